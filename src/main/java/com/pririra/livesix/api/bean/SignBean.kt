/*
 * Pairs a time string with a real string; both are nullable.
 */
package com.pririra.livesix.api.bean

data class SignBean(val time: String?, val real: String?)
