/*
 * Holds the WeChat app identifier as a single compile-time constant.
 */
package com.pririra.livesix

object WechatConstant {
    const val AppID = "YOUR_WECHAT_APP_ID"
}
