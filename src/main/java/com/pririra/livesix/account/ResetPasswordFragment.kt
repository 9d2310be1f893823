/*
 * Lets the user set a new password for the account carried in the KEY_BEAN params. A text watcher
 * gates the submit button. onClick writes the typed password into those params and sends them
 * through mAccountViewModel.postResetPassword. The returned state drives a loading view and
 * toasts. On success the token and user info are saved and the account activities in accountList
 * are finished.
 */
package com.pririra.livesix.account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.f.l.y.base.manager.ActivityManager
import com.f.l.y.base.manager.TokenManager
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.setVisible
import com.google.gson.Gson
import com.pririra.livesix.R
import com.pririra.livesix.account.api.bean.AccountResponseBean
import com.pririra.livesix.account.api.bean.request.AccountRegisterParams
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentResetPasswordBinding
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.view.softinput.hideSoftInput
import com.pririra.livesix.view.softinput.showSoftInput

class ResetPasswordFragment : BaseAccountFragment<FragmentResetPasswordBinding>(),
    View.OnClickListener {
    /**
     * Taken from arguments in initView. It stays null when getInstance got no params, and then
     * tapping submit does nothing beyond hiding the keyboard.
     */
    private var mParams: AccountRegisterParams? = null

    override fun initView() {
        mParams = arguments?.getParcelable("KEY_BEAN")
        binding.apply {
            clRoot.setOnClickListener(this@ResetPasswordFragment)
            ivBack.setOnClickListener(this@ResetPasswordFragment)
            tvCheck.setOnClickListener(this@ResetPasswordFragment)
            // Starts disabled because the field is empty until afterTextChanged sees 6 or more
            // characters. For example, "abc12" keeps it off and "abc123" turns it on.
            tvCheck.isEnabled = false
            etPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                // Submit is enabled only once the password has at least 6 characters
                override fun afterTextChanged(s: Editable?) {
                    binding.tvCheck.isEnabled = s != null && s.length >= 6
                }
            })
            // Focuses the password field and opens the keyboard as soon as the view is built.
            etPassword.showSoftInput()
        }
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    override fun onClick(v: View?) {
        // Runs for every click, so tapping clRoot, which matches no branch below, only dismisses
        // the keyboard.
        hideSoftInput()
        when (v?.id) {
            R.id.ivBack -> popBackStack()
            R.id.tvCheck -> {
                // A null editor text becomes an empty string. The params object is changed in
                // place, so it keeps the last password submitted.
                mParams?.pwd = binding.etPassword.text?.toString() ?: ""
                mParams?.let {
                    // Each tap calls postResetPassword again and observes what it returns, with
                    // the fragment as lifecycle owner.
                    mAccountViewModel.postResetPassword(it).observe(this) { result ->
                        when (result) {
                            is ResultState.Loading -> {
                                binding.loading.setVisible(true)
                            }
                            is ResultState.Fail -> {
                                binding.loading.setVisible(false)
                                ToastUtils.showShort(result.message)
                            }
                            is ResultState.Success -> {
                                binding.loading.setVisible(false)
                                // A success without data is treated as a server error: nothing is
                                // saved and the screen stays open.
                                if (result.data == null) {
                                    Toast.makeText(requireContext(), getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                                } else {
                                    Toast.makeText(requireContext(), getString(R.string.modify_success), Toast.LENGTH_SHORT).show()
                                    (result.data as AccountResponseBean).also { account ->
                                        if (!account.token.isNullOrEmpty()) {
                                            TokenManager.setToken(account.token)
                                        }
                                        // The whole response bean is stored as a Gson JSON string.
                                        UserInfoManager.setUserInfo(
                                            Gson().toJson(
                                                account
                                            )
                                        )
                                        // Closes the account screens held in accountList, which
                                        // ends the reset flow.
                                        ActivityManager.instance.finishListActivity(accountList)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun getInstance(func: Int, intoAct: String = "", params: AccountRegisterParams? = null) =
            ResetPasswordFragment().apply {
                this.arguments = Bundle().apply {
                    putInt("KEY_INTENT_ACCOUNT_FUNC", func)
                    putString("KEY_INTENT_INTO_ACT", intoAct)
                    putParcelable("KEY_BEAN", params)
                }
            }
    }
}
