/*
 * Runs the chat panel of one live room: it loads message history page by page, shows live room
 * messages that arrive as bus events, and offers sending, admin moderation, red-envelope,
 * task-countdown, share and resource-position controls. Nearly every method reads the room bean
 * from the fragment arguments, and most do nothing unless that bean is a LiveDetailResponseBean
 * with a liveId. History pages and live messages both flow into one LiveMessageRecyclerHelper,
 * whose list also backs the adapter. One main-thread Handler drives two repeating loops, the task
 * countdown and the delayed greeting queue, and onDestroy removes both.
 */
package com.pririra.livesix.ui.live.chatroom

import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.live.base.spf.SPF
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.calculateMinutesPassed
import com.f.l.y.common.tools.ext.countdownFromTimestamp
import com.f.l.y.common.tools.ext.countdownTime
import com.f.l.y.common.tools.ext.formatMoney
import com.f.l.y.common.tools.ext.setNetImage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.WebViewActivity
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentChatRoomBinding
import com.pririra.livesix.R
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.mqtt.event.OnReceivedAITextMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedDelMessageMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedDelUserMessageMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedGiftMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedGreetMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedImageMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedRedEnvelopeMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedResourceLocationChangeMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedRichTextMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedRollingOnceMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedTextMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedTopNoticeMessageEvent
import com.pririra.livesix.ui.ai.dialog.AIPurchaseDialog
import com.pririra.livesix.ui.feedback.FeedbackActivity
import com.pririra.livesix.ui.live.LiveActivity
import com.pririra.livesix.ui.live.api.bean.HistoryMessagePageResponseBean
import com.pririra.livesix.ui.live.api.bean.LiveDetailResponseBean
import com.pririra.livesix.ui.live.api.bean.LiveTaskResponseBean
import com.pririra.livesix.ui.live.api.bean.request.GetRedPacketParams
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageIntrinsicModel
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel
import com.pririra.livesix.ui.live.chatroom.parser.MessageSpannableBuilder
import com.pririra.livesix.ui.live.chatroom.view.LiveMessageRecyclerHelper
import com.pririra.livesix.ui.live.event.OnGetRedEnvelopeResultEvent
import com.pririra.livesix.ui.live.event.OnStartCountdownTaskEvent
import com.pririra.livesix.ui.live.moresetting.MoreSettingDialog
import com.pririra.livesix.ui.live.moresetting.event.OnGiftEffectChangedEvent
import com.pririra.livesix.ui.live.red.RedReceiveDialogFragment
import com.pririra.livesix.ui.live.reward.event.OnGetLiveUserInfoEvent
import com.pririra.livesix.ui.live.task.LiveTaskDialog
import com.pririra.livesix.ui.previewimage.PreviewImageDialog
import com.pririra.livesix.utils.IntentUtil
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.utils.router.Router
import com.umeng.analytics.MobclickAgent
import java.io.File
import java.io.Serializable

/**
 * Expects arguments built by newInstance. initView and initObserver skip their setup when the
 * live-detail argument is not a LiveDetailResponseBean, and in that case the adapter and most
 * listeners are never created.
 */
class ChatRoomFragment : BaseFragment<FragmentChatRoomBinding>() {
    private val mChatRoomViewModel: ChatRoomViewModel by viewModels()
    /**
     * Read lazily, once, from the arguments. It stays null when there are no arguments or the key
     * is missing, and every room-bean cast in this class depends on it.
     */
    private val liveDetailArgument: Serializable? by lazy { arguments?.getSerializable(
        KEY_LIVE_DETAIL) }
    /**
     * The region type defaults to 1 when the key is missing. It is null only when there are no
     * arguments, and the share call in initView would then throw.
     */
    private val regionType: Int? by lazy { arguments?.getInt(KEY_REGION_TYPE,1) }
    /**
     * The red envelope the room currently offers. initView sets it from the room bean, each
     * red-envelope event replaces it, and a grab-result event clears it. setRedEnvelope mirrors it
     * into the icon.
     */
    private var hongbaoInfo: LiveDetailResponseBean.RedEnvelopeInfo? = null
    /**
     * True only after a successful history page that came back full (size at least pageSize), so
     * the top-of-list scroll listener knows that older messages may remain.
     */
    private var isCanLoadMoreMessage = false
    /**
     * Blocks completeTask from sending a second claim request while one is in flight, for example
     * after repeated taps on the countdown badge.
     */
    private var isCompleteTasking = false
    /**
     * Tracks whether the greeting loop is scheduled, so onGreetMessageReceived starts it at most
     * once. stopDelayShowGreetMessageTask resets it.
     */
    private var isDelayShowGreetMessageTaskRunning = false
    /**
     * Set before each history request and cleared on success or failure. This stops the scroll
     * listener from starting a second page load while one is pending.
     */
    private var isLoadingMessageList = false
    /**
     * Created in initView over the helper's own list, so the adapter and the helper share one list
     * instance.
     */
    private lateinit var mAdapter: LiveMessageAdapter

    // 1秒内的消息计数统计
    private var messageCountInOneSecond = 0
    /**
     * Initialised from the arguments in initView and updated by OnGiftEffectChangedEvent. It is
     * passed to MoreSettingDialog so the dialog opens with the current setting.
     */
    private var isOpenGiftEffect = true

    /**
     * Holds the message list, scrolling, unread tracking and the asynchronous spannable parsing.
     * It is created lazily on first use and destroyed in onDestroy.
     */
    private val liveMessageRecyclerHelper: LiveMessageRecyclerHelper<LiveMessageModel> by lazy {
        LiveMessageRecyclerHelper<LiveMessageModel>(
            requireContext()
        )
    }

    /**
     * List-style parser reused for every chat message. It is also handed to the view model, so
     * history pages are parsed the same way as live messages.
     */
    private val messageSpannableBuilder: MessageSpannableBuilder by lazy {
        MessageSpannableBuilder.createParserForMessageList(requireContext())
    }

