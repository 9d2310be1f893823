/*
 * Reads account-flow settings lazily from the launching intent and falls back to defaults when the
 * intent or an extra is absent.
 */
package com.pririra.livesix.account

import androidx.viewbinding.ViewBinding
import com.pririra.livesix.BaseActivity

abstract class BaseAccountActivity<VB: ViewBinding>: BaseActivity<VB>() {
    protected val accountFunc by lazy { intent?.getIntExtra("KEY_INTENT_ACCOUNT_FUNC", 0)?: 0 }
    protected val intoAct by lazy {
        intent?.getStringExtra("KEY_INTENT_INTO_ACT")?: "MainActivity"
    }
    /**
     * Comes out as -1 when no receive id was passed.
     */
    protected val receiveId: Long by lazy {
        intent?.getLongExtra("KEY_INTENT_RED_RECEIVE_ID", -1)?:-1
    }
}
