/*
 * Request parameters that carry one non-null share token.
 */
package com.pririra.livesix.ui.main.api.bean.request

data class ShareTokenParams(
    val shareToken: String
)
