/*
 * Hosts the app's bottom-tab shell: a ViewPager of six fragment pages bound to a TabLayout with
 * custom tab views, plus a header, a bulletin, and red-envelope, lottery and circle-menu overlays.
 * initView picks the first page and sub-tab from the launch Intent's "tab" and "tab2" query
 * parameters. onNewIntent later re-selects tabs by clicking the tab views. Each page change and
 * each onResume re-run updateTabMode and the overlay visibility checks. Those checks read
 * mineTabPendant, quickEntranceConfig and isUserCloseRedEnvelopeLottie, which getAppConfig fills
 * from the server config. Event-bus observers keep the chat tab's unread badge and the config
 * current across login, logout and incoming messages, and each window-focus gain sends clipboard
 * text to the view model for parsing.
 */
package com.pririra.livesix.ui.main

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.f.l.y.base.manager.ActivityManager
import com.live.base.spf.SPF
import com.f.l.y.common.tools.ActivityUtils
import com.f.l.y.common.tools.MessageDigestUtils
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.copyTextToClipboard
import com.f.l.y.common.tools.ext.getTextFromClipboard
import com.f.l.y.common.tools.ext.setNetImage
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.BuildConfig
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.account.event.OnLoginSuccessEvent
import com.pririra.livesix.account.event.OnUnLoginSuccessEvent
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.api.manager.event.OnNewVersionEvent
import com.pririra.livesix.databinding.ActivityMainBinding
import com.pririra.livesix.home.HallTabFragment
import com.pririra.livesix.mine.MineFragment
import com.pririra.livesix.mqtt.ChatMqttDelegate
import com.pririra.livesix.mqtt.MqttDelegate
import com.pririra.livesix.mqtt.event.OnReceivedRedEnvelopeMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedRedEnvelopeReceivedMessageEvent
import com.pririra.livesix.mqtt.event.chat.OnReceivedChatImageMessageEvent
import com.pririra.livesix.mqtt.event.chat.OnReceivedChatRichTextMessageEvent
import com.pririra.livesix.mqtt.event.chat.OnReceivedChatTextMessageEvent
import com.pririra.livesix.mqtt.event.chat.OnRequestSubscribeFriendMessageTopicEvent
import com.pririra.livesix.mqtt.event.chat.OnRequestUnSubscribeFriendMessageTopicEvent
import com.pririra.livesix.ui.assist.dialog.AssistDialog
import com.pririra.livesix.ui.chatroom.home.ChatRoomHomeFragment
import com.pririra.livesix.ui.gallery.singlecolumn.event.OnGalleryTabClickEvent
import com.pririra.livesix.ui.inviteuser.InviteUserActivity
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel
import com.pririra.livesix.ui.main.api.bean.AppConfigResponseBean
import com.pririra.livesix.ui.main.api.bean.ShareLinkResponseBean
import com.pririra.livesix.ui.main.event.OnGotoMainEvent
import com.pririra.livesix.ui.main.fragment.HomeTabsFragment
import com.pririra.livesix.ui.main.fragment.LiveTabsFragment
import com.pririra.livesix.ui.main.fragment.MainTabGalleryFragment
import com.pririra.livesix.ui.main.permanent.PermanentDialog
import com.pririra.livesix.ui.main.share.ShareDialog
import com.pririra.livesix.ui.notification.api.bean.NotificationUnReadV2ResponseBean
import com.pririra.livesix.ui.shortvideo.event.OnHomeTabClickEvent
import com.pririra.livesix.ui.tools.ToolsFragment
import com.pririra.livesix.upgrade.UpdateDialog
import com.pririra.livesix.utils.GiftZipUtil
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.utils.router.Router
import com.pririra.livesix.view.FragmentViewPagerAdapter
import com.pririra.livesix.view.bulletinview.adapter.SimpleBulletinAdapter
import com.pririra.livesix.view.guide.ai.AIHomeGuideView
import com.pririra.livesix.view.guide.fame.FameHomeGuideView
import com.pririra.livesix.view.guide.home.HomeGuideView
import com.pririra.livesix.widget.WidgetInfoManager
import com.pririra.livesix.widget.api.bean.WidgetResponseBean
import com.pririra.livesix.widget.hk.REGION_TYPE_HK
import com.pririra.livesix.widget.hk.updateWidgetHk
import com.pririra.livesix.widget.mo.REGION_TYPE_MO
import com.pririra.livesix.widget.mo.updateWidgetMo

