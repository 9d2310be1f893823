package com.pririra.livesix.ui.book.read.reader.ext

import com.pririra.livesix.ui.book.api.bean.NovelDetailResponseBean
import com.pririra.livesix.ui.book.read.reader.util.MD5Util

/**
 * 拓展函数：小说唯一区分号
 * 将 id 和 name 混合后取 16 位 MD5，空值按空串处理
 */
internal fun NovelDetailResponseBean.createUniqueKey(): String =
    MD5Util.strToMd5By16("${id ?: ""}${name ?: ""}").orEmpty()
