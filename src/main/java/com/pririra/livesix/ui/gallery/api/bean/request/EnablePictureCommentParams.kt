package com.pririra.livesix.ui.gallery.api.bean.request

/**
 * @description 启用主题评论
 */
data class EnablePictureCommentParams (
    val enableComment: Int, //"1启用 2禁用"
    val pictureId: Long
)