    // 每秒刷新直播任务倒计时
    private val runnable: Runnable = object : Runnable {
        // Counts down the current live task once per second. It reads the task and its watch start
        // time from LiveActivity on every tick, so changes made there appear on the next second.
        override fun run() {
            val task = (activity as? LiveActivity)?.countdownTask
            val startWatchTime = (activity as? LiveActivity)?.startWatchTimeMap?.get(task?.liveTaskId)
            startWatchTime?.let {
                binding.flCountdown.visibility = View.VISIBLE
                // Once the minutes counted from the start time reach the task's conditionValue (0
                // when missing), the shared task object is marked status 2. That status also
                // enables the claim tap on flCountdown.
                val minutesPassed = it.calculateMinutesPassed()
                if(minutesPassed>=(task?.conditionValue?: 0)){
                    task?.liveTaskProcessStatus = 2
                }
            }
            if(task?.liveTaskProcessStatus == 2){//已完成 待领取
                binding.tvCountdown.setText(R.string.waiting_for_reward)
            }else if (startWatchTime == null){
                // No start time yet, so the full target duration is shown. For example,
                // conditionValue 5 gives "05:00".
                binding.tvCountdown.text = String.format("%02d:00", task?.conditionValue?: 0)
            }else{
                binding.tvCountdown.text = startWatchTime.countdownFromTimestamp(task?.conditionValue)
            }
            // Re-posts itself every second until onDestroy removes it. The loop keeps running
            // after the task reaches status 2.
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Greetings buffered in lottery rooms between ticks of delayShowGreetMessage. Each tick shows
     * only the newest one.
     */
    private val greetMessages: MutableList<LiveMessageModel> = mutableListOf()


    /**
     * Main-looper handler shared by the countdown loop and the greeting loop, so both run on the
     * UI thread and can touch views directly.
     */
    private val handler = Handler(Looper.getMainLooper())


    /**
     * Every two seconds, shows only the last buffered greeting and drops the rest. For example,
     * three greetings that arrive within one interval produce one line, the third greeting.
     */
    private val delayShowGreetMessage: Runnable = object : Runnable {
        override fun run() {
            isDelayShowGreetMessageTaskRunning = true
            if (greetMessages.isNotEmpty()) {
                Log.i(TAG, "delayShowGreetMessage prepareAsyncParseSpannable")
                liveMessageRecyclerHelper.prepareAsyncParseSpannable(greetMessages.last())
                greetMessages.clear()
            }
            // Keeps running every two seconds even when the buffer is empty, until
            // stopDelayShowGreetMessageTask removes it.
            handler.postDelayed(this, 2000)
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the countdown on each resume if the activity has recorded any watch start time.
        startRunnableIfNeed()
    }


    /**
     * Posts nothing when the host is not a LiveActivity, or when its start-time map is null or
     * empty.
     */
    private fun startRunnableIfNeed() {
       if(!(activity as? LiveActivity)?.startWatchTimeMap.isNullOrEmpty()){
           handler.post(runnable)
       }
    }

    override fun initView() {
        // Falls back to true when the key is missing, but to false when the fragment has no
        // arguments at all.
        isOpenGiftEffect = arguments?.getBoolean(KEY_IS_OPEN_GIFT_EFFECT, true) ?: false
        // All view setup below is skipped when the argument is not a room bean, which leaves
        // mAdapter uninitialised.
        if (liveDetailArgument is LiveDetailResponseBean) {
            binding.also {
                it.rvChatMessage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // canScrollVertically(-1) is false only at the very top of the list, which
                        // is where older history is requested.
                        if (!it.rvChatMessage.canScrollVertically(-1)) {
                            Log.d(TAG, "onScrolled====: 已经到顶部")
                            // Both flags must allow the load: the previous page was full and no
                            // request is in flight. Without this check, repeated scroll callbacks
                            // at the top would start duplicate loads.
                            if (isCanLoadMoreMessage && !isLoadingMessageList) {
                                getHistory(false)
                            }
                        }
                    }
                })
                it.ivMore.setOnClickListener {
                    val liveDetail: LiveDetailResponseBean =
                        liveDetailArgument as LiveDetailResponseBean
                    // Settings open only for a room with a liveId. The button itself is shown or
                    // hidden by hasSetting further below.
                    if(liveDetail.liveId!=null){
                        MoreSettingDialog.newInstance(liveDetailArgument as LiveDetailResponseBean,isOpenGiftEffect)
                            .show(childFragmentManager,"MoreSettingDialog")
                    }
                }
                binding.flCountdown.setOnClickListener {
                    val task = (activity as? LiveActivity)?.countdownTask
                    // The countdown runnable sets status 2 when the watch time is reached. Before
                    // that, tapping the badge does nothing.
                    if(task != null && task.liveTaskProcessStatus == 2 ){//已完成 待领取
                        completeTask(task)
                    }
                }
                binding.tvGoBottom.setOnClickListener {
                    // Hides the jump button and resets its label. It then jumps to a message that
                    // mentions the user if there is one (-1 means none), otherwise to the bottom.
                    it.visibility = View.GONE
                    binding.tvGoBottom.text=getString(R.string.go_bottom)
                    val atMePosition: Int = liveMessageRecyclerHelper.atMePosition
                    if (atMePosition != -1) {
                        liveMessageRecyclerHelper.scrollToPosition(atMePosition)
                    } else {
                        liveMessageRecyclerHelper.scrollToBottom()
                    }
                }

                // The share tip appears only until the user shares. It shows after one countdown
                // of 10 and hides after a second countdown of 10.
                if(!SPF.isShownShareTip){
                    countdownTime(10, end = {
                        binding.groupShareTip.post {
                            // This is checked again after the delay, because the user may have
                            // shared in the meantime (see the ivShare click below).
                            if(!SPF.isShownShareTip){
                                binding.groupShareTip.visibility=View.VISIBLE
                                countdownTime(10, end = {
                                    binding.groupShareTip.visibility=View.GONE
                                })
                            }
                        }
                    })
                }


                val liveDetail: LiveDetailResponseBean =
                    liveDetailArgument as LiveDetailResponseBean
                it.tvFeedback.visibility = if (liveDetail.feedbackEnable == true) View.VISIBLE else View.GONE
                liveMessageRecyclerHelper.setOnlyOneGreetMessage(true)
                it.ivMore.visibility = if (liveDetail.hasSetting()) View.VISIBLE else View.GONE
                // These steps draw the first state from the room bean. The matching bus events in
                // initObserver redraw the same views later.
                updateTaskIcon(liveDetail.liveTaskConfig)
                updateBottomResourceLocation(liveDetail.resourceLocationList)
                updateFloatResourceLocation(liveDetail.resourceLocationList)
                updateAIPendantShowView()
                // Stored before calling setRedEnvelope, which reads this field rather than taking
                // a parameter.
                hongbaoInfo = liveDetail.hongbaoInfo
                setRedEnvelope()
                // An empty top notice hides the tip bar. Otherwise the notice is wrapped as a
                // plain text message and drawn 500 ms later, through the same updateTopNotice path
                // as live top-notice events.
                if (liveDetail.topNotice.isNullOrEmpty()) {
                    binding.llSystemTip.visibility = View.GONE
                } else {
                    binding.llSystemTip.postDelayed({
                        updateTopNotice(
                            LiveMessageModel().apply {
                                messageType = "normal"
                                message = LiveMessageIntrinsicModel.Message.createOnlyTextMessage(
                                    liveDetail.topNotice
                                ).apply { type = "text" }
                            })
                    }, 500)
                }

                it.ivTreasure.setOnClickListener {
                    // Tasks need a logged-in user, so guests are sent to login instead. A missing
                    // liveId is passed as -1.
                    if(!UserInfoManager.isLogin()){
                        LoginActivity.open(requireContext())
                    }else{
                        val liveId = liveDetail.liveId ?: -1
                        LiveTaskDialog.newInstance(liveId)
                            .show(childFragmentManager,"LiveTaskDialog")
                    }
                }
                it.ivGift.setOnClickListener {
                    (activity as? LiveActivity)?.showReward()
                }

                it.tvInput.setOnClickListener {
                    showInputDialog(liveDetail)
                }
                it.ivShare.setOnClickListener {
                    // Only a room with a liveId can be shared. The tip is marked as shown for
                    // good, and the button stays disabled until handleShareResult receives a
                    // success or failure, so extra taps cannot queue duplicate share requests.
                    if(liveDetail.liveId != null){
                        SPF.isShownShareTip = true
                        binding.groupShareTip.visibility = View.GONE
                        binding.ivShare.isEnabled = false
                        mChatRoomViewModel.shareLiveRoom(liveDetail.liveId!!,regionType!!).observe(this){
                            handleShareResult(it)
                        }
                    }
                }
                it.rvChatMessage.apply {
                    layoutManager = LinearLayoutManager(requireContext()).apply {
                        orientation = LinearLayoutManager.VERTICAL
                    }
                    addItemDecoration(object : RecyclerView.ItemDecoration() {})
                    // The adapter gets the helper's list itself. Inserts made through the helper
                    // or in getHistory are therefore visible to the adapter without copying.
                    mAdapter = LiveMessageAdapter(requireContext(), liveMessageRecyclerHelper.list)
                    adapter = mAdapter
                    // Each attached item position is forwarded to the helper.
                    mAdapter.onItemViewAttachedListener = object :
                        LiveMessageAdapter.OnItemViewAttachedListener {
                        override fun onItemViewAttached(position: Int) {
                            liveMessageRecyclerHelper.onAdapterItemViewAttached(position)
                        }
                    }
                    mAdapter.onItemLongClickListener = object :
                        LiveMessageAdapter.OnItemLongClickListener {
                        // Long-pressing someone else's message opens the input dialog addressed to
                        // that user. Messages whose userId equals the current user's are ignored,
                        // including when both are null.
                        override fun onItemLongClick(position: Int, model: LiveMessageModel) {
                            val userId = UserInfoManager.getUserInfo()?.userId
                            if(userId != model.user?.userId){
                                showInputDialog(liveDetail,model.user?.nickname,model.user?.userId)
                            }
                        }
                    }
                    mAdapter.onImageClickListener = object : LiveMessageAdapter.OnImageClickListener {
                        override fun onImageClick(position: Int, model: LiveMessageModel) {
                            // A plain image message previews its link, or its thumb when the link
                            // is null or empty. With neither, nothing opens.
                            var link = model.message?.link
                            if (link.isNullOrEmpty()) {
                                link = model.message?.thumb
                            }
                            if(link!=null) preview(0, listOf(link))
                        }
                    }
                    mAdapter.onRichImageClickListener = object :
                        LiveMessageAdapter.OnRichImageClickListener {
                        override fun onImageClick(
                            position: Int, model: LiveMessageModel, currentPosition: Int,
                        ) {
                            try {
                                // Each picture maps to its link, or its thumb, or an empty string
                                // when both are missing. This keeps indices aligned with
                                // currentPosition, the picture that was tapped.
                                val links: List<String>? =  model.message?.pictures?.map { picture ->
                                    val link = if (picture.link.isNullOrEmpty()) picture.thumb else picture.link
                                    link.orEmpty()
                                }
                                if(!links.isNullOrEmpty()){
                                    preview(currentPosition, links)
                                }
                            } catch (e: Exception) {
                                // A failure while building the list is only printed, and no
                                // preview opens.
                                e.printStackTrace()
                            }
                        }
                    }
                    mAdapter.onAdminClickListener = object :
                        LiveMessageAdapter.OnAdminClickListener {
                        override fun onAdminClick(
                            position: Int,
                            model: LiveMessageModel,
                            clickType: LiveMessageAdapter.AdminClickType,
                        ) {
                            // Each admin action first asks for confirmation, with a title that
                            // names the action and, for user-level actions, the target nickname.
                            // handleAdminClick runs only from the dialog's confirm callback.
                            val content =
                                when (clickType) {
                                    LiveMessageAdapter.AdminClickType.TYPE_ADMIN_SHIELD -> {
                                        getString(
                                            R.string.dialog_title_shield_user,
                                            model.user?.nickname.orEmpty()
                                        )
                                    }
                                    LiveMessageAdapter.AdminClickType.TYPE_ADMIN_PLACARD -> {
                                        getString(R.string.dialog_title_announcement)
                                    }
                                    LiveMessageAdapter.AdminClickType.TYPE_ADMIN_BLACK_ROOM -> {
                                        getString(
                                            R.string.dialog_title_black_room_user,
                                            model.user?.nickname.orEmpty()
                                        )
                                    }
                                    LiveMessageAdapter.AdminClickType.TYPE_ADMIN_DELETE -> {
                                        getString(R.string.dialog_title_delete_message)
                                    }
                                    LiveMessageAdapter.AdminClickType.TYPE_ADMIN_HIGHLIGHT -> {
                                        getString(R.string.dialog_title_highlight)
                                    }
                                    LiveMessageAdapter.AdminClickType.TYPE_ADMIN_DELETE_ALL -> {
                                        getString(R.string.dialog_title_delete_user_all_message,
                                            model.user?.nickname.orEmpty())
                                    }
                                }
                            val dialog = CommonDialog.getInstance(content)
                            dialog.setOnClickCallback {
                                handleAdminClick(clickType,model)
                            }
                            dialog.show(childFragmentManager,"CommonDialog")
                        }
                    }
                }
                // The helper needs both the list view and the unread button before live messages
                // start arriving.
                liveMessageRecyclerHelper.setRecyclerView(it.rvChatMessage)
                liveMessageRecyclerHelper.setUnreadTipsView(it.tvGoBottom)
                liveMessageRecyclerHelper.setMessageRecyclerHelperListener(object :
                    LiveMessageRecyclerHelper.LiveMessageRecyclerHelperListener<LiveMessageModel> {

                    override fun unreadMessageCountUpdate(unreadCount: Int) {
                        val tv = binding.tvGoBottom
                        // A pending mention takes priority for the label. Otherwise the count is
                        // shown, for example 3 unread formats chat_new_count_message with 3. A
                        // count of zero restores the plain go-to-bottom text.
                        if (unreadCount > 0) {
                            if (liveMessageRecyclerHelper.atMePosition != -1) {
                                tv.text = tv.context?.getString(R.string.other_at_you)
                            } else {
                                tv.text = tv.context?.getString(R.string.chat_new_count_message,unreadCount)
                            }
                        } else {
                            tv.text = tv.context?.getString(R.string.go_bottom)
                        }

                    }

                    override fun asyncParseSpannableString(model: LiveMessageModel) {
                        // Parsing uses the shared list parser, and the result is stored on the
                        // model itself.
                        model.spannableString = messageSpannableBuilder.parse(model)
                    }
                })

                liveMessageRecyclerHelper.setDiffRefreshDuration(0);

                it.tvFeedback.setOnClickListener {
                    FeedbackActivity.open(requireContext())
                }


            }
        }
    }

