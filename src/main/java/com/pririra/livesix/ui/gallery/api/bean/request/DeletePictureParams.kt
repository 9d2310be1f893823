package com.pririra.livesix.ui.gallery.api.bean.request

/**
 * @description 删除图片入参
 */
data class DeletePictureParams(val pictureId: Long)
