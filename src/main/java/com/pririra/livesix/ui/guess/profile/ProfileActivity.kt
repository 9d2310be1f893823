/*
 * Shows one user's profile. The launching intent supplies the user id, the starting tab and the
 * region type; a pager holds four content fragments, and ProfileViewModel loads the header data.
 * Follow, thumb-up, gift reward and chat actions each call a view-model method and observe the
 * ResultState it returns, updating views on Loading, Fail or Success. userProfileBean holds the
 * last loaded profile and is shared by the intro-change observer, the fans count display and
 * follow(). It stays null until the first successful load. Follow, thumb-up, chat and gift taps
 * first send users who are not logged in to LoginActivity.
 */
package com.pririra.livesix.ui.guess.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.drake.spannable.addSpan
import com.drake.spannable.span.CenterImageSpan
import com.live.base.spf.SPF
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.formatMoney
import com.f.l.y.common.tools.ext.setNetImage
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.ErrorCode
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityProfileBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.mine.intro.OnChangeUserIntroEvent
import com.pririra.livesix.mine.intro.UserInfoIntroActivity
import com.pririra.livesix.ui.chatroom.api.bean.ChatSessionDetailResponseBean
import com.pririra.livesix.ui.chatroom.chat.ChatActivity
import com.pririra.livesix.ui.chatroom.payment.ChatPayDialog
import com.pririra.livesix.ui.chatroom.payment.UnlockChatTipDialog
import com.pririra.livesix.ui.friend.mine.MyFriendActivity
import com.pririra.livesix.ui.friend.other.OtherFriendActivity
import com.pririra.livesix.ui.guess.api.bean.RewardPanelResponseBean
import com.pririra.livesix.ui.guess.api.bean.UserProfileResponseBean
import com.pririra.livesix.ui.guess.dialog.TipDialog
import com.pririra.livesix.ui.guess.profile.event.OnVideoCountMessageEvent
import com.pririra.livesix.ui.guess.profile.followdialog.FollowDialog
import com.pririra.livesix.ui.guess.profile.forum.ForumProfileFragment
import com.pririra.livesix.ui.guess.profile.gallery.GalleryProfileFragment
import com.pririra.livesix.ui.guess.profile.giftdialog.GiftDialog
import com.pririra.livesix.ui.guess.profile.hall.HallRecordsFragment
import com.pririra.livesix.ui.guess.profile.video.VideoProfileFragment
import com.pririra.livesix.ui.previewimage.PreviewImageActivity
import com.pririra.livesix.ui.shortvideo.focus.event.OnFollowSuccessEvent
import com.pririra.livesix.ui.wallet.recharge.WalletRechargeActivity
import com.pririra.livesix.utils.IntentUtil
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.view.FragmentViewPagerAdapter
import java.util.ArrayList

class ProfileActivity : BaseActivity<ActivityProfileBinding>() {

    companion object {
        private const val KEY_USER_ID = "KEY_USER_ID"
        private const val KEY_TAB = "KEY_TAB"
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"

        const val TAB_FORUM = "forum"
        const val TAB_HALL = "fameHall"
        const val TAB_VIDEO = "works"
        const val TAB_GALLERY = "gallery"

        /**
         * Starts the screen for the given user. The defaults open the forum tab with region type
         * 1.
         */
        fun open(
            context: Context,
            uid: Long? = null,
            tab: String = TAB_FORUM,
            regionType: Int = 1
        ) {
            context.startActivity(Intent(context, ProfileActivity::class.java).apply {
                putExtra(KEY_USER_ID, uid)
                putExtra(KEY_TAB, tab)
                putExtra(KEY_REGION_TYPE, regionType)
            })
        }
    }

    /**
     * Read lazily from the launching intent on first use. IntentUtil is given both names and 0L as
     * the fallback.
     */
    private val userId by lazy {
        IntentUtil.getLongParam(intent, KEY_USER_ID, "uid", 0L)
    }

    private val tab by lazy {
        IntentUtil.getStringParam(intent, KEY_TAB, "tab", TAB_FORUM)
    }

    /**
     * Only the value 2 changes behaviour: it makes initView pass tab index 1 instead of 0 to three
     * of the fragments.
     */
    private val regionType by lazy {
        IntentUtil.getIntParam(intent, KEY_REGION_TYPE, "regionType", 1)
    }

    private val viewModel by viewModels<ProfileViewModel>()

