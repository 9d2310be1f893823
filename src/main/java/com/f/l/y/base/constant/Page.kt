/*
 * Paging defaults: page numbering starts at 1 and each page holds 10 items.
 */
package com.f.l.y.base.constant

const val FIRST_PAGE = 1
const val MAX_PAGE_SIZE = 10
