/*
 * Shows one user's hall-of-fame profile: a header with stats and action buttons, a dropdown that
 * switches between region 1 and region 2, and a ViewPager with one HallOfFameProfileFragment per
 * bet-category tab. initView copies the launch region and bet type into currentRegionType and
 * currentBetType. initData then asks the view model for the profile; on success it fills the
 * header and rebuilds the tabs. Switching region reloads everything, while the public
 * getHeaderData reloads just the header for a new bet type. Thumb-up and follow change the UI
 * first and roll back if the request fails. Gifting runs from the reward panel through a gift
 * dialog and a confirmation dialog to rewardPay.
 */
package com.pririra.livesix.ui.guess.fameprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewpager.widget.ViewPager
import com.f.l.y.base.ui.RetryView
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
import com.pririra.livesix.databinding.ActivityFameProfileBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.ui.guess.api.bean.AnalyseResponseBean
import com.pririra.livesix.ui.guess.api.bean.ProfileResponseBean
import com.pririra.livesix.ui.guess.api.bean.RewardPanelResponseBean
import com.pririra.livesix.ui.guess.fame.HallOfFameFragment
import com.pririra.livesix.ui.guess.profile.ProfileActivity
import com.pririra.livesix.ui.guess.profile.giftdialog.GiftDialog
import com.pririra.livesix.ui.guess.statistics.StatisticsActivity
import com.pririra.livesix.ui.shortvideo.focus.event.OnFollowSuccessEvent
import com.pririra.livesix.ui.wallet.recharge.WalletRechargeActivity
import com.pririra.livesix.utils.IntentUtil
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.view.NoCacheFragmentViewPagerAdapter
import kotlin.math.abs

class FameProfileActivity : BaseActivity<ActivityFameProfileBinding>() {

    /**
     * Read once from the launch intent, with 1 as the fallback passed to IntentUtil. After that
     * only currentRegionType changes.
     */
    private val regionType: Int by lazy {
        IntentUtil.getIntParam(intent, KEY_REGION_TYPE, "regionType", 1)
    }

    private val betType: Int by lazy {
        // A bet type that was missing or put as null at launch reads as 0 here.
        intent.getIntExtra(KEY_BET_TYPE, 0)
    }

    private val userId: Long by lazy {
        IntentUtil.getLongParam(intent, KEY_USER_ID, "uid", 0L)
    }

    private val viewModel: FameProfileViewModel by viewModels()
    private var profileLiveData: LiveData<*>? = null

    /**
     * The region shown right now. It starts at 1, takes the launch value in initView, and changes
     * when the dropdown picks the other region.
     */
    private var currentRegionType = 1
        set(value) {
            field = value
        }
    /**
     * The bet type that profile requests use. It stays -1 until initView copies betType into it,
     * and getHeaderData changes it later.
     */
    private var currentBetType: Int = -1
        set(value) {
            field = value
        }

