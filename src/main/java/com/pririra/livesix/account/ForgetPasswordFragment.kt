/*
 * Lets a user prove they own a phone number or an email address with a one-time code, then opens
 * ResetPasswordActivity. A TabLayout switches between the phone form at position 0 and the email
 * form. Every edit and tab switch runs updateCheckEnable, which enables the confirm button only
 * when both fields of the visible form are non-empty. Code requests go through mAccountViewModel;
 * a phone request may detour through CaptchaDialog, and a successful request starts countDown on
 * the pressed button. Confirm hides the keyboard, verifies the code through the view model and on
 * success passes the identifier and code to ResetPasswordActivity.
 */
package com.pririra.livesix.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.countdownTime
import com.f.l.y.common.tools.setVisible
import com.google.android.material.tabs.TabLayout
import com.pririra.livesix.R
import com.pririra.livesix.account.api.bean.request.AccountRegisterParams
import com.pririra.livesix.account.captcha.CaptchaDialog
import com.pririra.livesix.account.country.ChooseCountryCodeActivity
import com.pririra.livesix.account.country.CountryCodeManager
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentForgetPasswordBinding
import com.pririra.livesix.view.softinput.hideSoftInput
import com.pririra.livesix.view.softinput.showSoftInput

class ForgetPasswordFragment : BaseAccountFragment<FragmentForgetPasswordBinding>(),
    View.OnClickListener {
    companion object {
        /**
         * Packs func, intoAct and email into the arguments Bundle under fixed string keys. email
         * defaults to an empty string but may be passed as null, and putString stores the null
         * mapping. Anything reading these arguments must use the same key strings.
         */
        fun getInstance(func: Int, intoAct: String = "", email: String? = ""): ForgetPasswordFragment {
            val fragment = ForgetPasswordFragment()
            val bundle = Bundle()
            bundle.putInt("KEY_INTENT_ACCOUNT_FUNC", func)
            bundle.putString("KEY_INTENT_INTO_ACT", intoAct)
            bundle.putString("KEY_INTENT_EMAIL", email)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The root, back and confirm views share the fragment's onClick. A tap on clRoot therefore
     * also runs hideSoftInput there, even though it matches no branch of the when.
     */
    override fun initView() {
        with(binding) {
            clRoot.setOnClickListener(this@ForgetPasswordFragment)
            ivBack.setOnClickListener(this@ForgetPasswordFragment)
            tvCheck.setOnClickListener(this@ForgetPasswordFragment)
            // Stays off until updateCheckEnable sees both fields of the active tab filled.
            tvCheck.isEnabled = false
            // All four watchers do the same work after each edit. updateCheckEnable reads the
            // selected tab rather than which field changed, so an edit in the hidden form is
            // harmless.
            etEmail.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    updateCheckEnable()
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })
            etEmailCode.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    updateCheckEnable()
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })
            etPhone.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    updateCheckEnable()
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })
            etPhoneCode.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    updateCheckEnable()
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })
            // Focus and keyboard start on the phone field, matching the phone form shown for tab
            // position 0.
            etPhone.showSoftInput()

            // Only onTabSelected acts. Hidden rows use INVISIBLE rather than GONE, so they keep
            // their layout space and their typed text, and switching back restores both.
            // updateCheckEnable re-runs because the other pair of fields now governs the button.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        if (tab.position == 0) {
                            etEmail.visibility = View.INVISIBLE
                            rlEmailCode.visibility = View.INVISIBLE

                            rlPhone.visibility = View.VISIBLE
                            rlPhoneCode.visibility = View.VISIBLE

                            etPhone.showSoftInput()
                        } else {
                            etEmail.visibility = View.VISIBLE
                            rlEmailCode.visibility = View.VISIBLE

                            rlPhone.visibility = View.INVISIBLE
                            rlPhoneCode.visibility = View.INVISIBLE

                            etEmail.showSoftInput()
                        }
                        updateCheckEnable()
                    }
                }

                override fun onTabUnselected(p0: TabLayout.Tab?) {
                }

                override fun onTabReselected(p0: TabLayout.Tab?) {
                }
            })

            // The button is disabled before the request so a second tap cannot start another one.
            // Only a Fail result re-enables it, and Success hands it to countDown. A field holding
            // only spaces passes this emptiness check.
            tvGetEmailCode.setOnClickListener {
                if (binding.etEmail.text.isNullOrEmpty()) {
                    ToastUtils.showShort(getString(R.string.please_enter_your_email))
                } else {
                    tvGetEmailCode.isEnabled = false
                    getEmailCode()
                }
            }
            tvGetPhoneCode.setOnClickListener {
                if (etPhone.text.isNullOrEmpty()) {
                    ToastUtils.showShort(getString(R.string.enter_phone))
                } else {
                    tvGetPhoneCode.isEnabled = false
                    getPhoneCode()
                }
            }
            // Seeds the label from CountryCodeManager. onActivityResult overwrites it when the
            // picker started below with COUNTRY_REQUEST_CODE returns a non-empty code.
            tvCountryCode.text = CountryCodeManager.getDefaultCode()
            tvCountryCode.setOnClickListener {
                startActivityForResult(Intent(context, ChooseCountryCodeActivity::class.java), ChooseCountryCodeActivity.COUNTRY_REQUEST_CODE)
            }
        }
    }

    /**
     * Sends the untrimmed email text, while checkEmailCode later trims it. Each call registers a
     * new observer with the fragment as lifecycle owner. Loading shows the spinner; Fail
     * re-enables the button and shows the server message; Success hides the spinner and starts the
     * 60-step countdown, which keeps the button disabled.
     */
    private fun getEmailCode() {
        mAccountViewModel.getSendVerificationCode(binding.etEmail.text?.toString() ?: "")
            .observe(this@ForgetPasswordFragment) {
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
     * Opens CaptchaDialog as a child fragment with the same country code, phone and code type that
     * failed. Only the success callback is set: it hides the spinner and starts the phone
     * countdown as a successful send would. If the dialog closes without success, tvGetPhoneCode
     * stays enabled, because the Fail branch re-enabled it before calling here.
     */
    private fun showCaptcha(countryCode: String, phone: String, codeType: Int) {
        CaptchaDialog
            .getInstance(countryCode, phone, codeType)
            .also {
                it.onCaptchaVerifySuccess = {
                    binding.loading.setVisible(false)
                    countDown(binding.tvGetPhoneCode)
                }
            }.show(childFragmentManager, "CaptchaDialog")
    }

    private fun getPhoneCode() {
        val countryCode = binding.tvCountryCode.text?.toString() ?: ""
        val phone = binding.etPhone.text?.toString() ?: ""
        // The same codeType 3 is passed to showCaptcha and hard-coded in checkPhoneCode's
        // verification call, so sending and checking use one value.
        val codeType = 3
        mAccountViewModel.sendPhoneVerificationCode(codeType, countryCode, phone)
            .observe(this@ForgetPasswordFragment) {
                when (it) {
                    is ResultState.Loading -> {
                        binding.tvGetPhoneCode.isEnabled = false
                        binding.loading.setVisible(true)
                    }

                    is ResultState.Fail -> {
                        binding.tvGetPhoneCode.isEnabled = true
                        binding.loading.setVisible(false)
                        // This runs after the button is re-enabled and the spinner hidden. The one
                        // listed code opens the captcha instead of a toast, and every other code
                        // shows the server message.
                        when (it.code) {
                            // security verification required
                            100044 -> {
                                showCaptcha(countryCode, phone, codeType)
                            }
                            else -> {
                                ToastUtils.showShort(it.message)
                            }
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
     * This locks the button for the 60-unit countdown and greys its text. Each next value is
     * formatted into the label. On finish it restores the accent colour, re-enables the button and
     * switches the text to the resend wording.
     */
    private fun countDown(view: TextView) {
        view.run {
            isEnabled = false
            // Both colours come from fixed resources. end always restores the accent colour,
            // whatever colour the view had before countDown.
            setTextColor(
                ResourcesCompat.getColor(this@ForgetPasswordFragment.resources, R.color.color_ff878796, null)
            )
            // countdownTime is scoped to the fragment, and each value it passes to next is
            // formatted into the label. Because text is replaced on every tick, the original label
            // is lost and end sets the resend wording instead.
            this@ForgetPasswordFragment.countdownTime(
                time = 60,
                next = {
                    text = String.format(getString(R.string.format_count_down_get_ver_code_m), it)
                },
                end = {
                    this.setTextColor(
                        ResourcesCompat.getColor(this@ForgetPasswordFragment.resources, R.color.color_ff2e4590, null)
                    )
                    this.isEnabled = true
                    this.text = getString(R.string.again_give_ver_code)
                },
            )
        }
    }

    /**
     * One function serves all four watchers and the tab listener by reading the selected tab.
     * Example: on tab 0 with phone "123" and an empty code, the button is disabled; typing one
     * code character enables it. Any other tab position is treated as the email form.
     */
    private fun updateCheckEnable() {
        // 这里只校验是否为空
        when (binding.tabLayout.selectedTabPosition) {
            0 -> {
                binding.tvCheck.isEnabled =
                    !(binding.etPhone.text.isNullOrEmpty() || binding.etPhoneCode.text.isNullOrEmpty())
            }

            else -> {
                binding.tvCheck.isEnabled =
                    !(binding.etEmail.text.isNullOrEmpty() || binding.etEmailCode.text.isNullOrEmpty())
            }
        }
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    /**
     * Hides the keyboard first for every click routed here, including clRoot. Confirm dispatches
     * on the selected tab, the same rule updateCheckEnable uses to enable it, so the fields
     * checked for emptiness are the ones verified.
     */
    override fun onClick(v: View?) {
        hideSoftInput()
        when (v?.id) {
            R.id.ivBack -> {
                popBackStack()
            }

            R.id.tvCheck -> {
                if (binding.tabLayout.selectedTabPosition == 0) {
                    checkPhoneCode()
                } else {
                    checkEmailCode()
                }
            }

            else -> {}
        }
    }

    /**
     * Verifies the phone code with the same codeType used for sending. The country code is sent
     * with the check, but on Success AccountRegisterParams carries only the trimmed phone and
     * code, along with intoAct and the constant 2.
     */
    private fun checkPhoneCode() {
        // Values are trimmed, so surrounding spaces that passed the emptiness check are not sent.
        // The phone verification code is passed on in the verificationCode field.
        val phone = binding.etPhone.text.toString().trim()
        val code = binding.etPhoneCode.text.toString().trim()
        val countryCode = binding.tvCountryCode.text.toString().trim()
        // Loading only shows the spinner. Fail hides it and shows the server message, leaving the
        // fields as typed so the user can correct the code and confirm again.
        mAccountViewModel.getCheckPhoneVerificationCode(3, countryCode, phone, code)
            .observe(this@ForgetPasswordFragment) {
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
                        ResetPasswordActivity.open(
                            requireContext(),
                            2,
                            intoAct,
                            AccountRegisterParams(
                                phone = phone,
                                verificationCode = code)
                        )
                    }
                }
            }
    }

    /**
     * Mirrors checkPhoneCode for the email form. It trims both values, calls
     * getCheckVerificationCode, and on Success opens ResetPasswordActivity with email and code set
     * in AccountRegisterParams. Each tap registers a new observer for its own request.
     */
    private fun checkEmailCode() {
        val email = binding.etEmail.text.toString().trim()
        val code = binding.etEmailCode.text.toString().trim()
        mAccountViewModel.getCheckVerificationCode(email, code)
            .observe(this@ForgetPasswordFragment) {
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
                        ResetPasswordActivity.open(
                            requireContext(),
                            2,
                            intoAct,
                            AccountRegisterParams(
                                email = email,
                                verificationCode = code)
                        )
                    }
                }
            }
    }

    private fun sendVerCode(email: String, isPassive: Boolean = true) {
        mAccountViewModel.getSendVerificationCode(email).observe(this@ForgetPasswordFragment) {
            when (it) {
                is ResultState.Loading -> {
                    binding.loading.setVisible(true)
                }

                is ResultState.Fail -> {
                    binding.loading.setVisible(false)
                    if (!isPassive) {
                        ToastUtils.showShort(it.message)
                    }
                }

                is ResultState.Success -> {
                    binding.loading.setVisible(false)
                    if (it.data == null) {
                        Toast.makeText(requireContext(), "", Toast.LENGTH_SHORT).show()
                    } else {
                        val verCode = it.data as String
                        CheckVerCodeActivity.open(
                            requireContext(),
                            accountFunc,
                            intoAct,
                            AccountRegisterParams(
                                email = email,
                                verificationCode = verCode,
                            )
                        )

                    }
                }
            }
        }
    }

    /**
     * Calling super first keeps the base class's own result handling. The code label changes only
     * for RESULT_OK with COUNTRY_REQUEST_CODE; null data, a missing extra or an empty string
     * leaves the current code untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == ChooseCountryCodeActivity.COUNTRY_REQUEST_CODE) {
            data?.getStringExtra("KEY_COUNTRY_CODE")
                ?.let { if (it.isNotEmpty()) binding.tvCountryCode.text = it }
        }
    }
}
