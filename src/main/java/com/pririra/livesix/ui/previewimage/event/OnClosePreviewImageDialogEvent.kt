package com.pririra.livesix.ui.previewimage.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 关闭预览图片弹窗事件
 */
class OnClosePreviewImageDialogEvent : LiveEvent