    /**
     * Maps each confirmed admin action to its request. User ids are widened to Long. A missing
     * user id, message id or payload means no request is sent.
     */
    private fun handleAdminClick(
        type: LiveMessageAdapter.AdminClickType,
        model: LiveMessageModel,
    ) {
        when (type) {
            LiveMessageAdapter.AdminClickType.TYPE_ADMIN_SHIELD -> {
                model.user?.userId?.let { requestBanSpeak(it.toLong()) }
            }
            LiveMessageAdapter.AdminClickType.TYPE_ADMIN_PLACARD -> {
                // The message payload becomes the rolling announcement text. The highlight action
                // below uses it as the top notice instead.
                requestSetRollingNotice(model.message?.payload)
            }
            LiveMessageAdapter.AdminClickType.TYPE_ADMIN_BLACK_ROOM -> {
                model.user?.userId?.let { requestAddBlackRoom(it.toLong()) }
            }
            LiveMessageAdapter.AdminClickType.TYPE_ADMIN_DELETE -> {
                model.messageId?.let { requestDeleteMessage(it) }
            }
            LiveMessageAdapter.AdminClickType.TYPE_ADMIN_HIGHLIGHT -> {
                requestSetTopNotice(model.message?.payload)
            }
            LiveMessageAdapter.AdminClickType.TYPE_ADMIN_DELETE_ALL -> {
                model.user?.userId?.let { requestDeleteMessageByUid(it.toLong()) }
            }
        }
    }

