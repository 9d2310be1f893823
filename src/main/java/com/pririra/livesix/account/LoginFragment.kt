/*
 * Runs a login screen with two tabs. Tab 0 takes an email and password, and any other tab takes a
 * phone number and an SMS code. The tab listener swaps which inputs are visible, and every text
 * watcher and tab change calls updateLoginEnable, so the login button follows whichever tab is
 * selected. Password or code login goes through login, while WeChat login sends an auth request
 * and resumes in loginThird when an OnWXLoginSuccessEvent carries back a code. Both routes end in
 * onLoginSuccess, which stores the token and user info, posts OnLoginSuccessEvent and finishes the
 * host activity.
 */
package com.pririra.livesix.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.f.l.y.base.manager.TokenManager
import com.live.base.spf.SPF
import com.f.l.y.common.tools.Logger
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.countdownTime
import com.f.l.y.common.tools.setVisible
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.account.api.bean.AccountResponseBean
import com.pririra.livesix.account.api.bean.LoginThirdResponseBean
import com.pririra.livesix.account.api.bean.request.AccountLoginParams
import com.pririra.livesix.account.captcha.CaptchaDialog
import com.pririra.livesix.account.country.ChooseCountryCodeActivity
import com.pririra.livesix.account.country.CountryCodeManager
import com.pririra.livesix.account.event.OnLoginSuccessEvent
import com.pririra.livesix.account.wx.nickname.WXEditNicknameActivity
import com.pririra.livesix.account.wx.phone.WXEditPhoneActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentLoginBinding
import com.pririra.livesix.ui.assist.RedEnvelopeAssistActivity
import com.pririra.livesix.ui.chatroom.notifycation.NotificationSoundManager
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.view.softinput.hideSoftInput
import com.pririra.livesix.view.softinput.showSoftInput
import com.pririra.livesix.wxapi.event.OnWXLoginSuccessEvent
import com.tencent.mm.opensdk.modelmsg.SendAuth

/**
 * onClick serves as the single click handler for back, login, forgot-password and register. clRoot
 * also routes there, and because its id matches no branch, tapping the root only hides the
 * keyboard.
 */
