/*
 * Shares a web link to WeChat, either to a chat or to the Moments timeline. It stops with a toast
 * when the WeChat API object is missing or reports the app as not installed. Otherwise it wraps
 * the link in a WXWebpageObject inside a WXMediaMessage with a title, description and thumbnail,
 * then sends the request through the shared API object.
 */
package com.pririra.livesix.wxapi

import android.graphics.BitmapFactory
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.utils.BitmapDecodeUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

/**
 * url: 链接
 * title: 标题
 * desc: 描述
 * icon: 图标数据
 * isTimeline: 是否是分享到朋友圈
 */
fun shareLinkToWechat(url: String, title: String, desc: String, icon: ByteArray?, isTimeline: Boolean) {
    // The != true comparison also treats a null API object as not installed.
    if (App.getInstance().wxapi?.isWXAppInstalled != true) {
        ToastUtils.showShort(App.getInstance().getString(R.string.wechat_open_fail))
        return
    }
    val wxWebpage = WXWebpageObject().apply {
        webpageUrl = url
    }
    val msg = WXMediaMessage(wxWebpage).apply {
        this.title = title
        description = desc
        // 缩略图数据
        if (icon != null && icon.isNotEmpty()) {
            thumbData = icon
        } else {
            // Falls back to the launcher icon when the given icon is null or empty.
            thumbData = BitmapDecodeUtil.bmpToByteArray(
                BitmapFactory.decodeResource(App.getInstance().resources, R.mipmap.ic_launcher),
                true
            )
        }
    }
    val req = SendMessageToWX.Req().apply {
        // The current time in milliseconds gives each request its own transaction id.
        transaction = System.currentTimeMillis().toString()
        message = msg
        // true targets the Moments timeline; false sends to a single chat session.
        if (isTimeline) {
            scene = SendMessageToWX.Req.WXSceneTimeline
        } else {
            scene = SendMessageToWX.Req.WXSceneSession
        }
    }
    App.getInstance().wxapi?.sendReq(req)
}
