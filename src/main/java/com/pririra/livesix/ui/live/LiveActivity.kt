/*
 * Runs one live-stream room screen. It reads the room id, region type, password and an optional
 * task id from the launching intent, loads the live detail through LiveViewModel and draws the
 * player, audio player, tabs and page menu from that detail. Room messages arrive on LiveEventBus
 * and are matched against the current detail's topic before they feed danmaku, gift effects, the
 * top-level greet banner and the start and end transitions. The liveDetail field is the shared
 * state: each refresh replaces it and calls setLiveDetailView, whose liveStatus branch chooses
 * between counting down, playing and showing the ended state. When SPF.pipMode is on and the
 * stream is live, leaving the screen can move playback into picture-in-picture or into an app-wide
 * floating player.
 */
package com.pririra.livesix.ui.live

import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.util.Rational
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.drake.spannable.movement.ClickableMovementMethod
import com.live.base.spf.SPF
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ScreenUtils
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.UiHelper
import com.f.l.y.common.tools.countDown
import com.f.l.y.common.tools.showAlphaInAnimation
import com.f.l.y.common.tools.showAlphaOutAnimation
import com.f.l.y.common.tools.ext.isAfterOrEqualToStartOfTomorrow
import com.f.l.y.common.tools.ext.isTimeAfter2134
import com.jeremyliao.liveeventbus.LiveEventBus
import com.petterp.floatingx.FloatingX
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.assist.FxScopeType
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityLiveBinding
import com.pririra.livesix.home.result.HomeResultHistoryActivity
import com.pririra.livesix.mqtt.event.OnReceivedGiftMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedGreetMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedLiveEndEvent
import com.pririra.livesix.mqtt.event.OnReceivedLiveStartEvent
import com.pririra.livesix.mqtt.event.OnReceivedTextMessageEvent
import com.pririra.livesix.mqtt.event.OnRequestSubscribeTopicEvent
import com.pririra.livesix.mqtt.event.OnRequestUnSubscribeTopicEvent
import com.pririra.livesix.mqtt.event.OnSubscribeSuccessTopicEvent
import com.pririra.livesix.play.bean.PlayConfig
import com.pririra.livesix.play.danma.DanmaPorSettingDialogFragment
import com.pririra.livesix.play.danma.IDanmaSettingCallback
import com.pririra.livesix.play.danma.IDanmaSettingShowCallback
import com.pririra.livesix.play.view.FloatPlayer
import com.pririra.livesix.play.view.FloatPlayerView
import com.pririra.livesix.ui.live.adapter.MenuAdapter
import com.pririra.livesix.ui.live.anchor.AnchorLiveFragment
import com.pririra.livesix.ui.live.api.bean.LiveDetailResponseBean
import com.pririra.livesix.ui.live.api.bean.LiveTaskResponseBean
import com.pririra.livesix.ui.live.api.bean.RankResponseBean
import com.pririra.livesix.ui.live.chatroom.ChatRoomFragment
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel
import com.pririra.livesix.ui.live.chatroom.parser.DanmakuParser
import com.pririra.livesix.ui.live.chatroom.parser.TopLevelGreetSpannableBuilder
import com.pririra.livesix.ui.live.event.OnEnterPIPEvent
import com.pririra.livesix.ui.live.event.OnLiveEndEvent
import com.pririra.livesix.ui.live.event.OnStartCountdownTaskEvent
import com.pririra.livesix.ui.live.forum.ForumLiveFragment
import com.pririra.livesix.ui.live.gallery.GalleryLiveFragment
import com.pririra.livesix.ui.live.hof.HallOfFameLiveFragment
import com.pririra.livesix.ui.live.library.LibraryFragment
import com.pririra.livesix.ui.live.moresetting.event.OnBitrateChangedEvent
import com.pririra.livesix.ui.live.moresetting.event.OnGiftEffectChangedEvent
import com.pririra.livesix.ui.live.playback.PlaybackFragment
import com.pririra.livesix.ui.live.rank.RankViewModel
import com.pririra.livesix.ui.live.rank.event.OnTop3UpdatedMessageEvent
import com.pririra.livesix.ui.live.rankonline.RankOnlineDialogFragment
import com.pririra.livesix.ui.live.reward.RewardFragment
import com.pririra.livesix.ui.live.web.WebFragment
import com.pririra.livesix.ui.marksix.result.MarkSixResultNoHoverFragment
import com.pririra.livesix.utils.IntentUtil
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.utils.router.Router
import com.pririra.livesix.view.NoCacheFragmentViewPagerAdapter
import com.pririra.livesix.view.gift.GiftBean

/**
 * Live room screen whose initView, initObserver and initData hooks come from BaseActivity. It
 * implements IDanmaSettingShowCallback so the play view can ask it to open the danmaku settings
 * dialog; the registration happens in initView.
 */
class LiveActivity : BaseActivity<ActivityLiveBinding>(), IDanmaSettingShowCallback {


    /**
     * Both view models are scoped to this activity, so their requests and any running countdown
     * last as long as the screen.
     */
    private val mLiveViewModel: LiveViewModel by viewModels()
    private val mRankViewModel: RankViewModel by viewModels()

    /**
     * Read from the launching intent under the extra key or the "id" parameter. initView treats -1
     * as "no room" and shows the empty state.
     */
    private val liveId: Int by lazy { IntentUtil.getIntParam(intent, KEY_LIVE_ID, "id") }
    /**
     * Defaults to 1 when absent. It is passed to the lottery history, the tab fragments and every
     * live detail request.
     */
    private val regionType: Int by lazy { IntentUtil.getIntParam(intent, KEY_REGION_TYPE, "regionType", 1) }
    /**
     * An empty string is used when no password was passed. It goes along with every getLiveDetail
     * request.
     */
    private val psw: String by lazy { intent?.getStringExtra(KEY_PSW) ?: "" }
    /**
     * Compared against the ids of unclaimed watching tasks in getLiveTask to pick the one to claim
     * automatically.
     */
    private val autoLeadTaskId: Long by lazy { IntentUtil.getLongParam(intent, KEY_AUTO_LEAD_TASK_ID, "taskId", -1) }

