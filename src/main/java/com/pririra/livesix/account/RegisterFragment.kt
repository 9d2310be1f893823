/*
 * Runs a sign-up screen where the user registers by phone or by email, types a password twice and
 * may add an invite code. Every input field and the tab switch feed one check that enables the
 * register button only when the active tab's fields and both password fields are filled. Each
 * request to the account view model returns a LiveData of ResultState. The fragment observes it to
 * show the loading view and error toasts, or to start a countdown on the send button. A phone send
 * that fails with one specific code opens a captcha dialog, and success there starts the same
 * countdown. A successful registration stores the token and user info, posts a login event and
 * closes the listed account activities.
 */
package com.pririra.livesix.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.f.l.y.base.manager.ActivityManager
import com.f.l.y.base.manager.TokenManager
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.countdownTime
import com.f.l.y.common.tools.setVisible
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.account.api.bean.AccountResponseBean
import com.pririra.livesix.account.api.bean.request.AccountRegisterParams
import com.pririra.livesix.account.captcha.CaptchaDialog
import com.pririra.livesix.account.country.ChooseCountryCodeActivity
import com.pririra.livesix.account.country.CountryCodeManager
import com.pririra.livesix.account.event.OnLoginSuccessEvent
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentRegisterBinding
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.view.softinput.hideSoftInput
import com.pririra.livesix.view.softinput.showSoftInput

/**
 * Root, back and register clicks all go through the shared onClick below; the send-code buttons
 * and the country label use their own lambdas.
 */
class RegisterFragment : BaseAccountFragment<FragmentRegisterBinding>(), View.OnClickListener {