    /**
     * Opens the image viewer at position within list. Single-image callers pass 0.
     */
    private fun preview(position: Int,list:List<String>){
        PreviewImageDialog.instance(position, list.toTypedArray())
            .show(childFragmentManager,"PreviewImageDialog")
    }

    /**
     * Uses the last entry whose location is "bottomFixed" and ignores earlier ones. The bell shows
     * only when that entry has status 1. For example, if the second of two bottomFixed entries has
     * status 0, the bell stays hidden.
     */
    private fun updateBottomResourceLocation(resourceLocationList: List<LiveDetailResponseBean.ResourceLocation>?) {
        val data = resourceLocationList?.lastOrNull { TextUtils.equals(it.location, "bottomFixed") }
        if (data != null && data.status == 1) {
            binding.ivBell.visibility = View.VISIBLE
            binding.ivBell.setNetImage(
                data.icon,
                placeholder = R.mipmap.icon_live_bell,
                errorHolder = R.mipmap.icon_live_bell,
            )
            binding.ivBell.setOnClickListener {
                requireContext().run {
                    // Router decides whether the link opens an activity or a browser.
                    Router.openActivityOrBrowser(requireContext(), data.link)
                }

            }
        } else {
            binding.ivBell.visibility = View.GONE
        }
    }

    /**
     * Every "float" entry goes into the rotating banner. With none, or with a null list, the
     * banner card is hidden. Each call sets a fresh adapter, so an update replaces the banner
     * contents.
     */
    private fun updateFloatResourceLocation(resourceLocationList: List<LiveDetailResponseBean.ResourceLocation>?) {
        val data =
            resourceLocationList?.filter { TextUtils.equals(it.location, "float") }
        if (data.isNullOrEmpty()) {
            binding.bannerCard.visibility = View.GONE
        } else {
            binding.bannerCard.visibility = View.VISIBLE
            // Passing null turns the indicator off.
            binding.banner.setAutoTurningTime(2000)
                .setIndicator(null)
                .setAdapter(ResourceBannerAdapter().apply {
                    submitList(data)
                })
        }
    }

    /**
     * Controlled only by the stored aiPendantShow flag. The click does nothing when no aiSwitchurl
     * is stored.
     */
    private fun updateAIPendantShowView() {
        if(SPF.aiPendantShow){
            binding.ivAi.visibility = View.VISIBLE
            binding.ivAi.setOnClickListener {

                SPF.aiSwitchurl?.let {
                    WebViewActivity.startActivity(requireContext(),it,"ai")
                }
            }
        }else{
            binding.ivAi.visibility = View.GONE
        }

    }

    /**
     * Reflects hongbaoInfo in the red-envelope icon, so it must be called after every change to
     * that field.
     */
    private fun setRedEnvelope() {
        if(hongbaoInfo ==null){
            binding.ivRedEnvelope.visibility = View.GONE
        }else{
            binding.ivRedEnvelope.visibility = View.VISIBLE
            binding.ivRedEnvelope.setNetImage(hongbaoInfo?.icon,
                placeholder = R.mipmap.icon_get_redenvelope,
                errorHolder = R.mipmap.icon_get_redenvelope)
            binding.ivRedEnvelope.setOnClickListener {
                showRedEnvelope()
            }
        }

    }

    /**
     * Opens the grab dialog only when the room has a liveId and the envelope has an id,
     * activeTime, endTime, counts and a non-empty sign. Otherwise it returns without any message.
     */
    private fun showRedEnvelope(){
        val liveDetail: LiveDetailResponseBean = liveDetailArgument as LiveDetailResponseBean?
            ?: return
        val liveId = liveDetail.liveId ?: return
        val id = hongbaoInfo?.id
        val activeTime = hongbaoInfo?.activeTime
        val endTime = hongbaoInfo?.endTime
        val counts = hongbaoInfo?.counts
        val sign = hongbaoInfo?.sign
        if(id != null && activeTime != null && endTime != null && counts != null && !sign.isNullOrEmpty()){
            // The argument order is id, activeTime, counts, endTime, liveId, sign, which differs
            // from the order in which the fields are read above.
            RedReceiveDialogFragment.getInstance(
                GetRedPacketParams(
                    id,
                    activeTime,
                    counts,
                    endTime,
                    liveId,
                    sign
                )
            )
                .show(childFragmentManager,RedReceiveDialogFragment::class.java.canonicalName)
        }

    }

    /**
     * Returns early once the fragment is detached, so binding and requireContext are not used
     * after that.
     */
    private fun updateTaskIcon(liveTaskConfig: LiveDetailResponseBean.LiveTaskConfig?) {
        if (isDetached || !isAdded) {
            return
        }
        if (liveTaskConfig != null && liveTaskConfig.haveTask == true
        ) {
            binding.ivTreasure.visibility = View.VISIBLE
            binding.lottieTreasure.visibility = View.VISIBLE
            binding.ivTreasure.setNetImage(liveTaskConfig.icon,
                placeholder = R.mipmap.icon_live_treasure,
                errorHolder = R.mipmap.icon_live_treasure)
            // The animation is optional. If loading from lottieUrl fails, only the animation view
            // is hidden and the static icon stays.
            if (!liveTaskConfig.lottieUrl.isNullOrEmpty()) {
                binding.lottieTreasure.setAnimationFromUrl(liveTaskConfig.lottieUrl)
                binding.lottieTreasure.setFailureListener {
                    binding.lottieTreasure.visibility = View.GONE
                    it.printStackTrace()
                    // The failure is also reported through MobclickAgent.
                    MobclickAgent.reportError(requireContext(), it)
                }
            }

        }else{
            binding.ivTreasure.visibility = View.GONE
            binding.lottieTreasure.visibility = View.GONE
        }
    }

