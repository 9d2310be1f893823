/*
 * Shows a transparent web page for captcha verification, built from arguments that getInstance
 * stores in a Bundle and the lazy fields read back. onViewCreated builds the page URL, shows a
 * loading view, registers callbacks through WebViewInjection.inject and then loads the URL. The
 * callbacks hide the loading view, dismiss the dialog, or run onCaptchaVerifySuccess and then
 * dismiss, each on the UI thread.
 */
package com.pririra.livesix.account.captcha

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import com.f.l.y.base.ui.BaseDialogFragment
import com.luck.picture.lib.thread.PictureThreadUtils
import com.pririra.livesix.R
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.databinding.DialogCaptchaBinding
import com.pririra.livesix.utils.webview.WebViewInjection
import java.net.URLEncoder

class CaptchaDialog : BaseDialogFragment<DialogCaptchaBinding>() {
    /**
     * Missing arguments fall back to an empty string, or to 0 for codeType, so a dialog created
     * without getInstance still builds a URL.
     */
    private val countryCode: String by lazy { arguments?.getString(KEY_COUNTRY_CODE) ?: "" }
    private val phone: String by lazy { arguments?.getString(KEY_PHONE) ?: "" }
    private val codeType: Int by lazy { arguments?.getInt(KEY_CODE_TYPE) ?: 0 }

    /**
     * Callers set this before the dialog is shown; the default does nothing.
     */
    var onCaptchaVerifySuccess: () -> Unit = {}

    override fun backgroundDrawableResource(): Int {
        return R.color.transparent;
    }

    override fun heightParams(): Float {
        return 1F
    }

    override fun widthParams(): Float {
        return 1F
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.webView.setBackgroundColor(Color.TRANSPARENT);
        binding.webView.background?.alpha = 0

        // Only countryCode is URL-encoded, so "+86" becomes "%2B86"; phone and codeType are
        // inserted as they are.
        val webUrl = "${UrlConstant.CAPTCHA}?countryCode=${
            URLEncoder.encode(
                countryCode,
                "UTF-8"
            )
        }&phone=${phone}&codeType=$codeType"
        Log.e(TAG, "webUrl=$webUrl")
        binding.loading.visibility = View.VISIBLE
        // Of the five callbacks, the first does nothing, the next two hide the loading view, the
        // fourth dismisses, and the last runs the success callback before dismissing.
        WebViewInjection.inject(webUrl, binding.webView, requireActivity(), {}, {
            PictureThreadUtils.runOnUiThread {
                binding.loading.visibility = View.GONE
            }
        }, {
            PictureThreadUtils.runOnUiThread {
                binding.loading.visibility = View.GONE
            }
        }, {
            PictureThreadUtils.runOnUiThread {
                dismiss()
            }
        }, {
            PictureThreadUtils.runOnUiThread {
                onCaptchaVerifySuccess()
                dismiss()
            }
        })
        binding.webView.loadUrl(webUrl)
    }


    companion object {
        private const val KEY_COUNTRY_CODE = "KEY_COUNTRY_CODE"
        private const val KEY_PHONE = "KEY_PHONE"
        private const val KEY_CODE_TYPE = "KEY_CODE_TYPE"

        /**
         * @param countryCode 国家编码
         * @param phone 手机号
         * @param codeType 验证码类型
         */
        fun getInstance(
            countryCode: String = "",
            phone: String = "",
            codeType: Int = 0
        ): CaptchaDialog {
            val mDialogFragment = CaptchaDialog()
            val mBundle = Bundle()

            mBundle.putString(KEY_COUNTRY_CODE, countryCode)
            mBundle.putString(KEY_PHONE, phone)
            mBundle.putInt(KEY_CODE_TYPE, codeType)

            mDialogFragment.arguments = mBundle
            return mDialogFragment
        }

    }
}
