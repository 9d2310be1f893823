/*
 * Wraps a single nullable message id as request parameters.
 */
package com.pririra.livesix.ui.customerservice.api.bean

data class ReadMessageParams(
    val messageId: Long?
)
