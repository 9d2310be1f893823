/*
 * One coldHotList entry; every field is nullable, so readers must handle null.
 */
package com.pririra.livesix.ui.coldhot.api.bean

data class ColdHotBean(val backgroundType: Int?, val count: Int?, val number: String?)
