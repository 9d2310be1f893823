package com.pririra.livesix.ui.book.read.reader.ext

import com.pririra.livesix.ui.book.api.bean.ChapterListResponseBean
import com.pririra.livesix.ui.book.read.reader.util.MD5Util

/**
 * 拓展函数：网络书籍章节唯一区分号
 * 将【id、index、name】混合后取 16 位 MD5，空值按空串处理
 */
internal fun ChapterListResponseBean.ChapterBean.createUniqueKey(): String =
    MD5Util.strToMd5By16("${id ?: ""}${index ?: ""}${name ?: ""}").orEmpty()
