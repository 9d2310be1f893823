/*
 * Receives callbacks from the WeChat app and turns a login authorization result into an in-app
 * event. onCreate hands the launching intent to the shared WeChat API object, which calls back
 * onReq or onResp. onResp posts the authorization code on LiveEventBus when login succeeded with a
 * non-empty code, and shows an error toast otherwise. The activity finishes after every response.
 */
package com.pririra.livesix.wxapi

import android.app.Activity
import android.os.Bundle
import com.f.l.y.common.tools.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.wxapi.event.OnWXLoginSuccessEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity: Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.getInstance().wxapi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // Responses of any other type get no toast and only close the activity.
        when (resp) {
            is SendAuth.Resp -> {
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    val code = resp.code
                    if (!code.isNullOrEmpty()) {
                        LiveEventBus
                            .get(OnWXLoginSuccessEvent::class.java)
                            .post(OnWXLoginSuccessEvent(code))
                    } else {
                        ToastUtils.showShort(getString(R.string.wx_login_error))
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.wx_login_error))
                }
            }
        }
        finish()
    }

}
