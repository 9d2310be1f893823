/*
 * Bundles the content list with a required issue, region and view level; only price and remark may
 * be null.
 */
package com.pririra.livesix.ui.guess.api.bean.request

data class CreateParams(
        val betType: Int,
        val contentList: List<String>,
        val issue:String,
        val price: Int?,
        val regionType: Int,
        val remark: String?,
        val viewLevel: Int,
) {
}
