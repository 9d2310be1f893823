/*
 * Screen for editing the user's intro text. open() passes the current intro as an extra, initView
 * puts it in the edit field, and every text change re-checks whether the done button is enabled.
 * submit checks the length, sends the text through AccountViewModel and reacts to each state of
 * the returned LiveData. On success it updates UserInfoManager and posts OnChangeUserIntroEvent;
 * on fail code 100081 it records the text as under audit and posts OnIntroAuditEvent; either way
 * the screen then closes.
 */
package com.pririra.livesix.mine.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.account.vm.AccountViewModel
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityUserInfoIntroBinding
import com.pririra.livesix.mine.event.OnIntroAuditEvent
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.view.softinput.hideSoftInput

class UserInfoIntroActivity : BaseActivity<ActivityUserInfoIntroBinding>() {

    private val mAccountViewModel: AccountViewModel by viewModels()

    /**
     * Read once from the launch intent; null if open() was given null, which leaves the field
     * empty.
     */
    private val intro by lazy { intent.getStringExtra(KEY_INTRO) }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this,false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.clToolbar)
            .init()
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.etGroupNotice.setText(intro)
        binding.etGroupNotice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateConfirm()
            }

        })
        // Sets the initial state: the prefilled text equals intro, so the button starts disabled.
        updateConfirm()
    }

    override fun initObserver() {
    }

    private fun updateConfirm() {
        // Raw text is compared with intro by content, but emptiness is judged on trimmed text;
        // with intro "hi", typing "hi " enables the button, while "   " does not.
        val enable = !TextUtils.equals(
            binding.etGroupNotice.text,
            intro
        ) && !binding.etGroupNotice.text?.trim().isNullOrEmpty()
        binding.tvDone.isEnabled = enable
        binding.tvDone.setOnClickListener {
            binding.etGroupNotice.hideSoftInput()
            submit()
        }
    }

    private fun submit() {
        // Trimmed text is what gets sent and cached, so "hi " is saved as "hi".
        val intro = if (binding.etGroupNotice.text?.trim()?.isNotEmpty() == true)
            binding.etGroupNotice.text.toString().trim() else ""
        // Length is counted after trimming; 101 characters are rejected before any request is
        // made.
        if (binding.etGroupNotice.text?.trim()?.length ?: 0 > 100) {
            ToastUtils.showShort(getString(R.string.limit_max_100_character))
            return
        }
        // Each submit starts a new request and observes its own LiveData, which shows the loading
        // overlay until a result arrives.
        mAccountViewModel.postUpdateUserInfo(intro).observe(this, Observer { state ->
            when(state) {
                is ResultState.Loading -> binding.floaloading.visibility = View.VISIBLE
                is ResultState.Success -> {
                    binding.floaloading.visibility = View.GONE
                    ToastUtils.showShort(getString(R.string.modify_success))
                    UserInfoManager.updateIntro(intro)
                    // Clears any stored intro still waiting for audit, since the saved intro
                    // replaces it.
                    UserInfoManager.updateIntroAudit(null)
                    LiveEventBus.get(OnChangeUserIntroEvent::class.java).post(OnChangeUserIntroEvent(intro))
                    finish()
                }
                is ResultState.Fail -> {
                    binding.floaloading.visibility = View.GONE
                    // Fails with any code other than 100081 only show the message and keep the
                    // screen open for another try.
                    ToastUtils.showShort(state.message)
                    // 100081: the intro was submitted and is waiting for audit
                    if (state.code == 100081) {
                        UserInfoManager.updateIntroAudit(intro)
                        LiveEventBus.get(OnIntroAuditEvent::class.java)
                            .post(OnIntroAuditEvent(intro))
                        finish()
                    }
                }
            }
        } )
    }

    companion object {
        private const val KEY_INTRO = "KEY_INTRO"
        fun open(context: Context, intro: String?) {
            val intent = Intent(context, UserInfoIntroActivity::class.java)
            intent.putExtra(KEY_INTRO, intro)
            context.startActivity(intent)
        }
    }
}
