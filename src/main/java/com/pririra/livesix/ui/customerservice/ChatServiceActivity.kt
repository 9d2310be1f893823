/*
 * Runs a customer-service chat screen. The first history load returns the topic, which is stored
 * and passed in a subscribe request on LiveEventBus. When the matching subscription-success event
 * arrives, the screen enters the online service. Incoming text, greet and image events for that
 * topic are parsed in the background through LiveMessageRecyclerHelper and shown by
 * ChatMessageAdapter, which displays the helper's own list. Sending text or images does nothing
 * until the topic is set. PanelSwitchHelper, built once in onStart, coordinates the keyboard with
 * the emoji panel, and onDestroy unsubscribes and marks the latest incoming message as read.
 */
package com.pririra.livesix.ui.customerservice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.interfaces.ContentScrollMeasurer
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener
import com.effective.android.panel.interfaces.listener.OnViewClickListener
import com.effective.android.panel.view.panel.IPanelView
import com.effective.android.panel.view.panel.PanelView
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.GlideEngine
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityChatServiceBinding
import com.pririra.livesix.mqtt.event.OnReceivedGreetMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedImageMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedTextMessageEvent
import com.pririra.livesix.mqtt.event.OnRequestSubscribeTopicEvent
import com.pririra.livesix.mqtt.event.OnRequestUnSubscribeTopicEvent
import com.pririra.livesix.mqtt.event.OnSubscribeSuccessTopicEvent
import com.pririra.livesix.ui.customerservice.api.bean.ServiceHistoryListResponseBean
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel
import com.pririra.livesix.ui.live.chatroom.parser.MessageSpannableBuilder
import com.pririra.livesix.ui.live.chatroom.view.EmojiPanelView
import com.pririra.livesix.ui.live.chatroom.view.LiveMessageRecyclerHelper
import com.pririra.livesix.ui.previewimage.PreviewImageActivity
import com.pririra.livesix.utils.PictureSelectorUtil
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.utils.deleteOnCursor
import com.pririra.livesix.utils.insertTextAfterCursor
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

class ChatServiceActivity : BaseActivity<ActivityChatServiceBinding>() {

    /**
     * Every network step (history, sending, upload, entering, read receipts) goes through this
     * view model, and each returns a LiveData of ResultState that is observed with this activity
     * as the lifecycle owner.
     */
    private val viewModel by viewModels<ChatServiceViewModel>()

    /**
     * Owns the message list. The same list instance is handed to the adapter in initView and
     * changed in place by getHistory, so the helper's list and the adapter's list stay the same
     * object.
     */
    private val liveMessageRecyclerHelper: LiveMessageRecyclerHelper<LiveMessageModel> by lazy {
        LiveMessageRecyclerHelper(this)
    }

    /**
     * The same parser styles live messages in asyncParseSpannableString and is passed to the view
     * model for history pages.
     */
    private val messageSpannableBuilder by lazy {
        MessageSpannableBuilder.createParserForServiceMessageList(this)
    }

    /**
     * Stays null until the first history load succeeds with a non-empty topic. Until then, text
     * and image sends are dropped and onDestroy has nothing to unsubscribe.
     */
    private var topic: String? = null

    override fun initView(savedInstanceState: Bundle?) {

        // Sets dark status-bar icons on a white status bar, and adds a top margin to the toolbar
        // so it sits below the status bar.
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.clToolbar)
            init()
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Pull-to-refresh loads an older page. It passes false, so it never swaps in the loading
        // or error screen.
        binding.smartRefreshLayout.setOnRefreshListener {
            getHistory(false)
        }

        // The tip jumps to a message that mentions the user if the helper tracks one (-1 means
        // none); otherwise it scrolls to the bottom. It then resets its label and hides itself.
        binding.tvGoBottom.setOnClickListener {
            it.visibility = View.GONE
            binding.tvGoBottom.text = getString(R.string.go_bottom)
            val atMePosition = liveMessageRecyclerHelper.atMePosition
            if (atMePosition != -1) {
                liveMessageRecyclerHelper.scrollToPosition(atMePosition)
            } else {
                liveMessageRecyclerHelper.scrollToBottom()
            }
        }

