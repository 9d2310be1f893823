/*
 * Shows the gift-giving panel of a live room, with gift tabs, a gift count picker, the viewer's
 * level progress and coin balance, and a give button. Gift tabs come from the live detail passed
 * in the arguments; each tab page is a GiftListFragment. The selected gift is read from whichever
 * page the ViewPager shows. Data comes through RewardViewModel LiveData wrapped in ResultState.
 * Login, recharge and gift-sent changes arrive and leave through LiveEventBus events. A pending
 * recharge order number, kept on RechargeDialog, is checked each time the fragment resumes.
 */
package com.pririra.livesix.ui.live.reward

import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.getDpInt
import com.f.l.y.common.tools.ext.setKeyWord
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.account.event.OnLoginSuccessEvent
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentRewardBinding
import com.pririra.livesix.ui.live.api.bean.GiftPresetBean
import com.pririra.livesix.ui.live.api.bean.GiftResponseBean
import com.pririra.livesix.ui.live.api.bean.GiftRewardBean
import com.pririra.livesix.ui.live.api.bean.LiveDetailResponseBean
import com.pririra.livesix.ui.live.api.bean.LiveDetailResponseBean.GiftTab
import com.pririra.livesix.ui.live.api.bean.LiveUserInfoResponseBean
import com.pririra.livesix.ui.live.api.bean.RechargeResultResponseBean
import com.pririra.livesix.ui.live.levelcenter.LevelCenterDialog
import com.pririra.livesix.ui.live.reward.event.OnGetLiveUserInfoEvent
import com.pririra.livesix.ui.live.reward.event.OnGiveGiftSuccessMessageEvent
import com.pririra.livesix.ui.live.reward.event.OnRechargeCoinSuccessEvent
import com.pririra.livesix.ui.live.reward.list.GiftListFragment
import com.pririra.livesix.ui.live.reward.num.GiftNumPopupWindow
import com.pririra.livesix.ui.live.reward.num.NumInputDialog
import com.pririra.livesix.ui.live.reward.recharge.RechargeDialog
import com.pririra.livesix.utils.LevelUtil
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.view.FragmentViewPagerAdapter
import java.io.Serializable

class RewardFragment : BaseFragment<FragmentRewardBinding>() {

    companion object {
        private const val KEY_LIVE_ID = "KEY_LIVE_ID"
        private const val KEY_LIVE_DETAIL = "KEY_LIVE_DETAIL"
        /**
         * Both values go into the arguments bundle; the detail is read back with getSerializable,
         * so the passed bean has to be Serializable to survive the bundle.
         */
        fun newInstance(liveId: Int?, liveDetail: LiveDetailResponseBean?) =
            RewardFragment().apply {
                arguments = bundleOf(
                    KEY_LIVE_DETAIL to liveDetail,
                    KEY_LIVE_ID to liveId
                )
            }
    }

    /**
     * Falls back to -1 only when there is no arguments bundle at all; a bundle without the key
     * gives getInt's default of 0.
     */
    private val liveId: Int by lazy {
        arguments?.getInt(KEY_LIVE_ID) ?: -1
    }

    /**
     * Kept untyped here; initView checks it against LiveDetailResponseBean before using its tab
     * list.
     */
    private val liveDetailArgument: Serializable? by lazy {
        arguments?.getSerializable(KEY_LIVE_DETAIL)
    }

    /**
     * Holds one page per gift tab, in tab order, so an index into this list, into giftTabList and
     * the ViewPager's current item all refer to the same tab.
     */
    private val fragments = arrayListOf<Fragment>()
    private val mRewardViewModel by viewModels<RewardViewModel>()

    //礼物数量预设列表
    private val mGiftPresetList = mutableListOf<GiftPresetBean>()

    private var lastPosition = 0 //上一次选中的礼物数量对应的item的位置
    private var levelCenter: String? = null //等级中心页面路径
    /**
     * Kept so onSelectedGift can compare an incoming gift type with the tab on the current page.
     */
    private var giftTabList: List<GiftTab>? = null

