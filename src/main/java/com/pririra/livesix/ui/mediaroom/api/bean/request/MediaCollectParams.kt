package com.pririra.livesix.ui.mediaroom.api.bean.request

//收藏回播房间
data class MediaCollectParams(val id: Long?, val status: Int?)
