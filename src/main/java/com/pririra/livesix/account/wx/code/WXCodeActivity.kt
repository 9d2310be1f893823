/*
 * Checks an SMS code for a phone number and, once the code is accepted, forwards the caller's
 * profile fields to the password step. The companion's open packs five optional strings into
 * intent extras, which lazy properties read back. initView starts a 60-second countdown right
 * away, so the resend button begins disabled. Resending goes through getCode and may detour
 * through a captcha dialog before the countdown restarts. checkPhoneCode submits the typed code.
 * Both requests observe a result stream from AccountViewModel and share one loading view.
 */
package com.pririra.livesix.account.wx.code

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.countdownTime
import com.f.l.y.common.tools.setVisible
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.account.captcha.CaptchaDialog
import com.pririra.livesix.account.vm.AccountViewModel
import com.pririra.livesix.account.wx.password.WXPasswordActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityCodeThirdLoginBinding

class WXCodeActivity : BaseActivity<ActivityCodeThirdLoginBinding>() {

    private val mViewModel: AccountViewModel by viewModels()

    /**
     * Each extra is read on first access and is null if the caller passed null or left it out.
     */
    private val headimgurl: String? by lazy { intent.getStringExtra(KEY_HEAD_IMG_URL) }
    private val nickname: String? by lazy { intent.getStringExtra(KEY_NICKNAME) }
    private val unionid: String? by lazy { intent.getStringExtra(KEY_UNION_ID) }
    private val countryCode: String? by lazy { intent.getStringExtra(KEY_COUNTRY_CODE) }
    private val phone: String? by lazy { intent.getStringExtra(KEY_PHONE) }

    companion object {
        private const val KEY_HEAD_IMG_URL = "KEY_HEAD_IMG_URL"
        private const val KEY_NICKNAME = "KEY_NICKNAME"
        private const val KEY_UNION_ID = "KEY_UNION_ID"
        private const val KEY_COUNTRY_CODE = "KEY_COUNTRY_CODE"
        private const val KEY_PHONE = "KEY_PHONE"

        /**
         * Every argument may be null. The string keys must match the ones the lazy properties
         * read.
         */
        fun open(
            context: Context,
            headImgUrl: String?,
            nickname: String?,
            unionId: String?,
            countryCode: String?,
            phone: String?
        ) {
            val intent = Intent(context, WXCodeActivity::class.java)
            intent.putExtra(KEY_HEAD_IMG_URL, headImgUrl)
            intent.putExtra(KEY_NICKNAME, nickname)
            intent.putExtra(KEY_UNION_ID, unionId)
            intent.putExtra(KEY_COUNTRY_CODE, countryCode)
            intent.putExtra(KEY_PHONE, phone)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.clToolbar)
            init()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvEditNicknameDes.text =
            getString(R.string.verification_code_sent_phone, countryCode, phone)
        binding.tvGetCode.setOnClickListener {
            getCode()
        }
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only input still enables confirm, but checkPhoneCode trims it to an
                // empty code.
                binding.tvConfirm.isEnabled = !s.isNullOrEmpty()
            }

        })
        binding.tvConfirm.setOnClickListener {
            checkPhoneCode()
        }
        // The countdown runs as soon as the screen opens, so resend stays disabled for its length.
        countDown()
    }

    override fun initData() {

    }

    override fun initObserver() {

    }

    private fun showCaptcha(countryCode: String, phone: String, codeType: Int) {
        val dialog = CaptchaDialog.getInstance(countryCode, phone, codeType)
        // On success this hides the loading view and restarts the countdown without calling
        // getCode again.
        dialog.onCaptchaVerifySuccess = {
            binding.loading.setVisible(false)
            countDown()
        }
        dialog.show(supportFragmentManager, "CaptchaDialog")
    }

    private fun getCode() {
        // A missing country code or phone is sent as an empty string, while unionid is passed
        // as-is and may be null.
        val countryCode = this.countryCode ?: ""
        val phone = this.phone ?: ""
        // The same code type 4 goes to showCaptcha and to the check request, so these values must
        // change together.
        val data = mViewModel.sendPhoneVerificationCode(
            4, countryCode, phone, unionid
        )
        // The observer is bound to this activity's lifecycle and reacts to every state the request
        // emits.
        data.observe(this) {
            when(it) {
                is ResultState.Loading -> {
                    // Disabling resend while loading stops a second request from starting
                    // mid-flight.
                    binding.tvGetCode.isEnabled = false
                    binding.loading.setVisible(true)
                }
                is ResultState.Fail -> {
                    // Re-enabling the button on failure lets the user retry. Code 100044 opens the
                    // captcha instead of showing a toast.
                    binding.tvGetCode.isEnabled = true
                    binding.loading.setVisible(false)
                    when(it.code) {
                        // server asks for a captcha before sending the code
                        100044 -> {
                            showCaptcha(
                                countryCode, phone,
                                4
                            )
                        }

                        else -> {
                            ToastUtils.showShort(it.message)
                        }
                    }
                }
                is ResultState.Success -> {
                    binding.loading.setVisible(false)
                    // The countdown disables the button again, so success leaves resend locked
                    // until the timer ends.
                    countDown()
                }
            }
        }
    }

    /**
     * This greys and disables the button, then hands 60 to countdownTime. Each next value is
     * formatted into the label, and end restores the colour, re-enables the button and shows the
     * retry text.
     */
    private fun countDown() {
        binding.tvGetCode.isEnabled = false
        binding.tvGetCode.setTextColor(ResourcesCompat.getColor(resources, R.color.color_ff878796, null))
        countdownTime(
            60, end = {
                binding.tvGetCode.setTextColor(ResourcesCompat.getColor(resources, R.color.color_ff2e4590, null))
                binding.tvGetCode.isEnabled = true
                binding.tvGetCode.text = getString(R.string.again_give_ver_code_wx)
            }, next = {
                binding.tvGetCode.text = String.format(
                    getString(R.string.format_count_down_get_ver_code_wx),
                    it
                )
            })
    }

    private fun checkPhoneCode() {
        val countryCode = this.countryCode ?: ""
        val phone = this.phone ?: ""
        // Trimming drops surrounding spaces, so " 1234 " is sent as "1234".
        val code = binding.etCode.text.toString().trim()
        val data = mViewModel.getCheckPhoneVerificationCode(
            4, countryCode, phone, code, unionid)
        data.observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    // Only the loading view changes here, and the confirm button stays enabled
                    // during the request.
                    binding.loading.setVisible(true)
                }
                is ResultState.Success -> {
                    binding.loading.setVisible(false)
                    // The local countryCode and phone are passed on, so a missing value reaches
                    // the next screen as an empty string rather than null.
                    WXPasswordActivity.open(this, headimgurl, nickname, unionid, countryCode, phone)
                }
                is ResultState.Fail -> {
                    binding.loading.setVisible(false)
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }

}
