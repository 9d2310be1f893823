/*
 * Shows a group chat's settings screen for the topic passed in the launching intent, and lets the
 * user change them. initData loads the group info through the view model, and setContent then
 * fills every row and picks which rows and click actions appear from the group role. Edits made on
 * other screens come back as LiveEventBus events filtered by topic, which either patch single
 * views or trigger a silent reload. The top, mute and ban switches are flipped at once and set
 * back on failure, and each switch has its own flag so only one request per switch runs at a time;
 * exit and disband post an exit event and close the screen.
 */
package com.pririra.livesix.ui.chatroom.groupchat.groupinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.setNetImage
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityGroupChatInfoBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.ui.chatroom.api.bean.GroupChatInfoBean
import com.pririra.livesix.ui.chatroom.api.bean.GroupChatUserBean
import com.pririra.livesix.ui.chatroom.event.OnUpdateGroupUserCountEvent
import com.pririra.livesix.ui.chatroom.groupchat.event.OnChangeGroupIconEvent
import com.pririra.livesix.ui.chatroom.groupchat.event.OnChangeGroupNameEvent
import com.pririra.livesix.ui.chatroom.groupchat.event.OnChangeGroupNoticeEvent
import com.pririra.livesix.ui.chatroom.groupchat.event.OnExitGroupEvent
import com.pririra.livesix.ui.chatroom.groupchat.event.OnGroupMemberChangedEvent
import com.pririra.livesix.ui.chatroom.groupchat.groupinfo.addmember.GroupChatAddMemberActivity
import com.pririra.livesix.ui.chatroom.groupchat.groupinfo.groupavatarname.GroupAvatarNameActivity
import com.pririra.livesix.ui.chatroom.groupchat.groupinfo.member.GroupMemberActivity
import com.pririra.livesix.ui.chatroom.groupchat.groupinfo.notice.GroupNoticeActivity
import com.pririra.livesix.ui.chatroom.groupchat.groupinfo.removeadmin.GroupRemoveAdminActivity
import com.pririra.livesix.ui.chatroom.groupchat.groupinfo.removemember.GroupChatRemoveMemberActivity
import com.pririra.livesix.ui.guess.profile.ProfileActivity

class GroupChatInfoActivity : BaseActivity<ActivityGroupChatInfoBinding>() {

    companion object {
        private const val KEY_TOPIC = "KEY_TOPIC"
        /**
         * Starts the screen with the topic as an extra; the screen reads it back lazily through
         * topic.
         */
        fun open(context: Context, topic: String) {
            val intent = Intent(context, GroupChatInfoActivity::class.java)
            intent.putExtra(KEY_TOPIC, topic)
            context.startActivity(intent)
        }
    }

    /**
     * Null when the extra is missing. getGroupChatInfo then does nothing, and the other calls fall
     * back to an empty string, except setTop and setMute, which get the null as is.
     */
    private val topic: String? by lazy { intent.getStringExtra(KEY_TOPIC) }

    private val viewModel: GroupChatInfoViewModel by viewModels()

    /**
     * The last loaded info, set by setContent and patched by the notice event; the notice click
     * handlers read the current notice from here.
     */
    private var bean: GroupChatInfoBean? = null
    /**
     * Set while a mute request is pending so extra taps on the switch are dropped; isRequestTop
     * and isUpdatingGroupChatBanned do the same for their switches.
     */
    private var isRequestMute = false
    private var isRequestTop = false
    private var isUpdatingGroupChatBanned = false

    override fun initView(savedInstanceState: Bundle?) {
        // Dark status bar icons on a white bar, with the toolbar moved down by the status bar
        // height.
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.clToolbar)
            .init()

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initObserver() {
        // Each observer ignores events for other topics, and a name or icon event with an empty
        // value leaves the current one in place.
        LiveEventBus.get(OnChangeGroupNameEvent::class.java).observe(this) {
            if (it.topic == topic && it.name.isNotEmpty()) {
                binding.tvGroupName.text = it.name
            }
        }
        LiveEventBus.get(OnChangeGroupIconEvent::class.java).observe(this) {
            if (it.topic == topic && it.localPath.isNotEmpty()) {
                // The local file path is loaded straight into the avatar, so the new icon shows
                // without a reload.
                binding.ivGroupChatAvatar.setNetImage(
                    it.localPath,
                    isCircle = true,
                    isCenterCrop = true,
                    placeholder = R.drawable.ic_avatar_placeholder,
                    errorHolder = R.drawable.ic_avatar_placeholder
                )
            }
        }
        LiveEventBus.get(OnChangeGroupNoticeEvent::class.java).observe(this) {
            if (it.topic == topic) {
                // An empty notice is shown with the same placeholder texts as setContent. The
                // notice itself is stored in bean, so later notice screens get it as the current notice.
                val notice = it.notice
                bean?.groupChatNotice = notice
                binding.tvGroupNoticeAdmin.text = notice.ifEmpty { getString(R.string.not_setting) }
                binding.tvGroupNoticeUser.text = notice.ifEmpty { getString(R.string.not_edit) }
            }
        }
        LiveEventBus.get(OnGroupMemberChangedEvent::class.java).observe(this) {
            if (it.topic == topic) {
                // A member change reloads quietly, so the member row and count refresh without the
                // loading or error views.
                getGroupChatInfo(true)
            }
        }
    }

