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
        // No layout is set; the dialog is the whole page.
        showUnlockChatTipDialog()
    }

    private fun showUnlockChatTipDialog() {
        UnlockChatTipDialog.getInstance().apply {
            // The pay page opens on top; this page finishes only through onDismissListener.
            this.onPayClick = {
                UnlockChatPayActivity.open(this@UnlockChatTipActivity)
            }
            this.onDismissListener = {
                finish()
            }
        }.show(supportFragmentManager, "UnlockChatTipDialog")
    }

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, UnlockChatTipActivity::class.java))
        }
    }
}
