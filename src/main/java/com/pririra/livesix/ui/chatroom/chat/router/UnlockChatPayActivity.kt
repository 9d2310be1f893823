/*
 * Shows ChatPayDialog when created and runs ChatViewModel.pay when its pay button is clicked. On
 * success it reopens PrivateChatRouterActivity with the launch user id, so the chat check runs
 * again, and then finishes. Dismissing the dialog also finishes this activity.
 */
package com.pririra.livesix.ui.chatroom.chat.router

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.chatroom.chat.ChatViewModel
import com.pririra.livesix.ui.chatroom.payment.ChatPayDialog

/**
 * 解锁聊天的支付页
 */
class UnlockChatPayActivity : AppCompatActivity() {

    /**
     * Blocks repeated taps from starting parallel pay requests. It is set before observing,
     * cleared on Fail and on Success, and stays true while Loading.
     */
    private var isRequesting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showChatPayDialog()
    }

    private fun showChatPayDialog() {
        ChatPayDialog.instance().apply {
            this.onPayClickListener = {
                chatPay()
            }
            // Without this, closing the dialog would leave an empty activity on screen.
            this.onDismissListener = {
                finish()
            }
        }.show(supportFragmentManager, "ChatPayDialog")
    }

    private val viewModel by viewModels<ChatViewModel>()

    private fun chatPay() {
        if (isRequesting) {
            return
        }
        isRequesting = true

        // Each accepted click observes a new pay() result tied to this activity's lifecycle.
        viewModel.pay().observe(this, Observer {
            when (it) {
                is ResultState.Loading -> {
                }
                is ResultState.Fail -> {
                    isRequesting = false
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    isRequesting = false
                    ToastUtils.showShort(getString(R.string.pay_success))
                    // getLongExtra falls back to 0L when the extra is missing, and the router then
                    // finishes immediately.
                    PrivateChatRouterActivity.open(this, intent.getLongExtra(KEY_USER_ID, 0L))
                    finish()
                }
            }
        })
    }

    companion object {
        private const val KEY_USER_ID = "KEY_USER_ID"

        fun open(context: Context, userId: Long) {
            context.startActivity(Intent(context, UnlockChatPayActivity::class.java).putExtra(KEY_USER_ID, userId))
        }
    }
}