/**
 * Uses BaseActivity's generic binding; initView, initObserver and initData override BaseActivity
 * hooks and assume binding is ready.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {
    companion object {
        /**
         * Delegates to ActivityUtils with only this class.
         */
        fun startActivity(context: Context) = ActivityUtils.startActivity(context, MainActivity::class.java)

        /**
         * Accepted values of the "tab" query parameter. initView and onNewIntent map each one to a
         * page index; any other value falls back to the live page.
         */
        const val TAB_TYPE_DAILY_LUCK = "daily_luck"
        const val TAB_TYPE_LIVE = "live"
        const val TAB_TYPE_BET = "bet"
        const val TAB_TYPE_GALLERY = "gallery"
        const val TAB_TYPE_MESSAGE = "message"
        const val TAB_TYPE_MINE = "mine"

        /**
         * Accepted values of "tab2". The value is only forwarded to LiveTabsFragment or
         * MainTabGalleryFragment, and a missing parameter becomes "mo".
         */
        const val TAB2_TYPE_MO = "mo"
        const val TAB2_TYPE_HK = "hk"

        const val TAB3_TYPE_BALLOT_RESULT = "ballotResult"
        const val TAB3_TYPE_BALLOT_STATISTICS = "ballotStatistics"
        const val TAB3_TYPE_BALLOT_INFO = "ballotInfo"

        /**
         * Page indices. They must stay in step with the fragment order in getMFragments and the
         * titles order in initView, because setupWithViewPager makes tab i show page i. For
         * example, "bet" maps to 2, which shows the HallTabFragment at list position 2.
         */
        const val TAB_INDEX_HALL = 2
        const val TAB_INDEX_GALLERY = 3
        const val TAB_INDEX_CHAT = 4
        const val TAB_INDEX_MINE = 5
        const val TAB_INDEX_VIDEO = 0
        const val TAB_INDEX_LIVE = 1
    }

    private val viewModel: MainViewModel by viewModels()

    /**
     * Assigned only in initView. getMFragments, onNewIntent and updateRedEnvelopeVisible read
     * these, so calling them before initView throws UninitializedPropertyAccessException.
     */
    private lateinit var mHomeFragment: HomeTabsFragment
    private lateinit var mLiveTabsFragment: LiveTabsFragment
    private lateinit var mBetTabsFragment: HallTabFragment
    private lateinit var mGalleryTabsFragment: MainTabGalleryFragment
    private lateinit var mChatRoomHomeFragment: ChatRoomHomeFragment
    private lateinit var mMineFragment: MineFragment

    /**
     * Created once with the activity and reused by every tool-panel toggle; the "toolsFragment"
     * tag is how the toggle finds it again.
     */
    private val toolsFragment = ToolsFragment.newInstance()
    /**
     * Read from the launch intent on first access and then fixed. onNewIntent reads the new intent
     * directly instead. For example, data "...?tab=gallery&tab2=hk" gives gallery here and hk for
     * tab2Type.
     */
    private val tabType: String by lazy {
        intent?.data?.getQueryParameter("tab") ?: TAB_TYPE_LIVE
    }
    private val tab2Type: String by lazy {
        intent?.data?.getQueryParameter("tab2") ?: TAB2_TYPE_MO
    }

    /**
     * True when the user tapped the close button or the config's showInvite is not 1.
     * setRedEnvelopeVisible treats it as an override, and each config success resets it, so
     * showInvite == 1 on a later refresh re-allows the envelope.
     */
    private var isUserCloseRedEnvelopeLottie:Boolean=false

    /**
     * List order is page order and must match the TAB_INDEX constants; a new list is built on each
     * call.
     */
    private fun getMFragments(): MutableList<Fragment> = mutableListOf(mHomeFragment, mLiveTabsFragment, mBetTabsFragment, mGalleryTabsFragment, mChatRoomHomeFragment, mMineFragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MQTT delegates are attached before routing the launch intent.
        MqttDelegate.attach(this)
        ChatMqttDelegate.attach(this)
        try {
            // Any throwable from routing is swallowed, so a bad deep link still leaves the
            // activity running.
            Router.gotoRouterActivity(intent)
        } catch (ignored: Throwable) {
        }
        // 获取手机通知权限
        checkNotificationPermission()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).init()
        // The header, the header image and the tool container are padded by the status bar height
        // so their content starts below the bar that ImmersionBar draws over.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        binding.run {
            layoutHeader.setPadding(0, statusBarHeight, 0, 0)
            ivHeader.setPadding(0, statusBarHeight, 0, 0)
            flTool.setPadding(0, statusBarHeight, 0, 0)
            tvShare.setOnClickListener {
                ShareDialog.instance().show(supportFragmentManager, "ShareDialog")
            }
            // Toggles the tools panel. With no fragment under the tag, it is placed in
            // toolsContainer and pushed on the back stack; otherwise popping the back stack
            // removes it. Selecting any tab also pops the back stack, so switching tabs closes the
            // panel.
            tvTool.setOnClickListener {
                val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
                val findFragmentByTag = supportFragmentManager.findFragmentByTag("toolsFragment")
                if (findFragmentByTag == null) {
                    transaction.replace(R.id.toolsContainer, toolsFragment, "toolsFragment")
                        .addToBackStack("ToolsFragment")
                        .commit()
                } else {
                    supportFragmentManager.popBackStack()
                }
            }

            mHomeFragment = HomeTabsFragment.newInstance()

            // Only the live and gallery pages take tab2Type as their initial sub-tab; the bet and
            // default branches build the same fragments as each other.
            when (tabType) {
                TAB_TYPE_BET -> {
                    mLiveTabsFragment = LiveTabsFragment.newInstance()
                    mBetTabsFragment = HallTabFragment()
                    mGalleryTabsFragment = MainTabGalleryFragment.newInstance()
                }

                TAB_TYPE_LIVE -> {
                    mLiveTabsFragment = LiveTabsFragment.newInstance(tab2Type)
                    mBetTabsFragment = HallTabFragment()
                    mGalleryTabsFragment = MainTabGalleryFragment.newInstance()
                }

                TAB_TYPE_GALLERY -> {
                    mLiveTabsFragment = LiveTabsFragment.newInstance()
                    mBetTabsFragment = HallTabFragment()
                    mGalleryTabsFragment = MainTabGalleryFragment.newInstance(tab2Type)
                }

                else -> {
                    mLiveTabsFragment = LiveTabsFragment.newInstance()
                    mBetTabsFragment = HallTabFragment()
                    mGalleryTabsFragment = MainTabGalleryFragment.newInstance()
                }
            }

            mChatRoomHomeFragment = ChatRoomHomeFragment()
            mMineFragment = MineFragment()
            val fragments = ArrayList(getMFragments())
            val titles: ArrayList<String> = ArrayList()
            titles.add(getString(R.string.short_video))
            titles.add(getString(R.string.live))
            titles.add(getString(R.string.hall_of_fame))
            titles.add(getString(R.string.gallery))
            titles.add(getString(R.string.notifications))
            titles.add(getString(R.string.mine))

            // The adapter receives copies of the fragment and title lists in the same order.
            val adapter = FragmentViewPagerAdapter(supportFragmentManager, fragments, titles)
            pager.adapter = adapter
            // A limit equal to the page count (6) keeps every created page's fragment alive
            // instead of releasing views of distant pages.
            pager.offscreenPageLimit = fragments.size
            pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Header and tab colors update first, then the overlay visibility, the fame guide
                // and the red envelope for the new page.
                override fun onPageSelected(position: Int) {
                    updateTabMode()
                    updateLotteryVisible()
                    updateCircleMenuVisible()
                    showFameGuideIfNeed()
                    updateRedEnvelopeVisible(position)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
            // This creates one tab per adapter page. initTabLayout must run afterwards because it
            // replaces those tabs' views with custom layouts.
            tabLayoutMain.setupWithViewPager(pager)
            initTabLayout(tabLayoutMain)
            tabLayoutMain.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        updateTabView(tab, true)
                        // Closes the tools panel when it is open.
                        supportFragmentManager.popBackStack()
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        updateTabView(tab, false)
                    }
                }

                // Only the video and gallery tabs react to a second tap, by posting click events
                // for observers elsewhere; other tabs ignore reselection.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    when (tab?.position) {
                        TAB_INDEX_VIDEO -> {
                            // 点击首页
                            LiveEventBus.get(OnHomeTabClickEvent::class.java).post(OnHomeTabClickEvent())
                        }

                        TAB_INDEX_GALLERY -> {
                            // 点击图库
                            LiveEventBus.get(OnGalleryTabClickEvent::class.java).post(OnGalleryTabClickEvent())
                        }
                    }
                }
            })
            // Picks the starting page, for example "message" → 4 and "daily_luck" → 0; unknown
            // values go to the live page.
            binding.pager.setCurrentItem(
                when (tabType) {
                    TAB_TYPE_DAILY_LUCK -> TAB_INDEX_VIDEO
                    TAB_TYPE_LIVE -> TAB_INDEX_LIVE
                    TAB_TYPE_BET -> TAB_INDEX_HALL
                    TAB_TYPE_GALLERY -> TAB_INDEX_GALLERY
                    TAB_TYPE_MESSAGE -> TAB_INDEX_CHAT
                    TAB_TYPE_MINE -> TAB_INDEX_MINE
                    else -> TAB_INDEX_LIVE
                }
            )
            // Called directly because setCurrentItem to the page already shown (for example page 0
            // for daily_luck) does not fire onPageSelected, which would leave the tab colors
            // unapplied.
            updateTabMode()
            showGuide()
        }
    }

    /**
     * Decides envelope visibility per page. On the video page it is hidden while
     * HomeTabsFragment's current inner item is 1, on the chat page it is always hidden, and
     * elsewhere it is shown. A true close flag wins over all of these.
     */
    private fun updateRedEnvelopeVisible(position:Int){
        if(isUserCloseRedEnvelopeLottie){
            setRedEnvelopeVisible(false)
            return
        }
        when (position) {
            TAB_INDEX_VIDEO -> {
                if (mHomeFragment.getCurrentItem() == 1) {
                    setRedEnvelopeVisible(false)
                } else {
                    setRedEnvelopeVisible(true)
                }
            }

            TAB_INDEX_CHAT -> {
                setRedEnvelopeVisible(false)
            }

            else -> {
                setRedEnvelopeVisible(true)
            }
        }
    }

    /**
     * Stays null until the first config success, so the lottery view stays hidden until then.
     */
    private var mineTabPendant: AppConfigResponseBean.MineTabPendant? = null

    /**
     * The view is hidden unless mineTabPendant.show is true, and then shown only on the mine page.
     * The callback still runs whenever show is true, even on other pages. For example, with show
     * true on page 2 the view is GONE but doVisible is invoked.
     */
    private fun updateLotteryVisible(doVisible: ((mineTabPendant: AppConfigResponseBean.MineTabPendant?) -> Unit)? = null) {
        if (mineTabPendant?.show != true) {
            binding.lottery.visibility = View.GONE
            return
        }
        binding.lottery.isVisible = binding.pager.currentItem == TAB_INDEX_MINE
        doVisible?.invoke(mineTabPendant)
    }

    /**
     * Quick-entrance items from the config; null or empty hides the circle menu.
     */
    var quickEntranceConfig: List<AppConfigResponseBean.QuickEntranceConfig>? = null

    /**
     * Same pattern as updateLotteryVisible: the menu is shown only on the hall page and only when
     * there is at least one entry.
     */
    private fun updateCircleMenuVisible(doVisible: ((quickEntranceConfig: List<AppConfigResponseBean.QuickEntranceConfig>?) -> Unit)? = null) {
        if (quickEntranceConfig.isNullOrEmpty()) {
            binding.circleMenuView.visibility = View.GONE
            return
        }
        binding.circleMenuView.isVisible = binding.pager.currentItem == TAB_INDEX_HALL
        doVisible?.invoke(quickEntranceConfig)
    }

    /**
     * The first launch shows the home guide. Later launches show the AI guide once, and only while
     * SPF.aiSwitch is on, so both never appear in the same call. The flags are saved right away,
     * before the posted show runs.
     */
    private fun showGuide() {
        if (!SPF.isShownGuideHome) {
            val homeGuideView = HomeGuideView(this)
            binding.root.addView(homeGuideView)
            // Posting defers show() until the guide view has been attached and laid out.
            homeGuideView.post {
                homeGuideView.show()
            }
            SPF.isShownGuideHome = true
        } else {
            // AI 引导
            if (SPF.isShownGuideAI || !SPF.aiSwitch) return
            val homeGuideView = HomeGuideView(this)
            binding.root.addView(homeGuideView)
            homeGuideView.post {
                homeGuideView.showAiGuide()
            }
            SPF.isShownGuideAI = true
        }
    }

    private fun showFameGuideIfNeed() {
        // The fame guide needs the hall page, a home guide already seen, and no earlier fame
        // guide.
        if (binding.pager.currentItem != TAB_INDEX_HALL || !SPF.isShownGuideHome || SPF.isShownGuideFameHallHome) return
        val fameHomeGuideView = FameHomeGuideView(this)
        binding.root.addView(fameHomeGuideView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The header height is read inside post because it is 0 before layout has run.
        fameHomeGuideView.post {
            // 顶部留出 header 的高度
            val headerHeight = binding.layoutHeader.height
            fameHomeGuideView.updatePadding(top = headerHeight)
            fameHomeGuideView.show()
        }
        SPF.isShownGuideFameHallHome = true
    }

    /**
     * Public, so pages can ask for it. The guide appears only on the chat page, once per SPF flag,
     * and not when an AIHomeGuideView is already a child of the root.
     */
    fun showAiGuideIfNeed() {
        if (binding.pager.currentItem != TAB_INDEX_CHAT || SPF.isShownGuideAIHome) return
        val containsAIHomeGuideView = binding.root.children.any {
            it is AIHomeGuideView
        }
        if (containsAIHomeGuideView) return
        val aiHomeGuideView = AIHomeGuideView(this)
        binding.root.addView(aiHomeGuideView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        aiHomeGuideView.post {
            // 顶部留出 header 的高度
            val headerHeight = binding.layoutHeader.height
            aiHomeGuideView.updatePadding(top = headerHeight)
            aiHomeGuideView.show()
        }
        SPF.isShownGuideAIHome = true
    }

    /**
     * Reuses the tab mapping from initView but switches by clicking the tab view. The tab listener
     * then closes the tools panel and restyles the tabs. setIntent is not called here, so tabType
     * keeps the launch value.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val type = intent?.data?.getQueryParameter("tab") ?: TAB_TYPE_LIVE
        val type2 = intent?.data?.getQueryParameter("tab2") ?: TAB2_TYPE_MO
        when (type) {
            TAB_TYPE_BET -> {
                binding.tabLayoutMain.getTabAt(TAB_INDEX_HALL)?.view?.performClick()
            }

            TAB_TYPE_LIVE -> {
                binding.tabLayoutMain.getTabAt(TAB_INDEX_LIVE)?.view?.performClick()
                // The sub-tab is forwarded after the tab click; only the live and gallery pages
                // take tab2.
                mLiveTabsFragment.selectTab2Type(type2)
            }

            TAB_TYPE_GALLERY -> {
                binding.tabLayoutMain.getTabAt(TAB_INDEX_GALLERY)?.view?.performClick()
                mGalleryTabsFragment.selectTab2Type(type2)
            }

            TAB_TYPE_MESSAGE -> {
                binding.tabLayoutMain.getTabAt(TAB_INDEX_CHAT)?.view?.performClick()
            }

            TAB_TYPE_MINE -> {
                binding.tabLayoutMain.getTabAt(TAB_INDEX_MINE)?.view?.performClick()
            }

            TAB_TYPE_DAILY_LUCK -> {
                binding.tabLayoutMain.getTabAt(TAB_INDEX_VIDEO)?.view?.performClick()
            }

            else -> {
                binding.tabLayoutMain.getTabAt(TAB_INDEX_LIVE)?.view?.performClick()
            }
        }
    }

    override fun initObserver() {
        // After login, clipboard parsing is re-enabled (a 100017 failure turns it off), and the
        // config and unread badge are fetched again.
        LiveEventBus.get(OnLoginSuccessEvent::class.java).observe(this@MainActivity) {
            isShouldParseClipboard = true
            getAppConfig()
            getUnreadCount()
        }
        LiveEventBus.get(OnUnLoginSuccessEvent::class.java).observe(this@MainActivity) {
            // While logged out, updateChatTabUnRead shows only the dot, whatever the arguments.
            updateChatTabUnRead(null, true)
            LiveEventBus.get(OnRequestUnSubscribeFriendMessageTopicEvent::class.java).post(OnRequestUnSubscribeFriendMessageTopicEvent())
        }
        LiveEventBus.get(OnGotoMainEvent::class.java).observe(this) {
            // Leaves this activity as the only one in ActivityManager's stack.
            ActivityManager.instance.finishAllActivityExceptThis(this)
        }
        // All five incoming message events funnel into receivedMessage.
        LiveEventBus.get(OnReceivedChatTextMessageEvent::class.java).observe(this) {
            receivedMessage(it.message)
        }
        LiveEventBus.get(OnReceivedChatImageMessageEvent::class.java).observe(this) {
            receivedMessage(it.message)
        }
        LiveEventBus.get(OnReceivedChatRichTextMessageEvent::class.java).observe(this) {
            receivedMessage(it.message)
        }
        LiveEventBus.get(OnReceivedRedEnvelopeMessageEvent::class.java).observe(this) {
            receivedMessage(it.message)
        }
        LiveEventBus.get(OnReceivedRedEnvelopeReceivedMessageEvent::class.java).observe(this) {
            receivedMessage(it.message)
        }
    }

    /**
     * Increments the chat badge only when a user is logged in, the sender's userId differs from
     * the current user's, and the message carries no groupChatInfo. If both ids are null, they
     * count as equal and nothing changes.
     */
    private fun receivedMessage(message: LiveMessageModel) {
        var isFromMe = false
        if (UserInfoManager.isLogin()) {
            val userId = message.user?.userId
            isFromMe = userId == UserInfoManager.getUserInfo()?.userId
            if (!isFromMe) {
                if (message.groupChatInfo == null) {
                    addUnReadCount()
                }
            }
        }
    }

    /**
     * Fetches widget data for the MO and HK regions independently. On success each region's data
     * is saved and that region's widget is redrawn; failures and loading states leave the saved
     * data as it was.
     */
    private fun updateWidget() {
        viewModel.getWidgetInfo(REGION_TYPE_MO).observe(this) {
            if (it is ResultState.Fail) {

            } else if (it is ResultState.Loading) {
            } else if (it is ResultState.Success) {
                val data = it.data
                if (data is WidgetResponseBean) {
                    WidgetInfoManager.saveWidgetInfo(REGION_TYPE_MO, data)
                    updateWidgetMo()
                }
            }
        }
        viewModel.getWidgetInfo(REGION_TYPE_HK).observe(this) {
            if (it is ResultState.Fail) {

            } else if (it is ResultState.Loading) {
            } else if (it is ResultState.Success) {
                val data = it.data
                if (data is WidgetResponseBean) {
                    WidgetInfoManager.saveWidgetInfo(REGION_TYPE_HK, data)
                    updateWidgetHk()
                }
            }
        }
    }

    override fun initData() {
        updateWidget()
        // These results are not used here; the observers only subscribe to the returned LiveData.
        viewModel.deleteAllNovelCache().observe(this) { }
        viewModel.getCountryCodeList().observe(this) { }
        viewModel.betOptions().observe(this) { }
        viewModel.bookRules().observe(this) { }
        getAppConfig()
        getUnreadCount()
    }

    /**
     * Applies the server config: header image, bulletin, version check, permanent-address dialog,
     * red envelope, lottery, circle menu, gift package and the MQTT friend topic. It runs from
     * initData and again after each login, so click listeners and flags are set again on each
     * success.
     */
    private fun getAppConfig() {
        viewModel.getAppConfig().observe(this@MainActivity) {
            if (it is ResultState.Fail) {

            } else if (it is ResultState.Loading) {

            } else if (it is ResultState.Success) {
                val data = it.data
                if (data is AppConfigResponseBean) {
                    val topBanner = data.topBanner
                    if (!topBanner.isNullOrEmpty()) {
                        // Only the first banner's URL is used; the header drawable covers loading
                        // and errors.
                        val icon = topBanner.first().bannerUrl
                        if (!icon.isNullOrEmpty()) {
                            binding.ivHeader.setNetImage(icon, placeholder = R.drawable.image_header, errorHolder = R.drawable.image_header)
                        }
                    }
                    // Null statement values become empty strings, and an empty list falls back to
                    // top_tip, so the bulletin always gets at least one item.
                    val topStatements: MutableList<String> = mutableListOf()
                    data.topStatement?.forEach { topStatement ->
                        topStatements.add(topStatement.value ?: "")
                    }
                    if (topStatements.isEmpty()) {
                        topStatements.add(getString(R.string.top_tip))
                    }
                    binding.bulletinView.setAdapter(SimpleBulletinAdapter(this, true, topStatements))
                    // A newer version exists when the server versionCode is greater than the local
                    // one, for example local 120 and server 125. The event is posted even when the
                    // result is false.
                    val isHaveNewVersion = data.adrUpdateConfig?.versionCode?.run {
                        BuildConfig.VERSION_CODE < this
                    } ?: false
                    LiveEventBus.get(OnNewVersionEvent::class.java).post(OnNewVersionEvent(isHaveNewVersion))
                    data.adrUpdateConfig?.let {
                        it.versionCode?.run {
                            if (BuildConfig.VERSION_CODE < this) {
                                val latestVersionCode = it.forceUpdateVersionCode
                                // An update is forced when the local code is at or below
                                // forceUpdateVersionCode. With local 120, a force code of 121
                                // forces it, 110 leaves it optional, and a missing force code
                                // means optional.
                                val forceUpdate = latestVersionCode?.run { BuildConfig.VERSION_CODE <= latestVersionCode }
                                    ?: false
                                val updateDialog = UpdateDialog.getInstance(forceUpdate, it)
                                updateDialog.show(supportFragmentManager, UpdateDialog::class.java.canonicalName)
                            }
                        }
                    }
                    //更新永久地址
                    data.permanentConfig?.let {
                        // The flag is cleared before the dialog shows, so it appears once until
                        // something sets SPF.isShowPermanentAddress again.
                        if (SPF.isShowPermanentAddress) {
                            SPF.isShowPermanentAddress = false
                            PermanentDialog.instance(it).show(
                                supportFragmentManager,
                                "PermanentDialog"
                            )
                        }
                    }

                    //设置是否需要展示邀请好友红包
                    isUserCloseRedEnvelopeLottie = data.showInvite != 1
                    // With invites off, the envelope is hidden outright. Otherwise the current
                    // page decides through updateRedEnvelopeVisible, since the flag was just reset
                    // to false.
                    if (data.showInvite != 1) {
                        setRedEnvelopeVisible(false)
                    } else {
                        // 更新红包显示
                        updateRedEnvelopeVisible(binding.pager.currentItem)
                    }
                    //邀请好友
                    binding.redEnvelope.setOnClickListener {
                        InviteUserActivity.open(this)
                    }
                    // Hides the envelope and sets the flag, so page changes and onResume keep it
                    // hidden until a later config success resets the flag.
                    binding.redEnvelopeClose.setOnClickListener {
                        setRedEnvelopeVisible(false)
                        isUserCloseRedEnvelopeLottie=true
                    }
                    // 抽奖
                    this.mineTabPendant = data.mineTabPendant
                    // MineTabPendantHandler is passed as the doVisible callback and receives the
                    // pendant only when show is true.
                    updateLotteryVisible(MineTabPendantHandler(this))
                    // 圆盘
                    this.quickEntranceConfig = data.quickEntranceConfig
                    // QuickEntranceListHandler is applied only to a non-null list, which is
                    // non-empty whenever updateCircleMenuVisible reaches the callback.
                    updateCircleMenuVisible { it?.let(QuickEntranceListHandler(this)) }
                    val giftPackageUrl = data.giftPackageUrl
                    if (!giftPackageUrl.isNullOrEmpty()) {
                        downloadGiftZip(giftPackageUrl)
                    }
                    // Subscribing is requested through the event bus, not done here, and only for
                    // a non-empty topic.
                    val friendMessagesTopic = data.mqttConfig?.friendMessagesTopic
                    if (!friendMessagesTopic.isNullOrEmpty()) {
                        LiveEventBus.get(OnRequestSubscribeFriendMessageTopicEvent::class.java).post(OnRequestSubscribeFriendMessageTopicEvent(friendMessagesTopic))
                    }
                }
            }
        }
    }

    /**
     * Badge priority: a positive chatUnreadCount shows the number. Otherwise any of sysUnread,
     * videoMsgUnread or hasGroupUnread shows a dot, and then a cssMessageInfo unreadCount above 0
     * shows a dot. With none of these, nothing is shown. For example, chatUnreadCount 0 with
     * sysUnread true shows just the dot.
     */
    fun getUnreadCount() {
        if (!UserInfoManager.isLogin()) {
            updateChatTabUnRead(null, true)
            return
        }
        viewModel.notificationUnRead().observe(this) {
            if (it is ResultState.Loading) {

            } else if (it is ResultState.Fail) {

            } else if (it is ResultState.Success) {
                val data = it.data
                if (data is NotificationUnReadV2ResponseBean) {
                    try {
                        val chatUnreadCount = data.chatUnreadCount
                        if (chatUnreadCount == null || chatUnreadCount <= 0) {
                            if (data.sysUnread == true || data.videoMsgUnread == true || data.hasGroupUnread == true) {
                                updateChatTabUnRead(null, true)
                            } else {
                                if (data.cssMessageInfo == null) {
                                    updateChatTabUnRead(null, false)
                                } else if ((data.cssMessageInfo?.unreadCount ?: 0) <= 0) {
                                    updateChatTabUnRead(null, false)
                                } else {
                                    updateChatTabUnRead(null, true)
                                }
                            }
                        } else {
                            updateChatTabUnRead(data.chatUnreadCount, false)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Finds the badge views inside the chat tab's custom view. Each lookup is null-safe, so calls
     * before initTabLayout do nothing. A count above 0 replaces the dot with the number; otherwise
     * isShowDot == true picks the dot and null or false clears both.
     */
    fun updateChatTabUnRead(count: Int?, isShowDot: Boolean?) {
        val tab = binding.tabLayoutMain.getTabAt(TAB_INDEX_CHAT)
        val tvCount = tab?.customView?.findViewById<TextView>(R.id.tvReadCount)
        val dot = tab?.customView?.findViewById<View>(R.id.vRead)
        if (!UserInfoManager.isLogin()) {
            tvCount?.visibility = View.GONE
            tvCount?.text = ""
            dot?.visibility = View.VISIBLE
            return
        }
        if (count != null && count > 0) {
            tvCount?.visibility = View.VISIBLE
            tvCount?.text = count.toString()
            dot?.visibility = View.GONE
        } else {
            if (isShowDot == true) {
            tvCount?.visibility = View.GONE
            tvCount?.text = ""
            dot?.visibility = View.VISIBLE
            } else {
            tvCount?.visibility = View.GONE
            tvCount?.text = ""
            dot?.visibility = View.GONE
            }
        }
    }

    /**
     * The badge text is the only local store of the count. Visible text "3" becomes 4, and hidden
     * or non-numeric text restarts at 1. The next getUnreadCount success overwrites it with the
     * server's value.
     */
    fun addUnReadCount() {
        val tab = binding.tabLayoutMain.getTabAt(TAB_INDEX_CHAT)
        val tvCount = tab?.customView?.findViewById<TextView>(R.id.tvReadCount)
        var unreadCount = 1
        if (tvCount?.visibility == View.VISIBLE && !tvCount.text.isNullOrEmpty()) {
            try {
                unreadCount += tvCount.text.toString().toInt()
            } catch (_: Exception) {

            }
        }
        updateChatTabUnRead(unreadCount, false)
    }

    /**
     * The archive's file name is the URL's last path segment, and its MD5 names the output
     * directory. A URL ending in "/" yields an empty name and stops here. Nothing is downloaded
     * when that MD5 matches SPF.giftZipNameMd5.
     */
    private fun downloadGiftZip(url: String) {
        val zipFileName = url.split("/").lastOrNull()
        if (zipFileName.isNullOrEmpty()) return
        val dirNameMd5 = MessageDigestUtils.md5(zipFileName)
        if (dirNameMd5.isEmpty()) return
        if (!SPF.giftZipNameMd5.isNullOrEmpty() && TextUtils.equals(SPF.giftZipNameMd5, dirNameMd5)) {
            return
        }
        // An existing directory with the same name is removed so the download starts from an empty
        // folder.
        if (GiftZipUtil.giftZipOutputDirectoryIsExists(dirNameMd5)) {
            val giftZipOutputDirectoryFile = GiftZipUtil.getDownloadGiftZipOutputDirectory(dirNameMd5)
            GiftZipUtil.deleteDirectory(giftZipOutputDirectoryFile)
        }
        val dirFile = GiftZipUtil.getDownloadGiftZipOutputDirectory(dirNameMd5)

        // Downloads into dirFile under the original file name. On completion, doUnZip takes the
        // directory and name. On error the directory is removed and the stored MD5 cleared, so the
        // next config triggers a fresh attempt.
        PRDownloader.download(url, dirFile.absolutePath, zipFileName).build().start(object : OnDownloadListener {
            override fun onDownloadComplete() {
                viewModel.doUnZip(dirNameMd5, dirFile, zipFileName).observe(this@MainActivity) { }
            }

            override fun onError(error: com.downloader.Error?) {
                GiftZipUtil.deleteDirectory(dirFile)
                SPF.giftZipNameMd5 = ""
            }
        })
    }

    /**
     * Turned off after a 100017 failure so the same text doesn't keep reopening login; each login
     * event turns it back on.
     */
    private var isShouldParseClipboard = true
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // 只有在拥有焦点的情况下才会去检测剪贴板
        if (hasFocus) {
            // Android 10 and later only give clipboard contents to the app that has input focus,
            // so focus gain is the earliest point a read can return data.
            parseClipboardToken()
        }
    }


    /**
     * Skips the request when parsing is off, the clipboard is empty, the text lacks the required
     * marker substring, or it equals one of the three texts saved in SPF (shareLiveRoom,
     * shareAssist, inviteToken).
     */
    private fun parseClipboardToken() {
        if (!isShouldParseClipboard) return
        val result = getTextFromClipboard()
        if (result.isEmpty()) return
        if (!result.contains("CZ0001")) return
        val isCurrentShareLiveRoom = TextUtils.equals(SPF.shareLiveRoom, result)
        val isCurrentShareAssist = TextUtils.equals(SPF.shareAssist, result)
        val isCurrentInviteToken = TextUtils.equals(SPF.inviteToken, result)
        if (isCurrentShareLiveRoom || isCurrentShareAssist || isCurrentInviteToken) return
        viewModel.parseClipboardToken(result).observe(this@MainActivity) {
            if (it is ResultState.Fail) {
                // On 100016 nothing happens and the clipboard is left as it is. On 100017 the text
                // is also kept, so after login and the next focus gain it is parsed again. Other
                // failures clear the clipboard so the same text is not re-sent.
                when (it.code) {
                    100016 -> {
                    }

                    100017 -> {
                        ToastUtils.showShort(it.message)
                        isShouldParseClipboard = false
                        LoginActivity.open(this)
                    }

                    else -> {
                        copyTextToClipboard("")
                        ToastUtils.showShort(it.message)
                    }
                }
                return@observe
            }
            if (it is ResultState.Loading) {

            } else if (it is ResultState.Success) {
                val data = it.data
                if (data is ShareLinkResponseBean) {
                    // Cleared first so that the next focus gain does not submit the same token
                    // again.
                    copyTextToClipboard("")
                    if (data.typeCode == ShareLinkResponseBean.TYPE_CODE_ASSIST) {
                        // 助力
                        val flag = data.content ?: ""
                        val nickname = data.inviterNickname ?: ""
                        val avatar = data.inviterAvatar ?: ""
                        val shareLink = data.shareLink ?: ""
                        AssistDialog.instance(flag, nickname, avatar, shareLink).
                        show(supportFragmentManager, "AssistDialog")
                    } else if (data.typeCode == ShareLinkResponseBean.TYPE_NEW_USER) {
                        ToastUtils.showShort(data.content)
                    } else {
                        val shareLink = data.shareLink
                        if (!shareLink.isNullOrEmpty()) {
                            try {
                                val uri = Uri.parse(shareLink)
                                // The share link is read as an intent URI. Clearing the component
                                // and selector leaves action, data and extras for Router to
                                // resolve; parse errors are only printed.
                                val intent: Intent = Intent.parseUri(uri.toString(), 0)
                                intent.component = null
                                intent.selector = null
                                Router.gotoRouterActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-aligns the pager with the selected tab and re-applies colors and overlays, which
        // other screens may have changed in the meantime.
        binding.pager.setCurrentItem(binding.tabLayoutMain.selectedTabPosition)
        updateTabMode()
        updateLotteryVisible()
        updateCircleMenuVisible()
        updateRedEnvelopeVisible(binding.pager.currentItem)
        // Finishes any activities listed under the name "LiveActivity" each time this screen
        // resumes.
        ActivityManager.instance.finishListActivity(mutableListOf("LiveActivity"))
    }


    /**
     * The runtime request is made only on API 33 and later, where POST_NOTIFICATIONS exists, and
     * only while notifications are off. Request code 0 is not handled here, and errors are only
     * printed.
     */
    private fun checkNotificationPermission() {
        try {
            val mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            if (!mNotificationManager.areNotificationsEnabled()) {
                if (Build.VERSION.SDK_INT >= 33) {
                    requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Gives each tab an inflated custom view with a title, a selector icon and a Lottie view. Only
     * the chat tab uses the animation, and only while SPF.aiSwitch is on and the tab is
     * unselected. These rules must match updateTabView, which re-applies them on selection
     * changes.
     */
    private fun initTabLayout(tabLayout: TabLayout) {
        tabLayout.run {
            for (i in 0 until tabCount) {
                val tab = getTabAt(i)
                tab?.run {
                    val tabView = View.inflate(this@MainActivity, R.layout.main_botton_tab, null)
                    val tvTabTitle = tabView.findViewById<TextView>(R.id.main_tab_title)
                    val ivTabIcon = tabView.findViewById<ImageView>(R.id.main_tab_image)
                    val tabLottie = tabView.findViewById<LottieAnimationView>(R.id.main_tab_lottie)
                    when (i) {
                        TAB_INDEX_VIDEO -> {
                            tvTabTitle.text = getString(R.string.short_video)
                            ivTabIcon.setImageResource(R.drawable.selector_main_home)
                            tabLottie.visibility = View.INVISIBLE
                            tabLottie.cancelAnimation()
                        }

                        TAB_INDEX_LIVE -> {
                            tvTabTitle.text = getString(R.string.live)
                            ivTabIcon.setImageResource(R.drawable.selector_main_mo)
                            tabLottie.visibility = View.INVISIBLE
                            tabLottie.cancelAnimation()
                        }

                        TAB_INDEX_HALL -> {
                            tvTabTitle.text = getString(R.string.hall_of_fame)
                            ivTabIcon.setImageResource(R.drawable.selector_main_bet)
                            tabLottie.visibility = View.INVISIBLE
                            tabLottie.cancelAnimation()
                        }

                        TAB_INDEX_GALLERY -> {
                            tvTabTitle.text = getString(R.string.gallery)
                            ivTabIcon.setImageResource(R.drawable.selector_main_tw)
                            tabLottie.visibility = View.INVISIBLE
                            tabLottie.cancelAnimation()
                        }

                        TAB_INDEX_CHAT -> {
                            tvTabTitle.text = getString(R.string.notifications)
                            if (SPF.aiSwitch) {
                                ivTabIcon.setImageResource(R.drawable.selector_main_ai)
                                if (tab.isSelected) {
                                    ivTabIcon.visibility = View.VISIBLE
                                    tabLottie.visibility = View.INVISIBLE
                                    tabLottie.cancelAnimation()
                                } else {
                                    ivTabIcon.visibility = View.INVISIBLE
                                    tabLottie.visibility = View.VISIBLE
                                    tabLottie.playAnimation()
                                }
                            } else {
                                ivTabIcon.setImageResource(R.drawable.selector_main_chat)
                                ivTabIcon.visibility = View.VISIBLE
                                tabLottie.visibility = View.INVISIBLE
                                tabLottie.cancelAnimation()
                            }
                        }

                        TAB_INDEX_MINE -> {
                            tvTabTitle.text = getString(R.string.mine)
                            ivTabIcon.setImageResource(R.drawable.selector_main_mine)
                            tabLottie.visibility = View.INVISIBLE
                            tabLottie.cancelAnimation()
                        }
                    }
                    // Replacing customView drops the default tab views that setupWithViewPager
                    // created.
                    customView = tabView
                }
            }
        }
    }

    /**
     * Setting isSelected on the title lets its color selector switch. With aiSwitch on, an
     * unselected chat tab shows the animation instead of the icon; every other case shows the icon
     * and stops the animation.
     */
    private fun updateTabView(tab: TabLayout.Tab, isSelect: Boolean) {
        val tvTabTitle = tab.customView?.findViewById<TextView>(R.id.main_tab_title)
        tvTabTitle?.isSelected = isSelect
        val ivTabIcon = tab.customView?.findViewById<ImageView>(R.id.main_tab_image)
        val tabLottie = tab.customView?.findViewById<LottieAnimationView>(R.id.main_tab_lottie)
        if (SPF.aiSwitch) {
            if (isSelect) {
                ivTabIcon?.visibility = View.VISIBLE
                tabLottie?.visibility = View.INVISIBLE
                tabLottie?.cancelAnimation()
            } else {
                if (tab.position == TAB_INDEX_CHAT) {
                    ivTabIcon?.visibility = View.INVISIBLE
                    tabLottie?.visibility = View.VISIBLE
                    tabLottie?.playAnimation()
                } else {
                    ivTabIcon?.visibility = View.VISIBLE
                    tabLottie?.visibility = View.INVISIBLE
                    tabLottie?.cancelAnimation()
                }
            }
        } else {
            ivTabIcon?.visibility = View.VISIBLE
            tabLottie?.visibility = View.INVISIBLE
            tabLottie?.cancelAnimation()
        }
    }

    fun showLoading() {
        binding.flLoading.visibility = View.VISIBLE
    }

    /**
     * The dark tab bar with no header is used on the video page, and on the gallery page when
     * SPF.galleryMode equals "single_column". Every other page gets the light bar with the header.
     */
    fun updateTabMode() {
        when (binding.tabLayoutMain.selectedTabPosition) {
            TAB_INDEX_VIDEO -> {
                setTabColor(true, TAB_INDEX_VIDEO)
                setHeaderVisible(false)
            }

            TAB_INDEX_GALLERY -> {
                if (SPF.galleryMode == "single_column") {
                    setTabColor(true, TAB_INDEX_GALLERY)
                    setHeaderVisible(false)
                } else {
                    setTabColor(false, TAB_INDEX_GALLERY)
                    setHeaderVisible(true)
                }
            }

            else -> {
                setTabColor(false)
                setHeaderVisible(true)
            }
        }
    }

    /**
     * 浅色模式：默认浅色模式
     */
    fun setTabColor(isDark: Boolean, tabIndex: Int? = null) {
        // The dark palette is applied only when tabIndex equals the selected position. A null or
        // mismatched index falls back to a white bar, dark status-bar font, selector-based title
        // colors and tints chosen by each tab's selection. For example, (true, 0) with tab 0
        // selected gives a #161616 bar, a white tab 0 and #969696 for the others.
        val bgColor = if (isDark) Color.parseColor("#161616") else Color.WHITE
        val activeColor = if (isDark) Color.parseColor("#ffffff") else Color.parseColor("#2E4590")
        val inactiveColor = if (isDark) Color.parseColor("#969696") else Color.parseColor("#4b4b55")
        if (tabIndex == null || binding.tabLayoutMain.selectedTabPosition != tabIndex) {
            binding.tabLayoutMain.setBackgroundColor(Color.WHITE)
            ImmersionBar.with(this, false).statusBarDarkFont(true).init()
        } else {
            binding.tabLayoutMain.setBackgroundColor(bgColor)
            ImmersionBar.with(this, false).statusBarDarkFont(!isDark).init()
        }
        for (i in 0 until binding.tabLayoutMain.tabCount) {
            val tab = binding.tabLayoutMain.getTabAt(i)
            val tvTabTitle = tab?.customView?.findViewById<TextView>(R.id.main_tab_title)
            val tabImage = tab?.customView?.findViewById<AppCompatImageView>(R.id.main_tab_image)
            val tabLottie = tab?.customView?.findViewById<LottieAnimationView>(R.id.main_tab_lottie)

            if (tabIndex == null || binding.tabLayoutMain.selectedTabPosition != tabIndex) {
                tvTabTitle?.setTextColor(ContextCompat.getColorStateList(this@MainActivity, R.color.color_selector_main_tab))
            } else {
                tvTabTitle?.setTextColor(if (i == tabIndex) activeColor else inactiveColor)
            }
            // With aiSwitch on, the chat tab's animation asset follows isDark and restarts whether
            // or not the tab is selected; its visibility is left to initTabLayout and
            // updateTabView.
            if (SPF.aiSwitch && i == TAB_INDEX_CHAT) {
                if (isDark) {
                    tabLottie?.cancelAnimation()
                    tabLottie?.setAnimation("ai_tab_dark.json")
                    tabLottie?.playAnimation()
                } else {
                    tabLottie?.cancelAnimation()
                    tabLottie?.setAnimation("ai_tab.json")
                    tabLottie?.playAnimation()
                }
            }
            tabImage?.run {
                // The icon tint uses the same rule as the title color, so icon and text of each
                // tab always match.
                imageTintList = ColorStateList.valueOf(
                    if (tabIndex == null || binding.tabLayoutMain.selectedTabPosition != tabIndex) {
                        // 普通模式 index不同 选中和未选中的颜色
                        if (binding.tabLayoutMain.selectedTabPosition == i) {
                            Color.parseColor("#2E4590")
                        } else {
                            Color.parseColor("#4b4b55")
                        }
                    } else {
                        if (i == tabIndex) activeColor else inactiveColor
                    }
                )
            }
        }
    }

    fun setHeaderVisible(isVisible: Boolean) {
        binding.groupHeader.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * A true close flag overrides any request to show, so callers can pass true without checking
     * the flag.
     */
    fun setRedEnvelopeVisible(isVisible: Boolean) {
        binding.redEnvelope.visibility = if (isVisible && !isUserCloseRedEnvelopeLottie) View.VISIBLE else View.GONE
    }

}
