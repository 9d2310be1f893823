package com.pririra.livesix.ui.book.bookshelf.bookshelf.event

import com.jeremyliao.liveeventbus.core.LiveEvent

//刷新书架
class OnRefreshBookshelfEvent : LiveEvent