    override fun initView() {
        binding.tvRecharge.setOnClickListener {
            showRechargeDialog()
        }

        binding.tvLevelCenter.setOnClickListener {
            showLevelCenterDialog()
        }

        // Logged-in users send the gift selected on the current page; nothing happens if no gift
        // is selected there.
        binding.tvGive.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                val selectedGift = getCurrentSelectedGiftBean()
                if (selectedGift != null) {
                    giveGift(selectedGift)
                }
            } else {
                LoginActivity.open(requireContext(), intoAct = "LOGIN_REWARD")
            }
        }

        // The preset list is filled only after a successful load, so an empty list means the load
        // is retried in non-passive mode, which opens the picker once it succeeds.
        binding.tvGiftNum.setOnClickListener {
            if (mGiftPresetList.isNotEmpty()) {
                showInputNumDialog()
            } else {
                firstLoadGiftNumPreset(false)
            }

        }

        //更新礼物tab
        when (liveDetailArgument) {
            is LiveDetailResponseBean -> {
                (liveDetailArgument as LiveDetailResponseBean).giftTabList?.run {
                    // The tab list is stored even when empty, but pages are built only when it has
                    // entries.
                    giftTabList = this
                    if (this.isNotEmpty()) {
                        setTab(this)
                    }
                }
            }
        }
    }

    /**
     * Looks up the page at the ViewPager's current index and asks it for its selection; returns
     * null when no page exists at that index.
     */
    private fun getCurrentSelectedGiftBean(): GiftResponseBean? {
        val selectFragmentItem = fragments.getOrNull(binding.viewPager.currentItem)
        return if (selectFragmentItem is GiftListFragment) {
            selectFragmentItem.getCurrentSelectedGift()
        } else {
            null
        }
    }

    /**
     * Rebuilds every page and title from the given tabs; a null tab name gives an empty title.
     */
    private fun setTab(giftTabs: List<GiftTab>) {
        fragments.clear()
        val tabList = arrayListOf<String>()
        giftTabs.forEach {
            fragments.add(GiftListFragment.newInstance(it.giftType))
            tabList.add(it.giftTypeName ?: "")
        }
        val adapter = FragmentViewPagerAdapter(childFragmentManager, fragments, tabList)
        binding.viewPager.adapter = adapter
        // Setting the limit to the page count keeps every gift page alive, so switching tabs does
        // not destroy a page and lose its selection.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // On a page switch, the new page's selected gift is applied again, which also resets
            // the count to 1.
            override fun onPageSelected(position: Int) {
                val selectedGift = getCurrentSelectedGiftBean()
                onSelectedGift(giftTabs[position].giftType, selectedGift)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // setupWithViewPager creates the tabs from the adapter, so the custom tab views can only
        // be attached after it.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        for (i in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)?.apply {
                val tabView = View.inflate(requireContext(), R.layout.gift_type_tab, null)
                tabView.findViewById<TextView>(R.id.tab_title).text = giftTabs[i].giftTypeName
                this.customView = tabView
            }
        }
    }

    /**
     * Only acts when the type matches the tab on the current page; for example, with tab types [3,
     * 5] and page 1 showing, a gift of type 3 is ignored and a gift of type 5 is applied.
     */
    fun onSelectedGift(type: Int?, bean: GiftResponseBean?) {
        if (bean == null || type == null || giftTabList.isNullOrEmpty() || giftTabList!!.size <= binding.viewPager.currentItem) {
            return
        }
        if (giftTabList!![binding.viewPager.currentItem]?.giftType == type) {
            // A newly selected gift always starts at a count of 1 and at the first preset position
            // in the picker.
            lastPosition = 0
            changeGiftNum(1)
            selectedGift(bean)
        }
    }

    /**
     * Updates the experience hint only for a selected gift; a null price hides both hint views and
     * clears the text, otherwise it shows "+price".
     */
    private fun selectedGift(bean: GiftResponseBean) {
        if (bean.isSelected) {
            binding.tvGiveExp.text = if (bean.sellingPrice == null) {
                binding.tvGiveTip.visibility = View.INVISIBLE
                binding.tvGiveExp.visibility = View.INVISIBLE
                ""
            } else {
                binding.tvGiveTip.visibility = View.VISIBLE
                binding.tvGiveExp.visibility = View.VISIBLE
                "+${bean.sellingPrice}"
            }
        }
    }

    /**
     * The count text view is the single store of the gift count; giveGift parses it back.
     */
    internal fun changeGiftNum(giftNum: Int) {
        binding.tvGiftNum.text = giftNum.toString()
    }

    //点击数字区域
    private fun showInputNumDialog() {
        // A custom pick opens a free input dialog whose result is written to the count without
        // moving lastPosition; a preset pick records its position so the picker reopens on it.
        val numPopWindow = GiftNumPopupWindow(requireContext()) { currentBean, position, isClickCustom ->
            if (isClickCustom) {
                NumInputDialog(requireActivity(), 1, 10000, -1,
                    getString(R.string.input_gift_num)) {
                    changeGiftNum(it)
                }.show()
            } else {
                lastPosition = position
                changeGiftNum(currentBean.giftCount)
            }
        }
        numPopWindow.setData(mGiftPresetList, lastPosition)
        // The x offset centres a 140dp-wide popup over clGive; for example, a 500px-wide clGive
        // with 140dp equal to 420px gives an offset of 40px.
        numPopWindow.showAsDropDown(binding.clGive, (binding.clGive.width - getDpInt(140f)) / 2, getDpInt(-12.25f), Gravity.TOP)
    }

    private fun showRechargeDialog() {
        // The callback passed to the dialog is empty; the balance shown here is refreshed through
        // OnRechargeCoinSuccessEvent or the order check in onResume.
        RechargeDialog.instance {}.show(childFragmentManager, "RechargeDialog")
    }

    /**
     * Logged-in users see the level center only after user info has supplied its path; until then
     * the click does nothing.
     */
    private fun showLevelCenterDialog() {
        if (UserInfoManager.isLogin()) {
            if (levelCenter.isNullOrEmpty()) {
                return
            }
            LevelCenterDialog.instance(levelCenter!!).show(childFragmentManager, "LiveCenterDialog")
        } else {
            LoginActivity.open(requireContext())
        }
    }

    override fun initObserver() {
        // Observed with the fragment as owner, so events reach it only while its lifecycle is
        // active.
        LiveEventBus.get(OnLoginSuccessEvent::class.java).observe(this) {
            //登陆成功更新金币余额和等级
            getLevelInfo()
        }

        //充值成功后更新界面余额
        LiveEventBus.get(OnRechargeCoinSuccessEvent::class.java).observe(this){
            // A null balance in the event leaves the shown balance unchanged.
            it.coinBalance?.let {
                binding.tvBalance.text = "$it"
            }
        }
    }

    /**
     * Presets are loaded passively here, so their result is stored quietly and shows no picker or
     * toast.
     */
    override fun initData() {
        if (UserInfoManager.isLogin()) {
            firstLoadDataForLogin()
        } else {
            setLevelInfoForNotLogin()
        }
        //获取礼物预设数量
        firstLoadGiftNumPreset()
    }

    /**
     * First load of user info drives the loading, retry and content states; a failure or a payload
     * of the wrong type shows the retry view, whose button calls this method again.
     */
    private fun firstLoadDataForLogin() {
        val liveUserInfoLiveData = mRewardViewModel.liveUserInfo(liveId)
        liveUserInfoLiveData.observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    showLoading()
                }
                is ResultState.Fail -> {
                    showFail { firstLoadDataForLogin() }
                }
                is ResultState.Success -> {
                    if (it.data is LiveUserInfoResponseBean) {
                        // Broadcasts the user's role so other screens in the room can react to it.
                        LiveEventBus.get(OnGetLiveUserInfoEvent::class.java).post(
                            OnGetLiveUserInfoEvent(it.data.role)
                        )
                        setLevelInfoForLogin(it.data)
                        levelCenter = it.data.levelCenter
                        showContent()
                    } else {
                        showFail { firstLoadDataForLogin() }
                    }
                }
            }
        }
    }

    //加载礼品数量预设
    private fun firstLoadGiftNumPreset(isPassive: Boolean = true) {
        val giftNumPresetLiveData = mRewardViewModel.getGiftPreset(liveId)
        giftNumPresetLiveData.observe(this) {
            when (it) {
                is ResultState.Loading -> {}
                is ResultState.Success -> {
                    if (it.data != null) {
                        // The payload is cast to a mutable list of presets; a null payload is
                        // ignored.
                        val presetList = it.data as MutableList<GiftPresetBean>
                        if (presetList.isNotEmpty()) {
                            mGiftPresetList.clear()
                            mGiftPresetList.addAll(presetList)
                            // After the server presets, one extra entry with empty text and zero
                            // count is added, so the picker gets one more row than the response
                            // holds.
                            mGiftPresetList.add(GiftPresetBean("", 0))
                            // Only a load started by a tap (isPassive false) opens the picker or
                            // shows a toast; the initial load stays silent.
                            if (!isPassive) {
                                showInputNumDialog()
                            }
                        } else if (!isPassive) {
                            Toast.makeText(requireContext(), "error", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                is ResultState.Fail -> {
                    if (!isPassive) {
                        Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * The four view-state helpers switch between the loading view, the retry view and the content
     * view, leaving exactly one of them visible.
     */
    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.GONE
    }

    private fun showFail(retryListener: View.OnClickListener) {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setOnClickRetryButtonListener(retryListener)
        binding.content.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.content.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
    }

    /**
     * At the highest level only the current badge is shown and the bar is full; otherwise the next
     * level badge is always shown, and the current badge is hidden when rootLevel is null or 0.
     */
    private fun setLevelInfoForLogin(liveUserInfoResponseBean: LiveUserInfoResponseBean) {
        if (liveUserInfoResponseBean.curIsHighestLevel == true) {
            binding.tvLevelInfo.text = getString(R.string.tip_highest_level)
            binding.clLvLeft.visibility = View.VISIBLE
            binding.clLvLeft.setBackgroundResource(LevelUtil.getLevelBgId(liveUserInfoResponseBean.rootLevel))
            binding.ivLeftIcon.setImageResource(LevelUtil.getLevelIconId(liveUserInfoResponseBean.rootLevel))
            binding.tvLeftLevel.setTextColor(ContextCompat.getColor(requireContext(), LevelUtil.getLevelColorId(liveUserInfoResponseBean.rootLevel)))
            binding.tvLeftLevel.text = liveUserInfoResponseBean.level.toString()
            binding.clLvRight.visibility = View.GONE
            binding.progress.progress = 100
        } else {
            // Highlights the needed experience value inside the next level tip text.
            binding.tvLevelInfo.setKeyWord(liveUserInfoResponseBean.nextLevelTips, liveUserInfoResponseBean.needExp.toString(), R.color.color_2E4590)
            if (liveUserInfoResponseBean.rootLevel == null || liveUserInfoResponseBean.rootLevel == 0) {
                binding.clLvLeft.visibility = View.GONE
            } else {
                binding.clLvLeft.visibility = View.VISIBLE
                binding.clLvLeft.setBackgroundResource(LevelUtil.getLevelBgId(liveUserInfoResponseBean.rootLevel))
                binding.ivLeftIcon.setImageResource(LevelUtil.getLevelIconId(liveUserInfoResponseBean.rootLevel))
                binding.tvLeftLevel.setTextColor(ContextCompat.getColor(requireContext(), LevelUtil.getLevelColorId(liveUserInfoResponseBean.rootLevel)))
                binding.tvLeftLevel.text = liveUserInfoResponseBean.level.toString()
            }
            binding.clLvRight.visibility = View.VISIBLE
            binding.clLvRight.setBackgroundResource(LevelUtil.getLevelBgId(liveUserInfoResponseBean.nextRootLevel))
            binding.ivRightIcon.setImageResource(LevelUtil.getLevelIconId(liveUserInfoResponseBean.nextRootLevel))
            binding.tvRightLevel.setTextColor(ContextCompat.getColor(requireContext(), LevelUtil.getLevelColorId(liveUserInfoResponseBean.nextRootLevel)))
            binding.tvRightLevel.text = liveUserInfoResponseBean.nextLevel.toString()
            // expPercentage is a fraction; 0.375 becomes a progress of 37, and null gives 0.
            binding.progress.progress = ((liveUserInfoResponseBean.expPercentage ?: 0.0) * 100).toInt()
        }

        binding.groupBalance.visibility = View.VISIBLE
        // A null balance is shown as 0.
        binding.tvBalance.text = (liveUserInfoResponseBean.coinBalance ?: 0).toString()
    }

    /**
     * Logged-out users see the content at once with a prompt in place of level data, no badges, an
     * empty bar and no balance.
     */
    private fun setLevelInfoForNotLogin() {
        showContent()
        binding.tvLevelInfo.text = getString(R.string.show_level_info)
        binding.clLvLeft.visibility = View.GONE
        binding.clLvRight.visibility = View.GONE
        binding.progress.progress = 0
        binding.groupBalance.visibility = View.GONE
    }

    private fun giveGift(bean: GiftResponseBean) {
        if (bean.giftId == null) {
            return
        }

        // The count is parsed from the text view; empty or non-numeric text gives 1, and so does
        // any value of 0 or below, so "0" sends 1 and "5" sends 5.
        var giftNum = 1
        if (!binding.tvGiftNum.text.isNullOrEmpty()) {
            try {
                val num = binding.tvGiftNum.text.toString().toInt()
                giftNum = if (num > 0) num else 1
            } catch (e: NumberFormatException) {
            }
        }

        val giftRewardBean = GiftRewardBean(
            giftCount = giftNum,
            giftId = bean.giftId!!,
            liveId = liveId
        )
        val giftRewardLiveData = mRewardViewModel.postGiftReward(giftRewardBean)
        giftRewardLiveData.observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    // Disabling the button while the request runs stops repeated taps from sending
                    // the gift again.
                    binding.tvGive.isEnabled = false
                }
                is ResultState.Fail -> {
                    binding.tvGive.isEnabled = true
                    // A fail code of 400002 opens the recharge dialog instead of showing the
                    // server message.
                    if (it.code == 400002) {
                        showRechargeDialog()
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                }
                is ResultState.Success -> {
                    binding.tvGive.isEnabled = true
                    // After a successful send, level and balance are reloaded and the room is told
                    // through OnGiveGiftSuccessMessageEvent.
                    getLevelInfo()
                    LiveEventBus.get(OnGiveGiftSuccessMessageEvent::class.java).post(OnGiveGiftSuccessMessageEvent())
                }
            }
        }
    }

    /**
     * Silent refresh of user info; unlike firstLoadDataForLogin it never switches to the loading
     * or retry views, and failures are ignored.
     */
    private fun getLevelInfo() {
        val liveUserInfoLiveData = mRewardViewModel.liveUserInfo(liveId)
        liveUserInfoLiveData.observe(this) {
            when (it) {
                is ResultState.Fail, is ResultState.Loading -> {}
                is ResultState.Success -> {
                    if (it.data is LiveUserInfoResponseBean) {
                        setLevelInfoForLogin(it.data)
                        LiveEventBus.get(OnGetLiveUserInfoEvent::class.java).post(
                            OnGetLiveUserInfoEvent(it.data.role)
                        )
                        levelCenter = it.data.levelCenter
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume checks whether a recharge order stored by RechargeDialog has completed,
        // including right after returning from a payment screen.
        rechargeResult()
    }

    private fun rechargeResult() {
        // Returns at once when no order number is stored.
        if (RechargeDialog.orderNo.isEmpty()) {
            return
        }
        val liveUserInfoLiveData = mRewardViewModel.rechargeResult(RechargeDialog.orderNo)
        liveUserInfoLiveData.observe(this) {
            when (it) {
                is ResultState.Fail, is ResultState.Loading -> {}
                is ResultState.Success -> {
                    if (it.data is RechargeResultResponseBean && it.data.isSuccess) {
                        getLevelInfo()
                        // The order number is cleared only after a confirmed success, so a failed
                        // or pending check is tried again on the next resume.
                        RechargeDialog.orderNo = ""
                    }
                }
            }
        }
    }
}