    /**
     * Sets a message payload as the room's top notice. An empty payload, a non-bean argument or a
     * missing liveId skips the request. The result only produces a toast, and this method does not
     * change the notice bar itself.
     */
    internal fun requestSetTopNotice(payload: String?){
        if (payload.isNullOrEmpty()) return
        val liveDetail: LiveDetailResponseBean = liveDetailArgument as LiveDetailResponseBean?
            ?: return
        if(liveDetail.liveId == null) return
        mChatRoomViewModel
            .setTopNotice(liveDetail.liveId!!.toLong(), payload)
            .observe(this){
                if(it is ResultState.Loading) {
                }else if (it is ResultState.Fail){
                    ToastUtils.showShort(it.message)
                }else if (it is ResultState.Success){
                    ToastUtils.showShort(getString(R.string.highlight_success))
                }
            }
    }

    /**
     * Same flow as requestSetTopNotice, but it sets a rolling announcement instead.
     */
    internal fun requestSetRollingNotice(payload: String?){
        if (payload.isNullOrEmpty()) return
        val liveDetail: LiveDetailResponseBean = liveDetailArgument as LiveDetailResponseBean?
            ?: return
        if(liveDetail.liveId == null) return
        mChatRoomViewModel
            .setRollingNotice(liveDetail.liveId!!.toLong(), payload)
            .observe(this){
                if(it is ResultState.Loading) {
                }else if (it is ResultState.Fail){
                    ToastUtils.showShort(it.message)
                }else if (it is ResultState.Success){
                    ToastUtils.showShort(getString(R.string.announcement_success))
                }
            }
    }
    /**
     * Bans the user from speaking in this room. Loading is ignored, and only failure or success
     * shows a toast.
     */
    internal fun requestBanSpeak(userId: Long){
        val liveDetail: LiveDetailResponseBean = liveDetailArgument as LiveDetailResponseBean?
            ?: return
        if(liveDetail.liveId == null) return
        mChatRoomViewModel
            .banSpeak(liveDetail.liveId!!.toLong(), userId)
            .observe(this){
                if(it is ResultState.Loading) {
                }else if (it is ResultState.Fail){
                    ToastUtils.showShort(it.message)
                }else if (it is ResultState.Success){
                    ToastUtils.showShort(getString(R.string.shield_success))
                }
            }

    }
    /**
     * Also requires the room topic, which is sent with the request. Without a topic nothing
     * happens.
     */
    internal fun requestAddBlackRoom(userId: Long){
        val liveDetail: LiveDetailResponseBean = liveDetailArgument as LiveDetailResponseBean?
            ?: return
        if(liveDetail.liveId == null) return
        if(liveDetail.topic == null) return
        mChatRoomViewModel
            .banUser(userId, liveDetail.liveId!!.toLong(), liveDetail.topic!!)
            .observe(this){
                if(it is ResultState.Loading) {
                }else if (it is ResultState.Fail){
                    ToastUtils.showShort(it.message)
                }else if (it is ResultState.Success){
                    ToastUtils.showShort(getString(R.string.add_black_room_success))
                }
            }
    }
    /**
     * Deletes one message. Unlike requestAddBlackRoom, it sends the topic even when it is null.
     */
    internal fun requestDeleteMessage(messageId: Long){
        val liveDetail: LiveDetailResponseBean = liveDetailArgument as LiveDetailResponseBean?
            ?: return
        if(liveDetail.liveId == null) return
        mChatRoomViewModel
            .deleteMessage(messageId, liveDetail.liveId!!.toLong(), liveDetail.topic)
            .observe(this){
                if(it is ResultState.Loading) {
                }else if (it is ResultState.Fail){
                    ToastUtils.showShort(it.message)
                }else if (it is ResultState.Success){
                    ToastUtils.showShort(getString(R.string.delete_success))
                }
            }
    }

    /**
     * Deletes all of a user's messages in this room on the server. This method does not change the
     * local list; deleteMessageByUserId does that when the matching bus event arrives.
     */
    internal fun requestDeleteMessageByUid(userId: Long){
        val liveDetail: LiveDetailResponseBean = liveDetailArgument as LiveDetailResponseBean?
            ?: return
        if(liveDetail.liveId == null) return
        mChatRoomViewModel
            .deleteMessageByUid(userId, liveDetail.liveId!!.toLong(), liveDetail.topic)
            .observe(this){
                if(it is ResultState.Loading) {
                }else if (it is ResultState.Fail){
                    ToastUtils.showShort(it.message)
                }else if (it is ResultState.Success){
                    ToastUtils.showShort(getString(R.string.delete_success))
                }
            }
    }

     /**
      * Returns when the host activity is finishing. Opened from the input bar, the defaults give
      * no @-name and user id 0. The long-press path passes the target's nickname and id, and
      * handleSend forwards that id with the text.
      */
     private fun showInputDialog(liveDetail:LiveDetailResponseBean,atUserName: String? = "", atUserId: Int? = 0){
         val activity = activity
         if (activity != null && activity.isFinishing )return
         // aiEnable switches the dialog into AI mode.
         val inputDialog = LiveMessageInputDialog(requireActivity(),liveDetail.aiEnable == true, atUserName.orEmpty(), atUserId ?: 0)
         inputDialog.setOnSendClickListener { text, files, _, _ ->
                 handleSend(liveDetail, text, files, atUserId)
         }
         inputDialog.show()
    }
    /**
     * Chooses one send path per input. In AI rooms everything goes as an AI question. Otherwise,
     * no files means plain text, two or more files means a rich-text message, and exactly one file
     * means an image followed by the text as a separate message. Nothing is sent when the room has
     * no liveId.
     */
    private fun handleSend(liveDetail: LiveDetailResponseBean,text: String?,files: List<File>?,userId: Int?) {
        liveDetail.liveId?.let { liveId ->
            // AI消息
            if(liveDetail.aiEnable == true){
                if(files.isNullOrEmpty()){
                    // The placeholder "" means no image. sendAiMessage filters it out, so
                    // the question goes without an upload.
                    sendAiMessage(liveId, listOf(""), text.orEmpty(),userId)
                }else{
                    sendAiMessage(liveId, files.map { it.absolutePath }, text.orEmpty(),userId)
                }
                return
            }
            // 文本消息
            if(files.isNullOrEmpty()){
                sendTextMessage(liveId, text.orEmpty(),userId)
                return
            }
            // 多图文本消息
            files?.let { fs ->
                if (fs.size > 1) {
                    sendRichTextMessage(liveId, text.orEmpty(), userId, fs)
                    return
                }
            }
            // 图文混合消息
            files?.first()?.let {  uploadAndSendImage(it)
                if(text.isNullOrEmpty()) return
                sendTextMessage(liveId, text,userId)
            }
        }
    }
     /**
      * Empty paths are dropped and duplicates merged before the files are built. For example, ["",
      * "/a.jpg", "/a.jpg"] becomes a single File for /a.jpg.
      */
     internal fun sendAiMessage(liveId: Int,imageCacheFileList: List<String>,inputText: String, userId: Int?){
        val filePaths = imageCacheFileList.filter { it.isNotEmpty() }.distinct()
        val files = filePaths.map { path -> File(path) }
        mChatRoomViewModel.sendAiMessage(liveId, inputText, files, userId).observe(this){
            if(it is ResultState.Fail){
                ToastUtils.showShort(it.message)
                // Besides the toast, code 800002 opens the purchase dialog.
                if (it.code == 800002) { //AI次数不足
                    val aiPurchaseDialog = AIPurchaseDialog.instance()
                    aiPurchaseDialog.show(childFragmentManager, "AIPurchaseDialog")
                }
            }
        }
    }