        // mAdapter is lateinit and is assigned here. Any use of it before this line, including the
        // listener assignments below, would throw.
        mAdapter = ChatMessageAdapter(this, liveMessageRecyclerHelper.getList())
        binding.recyclerView.adapter = mAdapter

        // Only afterTextChanged does any work: it toggles the send button after each edit.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateSendEnable()
            }

        })
        // The text is trimmed before the check, so whitespace-only input enables the button, but
        // the click ignores it and leaves the field as it is. Valid text is cleared before
        // sending, and if sending fails only a toast appears.
        binding.send.setOnClickListener {
            val content = binding.editText.text?.trim()?.toString()
            if (!content.isNullOrEmpty()) {
                binding.editText.setText("")
                sendTextMessage(content)
            }
        }

        // The dialog's boolean chooses the source: true opens the camera and false opens the
        // album.
        binding.imageBtn.setOnClickListener {
            OptionImageDialog.instance {
                if (it) {
                    openCamara()
                } else {
                    openAlbum()
                }
            }.show(supportFragmentManager, "OptionImageDialog")
        }

        // Passes each position that becomes attached to the helper.
        mAdapter.onItemViewAttachedListener = object : ChatMessageAdapter.OnItemViewAttachedListener {
            override fun onItemViewAttached(adapterPosition: Int) {
                liveMessageRecyclerHelper.onAdapterItemViewAttached(adapterPosition)
            }
        }
        mAdapter.onItemLongClickListener = object : ChatMessageAdapter.OnItemLongClickListener {
            override fun onItemLongClick(adapterPosition: Int, item: LiveMessageModel) {

            }
        }
        // Only messages that have a link open the preview. The link is passed as a one-element
        // array that starts at index 0.
        mAdapter.onImageClickListener = object : ChatMessageAdapter.OnImageClickListener {
            override fun onImageClick(adapterPosition: Int, item: LiveMessageModel) {
                item.message?.link?.let {
                    PreviewImageActivity.open(this@ChatServiceActivity, 0, arrayOf(it))
                }
            }
        }

        // The helper needs the RecyclerView and the unread tip view before messages arrive,
        // because it scrolls the list and controls the tip.
        liveMessageRecyclerHelper.setRecyclerView(binding.recyclerView)
        liveMessageRecyclerHelper.setUnreadTipsView(binding.tvGoBottom)
        liveMessageRecyclerHelper.setMessageRecyclerHelperListener(object :
            LiveMessageRecyclerHelper.LiveMessageRecyclerHelperListener<LiveMessageModel> {

            // Sets the tip's label. With unreadCount 3 and no mention it reads
            // chat_new_count_message with 3. Any count above 0 with a tracked mention shows
            // other_at_you, and 0 restores go_bottom.
            override fun unreadMessageCountUpdate(unreadCount: Int) {
                if (unreadCount > 0) {
                    if (liveMessageRecyclerHelper.atMePosition != -1) {
                        binding.tvGoBottom.text = binding.tvGoBottom.context?.getString(R.string.other_at_you)
                    } else {
                        binding.tvGoBottom.text =
                            binding.tvGoBottom.context?.getString(R.string.chat_new_count_message, unreadCount)
                    }
                } else {
                    binding.tvGoBottom.text = binding.tvGoBottom.context?.getString(R.string.go_bottom)
                }
            }

            // Called back by the helper for each message queued through
            // prepareAsyncParseSpannable; the styled text is stored on the model itself.
            override fun asyncParseSpannableString(model: LiveMessageModel) {
                model.spannableString = messageSpannableBuilder.parse(model)
            }
        })
        liveMessageRecyclerHelper.setDiffRefreshDuration(0)
    }

    /**
     * Enabled exactly when the field holds at least one character, spaces included.
     */
    private fun updateSendEnable() {
        binding.send.isEnabled = !(TextUtils.isEmpty(binding.editText.text))
    }

    /**
     * The login check runs only once a topic exists. With no topic the message is dropped
     * silently. A guest is sent to LoginActivity with request code 0, and the text already cleared
     * by the send button is not restored.
     */
    private fun sendTextMessage(content: String) {
        topic?.let { topic ->
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(this, 0, "LOGIN_COMMENT")
                return
            }

            viewModel.sendTextMessage(content, topic).observe(this) {
                if (it is ResultState.Fail) {
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }

    /**
     * Captures a photo and copies it into the app sandbox. Luban then compresses it, skipping
     * files under the 500 ignoreBy threshold, and each resulting path is uploaded.
     */
    private fun openCamara() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setSandboxFileEngine { context, srcPath, mineType, call ->
                call?.onCallback(
                    srcPath,
                    SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
                )
            }.setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context).load(source).ignoreBy(500).setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {

                    }

                    // Hands the compressed file's absolute path back to PictureSelector in place
                    // of the source.
                    override fun onSuccess(source: String, compressFile: File) {
                        call?.onCallback(source, compressFile.absolutePath)
                    }

                    // Reports null as the compressed path. PictureSelector then decides which path
                    // ends up in availablePath.
                    override fun onError(source: String, e: Throwable) {
                        call?.onCallback(source, null)
                    }

                }).launch()
            }).forResult(object : OnResultCallbackListener<LocalMedia> {
                // Each result is uploaded and sent on its own, and entries with no availablePath
                // are skipped. A null result list does nothing.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.forEach {
                        if (!it.availablePath.isNullOrEmpty()) {
                            uploadAndSendImage(File(it.availablePath!!))
                        }
                    }
                }

                override fun onCancel() {
                }

            })
    }

    /**
     * Uses the same sandbox copy, compression and upload steps as openCamara, but picks one image
     * from the gallery. Thumbnails are loaded with Glide, and the picker uses the send-style UI.
     */
    private fun openAlbum() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.getInstance())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setSelectorUIStyle(PictureSelectorUtil.createSendStyle())
            .setSandboxFileEngine { context, srcPath, mineType, call ->
                call?.onCallback(
                    srcPath,
                    SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
                )
            }.setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context).load(source).ignoreBy(500).setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {

                    }

                    override fun onSuccess(source: String, compressFile: File) {
                        call?.onCallback(source, compressFile.absolutePath)
                    }

                    override fun onError(source: String, e: Throwable) {
                        call?.onCallback(source, null)
                    }

                }).launch()
            }).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.forEach {
                        if (!it.availablePath.isNullOrEmpty()) {
                            uploadAndSendImage(File(it.availablePath!!))
                        }
                    }
                }

                override fun onCancel() {
                }

            })
    }

    /**
     * Needs the topic just as sendTextMessage does. Failures only show a toast, and success adds
     * nothing to the list here.
     */
    private fun uploadAndSendImage(file: File) {
        topic?.let {
            viewModel.uploadAndSendImage(file, it).observe(this) {
                if (it is ResultState.Fail) {
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }

    /**
     * Each bus subscription is tied to this activity's lifecycle, and each compares the event's
     * topic with the stored one, so traffic for other topics is ignored.
     */
    override fun initObserver() {

        LiveEventBus
            .get(OnSubscribeSuccessTopicEvent::class.java)
            .observe(this) {
                // Entering the service waits until the subscription for this topic is confirmed,
                // so messages sent after entering arrive on a subscribed topic.
                if (topic == it.topic) {
                    enter()
                }
            }
        LiveEventBus
            .get(OnReceivedTextMessageEvent::class.java)
            .observe(this) {
                if (topic == it.topic) {
                    onMessageReceived(it.message)
                }
            }
        LiveEventBus
            .get(OnReceivedGreetMessageEvent::class.java)
            .observe(this) {
                if (topic == it.topic) {
                    onMessageReceived(it.message)
                }
            }
        LiveEventBus
            .get(OnReceivedImageMessageEvent::class.java)
            .observe(this) {
                if (topic == it.topic) {
                    onMessageReceived(it.message)
                }
            }
    }

    /**
     * Hands the message to the helper, which parses it through asyncParseSpannableString before it
     * is shown.
     */
    private fun onMessageReceived(liveMessageModel: LiveMessageModel) {
        liveMessageRecyclerHelper.prepareAsyncParseSpannable(liveMessageModel)
    }

    private fun scrollToBottom() {

    }

    /**
     * Result is checked only for failure, which shows a toast. Success needs no UI change.
     */
    private fun enter() {
        viewModel.enterOnlineService().observe(this) {
            if (it is ResultState.Fail) {
                ToastUtils.showShort(it.message)
            }
        }
    }

    /**
     * Also called by the retry button in showError, which restarts the first-load path.
     */
    override fun initData() {
        getHistory(true)
    }

    /**
     * firstLoad is true at start-up and on retry and false on pull-to-refresh. The page size is
     * fixed at 20, and the parser is passed so history entries are styled like live ones.
     */
    private fun getHistory(firstLoad: Boolean) {
        viewModel.messageHistory(firstLoad, 20, messageSpannableBuilder).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    // Only the first load covers the screen. A refresh relies on the refresh
                    // layout's own indicator.
                    if (firstLoad) {
                        showLoading()
                    }
                }
                is ResultState.Fail -> {
                    // The refresh indicator is stopped on both failure and success, or it would
                    // keep spinning.
                    binding.smartRefreshLayout.finishRefresh()
                    if (firstLoad) {
                        showError()
                    }
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    val data = it.data
                    // A result of any other type, or one with an empty topic, shows the error
                    // screen only on first load; a refresh just stops.
                    if (data is ServiceHistoryListResponseBean) {
                        val historyTopic = data.topic
                        if (historyTopic.isNullOrEmpty()) {
                            if (firstLoad) {
                                showError()
                            }
                        } else {
                            showContent()
                            val list = mutableListOf<LiveMessageModel>()
                            data.messageList?.data?.forEach {
                                list.add(it)
                            }
                            if (list.isNotEmpty()) {
                                // The batch is reversed and then put at index 0, so a page
                                // arriving as [c, b, a] is inserted as [a, b, c] ahead of the
                                // messages already shown.
                                list.reverse()
                            }
                            // A page with fewer than 20 messages turns pull-to-refresh off, so no
                            // further older pages are requested.
                            binding.smartRefreshLayout.setEnableRefresh(list.size >= 20)
                            liveMessageRecyclerHelper.getList().addAll(0, list)
                            // Marks every position up to the last, including the new rows, as
                            // already read.
                            liveMessageRecyclerHelper.setReadedMaxPosition(liveMessageRecyclerHelper.getList().size - 1)
                            // A full refresh is used because rows were added at the front, which
                            // moves every existing position.
                            mAdapter.notifyDataSetChanged()
                            if (firstLoad) {
                                // The topic is set only on the first load, so refreshes never
                                // resubscribe.
                                topic = historyTopic
                                subscribe(historyTopic)
                                liveMessageRecyclerHelper.scrollToBottom()
                                // latest message that is neither the logged-in user's own nor a greeting
                                val lastMessage = liveMessageRecyclerHelper.getList().lastOrNull { message ->
                                    !(UserInfoManager.isLogin() &&
                                            ((UserInfoManager.getUserInfo()?.userId == message.user?.userId && message.user?.role == 0)
                                                    || message.message?.type == "greet"))
                                }
                                // When nobody is logged in the filter keeps every message, so the
                                // very last one is marked read.
                                lastMessage?.messageId?.let { messageId -> readMessage(messageId) }
                            } else {
                                // Puts the oldest of the old rows at the top. It is the last item
                                // of the inserted batch, so with 20 loaded it is position 19,
                                // which keeps the reader's place after the insert.
                                liveMessageRecyclerHelper.scrollToPositionWithOffset(list.size - 1, 0)
                            }
                        }
                    } else {
                        if (firstLoad) {
                            showError()
                        }
                    }
                }
            }
        }
    }

    /**
     * showLoading, showError and showContent each make exactly one of the loading view, the retry
     * view and the chat panel visible.
     */
    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        binding.panelSwitchLayout.visibility = View.GONE
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // Retrying calls initData, which runs getHistory(true) again with the loading screen.
        binding.retryView.setOnClickRetryButtonListener(View.OnClickListener { initData() })
        binding.panelSwitchLayout.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.panelSwitchLayout.visibility = View.VISIBLE
    }

    /**
     * Tells the server which message was read, through LiveData. onDestroy instead uses the call
     * without LiveData, because observers stop at that point.
     */
    private fun readMessage(messageId: Long) {
        viewModel.readMessage(messageId).observe(this) {
            if (it is ResultState.Fail) {
                ToastUtils.showShort(it.message)
            }
        }
    }

    /**
     * Posts the request on the bus. The confirmation comes back as OnSubscribeSuccessTopicEvent,
     * which initObserver turns into enter().
     */
    private fun subscribe(topic: String) {
        val event = OnRequestSubscribeTopicEvent(topic)
        LiveEventBus
            .get(OnRequestSubscribeTopicEvent::class.java)
            .post(event)
    }

    /**
     * An empty topic is never sent as an unsubscribe request.
     */
    private fun unsubscribe(topic: String) {
        if (topic.isEmpty()) {
            return
        }
        val event = OnRequestUnSubscribeTopicEvent(topic)
        LiveEventBus
            .get(OnRequestUnSubscribeTopicEvent::class.java)
            .post(event)
    }

    /**
     * Built once and kept, because onStart runs again each time the screen returns to the
     * foreground.
     */
    private var mHelper: PanelSwitchHelper? = null
    /**
     * The builder and the scroll listener sit inside the null check so they are added only once.
     * The helper is handed to the RecyclerView on every start.
     */
    override fun onStart() {
        super.onStart()
        if (null == mHelper) {
            mHelper = PanelSwitchHelper.Builder(this)
                .addKeyboardStateListener(object : OnKeyboardStateListener {
                    override fun onKeyboardChange(visible: Boolean, height: Int) {
                        Log.d(TAG, "系统键盘是否可见 : " + visible + " 高度为：" + height)
                    }
                })
                .addEditTextFocusChangeListener(object : OnEditFocusChangeListener {
                    override fun onFocusChange(view: View?, hasFocus: Boolean) {
                        Log.d(TAG, "输入框是否获得焦点 : $hasFocus")

                        // Gaining focus calls scrollToBottom so the latest messages can stay in
                        // view above the keyboard.
                        if (hasFocus) {
                            scrollToBottom()
                        }
                    }
                })
                .addViewClickListener(object : OnViewClickListener {
                    override fun onClickBefore(view: View?) {
                        Log.d(TAG, "点击了View : " + view)
                    }
                })
                .addPanelChangeListener(object : OnPanelChangeListener {
                    override fun onKeyboard() {
                        Log.d(TAG, "唤起系统输入法")
                        // The emoji button's selected state follows the open panel: it is cleared
                        // for the keyboard or no panel, and set only for panel_emotion.
                        binding.emotionBtn.isSelected = false

                        scrollToBottom()
                    }

                    override fun onNone() {
                        Log.d(TAG, "隐藏所有面板")
                        binding.emotionBtn.isSelected = false
                    }

                    override fun onPanel(view: IPanelView?) {
                        Log.d(TAG, "唤起面板 : " + view)
                        if (view is PanelView) {
                            // Only the emotion panel selects the button; other PanelView ids clear
                            // it.
                            binding.emotionBtn.isSelected = view.id == R.id.panel_emotion

                            scrollToBottom()
                        }
                    }

                    override fun onPanelSizeChange(
                        panelView: IPanelView?,
                        portrait: Boolean,
                        oldWidth: Int,
                        oldHeight: Int,
                        width: Int,
                        height: Int
                    ) {

                        // The emoji callbacks are attached again each time the emotion panel's
                        // size changes. Emojis are inserted after the cursor, delete removes at
                        // the cursor, and the !! throws on a null emoji.
                        if (panelView is PanelView) {
                            when (panelView.id) {
                                R.id.panel_emotion -> {
                                    binding.root.findViewById<EmojiPanelView>(R.id.emoji_panel_view).run {
                                        onEmojiClick = { emoji ->
                                            binding.editText.insertTextAfterCursor(emoji!!)
                                        }
                                        onDeleteClick = {
                                            binding.editText.deleteOnCursor()
                                        }
                                    }
                                }
                            }

                        }
                    }
                })
                .addContentScrollMeasurer(object : ContentScrollMeasurer {
                    // The blank space below the last row is subtracted so a short list moves less
                    // when a panel opens. For example, a default of 600 with 200 px unfilled
                    // scrolls 400.
                    override fun getScrollDistance(defaultDistance: Int): Int {
                        return defaultDistance - unfilledHeight
                    }

                    override fun getScrollViewId(): Int {
                        return R.id.recycler_view
                    }
                })
                .logTrack(true)
                .build()
            // Keeps unfilledHeight current. It equals the list height minus its bottom padding
            // minus the bottom of the last visible row, for example 1000 - 0 - 700 = 300. It
            // updates only on scroll callbacks, and only when that row's view exists.
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        val linearLayoutManager = layoutManager
                        val view: View? = linearLayoutManager.findViewByPosition(
                            linearLayoutManager.findLastVisibleItemPosition()
                        )
                        if (null != view) {
                            unfilledHeight =
                                binding.recyclerView.height - binding.recyclerView.paddingBottom - view!!.bottom
                        }
                    }
                }
            })
        }

        binding.recyclerView.setPanelSwitchHelper(mHelper)
    }

    /**
     * Starts at 0, so until the first scroll callback the full default distance is used.
     */
    private var unfilledHeight = 0

    /**
     * While the keyboard or a panel is open, hookSystemBackByPanelSwitcher handles Back and the
     * activity stays. Otherwise the default behaviour finishes the screen.
     */
    override fun onBackPressed() {
        mHelper?.let {
            if (it.hookSystemBackByPanelSwitcher()) {
                return
            }
        }
        super.onBackPressed()
    }

    /**
     * Unsubscribes when a topic exists, then releases the helper. It then reads the helper's list
     * to find the message to mark as read.
     */
    override fun onDestroy() {
        super.onDestroy()
        topic?.let { unsubscribe(it) }
        liveMessageRecyclerHelper.destroy()

        // latest message that is neither the logged-in user's own nor a greeting
        val lastMessage = liveMessageRecyclerHelper.getList().lastOrNull { message ->
            !(UserInfoManager.isLogin() &&
                    ((UserInfoManager.getUserInfo()?.userId == message.user?.userId && message.user?.role == 0)
                            || message.message?.type == "greet"))
        }
        // Uses the call without LiveData because the activity is being destroyed and can no longer
        // observe a result.
        lastMessage?.messageId?.let { messageId -> viewModel.readMessageWithoutLiveData(messageId) }
    }

    /**
     * Assigned in initView. The adapter holds the helper's list and the click and attach
     * listeners.
     */
    private lateinit var mAdapter: ChatMessageAdapter

    companion object {

        private const val TAG = "ChatServiceActivity"
        /**
         * Adds no extras and no FLAG_ACTIVITY_NEW_TASK, so callers are expected to pass an
         * Activity context. The screen gets everything it needs from its own history request.
         */
        fun open(context: Context) {
            with(context) {
                startActivity(
                    Intent(
                        this,
                        ChatServiceActivity::class.java
                    )
                )
            }
        }
    }
}
