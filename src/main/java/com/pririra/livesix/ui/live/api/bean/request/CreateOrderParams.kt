/*
 * Order parameters with custom amount, package id, and provider defaulting null.
 */
package com.pririra.livesix.ui.live.api.bean.request

data class CreateOrderParams(
    val customAmount: Float?,
    val packageId: String?,
    val provider:String? = null
)
