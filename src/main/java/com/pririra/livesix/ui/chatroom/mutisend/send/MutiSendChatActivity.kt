/*
 * Composes one message and sends it to many recipients in one request. The request carries either
 * a send-all flag with no user list (when opened with sendAll true) or the ids of the users in
 * MutiSendViewModel.chooseItems. The edit box text and the queued images decide whether a text,
 * single-image or rich-text request goes to MutiSendChatViewModel. Each send gets a client id, and
 * a local bubble is added to the list when the request reports Loading. Later Fail or Success
 * results find that bubble by the same client id, so it can be marked failed or replaced by the
 * server's message; retries from the adapter reuse the stored id and content. PanelSwitchHelper,
 * built in onStart, coordinates the keyboard, the emoji panel and list scrolling.
 */
package com.pririra.livesix.ui.chatroom.mutisend.send

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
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
import com.live.base.spf.SPF
import com.f.l.y.common.tools.GlideEngine
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityMutiSendBinding
import com.pririra.livesix.ui.book.read.reader.util.MD5Util
import com.pririra.livesix.ui.chatroom.api.bean.SendMultiResponseBean
import com.pririra.livesix.ui.chatroom.api.request.SendMultiParams
import com.pririra.livesix.ui.chatroom.chat.ChatMessageAdapter
import com.pririra.livesix.ui.chatroom.chat.ChatSendImageAdapter
import com.pririra.livesix.ui.chatroom.mutisend.choose.MutiSendViewModel
import com.pririra.livesix.ui.chatroom.mutisend.dialog.MutiSendChooseUserDialog
import com.pririra.livesix.ui.chatroom.payment.ChatPayDialog
import com.pririra.livesix.ui.chatroom.payment.UnlockChatTipDialog
import com.pririra.livesix.ui.guess.profile.ProfileActivity
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageIntrinsicModel
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel
import com.pririra.livesix.ui.live.chatroom.parser.MessageSpannableBuilder
import com.pririra.livesix.ui.live.chatroom.view.EmojiPanelView
import com.pririra.livesix.ui.live.chatroom.view.LiveMessageRecyclerHelper
import com.pririra.livesix.ui.previewimage.PreviewImageActivity
import com.pririra.livesix.utils.deleteOnCursor
import com.pririra.livesix.utils.insertTextAfterCursor
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * The message list on screen is the one held by liveMessageRecyclerHelper; chatMessageAdapter is
 * built over it, and the send callbacks read and replace entries through chatMessageAdapter.list.
 */
class MutiSendChatActivity : BaseActivity<ActivityMutiSendBinding>() {

    /**
     * Assigned in initView before any listener that uses it can fire; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chatMessageAdapter: ChatMessageAdapter

    private val viewModel: MutiSendChatViewModel by viewModels()
    /**
     * Created once in the first onStart and then reused, because onStart runs again every time the
     * screen returns to the foreground.
     */
    private var mHelper: PanelSwitchHelper? = null
    /**
     * Pixels between the bottom of the last visible message and the bottom of the list's content
     * area, kept up to date by the scroll listener added in onStart and subtracted from the panel
     * scroll distance.
     */
    private var unfilledHeight = 0
    /**
     * Holds the images queued for the next send. The delete button removes the tapped item, hides
     * the image strip once the queue is empty and rechecks whether sending is allowed.
     */
    private val sendImageAdapter = ChatSendImageAdapter().apply {
        addOnItemChildClickListener(R.id.ivDeleteImage) { _, _, position ->
            removeAt(position)
            if (items.isEmpty()) {
                binding.rvImage.visibility = View.GONE
            }
            updateSendEnable()
        }
    }
    /**
     * Read lazily from the launch intent written by open; missing extras give false, so the
     * request then lists the chosen user ids.
     */
    private val sendAll by lazy {
        intent.getBooleanExtra(KEY_SEND_ALL, false)
    }

    private val liveMessageRecyclerHelper by lazy {
        LiveMessageRecyclerHelper<LiveMessageModel>(this)
    }

