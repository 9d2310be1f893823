/*
 * Shows UnlockChatTipDialog when created. Its pay action opens UnlockChatPayActivity with the
 * launch user id, and dismissing the dialog finishes this activity.
 */
package com.pririra.livesix.ui.chatroom.chat.router

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pririra.livesix.ui.chatroom.payment.UnlockChatTipDialog

/**
 * 解锁聊天提示页
 */
class UnlockChatTipActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showUnlockChatTipDialog()
    }

    private fun showUnlockChatTipDialog() {
        UnlockChatTipDialog.getInstance().apply {
            // Opening the pay screen does not finish this activity; it closes only through the
            // dismiss listener.
            this.onPayClick = {
                UnlockChatPayActivity.open(this@UnlockChatTipActivity, intent.getLongExtra(KEY_USER_ID, 0L))
            }
            this.onDismissListener = {
                finish()
            }
        }.show(supportFragmentManager, "UnlockChatTipDialog")
    }

    companion object {
        private const val KEY_USER_ID = "KEY_USER_ID"

        fun open(context: Context, userId: Long) {
            context.startActivity(Intent(context, UnlockChatTipActivity::class.java).putExtra(KEY_USER_ID, userId))
        }
    }
}