    /**
     * Runs for three seconds in one-second ticks and then hides the statistics shortcut. Only
     * onFinish does anything.
     */
    private val countDownTimer = object : CountDownTimer(3000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            binding.llGoStatistics.visibility = View.GONE
        }
    }

    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun onDestroy() {
        // Cancelling first stops onFinish from touching the binding after the activity has gone.
        countDownTimer.cancel()
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // These two must be set before updateArrowAndType so the first title and highlight match
        // the launch region.
        currentRegionType = regionType
        currentBetType = betType
        updateArrowAndType()

        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBar(R.id.appBarLayout)
            init()
        }
        binding.run {
            ivBack.setOnClickListener { finish() }
            ivAvatar.setOnClickListener {
                if (userId != 0L) {
                    // Passes regionType as read at launch, not currentRegionType, so switching
                    // region in the dropdown does not change what is sent here.
                    ProfileActivity.open(this@FameProfileActivity, userId, "fameHall", regionType)
                }
            }

            tvTitle.setOnClickListener {
                onTitleClick()
            }
            ivArrow.setOnClickListener {
                onTitleClick()
            }
            llRegionType.setOnClickListener {
                // Tapping the dropdown's own backdrop just closes it. No reload happens.
                binding.llRegionType.visibility = View.GONE
                updateArrowAndType()
            }
            tvMoType.setOnClickListener {
                binding.llRegionType.visibility = View.GONE
                // Picking the region already shown closes the dropdown without a new request.
                if (currentRegionType != 1) {
                    currentRegionType = 1
                    initData() // 刷新所有tab下的数据
                }
                updateArrowAndType()
            }

            tvHkType.setOnClickListener {
                binding.llRegionType.visibility = View.GONE
                if (currentRegionType != 2) {
                    currentRegionType = 2
                    initData() // 刷新所有tab下的数据
                }
                updateArrowAndType()
            }
        }
    }

    private fun onTitleClick() {
        // The dropdown is moved only when it is about to open. Its top margin is set to the
        // title's bottom edge in window coordinates: a title at y = 100 with height 48 gives
        // topMargin 148.
        if (binding.llRegionType.visibility != View.VISIBLE) {
            val location = IntArray(2)
            binding.tvTitle.getLocationInWindow(location)
            val y = location[1] + binding.tvTitle.height
            binding.llRegionType.layoutParams = (binding.llRegionType.layoutParams as ViewGroup.MarginLayoutParams).also {
                it.topMargin = y
            }
        }
        // Flips the dropdown between shown and gone. updateArrowAndType then turns the arrow to
        // match.
        binding.llRegionType.apply { visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE }
        updateArrowAndType()
    }

    private fun updateArrowAndType() {
        // The arrow follows the dropdown: up while it is visible, down while it is gone.
        if (binding.llRegionType.visibility == View.VISIBLE) {
            binding.ivArrow.setImageResource(R.drawable.icon_fame_up)
        } else {
            binding.ivArrow.setImageResource(R.drawable.icon_fame_down)
        }

        // Region 1 and region 2 each give their own title and red up their own option. Any other
        // value clears the title and leaves both options in the plain colour.
        when (currentRegionType) {
            1 -> {
                binding.tvTitle.setText(R.string.mo_hall_of_fame)
                binding.tvHkType.setTextColor(ContextCompat.getColor(this, R.color.color_1E232D))
                binding.tvMoType.setTextColor(ContextCompat.getColor(this, R.color.color_D24848))
            }
            2 -> {
                binding.tvTitle.setText(R.string.hk_hall_of_fame)
                binding.tvHkType.setTextColor(ContextCompat.getColor(this, R.color.color_D24848))
                binding.tvMoType.setTextColor(ContextCompat.getColor(this, R.color.color_1E232D))
            }
            else -> {
                binding.tvTitle.setText("")
                binding.tvHkType.setTextColor(ContextCompat.getColor(this, R.color.color_1E232D))
                binding.tvMoType.setTextColor(ContextCompat.getColor(this, R.color.color_1E232D))
            }
        }
    }

    override fun initData() {
        // Detaches the previous request's observer first. Without this, a slower response for the
        // old region could still overwrite the screen after a switch.
        profileLiveData?.removeObservers(this)
        // Each call builds a fresh LiveData for the current region, bet type and user. The
        // reference is kept only so the next call can detach it.
        val liveData = viewModel.profile(currentRegionType, currentBetType, userId)
        profileLiveData = liveData
        liveData.observe(this@FameProfileActivity) {
            when (it) {
                is ResultState.Loading -> {
                    showLoading()
                }
                is ResultState.Fail -> {
                    showError()
                }
                is ResultState.Success -> {
                    val data = it.data
                    if (data is ProfileResponseBean) {
                        showContent()
                        // Shows the content before filling it. A success whose data is not a
                        // ProfileResponseBean is treated as an error.
                        updateContent(data)
                    } else {
                        showError()
                    }
                }
            }
        }
    }

    private fun updateContent(data: ProfileResponseBean) {
        updateHeader(data)
        data.betCategoryTab.run {
            // When the tab list is null or empty, only the header is refreshed and the pager keeps
            // whatever tabs it had.
            if (isNullOrEmpty().not()) {
                setTabs(data)
            }
        }
    }

    private fun updateHeader(data: ProfileResponseBean) {
        binding.ivAvatar.setNetImage(data.userAvatar, isCircle = true, placeholder = R.drawable.ic_avatar_placeholder, errorHolder = R.drawable.ic_avatar_placeholder)
        binding.tvNickname.text = data.nickName
        data.lvlPicUrl.run {
            if (isNullOrEmpty().not()) {
                binding.ivLevel.visibility = View.VISIBLE
                binding.ivLevel.setNetImage(this, isCenterCrop = false, placeholder = null, errorHolder = null)
            } else {
                binding.ivLevel.visibility = View.GONE
            }
        }
        // An expertLevel of 1 shows the certified badge, 2 shows the top badge, and anything else,
        // null included, hides both.
        when (data.expertLevel) {
            1 -> {
                binding.tvCertifiedExpert.visibility = View.VISIBLE
                binding.tvTopExpert.visibility = View.GONE
            }
            2 -> {
                binding.tvCertifiedExpert.visibility = View.GONE
                binding.tvTopExpert.visibility = View.VISIBLE
            }
            else -> {
                binding.tvCertifiedExpert.visibility = View.GONE
                binding.tvTopExpert.visibility = View.GONE
            }
        }
        val isThumbUp = data.isThumbUp == 1
        // A missing count counts as 0, which updateThumbUp shows as the label instead of a number.
        updateThumbUp(isThumbUp, data.thumbUpCount ?: 0)
        // Listeners are set again on every header update. Each one replaces the last, so they
        // never stack.
        binding.llThumbUp.setOnClickListener {
            if (UserInfoManager.isLogin().not()) {
                LoginActivity.open(this)
                return@setOnClickListener
            }
            // The text view's selected state is the current thumb-up state, so the tap asks for
            // the opposite.
            thumbUp(!binding.tvThumbUp.isSelected)
        }

        binding.tvBetType.text = data.betTypeName ?: "-"
        binding.tvBetRecord.text = data.betRecord ?: "-"
        binding.tvAccuracyRate.text = data.accuracyRate ?: "-"
        // A value of 0 shows "-" just like null does.
        binding.tvMaxComboHit.text = data.maxComboHit.run {
            if (this != null && this != 0) this.toString() else "-"
        }
        binding.tvRateReturn.text = data.backrate ?: "-"

        data.currentCombo.run {
            // For 0 or null only the number becomes "-"; the title above it keeps whatever text it
            // had before.
            if (this == null || this == 0) {
                binding.tvCurrentCombo.text = "-"
            } else {
                // The sign picks the title and the number is shown without it. For example, -3
                // shows "3" under the current-fail title.
                if (this >= 0) {
                    binding.tvCurrentComboTitle.setText(R.string.current_right)
                } else {
                    binding.tvCurrentComboTitle.setText(R.string.current_fail)
                }
                binding.tvCurrentCombo.text = abs(this).toString()
            }
        }
        // When isCurrent is 1 the gift and follow buttons are hidden, and their listeners are not
        // set.
        if (data.isCurrent != 1) {
            binding.llButtons.visibility = View.VISIBLE
            binding.tvGift.setOnClickListener {
                if (UserInfoManager.isLogin().not()) {
                    LoginActivity.open(this)
                    return@setOnClickListener
                }
                rewardPanel()
            }

            setFollowState(data.isFollow == 1)
            binding.llFollowButtons.setOnClickListener {
                if (UserInfoManager.isLogin().not()) {
                    LoginActivity.open(this)
                    return@setOnClickListener
                }
                // The container's selected state, set by setFollowState, is the current follow
                // state, so the tap asks for the opposite.
                follow(!binding.llFollowButtons.isSelected)
            }
        } else {
            binding.llButtons.visibility = View.GONE
        }
    }

    /**
     * Besides changing how the button looks, this sets the selected flag that the follow click
     * reads to decide its next request.
     */
    private fun setFollowState(isFollow: Boolean) {
        if (isFollow) {
            binding.llFollowButtons.isSelected = true
            binding.ivFollow.visibility = View.GONE
            binding.tvFollow.isSelected = true
            binding.tvFollow.setText(R.string.followed)
        } else {
            binding.llFollowButtons.isSelected = false
            binding.ivFollow.visibility = View.VISIBLE
            binding.tvFollow.isSelected = false
            binding.tvFollow.setText(R.string.follow)
        }
    }


    private fun updateThumbUp(isThumbUp: Boolean, thumbUpCount: Int) {
        binding.tvThumbUp.isSelected = isThumbUp
        binding.ivThumbUp.isSelected = isThumbUp
        // Counts of zero or below show the thumb-up label string. thumbUp then fails to parse that
        // text as a number and treats it as 0.
        if (thumbUpCount <= 0) {
            binding.tvThumbUp.setText(R.string.thumbUp)
        } else {
            binding.tvThumbUp.text = thumbUpCount.toString()
        }
    }

    private fun setTabs(bean: ProfileResponseBean) {
        val fragmentList = arrayListOf<Fragment>()
        // Stays -1 when no tab contains currentBetType, and then the pager opens on the first tab.
        var defaultTabIndex = -1
        val tabNames = arrayListOf<String>()
        // If more than one tab holds the current bet type, the last matching tab wins, because
        // each match overwrites the index.
        bean.betCategoryTab?.forEachIndexed { index, tab ->
            tab.betTypeList?.forEach { type ->
                if (type.betTypeCode == currentBetType) {
                    defaultTabIndex = index
                }
            }
        }
        // Only the bet types in the chosen tab get isDefault set to 1 or 0. Types in the other
        // tabs keep the value the server sent.
        bean.betCategoryTab?.forEachIndexed { index, tab ->
            if (defaultTabIndex == index) {
                tab.betTypeList?.forEach { type ->
                    type.isDefault = if (type.betTypeCode == currentBetType) {
                        1 // 1 选中
                    } else {
                        0 // 0 未选中
                    }
                }
            }

            bean.betFilter.let {
                // Every tab gets its own fragment built from the shared betFilter and that tab's
                // data.
                fragmentList.add(HallOfFameProfileFragment.newInstance(
                    currentRegionType,
                    HallOfFameFragment.CategoryBean(it, tab), userId)
                )
            }
            tabNames.add(tab.betCategoryName ?: "")
        }
        val pagerAdapter = NoCacheFragmentViewPagerAdapter(supportFragmentManager, fragmentList, tabNames)
        binding.viewPager.run {
            adapter = pagerAdapter
            // Sets the offscreen limit to the page count so every tab's fragment stays alive while
            // the user swipes.
            offscreenPageLimit = fragmentList.size
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.viewPager.setCurrentItem(if (defaultTabIndex == -1) 0 else defaultTabIndex, false)
        // Removes the listener from an earlier setTabs call, so a reload does not add a second
        // one.
        pageChangeListener?.let { binding.viewPager.removeOnPageChangeListener(it) }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Changing page closes the floating bet-type picker in every fragment, not just
                // the one that was showing.
                fragmentList.forEach {
                    if (it is HallOfFameProfileFragment) {
                        it.hideFloatBetType()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }.also { pageChangeListener = it })
        // A tap on the mask closes every fragment's floating picker, just as a page change does.
        binding.viewMask.setOnClickListener {
            fragmentList.forEach {
                if (it is HallOfFameProfileFragment) {
                    it.hideFloatBetType()
                }
            }
        }
    }

    private fun showLoading() {
        // Loading is shown only over content that is already visible. Otherwise loading and retry
        // stay as they were, for example after an error.
        if (binding.content.visibility == View.VISIBLE) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
        }
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.apply {
            visibility = View.VISIBLE
            updateShowType(RetryView.ShowType.Retry)
            // The retry button runs the full initData request again, with the current region and
            // bet type.
            setOnClickRetryButtonListener {
                initData()
            }
        }
        binding.content.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
    }

    /**
     * Reloads only the header for a new bet type; tabs are left as they are. A failure toasts, keeps
     * the old header and restores the old type, so the same type can be requested again. Calling
     * again with the current type does nothing.
     */
    fun getHeaderData(currentBetType: Int) {
        if (currentBetType == this.currentBetType) return
        val previousBetType = this.currentBetType
        // Set before the request, so a second call with the same type returns early while this one
        // is still pending.
        this.currentBetType = currentBetType
        // This LiveData is not stored in profileLiveData, so initData does not detach it.
        viewModel.profile(currentRegionType, this.currentBetType, userId).observe(this@FameProfileActivity) {
            when (it) {
                is ResultState.Loading -> {

                }
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    // Rolls back only if no later call has changed the type since. For example, a
                    // failed move from 3 to 5 puts 3 back, so 5 can be asked for again.
                    if (this.currentBetType == currentBetType) this.currentBetType = previousBetType
                }
                is ResultState.Success -> {
                    val data = it.data
                    if (data is ProfileResponseBean) {
                        showContent()
                        updateHeader(data)
                    }
                }
            }
        }
    }

    /**
     * Shows or hides the mask whose tap closes the fragments' floating pickers.
     */
    fun updateMaskVisible(visible: Boolean) {
        binding.viewMask.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun thumbUp(isThumbUp: Boolean) {
        // Reads the count back from the screen. The thumb-up label, or any other text that is not
        // a number, gives 0.
        val count = try {
            binding.tvThumbUp.text.toString().toInt()
        } catch (e: Exception) {
            0
        }
        // Updates the UI first. For example, text "5" and a new thumb-up show 6 at once, and
        // un-thumbing from 1 gives 0, which shows the label.
        if (isThumbUp) {
            updateThumbUp(true, count + 1)
        } else {
            updateThumbUp(false, count - 1)
        }
        viewModel.thumbUpUser(userId, isThumbUp).observe(this@FameProfileActivity) {
            when (it) {
                is ResultState.Loading -> {

                }
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    // On failure the old state comes back with the count from before the tap: a
                    // failed thumb-up from 5 shows 5 again, unselected.
                    if (isThumbUp) {
                        updateThumbUp(false, count)
                    } else {
                        updateThumbUp(true, count)
                    }
                }
                is ResultState.Success -> {
                }
            }
        }
    }

    private fun follow(isFollow: Boolean) {
        // Shows the new state before the request. A failure sets it back with the opposite value.
        setFollowState(isFollow)
        viewModel.followUser(isFollow, userId).observe(this@FameProfileActivity) {
            when (it) {
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    setFollowState(!isFollow)
                }
                is ResultState.Loading -> {

                }
                is ResultState.Success -> {
                    // Only a successful follow or unfollow is posted on the event bus, carrying
                    // the new state and this user's id.
                    LiveEventBus.get(OnFollowSuccessEvent::class.java).post(
                        OnFollowSuccessEvent(isFollow, userId)
                    )
                }
            }

        }
    }

    private fun rewardPanel() {
        viewModel.rewardPanel(userId).observe(this@FameProfileActivity) {
            when (it) {
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Loading -> {

                }
                is ResultState.Success -> {
                    val data = it.data
                    if (data is RewardPanelResponseBean) {
                        // Skips showing the dialog when the response arrives while the activity is
                        // finishing.
                        if (isFinishing) return@observe
                        val giftDialog = GiftDialog.instance(data)
                        // Buying from the gift dialog closes it and opens a confirmation that
                        // names the nickname shown in the header. Only a positive answer calls
                        // rewardPay.
                        giftDialog.onClickBuyListener = { rewardAmount, rewardType ->
                            giftDialog.dismiss()
                            val message: String =
                                if (rewardType == 0) {
                                    // A rewardType of 0 uses the wallet wording; any other type
                                    // uses the diamond wording.
                                    giftDialog.getString(R.string.tip_wallet_to_somebody,
                                        binding.tvNickname.text ?: "",
                                        rewardAmount.formatMoney())
                                } else {
                                    giftDialog.getString(R.string.tip_diamond_to_somebody,
                                        binding.tvNickname.text ?: "",
                                        rewardAmount.formatMoney())
                                }
                            val commonDialog = CommonDialog.getInstance(message)
                            commonDialog.setOnClickCallback {
                                if (it) {
                                    rewardPay(rewardAmount, rewardType)
                                }
                            }
                            commonDialog.show(supportFragmentManager, "CommonDialog")
                        }
                        giftDialog.show(supportFragmentManager, "GiftDialog")
                    }
                }
            }

        }
    }

    private fun rewardPay(rewardAmount: Double, rewardType: Int) {
        viewModel.rewardPay(userId, rewardAmount, rewardType).observe(this@FameProfileActivity) {
            when (it) {
                is ResultState.Fail -> {
                    // A balance-too-low code shows its own message and opens the wallet recharge
                    // screen. Other failures show the server's message.
                    when (it.code) {
                        ErrorCode.FAME_NOT_ENOUGH_BALANCE -> {
                            ToastUtils.showShort(getString(R.string.fame_not_enough_balance))
                            WalletRechargeActivity.open(this)
                        }
                        else -> {
                            ToastUtils.showShort(it.message)
                        }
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

    fun showGoStatisticsView(bean: AnalyseResponseBean?) {
        // Cancelling before restarting means each call gets a full three seconds before the
        // shortcut hides again.
        countDownTimer.cancel()
        binding.llGoStatistics.visibility = View.VISIBLE
        countDownTimer.start()

        binding.tvGoStatistics.setOnClickListener {
            binding.llGoStatistics.visibility = View.GONE
            // Opens statistics for the current region. The bean and its fields may each be null,
            // and those pass through as null.
            StatisticsActivity.open(this@FameProfileActivity,
                currentRegionType,
                bean?.betVo?.betTypeCode,
                bean?.year,
                bean?.periodNum
            )
        }
    }

    fun hideGoStatisticsView() {
        binding.llGoStatistics.visibility = View.GONE
    }

    override fun initObserver() {
    }

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_BET_TYPE = "KEY_BET_TYPE"
        private const val KEY_USER_ID = "KEY_USER_ID"
        /**
         * Stores the three values under the keys read by the lazy properties above. betType and
         * userId may be null.
         */
        fun open(context: Context, regionType: Int, betType: Int?, userId: Long?) {
            context.startActivity(Intent(context, FameProfileActivity::class.java).apply {
                putExtra(KEY_REGION_TYPE, regionType)
                putExtra(KEY_BET_TYPE, betType)
                putExtra(KEY_USER_ID, userId)
            })
        }
    }

}
