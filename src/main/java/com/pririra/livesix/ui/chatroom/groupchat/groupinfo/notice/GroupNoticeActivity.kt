/*
 * Shows a group's announcement and, for role 99 or 90, lets it be edited and saved. open() passes
 * the topic, current notice and role as extras, which the lazy fields read back, and initView
 * picks a read-only or editable layout from the role. In editable mode each text change reruns
 * updateConfirm, which enables Done only for a changed, non-blank notice. Done calls submit, which
 * saves through the view model and, on success, posts the new notice on the event bus before
 * closing.
 */
package com.pririra.livesix.ui.chatroom.groupchat.groupinfo.notice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityGroupChatNoticeBinding
import com.pririra.livesix.ui.chatroom.groupchat.event.OnChangeGroupNoticeEvent
import com.pririra.livesix.view.softinput.hideSoftInput

/**
 * 群聊-群公告-设置群公告界面
 */
class GroupNoticeActivity : BaseActivity<ActivityGroupChatNoticeBinding>() {


    companion object {

        private const val KEY_TOPIC = "KEY_TOPIC"
        private const val KEY_NOTICE = "KEY_NOTICE"
        private const val KEY_ROLE = "KEY_ROLE"

        fun open(context: Context, topic: String, notice: String?, role: Int?) {
            context.startActivity(
                Intent(context, GroupNoticeActivity::class.java).apply {
                    putExtra(KEY_TOPIC, topic)
                    putExtra(KEY_NOTICE, notice)
                    putExtra(KEY_ROLE, role)
                }
            )
        }

    }

    private val topic by lazy { intent.getStringExtra(KEY_TOPIC) }
    private val notice by lazy { intent.getStringExtra(KEY_NOTICE) }
    /**
     * Falls back to 0 when no role extra is present, which gives the read-only member view.
     */
    private val role by lazy { intent.getIntExtra(KEY_ROLE, 0) }


    private val viewModel by viewModels<GroupNoticeViewModel>()

    override fun initObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.clToolbar)
            .init()

        binding.ivBack.setOnClickListener {
            finish()
        }

        val isOwner = role == 99
        val isAdmin = role == 90
        val isMember = !isOwner && !isAdmin

        // The notice is set before the watcher is attached, so filling it in does not trigger
        // updateConfirm.
        binding.etGroupNotice.setText(notice)
        if (isMember) {
            binding.tvTitle.setText(R.string.group_announcement)
            binding.tvDone.visibility = View.GONE
            binding.etGroupNotice.setBackgroundResource(R.drawable.shape_radius_10_ffffff)
            binding.etGroupNotice.setHint("")
            binding.etGroupNotice.isEnabled = false
        } else {
            binding.tvTitle.setText(R.string.group_notice_setting)
            binding.tvDone.visibility = View.VISIBLE
            binding.etGroupNotice.setBackgroundResource(R.drawable.shape_radius_10_f8f8f8)
            binding.etGroupNotice.isEnabled = true
            binding.etGroupNotice.setHint(R.string.enter_group_notice)
            binding.etGroupNotice.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    updateConfirm()
                }

            })
        }

        // Runs once so Done starts disabled, because the field still holds the original notice.
        updateConfirm()

    }

    private fun updateConfirm() {

        // todo 缺少一个事件限制连续点击
        var isEnabled = false
        // Done is enabled only when the text differs from the original and is not blank after
        // trimming; with original "Hi", the texts "Hi" and "   " keep it disabled, while "Hi!"
        // enables it.
        if (!TextUtils.equals(binding.etGroupNotice.text, notice)) {
            isEnabled = binding.etGroupNotice.text?.trim()?.isNotEmpty() ?: false
        }

        binding.tvDone.isEnabled = isEnabled


        // The click listener is set again on every call and replaces the earlier one, so only one
        // submit handler is attached.
        binding.tvDone.setOnClickListener {
            binding.etGroupNotice.hideSoftInput()
            submit()
        }

    }

    private fun submit() {

        // The trimmed text is both sent and posted, so surrounding spaces are never saved.
        val notice = binding.etGroupNotice.text?.trim()?.let { it.toString() } ?: ""

        // Each submit observes a new LiveData tied to this activity; the loading overlay stays
        // visible until Fail or Success hides it.
        viewModel.updateGroupNotice(topic ?: "", notice).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    binding.floaloading.visibility = View.VISIBLE
                }
                is ResultState.Fail -> {
                    binding.floaloading.visibility = View.GONE
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    binding.floaloading.visibility = View.GONE
                    ToastUtils.showShort(getString(R.string.setting_success))

                    // Screens listening for OnChangeGroupNoticeEvent receive the saved notice
                    // before this screen closes.
                    LiveEventBus.get(OnChangeGroupNoticeEvent::class.java).post(
                        OnChangeGroupNoticeEvent(
                            topic = topic ?: "",
                            notice = notice
                        )
                    )

                    finish()
                }
            }
        }

    }

    override fun initData() {
    }

}