class LoginFragment : BaseAccountFragment<FragmentLoginBinding>(), View.OnClickListener {
    override fun initView() {
        Logger.d(TAG, "intoAct = $intoAct")
        // Any intoAct value not listed, including the default empty string, falls back to the
        // plain login title. For example, "LOGIN_COMMENT" picks login_and_comment.
        binding.tvTitle.text = when (intoAct) {
            "LOGIN_NOTIFY_MESSAGE" -> { getString(R.string.login_to_view_notify_message) }
            "LOGIN_SYSTEM_MESSAGE" -> { getString(R.string.login_to_view_system_message) }
            "LOGIN_SERVICE_MESSAGE" -> { getString(R.string.login_to_view_service_message) }
            "LOGIN_REWARD" -> { getString(R.string.login_and_reward) }
            "LOGIN_RED_PACKAGE" -> { getString(R.string.login_and_red_package) }
            "LOGIN_COMMENT" -> { getString(R.string.login_and_comment) }
            "LOGIN_WITH_DRAW" -> { getString(R.string.login_and_with_draw) }
            else -> { getString(R.string.login) }
        }
        binding.clRoot.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.tvLogin.setOnClickListener(this)
        binding.tvForgetPassword.setOnClickListener(this)
        binding.tvRegister.setOnClickListener(this)
        // The button starts disabled because every field starts empty; the watchers below re-check
        // it after each edit.
        binding.tvLogin.isEnabled = false

        // Only afterTextChanged does work. An edit in the hidden tab's fields still calls
        // updateLoginEnable, but that method reads only the selected tab's fields, so the edit has
        // no effect on the button.
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                updateLoginEnable()
            }
        })
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                updateLoginEnable()
            }
        })
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                updateLoginEnable()
            }
        })
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                updateLoginEnable()
            }
        })
        // The keyboard opens on the email field only when WeChat login is unavailable. When WeChat
        // is available, llWechatLogin is shown below and the keyboard stays closed.
        if (!SPF.wxAvailable) {
            binding.etEmail.showSoftInput()
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    // The swapped inputs become INVISIBLE rather than GONE, so both tabs keep the
                    // same layout space. The forgot-password link is removed entirely (GONE) on
                    // the phone tab.
                    if(position == 0) {
                        binding.etEmail.visibility = View.VISIBLE
                        binding.etPassword.visibility = View.VISIBLE
                        binding.tvForgetPassword.visibility = View.VISIBLE
                        binding.rlPhone.visibility = View.INVISIBLE
                        binding.rlCode.visibility = View.INVISIBLE
                        binding.etEmail.showSoftInput()
                    } else {
                        binding.etEmail.visibility = View.INVISIBLE
                        binding.etPassword.visibility = View.INVISIBLE
                        binding.tvForgetPassword.visibility = View.GONE
                        binding.rlPhone.visibility = View.VISIBLE
                        binding.rlCode.visibility = View.VISIBLE
                        binding.etPhone.showSoftInput()
                    }
                    // Re-checked after every switch because the other tab's fields may be filled
                    // differently. For example, with email and password filled, switching to an
                    // empty phone tab disables the button.
                    updateLoginEnable()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }


        })
        binding.tvGetCode.setOnClickListener {
            // Only the phone field is checked here; the country code is read as-is from
            // tvCountryCode inside getCode.
            if(!binding.etPhone.text.isNullOrEmpty()) {
                getCode()
            } else {
                ToastUtils.showShort(getString(R.string.enter_phone))
            }
        }
        // This default stays in place until onActivityResult replaces it with a chosen, non-empty
        // code.
        binding.tvCountryCode.text = CountryCodeManager.getDefaultCode()
        binding.tvCountryCode.setOnClickListener {
            // The result comes back through onActivityResult, matched by the same
            // COUNTRY_REQUEST_CODE.
            startActivityForResult(Intent(context, ChooseCountryCodeActivity::class.java), ChooseCountryCodeActivity.COUNTRY_REQUEST_CODE)

        }
        binding.llWechatLogin.visibility = if (SPF.wxAvailable) View.VISIBLE else View.GONE
        binding.ivWechatLogin.setOnClickListener {
            weChatLogin()
        }
    }

    override fun initObserver() {
        // The observer is tied to this fragment's lifecycle, and each event's code is passed
        // straight to loginThird.
        LiveEventBus.get(OnWXLoginSuccessEvent::class.java).observe(this@LoginFragment) {
            val code = it.code
            loginThird(code)
        }
    }

    override fun initData() {

    }

    /**
     * The dialog is built from the same country code, phone and code type as the failed request.
     * Its success callback does what getCode's Success branch does: it hides the loading view and
     * starts the countdown.
     */
    private fun showCaptcha(countryCode: String, phone: String, codeType: Int) {
        CaptchaDialog.getInstance(countryCode, phone, codeType).also {
            it.onCaptchaVerifySuccess = {
                binding.loading.setVisible(false)
                countDown()
            }
        }.show(childFragmentManager, "CaptchaDialog")
    }

    private fun getCode() {
        // Null text becomes an empty string. These same two values are reused if the request
        // diverts into the captcha dialog.
        val countryCode = binding.tvCountryCode.text?.toString() ?: ""
        val phone = binding.etPhone.text?.toString() ?: ""
        // codeType 2 is sent here and passed unchanged to showCaptcha on the 100044 failure.
        mAccountViewModel.sendPhoneVerificationCode(codeType = 2, countryCode = countryCode, phone = phone)
            .observe(this@LoginFragment) {
                when (it) {
                    is ResultState.Loading -> {
                        // The button stays disabled from Loading through the whole countdown. Only
                        // a Fail result or the countdown's end enables it again.
                        binding.tvGetCode.isEnabled = false
                        binding.loading.setVisible(true)
                    }
                    is ResultState.Success -> {
                        binding.loading.setVisible(false)
                        countDown()
                    }
                    is ResultState.Fail -> {
                        binding.tvGetCode.isEnabled = true
                        binding.loading.setVisible(false)
                        // Any failure code other than 100044 shows the server message as a toast.
                        // Code 100044 opens the captcha dialog instead, with the button already
                        // re-enabled above.
                        if (it.code != 100044) {
                            ToastUtils.showShort(it.message)
                        } else {
                            showCaptcha(countryCode, phone, 2)
                        }
                    }
                }
            }
    }

    private fun countDown() {
        // The button must be disabled again here because the captcha route reaches countDown after
        // the Fail branch has already re-enabled it.
        binding.tvGetCode.isEnabled = false
        binding.tvGetCode.setTextColor(ResourcesCompat.getColor(resources, R.color.color_ff878796, null))
        // The 60-unit countdown rewrites the button text on each tick with the remaining value.
        // end restores the colour, the enabled state and the resend label.
        countdownTime(time = 60, next = {
            binding.tvGetCode.text = String.format(getString(R.string.format_count_down_get_ver_code_m), it)
        }, end = {
            binding.tvGetCode.setTextColor(ResourcesCompat.getColor(resources, R.color.color_ff2e4590, null))
            binding.tvGetCode.isEnabled = true
            binding.tvGetCode.text = getString(R.string.again_give_ver_code)
        })
    }

    private fun updateLoginEnable() {
        // The selected tab is read on every call, so the rule always matches the tab currently
        // visible.
        val currentPosition = binding.tabLayout.selectedTabPosition
        if(currentPosition == 0) {
            if (!binding.etEmail.text.isNullOrEmpty() && !binding.etPassword.text.isNullOrEmpty()) {
                binding.tvLogin.isEnabled = true
            } else {
                binding.tvLogin.isEnabled = false
            }
        } else {
            if (!binding.etPhone.text.isNullOrEmpty() && !binding.etCode.text.isNullOrEmpty()) {
                binding.tvLogin.isEnabled = true
            } else {
                binding.tvLogin.isEnabled = false
            }
        }
    }

    private fun login() {
        val currentPosition = binding.tabLayout.selectedTabPosition
        // The AccountLoginParams arguments are, in order, password, account and code. Tab 0 with
        // email e and password p gives (p, e, ""), and the phone tab with phone n and code c gives
        // ("", n, c).
        val accountLoginParams = if(currentPosition == 0) {
            val email : String? = binding.etEmail.text?.toString()
            val password : String? = binding.etPassword.text?.toString()
            AccountLoginParams(password ?: "", email ?: "", "")
        } else {
            val phone : String? = binding.etPhone.text?.toString()
            val code : String? = binding.etCode.text?.toString()
            AccountLoginParams("", phone ?: "", code ?: "")
        }
        // A Success with null data is reported as login_failed; otherwise the data is cast to
        // AccountResponseBean and handed to onLoginSuccess.
        mAccountViewModel.postLogin(accountLoginParams).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    binding.loading.setVisible(true)
                }
                is ResultState.Fail -> {
                    binding.loading.setVisible(false)
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    binding.loading.setVisible(false)
                    if(it.data == null) {
                        ToastUtils.showShort(getString(R.string.login_failed))
                    } else {
                        val accountResponseBean = it.data as AccountResponseBean
                        onLoginSuccess(accountResponseBean)
                    }
                }
            }
        }
    }

    /**
     * onLoginSuccess is shared by password login and by WeChat login's loginResult 0 branch, so
     * both leave the same stored state and post the same event.
     */
    private fun onLoginSuccess(accountResponseBean: AccountResponseBean) {
        (activity as? LoginActivity)?.loginSuccess()
        val token : String? = accountResponseBean.token
        // TokenManager.setToken is called only for a non-empty token; user info is still saved
        // either way.
        if(!token.isNullOrEmpty()) {
            TokenManager.setToken(token)
        }
        // The whole response bean is serialized to JSON with Gson and stored as the user info.
        UserInfoManager.setUserInfo(Gson().toJson(accountResponseBean))
        LiveEventBus.get(OnLoginSuccessEvent::class.java).post(OnLoginSuccessEvent())
        ToastUtils.showShort(getString(R.string.login_success))
        // The red envelope screen opens only when the fragment came from LOGIN_RED_PACKAGE and
        // received a receive id other than the default -1.
        if(intoAct == "LOGIN_RED_PACKAGE" && receiveId != -1L) {
            RedEnvelopeAssistActivity.open(requireContext(), receiveId)
        }
        // The host activity is finished only after the event is posted and any follow-up screen is
        // started; the notification config call comes after finish.
        this.requireActivity().finish()
        NotificationSoundManager.getChatUserConfigs()
    }

    private fun weChatLogin() {
        // getWXAPI may return null, and comparing to true treats a null as "not installed", which
        // shows wechat_open_fail.
        if (App.instance.getWXAPI()?.isWXAppInstalled == true) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            // The state is the current time in milliseconds as a string. The reply arrives later
            // as OnWXLoginSuccessEvent, which initObserver routes to loginThird.
            req.state = System.currentTimeMillis().toString()
            App.instance.getWXAPI()?.sendReq(req)
        } else {
            ToastUtils.showShort(getString(R.string.wechat_open_fail))
        }
    }

    private fun loginThird(code: String) {
        mAccountViewModel.loginThird(code).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    binding.loading.setVisible(true)
                }
                is ResultState.Fail -> {
                    binding.loading.setVisible(false)
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    binding.loading.setVisible(false)
                    val data: Any? = it.data
                    // Data that is not a LoginThirdResponseBean, including null, is reported as
                    // login_failed.
                    if(data is LoginThirdResponseBean) {
                        // Any loginResult other than 0 or 1 does nothing beyond hiding the loading
                        // view. A null loginVO in case 0 is skipped silently.
                        when (data.loginResult) {
                            0 -> {//已注册登入成功
                                data.loginVO?.let { o ->
                                    onLoginSuccess(o)
                                }
                            }
                            1 -> {//未注册
                                // Nothing happens unless unionid is non-empty. nickNameStatus 1
                                // opens the nickname screen and any other value opens the phone
                                // screen; both receive the same avatar, nickname and unionid.
                                if(data.thirdUserVO?.unionid?.isNotEmpty() == true) {
                                    if (data.nickNameStatus != 1) {
                                        WXEditPhoneActivity.open(requireContext(), data.thirdUserVO?.headimgurl, data.thirdUserVO?.nickname, data.thirdUserVO?.unionid)
                                    } else {
                                        WXEditNicknameActivity.open(requireContext(), data.thirdUserVO?.headimgurl, data.thirdUserVO?.nickname, data.thirdUserVO?.unionid)
                                    }
                                }
                            }
                        }
                    } else {
                        ToastUtils.showShort(getString(R.string.login_failed))
                    }
                }
            }
        }
    }

    override fun onClick(p0: View?) {
        // The keyboard is hidden before dispatch on every click, including clicks on the root
        // view.
        hideSoftInput()
        when (p0?.id) {
            R.id.ivBack -> {
                popBackStack()
            }
            R.id.tvLogin -> {
                login()
            }
            R.id.tvForgetPassword -> {
                // The forgot-password screen receives func 2, the current intoAct and whatever
                // email is typed, which may be null.
                ForgetPasswordActivity.open(requireContext(), 2, intoAct, binding.etEmail.text?.toString())
            }
            R.id.tvRegister -> {
                RegisterActivity.open(requireContext())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply to this request code is used. A missing or empty KEY_COUNTRY_CODE
        // extra leaves the current code unchanged.
        if (requestCode == ChooseCountryCodeActivity.COUNTRY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val code = data?.getStringExtra("KEY_COUNTRY_CODE")
            if(!code.isNullOrEmpty()) {
                binding.tvCountryCode.text = code
            }
        }
    }

    companion object {
        /**
         * The defaults "" and -1 equal the values that initView's else branch and onLoginSuccess's
         * -1 check treat as absent.
         */
        fun getInstance(func: Int, intoAct: String = "", receiveId: Long = -1): LoginFragment {
            val fragment = LoginFragment()
            val bundle = Bundle().apply {
                putInt("KEY_INTENT_ACCOUNT_FUNC", func)
                putString("KEY_INTENT_INTO_ACT", intoAct)
                putLong("KEY_INTENT_RED_RECEIVE_ID", receiveId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
