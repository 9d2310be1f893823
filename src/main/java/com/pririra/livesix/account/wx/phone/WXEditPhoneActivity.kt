/*
 * Collects a country code and phone number and asks the server to send a verification code for the
 * account identified by unionid. open() passes the head image URL, nickname and unionid as intent
 * extras. Those values are read lazily and handed unchanged to WXCodeActivity. initView wires up
 * the back button, the country picker and the phone field, and the get-code button calls getCode.
 * The observed result then opens the code screen, asks for a captcha first, shows an
 * already-registered dialog, or toasts the server message.
 */
package com.pririra.livesix.account.wx.phone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.f.l.y.base.manager.ActivityManager
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.setVisible
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.account.captcha.CaptchaDialog
import com.pririra.livesix.account.country.ChooseCountryCodeActivity
import com.pririra.livesix.account.country.CountryCodeManager
import com.pririra.livesix.account.vm.AccountViewModel
import com.pririra.livesix.account.wx.code.WXCodeActivity
import com.pririra.livesix.account.wx.wxGoLoginActivityList
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityEditPhoneThirdLoginBinding
import com.pririra.livesix.dialog.CommonDialog

class WXEditPhoneActivity : BaseActivity<ActivityEditPhoneThirdLoginBinding>() {


    /**
     * Read from the launching intent on first access; null when open() received null or the extra
     * is absent.
     */
    private val headimgurl: String? by lazy { intent.getStringExtra(KEY_HEAD_IMG_URL) }

    private val nickname: String? by lazy { intent.getStringExtra(KEY_NICKNAME) }

    private val unionid: String? by lazy { intent.getStringExtra(KEY_UNION_ID) }

    private val mViewModel: AccountViewModel by viewModels()

    companion object {

        private const val KEY_HEAD_IMG_URL = "KEY_HEAD_IMG_URL"
        private const val KEY_NICKNAME = "KEY_NICKNAME"
        private const val KEY_UNION_ID = "KEY_UNION_ID"

        // Any argument may be null; putExtra stores it and the matching lazy field later reads
        // back null.
        fun open(context: Context, headimgurl: String?, nickname: String?, unionid: String?) {
            val intent = Intent(context, WXEditPhoneActivity::class.java)
            intent.putExtra(KEY_HEAD_IMG_URL, headimgurl)
            intent.putExtra(KEY_NICKNAME, nickname)
            intent.putExtra(KEY_UNION_ID, unionid)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white).titleBarMarginTop(R.id.clToolbar).init()

        // 返回
        binding.ivBack.setOnClickListener {
            finish()
        }

        // 区号
        binding.tvCountryCode.text = CountryCodeManager.getDefaultCode()
        binding.tvCountryCode.setOnClickListener {
            // The picked code comes back through onActivityResult, matched by
            // COUNTRY_REQUEST_CODE.
            startActivityForResult(Intent(this, ChooseCountryCodeActivity::class.java), ChooseCountryCodeActivity.COUNTRY_REQUEST_CODE)
        }

        // 监听号码变化，变化时开启获取验证码
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only emptiness is checked, so a single character, even a space, enables the
                // button; no format check happens here.
                binding.tvGetCode.isEnabled = !s.isNullOrEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // 获取验证码
        binding.tvGetCode.setOnClickListener {
            getCode()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or another request code leaves the shown code unchanged.
        if (requestCode == ChooseCountryCodeActivity.COUNTRY_REQUEST_CODE && resultCode == RESULT_OK) {
            val code = data?.getStringExtra("KEY_COUNTRY_CODE")
            // A missing or empty code is ignored, so the label never goes blank.
            if (!code.isNullOrEmpty()) {
                binding.tvCountryCode.text = code
            }
        }
    }

    override fun initData() {
    }

    override fun initObserver() {

    }

    private fun showCaptcha(countryCode: String, phoneNum: String, actionFrom: Int) {

        // The same actionFrom, country code and number as the failed send are passed to the
        // dialog.
        val dialog = CaptchaDialog.getInstance(countryCode, phoneNum, actionFrom)
        // This callback hides the loading view and opens the code screen; it does not call getCode
        // again.
        dialog.onCaptchaVerifySuccess = {
            binding.loading.setVisible(false)
            WXCodeActivity.open(this, headimgurl, nickname, unionid, countryCode, phoneNum)
        }
        dialog.show(supportFragmentManager, "CaptchaDialog")
    }

    private fun getCode() {

        // Read at tap time; these captured values go to the captcha and code screens even if the
        // fields change later.
        val countryCode = binding.tvCountryCode.text?.toString() ?: ""
        val phoneNum = binding.etPhone.text?.toString() ?: ""
        // The same value is forwarded to showCaptcha when a captcha is required.
        val actionFrom = 4

        // Each tap sends a new request and registers a new observer, tied to this activity's
        // lifecycle, on the returned result.
        mViewModel.sendPhoneVerificationCode(
            actionFrom,
            countryCode,
            phoneNum,
            unionid
        ).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    // The loading view stays visible until a Success or Fail state hides it.
                    binding.loading.setVisible(true)
                }
                is ResultState.Success -> {
                    binding.loading.setVisible(false)
                    WXCodeActivity.open(this, headimgurl, nickname, unionid, countryCode, phoneNum)
                }
                is ResultState.Fail -> {
                    binding.loading.setVisible(false)
                    // The fail code picks the next step; any code other than the two handled falls
                    // back to a toast with the server message.
                    when (it.code) {
                        100041 -> {
                            // 手机号已存在
                            showPhoneAlreadyExistsDialog()
                        }
                        100044 -> {
                            // 需要图形验证码
                            showCaptcha(countryCode, phoneNum, actionFrom)
                        }
                        else -> {
                            ToastUtils.showShort(it.message)
                        }
                    }

                }
            }

        }

    }

    private fun showPhoneAlreadyExistsDialog() {
        // The third argument is null and the fourth is the login label; only a true callback value
        // is acted on.
        val dialog = CommonDialog.getInstance(
            getString(R.string.binding_failed),
            getString(R.string.binding_failed_desc),
            null,
            getString(R.string.login)
        )
        dialog.setOnClickCallback {
            // A false value does nothing here, so the dialog stays open.
            if (it) {
                // Finishes every activity in wxGoLoginActivityList through ActivityManager, then
                // dismisses the dialog.
                ActivityManager.instance.finishListActivity(wxGoLoginActivityList)
                dialog.dismiss()
            }
        }
        dialog.show(supportFragmentManager, "CommonDialog")
    }

}