    /**
     * Null until initData receives a Success holding a UserProfileResponseBean. follow() changes
     * its fansCount in place.
     */
    private var userProfileBean: UserProfileResponseBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The status bar gets dark icons, and the app bar is padded by the status bar height so
        // the toolbar is not drawn underneath it.
        val immersionBar = ImmersionBar.with(this@ProfileActivity, false);
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        binding.appBarLayout.setPadding(
            0,
            ImmersionBar.getStatusBarHeight(this@ProfileActivity),
            0,
            0
        )

        binding.toolbar.setNavigationOnClickListener { finish() }
        // regionType 2 maps to 1 and any other value maps to 0. The forum, hall and gallery
        // fragments receive it; the video fragment does not.
        val tabIndex = if (regionType == 2) 1 else 0
        val fragments: ArrayList<Fragment> = ArrayList()
        fragments.add(ForumProfileFragment.newInstance(userId, tabIndex))
        fragments.add(HallRecordsFragment.newInstance(userId, tabIndex))
        fragments.add(VideoProfileFragment.newInstance(userId))
        fragments.add(GalleryProfileFragment.newInstance(userId, tabIndex))

        binding.llFollow.setOnClickListener {
            val myUserId = UserInfoManager.getUserInfo()?.userId
            // A profile is treated as the user's own only when a logged-in user's id, converted
            // with toLong(), equals userId. With no user info it counts as someone else's profile
            // and opens OtherFriendActivity.
            val mine = myUserId != null && userId == myUserId.toLong()
            if (mine) {
                MyFriendActivity.open(this@ProfileActivity, MyFriendActivity.TAB_FOLLOW)
            } else {
                OtherFriendActivity.open(
                    this@ProfileActivity,
                    OtherFriendActivity.TAB_FOLLOW,
                    userId
                )
            }
        }
        binding.llFans.setOnClickListener {
            val myUserId = UserInfoManager.getUserInfo()?.userId
            val mine = myUserId != null && userId == myUserId.toLong()
            if (mine) {
                MyFriendActivity.open(this@ProfileActivity, MyFriendActivity.TAB_FANS)
            } else {
                OtherFriendActivity.open(this@ProfileActivity, OtherFriendActivity.TAB_FANS, userId)
            }
        }
        binding.tvFollow.setOnClickListener {
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(this@ProfileActivity)
                return@setOnClickListener
            }
            // setFollowState selects the button for follow statuses 1 and 2, so tapping a selected
            // button unfollows and tapping an unselected one follows.
            if (binding.tvFollow.isSelected) {
                follow(false)
            } else {
                follow(true)
            }
        }

        val titles = ArrayList<String>()
        titles.add(getString(R.string.forum))
        titles.add(getString(R.string.hall_of_fame))
        titles.add(getString(R.string.video_works))
        titles.add(getString(R.string.gallery))
        // The order of titles must match the order of fragments, since the adapter receives both
        // lists and the tab layout takes its labels from the pager.
        val pagerAdapter = FragmentViewPagerAdapter(supportFragmentManager, fragments, titles)
        binding.viewPager.adapter = pagerAdapter
        // A limit equal to the page count (4) keeps every page alive when the user swipes away
        // from it.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Maps the tab string to a page index. Any unrecognised value, including TAB_FORUM, gives
        // 0. With four pages, every result passes the range check below.
        val index = when (tab) {
            TAB_HALL -> 1
            TAB_VIDEO -> 2
            TAB_GALLERY -> 3
            else -> 0
        }
        if (index in 0..(fragments.size - 1)) {
            binding.viewPager.currentItem = index
        }
    }

    /**
     * Status 1 shows "followed", status 2 shows the mutual label, and null or any other value
     * shows the plain follow state with the button unselected.
     */
    private fun setFollowState(followStatus: Int?) {
        when (followStatus) {
            1 -> {
                binding.tvFollow.isSelected = true
                binding.tvFollow.setText(R.string.followed)
            }
            2 -> {
                binding.tvFollow.isSelected = true
                binding.tvFollow.setText(R.string.followed_each_other)
            }
            else -> {
                binding.tvFollow.isSelected = false
                binding.tvFollow.setText(R.string.follow)
            }
        }
    }

    /**
     * Reads fansCount from userProfileBean rather than from the view, so follow() can change the
     * bean and then redraw.
     */
    private fun updateFollowCount() {
        binding.tvFansCount.text = userProfileBean?.fansCount?.toString() ?: "-"
    }

    override fun initObserver() {
        //个人介绍 更新
        LiveEventBus.get(OnChangeUserIntroEvent::class.java).observe(this) {
            if (userProfileBean?.current == 1) {
                userProfileBean?.intro = it.intro
                updateIntro(userProfileBean)
            }
        }
    }

    override fun initData() {
        viewModel.profile(userId).observe(this) {
            when (it) {
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Loading -> {
                }
                is ResultState.Success -> {
                    // Only a UserProfileResponseBean payload is stored and shown. Any other
                    // payload in Success is silently ignored.
                    if (it.data is UserProfileResponseBean) {
                        userProfileBean = it.data
                        setProfileInfo(it.data)
                    }
                }
            }
        }
    }

    /**
     * The button stays disabled until the request succeeds or fails, which blocks double taps. The
     * fans count changes at once. followCount holds the value before the change so Fail can
     * restore it. For example, 10 fans and an unfollow show 9 at once; a failure puts 10 back.
     * Unfollowing at 0 stays at 0.
     */
    private fun follow(isFollow: Boolean) {
        binding.tvFollow.isEnabled = false
        val followCount = userProfileBean?.fansCount ?: 0
        if (isFollow) {
            userProfileBean?.fansCount = followCount + 1
        } else {
            userProfileBean?.fansCount = if (followCount > 0) followCount - 1 else 0
        }
        updateFollowCount()
        viewModel.followUser(isFollow, userId).observe(this) {
            when (it) {
                is ResultState.Fail -> {
                    binding.tvFollow.isEnabled = true
                    ToastUtils.showShort(it.message)
                    // Restores the count captured before the optimistic change. The button's
                    // followed state was never changed, so it needs no rollback.
                    userProfileBean?.fansCount = followCount
                    updateFollowCount()
                }
                is ResultState.Loading -> {
                }
                is ResultState.Success -> {
                    binding.tvFollow.isEnabled = true
                    // The follow state is taken from the response. A null payload resets the
                    // button to the unfollowed state. A payload of any other type leaves the
                    // button as it was.
                    if (it.data == null || it.data is Int) {
                        setFollowState(it.data as? Int)
                    }
                    // The event is posted only after a successful request, and it carries the
                    // action and the target userId.
                    LiveEventBus.get(OnFollowSuccessEvent::class.java)
                        .post(OnFollowSuccessEvent(isFollow, userId))
                }
            }
        }
    }

    private fun setProfileInfo(data: UserProfileResponseBean) {
        //头像
        binding.ivAvatar.setNetImage(
            data.avatarThumb?.url?.takeIf { it.isNotEmpty() } ?: data.avatar,
            isCircle = true,
            placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder,
        )
        binding.ivAvatar.setOnClickListener {
            data.avatar?.also { PreviewImageActivity.open(this, 0, arrayOf(it)) }
        }
        //昵称
        binding.tvNickname.text = data.nickName
        //等级
        if (!data.lvlPicUrl.isNullOrEmpty()) {
            binding.ivLevel.visibility = View.VISIBLE
            binding.ivLevel.setNetImage(
                data.lvlPicUrl,
                placeholder = null,
                errorHolder = null,
            )
        } else {
            binding.ivLevel.visibility = View.GONE
        }
        //个人介绍
        updateIntro(data)
        //关注
        binding.tvFollowCount.text = data.followCount?.toString() ?: "-"
        //粉丝
        updateFollowCount()
        //帖子数
        binding.tvPostsCount.text = data.betCounts?.toString() ?: "-"
        binding.llPosts.setOnClickListener {
            // The dialog appears only for a positive post count. A null or zero count makes the
            // tap do nothing.
            data.betCounts?.takeIf { it > 0 }?.also {
                TipDialog.instance(
                    getString(R.string.received_count_posts_in_total, it),
                    R.mipmap.icon_dialog_posts
                ).show(supportFragmentManager, "TipDialog")
            }
        }
        //点赞数
        val isThumbUp = data.isThumbUp == 1
        // A null count becomes 0, which makes updateThumbUp show the text label instead of a
        // number.
        val thumbUpCount = data.thumbUpCount ?: 0
        updateThumbUp(isThumbUp, thumbUpCount)
        binding.llThumbUp.setOnClickListener {
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(this@ProfileActivity)
                return@setOnClickListener
            }

            // Toggles against the current selection, so the view, not the loaded data, decides
            // whether this tap likes or unlikes.
            thumbUp(!binding.tvThumbUp.isSelected)
        }
        //视频总数
        binding.tvVideoCount.text = data.videoCount?.toString() ?: "-"
        binding.llVideoCount.setOnClickListener {
            data.videoCount?.takeIf { it > 0 }?.also {
                TipDialog.instance(
                    getString(R.string.received_count_video_in_total, it),
                    R.mipmap.icon_dialog_video
                ).show(supportFragmentManager, "TipDialog")
            }
        }
        //按钮组
        binding.llButtons.visibility = if (data.current == 1) View.GONE else View.VISIBLE
        setFollowState(data.followStatus)
        binding.tvChat.setOnClickListener {
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(this@ProfileActivity)
                return@setOnClickListener
            }
            //聊天解锁
            isCanChat(userId, data.avatar, data.nickName)
        }
        binding.ivGift.setOnClickListener {
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(this@ProfileActivity)
                return@setOnClickListener
            }

            rewardPanel()
        }

        // After each profile is bound, this broadcasts the video, liked-video and stored-video
        // counts on the event bus.
        LiveEventBus.get(OnVideoCountMessageEvent::class.java).post(
            OnVideoCountMessageEvent(
                data.videoCount, data.likedVideoCount, data.storeVideoCount
            )
        )
    }

    /**
     * There are three cases. On the user's own profile with an empty intro, a prompt with an edit
     * icon opens the intro editor with no text. On another user's profile with an empty intro, the
     * section is hidden. With a non-empty intro the text is shown, and only the owner gets the
     * icon and the editor link.
     */
    private fun updateIntro(data: UserProfileResponseBean?) {
        val isMine = data?.current == 1
        if (data?.intro.isNullOrEmpty()) {
            if (isMine) {
                binding.llIntro.visibility = View.VISIBLE
                // The trailing space carries a CenterImageSpan, so the edit icon is drawn in place
                // of that space, centred on the text.
                binding.tvIntro.text = "".addSpan(getString(R.string.enter_modification_introduction))
                    .addSpan(" ")
                    .addSpan(" ", CenterImageSpan(this, R.drawable.icon_edit))
                binding.llIntro.setOnClickListener {
                    UserInfoIntroActivity.open(this, null)
                }
            } else {
                binding.llIntro.visibility = View.GONE
            }
        } else {
            binding.llIntro.visibility = View.VISIBLE
            // On another user's profile no click listener is set here, so a listener set on an
            // earlier call would stay in place.
            var introText = "".addSpan(data?.intro ?: "")
            if (isMine) {
                introText = introText.addSpan(" ")
                    .addSpan(" ", CenterImageSpan(this, R.drawable.icon_edit))
            }
            binding.tvIntro.text = introText
            if (isMine) {
                binding.llIntro.setOnClickListener {
                    UserInfoIntroActivity.open(this, data?.intro)
                }
            }
        }
    }

    /**
     * Both the text and the icon take the selected state. A count of 0 or less shows the label
     * string instead of a number.
     */
    private fun updateThumbUp(isThumbUp: Boolean, thumbUpCount: Int) {
        binding.tvThumbUp.isSelected = isThumbUp
        binding.ivThumbUp.isSelected = isThumbUp
        if (thumbUpCount <= 0) {
            binding.tvThumbUp.setText(R.string.thumbUp)
        } else {
            binding.tvThumbUp.text = thumbUpCount.toString()
        }
    }

    private fun thumbUp(isThumbUp: Boolean) {
        // Takes the current count from the displayed text. When the label is shown, parsing fails
        // and the count falls back to 0. For example, "5" liked becomes 6, while unliking from the
        // label gives -1, which shows the label again.
        val thumbUpCount = try {
            binding.tvThumbUp.text.toString().toInt()
        } catch (e: Exception) {
            0
        }
        if (isThumbUp) {
            updateThumbUp(true, thumbUpCount + 1)
        } else {
            updateThumbUp(false, thumbUpCount - 1)
        }
        viewModel.thumbUpUser(userId, isThumbUp).observe(this) {
            when (it) {
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    // Rolls back to the opposite selection with the count as it was before the
                    // tap. For example, after liking from "5" fails, the view shows 5 again,
                    // unselected.
                    if (isThumbUp) {
                        updateThumbUp(false, thumbUpCount)
                    } else {
                        updateThumbUp(true, thumbUpCount)
                    }
                }
                is ResultState.Loading -> {
                }
                is ResultState.Success -> {
                }
            }
        }
    }

    private fun rewardPanel() {
        viewModel.rewardPanel(userId).observe(this) {
            when (it) {
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Loading -> {
                }
                is ResultState.Success -> {
                    // The dialog is not shown if the activity is already finishing by the time the
                    // panel data arrives.
                    if (it.data is RewardPanelResponseBean && !isFinishing) {
                        GiftDialog.instance(it.data).apply {
                            // A buy tap closes the gift dialog and then asks for confirmation.
                            // Reward type 0 uses the wallet wording and any other type uses the
                            // diamond wording. The nickname is read from the header view.
                            onClickBuyListener = { rewardAmount, rewardType ->
                                dismiss()
                                //打赏
                                val tipText = if (rewardType == 0) {
                                    getString(
                                        R.string.tip_wallet_to_somebody,
                                        this@ProfileActivity.binding.tvNickname.text ?: "",
                                        rewardAmount.formatMoney()
                                    )
                                } else {
                                    getString(
                                        R.string.tip_diamond_to_somebody,
                                        this@ProfileActivity.binding.tvNickname.text ?: "",
                                        rewardAmount.formatMoney()
                                    )
                                }
                                CommonDialog.getInstance(tipText).apply {
                                    setOnClickCallback {
                                        // The callback's flag is true only on confirmation. Any
                                        // other result drops the reward without a request.
                                        if (it) {
                                            rewardPay(rewardAmount, rewardType)
                                        }
                                    }
                                }.show(supportFragmentManager, "CommonDialog")
                            }
                            show(supportFragmentManager, "GiftDialog")
                        }
                    }
                }
            }
        }
    }

    private fun rewardPay(rewardAmount: Double, rewardType: Int) {
        viewModel.rewardPay(userId, rewardAmount, rewardType).observe(this) {
            when (it) {
                is ResultState.Fail -> {
                    // A balance error shows a toast and opens the recharge screen. Any other
                    // failure only shows the server message.
                    if (it.code == ErrorCode.FAME_NOT_ENOUGH_BALANCE) {
                        ToastUtils.showShort(getString(R.string.fame_not_enough_balance))
                        WalletRechargeActivity.open(this@ProfileActivity)
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                }
                is ResultState.Loading -> {
                }
                is ResultState.Success -> {
                    ToastUtils.showShort(getString(R.string.tip_successfully))
                }
            }
        }
    }

    /**
     * The loading overlay is shown on Loading and hidden on both Fail and Success. Two failure
     * codes get special handling; any other failure shows its message.
     */
    private fun isCanChat(uid: Long, avatar: String?, nickName: String?) {
        viewModel.isCanChat(uid).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    binding.loadingFloat.visibility = View.VISIBLE
                }
                is ResultState.Fail -> {
                    binding.loadingFloat.visibility = View.GONE
                    // For this code, the user is offered a follow dialog, and its button runs the
                    // same optimistic follow() as the follow button.
                    if (it.code == 100055) {
                        //弹框提示关注
                        FollowDialog.instance(
                            avatar,
                            nickName
                        ).apply {
                            onClickFollowListener = {
                                //关注
                                dismiss()
                                follow(true)
                            }
                            show(supportFragmentManager, "FollowDialog")
                        }
                    } else if (!SPF.chatPayAmount.isNullOrEmpty() && it.code == 100059) {
                        //需要解锁
                        showUnlockChatTipDialog()
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                }
                is ResultState.Success -> {
                    binding.loadingFloat.visibility = View.GONE
                    if (it.data is ChatSessionDetailResponseBean) {
                        val topic = it.data.topic
                        // This uid is the one from the response and shadows the parameter. The
                        // chat opens only when both topic and uid are present; otherwise Success
                        // does nothing visible.
                        val uid = it.data.uid
                        if (!topic.isNullOrEmpty() && uid != null) {
                            val chatNickName = it.data.nickName
                            val chatAvatar = it.data.avatar
                            ChatActivity.open(
                                this,
                                false,
                                topic,
                                uid,
                                chatNickName ?: "",
                                chatAvatar ?: "",
                                it.data.isBlock,
                                it.data.isTop,
                                it.data.mute,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * This is the first step of the unlock flow: the tip dialog's pay button leads to the payment
     * dialog, which leads to chatPay().
     */
    private fun showUnlockChatTipDialog() {
        val dialog = UnlockChatTipDialog.getInstance()
        dialog.onPayClick = {
            showChatPayDialog()
        }
        dialog.show(supportFragmentManager, "UnlockChatTipDialog")
    }

    private fun showChatPayDialog() {
        val dialog = ChatPayDialog.instance()
        // The payment request starts before the dialog is dismissed, and its result is observed on
        // this activity rather than on the dialog.
        dialog.onPayClickListener = {
            chatPay()
            dialog.dismiss()
        }
        dialog.show(supportFragmentManager, "ChatPayDialog")
    }

    private fun chatPay() {
        // Success only shows a toast. The chat check is not rerun here, so the user has to tap
        // chat again.
        viewModel.pay().observe(this) {
            when (it) {
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Loading -> {
                }
                is ResultState.Success -> {
                    ToastUtils.showShort(getString(R.string.pay_success))
                }
            }
        }
    }


}