    override fun initView() {
        binding.clRoot.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.tvRegister.setOnClickListener(this)
        // The button starts disabled, and updateRegisterEnable is the only place that turns it on
        // again.
        binding.tvRegister.isEnabled = false
        // All six watchers do the same thing after each edit: they re-run updateRegisterEnable,
        // which reads the selected tab itself. Fields of the hidden tab still trigger it, but they
        // do not affect the result.
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateRegisterEnable()
            }
        })
        binding.etEmailCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateRegisterEnable()
            }
        })
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateRegisterEnable()
            }
        })
        binding.etPhoneCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateRegisterEnable()
            }

        })
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateRegisterEnable()
            }

        })
        binding.etPasswordConfirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateRegisterEnable()
            }

        })
        // The keyboard opens on the phone field at start, matching the group the tab listener
        // shows for position 0.
        binding.etPhone.showSoftInput()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Position 0 shows the phone group, and every other position shows the email group.
            // Hidden views become INVISIBLE, not GONE, so their text is kept. The enable check
            // must run again because the required fields differ per tab: a filled phone form with
            // an empty email field disables the button when tab 1 is chosen.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    if (tab.position == 0) {
                        binding.etEmail.visibility = View.INVISIBLE
                        binding.rlEmailCode.visibility = View.INVISIBLE
                        binding.rlPhone.visibility = View.VISIBLE
                        binding.rlPhoneCode.visibility = View.VISIBLE
                        binding.etPhone.showSoftInput()
                    } else {
                        binding.etEmail.visibility = View.VISIBLE
                        binding.rlEmailCode.visibility = View.VISIBLE
                        binding.rlPhone.visibility = View.INVISIBLE
                        binding.rlPhoneCode.visibility = View.INVISIBLE
                        binding.etEmail.showSoftInput()
                    }
                    updateRegisterEnable()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // The button is disabled before the request so a second tap cannot send again. It becomes
        // enabled again only on Fail, or when the countdown ends after Success.
        binding.tvGetEmailCode.setOnClickListener {
            if (binding.etEmail.text.isNullOrEmpty()) {
                ToastUtils.showShort(getString(R.string.please_enter_your_email))
            } else {
                binding.tvGetEmailCode.isEnabled = false
                getEmailCode()
            }
        }
        binding.tvGetPhoneCode.setOnClickListener {
            if (binding.etPhone.text.isNullOrEmpty()) {
                ToastUtils.showShort(getString(R.string.enter_phone))
            } else {
                binding.tvGetPhoneCode.isEnabled = false
                getPhoneCode()
            }
        }
        // The default code shows until the chooser returns one, which onActivityResult then writes
        // here.
        binding.tvCountryCode.text = CountryCodeManager.getDefaultCode()
        binding.tvCountryCode.setOnClickListener {
            // The request code is what onActivityResult matches to recognise this result.
            startActivityForResult(Intent(context, ChooseCountryCodeActivity::class.java), ChooseCountryCodeActivity.COUNTRY_REQUEST_CODE)
        }
    }

    /**
     * Sends the email text, or an empty string if it is null, and observes the returned LiveData
     * with this fragment as lifecycle owner. Loading keeps the button disabled, Fail restores it
     * and shows the message, and Success hands the button to countDown.
     */
    private fun getEmailCode() {
        val emailText = binding.etEmail.text?.toString() ?: ""
        val result = mAccountViewModel.getSendVerificationCode(emailText)
        result.observe(this@RegisterFragment) {
            when (it) {
                is ResultState.Loading -> {
                    binding.tvGetEmailCode.isEnabled = false
                    binding.loading.setVisible(true)
                }
                is ResultState.Fail -> {
                    binding.tvGetEmailCode.isEnabled = true
                    binding.loading.setVisible(false)
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    binding.loading.setVisible(false)
                    countDown(binding.tvGetEmailCode)
                }
            }
        }
    }

    /**
     * The dialog gets the same country, phone and type that the failed send used. Its success
     * callback mirrors the Success branch of getPhoneCode: it hides the loading view and starts
     * the phone countdown.
     */
    private fun showCaptcha(country: String, phone: String, type: Int) {
        val dialog = CaptchaDialog.getInstance(country, phone, type)
        dialog.onCaptchaVerifySuccess = {
            binding.loading.setVisible(false)
            countDown(binding.tvGetPhoneCode)
        }
        dialog.show(childFragmentManager, "CaptchaDialog")
    }

    private fun getPhoneCode() {
        val country = binding.tvCountryCode.text?.toString() ?: ""
        val phone = binding.etPhone.text?.toString() ?: ""
        // The leading 1 sent here is the same value passed as the captcha type when the send fails
        // with 100044.
        val result = mAccountViewModel.sendPhoneVerificationCode(1, country, phone)
        result.observe(this@RegisterFragment) {
            when (it) {
                is ResultState.Loading -> {
                    binding.tvGetPhoneCode.isEnabled = false
                    binding.loading.setVisible(true)
                }
                is ResultState.Fail -> {
                    // The button and loading view are reset before the branch, so the captcha path
                    // and the toast path start from the same state. countDown disables the button
                    // again later if the captcha succeeds.
                    binding.tvGetPhoneCode.isEnabled = true
                    binding.loading.setVisible(false)
                    // 100044: captcha verification required before the code is sent
                    if (it.code == 100044) {
                        showCaptcha(country, phone, 1)
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                }
                is ResultState.Success -> {
                    binding.loading.setVisible(false)
                    countDown(binding.tvGetPhoneCode)
                }
            }
        }
    }

    /**
     * Greys out and disables the given button, then hands 60 to countdownTime. Each next value is
     * written through the format string. The end callback restores the blue colour, enables the
     * button and shows the resend text.
     */
    private fun countDown(view: TextView) {
        view.isEnabled = false
        view.setTextColor(ResourcesCompat.getColor(resources, R.color.color_ff878796, null))
        countdownTime(60, end = {
            view.setTextColor(ResourcesCompat.getColor(resources, R.color.color_ff2e4590, null))
            view.isEnabled = true
            view.text = getString(R.string.again_give_ver_code)
        }, next = {
            view.text = String.format(getString(R.string.format_count_down_get_ver_code_m), it.toString())
        })
    }

    /**
     * Only emptiness is checked, and the invite code is not part of it. Example on the phone tab:
     * phone "123", code "4567", password "a" and an empty confirm give false. Typing "b" into the
     * confirm field gives true even though the passwords differ, because that mismatch is caught
     * only when register is clicked.
     */
    private fun updateRegisterEnable() {
        val tabPosition = binding.tabLayout.selectedTabPosition
        if (tabPosition == 0) {
            val phoneEmpty = binding.etPhone.text.isNullOrEmpty()
            val phoneCodeEmpty = binding.etPhoneCode.text.isNullOrEmpty()
            val passwordEmpty = binding.etPassword.text.isNullOrEmpty()
            val confirmEmpty = binding.etPasswordConfirm.text.isNullOrEmpty()
            binding.tvRegister.isEnabled = !phoneEmpty && !phoneCodeEmpty && !passwordEmpty && !confirmEmpty
        } else {
            val emailEmpty = binding.etEmail.text.isNullOrEmpty()
            val emailCodeEmpty = binding.etEmailCode.text.isNullOrEmpty()
            val passwordEmpty = binding.etPassword.text.isNullOrEmpty()
            val confirmEmpty = binding.etPasswordConfirm.text.isNullOrEmpty()
            binding.tvRegister.isEnabled = !emailEmpty && !emailCodeEmpty && !passwordEmpty && !confirmEmpty
        }
    }

    override fun onClick(v: View?) {
        // The keyboard hides on every click. A tap on the root layout has no branch below, so all
        // it does is dismiss the keyboard.
        hideSoftInput()
        when (v?.id) {
            R.id.ivBack -> {
                popBackStack()
            }
            R.id.tvRegister -> {
                // This is the only place the two passwords are compared. When they differ, a toast
                // is shown and nothing is sent.
                if (binding.etPassword.text.toString() != binding.etPasswordConfirm.text.toString()) {
                    ToastUtils.showShort(getString(R.string.twice_password_not_same))
                } else {
                    register()
                }
            }
        }
    }

    private fun register() {
        // The params follow the selected tab. The phone form fills countryCode and phone and
        // leaves email to the constructor's default. The email form fills email and leaves country
        // code and phone out. Every value is trimmed and nickName is always null.
        val params =
            if (binding.tabLayout.selectedTabPosition == 0) {
                AccountRegisterParams(
                    nickName = null,
                    pwd = binding.etPassword.text.toString().trim(),
                    verificationCode = binding.etPhoneCode.text.toString().trim(),
                    inviteCode = binding.etInviteCode.text.toString().trim(),
                    countryCode = binding.tvCountryCode.text.toString().trim(),
                    phone = binding.etPhone.text.toString().trim(),
                )
            } else {
                AccountRegisterParams(
                    email = binding.etEmail.text.toString().trim(),
                    nickName = null,
                    pwd = binding.etPassword.text.toString().trim(),
                    verificationCode = binding.etEmailCode.text.toString().trim(),
                    inviteCode = binding.etInviteCode.text.toString().trim(),
                )
            }
        val result = mAccountViewModel.postRegister(params)
        result.observe(this@RegisterFragment) {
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
                    // A success with no data only finishes the host activity, without storing a
                    // token or user info.
                    if (it.data == null) {
                        activity?.finish()
                    } else {
                        // The steps run in order: the token is stored only when non-empty, so an
                        // empty one leaves the stored token untouched; then the whole bean is
                        // saved as Gson JSON; then the event is posted; last, the account
                        // activities are finished.
                        val bean = it.data as AccountResponseBean
                        // 更新token
                        val token = bean.token
                        if (!token.isNullOrEmpty()) {
                            TokenManager.setToken(token)
                        }
                        UserInfoManager.setUserInfo(
                            Gson().toJson(bean)
                        )
                        // The event is posted after the token and user info are saved, so
                        // receivers of the event can read the new values from those managers.
                        LiveEventBus
                            .get(OnLoginSuccessEvent::class.java)
                            .post(OnLoginSuccessEvent())
                        ActivityManager.instance.finishListActivity(accountList)
                    }
                }
            }
        }
    }

    /**
     * The label changes only for this request code with RESULT_OK and a non-empty KEY_COUNTRY_CODE
     * extra. Cancelling or returning an empty code keeps the current value.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ChooseCountryCodeActivity.COUNTRY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                val code = data?.getStringExtra("KEY_COUNTRY_CODE")
                if (!code.isNullOrEmpty()) {
                    binding.tvCountryCode.text = code
                }
            }
        }
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    companion object {
        /**
         * Puts func (default 1) and intoAct (default empty string) into the fragment arguments
         * under two string keys; nothing in this class reads them back.
         */
        fun getInstance(func: Int = 1, intoAct: String = ""): RegisterFragment {
            val fragment = RegisterFragment()
            val bundle = Bundle()
            bundle.putInt("KEY_INTENT_ACCOUNT_FUNC", func)
            bundle.putString("KEY_INTENT_INTO_ACT", intoAct)
            fragment.arguments = bundle
            return fragment
        }
    }
}
