/*
 * Screen where the user types an emailed verification code, running one of two flows picked by
 * accountFunc: 1 registers an account and 2 checks the code, then opens password reset.
 * getInstance packs the flow number, entry label and AccountRegisterParams into the arguments, and
 * initView unpacks them and wires the listeners. initView then either requests a new code or only
 * starts the resend countdown. Each request returns a ResultState stream whose Loading, Fail and
 * Success states drive the loading view, toasts and next step.
 */
package com.pririra.livesix.account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.f.l.y.base.manager.ActivityManager
import com.f.l.y.base.manager.TokenManager
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.countdownTime
import com.f.l.y.common.tools.setVisible
import com.pririra.livesix.R
import com.pririra.livesix.account.api.bean.AccountResponseBean
import com.pririra.livesix.account.api.bean.request.AccountRegisterParams
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentCheckVerCodeBinding
import com.pririra.livesix.view.softinput.hideSoftInput
import com.pririra.livesix.view.softinput.showSoftInput

/**
 * 校验或获取验证码页面
 */
class CheckVerCodeFragment : BaseAccountFragment<FragmentCheckVerCodeBinding>(), View.OnClickListener {

    companion object {
        /**
         * params may be null; checkVerCode and getVerCode both go through mParams?, so with null
         * params neither sends any request.
         */
        fun getInstance(func: Int, intoAct: String = "", params: AccountRegisterParams? = null): CheckVerCodeFragment {
            val fragment = CheckVerCodeFragment()
            val bundle = Bundle()
            bundle.putInt("KEY_INTENT_ACCOUNT_FUNC", func)
            bundle.putString("KEY_INTENT_INTO_ACT", intoAct)
            bundle.putParcelable("KEY_BEAN", params)

            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Filled from arguments in initView; checkVerCode writes the typed code and autoLogin into
     * this same object before sending it on.
     */
    private var mParams: AccountRegisterParams? = null

    override fun initView() {
        mParams = arguments?.getParcelable("KEY_BEAN")

        binding.clRoot.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.tvCheck.setOnClickListener(this)
        binding.tvGetCode.setOnClickListener(this)

        binding.tvCheck.isEnabled = false
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Submits on its own once exactly six characters are present, so a full code needs no
            // tap. tvCheck is enabled at any non-empty length, so shorter input can be submitted
            // by hand.
            override fun afterTextChanged(s: Editable?) {
                binding.tvCheck.isEnabled = s != null && s.isNotEmpty()

                if(s != null && s.length == 6) {
                    checkVerCode(s.toString())
                }
            }

        })

        // Flow 1 sends a code as soon as the screen opens. Flow 2 requests none here and only
        // starts the countdown, locking the resend button for the first period. Any other value
        // leaves the title unchanged and starts nothing.
        when(accountFunc) {
            1 -> {
                binding.tvTitle.text = getString(R.string.account_register)

                getVerCode()
            }
            2 -> {
                binding.tvTitle.text = getString(R.string.security_check)
                countDown()
            }
        }

        // The email appears in the tips only when the params carry one; otherwise the layout's own
        // text stays.
        mParams?.email?.let {
            binding.tvInputTips.text = String.format(getString(R.string.format_ver_code_to_email), it)
        }

        binding.etCode.showSoftInput()
    }

    /**
     * 验证码校验
     */
    private fun checkVerCode(verCode: String) {
        // Stored on the shared params so both flows, and the ResetPasswordActivity that later
        // receives mParams, read the same code.
        mParams?.verificationCode = verCode

        when(accountFunc) {
            1 -> {
                // Set only for registration, just before the params are posted.
                mParams?.autoLogin = true

                mParams?.let {
                    mAccountViewModel.postRegister(it).observe(this) { result ->
                        if(result is ResultState.Loading) {
                            binding.loading.setVisible(true)
                        } else if(result is ResultState.Fail) {
                            binding.loading.setVisible(false)
                            ToastUtils.showShort(result.message)
                        } else if(result is ResultState.Success) {
                            binding.loading.setVisible(false)

                            if(result.data == null) {
                                Toast.makeText(requireContext(), "", Toast.LENGTH_SHORT).show()
                            } else {
                                val data = result.data as AccountResponseBean
                                // The token is stored only when non-empty; a Success carrying none
                                // still closes the account pages.
                                if(data.token.isNullOrEmpty().not()) {
                                    TokenManager.setToken(data.token)
                                }

                                // 关闭账户相关页面
                                ActivityManager.instance.finishListActivity(accountList)

                            }
                        }
                    }

                }
            }
            2 -> {
                //开启忘记密码页面
                mParams?.apply {
                    // Inside apply, email and verificationCode are mParams's own fields. The
                    // fragment must be named explicitly as the lifecycle owner because this refers
                    // to the params here.
                    mAccountViewModel.getCheckVerificationCode(email, verificationCode).observe(this@CheckVerCodeFragment) { result ->
                        if(result is ResultState.Loading) {
                            binding.loading.setVisible(true)
                        } else if(result is ResultState.Fail) {
                            binding.loading.setVisible(false)
                            ToastUtils.showShort(result.message)
                        } else if(result is ResultState.Success) {
                            binding.loading.setVisible(false)
                            // Passes the same params, now holding the checked code, with flow 2.
                            ResetPasswordActivity.open(requireContext(), func =  2, intoAct = intoAct, params =  mParams )
                        }
                    }
                }
            }
        }
    }

    private fun getVerCode() {
        mParams?.apply {
            // Disabled before the request so repeat taps send nothing. Only Fail re-enables it;
            // Success hands over to countDown, which keeps it disabled until the count ends.
            binding.tvGetCode.isEnabled = false
            mAccountViewModel.getSendVerificationCode(email).observe(this@CheckVerCodeFragment) { result ->

                if(result is ResultState.Loading) {
                    binding.tvGetCode.isEnabled = false
                    binding.loading.setVisible(true)

                } else if(result is ResultState.Fail) {
                    binding.tvGetCode.isEnabled = true
                    binding.loading.setVisible(false)
                    ToastUtils.showShort(result.message)
                } else if(result is ResultState.Success) {
                    binding.loading.setVisible(false)
                    countDown()
                }
            }
        }
    }

    /**
     * Locks and greys tvGetCode, then runs countdownTime with 60 as its count. Each next call
     * formats the current value into the label.
     */
    private fun countDown() {
        binding.tvGetCode.isEnabled = false
        binding.tvGetCode.setTextColor(ResourcesCompat.getColor(resources, R.color.color_ff878796, null))
        // end restores the colour, the enabled state and the original label set before
        // counting.
        countdownTime(60, next = {
            binding.tvGetCode.text = String.format(getString(R.string.format_count_down_get_ver_code), it)
        }, end = {
            binding.tvGetCode.setTextColor(ResourcesCompat.getColor(resources, R.color.color_ff2e4590, null))
            binding.tvGetCode.isEnabled = true
            binding.tvGetCode.text = getString(R.string.get_verification_code)
        })
    }

    override fun onClick(v: View?) {
        // Runs for every click, including clRoot, which has no branch below, so tapping the
        // background only dismisses the keyboard.
        hideSoftInput()
        when(v?.id) {
            R.id.ivBack -> {
                popBackStack()
            }
            R.id.tvGetCode -> {
                getVerCode()
            }
            R.id.tvCheck -> {
                // Null text becomes an empty string, though tvCheck is disabled while the field is
                // empty.
                checkVerCode(binding.etCode.text?.toString() ?: "")
            }
        }
    }

    override fun initData() {

    }

    override fun initObserver() {

    }
}
