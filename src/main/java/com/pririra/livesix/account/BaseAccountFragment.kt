/*
 * Mirrors the account activity base but reads the same keys from fragment arguments. It also gives
 * subclasses an AccountViewModel scoped to the fragment.
 */
package com.pririra.livesix.account

import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.f.l.y.base.ui.BaseFragment
import com.pririra.livesix.account.vm.AccountViewModel

abstract class BaseAccountFragment<VB: ViewBinding>: BaseFragment<VB>() {
    protected val mAccountViewModel by viewModels<AccountViewModel>()
    /**
     * Bundle.getInt returns 0 for a missing key, so the result is 0 whether the key or the
     * arguments are missing.
     */
    protected val accountFunc by lazy { arguments?.getInt("KEY_INTENT_ACCOUNT_FUNC")?: 0 }
    protected val intoAct by lazy {
        arguments?.getString("KEY_INTENT_INTO_ACT")?: "MainActivity"
    }
    protected val receiveId: Long by lazy {
        arguments?.getLong("KEY_INTENT_RED_RECEIVE_ID", -1)?:-1
    }
    protected val accountList = mutableListOf("LoginActivity", "CheckVerCodeActivity", "ForgetPasswordActivity",
                                           "ResetPasswordActivity", "RegisterActivity")

}