    override fun initData() {
        getGroupChatInfo()
    }

    /**
     * isMute true hides the loading view and any failure, but a Success still redraws the content.
     * The first load and the retry button call it with false.
     */
    private fun getGroupChatInfo(isMute: Boolean = false) {
        if (topic.isNullOrEmpty()) {
            return
        }
        viewModel.groupChatInfo(topic!!).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    if (!isMute) {
                        showLoading()
                    }
                }
                is ResultState.Fail -> {
                    if (!isMute) {
                        showError()
                        ToastUtils.showShort(it.message)
                    }
                }
                is ResultState.Success -> {
                    // A Success whose data is not a GroupChatInfoBean is shown as an error.
                    if (it.data is GroupChatInfoBean) {
                        showContent()
                        setContent(it.data)
                        // The member count is sent to other screens for this topic; a null count
                        // is not sent.
                        it.data.userCount?.let { count ->
                            LiveEventBus.get(OnUpdateGroupUserCountEvent::class.java)
                                .post(OnUpdateGroupUserCountEvent(topic, count))
                        }
                    } else {
                        if (!isMute) {
                            showError()
                        }
                    }
                }
            }
        }
    }

    private fun setContent(bean: GroupChatInfoBean) {
        this.bean = bean
        // Any role other than 99 or 90 makes isUser true, which hides the editing rows and shows
        // the read-only notice row.
        val isOwner = bean.groupChatRole == 99
        val isAdmin = bean.groupChatRole == 90
        val isUser = !isOwner && !isAdmin

        val groupChatName = bean.groupChatName
        val groupChatIcon = bean.groupChatIcon
        binding.tvGroupName.text = if (groupChatName.isNullOrEmpty()) {
            getString(R.string.not_setting)
        } else {
            groupChatName
        }
        binding.ivGroupChatAvatar.setNetImage(
            groupChatIcon,
            isCircle = true,
            isCenterCrop = true,
            placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder
        )
        binding.ivGroupNameArrow.visibility = if (isUser) View.GONE else View.VISIBLE
        // Only non-users open the avatar and name editor; for users the row stays clickable but
        // does nothing.
        binding.llGroupName.setOnClickListener {
            if (!isUser) {
                GroupAvatarNameActivity.open(
                    this,
                    topic ?: "",
                    bean.groupChatIcon ?: "",
                    bean.groupChatName ?: ""
                )
            }
        }

        val groupInfoUsersAdapter = GroupInfoUsersAdapter()
        // The add and remove tiles are told apart by their two flags; a member tile with a null
        // userId does nothing.
        groupInfoUsersAdapter.setOnItemClickListener { adapter, view, position ->
            val groupChatUserBean = groupInfoUsersAdapter.items[position]
            if (groupChatUserBean._isAddMember == true) {
                GroupChatAddMemberActivity.open(this, topic ?: "")
            } else if (groupChatUserBean._isReduceMember == true) {
                GroupChatRemoveMemberActivity.open(this, topic ?: "")
            } else {
                groupChatUserBean.userId?.let {
                    ProfileActivity.open(this, groupChatUserBean.userId)
                }
            }
        }
        // Example: with 15 members an admin sees the first 8 plus the add and remove tiles, 10
        // cells in all, while a plain user sees the first 10.
        val groupAdapterUserCount = if (isUser) 10 else 8
        val groupAdapterUsers = arrayListOf<GroupChatUserBean>()
        bean.userList?.forEachIndexed { index, groupUser ->
            if (index < groupAdapterUserCount) {
                groupAdapterUsers.add(groupUser)
            }
        }
        if (!isUser) {
            // 添加成员
            groupAdapterUsers.add(
                GroupChatUserBean(null, null, null, null, null, null, false, true, false)
            )
            // 移出成员
            groupAdapterUsers.add(
                GroupChatUserBean(null, null, null, null, null, null, false, false, true)
            )
        }
        groupInfoUsersAdapter.submitList(groupAdapterUsers)
        // A new adapter is built on every setContent, so a silent reload replaces both the list
        // and its click handler.
        binding.rvMember.adapter = groupInfoUsersAdapter
        // Shows an empty text when userCount is null.
        binding.tvMemberCount.text = "${bean.userCount ?: ""}"

        binding.llMember.setOnClickListener {
            GroupMemberActivity.open(this, topic ?: "")
        }

        binding.llGroupNoticeAdmin.visibility = if (isUser) View.GONE else View.VISIBLE
        binding.llGroupNoticeUser.visibility = if (isUser) View.VISIBLE else View.GONE
        // Users see the notice read-only and can open it only when one exists; owners and admins
        // can always open the notice screen, even with no notice.
        if (isUser) {
            binding.tvGroupNoticeUser.text = if (bean.groupChatNotice.isNullOrEmpty()) {
                getString(R.string.not_edit)
            } else {
                bean.groupChatNotice
            }
            binding.llGroupNoticeUser.setOnClickListener {
                // This reads the captured parameter, which is the same object held in this.bean,
                // so a notice set through the notice event is seen here.
                if (!bean.groupChatNotice.isNullOrEmpty()) {
                    GroupNoticeActivity.open(
                        this,
                        topic ?: "",
                        this.bean?.groupChatNotice,
                        bean.groupChatRole
                    )
                }
            }
        } else {
            // Passes this.bean's notice, so the screen gets the latest text after a notice event.
            binding.llGroupNoticeAdmin.setOnClickListener {
                GroupNoticeActivity.open(
                    this,
                    topic ?: "",
                    this.bean?.groupChatNotice,
                    bean.groupChatRole
                )
            }
            binding.tvGroupNoticeAdmin.text = if (bean.groupChatNotice.isNullOrEmpty()) {
                getString(R.string.not_setting)
            } else {
                bean.groupChatNotice
            }
        }

        binding.switchTop.isChecked = bean.isTop == true
        // A separate overlay view takes the taps, and the wanted state is the opposite of what the
        // switch shows; updateTop then sets the switch itself.
        binding.switchTopClick.setOnClickListener {
            updateTop(!binding.switchTop.isChecked)
        }
        binding.switchMute.isChecked = bean.mute == true
        binding.switchMuteClick.setOnClickListener {
            updateMute(!binding.switchMute.isChecked)
        }

        binding.llGroupBanned.visibility = if (isUser) View.GONE else View.VISIBLE
        binding.switchBanned.isChecked = bean.chatBanned == true
        binding.switchBannedClick.setOnClickListener {
            onSwitchBannedClick()
        }
        // The administrator row and its line are shown to owners only.
        binding.llGroupAdministrator.visibility = if (isOwner) View.VISIBLE else View.GONE
        binding.lineGroupBanned.visibility = if (isOwner) View.VISIBLE else View.GONE
        binding.llGroupAdministrator.setOnClickListener {
            GroupRemoveAdminActivity.open(this, topic ?: "")
        }
        // The section shows when either row is visible: an owner sees both rows, an admin only the
        // ban row, and a user neither.
        binding.llGroupBannedAndManager.visibility =
            if (binding.llGroupBanned.visibility == View.VISIBLE || binding.llGroupAdministrator.visibility == View.VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // Only owners can disband; the exit row is not hidden here, so every role can leave.
        binding.llDisband.visibility = if (isOwner) View.VISIBLE else View.GONE
        binding.lineDisband.visibility = if (isOwner) View.VISIBLE else View.GONE
        binding.llDisband.setOnClickListener {
            onDissolveGroupChatClick()
        }

        binding.llExit.setOnClickListener {
            onExitGroupChatClick()
        }
    }

    /**
     * The dialog text depends on the current switch: checked asks to lift the ban, unchecked asks
     * to ban. Only a confirm calls updateGroupChatBanned with the flipped value.
     */
    private fun onSwitchBannedClick() {
        val state = binding.switchBanned.isChecked
        val tip = if (state) {
            R.string.confirm_cancel_ban_for_everyone
        } else {
            R.string.confirm_ban_for_everyone
        }
        val dialog = CommonDialog.getInstance(getString(tip))
        dialog.setOnClickCallback {
            if (it) {
                updateGroupChatBanned(!state)
            }
        }
        dialog.show(supportFragmentManager, "CommonDialog")
    }

    /**
     * Drops the call while a ban request is pending. The switch is set to the new value first and
     * set back on Fail, and Success only shows a toast matching the new state.
     */
    private fun updateGroupChatBanned(chatBanned: Boolean) {
        if (isUpdatingGroupChatBanned) {
            return
        }
        isUpdatingGroupChatBanned = true
        binding.switchBanned.isChecked = chatBanned
        viewModel.updateGroupChatBanned(topic ?: "", chatBanned).observe(this) {
            when (it) {
                is ResultState.Loading -> {}
                is ResultState.Fail -> {
                    isUpdatingGroupChatBanned = false
                    binding.switchBanned.isChecked = !chatBanned
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    isUpdatingGroupChatBanned = false
                    val tip = if (chatBanned) {
                        getString(R.string.confirm_ban_for_everyone_success)
                    } else {
                        getString(R.string.confirm_cancel_ban_for_everyone_success)
                    }
                    ToastUtils.showShort(tip)
                }
            }
        }
    }

    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.GONE
    }

    /**
     * The retry button reloads with the loading view, not silently.
     */
    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setOnClickRetryButtonListener {
            getGroupChatInfo()
        }
        binding.content.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
    }

    /**
     * Asks for confirmation; cancelling leaves the screen as it is.
     */
    private fun onExitGroupChatClick() {
        val dialog = CommonDialog.getInstance(getString(R.string.confirm_exit_group_chat))
        dialog.setOnClickCallback {
            if (it) {
                exitGroupChat()
            }
        }
        dialog.show(supportFragmentManager, "CommonDialog")
    }

    /**
     * floaloading covers the screen while the request runs. On success the exit event lets other
     * screens for this topic react and this screen closes; on failure it stays open with a toast.
     */
    private fun exitGroupChat() {
        viewModel.exitGroupChat(topic ?: "").observe(this) {
            when (it) {
                is ResultState.Loading -> binding.floaloading.visibility = View.VISIBLE
                is ResultState.Fail -> {
                    binding.floaloading.visibility = View.GONE
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    binding.floaloading.visibility = View.GONE
                    ToastUtils.showShort(getString(R.string.confirm_exit_group_chat_success))
                    LiveEventBus.get(OnExitGroupEvent::class.java)
                        .post(OnExitGroupEvent(topic ?: ""))
                    finish()
                }
            }
        }
    }

    private fun onDissolveGroupChatClick() {
        val dialog = CommonDialog.getInstance(getString(R.string.confirm_dissolve_group_chat))
        dialog.setOnClickCallback {
            if (it) {
                dissolveGroupChat()
            }
        }
        dialog.show(supportFragmentManager, "CommonDialog")
    }

    /**
     * Same flow as exitGroupChat, with the disband request and texts. It also posts
     * OnExitGroupEvent, so listeners handle a disbanded group the same way as one that was left.
     */
    private fun dissolveGroupChat() {
        viewModel.dissolveGroupChat(topic ?: "").observe(this) {
            when (it) {
                is ResultState.Loading -> binding.floaloading.visibility = View.VISIBLE
                is ResultState.Fail -> {
                    binding.floaloading.visibility = View.GONE
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    binding.floaloading.visibility = View.GONE
                    ToastUtils.showShort(getString(R.string.confirm_dissolve_group_chat_success))
                    LiveEventBus.get(OnExitGroupEvent::class.java)
                        .post(OnExitGroupEvent(topic ?: ""))
                    finish()
                }
            }
        }
    }

    /**
     * The switch changes before the request and is set back on Fail, with no toast on Success.
     * Taps are ignored while isRequestTop is set.
     */
    private fun updateTop(isChecked: Boolean) {
        if (isRequestTop) {
            return
        }
        isRequestTop = true
        binding.switchTop.isChecked = isChecked
        viewModel.setTop(topic, isChecked).observe(this) {
            when (it) {
                is ResultState.Loading -> {}
                is ResultState.Fail -> {
                    isRequestTop = false
                    ToastUtils.showShort(it.message)
                    binding.switchTop.isChecked = !isChecked
                }
                is ResultState.Success -> {
                    isRequestTop = false
                }
            }
        }
    }

    /**
     * Works like updateTop, but for the mute switch and isRequestMute.
     */
    private fun updateMute(isChecked: Boolean) {
        if (isRequestMute) {
            return
        }
        isRequestMute = true
        binding.switchMute.isChecked = isChecked
        viewModel.setMute(topic, isChecked).observe(this) {
            when (it) {
                is ResultState.Loading -> {}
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
}