    /**
     * Turns each received text or greet message into danmaku data for the play view.
     */
    private val danmakuParser: DanmakuParser by lazy { DanmakuParser() }

    /**
     * Set by OnGiftEffectChangedEvent. When false, only the logged-in user's own gifts animate.
     * The value is also handed to ChatRoomFragment when the tabs are built, so a later change
     * reaches only tabs built after it.
     */
    private var isOpenGiftEffect = true

    /**
     * Created lazily with this activity as context and reused for every top-level greet banner.
     */
    private val topLevelGreetSpannableBuilder by lazy { TopLevelGreetSpannableBuilder.createParser(this) }
    /**
     * Message code that the greet handler reacts to. It is both scheduled and removed under this
     * code.
     */
    private val DISMISS_TOP_LEVEL_GREET = 111
    /**
     * Bound to the main looper so the dismiss animation runs on the UI thread. Its pending
     * messages are dropped in onDestroy.
     */
    private val mTopLevelGreetHandler: TopLevelGreetHandler = TopLevelGreetHandler(Looper.getMainLooper())


    /**
     * An inner class so it can reach binding. Its only job is to fade out the banner once the
     * delayed dismiss message fires.
     */
    private inner class TopLevelGreetHandler(looper: Looper) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            if (msg.what == DISMISS_TOP_LEVEL_GREET) {
                binding.tvTopLevelEnter.showAlphaOutAnimation(duration = 200)
            }
        }
    }

    /**
     * Opens the reward overlay. Tapping either of the two empty areas hides both the panel and its
     * top filler. Each call builds a new single-page adapter holding a RewardFragment with an
     * empty tab title, using whatever liveDetail holds at that moment.
     */
    fun showReward() {
        binding.flReward.isVisible = true
        binding.emptyRewardTop.isVisible = true
        binding.emptyReward.setOnClickListener {
            binding.flReward.isVisible = false
            binding.emptyRewardTop.isVisible = false
        }
        binding.emptyRewardTop.setOnClickListener {
            binding.flReward.isVisible = false
            binding.emptyRewardTop.isVisible = false
        }

        val fragments = arrayListOf<Fragment>(
            RewardFragment.newInstance(liveId, liveDetail)
        )
        val tabs = arrayListOf("")
        val adapter = NoCacheFragmentViewPagerAdapter(supportFragmentManager, fragments, tabs)
        binding.viewPagerReward.adapter = adapter
    }

    /**
     * Prepares the players and their listeners. Data loading happens separately in initData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The orientation is fixed to portrait. The landscape checks in the gift and greet
        // handlers read requestedOrientation, not the device configuration.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        window.statusBarColor = Color.BLACK

        // Without a valid room id the screen stops here and shows the empty state, with no player
        // set up.
        if (liveId == -1) {
            showEmpty()
            return
        }

        // keep the player placeholder at most half the screen high
        binding.playViewLoading.post {
            if (binding.playViewLoading.height > ScreenUtils.screenHeight / 2) {
                binding.playViewLoading.updateLayoutParams {
                    height = ScreenUtils.screenHeight / 2
                }
            }
        }

        // The player is put in live mode, as opposed to a playback mode.
        binding.playView.setInitPlayConfig(
            PlayConfig.Builder()
                .mode(PlayConfig.PLAY_MODE_LIVE)
                .build()
        )

        // Tapping the lottery result opens the result history for this room's region type.
        binding.playView.onClickLotteryResultListener = {
            HomeResultHistoryActivity.open(this, regionType)
        }

        binding.audioPlayerView.initPlayer()

        // Lets the play view call onCallback when the user opens danmaku settings.
        binding.playView.setDanmaSettingShowCallback(this)

        // On retry, the ended view is shown first with the current detail, then the detail is
        // fetched again. Only a successful LiveDetailResponseBean replaces liveDetail and redraws;
        // loading and failure are ignored. Each retry attaches a new observer to a new request.
        binding.playView.onRetryAfterRequestListener = {
            binding.playView.liveEnd(liveDetail?.isLottery, liveDetail?.openResult)
            mLiveViewModel.getLiveDetail(liveId, psw, regionType).observe(this) { state ->
                if (state is ResultState.Success) {
                    val detail = state.data
                    if (detail is LiveDetailResponseBean) {
                        liveDetail = detail
                        setLiveDetailView(liveDetail)
                    }
                }
            }
        }

    }

    /**
     * All observers are tied to this activity's lifecycle. Most of them compare the event topic
     * with liveDetail?.topic, so messages for other rooms are dropped.
     */
    override fun initObserver() {
        // Once the subscription to this room's topic is confirmed, a greet is sent. This is the
        // second half of the subscribe call in initData.
        LiveEventBus.get(OnSubscribeSuccessTopicEvent::class.java).observe(this) {
            if (liveDetail?.topic == it.topic) {
                sendGreetMessage()
            }
        }

        LiveEventBus.get(OnReceivedTextMessageEvent::class.java).observe(this) {
            if (liveDetail?.topic == it.topic) {
                onTextOrGreetMessageReceived(it.message)
            }
        }
        LiveEventBus.get(OnReceivedGreetMessageEvent::class.java).observe(this) {
            if (liveDetail?.topic == it.topic) {
                onTextOrGreetMessageReceived(it.message)

                // Only users whose level style carries a non-empty payload also get the animated
                // banner above the danmaku.
                if (it.message.user?.levelStyle?.payload.isNullOrEmpty().not()) {
                    showTopLevelGreet(it.message)
                }
            }
        }
        LiveEventBus.get(OnReceivedGiftMessageEvent::class.java).observe(this) {
            if (liveDetail?.topic == it.topic) {
                onGiftMessageReceived(it.message)
            }
        }
        // A start event only triggers a refresh while the room is still NOT_START.
        // updateLiveDetailAndPlay then sets LIVING, so repeated start events are ignored.
        LiveEventBus.get(OnReceivedLiveStartEvent::class.java).observe(this) {
            if (liveDetail?.topic == it.topic) {
                if (liveDetail?.liveStatus == LiveDetailResponseBean.LIVE_STATUS_NOT_START) {
                    updateLiveDetailAndPlay()
                }
            }
        }
        // If the room is already marked ended, the event is dropped so the detail is not fetched
        // again.
        LiveEventBus.get(OnReceivedLiveEndEvent::class.java).observe(this) {
            if (liveDetail?.topic == it.topic) {
                if (liveDetail?.liveStatus == LiveDetailResponseBean.LIVE_STATUS_END) {
                    return@observe
                }
                onLiveEndMessageReceived()
            }
        }

        // Top-3 updates are not filtered by topic; every such event replaces the rank shown on the
        // player.
        LiveEventBus.get(OnTop3UpdatedMessageEvent::class.java).observe(this) {
            binding.playView.showRank(it.rankList)
        }

        // A bitrate change restarts the stream with the detail's current RTS and m3u8 addresses,
        // but only while the room is live.
        LiveEventBus.get(OnBitrateChangedEvent::class.java).observe(this) {
            if (liveDetail?.liveStatus == LiveDetailResponseBean.LIVE_STATUS_LIVING) {
                binding.playView.startPlay(
                    liveDetail?.getRtsLiveAddr(liveDetail?.isLottery) ?: "",
                    liveDetail?.getM3U8LiveAddr(liveDetail?.isLottery)
                )
            }
        }

        LiveEventBus.get(OnGiftEffectChangedEvent::class.java).observe(this) {
            isOpenGiftEffect = it.isOpen
        }

        // Another part of the app asks for the floating player through this event; the checks live
        // in showFloatWindowIfNeed.
        LiveEventBus.get(OnEnterPIPEvent::class.java).observe(this) {
            showFloatWindowIfNeed()
        }

        // Loads the first three rank entries once. A non-rank payload or a failure clears the rank
        // display by passing null.
        mRankViewModel.rankList(liveId, pageSize = 3).observe(this) { state ->
            when (state) {
                is ResultState.Loading -> {}
                is ResultState.Success -> {
                    val data = state.data
                    if (data is RankResponseBean) {
                        binding.playView.showRank(data.data)
                    } else {
                        binding.playView.showRank(null)
                    }
                }
                is ResultState.Fail -> {
                    binding.playView.showRank(null)
                }
            }
        }

    }

    /**
     * Confirms the end with a fresh detail. A real detail redraws through setLiveDetailView. Any
     * other payload, or a failure, marks the local detail as ended and shows the ended state
     * without an open result.
     */
    private fun onLiveEndMessageReceived() {
        mLiveViewModel.getLiveDetail(liveId, psw, regionType).observe(this) { state ->
            when (state) {
                is ResultState.Loading -> {}
                is ResultState.Success -> {
                    val data = state.data
                    if (data is LiveDetailResponseBean) {
                        liveDetail = data
                        setLiveDetailView(liveDetail)
                    } else {
                        liveDetail?.liveStatus = LiveDetailResponseBean.LIVE_STATUS_END
                        binding.playView.liveEnd(liveDetail?.isLottery, null)
                    }
                }
                is ResultState.Fail -> {
                    liveDetail?.liveStatus = LiveDetailResponseBean.LIVE_STATUS_END
                    binding.playView.liveEnd(liveDetail?.isLottery, null)
                }
            }
        }
    }

    /**
     * A gift is drawn only when it has a link, a payload and a sender nickname. The non-null
     * assertions below depend on this check.
     */
    private fun onGiftMessageReceived(message: LiveMessageModel) {
        if (message.message?.link != null && message.message?.payload != null && message.user?.nickname != null) {

            // With gift effects turned off, only the viewer's own gifts animate, and a logged-out
            // viewer sees none. Example: a logged-in user with id 42 still sees a gift sent by 42
            // but not one sent by 7.
            if (isOpenGiftEffect.not()) {
                if (UserInfoManager.isLogin() == false) {
                    return
                } else {
                    if (UserInfoManager.getUserInfo()?.userId != message.user?.userId) {
                        return
                    }
                }

            }

            // No gift animation is drawn while the requested orientation is landscape.
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                return
            }

            binding.giftEffectView.addGift(
                GiftBean(
                    userId = message.user?.userId ?: 0,
                    name = message.user?.nickname!!,
                    avatarUrl = message.user?.avatar ?: "",
                    giftId = message.message?.giftId ?: "",
                    giftName = message.message?.payload!!,
                    giftUrl = message.message?.link!!,
                    giftNum = message.message?.giftNum ?: 0
                )
            )
        }
    }

    /**
     * During a live lottery broadcast, chat and greet messages are not shown as danmaku. This
     * matches closeDanma being called for lottery rooms in setLiveDetailView.
     */
    private fun onTextOrGreetMessageReceived(message: LiveMessageModel) {
        if (liveDetail?.liveStatus == LiveDetailResponseBean.LIVE_STATUS_LIVING && liveDetail?.isLottery == true) {
            return
        }
        binding.playView.addDanmakuData(danmakuParser.parser(this, message))
    }

    /**
     * Shows the animated banner for a high-level user's greet and keeps it up for 5 seconds after
     * the most recent greet.
     */
    private fun showTopLevelGreet(liveMessageModel: LiveMessageModel) {
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            return
        }

        // Any running fade is cancelled first, so a fade-out already in progress cannot hide the
        // new text.
        binding.tvTopLevelEnter.animate().cancel()

        val tvTopLevelEnterIsGone = binding.tvTopLevelEnter.visibility != View.VISIBLE

        // The fade-in runs only when the banner is hidden. If it is already visible, only the
        // text, style and timer are updated.
        if (tvTopLevelEnterIsGone) {
            binding.tvTopLevelEnter.showAlphaInAnimation(duration = 200)
        }

        // The old dismiss message is removed and a new one is scheduled, so a burst of greets
        // keeps the banner up until 5 seconds after the last one.
        if (mTopLevelGreetHandler.hasMessages(DISMISS_TOP_LEVEL_GREET)) {
            mTopLevelGreetHandler.removeMessages(DISMISS_TOP_LEVEL_GREET)
        }

        mTopLevelGreetHandler.sendEmptyMessageDelayed(DISMISS_TOP_LEVEL_GREET, 5000)

        val builder = topLevelGreetSpannableBuilder.parse(liveMessageModel)
        // ClickableMovementMethod makes the clickable spans built by the parser respond to taps.
        binding.tvTopLevelEnter.movementMethod = ClickableMovementMethod.getInstance()
        binding.tvTopLevelEnter.text = builder


        // The size is in dp and defaults to 14 when the level style gives none.
        val fontSize = liveMessageModel.user?.levelStyle?.fontSize ?: 14
        binding.tvTopLevelEnter.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize.toFloat())

        // A malformed color string throws in Color.parseColor. Each color then falls back to the
        // same default used when the value is null.
        val gradientPrimaryColor = try {
            Color.parseColor(liveMessageModel.user?.levelStyle?.backgroundGradient?.startColor ?: "#FFAC00")
        } catch (e: Exception) {
            Color.parseColor("#FFAC00")
        }
        val gradientSecondaryColor = try {
            Color.parseColor(liveMessageModel.user?.levelStyle?.backgroundGradient?.endColor ?: "#FFCC89")
        } catch (e: Exception) {
            Color.parseColor("#FFCC89")
        }
        val strokeColor = try {
            Color.parseColor(liveMessageModel.user?.levelStyle?.borderColor ?: "#FFA302")
        } catch (e: Exception) {
            Color.parseColor("#FFA302")
        }

        // A horizontal gradient from the style's start color to its end color.
        val background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                gradientPrimaryColor,
                gradientSecondaryColor
            )
        )
        // A 0.5dp border in the style's border color.
        background.setStroke(UiHelper.dp2px(0.5f), strokeColor)
        background.cornerRadius = UiHelper.dp2px(180f).toFloat()
        // Radii come in x,y pairs in the order top-left, top-right, bottom-right, bottom-left. The
        // left corners stay square and the right corners get a 180dp radius, and this array
        // replaces the single cornerRadius set just before.
        background.cornerRadii = floatArrayOf(
            0f, 0f,
            UiHelper.dp2px(180f).toFloat(), UiHelper.dp2px(180f).toFloat(),
            UiHelper.dp2px(180f).toFloat(), UiHelper.dp2px(180f).toFloat(),
            0f, 0f
        )
        binding.tvTopLevelEnter.background = background
    }

    /**
     * Greets are sent only for logged-in users. The empty observer only starts the request; its
     * result is not used.
     */
    private fun sendGreetMessage() {
        if (UserInfoManager.isLogin()) {
            mLiveViewModel.sendGreetMessage(liveId).observe(this) { }
        }
    }

    /**
     * The watching task picked by getLiveTask. When several tasks qualify, the last one in the
     * list wins. It is public so other code can read it when OnStartCountdownTaskEvent fires.
     */
    var countdownTask: LiveTaskResponseBean? = null

    /**
     * The room state shared by every handler in this screen. It is null until the first successful
     * load, so topic checks fail and events are dropped until then.
     */
    var liveDetail: LiveDetailResponseBean? = null

    /**
     * Maps a task id to the System.currentTimeMillis() value at which its watching time started.
     * It is filled by getLiveTask and receiveTask.
     */
    val startWatchTimeMap = mutableMapOf<Long, Long>()

    /**
     * Starts the task lookup and the detail load side by side. The detail result drives the
     * loading, content, empty and failure views.
     */
    override fun initData() {

        getLiveTask()

        mLiveViewModel.getLiveDetail(liveId, psw, regionType).observe(this) { state ->
            when (state) {
                is ResultState.Loading -> {
                    showLoading()
                }
                is ResultState.Success -> {
                    val data = state.data
                    if (data is LiveDetailResponseBean) {
                        showContent()
                        liveDetail = data
                        // Subscribes only to a non-empty topic. The confirmation comes back as
                        // OnSubscribeSuccessTopicEvent and triggers the greet.
                        liveDetail?.topic?.let { if (it.isNotEmpty()) subscribe(it) }
                        setLiveDetailView(liveDetail)

                        // Watching reports are started with the id from the loaded detail, not the
                        // id from the intent.
                        liveDetail?.liveId?.let { mLiveViewModel.startSendWatching(it) }
                    } else {
                        showEmpty()
                    }
                }
                is ResultState.Fail -> {
                    // This failure code closes the screen: OnLiveEndEvent is posted and the server
                    // message is shown as a toast, with no retry view.
                    if (state.code == 300004) {
                        LiveEventBus.get(OnLiveEndEvent::class.java).post(OnLiveEndEvent())
                        ToastUtils.showShort(state.message)
                        finish()
                        return@observe
                    }
                    // Retry runs the whole initData again, so the task list is also fetched again.
                    showFail {
                        initData()
                    }
                }
            }
        }
    }

    /**
     * Loads the room's tasks for logged-in users only. It picks the watching task to count down
     * and may claim it automatically.
     */
    private fun getLiveTask() {
        if (UserInfoManager.isLogin().not()) {
            return
        }
        mLiveViewModel.liveTask(liveId).observe(this) { state ->
            when (state) {
                is ResultState.Loading -> {

                }
                is ResultState.Success -> {
                    // Items that are not LiveTaskResponseBean are skipped.
                    if (state.data is List<*>) {
                        val list = arrayListOf<LiveTaskResponseBean>()
                        state.data.forEach {
                            if (it is LiveTaskResponseBean) {
                                list.add(it)
                            }
                        }
                        // Start times from an earlier load are cleared so stale timings are not
                        // carried over.
                        startWatchTimeMap.clear()
                        list.forEach {
                            // only watching tasks (type 1) are counted down here
                            if (it.liveTaskType != 1) {
                                return@forEach
                            }
                            // Status 1 records now as the task's start time. Status 0 does not
                            // record a time unless the task is claimed below. Either status sets
                            // countdownTask and posts the start event after a 100 ms delay.
                            if (it.liveTaskProcessStatus == 1) {
                                it.liveTaskId?.apply { startWatchTimeMap[this] = System.currentTimeMillis() }
                                countdownTask = it
                                LiveEventBus.get(OnStartCountdownTaskEvent::class.java)
                                    .postDelay(OnStartCountdownTaskEvent(), 100)
                            } else if (it.liveTaskProcessStatus == 0) {
                                countdownTask = it
                                LiveEventBus.get(OnStartCountdownTaskEvent::class.java)
                                    .postDelay(OnStartCountdownTaskEvent(), 100)
                                // The unclaimed watching task whose id matches the passed-in
                                // autoLeadTaskId is claimed. The -1 default claims nothing.
                                if (autoLeadTaskId == -1.toLong() || countdownTask == null || it.liveTaskId != autoLeadTaskId) {
                                    return@forEach
                                }
                                if (countdownTask?.liveTaskProcessStatus != 0) {
                                    return@forEach
                                }
                                // Only reached for the status-0 task whose id equals
                                // autoLeadTaskId.
                                receiveTask(countdownTask!!)
                            }
                        }
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Claims a task on the server. On success it records the start time and posts the countdown
     * event at once, without the delay used in getLiveTask.
     */
    private fun receiveTask(item: LiveTaskResponseBean) {
        // A task without an id cannot be claimed and is skipped.
        item.liveTaskId ?: return
        mLiveViewModel.receiveTask(liveId.toLong(), item.liveTaskId!!).observe(this) { state ->
            when (state) {
                is ResultState.Loading -> {
                    // The full-screen loading view covers the claim request and is hidden again on
                    // both success and failure.
                    binding.loading.isVisible = true
                }
                is ResultState.Success -> {
                    binding.loading.isVisible = false
                    // The start time is recorded only when the response is a task bean; any other
                    // payload leaves the map unchanged.
                    if (state.data is LiveTaskResponseBean) {
                        startWatchTimeMap[item.liveTaskId!!] = System.currentTimeMillis()
                        LiveEventBus.get(OnStartCountdownTaskEvent::class.java)
                            .post(OnStartCountdownTaskEvent())
                    }
                }
                is ResultState.Fail -> {
                    binding.loading.isVisible = false
                    ToastUtils.showShort(state.message)
                }
            }
        }
    }


    /**
     * Called when the room starts, either from a start message or when the countdown ends.
     * Whatever the result, the local detail ends up marked LIVING and playback starts.
     */
    private fun updateLiveDetailAndPlay() {
        Log.d(TAG, "updateLiveDetailAndPlay")
        mLiveViewModel.getLiveDetail(liveId, psw, regionType).observe(this) { state ->
            when (state) {
                is ResultState.Loading -> {

                }
                is ResultState.Success -> {
                    val data = state.data
                    if (data is LiveDetailResponseBean) {
                        liveDetail = data
                        // The returned status is overwritten with LIVING so setLiveDetailView
                        // takes the playing branch even if the server still reports not started.
                        liveDetail?.liveStatus = LiveDetailResponseBean.LIVE_STATUS_LIVING
                        setLiveDetailView(liveDetail)
                    } else {
                        liveDetail?.liveStatus = LiveDetailResponseBean.LIVE_STATUS_LIVING
                        // When no new detail arrived, the countdown is stopped and the stream
                        // plays with the addresses from the previous detail.
                        mLiveViewModel.cancelCountDown()
                        binding.playView.startPlay(
                            liveDetail?.getRtsLiveAddr(liveDetail?.isLottery) ?: "",
                            liveDetail?.getM3U8LiveAddr(liveDetail?.isLottery)
                        )
                    }
                }
                is ResultState.Fail -> {
                    liveDetail?.liveStatus = LiveDetailResponseBean.LIVE_STATUS_LIVING
                    val rtsAddr = liveDetail?.getRtsLiveAddr(liveDetail?.isLottery) ?: ""
                    binding.playView.startPlay(rtsAddr, liveDetail?.getM3U8LiveAddr(liveDetail?.isLottery))
                }
            }
        }
    }

    /**
     * The four show methods each set the loading, retry and content views so that exactly one of
     * them is visible.
     */
    private fun showLoading() {
        binding.loading.isVisible = true
        binding.retryView.isVisible = false
        binding.content.isVisible = false
    }

    /**
     * The retry view is shown in Retry mode, and the given listener runs when its button is
     * tapped.
     */
    private fun showFail(listener: View.OnClickListener) {
        binding.loading.isVisible = false
        binding.retryView.isVisible = true
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setOnClickRetryButtonListener(listener)
        binding.content.isVisible = false
    }

    /**
     * The retry view is shown in Empty mode, and no retry listener is set here.
     */
    private fun showEmpty() {
        binding.loading.isVisible = false
        binding.retryView.isVisible = true
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.content.isVisible = false
    }

    private fun showContent() {
        binding.loading.isVisible = false
        binding.retryView.isVisible = false
        binding.content.isVisible = true
    }

    /**
     * Subscription is requested by posting an event rather than by calling a client directly.
     */
    private fun subscribe(topic: String) {
        LiveEventBus.get(OnRequestSubscribeTopicEvent::class.java).post(OnRequestSubscribeTopicEvent(topic))
    }

    /**
     * An empty topic is ignored, matching subscribe, which only runs for non-empty topics.
     */
    private fun unsubscribe(topic: String) {
        if (topic.isEmpty()) return
        LiveEventBus.get(OnRequestUnSubscribeTopicEvent::class.java).post(OnRequestUnSubscribeTopicEvent(topic))
    }

    /**
     * Redraws the whole room from a detail. It reads both the argument and the liveDetail field,
     * and every caller passes the field. Tabs and the page menu are rebuilt on every call,
     * including status refreshes.
     */
    private fun setLiveDetailView(data: LiveDetailResponseBean?) {
        binding.playView.setRefactor(liveDetail?.refactor)
        binding.playView.initVideoBasicInfo(
            mediaName = liveDetail?.liveName ?: "",
            isShowSubscribe = true,
            cover = liveDetail?.cover,
            ratio = getRatio(data?.ratio),
            isLottery = liveDetail?.isLottery == true
        )
        binding.audioPlayerView.initVideoBasicInfo(avatar = data?.audioAvatar)
        setSubscribeState(data)
        binding.playView.setLiveStartTimeAndLotteryDiff(liveDetail?.liveStartTime, liveDetail?.lotteryDiff)
        binding.audioPlayerView.setLiveStartTimeAndLotteryDiff(liveDetail?.liveStartTime, liveDetail?.lotteryDiff)
        // The audio player is shown only when there is an m3u8 audio address. startPlay still
        // receives an empty string when there is none.
        binding.audioPlayerView.isVisible = liveDetail?.pullAudioAddrM3u8.isNullOrEmpty().not()
        binding.audioPlayerView.startPlay(liveDetail?.pullAudioAddrM3u8 ?: "")
        when (data?.liveStatus) {
            // not started yet: count down to the start time
            LiveDetailResponseBean.LIVE_STATUS_NOT_START -> {
                // Seconds until start. Example: a start time 30,000 ms after now gives 30. A
                // missing start time gives 0, which starts a zero-length countdown, while a
                // negative value shows zeros.
                var countDown = ((data.liveStartTime ?: System.currentTimeMillis()) - System.currentTimeMillis()) / 1000
                if (countDown < 0) {
                    binding.playView.updateOpenCountTime(
                        "00",
                        "00",
                        "00",
                        "00",
                        liveDetail?.isLottery, liveDetail?.openResult
                    )
                } else {
                    // Both callbacks check the status again. A start message that already switched
                    // the room to LIVING stops further ticks from drawing and stops the end
                    // callback from fetching a second time.
                    mLiveViewModel.liveCountDown(countDown.toLong(), end = {
                        if (liveDetail?.liveStatus == LiveDetailResponseBean.LIVE_STATUS_NOT_START) {
                            updateLiveDetailAndPlay()
                        }
                    }, next = { leftTime ->
                        if (liveDetail?.liveStatus != LiveDetailResponseBean.LIVE_STATUS_NOT_START) {
                            return@liveCountDown
                        }
                        val (day, hour, minute, second) = leftTime.countDown()
                        binding.playView.updateOpenCountTime(
                            day,
                            hour,
                            minute,
                            second,
                            liveDetail?.isLottery, liveDetail?.openResult
                        )
                    })
                }
            }
            // live
            LiveDetailResponseBean.LIVE_STATUS_LIVING -> {
                // Any countdown still running from a not-started state is stopped before playback.
                mLiveViewModel.cancelCountDown()

                Log.d(TAG, "setLiveDetailView data.isLottery=${data.isLottery}")

                Log.d(TAG, "setLiveDetailView isTimeAfter2134=${isTimeAfter2134()}")

                Log.d(TAG, "setLiveDetailView liveDetail?.openResult?.openTime=${liveDetail?.openResult?.openTime}")

                Log.d(TAG, "setLiveDetailView isTimestampToday(liveDetail?.openResult?.openTime?:0L)=${isAfterOrEqualToStartOfTomorrow(liveDetail?.openResult?.openTime?:0L)}")

                // A lottery room is shown as ended instead of playing when isTimeAfter2134() holds
                // and the open result's time is at or after the start of tomorrow. A missing open
                // time is passed as 0.
                if (data.isLottery == true && isTimeAfter2134() && isAfterOrEqualToStartOfTomorrow(liveDetail?.openResult?.openTime?:0L)) {
                    liveDetail?.liveStatus = LiveDetailResponseBean.LIVE_STATUS_END
                    binding.playView.liveEnd(liveDetail?.isLottery, liveDetail?.openResult)
                } else {
                    binding.playView.startPlay(
                        liveDetail?.getRtsLiveAddr(liveDetail?.isLottery) ?: "",
                        liveDetail?.getM3U8LiveAddr(liveDetail?.isLottery)
                    )
                }

                // Danmaku are closed for lottery rooms, in line with text messages being skipped
                // during a live lottery.
                if (data.isLottery == true) {
                    binding.playView.closeDanma()
                }
            }
            // ended
            LiveDetailResponseBean.LIVE_STATUS_END -> {
                binding.playView.liveEnd(liveDetail?.isLottery, liveDetail?.openResult)

            }
        }

        // Tabs and the page menu are rebuilt from this detail whatever its status.
        setTab(data)
        setPageMenu(data)
    }

    /**
     * The view's isSelected value is the current follow state. The request sends its negation, and
     * on success the view is set to that negation. A logged-out tap opens login and sets the
     * current state again instead.
     */
    private fun setSubscribeState(data: LiveDetailResponseBean?) {
        binding.playView.updateSubscribeState(data?.followed == true)
        binding.playView.setOnSubscribeClickListener {
            if (UserInfoManager.isLogin().not()) {
                LoginActivity.open(this)
                binding.playView.updateSubscribeState(it.isSelected)
                return@setOnSubscribeClickListener
            }
            mLiveViewModel.follow(liveId, it.isSelected.not()).observe(this) { state ->
                when (state) {
                    is ResultState.Success -> binding.playView.updateSubscribeState(it.isSelected.not())
                    is ResultState.Fail -> ToastUtils.showShort(state.message)
                    else -> {}
                }
            }
        }
    }

    /**
     * Returns width divided by height, with 16:9 when the ratio or either side is missing.
     * Example: w = 9 and h = 16 gives 0.5625.
     */
    private fun getRatio(
        ratio: LiveDetailResponseBean.Ratio?
    ): Float {
        ratio ?: return 16F / 9F
        if (ratio.h == null || ratio.w == null) {
            return 16F / 9F
        }
        return (ratio.w ?: 1).toFloat() / (ratio.h ?: 1)
    }

    /**
     * Builds one page per known tab type, in the order of tabList. Unknown types are skipped. Each
     * missing name falls back to a string resource, except web tabs, which fall back to an empty
     * title. A null or empty list gives an adapter with no pages.
     */
    private fun setTab(liveDetail: LiveDetailResponseBean?) {
        val fragments = arrayListOf<Fragment>()
        val tabs = arrayListOf<String>()
        liveDetail?.tabList?.forEach {
            when (it.type) {
                "chat" -> {
                    fragments.add(ChatRoomFragment.newInstance(liveDetail, isOpenGiftEffect, regionType))
                    tabs.add(it.name ?: getString(R.string.chat_room))
                }
                "hof" -> {
                    fragments.add(HallOfFameLiveFragment.newInstance(regionType))
                    tabs.add(it.name ?: getString(R.string.challenge))
                }
                "anchor" -> {
                    fragments.add(AnchorLiveFragment.newInstance(liveId))
                    tabs.add(it.name ?: getString(R.string.contact))
                }
                "web" -> {
                    fragments.add(WebFragment.newInstance(it.url ?: ""))
                    tabs.add(it.name ?: "")
                }
                "ballot" -> {
                    fragments.add(MarkSixResultNoHoverFragment.newInstance(regionType))
                    tabs.add(it.name ?: getString(R.string.tab_mark_six_result))
                }
                "datum" -> {
                    fragments.add(LibraryFragment.newInstance(regionType))
                    tabs.add(it.name ?: getString(R.string.library))
                }
                "gallery" -> {
                    fragments.add(GalleryLiveFragment.newInstance(regionType))
                    tabs.add(it.name ?: getString(R.string.gallery))
                }
                "forum" -> {
                    fragments.add(
                        ForumLiveFragment.newInstance(regionType)
                    )
                    tabs.add(
                        it.name ?: getString(R.string.forum)
                    )
                }
                "gift" -> {
                    // The room id from the detail is passed through as is, which may be null.
                    fragments.add(RewardFragment.newInstance(liveDetail.liveId, liveDetail))
                    tabs.add(it.name ?: getString(R.string.reward))
                }
                "playback" -> {
                    // A missing room id is passed as 0.
                    fragments.add(PlaybackFragment.newInstance(liveDetail.liveId ?: 0))
                    tabs.add(it.name ?: getString(R.string.playback))
                }
            }
        }
        val adapter = NoCacheFragmentViewPagerAdapter(supportFragmentManager, fragments, tabs)
        binding.viewPager.adapter = adapter
        // Every page is kept alive off screen, so switching tabs does not recreate them.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.updateTabNames(tabs)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    /**
     * Hides the menu when the page list is null or empty. Otherwise it builds a new adapter whose
     * items open their url through the router.
     */
    private fun setPageMenu(data: LiveDetailResponseBean?) {
        if (data?.pageList.isNullOrEmpty()) {
            binding.rvMenu.isVisible = false
        } else {
            binding.rvMenu.isVisible = true
            val menuAdapter = MenuAdapter()
            menuAdapter.setOnItemClickListener { adapter, view, position ->
                try {
                    // Each item's url is parsed with Intent.parseUri, so intent-scheme strings
                    // carrying extras and components are turned into an Intent.
                    val intent = Intent.parseUri(Uri.parse(menuAdapter.items[position].url).toString(), 0)
                    // The selector is cleared, and an explicit component is dropped unless it
                    // points at this app's package. A malformed url throws and is only printed.
                    intent.selector = null
                    intent.component?.let {
                        if (it.packageName != packageName) {
                            intent.component = null
                        }
                    }
                    Router.gotoRouterActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            menuAdapter.submitList(data?.pageList)
            binding.rvMenu.adapter = menuAdapter
        }
    }

    /**
     * Opens the online rank dialog for this room, with the current detail passed along.
     */
    fun showRewardRank() {
        RankOnlineDialogFragment
            .newInstance(liveId, liveDetail)
            .show(supportFragmentManager, "RankOnlineDialogFragment")
    }

    /**
     * Returning to this screen removes every floating window installed by showFloatWindowIfNeed
     * before the in-page players resume.
     */
    override fun onResume() {
        super.onResume()
        FloatingX.uninstallAll()
        binding.playView.onResume()
        binding.audioPlayerView.onResume()
    }

    /**
     * In picture-in-picture the players keep running. Only a normal pause pauses them.
     */
    override fun onPause() {
        super.onPause()
        if (isInPictureInPictureMode) { // 画中画, 不触发

        } else {
            binding.playView.onPause()
            binding.audioPlayerView.onPause()
        }
    }

    /**
     * Stops both players on every stop, with no picture-in-picture check.
     */
    override fun onStop() {
        super.onStop()
        binding.playView.onStop()
        binding.audioPlayerView.onStop()
    }

    /**
     * Shows the app-wide floating player only when SPF.pipMode is on and the room is live. The RTS
     * address is preferred over m3u8, and with neither there is no window.
     */
    private fun showFloatWindowIfNeed() {
        if (SPF.pipMode.not()) {
            return
        }
        if (liveDetail?.liveStatus != LiveDetailResponseBean.LIVE_STATUS_LIVING) {
            return
        }

        liveDetail?.let { data ->
            val rtsAddr = data.getRtsLiveAddr(data.isLottery) ?: ""
            val m3u8Addr = data.getM3U8LiveAddr(data.isLottery) ?: ""

            val fxView = FloatPlayerView(this).apply {
                initVideoBasicInfo(data.cover)
            }

            if (rtsAddr.isNotEmpty()) {
                // The shared FloatPlayer is stopped before the new address starts, so only one
                // stream plays in it.
                FloatPlayer.stop()
                FloatPlayer.startPlay(rtsAddr)
            } else if (m3u8Addr.isNotEmpty()) {
                FloatPlayer.stop()
                FloatPlayer.startPlay(m3u8Addr)
            } else {
                return
            }

            FloatingX.install {
                setContext(this@LiveActivity)
                setLayoutView(fxView)
                setScopeType(FxScopeType.APP)
                setGravity(FxGravity.RIGHT_OR_TOP)
                // Blacklisting this activity keeps the floating window off this screen, and
                // onResume uninstalls it when the user comes back.
                addInstallBlackClass(LiveActivity::class.java)
                setEnableLog(true)
            }.show()
        }
    }

    /**
     * Pending dismiss messages are removed before the players are released, and this room's topic
     * is unsubscribed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mTopLevelGreetHandler.removeCallbacksAndMessages(null)
        binding.playView.onRelease()
        binding.audioPlayerView.onRelease()
        liveDetail?.topic?.let { unsubscribe(it) }
    }

    /**
     * Runs when the user leaves by their own action, such as pressing Home, which is when
     * picture-in-picture is attempted.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        minimize()
    }

    /**
     * Enters picture-in-picture only when SPF.pipMode is on, the device has the picture-in-picture
     * feature and the room is live.
     */
    private fun minimize() {
        if (SPF.pipMode.not()) {
            return
        }
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE).not()) {
            return
        }
        if (liveDetail?.liveStatus != LiveDetailResponseBean.LIVE_STATUS_LIVING) {
            return
        } else {
            enterPictureInPictureMode(updatePictureInPictureParams())
        }
    }

    companion object {
        private const val KEY_LIVE_ID = "KEY_LIVE_ID"
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_PSW = "KEY_PSW"
        private const val KEY_AUTO_LEAD_TASK_ID = "KEY_AUTO_LEAD_TASK_ID"

        /**
         * Starts the screen. psw and autoLeadTaskId may be null, and the reading side then falls
         * back to "" and -1.
         */
        fun open(context: Context, liveId: Int, psw: String? = null, regionType: Int = 1, autoLeadTaskId: Long? = null) {
            Intent(context, LiveActivity::class.java).apply {
                putExtra(KEY_LIVE_ID, liveId)
                putExtra(KEY_REGION_TYPE, regionType)
                putExtra(KEY_PSW, psw)
                putExtra(KEY_AUTO_LEAD_TASK_ID, autoLeadTaskId)
            }.run {
                context.startActivity(this)
            }
        }
    }

    /**
     * Sends an image message to the room and reports success or the failure message as a toast.
     */
    fun sendImage(url: String) {
        mLiveViewModel.sendImageMessage(liveId, url).observe(this) {
            when (it) {
                is ResultState.Loading -> {}
                is ResultState.Success -> {
                    ToastUtils.showShort(getString(R.string.share_success))
                }
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }

    /**
     * Builds the picture-in-picture params from the play view's current size and on-screen bounds.
     * Example: a 1080x608 view gives Rational(1080, 608). The params are also set on the activity,
     * and on Android S and above auto-enter is turned on.
     */
    private fun updatePictureInPictureParams(): PictureInPictureParams {
        // 设置宽高比
        val rational = Rational(binding.playView.width, binding.playView.height)
        val sourceRectHint = Rect()
        binding.playView.getGlobalVisibleRect(sourceRectHint)
        val params = PictureInPictureParams.Builder()
            .setAspectRatio(rational)
            .setSourceRectHint(sourceRectHint)
            .apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    setAutoEnterEnabled(true)
                }
            }
            .build()
        setPictureInPictureParams(params)
        return params
    }

    /**
     * In picture-in-picture everything except the player is hidden and the play view switches to
     * its compact layout. Leaving restores both.
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        if (isInPictureInPictureMode) {
            binding.contentWithoutPlayer.isVisible = false
            binding.playView.updateViewForPip(true)
        } else {
            binding.contentWithoutPlayer.isVisible = true
            binding.playView.updateViewForPip(false)
        }
    }

    /**
     * Only portrait opens the settings dialog, and its position, speed and text size choices are
     * forwarded to the play view. Other orientations do nothing here.
     */
    override fun onCallback(screenOrientation: Int) {
        if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            val fragment = DanmaPorSettingDialogFragment()
            fragment.setOnDanmaSettingCallback(object : IDanmaSettingCallback {
                override fun onDanmaPosition(position: Int) {
                    binding.playView.onDanmaPosition(position)
                }

                override fun onDanmaSpeed(speed: Float) {
                    binding.playView.onDanmaSpeed(speed)
                }

                override fun onDanmaTextSize(textSize: Float) {
                    binding.playView.onDanmaTextSize(textSize)
                }

            })
            fragment.show(supportFragmentManager, DanmaPorSettingDialogFragment::class.java.canonicalName)
        }
    }
}
