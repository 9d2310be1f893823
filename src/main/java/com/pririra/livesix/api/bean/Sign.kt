/*
 * Holds the sign string carried as the data of SignResponseBean.
 */
package com.pririra.livesix.api.bean

data class Sign(val sign: String?)
