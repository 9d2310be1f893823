/*
 * Shows the settings screen for one chat partner: name and avatar from the launch extras, links to
 * the partner's profile and report screens, a block action, and switches to pin or mute the chat.
 * open packs six extras, and the lazy properties read them back. A user id of -1 means none was
 * passed, and the profile and report paths check for it. Blocking, pinning and muting each call a
 * ChatInfoViewModel method and observe its ResultState results. Pin and mute flip their switch
 * first, hold a busy flag until the call ends, and flip the switch back on failure.
 */
package com.pririra.livesix.ui.chatroom.chatinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.setNetImage
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityChatInfoBinding
import com.pririra.livesix.ui.chatroom.event.OnBlockUserEvent
import com.pririra.livesix.ui.chatroom.report.ChatReportActivity
import com.pririra.livesix.ui.guess.profile.ProfileActivity

class ChatInfoActivity : BaseActivity<ActivityChatInfoBinding>() {

    companion object {
        private const val KEY_USER_ID = "KEY_USER_ID"
        private const val KEY_USER_NAME = "KEY_USER_NAME"
        private const val KEY_USER_AVATAR = "KEY_USER_AVATAR"
        private const val KEY_TOPIC = "KEY_IS_TOPIC"
        private const val KEY_IS_TOP = "KEY_IS_TOP"
        private const val KEY_IS_MUTE = "KEY_IS_MUTE"

        /**
         * Passes everything the screen shows as extras, so each key here must match the one its
         * lazy property reads below.
         */
        fun open(context: Context,
                 userId: Long,
                 userName: String,
                 userAvatar: String,
                 topic: String,
                 isTop: Boolean,
                 isMute: Boolean) {
            val intent = Intent(context, ChatInfoActivity::class.java)
            intent.putExtra(KEY_USER_ID, userId)
            intent.putExtra(KEY_USER_NAME, userName)
            intent.putExtra(KEY_USER_AVATAR, userAvatar)
            intent.putExtra(KEY_TOPIC, topic)
            intent.putExtra(KEY_IS_TOP, isTop)
            intent.putExtra(KEY_IS_MUTE, isMute)
            context.startActivity(intent)
        }
    }

    /**
     * Read on first access. If the extra is missing, this is -1, and every click that needs a user
     * id returns early on -1.
     */
    private val userId by lazy {
        intent.getLongExtra(
            KEY_USER_ID,
            -1L
        )
    }
    private val userName by lazy {
        intent.getStringExtra(KEY_USER_NAME)
    }
    private val userAvatar by lazy {
        intent.getStringExtra(KEY_USER_AVATAR)
    }
    /**
     * The extra under KEY_TOPIC holds the topic string that setTop and setMute act on.
     */
    private val topic by lazy {
        intent.getStringExtra(KEY_TOPIC)
    }
    /**
     * These only set the starting state of the switches. After launch, the switch views hold the
     * current state.
     */
    private val isTop by lazy {
        intent.getBooleanExtra(KEY_IS_TOP, false)
    }
    private val isMute by lazy {
        intent.getBooleanExtra(KEY_IS_MUTE, false)
    }

    private val viewModel: ChatInfoViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.clToolbar)
            .init()

        binding.ivBack.setOnClickListener {
            finish()
        }
        // 用户
        binding.tvNickname.text = userName
        binding.ivAvatar.setNetImage(
            url = userAvatar,
            isCircle = true,
            placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder
        )
        binding.llUser.setOnClickListener {
            // For example, if the screen was opened without KEY_USER_ID, userId is -1 and tapping
            // the user row does nothing.
            if (userId == -1L) {
                return@setOnClickListener
            }
            ProfileActivity.open(this, userId)
        }
        // 黑名单
        binding.llAddBookshelf.setOnClickListener {
            // Each tap builds a new dialog. Its block callback starts addToBlackList. Its report
            // callback opens the report screen with the same -1 guard as the report row below.
            val addBlacklistDialog = AddBlacklistDialog.instance()
            addBlacklistDialog.onClickAddBlackListListener = {
                addToBlackList()
            }
            addBlacklistDialog.onClickReportListener = onClickReportListener@{
                if (userId == -1L) {
                    return@onClickReportListener
                }
                ChatReportActivity.open(this@ChatInfoActivity, userId)
            }
            addBlacklistDialog.show(supportFragmentManager, "AddBlacklistDialog")
        }
        // 举报
        binding.llReport.setOnClickListener {
            if (userId == -1L) {
                return@setOnClickListener
            }
            ChatReportActivity.open(this@ChatInfoActivity, userId)
        }
        // 置顶
        binding.switchTop.isChecked = isTop
        // Taps land on a separate click view, and the new value is the opposite of what the switch
        // shows now. updateTop then decides whether the change is shown. For example, if the
        // switch is off, the call is updateTop(true).
        binding.switchTopClick.setOnClickListener {
            updateTop(!binding.switchTop.isChecked)
        }
        // 静音
        binding.switchMute.isChecked = isMute
        binding.switchMuteClick.setOnClickListener {
            updateMute(!binding.switchMute.isChecked)
        }
    }

    // 加入黑名单
    private fun addToBlackList() {
        // The results are observed for this activity's lifecycle. Loading shows the spinner and
        // Fail hides it again, leaving the screen open. Success posts OnBlockUserEvent with the id
        // so other subscribers can react, then closes this screen.
        viewModel.block(true, userId).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    binding.loading.visibility = View.VISIBLE
                }
                is ResultState.Fail -> {
                    binding.loading.visibility = View.GONE
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    binding.loading.visibility = View.GONE
                    ToastUtils.showShort(getString(R.string.block_success))
                    LiveEventBus.get(OnBlockUserEvent::class.java)
                        .post(OnBlockUserEvent(userId))
                    finish()
                }
            }
        }
    }

    /**
     * Busy flags. Each is set when its request starts and cleared only on Fail or Success. Taps in
     * between are ignored, so at most one pin request and one mute request run at a time.
     */
    private var isRequestTop = false
    private var isRequestMute: Boolean = false

    // 将聊天设置成置顶
    private fun updateTop(isChecked: Boolean) {
        if (isRequestTop) {
            return
        }
        isRequestTop = true
        // Shows the new state before the server answers, so a tap feels instant.
        binding.switchTop.isChecked = isChecked
        viewModel.setTop(topic, isChecked).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                }
                is ResultState.Fail -> {
                    isRequestTop = false
                    ToastUtils.showShort(it.message)
                    // Restores the state from before the tap. For example, a failed
                    // updateTop(true) turns the switch back off.
                    binding.switchTop.isChecked = !isChecked
                }
                is ResultState.Success -> {
                    // The switch already shows isChecked, so success only clears the busy flag.
                    isRequestTop = false
                }
            }
        }
    }

    // 将聊天设置成免打扰，先切换开关再请求接口，失败时恢复
    private fun updateMute(isChecked: Boolean) {
        if (isRequestMute) {
            return
        }
        isRequestMute = true
        binding.switchMute.isChecked = isChecked
        // Works the same way as updateTop, with the mute switch and its own busy flag. Loading
        // results are ignored.
        viewModel.setMute(topic, isChecked).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                }

                is ResultState.Fail -> {
                    isRequestMute = false
                    ToastUtils.showShort(it.message)
                    binding.switchMute.isChecked = !isChecked
                }
                is ResultState.Success -> {
                    isRequestMute = false
                }
            }
        }
    }

    /**
     * Both initData and initObserver are empty. All setup, including result observers, happens in
     * initView and the click handlers.
     */
    override fun initData() {

    }

    override fun initObserver() {
    }
}