    internal fun sendTextMessage(liveId: Int, inputText: String, userId: Int?){
        // The observer body is empty, so this fragment shows no feedback for this request.
        mChatRoomViewModel.sendTextMessage(liveId, inputText, userId).observe(this){}
    }

    /**
     * Reads liveId from the argument instead of a parameter. It returns quietly when the argument
     * is not a room bean or has no liveId.
     */
    internal fun uploadAndSendImage(file: File){
        val liveDetail: LiveDetailResponseBean = liveDetailArgument as? LiveDetailResponseBean
            ?: return
        if(liveDetail.liveId == null) return
        mChatRoomViewModel.uploadAndSendImage(liveDetail.liveId!!,file).observe(this){

        }
    }
    internal fun sendRichTextMessage(liveId: Int, inputText: String,userId: Int?, imageCacheFileList: List<File>){
        mChatRoomViewModel.uploadAndSendRichTextMessage(liveId, inputText, userId,imageCacheFileList).observe(this){

        }

    }

    /**
     * The gift-effect observer is registered for every fragment. All room observers below need a
     * room bean with a non-empty topic. Each room event is handled only when its topic equals this
     * room's topic; events with another topic are logged and ignored.
     */
    override fun initObserver() {
        LiveEventBus
            .get(OnGiftEffectChangedEvent::class.java)
            .observe(this, {
                isOpenGiftEffect = it.isOpen
            })
        if (liveDetailArgument !is LiveDetailResponseBean) {
            return
        }
        val liveDetail: LiveDetailResponseBean = liveDetailArgument as LiveDetailResponseBean
        if (liveDetail.topic.isNullOrEmpty()) {
            return
        }
        // AI消息
        LiveEventBus
            .get(OnReceivedAITextMessageEvent::class.java)
            .observe(this, { event: OnReceivedAITextMessageEvent ->
                logMessageEvent(
                    "OnReceivedAITextMessageEvent",
                    liveDetail,
                    event.topic,
                    event.message
                )
                if (liveDetail.topic == event.topic) {
                    onMessageReceived(event.message)
                }
            })
        // 文本消息
        LiveEventBus
            .get(OnReceivedTextMessageEvent::class.java)
            .observe(this, { event: OnReceivedTextMessageEvent ->
                logMessageEvent(
                    "OnReceivedTextMessageEven",
                    liveDetail,
                    event.topic,
                    event.message
                )
                if (liveDetail.topic == event.topic) {
                    onMessageReceived(event.message)
                }
            })
        // 打招呼消息
        LiveEventBus
            .get(OnReceivedGreetMessageEvent::class.java)
            .observe(this, { event: OnReceivedGreetMessageEvent ->
                logMessageEvent(
                    "OnReceivedGreetMessageEvent",
                    liveDetail,
                    event.topic,
                    event.message
                )
                if (liveDetail.topic == event.topic) {
                    // Greetings take their own path so that lottery rooms can throttle them.
                    onGreetMessageReceived(event.message)
                }
            })
        // 送礼消息
        LiveEventBus
            .get(OnReceivedGiftMessageEvent::class.java)
            .observe(this, { event: OnReceivedGiftMessageEvent ->
                logMessageEvent(
                    "OnReceivedGiftMessageEvent",
                    liveDetail,
                    event.topic,
                    event.message
                )
                if (liveDetail.topic == event.topic) {
                    onMessageReceived(event.message)
                }
            })
        // 图片消息
        LiveEventBus
            .get(OnReceivedImageMessageEvent::class.java)
            .observe(this, { event: OnReceivedImageMessageEvent ->
                logMessageEvent(
                    "OnReceivedImageMessageEvent",
                    liveDetail,
                    event.topic,
                    event.message
                )
                if (liveDetail.topic == event.topic) {
                    onMessageReceived(event.message)
                }
            })
        // 富文本消息
        LiveEventBus
            .get(OnReceivedRichTextMessageEvent::class.java)
            .observe(this, { event: OnReceivedRichTextMessageEvent ->
                logMessageEvent(
                    "OnReceivedRichTextMessageEvent",
                    liveDetail,
                    event.topic,
                    event.message
                )
                if (liveDetail.topic == event.topic) {
                    onMessageReceived(event.message)
                }
            })
        // 消息被删除，payload为多个messageId，通过，进行分割，可以确定需要删除的消息
        LiveEventBus
            .get(OnReceivedDelMessageMessageEvent::class.java)
            .observe(this, { event: OnReceivedDelMessageMessageEvent ->
                logMessageEvent(
                    "OnReceivedDelMessageMessageEvent",
                    liveDetail,
                    event.topic,
                    event.message
                )
                if (liveDetail.topic == event.topic) {
                    val payload = event.message.message?.payload
                    if(payload!=null) deleteMessageById(payload)
                }
            })
        // 删除用户的消息，payload为用户id
        LiveEventBus
            .get(OnReceivedDelUserMessageMessageEvent::class.java)
            .observe(this, { event: OnReceivedDelUserMessageMessageEvent ->
                logMessageEvent(
                    "OnReceivedDelUserMessageMessageEvent",
                    liveDetail,
                    event.topic,
                    event.message
                )
                if (liveDetail.topic == event.topic) {
                    val payload = event.message.message?.payload
                    if(payload != null) deleteMessageByUserId(payload)
                }
            })
        // 资源位变更
        LiveEventBus
            .get(OnReceivedResourceLocationChangeMessageEvent::class.java)
            .observe(this, { event: OnReceivedResourceLocationChangeMessageEvent ->
                logMessageEvent(
                    "OnReceivedResourceLocationChangeMessageEvent",
                    liveDetail,
                    event.topic,
                    event.message
                )
                if (liveDetail.topic == event.topic) {
                    val message = event.message.message
                    if(message != null){
                        updateBottomResourceLocation(message.resourceLocationList)
                        updateFloatResourceLocation(message.resourceLocationList)
                    }
                }
            })

        // 红包消息 动态获取红包
        LiveEventBus.get(OnReceivedRedEnvelopeMessageEvent::class.java)
            .observe(this, {
                // Red-envelope events are not logged. A new envelope replaces any current one, and
                // its grab dialog opens at once if all required fields are present.
                if (liveDetail.topic == it.topic) {
                    hongbaoInfo = LiveDetailResponseBean.RedEnvelopeInfo(
                        it.message.message?.id,
                        it.message.message?.activeTime,
                        it.message.message?.endTime,
                        it.message.message?.counts,
                        it.message.message?.sign,
                        it.message.message?.icon)
                    setRedEnvelope()
                    showRedEnvelope()
                }
            })

        // 获取红包结果事件
        LiveEventBus.get(OnGetRedEnvelopeResultEvent::class.java)
            .observe(this, {
                // Any grab result, with no topic check, clears the envelope and hides the icon.
                hongbaoInfo = null
                setRedEnvelope()
            })

        // 置顶通知
        LiveEventBus
            .get(OnReceivedTopNoticeMessageEvent::class.java)
            .observe(this, { event: OnReceivedTopNoticeMessageEvent ->
                logMessageEvent(
                    "OnReceivedTopNoticeMessageEvent",
                    liveDetail,
                    event.topic,
                    event.message
                )
                if (liveDetail.topic == event.topic) {
                    updateTopNotice(event.message)
                }
            })
        // 滚动消息
        LiveEventBus
            .get(OnReceivedRollingOnceMessageEvent::class.java)
            .observe(this, { event: OnReceivedRollingOnceMessageEvent ->
                logMessageEvent(
                    "OnReceivedRollingOnceMessageEvent",
                    liveDetail,
                    event.topic,
                    event.message
                )
                if (liveDetail.topic == event.topic) {
                    // Rolling messages skip the chat list and go straight to the queue view.
                    binding.queueMessageView.onReceivedRollingOnceMessage(event.message)
                }
            })
        //房管 跟用户身份
        LiveEventBus
            .get(OnGetLiveUserInfoEvent::class.java)
            .observe(this,{
                Log.i(TAG,"OnGetLiveUserInfoEvent---role=${it.role}")
                // The role is stored on the adapter. mAdapter was set in initView under the same
                // room-bean condition that initObserver checks above.
                mAdapter.role = it.role
            })
        //开启直播任务 计时
        LiveEventBus
            .get(OnStartCountdownTaskEvent::class.java)
            .observe(this,{
               // Starts the countdown when a task begins. It posts only if the activity has a
               // start time recorded.
               startRunnableIfNeed()
            })
    }