    /**
     * The same parser builds spans for local bubbles through the helper callback and for server
     * replies in updateLocalMessage, so both kinds of entry render alike.
     */
    private val messageSpannableBuilder by lazy {
        MessageSpannableBuilder.createParserForServiceMessageList(this)
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Dark status bar icons on a white bar, with the toolbar pushed down by the status bar
        // height.
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.titleBarMarginTop(R.id.clToolbar)
        immersionBar.init()

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Joins nicknames with a full-width comma and no trailing separator, e.g. A, B, C gives
        // "A，B，C"; the count and names are read once, when the view is built.
        val builder = StringBuilder()
        binding.tvFriendCount.text = getString(R.string.muti_send_choose_count, MutiSendViewModel.chooseItems.size)
        MutiSendViewModel.chooseItems.forEachIndexed { index, friendBean ->
            if (index == MutiSendViewModel.chooseItems.size - 1) {
                builder.append(friendBean.nickName)
            } else {
                builder.append("${friendBean.nickName}，")
            }
        }
        binding.tvFriends.text = builder
        // Reopens the recipient picker dialog, passing false to its factory.
        binding.llChooseFriends.setOnClickListener {
            MutiSendChooseUserDialog.instance(false)
                .show(supportFragmentManager, "MutiSendChooseUserDialog")
        }

        // Hides the jump tip, resets its text, then jumps to the message that mentions the user if
        // atMePosition holds one (anything but -1), otherwise to the newest message.
        binding.tvGoBottom.setOnClickListener {
            it.visibility = View.GONE
            binding.tvGoBottom.text = getString(R.string.go_bottom)
            val atPosition = liveMessageRecyclerHelper.atMePosition
            if (atPosition != -1) {
                liveMessageRecyclerHelper.scrollToPosition(atPosition)
            } else {
                liveMessageRecyclerHelper.scrollToBottom()
            }
        }

        // The adapter draws liveMessageRecyclerHelper.list directly, so entries the helper adds
        // show up without copying.
        chatMessageAdapter = ChatMessageAdapter(this, liveMessageRecyclerHelper.list, true)
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = chatMessageAdapter

        // Gaining focus jumps to the newest message so the latest bubbles stay visible above the
        // input.
        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                liveMessageRecyclerHelper.scrollToBottom()
            }
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit rechecks the send button, which stays enabled while there is text or a
            // queued image.
            override fun afterTextChanged(s: Editable?) {
                updateSendEnable()
            }

        })
        // Picks the message kind from the trimmed text and the queue: exactly one image and no
        // text sends an image; no images and some text sends text; any images otherwise send rich
        // text, with text or "". For example, three images and no text go out as rich text with an
        // empty body.
        binding.send.setOnClickListener {
            val text = binding.editText.text?.trim()?.toString()
            if (sendImageAdapter.items.size == 1 && text.isNullOrEmpty()) {
                //发送一张图片
                sendImageAdapter.items.firstOrNull()?.let {
                    uploadAndSendImage(it)
                }
            } else if (sendImageAdapter.items.isEmpty() && !text.isNullOrEmpty()) {
                //发送一条文本消息
                sendTextMessage(text)
            } else if (sendImageAdapter.items.isNotEmpty()) {
                //发送一条富文本消息 带图的文本消息
                sendRichTextMessage(text ?: "", sendImageAdapter.items)
            }
            // The input and image queue are cleared right after dispatch, whatever branch ran;
            // each send method has already taken what it needs from them.
            binding.editText.setText("")
            sendImageAdapter.submitList(emptyList())
            binding.rvImage.visibility = View.GONE
        }
        // Handles the keyboard's send action with the same branching as the send button and
        // returns true so the action counts as handled; other actions return false and keep their
        // default behaviour.
        binding.editText.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val text = v.text?.trim()?.toString()
                if (sendImageAdapter.items.size == 1 && text.isNullOrEmpty()) {
                    //发送一张图片
                    sendImageAdapter.items.firstOrNull()?.let {
                        uploadAndSendImage(it)
                    }
                } else if (sendImageAdapter.items.isEmpty() && !text.isNullOrEmpty()) {
                    //发送一条文本消息
                    sendTextMessage(text)
                } else if (sendImageAdapter.items.isNotEmpty()) {
                    //发送一条富文本消息 带图的文本消息
                    sendRichTextMessage(text ?: "", sendImageAdapter.items)
                }
                v.text = ""
                sendImageAdapter.submitList(emptyList())
                binding.rvImage.visibility = View.GONE
                true
            } else {
                false
            }
        }
        // The image strip is bound to the queue adapter here; it becomes visible only once the
        // picker returns images.
        binding.rvImage.itemAnimator = null
        binding.rvImage.adapter = sendImageAdapter
        binding.imageBtn.setOnClickListener {
            openAlbum()
        }

        // Forwards each attached row position to the helper, which uses it for its unread and
        // at-me tracking.
        chatMessageAdapter.onItemViewAttachedListener = object : ChatMessageAdapter.OnItemViewAttachedListener {
                override fun onItemViewAttached(adapterPosition: Int) {
                    liveMessageRecyclerHelper.onAdapterItemViewAttached(adapterPosition)
                }
            }
        chatMessageAdapter.onItemLongClickListener = object : ChatMessageAdapter.OnItemLongClickListener {
            override fun onItemLongClick(adapterPosition: Int, item: LiveMessageModel) {
            }
        }
        // Shows a single image, preferring the full link and falling back to the thumb when the
        // link is null or empty; nothing opens if both are missing.
        chatMessageAdapter.onImageClickListener = object : ChatMessageAdapter.OnImageClickListener {
            override fun onImageClick(adapterPosition: Int, item: LiveMessageModel) {
                var url = item.message?.link
                if (url.isNullOrEmpty()) {
                    url = item.message?.thumb
                }

                if (url != null) {
                    preview(0, listOf(url))
                }
            }
        }
        // Builds one preview URL per picture, link first, then thumb, then "" when both are null,
        // and opens the viewer at the tapped picture. Any exception thrown while mapping is
        // printed and the tap does nothing.
        chatMessageAdapter.onRichImageClickListener = object : ChatMessageAdapter.OnRichImageClickListener {
            override fun onImageClick(adapterPosition: Int, item: LiveMessageModel, richImagePosition: Int) {
                try {
                    val list = item.message?.pictures?.map { picture ->
                        (if (picture.link.isNullOrEmpty()) picture.thumb else picture.link) ?: ""
                    }
                    if (list?.isNotEmpty() == true) {
                        preview(richImagePosition, list)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
        // Only "normal" messages are retried, and only for the text, richText and image kinds; any
        // other type is ignored.
        chatMessageAdapter.onRetryClickListener = object : ChatMessageAdapter.OnRetryClickListener {
            override fun onRetryClick(adapterPosition: Int, item: LiveMessageModel) {
                if (item.messageType == "normal") {
                    when (item.message?.type) {
                        "text" -> {
                            retrySendTextMessage(item)
                        }
                        "richText" -> {
                            retrySendRichTextMessage(item)
                        }
                        "image" -> {
                            retryUploadAndSendImage(item)
                        }
                    }
                }
            }

        }


        // Opens the sender's profile with the user id converted to Long; taps on messages without
        // a user or user id do nothing.
        chatMessageAdapter.onClickAvatarListener = object : ChatMessageAdapter.OnClickAvatarListener {
            override fun onAvatarClick(adapterPosition: Int, item: LiveMessageModel) {
                item.user?.userId?.let {
                    ProfileActivity.open(this@MutiSendChatActivity, it.toLong())
                }
            }
        }

        // The helper is given the list, the unread tip view and a listener; tvGoBottom's text is
        // driven by the count it reports.
        liveMessageRecyclerHelper.setRecyclerView(this.binding.recyclerView)
        liveMessageRecyclerHelper.setUnreadTipsView(this.binding.tvGoBottom)
        liveMessageRecyclerHelper.setMessageRecyclerHelperListener(object : LiveMessageRecyclerHelper.LiveMessageRecyclerHelperListener<LiveMessageModel> {
            // With unread messages the tip shows the at-you text if a mention position is set,
            // otherwise the count, e.g. 4 gives chat_new_count_message filled with 4; a count of
            // zero shows the plain go-to-bottom text.
            override fun unreadMessageCountUpdate(unreadCount: Int) {
                if (unreadCount > 0) {
                    if (this@MutiSendChatActivity.liveMessageRecyclerHelper.atMePosition != -1) {
                        this@MutiSendChatActivity.binding.tvGoBottom.text =
                            this@MutiSendChatActivity.binding.tvGoBottom.context?.getString(R.string.other_at_you)
                    } else {
                        this@MutiSendChatActivity.binding.tvGoBottom.text =
                            this@MutiSendChatActivity.binding.tvGoBottom.context?.getString(R.string.chat_new_count_message, unreadCount)
                    }
                } else {
                    this@MutiSendChatActivity.binding.tvGoBottom.text = this@MutiSendChatActivity.binding.tvGoBottom.context?.getString(R.string.go_bottom)
                }
            }


            // Called by the helper for each model it is given, so the spannable text is ready
            // before the row is bound.
            override fun asyncParseSpannableString(model: LiveMessageModel) {
                model.spannableString = this@MutiSendChatActivity.messageSpannableBuilder.parse(model)
            }
        })
        liveMessageRecyclerHelper.setDiffRefreshDuration(0L)
    }

    /**
     * Hands the URL list and the start index to PreviewImageActivity as an array.
     */
    private fun preview(position: Int, items: List<String>) {
        PreviewImageActivity.open(this, position, items.toTypedArray())
    }

    /**
     * First step of the pay prompt: its pay button opens the payment dialog.
     */
    private fun showUnlockChatTipDialog() {
        val unlockChatTipDialog = UnlockChatTipDialog.getInstance()
        unlockChatTipDialog.onPayClick = {
            showChatPayDialog()
        }
        unlockChatTipDialog.show(supportFragmentManager, "UnlockChatTipDialog")
    }

    /**
     * Starts the payment request and closes the dialog right away; the result only shows as a
     * toast.
     */
    private fun showChatPayDialog() {
        val chatPayDialog = ChatPayDialog.instance()
        chatPayDialog.onPayClickListener = {
            chatPay()
            chatPayDialog.dismiss()
        }
        chatPayDialog.show(supportFragmentManager, "ChatPayDialog")
    }

    /**
     * Loading shows nothing; success shows the pay-success text and failure shows the server
     * message.
     */
    private fun chatPay() {
        viewModel.pay().observe(this) {
            when (it) {
                is ResultState.Loading -> {

                }
                is ResultState.Success -> {
                    ToastUtils.showShort(getString(R.string.pay_success))
                }
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }

    /**
     * Adds the bubble through the helper so its spans are parsed, then jumps to the bottom so the
     * new bubble is in view.
     */
    private fun addLocalMessage(liveMessageModel: LiveMessageModel) {
        liveMessageRecyclerHelper.prepareAsyncParseSpannable(liveMessageModel)
        liveMessageRecyclerHelper.scrollToBottom()
    }

    /**
     * Sends plain text. The local bubble is created only when the request reports Loading, and
     * later states find it by clientId.
     */
    private fun sendTextMessage(text: String) {
        // The client id is a 16-character MD5 of the current time in milliseconds, with an empty
        // string if the helper returns null; it links the local bubble to the server reply.
        val clientId = MD5Util.strToMd5By16(System.currentTimeMillis().toString()).orEmpty()
        // A chosen user with no id is sent as 0.
        val chooseUserIds = MutiSendViewModel.chooseItems.map {
            it.userId ?: 0L
        }
        // With sendAll the flag is true and the id list null; otherwise the flag is null and the
        // list carries the chosen ids. The last argument names the message kind.
        val sendMultiParams = SendMultiParams(
            clientId,
            null,
            null,
            text,
            null,
            if (sendAll) true else null,
            if (sendAll) null else chooseUserIds,
            null,
            "text"
        )
        viewModel.mutiSendMessage(sendMultiParams).observe(this) {
            if (it is ResultState.Loading) {
                val localTextMessage = LiveMessageModel.createLocalTextMessage(text, clientId, "")
                addLocalMessage(localTextMessage)
            } else if (it is ResultState.Fail) {
                // A toast is shown unless the failure code is 100059 and SPF.chatPayAmount is set,
                // in which case the pay prompt opens instead. The bubble is marked failed either
                // way, which is what lets the user retry it.
                if (SPF.chatPayAmount.isNullOrEmpty() || it.code != 100059) {
                    ToastUtils.showShort(it.message)
                } else {
                    //收费
                    showUnlockChatTipDialog()
                }
                updateLocalMessageState(clientId, LiveMessageIntrinsicModel.SEND_STATE_ERROR)
            } else if (it is ResultState.Success) {
                // Success without a chatMsgVO in the payload is treated as a failure so the bubble
                // can still be retried.
                val sendMultiResponseBean = it.data as? SendMultiResponseBean
                if (sendMultiResponseBean?.chatMsgVO != null) {
                    updateLocalMessage(clientId, sendMultiResponseBean.chatMsgVO!!)
                } else {
                    updateLocalMessageState(clientId, LiveMessageIntrinsicModel.SEND_STATE_ERROR)
                }
            }
        }
    }

    /**
     * Resends a failed text bubble with its stored payload and clientId. Loading flips the
     * existing bubble back to the loading state instead of adding a new one, so the same entry is
     * updated.
     */
    private fun retrySendTextMessage(messageModel: LiveMessageModel) {
        val text = messageModel.message?.payload ?: ""
        val clientId = messageModel.clientId ?: ""
        val chooseUserIds = MutiSendViewModel.chooseItems.map {
            it.userId ?: 0L
        }
        val sendMultiParams = SendMultiParams(
            clientId,
            null,
            null,
            text,
            null,
            if (sendAll) true else null,
            if (sendAll) null else chooseUserIds,
            null,
            "text"
        )
        viewModel.mutiSendMessage(sendMultiParams).observe(this) {
            if (it is ResultState.Loading) {
                updateLocalMessageState(clientId, LiveMessageIntrinsicModel.SEND_STATE_LOADING)
            } else if (it is ResultState.Fail) {
                if (SPF.chatPayAmount.isNullOrEmpty() || it.code != 100059) {
                    ToastUtils.showShort(it.message)
                } else {
                    //收费
                    showUnlockChatTipDialog()
                }
                updateLocalMessageState(clientId, LiveMessageIntrinsicModel.SEND_STATE_ERROR)
            } else if (it is ResultState.Success) {
                val sendMultiResponseBean = it.data as? SendMultiResponseBean
                if (sendMultiResponseBean?.chatMsgVO != null) {
                    updateLocalMessage(clientId, sendMultiResponseBean.chatMsgVO!!)
                } else {
                    updateLocalMessageState(clientId, LiveMessageIntrinsicModel.SEND_STATE_ERROR)
                }
            }
        }
    }

    /**
     * Sets the state on every entry whose clientId matches and redraws each one; no match leaves
     * the list untouched.
     */
    private fun updateLocalMessageState(clientId: String, sendState: Int) {
        chatMessageAdapter.list.forEachIndexed { index, liveMessageModel ->
            if (TextUtils.equals(liveMessageModel.clientId, clientId)) {
                liveMessageModel.sendState = sendState
                chatMessageAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Finds the last entry with the matching clientId, parses spans for the server model and puts
     * it in that slot. If nothing matches, the server message is dropped.
     */
    private fun updateLocalMessage(clientId: String, liveMessageModel: LiveMessageModel) {
        var index = -1
        chatMessageAdapter.list.forEachIndexed { i, liveMsg ->
            if (TextUtils.equals(liveMsg.clientId, clientId)) {
                index = i
            }
        }

        if (index != -1) {
            liveMessageModel.spannableString = messageSpannableBuilder.parse(liveMessageModel)
            chatMessageAdapter.list[index] = liveMessageModel
            chatMessageAdapter.notifyItemChanged(index)
        }
    }

    /**
     * Sends text with images: the queued paths become files for the upload call, and the local
     * rich bubble is built from the same queued items once Loading arrives.
     */
    private fun sendRichTextMessage(text: String, sendImageItems: List<ChatSendImageAdapter.SendImageItem>) {
        val files = sendImageItems.map {
            File(it.path)
        }
        val clientId = MD5Util.strToMd5By16(System.currentTimeMillis().toString()).orEmpty()
        val chooseUserIds = MutiSendViewModel.chooseItems.map {
            it.userId ?: 0L
        }
        val sendMultiParams = SendMultiParams(
            clientId,
            null,
            null,
            text,
            null,
            if (sendAll) true else null,
            if (sendAll) null else chooseUserIds,
            null,
            "richText"
        )
        viewModel.uploadAndSendRichMessage(sendMultiParams, files).observe(this) {
            if (it is ResultState.Loading) {
                val localRichMessage = LiveMessageModel.createLocalRichMessage(text, clientId, "", sendImageItems)
                addLocalMessage(localRichMessage)
            } else if (it is ResultState.Fail) {
                if (SPF.chatPayAmount.isNullOrEmpty() || it.code != 100059) {
                    ToastUtils.showShort(it.message)
                } else {
                    //收费
                    showUnlockChatTipDialog()
                }
                updateLocalMessageState(clientId, LiveMessageIntrinsicModel.SEND_STATE_ERROR)
            } else if (it is ResultState.Success) {
                val sendMultiResponseBean = it.data as? SendMultiResponseBean
                if (sendMultiResponseBean?.chatMsgVO != null) {
                    updateLocalMessage(clientId, sendMultiResponseBean.chatMsgVO!!)
                } else {
                    updateLocalMessageState(clientId, LiveMessageIntrinsicModel.SEND_STATE_ERROR)
                }
            }
        }
    }

    /**
     * Resends a failed rich bubble using each picture's thumb as the file path. It returns without
     * sending when there are no pictures, and like the other retries it reuses the stored
     * clientId.
     */
    private fun retrySendRichTextMessage(messageModel: LiveMessageModel) {
        val text = messageModel.message?.payload ?: ""
        val sendImages = messageModel.message?.pictures?.map {
            File(it.thumb ?: "")
        }
        if (sendImages.isNullOrEmpty()) return
        val clientId = messageModel.clientId ?: ""
        val chooseUserIds = MutiSendViewModel.chooseItems.map {
            it.userId ?: 0L
        }
        val sendMultiParams = SendMultiParams(
            clientId,
            null,
            null,
            text,
            null,
            if (sendAll) true else null,
            if (sendAll) null else chooseUserIds,
            null,
            "richText"
        )
        viewModel.uploadAndSendRichMessage(sendMultiParams, sendImages).observe(this) {
            if (it is ResultState.Loading) {
                updateLocalMessageState(clientId, LiveMessageIntrinsicModel.SEND_STATE_LOADING)
            } else if (it is ResultState.Fail) {
                if (SPF.chatPayAmount.isNullOrEmpty() || it.code != 100059) {
                    ToastUtils.showShort(it.message)
                } else {
                    //收费
                    showUnlockChatTipDialog()
                }
                updateLocalMessageState(clientId, LiveMessageIntrinsicModel.SEND_STATE_ERROR)
            } else if (it is ResultState.Success) {
                val sendMultiResponseBean = it.data as? SendMultiResponseBean
                if (sendMultiResponseBean?.chatMsgVO != null) {
                    updateLocalMessage(clientId, sendMultiResponseBean.chatMsgVO!!)
                } else {
                    updateLocalMessageState(clientId, LiveMessageIntrinsicModel.SEND_STATE_ERROR)
                }
            }
        }
    }


    /**
     * Opens the image picker capped at the free slots, e.g. 2 queued images with a cap of 6 allows
     * 4 more. Picked files are copied into the app sandbox and passed through Luban, which leaves
     * files under its 500 KB ignoreBy threshold uncompressed.
     */
    private fun openAlbum() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.getInstance())
            .setMaxSelectNum(MAX_IMAGE_COUNT - sendImageAdapter.items.size)
            .setSandboxFileEngine { context, srcPath, mimeType, call ->
                // 沙盒文件的转换引擎
                call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mimeType))
            }
            .setCompressEngine(CompressFileEngine { context, source, call ->
                // 压缩Luban引擎
                Luban.with(context).load(source).ignoreBy(500).setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {
                    }

                    // Reports the compressed file's path for this source back to the picker.
                    override fun onSuccess(source: String, compressFile: File) {
                        call?.onCallback(source, compressFile.absolutePath)
                    }

                    // A compression error reports null as the compressed path for this source.
                    override fun onError(source: String, e: Throwable) {
                        call?.onCallback(source, null)
                    }
                }).launch()
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Each picked image is queued with its available path and size; a null result adds
                // nothing.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.forEach {
                        val path = it.availablePath
                        val width = it.width
                        val height = it.height
                        sendImageAdapter.add(ChatSendImageAdapter.SendImageItem(path, width, height))
                    }
                    // Shows the strip only when the queue holds images, then rechecks the send
                    // button.
                    binding.rvImage.visibility = if (sendImageAdapter.items.isNotEmpty()) View.VISIBLE else View.GONE
                    updateSendEnable()
                }

                override fun onCancel() {}
            })
    }

    /**
     * The raw, untrimmed text is checked, so the button is disabled only when the box is empty and
     * no image is queued.
     */
    private fun updateSendEnable() {
        val isInputEmpty = TextUtils.isEmpty(binding.editText.text)
        val isImagesEmpty = sendImageAdapter.items.isEmpty()
        binding.send.isEnabled = !(isInputEmpty && isImagesEmpty)
    }

    /**
     * Sends one image with no text. The local bubble is built from the file and the picked width
     * and height once Loading arrives.
     */
    private fun uploadAndSendImage(sendImageItem: ChatSendImageAdapter.SendImageItem) {
        val file = File(sendImageItem.path)
        val clientId = MD5Util.strToMd5By16(System.currentTimeMillis().toString()).orEmpty()
        val chooseUserIds = MutiSendViewModel.chooseItems.map {
            it.userId ?: 0L
        }
        val sendMultiParams = SendMultiParams(
            clientId,
            null,
            null,
            null,
            null,
            if (sendAll) true else null,
            if (sendAll) null else chooseUserIds,
            null,
            "image"
        )
        viewModel.uploadAndSendImage(sendMultiParams, file).observe(this) {
            if (it is ResultState.Loading) {
                val localImageMessage = LiveMessageModel.createLocalImageMessage(clientId, "", file, sendImageItem.width, sendImageItem.height)
                addLocalMessage(localImageMessage)
            } else if (it is ResultState.Fail) {
                if (SPF.chatPayAmount.isNullOrEmpty() || it.code != 100059) {
                    ToastUtils.showShort(it.message)
                } else {
                    //收费
                    showUnlockChatTipDialog()
                }
                updateLocalMessageState(clientId, LiveMessageIntrinsicModel.SEND_STATE_ERROR)
            } else if (it is ResultState.Success) {
                val sendMultiResponseBean = it.data as? SendMultiResponseBean
                if (sendMultiResponseBean?.chatMsgVO != null) {
                    updateLocalMessage(clientId, sendMultiResponseBean.chatMsgVO!!)
                } else {
                    updateLocalMessageState(clientId, LiveMessageIntrinsicModel.SEND_STATE_ERROR)
                }
            }
        }
    }

    /**
     * Resends a failed image bubble using its thumb as the file path; it returns without sending
     * when the thumb is null or empty.
     */
    private fun retryUploadAndSendImage(messageModel: LiveMessageModel) {
        val sendImagePath = messageModel.message?.thumb
        if (sendImagePath.isNullOrEmpty()) return
        val file = File(sendImagePath)
        val clientId = messageModel.clientId ?: ""
        val chooseUserIds = MutiSendViewModel.chooseItems.map {
            it.userId ?: 0L
        }
        val sendMultiParams = SendMultiParams(
            clientId,
            null,
            null,
            null,
            null,
            if (sendAll) true else null,
            if (sendAll) null else chooseUserIds,
            null,
            "image"
        )
        viewModel.uploadAndSendImage(sendMultiParams, file).observe(this) {
            if (it is ResultState.Loading) {
                updateLocalMessageState(clientId, LiveMessageIntrinsicModel.SEND_STATE_LOADING)
            } else if (it is ResultState.Fail) {
                if (SPF.chatPayAmount.isNullOrEmpty() || it.code != 100059) {
                    ToastUtils.showShort(it.message)
                } else {
                    //收费
                    showUnlockChatTipDialog()
                }
                updateLocalMessageState(clientId, LiveMessageIntrinsicModel.SEND_STATE_ERROR)
            } else if (it is ResultState.Success) {
                val sendMultiResponseBean = it.data as? SendMultiResponseBean
                if (sendMultiResponseBean?.chatMsgVO != null) {
                    updateLocalMessage(clientId, sendMultiResponseBean.chatMsgVO!!)
                } else {
                    updateLocalMessageState(clientId, LiveMessageIntrinsicModel.SEND_STATE_ERROR)
                }
            }
        }
    }


    /**
     * Builds the panel helper only on the first start; later starts just reattach the existing
     * helper to the list.
     */
    override fun onStart() {
        super.onStart()

        if (mHelper == null) {
            mHelper = PanelSwitchHelper.Builder(this)
                .addKeyboardStateListener(object : OnKeyboardStateListener {
                    override fun onKeyboardChange(visible: Boolean, height: Int) {
                        Log.d(TAG, "系统键盘是否可见 : $visible 高度为：$height")
                    }

                })
                .addEditTextFocusChangeListener(object : OnEditFocusChangeListener {
                    override fun onFocusChange(view: View?, hasFocus: Boolean) {
                        Log.d(TAG, "输入框是否获得焦点 : $hasFocus")
                        if (hasFocus)
                            scrollToBottom()
                    }

                })
                .addViewClickListener(object : OnViewClickListener {
                    override fun onClickBefore(view: View?) {
                        Log.d(TAG, "点击了View : $view")
                    }
                })
                //监听面板的状态变化
                .addPanelChangeListener(object : OnPanelChangeListener {
                    override fun onNone() {
                        Log.d(TAG, "隐藏所有面板")
                        binding.emotionBtn.isSelected = false
                    }

                    // The emoji button is selected only when the panel opened is the emotion
                    // panel.
                    override fun onPanel(view: IPanelView?) {
                        Log.d(TAG, "唤起面板 : $view")
                        if (view is PanelView) {
                            binding.emotionBtn.isSelected = view.id == R.id.panel_emotion
                            scrollToBottom()
                        }
                    }

                    // Each size change of the emotion panel binds the emoji grid again: a tapped
                    // emoji is inserted at the cursor and delete removes text at the cursor.
                    override fun onPanelSizeChange(panelView: IPanelView?, portrait: Boolean, oldWidth: Int, oldHeight: Int, width: Int, height: Int) {
                        if (panelView is PanelView && panelView.id == R.id.panel_emotion) {
                            val emojiView = binding.root.findViewById<EmojiPanelView>(R.id.emoji_panel_view)
                            emojiView.onEmojiClick = {
                                binding.editText.insertTextAfterCursor(it!!)
                            }
                            emojiView.onDeleteClick = {
                                binding.editText.deleteOnCursor()
                            }
                        }
                    }

                    override fun onKeyboard() {
                        Log.d(TAG, "唤起系统输入法")
                        binding.emotionBtn.isSelected = false
                        scrollToBottom()
                    }
                })
                .addContentScrollMeasurer(object : ContentScrollMeasurer {
                    override fun getScrollDistance(defaultDistance: Int): Int {
                        return (defaultDistance - unfilledHeight)
                    }

                    // The scroll distance above applies to the view with id recycler_view.
                    override fun getScrollViewId(): Int {
                        return R.id.recycler_view
                    }
                })

                .logTrack(true)              //output log
                .build()

            // Added inside the null check, so only one listener is ever registered. For example, a
            // 1200 px list with no bottom padding and its last visible row ending at 900 gives
            // unfilledHeight 300.
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        val lastVisibleView: View? = layoutManager.findViewByPosition(lastVisibleItemPosition)
                        if (lastVisibleView != null) {
                            val bottom = lastVisibleView.bottom
                            val listViewContentBottom = binding.recyclerView.height - binding.recyclerView.paddingBottom
                            unfilledHeight = (listViewContentBottom - bottom)
                        }
                    }
                }
            })
        }
        // Runs on every start, so the list always points at the current helper.
        binding.recyclerView.setPanelSwitchHelper(mHelper)
    }

    /**
     * When the helper returns true it has handled back itself and the activity stays open;
     * otherwise normal back handling runs.
     */
    override fun onBackPressed() {
        if (mHelper != null) {
            if (mHelper!!.hookSystemBackByPanelSwitcher())
                return
        }
        super.onBackPressed()
    }

    /**
     * Releases the message helper together with the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        liveMessageRecyclerHelper.destroy()
    }

    private fun scrollToBottom() {
    }

    companion object {
        internal val TAG = "MutiSendChatActivity"
        /**
         * The only entry point shown: it starts the screen with the send-all flag that sendAll
         * later reads.
         */
        fun open(context: Context, sendAll: Boolean) {
            val intent = Intent(context, MutiSendChatActivity::class.java)
            intent.putExtra(KEY_SEND_ALL, sendAll)
            context.startActivity(intent)
        }

        /**
         * Upper bound on queued images; openAlbum subtracts the images already queued from it.
         */
        private const val MAX_IMAGE_COUNT = 6

        private const val KEY_SEND_ALL = "KEY_SEND_ALL"
    }
}