    /**
     * Logs both topics and the message id before the topic filter runs, so events for other topics
     * still show in the log.
     */
    private fun logMessageEvent(
        tag: String,
        liveDetail: LiveDetailResponseBean,
        topic: String?,
        message: LiveMessageModel,
    ) {
        Log.i(TAG,
            "$tag---liveDetail.topic=${liveDetail.topic},event.topic=${topic},message.topic=${message.topic},message.messageId=${message.messageId},message.message?.payload=${message.message?.payload}")
    }

    /**
     * Runs 500 ms after initView and on each top-notice event, so it checks attachment first. A
     * message that parses to empty text hides the bar.
     */
    private fun updateTopNotice(message: LiveMessageModel) {
        if (isDetached || !isAdded) {
            return
        }
        val parse: SpannableStringBuilder =
            MessageSpannableBuilder.createParserForLiveTip(requireContext(), "#1E232D")
                .parse(message)
        if(parse.isEmpty()){
            binding.llSystemTip.visibility = View.GONE
        }else{
            binding.llSystemTip.visibility = View.VISIBLE
            binding.llSystemTip.setText(parse)
        }
    }

    /**
     * Removes one leading "[" and one trailing "]", then splits on commas. For example, "[12,34]"
     * gives ["12", "34"]. Items are not trimmed. Any exception is printed and no message is
     * removed.
     */
    private fun deleteMessageById(payload: String){
        try {
            val split = payload.
            removePrefix("[")
                .removeSuffix("]")
                .split(",")
            liveMessageRecyclerHelper.removeByMessageIds(split)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * The payload must be a plain integer. Text such as "abc" makes toInt throw
     * NumberFormatException, which is caught and printed, so nothing is removed.
     */
    private fun deleteMessageByUserId(payload: String){
        try {
            liveMessageRecyclerHelper.removeByMessageByUserId(payload.toInt())
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * The first load is a refresh: it adds the new-message line and the welcome line, then scrolls
     * to the bottom.
     */
    override fun initData() {
        getHistory(true)
    }

    /**
     * Pages backward from the oldest loaded message. The messageId of the first list item is the
     * cursor, and it is null on the first load.
     */
    private fun getHistory(isRefresh: Boolean) {
        val firstMessageId: Long? = liveMessageRecyclerHelper.list.firstOrNull()?.messageId
        val liveDetail = liveDetailArgument as LiveDetailResponseBean
        if (liveDetail.liveId == null) {
            return
        }
        // pageSize also sets the "more history" threshold below.
        val pageSize = 50
        isLoadingMessageList = true
        mChatRoomViewModel
            .messageHistoryById(
                isRefresh,
                liveDetail.liveId!!,
                firstMessageId,
                pageSize,
                messageSpannableBuilder)
            .observe(this,{
                if (it is ResultState.Loading){
                    isLoadingMessageList = true
                }else if (it is ResultState.Fail){
                    isLoadingMessageList = false
                    ToastUtils.showShort(it.message)
                }else if (it is ResultState.Success){
                    isLoadingMessageList = false
                    if(it.data is HistoryMessagePageResponseBean){
                        // More history is assumed only when this page was full. For example, 50
                        // messages with pageSize 50 keeps loading possible, while 30 stops it.
                        isCanLoadMoreMessage = !it.data.data.isNullOrEmpty() && it.data.data!!.size >= pageSize
                        val historyMessages = it.data.data
                        if (historyMessages != null) {
                            val messages = historyMessages.toMutableList()
                            if (messages.isNotEmpty()) {
                                // 翻转，保证时间线从旧往新
                                messages.reverse()
                                if (isRefresh) {
                                    //加入新消息分割线
                                    val find: LiveMessageModel? = messages.firstOrNull { message: LiveMessageModel ->
                                        message.isNewMessageLine
                                    }
                                    // On refresh, a new-message divider is appended after the
                                    // history unless the page already has one, and the welcome
                                    // line follows it. The list then reads: oldest history,
                                    // divider, welcome.
                                    if (find == null)messages.add(LiveMessageModel.getNewMessageLineInstance())
                                    // 加入本地欢迎语
                                    addLocalWelcomeMessage(liveDetail, messages)
                                }
                            } else if (isRefresh) {
                                // An empty first page still gets the local welcome line, so a room with
                                // no history shows something.
                                addLocalWelcomeMessage(liveDetail, messages)
                            }
                            // Older pages go in front of what is already loaded. The adapter
                            // shares this list, so a full notify follows.
                            liveMessageRecyclerHelper.list.addAll(0, messages)
                            // Every loaded item counts as read, including those just prepended.
                            liveMessageRecyclerHelper.readedMaxPosition =liveMessageRecyclerHelper.list.size - 1
                            mAdapter.notifyDataSetChanged()
                            // A refresh jumps to the newest item. A page of older messages keeps
                            // the view in place by putting the last prepended item at the top. For
                            // example, 50 prepended items scroll to index 49, just above the
                            // previous first message.
                            if (isRefresh) liveMessageRecyclerHelper.scrollToBottom()
                            else liveMessageRecyclerHelper.scrollToPositionWithOffset(messages.size - 1, 0)
                        } else {
                            // A success with null data also ends paging.
                            isCanLoadMoreMessage = false
                        }
                    }else if (!isRefresh){
                        // A success whose data is not a page bean ends paging only for load-more
                        // requests, not for a refresh.
                        isCanLoadMoreMessage = false
                    }
                }
            })

    }

    /**
     * Appends one welcome line built from topNotice and parsed with the tip-message parser, unless
     * the list already has one. With no top notice nothing is added.
     */
    private fun addLocalWelcomeMessage(liveDetail: LiveDetailResponseBean, historyList: MutableList<LiveMessageModel>) {
        if(liveDetail.topNotice.isNullOrEmpty()){
            return
        }
        val any = historyList.firstOrNull { message: LiveMessageModel ->
            message.isLocalWelcomeMessageLine
        }
        if (any == null) {
            val localWelcomeMessageLine: LiveMessageModel =
                LiveMessageModel.getLocalWelcomeMessageLineInstance(liveDetail.topNotice)
            localWelcomeMessageLine.spannableString = MessageSpannableBuilder.createParserForLiveTipMessage(requireContext(),"#1E232D")
                .parse(localWelcomeMessageLine)
            historyList.add(localWelcomeMessageLine)
        }
    }

    /**
     * Schedules the first tick two seconds out and sets the flag at once, so greetings that arrive
     * before that tick do not schedule a second loop.
     */
    private fun startDelayShowGreetMessageTask() {
        handler.postDelayed(delayShowGreetMessage, 2000)
        isDelayShowGreetMessageTaskRunning = true
        Log.i(TAG, "startDelayShowGreetMessageTask")
    }

    /**
     * Removes any pending tick and clears the flag. The greeting buffer is left unchanged.
     */
    private fun stopDelayShowGreetMessageTask() {
        handler.removeCallbacks(delayShowGreetMessage)
        isDelayShowGreetMessageTaskRunning = false
        Log.i(TAG, "stopDelayShowGreetMessageTask")
    }

    /**
     * Only lottery rooms buffer greetings. Other rooms pass each greeting straight to the helper.
     */
    private fun onGreetMessageReceived(liveMessageModel: LiveMessageModel) {
        val liveDetail = liveDetailArgument as? LiveDetailResponseBean
        if (liveDetail?.isLottery == true) {
            // 针对抽奖直播间做了延迟处理
            greetMessages.add(liveMessageModel)
            Log.i(TAG, "greetMessages.add")
            if (!isDelayShowGreetMessageTaskRunning) {
                startDelayShowGreetMessageTask()
            }
        } else {
            liveMessageRecyclerHelper.prepareAsyncParseSpannable(liveMessageModel)
        }
    }

    private fun onMessageReceived(liveMessageModel: LiveMessageModel) {
        // Queues the message for parsing and insertion through the helper.
        liveMessageRecyclerHelper.prepareAsyncParseSpannable(liveMessageModel)
    }

    /**
     * Releases the helper and removes both handler loops. The bus observers were registered with
     * this fragment as their owner.
     */
    override fun onDestroy() {
        super.onDestroy()
        liveMessageRecyclerHelper.destroy()
        stopDelayShowGreetMessageTask()
        handler.removeCallbacks(runnable)
    }

    /**
     * Claims the reward for a finished countdown task. It needs a liveTaskProcessId and no claim
     * already in flight. The flag is cleared again on failure or success.
     */
    private fun completeTask(item: LiveTaskResponseBean) {
        if (isCompleteTasking) return
        if (item.liveTaskProcessId == null) return
        isCompleteTasking = true
        mChatRoomViewModel
            .completeTask(item.liveTaskProcessId)
            .observe(this, {
                if (it is ResultState.Loading) {
                    isCompleteTasking = true
                } else if (it is ResultState.Fail) {
                    isCompleteTasking = false
                    ToastUtils.showShort(it.message)
                } else if (it is ResultState.Success) {
                    isCompleteTasking = false
                    if (it.data is LiveTaskResponseBean) {
                        // Icon and text depend on rewardType. Type 0 is coins: for example,
                        // rewardCoin 10 gives "+10" followed by the diamond string. Type 1 is
                        // cash, formatted with formatMoney and followed by the yuan string. Any
                        // other type shows the coin icon with empty text.
                        val rewardTypeResourceId: Int = when (item.rewardType) {
                            0 -> R.drawable.icon_sign_coin
                            1 -> R.drawable.icon_sign_money
                            else -> R.drawable.icon_sign_coin
                        }
                        val rewardContent: String = when (item.rewardType) {
                            0 -> "+" + item.rewardCoin + requireContext().getString(
                                R.string.diamond)
                            1 -> "+" + item.rewardAmount.formatMoney() + requireContext().getString(
                                R.string.yuan)
                            else -> ""
                        }
                        ToastUtils.showLiveTaskToast(requireContext(), rewardTypeResourceId, rewardContent)
                        // On success, the badge is hidden and the activity's countdownTask is
                        // cleared.
                        binding.flCountdown.visibility = View.GONE
                        (activity as? LiveActivity)?.countdownTask = null
                    }
                }
            })
    }

    companion object {
        private const val KEY_LIVE_DETAIL = "KEY_LIVE_DETAIL"
        private const val KEY_IS_OPEN_GIFT_EFFECT = "KEY_IS_OPEN_GIFT_EFFECT"
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"

        /**
         * Packs the room bean, the gift-effect flag and the region type into the arguments. The
         * bean is read back with getSerializable.
         */
        fun newInstance(liveDetail: LiveDetailResponseBean, isOpenGiftEffect: Boolean,regionType: Int): ChatRoomFragment {
            val fragment = ChatRoomFragment()
            fragment.arguments = bundleOf(
                KEY_LIVE_DETAIL to liveDetail,
                KEY_IS_OPEN_GIFT_EFFECT to isOpenGiftEffect,
                KEY_REGION_TYPE to regionType,
            )
            return fragment
        }
    }

    /** Hands the live-room link, after its text, to the system share sheet. */
    private fun shareSomething(url: String, text: String) = IntentUtil.startShare(requireContext(), "$text $url")

    /**
     * Loading leaves the button disabled, and success and failure both re-enable it. Only a
     * ShareLiveResponseBean opens the share sheet, and a null url is shared as an empty string.
     */
    private fun handleShareResult(result: ResultState) {
        when(result){
            is ResultState.Loading -> {}
            is ResultState.Success -> {
                binding.ivShare.isEnabled = true
                if(result.data is ShareLiveResponseBean){
                    shareSomething(result.data.url.orEmpty(),getString(R.string.share_txt))
                }
            }
            is ResultState.Fail -> {
                binding.ivShare.isEnabled = true
                    ToastUtils.showShort(result.message)
            }
        }
    }

}
