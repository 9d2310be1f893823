/*
 * Runs one chat screen, used for both one-to-one and group chats, from launch extras to message
 * sending, history loading and group moderation. On start it reads the launch extras into fields,
 * subscribes to the chat topic and shows messages from the local store. It then replaces them with
 * the newest page from the server and writes that page back to local storage. Messages and their
 * on-screen order live in one list shared by liveMessageRecyclerHelper and chatMessageAdapter, so
 * any change to that list must be followed by an adapter notify. Outgoing messages are shown at
 * once as local placeholders keyed by a clientId, then swapped for the server copy or marked as
 * failed. LiveEventBus events, filtered by topic or uid, add incoming messages, delete messages,
 * update the title, or close the screen.
 */
package com.pririra.livesix.ui.chatroom.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.interfaces.ContentScrollMeasurer
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener
import com.effective.android.panel.view.panel.IPanelView
import com.effective.android.panel.view.panel.PanelView
import com.live.base.spf.SPF
import com.f.l.y.common.tools.GlideEngine
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.dpInt
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.pririra.livesix.R
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityChatBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.mqtt.event.OnReceivedDelMessageMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedDelUserMessageMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedRedEnvelopeMessageEvent
import com.pririra.livesix.mqtt.event.OnReceivedRedEnvelopeReceivedMessageEvent
import com.pririra.livesix.mqtt.event.chat.OnReceivedChatImageMessageEvent
import com.pririra.livesix.mqtt.event.chat.OnReceivedChatRichTextMessageEvent
import com.pririra.livesix.mqtt.event.chat.OnReceivedChatSystemMessageEvent
import com.pririra.livesix.mqtt.event.chat.OnReceivedChatTextMessageEvent
import com.pririra.livesix.mqtt.event.chat.OnReceivedGroupChatDissolveMessageEvent
import com.pririra.livesix.mqtt.event.chat.OnReceivedGroupChatExitMessageEvent
import com.pririra.livesix.mqtt.event.chat.OnReceivedGroupChatKickOutMessageEvent
import com.pririra.livesix.mqtt.event.chat.OnRequestChatSubscribeTopicEvent
import com.pririra.livesix.mqtt.event.chat.OnRequestChatUnSubscribeTopicEvent
import com.pririra.livesix.ui.book.read.reader.util.MD5Util
import com.pririra.livesix.ui.chatroom.api.bean.ChatSessionDetailResponseBean
import com.pririra.livesix.ui.chatroom.api.bean.EnvelopeCheckResponseBean
import com.pririra.livesix.ui.chatroom.api.bean.GroupChatInfoBean
import com.pririra.livesix.ui.chatroom.chatinfo.ChatInfoActivity
import com.pririra.livesix.ui.chatroom.envelope.detail.EnvelopeDetailActivity
import com.pririra.livesix.ui.chatroom.envelope.dialog.ChatEnvelopeDialogFragment
import com.pririra.livesix.ui.chatroom.envelope.send.SendEnvelopeActivity
import com.pririra.livesix.ui.chatroom.event.OnBlockUserEvent
import com.pririra.livesix.ui.chatroom.event.OnDeleteSessionEvent
import com.pririra.livesix.ui.chatroom.event.OnForwardSuccessEvent
import com.pririra.livesix.ui.chatroom.event.OnSessionSetMuteEvent
import com.pririra.livesix.ui.chatroom.event.OnSessionSetTopEvent
import com.pririra.livesix.ui.chatroom.event.OnUnBlockUserEvent
import com.pririra.livesix.ui.chatroom.event.OnUpdateGroupUserCountEvent
import com.pririra.livesix.ui.chatroom.forward.ForwardActivity
import com.pririra.livesix.ui.chatroom.groupchat.event.OnChangeGroupNameEvent
import com.pririra.livesix.ui.chatroom.groupchat.event.OnChangeGroupNoticeEvent
import com.pririra.livesix.ui.chatroom.groupchat.event.OnExitGroupEvent
import com.pririra.livesix.ui.chatroom.groupchat.groupinfo.GroupChatInfoActivity
import com.pririra.livesix.ui.chatroom.groupchat.groupinfo.notice.GroupNoticeActivity
import com.pririra.livesix.ui.chatroom.payment.ChatPayDialog
import com.pririra.livesix.ui.chatroom.payment.UnlockChatTipDialog
import com.pririra.livesix.ui.guess.profile.ProfileActivity
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageIntrinsicModel
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel
import com.pririra.livesix.ui.live.chatroom.parser.MessageSpannableBuilder
import com.pririra.livesix.ui.live.chatroom.view.EmojiPanelView
import com.pririra.livesix.ui.live.chatroom.view.LiveMessageRecyclerHelper
import com.pririra.livesix.ui.previewimage.PreviewImageActivity
import com.pririra.livesix.utils.UserInfoManager
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * The screen keeps its chat state in nullable fields that initView fills from the intent. Event
 * handlers, getChatInfo and refreshGroupUserCount change those fields later. Many methods compare
 * isGroupChat with true, so a null value is handled the same way as false.
 */
class ChatActivity : BaseActivity<ActivityChatBinding>() {
    /**
     * Owns the message list that chatMessageAdapter also reads. It parses message spans
     * asynchronously through the listener set in initView, and it tracks unread counts and the
     * position of a message that mentions the current user.
     */
    private val liveMessageRecyclerHelper by lazy { LiveMessageRecyclerHelper<LiveMessageModel>(this) }
    /**
     * Turns a LiveMessageModel into the spannable text the adapter draws. It is used for incoming,
     * history and confirmed outgoing messages, so all of them are rendered the same way.
     */
    private val messageSpannableBuilder by lazy { MessageSpannableBuilder.createParserForServiceMessageList(this) }
    /**
     * Gap in pixels between the bottom of the last visible message and the bottom of the list
     * content, as measured by the scroll listener in onStart. The panel helper subtracts it from
     * its scroll distance, so a short list is not pushed further up than it needs to be.
     */
    private var unfilledHeight = 0
    /**
     * When true, a one-to-one chat asks the server for session details in getChatInfo. Group chats
     * never make that request.
     */
    private var isNeedRequestInfo: Boolean? = false
    /**
     * Id of the other user in a one-to-one chat. It is read with a default of 0, so after initView
     * it is 0 rather than null when the extra is missing. Block events and forward events are
     * matched against this id.
     */
    private var uid: Long? = null
    /**
     * Topic of the conversation. It is the key for every server call, for the local store and for
     * filtering bus events. getChatInfo may replace it with the topic the server returns.
     */
    var topic: String? = null
    private var nickName: String? = null
    private var avatar: String? = null
    private var isBlock: Boolean? = null
    /**
     * Chooses between group and one-to-one behaviour: title format, the more-menu target, the
     * red-envelope and mention-all buttons, and the flag passed to every send and history call.
     */
    var isGroupChat: Boolean? = null

    /**
     * 群公告
     */
    private var groupNotice: String? = null

    /**
     * 群角色，90和99可管理群
     */
    private var groupRole: Int? = null

    /**
     * 是否置顶
     */
    private var isTop: Boolean? = null

    /**
     * 是否免打扰
     */
    private var isMute: Boolean? = null

    /**
     * 群聊人数
     */
    private var userCount: Long? = null

    private val viewModel: ChatViewModel by viewModels()

    /**
     * Created in initView around the helper's list. Any method that reads chatMessageAdapter.list
     * must run after initView.
     */
    private lateinit var chatMessageAdapter: ChatMessageAdapter
    /**
     * Remembers the mentioned user id each outgoing message was sent with, keyed by clientId. A
     * retry of a failed message reuses the same mention even after the input tag has been cleared.
     */
    private val sentAtUserIds = mutableMapOf<String, Long?>()
    private val sendImageAdapter = ChatSendImageAdapter().apply {
        // Removing a thumbnail hides the image strip once it is empty. It also recomputes the send
        // button, because text alone may no longer be enough to enable it.
        addOnItemChildClickListener(R.id.ivDeleteImage) { _, _, pos ->
            removeAt(pos)
            if (items.isEmpty()) {
                binding.rvImage.isVisible = false
            }
            updateSendEnable()
        }
    }

    /**
     * The launch keys are shared by open and openForGroup. Any key one launcher omits is read back
     * in initView as its default: false, 0 or null.
     */
    companion object {
        private val TAG = "ChatActivity"
        /**
         * Upper limit on images attached to one message. openAlbum lets the user pick only the
         * remaining slots.
         */
        private const val MAX_IMAGE_COUNT = 6
        private const val KEY_IS_NEED_REQUEST_INFO = "KEY_IS_NEED_REQUEST_INFO"
        private const val KEY_UID = "KEY_UID"
        private const val KEY_TOPIC = "KEY_TOPIC"
        private const val KEY_NICKNAME = "KEY_NICKNAME"
        private const val KEY_AVATAR = "KEY_AVATAR"
        private const val KEY_IS_BLOCK = "KEY_IS_BLOCK"
        private const val KEY_IS_GROUP_CHAT = "KEY_IS_GROUP_CHAT"
        private const val KEY_GROUP_NOTICE = "KEY_GROUP_NOTICE"
        private const val KEY_GROUP_ROLE = "KEY_GROUP_ROLE"
        private const val KEY_IS_TOP = "KEY_IS_TOP"
        private const val KEY_IS_MUTE = "KEY_IS_MUTE"
        private const val KEY_GROUP_USER_COUNT = "KEY_GROUP_USER_COUNT"
        /**
         * Opens a one-to-one chat. It sets no group extras, so isGroupChat reads false, groupRole
         * reads 0 and userCount reads 0. Nullable booleans are stored as boxed values, and a null
         * is read back as false.
         */
        fun open(context: Context, isNeedRequestInfo: Boolean, topic: String, uid: Long, nickName: String, avatar: String, isBlock: Boolean?, isTop: Boolean?, isMute: Boolean?) {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra(KEY_IS_NEED_REQUEST_INFO, isNeedRequestInfo)
            intent.putExtra(KEY_TOPIC, topic)
            intent.putExtra(KEY_UID, uid)
            intent.putExtra(KEY_NICKNAME, nickName)
            intent.putExtra(KEY_AVATAR, avatar)
            intent.putExtra(KEY_IS_BLOCK, isBlock)
            intent.putExtra(KEY_IS_TOP, isTop)
            intent.putExtra(KEY_IS_MUTE, isMute)
            context.startActivity(intent)
        }

        /**
         * Opens a group chat. It passes the notice, role and member count, but not the top or mute
         * flags, so those start as false until a session event updates them.
         */
        fun openForGroup(
            context: Context, isGroupChat: Boolean, groupNotice: String?, groupRole: Int?,
            isNeedRequestInfo: Boolean, topic: String, uid: Long, nickName: String, avatar: String,
            isBlock: Boolean?, userCount: Long?
        ) {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra(KEY_IS_GROUP_CHAT, isGroupChat)
            intent.putExtra(KEY_GROUP_NOTICE, groupNotice)
            intent.putExtra(KEY_GROUP_ROLE, groupRole)
            intent.putExtra(KEY_IS_NEED_REQUEST_INFO, isNeedRequestInfo)
            intent.putExtra(KEY_TOPIC, topic)
            intent.putExtra(KEY_UID, uid)
            intent.putExtra(KEY_NICKNAME, nickName)
            intent.putExtra(KEY_AVATAR, avatar)
            intent.putExtra(KEY_IS_BLOCK, isBlock)
            intent.putExtra(KEY_GROUP_USER_COUNT, userCount)
            context.startActivity(intent)
        }

    }

    /**
     * Wires the whole screen: it reads the extras, builds the adapter over the helper's shared
     * list, and attaches the send paths and adapter callbacks. It must finish before initData,
     * because initData touches chatMessageAdapter.
     */
    override fun initView(savedInstanceState: Bundle?) {
        isNeedRequestInfo = intent.getBooleanExtra(KEY_IS_NEED_REQUEST_INFO, false)
        uid = intent.getLongExtra(KEY_UID, 0)
        topic = intent.getStringExtra(KEY_TOPIC)
        nickName = intent.getStringExtra(KEY_NICKNAME)
        avatar = intent.getStringExtra(KEY_AVATAR)
        // getBooleanExtra, getIntExtra and getLongExtra never return null, so these nullable
        // fields always hold a value after this block. A missing extra becomes false or 0.
        isBlock = intent.getBooleanExtra(KEY_IS_BLOCK, false)
        isGroupChat = intent.getBooleanExtra(KEY_IS_GROUP_CHAT, false)
        groupNotice = intent.getStringExtra(KEY_GROUP_NOTICE)
        groupRole = intent.getIntExtra(KEY_GROUP_ROLE, 0)
        isTop = intent.getBooleanExtra(KEY_IS_TOP, false)
        isMute = intent.getBooleanExtra(KEY_IS_MUTE, false)
        userCount = intent.getLongExtra(KEY_GROUP_USER_COUNT, 0)

        // Colours the status bar white with dark icons and adds top margin to the toolbar for the
        // status bar height. setupBlockView uses that same status bar height to place the block
        // banner.
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.clToolbar)
            init()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }

        // Shows the notice bar only for a group with a non-empty notice. OnChangeGroupNoticeEvent
        // calls this again later.
        updateGroupNotice(groupNotice)

        // Pull-to-refresh loads older messages. The list keeps the oldest message at index 0, so
        // that message's timestamp is the cursor for the previous page. If the list is empty or
        // the first item has no timestamp, nothing is requested and the refresh indicator stays
        // active.
        binding.smartRefreshLayout.setOnRefreshListener {
            chatMessageAdapter.list.firstOrNull()?.let {
                val lastMessageTime = it.timestamp ?: return@let
                getHistory(false, lastMessageTime)
            }
        }
        // The floating tip jumps to a message that mentions the current user when the helper has
        // one (any position other than -1); otherwise it jumps to the newest message. Its text is
        // reset to the plain go-bottom label.
        binding.tvGoBottom.setOnClickListener {
            it.visibility = View.GONE
            binding.tvGoBottom.text = getString(R.string.go_bottom)
            val atMePosition = liveMessageRecyclerHelper.atMePosition
            if (atMePosition!=-1){
                liveMessageRecyclerHelper.scrollToPosition(atMePosition)
            }else{
                liveMessageRecyclerHelper.scrollToBottom()
            }
        }
        //列表适配器
        chatMessageAdapter = ChatMessageAdapter(this, liveMessageRecyclerHelper.list, false, isGroupChat == true)
        // Computed once from the launch role. A role change later in the session does not update
        // the adapter.
        chatMessageAdapter.isGroupAdmin = groupRole == 99 || groupRole == 90
        // With no item animator, the frequent notifyItemChanged calls for send-state updates
        // redraw rows in place with no change animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = chatMessageAdapter
        // Focusing the input jumps the list to the newest message so the reply context is visible
        // above the keyboard.
        binding.editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                liveMessageRecyclerHelper.scrollToBottom()
            }
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The tag holds the mentioned user id, or -1L for a mention of everyone. Clearing
                // the text drops the pending mention, so a later plain message is not sent with
                // it.
                if (binding.editText.tag != null && s.isNullOrEmpty()) {
                    binding.editText.tag = null
                }
                updateSendEnable()
            }
        })
        // Chooses the message kind from what is attached. One image and no text sends an image
        // message. Text and no images sends a text message. Any images with or without text, for
        // example one image plus a caption, send a rich-text message. When both are empty nothing
        // is sent, but the fields are still cleared.
        binding.send.setOnClickListener {
            // Text is trimmed first, so input made only of spaces counts as empty.
            val text = binding.editText.text?.trim()?.toString()
            if (sendImageAdapter.items.size == 1 && text.isNullOrEmpty()) {
                sendImageAdapter.items.firstOrNull()?.let {
                    uploadAndSendImage(it)
                }
            } else if (sendImageAdapter.items.isEmpty() && !text.isNullOrEmpty()) {
                sendTextMessage(text)
            } else if (sendImageAdapter.items.isNotEmpty()) {
                //发送图组、图组+文字
                sendRichTextMessage(text.orEmpty(), sendImageAdapter.items)
            }
            // Clearing the input after sending fires afterTextChanged, which removes the mention
            // tag from the input. The send helpers have already copied that tag into sentAtUserIds
            // under the new clientId.
            binding.editText.setText("")
            sendImageAdapter.submitList(listOf())
            binding.rvImage.isVisible = false
        }
        // The keyboard's send action follows the same three-way choice as the send button. It
        // returns true only for IME_ACTION_SEND, so other editor actions keep their default
        // handling.
        binding.editText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val text = v.text?.trim()?.toString()
                if (sendImageAdapter.items.size == 1 && text.isNullOrEmpty()) {
                    sendImageAdapter.items.firstOrNull()?.let {
                        uploadAndSendImage(it)
                    }
                } else if (sendImageAdapter.items.isEmpty() && !text.isNullOrEmpty()) {
                    sendTextMessage(text)
                } else if (sendImageAdapter.items.isNotEmpty()) {
                    //发送图组、图组+文字
                    sendRichTextMessage(text.orEmpty(), sendImageAdapter.items)
                }
                v.text = ""
                sendImageAdapter.submitList(listOf())
                binding.rvImage.isVisible = false
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.rvImage.itemAnimator = null
        binding.rvImage.adapter = sendImageAdapter

        // Passes each attached row position to the helper, which uses it for its unread and
        // read-position tracking.
        chatMessageAdapter.onItemViewAttachedListener = object : ChatMessageAdapter.OnItemViewAttachedListener {
            override fun onItemViewAttached(adapterPosition: Int) {
                liveMessageRecyclerHelper.onAdapterItemViewAttached(adapterPosition)
            }
        }
        chatMessageAdapter.onItemLongClickListener = ChatItemLongClickListener()
        chatMessageAdapter.onImageClickListener = object : ChatMessageAdapter.OnImageClickListener {
            override fun onImageClick(position: Int, item: LiveMessageModel) {
                // Uses the full image link when it is non-empty and falls back to the thumbnail.
                // When both are null, no preview opens.
                val richImageUrl = item.message?.link.takeIf { !it.isNullOrEmpty() } ?: item.message?.thumb
                if (richImageUrl != null) {
                    preview(0, listOf(richImageUrl))
                }
            }
        }
        chatMessageAdapter.onRichImageClickListener = object : ChatMessageAdapter.OnRichImageClickListener {
            override fun onImageClick(itemPosition: Int, item: LiveMessageModel, richImagePosition: Int) {
                try {
                    // Builds one URL per picture, preferring link over thumb. A picture with
                    // neither becomes an empty string, so indexes still line up with the tapped
                    // position passed as richImagePosition.
                    val richImageUrlList = item.message?.pictures?.map { it -> it.link.run { takeIf { !isNullOrEmpty() } ?: it.thumb }.orEmpty() }
                    if (!richImageUrlList.isNullOrEmpty()) {
                        preview(richImagePosition, richImageUrlList)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
        chatMessageAdapter.onRetryClickListener = object : ChatMessageAdapter.OnRetryClickListener {
            override fun onRetryClick(position: Int, item: LiveMessageModel) {
                //正常消息才可以重发
                if (item.messageType != "normal") {
                    return
                }
                when (item.message?.type) {
                    "text" -> {
                        retrySendTextMessage(item)
                    }
                    "image" -> {
                        retryUploadAndSendImage(item)
                    }
                    "richText" -> {
                        retrySendRichTextMessage(item)
                    }
                }
            }
        }
        chatMessageAdapter.onClickAvatarListener = object : ChatMessageAdapter.OnClickAvatarListener {
            override fun onAvatarClick(position: Int, item: LiveMessageModel) {
                // The sender id is converted with toLong before opening the profile, and messages
                // without a user do nothing.
                val uid = item.user?.userId
                uid?.let { ProfileActivity.open(this@ChatActivity, it.toLong()) }
            }
        }
        chatMessageAdapter.onEnvelopeClickListener = object : ChatMessageAdapter.OnEnvelopeClickListener {
            override fun onEnvelopeClick(position: Int, item: LiveMessageModel) {
                // A red-envelope message carries its envelope id in message.id. checkHongBao asks
                // the server for its state before anything is shown.
                item.message?.id?.let {
                    checkHongBao(it.toLong(), item)
                }
            }
        }
        chatMessageAdapter.onDeleteMessageListener = object : ChatMessageAdapter.OnDeleteMessageListener {
            override fun onDeleteClick(position: Int, item: LiveMessageModel) {
                // Each destructive moderation action first shows a CommonDialog with the item's
                // text. The callback receives this activity with the row position and item.
                CommonDialog.getInstance(getString(R.string.dialog_group_delete_message)).run {
                    setOnClickCallback(ChatActivityDeleteMessageCallback(this@ChatActivity, position, item))
                    show(supportFragmentManager, "CommonDialog")
                }
            }
        }
        chatMessageAdapter.onAtTaListener = object : ChatMessageAdapter.OnAtTaListener {
            override fun onAtTaClick(position: Int, item: LiveMessageModel) {
                val nickname = item.user?.nickname
                // Sets up a mention of the tapped user: the id goes into the input tag and the
                // input text is replaced with "@nickname ". A null nickname gives the literal text
                // "@null ".
                binding.editText.tag = item.user?.userId?.toLong()
                binding.editText.setText("@$nickname ")
            }
        }
        chatMessageAdapter.onKickOutListener = object : ChatMessageAdapter.OnKickOutListener {
            override fun onKickOutClick(position: Int, item: LiveMessageModel) {
                CommonDialog.getInstance(getString(R.string.dialog_kick_out, item.user?.nickname)).run {
                    setOnClickCallback(ChatActivityKickOutCallback(this@ChatActivity, position, item))
                    show(supportFragmentManager, "CommonDialog")
                }
            }
        }
        chatMessageAdapter.onDeleteAllMessageListener = object : ChatMessageAdapter.OnDeleteAllMessageListener {
            override fun onDeleteAllClick(position: Int, item: LiveMessageModel) {
                CommonDialog.getInstance(getString(R.string.dialog_group_delete_user_message, item.user?.nickname)).run {
                    setOnClickCallback(ChatActivityDeleteAllCallback(this@ChatActivity, position, item))
                    show(supportFragmentManager, "CommonDialog")
                }
            }
        }
        chatMessageAdapter.onBlackRoomMessageListener = object : ChatMessageAdapter.OnBlackRoomMessageListener {
            override fun onBlackRoomClick(position: Int, item: LiveMessageModel) {
                CommonDialog.getInstance(getString(R.string.dialog_group_black_room, item.user?.nickname)).run {
                    setOnClickCallback(ChatActivityBlackRoomCallback(this@ChatActivity, position, item))
                    show(supportFragmentManager, "CommonDialog")
                }
            }
        }
        chatMessageAdapter.onForwardMessageListener = object : ChatMessageAdapter.OnForwardMessageListener {
            override fun onForwardClick(position: Int, item: LiveMessageModel) {
                ForwardActivity.open(this@ChatActivity, item)
            }
        }
        // Hands the RecyclerView and the floating tip view to the helper. The helper then owns
        // scrolling and the unread tip for this list.
        liveMessageRecyclerHelper.setRecyclerView(binding.recyclerView)
        //显示未读消息数量提示
        liveMessageRecyclerHelper.setUnreadTipsView(binding.tvGoBottom)
        liveMessageRecyclerHelper.setMessageRecyclerHelperListener(object : LiveMessageRecyclerHelper.LiveMessageRecyclerHelperListener<LiveMessageModel> {
            // Called by the helper for each model queued with prepareAsyncParseSpannable. It
            // stores the parsed text on the model before the adapter shows it.
            override fun asyncParseSpannableString(model: LiveMessageModel) {
                model.spannableString = messageSpannableBuilder.parse(model)
            }

            override fun unreadMessageCountUpdate(unreadCount: Int) {
                if (unreadCount > 0) {
                    // A pending mention of the current user takes priority over the unread count
                    // in the tip text. A count of 0 restores the go-bottom label.
                    if (liveMessageRecyclerHelper.atMePosition != -1) {
                        binding.tvGoBottom.text = binding.tvGoBottom.context?.getString(R.string.other_at_you)
                    } else {
                        binding.tvGoBottom.text = binding.tvGoBottom.context?.getString(R.string.chat_new_count_message, unreadCount)
                    }
                } else {
                    binding.tvGoBottom.text = binding.tvGoBottom.context?.getString(R.string.go_bottom)
                }
            }
        })
        //设置刷新间隔为0
        liveMessageRecyclerHelper.setDiffRefreshDuration(0)
    }

    /**
     * Opens the full-screen image viewer at the given index of the URL list.
     */
    private fun preview(position: Int, items: List<String>) {
        PreviewImageActivity.open(this, position, items.toTypedArray())
    }

    private fun updateGroupNotice(groupNotice: String?) {
        // The notice bar is hidden for one-to-one chats and for an empty notice. Its click opens
        // the notice screen with the current topic and role.
        if (isGroupChat == true && !groupNotice.isNullOrEmpty()) {
            binding.flNotice.isVisible = true
            binding.tvNotice.setText(SpannableStringBuilder(groupNotice))
            binding.viewNoticeClick.setOnClickListener {
                GroupNoticeActivity.open(this, topic.orEmpty(), groupNotice, groupRole)
            }
        } else {
            binding.flNotice.isGone = true
        }
    }

    /**
     * The unlock tip leads to the pay dialog, which in turn calls chatPay. It is shown when a send
     * or chat check fails with the code checked against 100059 and SPF.chatPayAmount is non-empty.
     */
    internal fun showUnlockChatTipDialog() {
        UnlockChatTipDialog.getInstance().run {
            onPayClick = {
                showChatPayDialog()
            }
            show(supportFragmentManager, "UnlockChatTipDialog")
        }
    }

    /**
     * 解锁聊天支付界面
     */
    private fun showChatPayDialog() {
        // Confirming payment starts the request and then closes this dialog; the result is
        // reported only by a toast.
        ChatPayDialog.instance().run {
            onPayClickListener = {
                chatPay()
                dismiss()
            }
            show(supportFragmentManager, "ChatPayDialog")
        }
    }

    /**
     * 购买聊天
     */
    private fun chatPay() {
        // The pay result is only toasted. Nothing is resent automatically after a successful
        // payment.
        viewModel.pay().observe(this) {
            when (it) {
                is ResultState.Loading -> {
                }
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    ToastUtils.showShort(getString(R.string.pay_success))
                }
            }
        }
    }

    /**
     * 发送文本消息
     */
    private fun sendTextMessage(text: String?) {
        // Without a topic nothing can be addressed, so the message is dropped. A logged-out user
        // is sent to login, and the typed text is not kept.
        topic ?: return
        if (!UserInfoManager.isLogin()) {
            LoginActivity.open(this, intoAct = "LOGIN_COMMENT")
            return
        }
        // The clientId ties the local placeholder to the server reply. It is derived from the
        // current time in milliseconds, so each send gets its own value unless two sends fall in
        // the same millisecond.
        val clientId = MD5Util.strToMd5By16(System.currentTimeMillis().toString()).orEmpty()
        // The input tag holds the mention target: a user id from a tapped "@" action, -1L from the
        // mention-all button, or null. A tag of any other type is read as null.
        val atUserId = binding.editText.tag as? Long?
        sentAtUserIds[clientId] = atUserId
        // Each send returns its own LiveData. The placeholder is added when Loading arrives; Fail
        // and Success then find it by clientId.
        viewModel.sendTextMessage(isGroupChat == true, clientId, text.orEmpty(), topic ?: "", atUserId).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    // Adds a placeholder row and marks it as loading. The helper scrolls to the
                    // bottom so the sender sees the new row.
                    addLocalMessage(LiveMessageModel.createLocalTextMessage(text.orEmpty(), clientId, topic, groupRole))
                    updateLocalMessageState(clientId, LiveMessageIntrinsicModel.SEND_STATE_LOADING)
                }
                is ResultState.Fail -> {
                    // The unlock dialog is shown instead of a toast only when SPF.chatPayAmount is
                    // non-empty and the failure code is 100059. The row is marked as failed either
                    // way, which shows the retry action.
                    val unlockChat = SPF.chatPayAmount.run { !isNullOrEmpty() && it.code == 100059 }
                    if (unlockChat) {
                        showUnlockChatTipDialog()
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                    updateLocalMessageState(clientId, LiveMessageIntrinsicModel.SEND_STATE_ERROR)
                }
                is ResultState.Success -> {
                    // The server copy replaces the placeholder. If the reply has no
                    // LiveMessageModel, the row is marked as failed instead.
                    val messageModel = it.data as? LiveMessageModel?
                    if (messageModel != null) {
                        updateLocalMessage(clientId, messageModel)
                    } else {
                        updateLocalMessageState(clientId, LiveMessageIntrinsicModel.SEND_STATE_ERROR)
                    }
                    // The mention is cleared only after a successful send. After a failure the tag
                    // stays in place until the input is emptied.
                    binding.editText.tag = null
                }
            }
        }
    }

    /**
     * Resends a failed text message under its original clientId. The existing row is updated in
     * place rather than a new one being added, and the mention comes from sentAtUserIds.
     */
    private fun retrySendTextMessage(messageModel: LiveMessageModel) {
        val text = messageModel.message?.payload.orEmpty()
        val clientId = messageModel.clientId.orEmpty()
        val atUserId = sentAtUserIds[clientId]
        val topic = topic ?: return
        viewModel.sendTextMessage(isGroupChat == true, clientId, text, topic, atUserId).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    // The row already exists, so Loading only switches its state back to loading.
                    updateLocalMessageState(clientId, LiveMessageIntrinsicModel.SEND_STATE_LOADING)
                }
                is ResultState.Fail -> {
                    val unlockChat = SPF.chatPayAmount.run { !isNullOrEmpty() && it.code == 100059 }
                    if (unlockChat) {
                        showUnlockChatTipDialog()
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                    updateLocalMessageState(clientId, LiveMessageIntrinsicModel.SEND_STATE_ERROR)
                }
                is ResultState.Success -> {
                    val messageModel = it.data as? LiveMessageModel?
                    if (messageModel != null) {
                        updateLocalMessage(clientId, messageModel)
                    } else {
                        updateLocalMessageState(clientId, LiveMessageIntrinsicModel.SEND_STATE_ERROR)
                    }
                }
            }
        }
    }

    /**
     * Sets the send state on every row with this clientId and redraws each one. A null clientId
     * matches rows whose clientId is also null.
     */
    internal fun updateLocalMessageState(clientId: String?, sendState: Int) {
        chatMessageAdapter.list.forEachIndexed { index, liveMessageModel ->
            if (TextUtils.equals(liveMessageModel.clientId, clientId)) {
                liveMessageModel.sendState = sendState
                chatMessageAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Finds the last row with this clientId, parses the server message's text, and puts the
     * message in that slot. With no match nothing changes, so a reply that arrives after the row
     * was removed is dropped.
     */
    internal fun updateLocalMessage(clientId: String?, message: LiveMessageModel) {
        var index = -1
        chatMessageAdapter.list.forEachIndexed { i, liveMessageModel ->
            if (TextUtils.equals(liveMessageModel.clientId, clientId)) {
                index = i
            }
        }
        if (index != -1) {
            message.spannableString = messageSpannableBuilder.parse(message)
            chatMessageAdapter.list[index] = message
            chatMessageAdapter.notifyItemChanged(index)
        }
    }

    /**
     * 发送富文本消息
     */
    private fun sendRichTextMessage(text: String, sendImageItems: List<ChatSendImageAdapter.SendImageItem>) {
        // The attached image paths become the files to upload. Their order here is the order the
        // pictures are sent.
        val ossFiles = sendImageItems.map {
            File(it.path)
        }
        val clientId = MD5Util.strToMd5By16(System.currentTimeMillis().toString()).orEmpty()
        val atUserId = binding.editText.tag as? Long?
        sentAtUserIds[clientId] = atUserId

        // The rich-text send uploads all files and then posts the text with the pictures. It
        // follows the same placeholder, failure and success handling as a text message, but it has
        // no login check.
        viewModel.uploadAndSendRichMessage(isGroupChat == true, clientId, text, ossFiles, topic ?: "", atUserId).run {
            observe(this@ChatActivity) {
                when (it) {
                    is ResultState.Loading -> {
                        // The placeholder is built from the picked images, so it can show them
                        // before the upload finishes.
                        addLocalMessage(LiveMessageModel.createLocalRichMessage(text, clientId, topic, sendImageItems, groupRole))
                        updateLocalMessageState(clientId, LiveMessageIntrinsicModel.SEND_STATE_LOADING)
                    }
                    is ResultState.Fail -> {
                        val unlockChat = SPF.chatPayAmount.run { !isNullOrEmpty() && it.code == 100059 }
                        if (unlockChat) {
                            showUnlockChatTipDialog()
                        } else {
                            ToastUtils.showShort(it.message)
                        }
                        updateLocalMessageState(clientId, LiveMessageIntrinsicModel.SEND_STATE_ERROR)
                    }
                    is ResultState.Success -> {
                        val messageModel = it.data as? LiveMessageModel?
                        if (messageModel != null) {
                            updateLocalMessage(clientId, messageModel)
                        } else {
                            updateLocalMessageState(clientId, LiveMessageIntrinsicModel.SEND_STATE_ERROR)
                        }
                        binding.editText.tag = null
                    }
                }
            }
        }
    }

    /**
     * 重试发送富文本消息
     */
    private fun retrySendRichTextMessage(messageModel: LiveMessageModel) {
        val text = messageModel.message?.payload.orEmpty()
        // A retry reads each picture's thumb as a local file path. When there are no pictures, the
        // retry does nothing and the row stays failed.
        val ossFiles = messageModel.message?.pictures?.map {
            File(it.thumb.orEmpty())
        }?.takeIf { it.isNotEmpty() }
        if (ossFiles.isNullOrEmpty()) {
            return
        }
        val clientId = messageModel.clientId.orEmpty()
        val atUserId = sentAtUserIds[clientId]

        viewModel.uploadAndSendRichMessage(isGroupChat == true, clientId, text, ossFiles, topic ?: "", atUserId).run {
            observe(this@ChatActivity) {
                when (it) {
                    is ResultState.Loading -> {
                        updateLocalMessageState(clientId, LiveMessageIntrinsicModel.SEND_STATE_LOADING)
                    }
                    is ResultState.Fail -> {
                        val unlockChat = SPF.chatPayAmount.run { !isNullOrEmpty() && it.code == 100059 }
                        if (unlockChat) {
                            showUnlockChatTipDialog()
                        } else {
                            ToastUtils.showShort(it.message)
                        }
                        updateLocalMessageState(clientId, LiveMessageIntrinsicModel.SEND_STATE_ERROR)
                    }
                    is ResultState.Success -> {
                        val messageModel = it.data as? LiveMessageModel?
                        if (messageModel != null) {
                            updateLocalMessage(clientId, messageModel)
                        } else {
                            updateLocalMessageState(clientId, LiveMessageIntrinsicModel.SEND_STATE_ERROR)
                        }
                    }
                }
            }
        }

    }

    /**
     * Picked files are copied into the app sandbox and compressed with Luban. Files under 500 KB
     * are left as they are. On a compression error the callback is given no compressed path.
     */
    private fun openAlbum() {
        // Lets the user pick only the free image slots; for example, with 2 images attached, at
        // most 4 more can be chosen. The picks are added after the images already attached.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.getInstance())
            .setMaxSelectNum(MAX_IMAGE_COUNT - sendImageAdapter.items.size)
            .setSandboxFileEngine { context, srcPath, mineType, call ->
                call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
            }
            .setCompressEngine { context, source, call ->
                Luban.with(context).load(source)
                    .ignoreBy(500)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {
                        }

                        override fun onSuccess(source: String?, compressFile: File?) {
                            call?.onCallback(source, compressFile?.absolutePath);
                        }

                        override fun onError(source: String?, e: Throwable?) {
                            call?.onCallback(source, null)

                        }
                    }).launch();
            }
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null) {
                        result.forEach {
                            // Each pick is stored with its usable path, width and height. The
                            // width and height later size the local image placeholder.
                            sendImageAdapter.add(ChatSendImageAdapter.SendImageItem(it.availablePath, it.width, it.height))
                        }
                    }
                    // Shows the strip only when something is attached, then recomputes the send
                    // button.
                    binding.rvImage.isVisible = sendImageAdapter.items.isNotEmpty()
                    updateSendEnable()
                }

                override fun onCancel() {
                }

            })
    }

    /**
     * The send button is enabled when the trimmed text is non-empty or at least one image is
     * attached. For example, three spaces with no images leaves it disabled.
     */
    private fun updateSendEnable() {
        val inputEmpty = TextUtils.isEmpty(binding.editText.text?.trim())
        val imagesEmpty = sendImageAdapter.items.isEmpty()
        binding.send.isEnabled = inputEmpty.not() || imagesEmpty.not()
    }

    /**
     * 发送图片
     */
    private fun uploadAndSendImage(sendImageItem: ChatSendImageAdapter.SendImageItem) {
        // Sends a single image with no text. Like the other sends, the row appears when Loading
        // arrives, and the clientId and mention are recorded first so a retry can reuse them.
        topic ?: return
        val ossFile = File(sendImageItem.path)
        val clientId = MD5Util.strToMd5By16(System.currentTimeMillis().toString()).orEmpty()
        val atUserId = binding.editText.tag as? Long?
        sentAtUserIds[clientId] = atUserId
        viewModel.uploadAndSendImage(isGroupChat == true, clientId, ossFile, topic ?: "", atUserId).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    // The placeholder uses the local file and its picked size, so it can draw at
                    // the right aspect ratio before the upload finishes.
                    addLocalMessage(LiveMessageModel.createLocalImageMessage(clientId, topic, ossFile, sendImageItem.width, sendImageItem.height, groupRole))
                }
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    updateLocalMessageState(clientId, LiveMessageIntrinsicModel.SEND_STATE_ERROR)
                }
                is ResultState.Success -> {
                    val messageModel = it.data as? LiveMessageModel?
                    if (messageModel != null) {
                        updateLocalMessage(clientId, messageModel)
                    } else {
                        updateLocalMessageState(clientId, LiveMessageIntrinsicModel.SEND_STATE_ERROR)
                    }
                }
            }
        }
    }

    private fun retryUploadAndSendImage(messageModel: LiveMessageModel) {
        topic ?: return
        // The local path is read back from the message's thumb. When it is missing there is
        // nothing to upload, so the retry is skipped.
        val thumb = messageModel.message?.thumb
        if (thumb.isNullOrEmpty()) {
            return
        }
        val ossFile = File(thumb)
        val clientId = messageModel.clientId.orEmpty()
        val atUserId = sentAtUserIds[clientId]
        viewModel.uploadAndSendImage(isGroupChat == true, clientId, ossFile, topic ?: "", atUserId).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    updateLocalMessageState(clientId, LiveMessageIntrinsicModel.SEND_STATE_LOADING)
                }
                is ResultState.Fail -> {
                    val unlockChat = SPF.chatPayAmount.run { !isNullOrEmpty() && it.code == 100059 }
                    if (unlockChat) {
                        showUnlockChatTipDialog()
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                    updateLocalMessageState(clientId, LiveMessageIntrinsicModel.SEND_STATE_ERROR)
                }
                is ResultState.Success -> {
                    val messageModel = it.data as? LiveMessageModel?
                    if (messageModel != null) {
                        updateLocalMessage(clientId, messageModel)
                    } else {
                        updateLocalMessageState(clientId, LiveMessageIntrinsicModel.SEND_STATE_ERROR)
                    }
                }
            }
        }
    }

    /**
     * Registers every bus listener, each bound to this activity's lifecycle. Chat events are
     * matched against topic; block and forward events are matched against uid.
     */
    override fun initObserver() {
        LiveEventBus
            .get(OnReceivedChatSystemMessageEvent::class.java)
            .observe(this) {
                if (this.topic == it.topic) {
                    // A message from the current user that is already in the list, found by
                    // messageId or clientId, is the echo of a local send and is skipped. Messages
                    // from other users always go through onMessageReceived.
                    if (it.message.user?.userId == UserInfoManager.getUserInfo()?.userId && isHasMessage(it.message.messageId, it.message.clientId)) {
                        return@observe
                    }
                    onMessageReceived(it.message)
                    // System messages can come with member changes, so the member count is fetched
                    // again after each one.
                    refreshGroupUserCount()
                }
            }
        LiveEventBus
            .get(OnReceivedRedEnvelopeMessageEvent::class.java)
            .observe(this) {
                if (this.topic == it.topic) {
                    onMessageReceived(it.message)
                }
            }
        LiveEventBus
            .get(OnReceivedRedEnvelopeReceivedMessageEvent::class.java)
            .observe(this) {
                if (this.topic == it.topic) {
                    onMessageReceived(it.message)
                }
            }
        LiveEventBus
            .get(OnReceivedChatTextMessageEvent::class.java)
            .observe(this) {
                if (this.topic == it.topic) {
                    if (it.message.user?.userId == UserInfoManager.getUserInfo()?.userId && isHasMessage(it.message.messageId, it.message.clientId)) {
                        return@observe
                    }
                    onMessageReceived(it.message)
                }
            }
        LiveEventBus
            .get(OnReceivedChatImageMessageEvent::class.java)
            .observe(this) {
                if (this.topic == it.topic) {
                    if (it.message.user?.userId == UserInfoManager.getUserInfo()?.userId && isHasMessage(it.message.messageId, it.message.clientId)) {
                        return@observe
                    }
                    onMessageReceived(it.message)
                }
            }
        LiveEventBus
            .get(OnReceivedChatRichTextMessageEvent::class.java)
            .observe(this) {
                if (this.topic == it.topic) {
                    if (it.message.user?.userId == UserInfoManager.getUserInfo()?.userId && isHasMessage(it.message.messageId, it.message.clientId)) {
                        return@observe
                    }
                    onMessageReceived(it.message)
                }
            }
        LiveEventBus
            .get(OnReceivedGroupChatExitMessageEvent::class.java)
            .observe(this) { it ->
                if (this.topic == it.topic) {
                    onMessageReceived(it.message)
                    refreshGroupUserCount()
                    // When the message says the current user left this group, the local copy of
                    // the conversation is deleted and the screen closes.
                    if (it.message.user?.userId == UserInfoManager.getUserInfo()?.userId) {
                        deleteUserChatMessageListLocal()
                        finish()
                    }
                }
            }
        LiveEventBus
            .get(OnReceivedGroupChatKickOutMessageEvent::class.java)
            .observe(this) { it ->
                if (this.topic == it.topic) {
                    onMessageReceived(it.message)
                    refreshGroupUserCount()
                    // For a kick-out, the removed user is toUser, not the sender. The screen
                    // closes only when the current user is the one removed.
                    if (it.message.toUser?.userId == UserInfoManager.getUserInfo()?.userId) {
                        deleteUserChatMessageListLocal()
                        finish()
                    }
                }
            }
        // A dissolved group closes the screen for every member after the notice is shown and the
        // local copy is deleted.
        LiveEventBus
            .get(OnReceivedGroupChatDissolveMessageEvent::class.java)
            .observe(this) { it ->
                if (this.topic == it.topic) {
                    onMessageReceived(it.message)
                    deleteUserChatMessageListLocal()
                    finish()
                }
            }
        // Block and unblock events for the other user rebuild the banner and title with the new
        // flag.
        LiveEventBus
            .get(OnBlockUserEvent::class.java)
            .observe(this) {
                if (this.uid == it.userId) {
                    this.isBlock = true
                    setupView()
                }
            }
        LiveEventBus
            .get(OnUnBlockUserEvent::class.java)
            .observe(this) {
                if (this.uid == it.userId) {
                    this.isBlock = false
                    setupView()
                }
            }
        LiveEventBus
            .get(OnForwardSuccessEvent::class.java)
            .observe(this) {
                // A forward from another screen is added here only when it went to this chat's
                // user and carries a message.
                if (this.uid == it.userId && it.chatMsgVO != null) {
                    addLocalMessage(it.chatMsgVO)
                }
            }
        LiveEventBus
            .get(OnChangeGroupNoticeEvent::class.java)
            .observe(this) {
                if (it.topic == topic) {
                    updateGroupNotice(it.notice)
                }
            }
        LiveEventBus
            .get(OnExitGroupEvent::class.java)
            .observe(this) {
                if (it.topic == topic && isGroupChat == true) {
                    //触发自己退群
                    deleteUserChatMessageListLocal()
                    finish()
                }
            }
        LiveEventBus
            .get(OnReceivedDelMessageMessageEvent::class.java)
            .observe(this){
                if (this.topic == it.topic){
                    // The payload holds the ids of the messages to delete, and deleteMessageById
                    // parses it.
                    it.message.message?.payload?.let { id->
                        deleteMessageById(id)
                    }
                }
            }
        // The payload holds a user id whose messages are removed from this chat.
        LiveEventBus
            .get(OnReceivedDelUserMessageMessageEvent::class.java)
            .observe(this){
                if (this.topic == it.topic){
                    it.message.message?.payload?.let { userId->
                        deleteMessageByUserId(userId)
                    }
                }
            }
        LiveEventBus
            .get(OnChangeGroupNameEvent::class.java)
            .observe(this){
                // An empty new name is ignored, so the title never goes blank.
                if (it.topic == topic && it.name.isNotEmpty()){
                    nickName = it.name
                    updateTitle()
                }
            }
        // Member count changes from other screens update the title in place.
        LiveEventBus
            .get(OnUpdateGroupUserCountEvent::class.java)
            .observe(this){
                if (it.topic == topic){
                    userCount = it.userCount
                    updateTitle()
                }
            }
        // Top and mute only update fields here. They are passed to the chat info screen the next
        // time it is opened from the more button.
        LiveEventBus
            .get(OnSessionSetTopEvent::class.java)
            .observe(this){
                if (!it.topic.isNullOrEmpty() && it.topic == topic){
                    isTop  =  it.isTop
                }
            }
        LiveEventBus
            .get(OnSessionSetMuteEvent::class.java)
            .observe(this){
                if (!it.topic.isNullOrEmpty() && it.topic == topic){
                    isMute  = it.isMute
                }
            }
    }

    private fun updateTitle() {
        // A group with a known non-zero count shows the count after the name; for example, a group
        // with 12 members shows its name followed by "(12)". Otherwise only the name is shown.
        if (isGroupChat == true && userCount != null && userCount != 0L) {
            binding.tvTitle.text = "${nickName}(${userCount})"
        } else {
            binding.tvTitle.text = nickName
        }
    }


    /**
     * Removes from the screen and from local storage the messages listed in a payload of the form
     * "[12,34]". Stripping the brackets and splitting on commas gives "12" and "34".
     */
    private fun deleteMessageById(payload: String) {
        try {
            val messageIds = payload.removePrefix("[").removeSuffix("]").split(",")
            liveMessageRecyclerHelper.removeByMessageIds(messageIds)
            // Each id must parse as a Long. A piece that does not parse throws, which is caught
            // and printed; the ids after it are not deleted locally, although all of them have
            // already been removed from the screen.
            messageIds.forEach { id ->
                deleteMessageByIdLocal(id.toLong())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun deleteMessageByUserId(payload: String) {
        try {
            // The payload must parse as an Int. On success the user's messages leave the screen,
            // and the whole stored copy of this conversation is deleted, not only that user's
            // messages.
            liveMessageRecyclerHelper.removeByMessageByUserId(payload.toInt())
            deleteUserChatMessageListLocal()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 消息是否已经存在，messageId或clientId匹配即可
     */
    private fun isHasMessage(messageId: Long?, clientId: String?): Boolean {
        // Checks whether a message is already listed. The clientId is compared only when it is
        // non-null, so a message without a clientId can match only by messageId.
        return chatMessageAdapter.list.firstOrNull { it.messageId == messageId || (clientId != null && it.clientId == clientId) } != null
    }

    /**
     * Used for rows this screen creates: local placeholders and forwarded messages. Each is queued
     * for span parsing and the list scrolls to the newest row; no read receipt is sent.
     */
    internal fun addLocalMessage(liveMessageModel: LiveMessageModel) {
        liveMessageRecyclerHelper.prepareAsyncParseSpannable(liveMessageModel)
        liveMessageRecyclerHelper.scrollToBottom()
    }

    /**
     * A null messageId, or an empty list, never counts as the same message.
     */
    private fun isSameWithLastMessage(messageId: Long?): Boolean {
        if (chatMessageAdapter.list.isEmpty()) return false
        val lastMessageId = chatMessageAdapter.list.lastOrNull()?.messageId
        return lastMessageId != null && lastMessageId == messageId
    }

    /**
     * 接收到消息
     */
    private fun onMessageReceived(liveMessageModel: LiveMessageModel) {
        // A repeat delivery of the newest message is dropped. Otherwise the message is queued for
        // span parsing, and a read receipt is sent when it has a messageId.
        if (isSameWithLastMessage(liveMessageModel.messageId)) return
        liveMessageRecyclerHelper.prepareAsyncParseSpannable(liveMessageModel)
        liveMessageModel.messageId?.let {
            readMessage(it, liveMessageModel.timestamp)
        }
    }

    /**
     * The order matters: setupView needs the launch fields, the topic is subscribed before the
     * history loads, and local history shows first while the server page is fetched. Only a
     * one-to-one chat launched with isNeedRequestInfo asks for session details.
     */
    override fun initData() {
        setupView()
        // Asks the subscription handler to start sending events for this topic; onDestroy posts
        // the matching unsubscribe.
        subscribe(topic)
        // The stored messages show at once; the server page requested afterwards clears and
        // replaces them.
        getChatMessageHistoryListFromLocal()
        refreshGroupUserCount()
        if (isGroupChat != true) {
            if (isNeedRequestInfo == true) {
                getChatInfo()
            }
        }
    }

    private fun getChatMessageHistoryListFromLocal() {
        // A missing current user id becomes 0 and a missing uid becomes 0, so the local lookup
        // still runs with those values.
        val curUserId = UserInfoManager.getUserInfo()?.userId?.toLong() ?: 0
        viewModel.getUserChatMessageListFromLocal(topic ?: "", curUserId, uid
                ?: 0, messageSpannableBuilder).run {
            observe(this@ChatActivity) {
                when (it) {
                    is ResultState.Loading -> {
                    }
                    is ResultState.Fail -> {
                        // When the local read fails, the server history is still requested.
                        getHistory(true, 0)
                    }
                    is ResultState.Success -> {
                        val result = it.data
                        val resultList: MutableList<LiveMessageModel> = mutableListOf()
                        if (result is List<*>) {
                            result.forEach {
                                if (it is LiveMessageModel) {
                                    resultList.add(it)
                                }
                            }
                        }
                        // Only LiveMessageModel entries are kept. They go in front of anything
                        // already listed, and every row is marked as read.
                        liveMessageRecyclerHelper.list.addAll(0, resultList)
                        liveMessageRecyclerHelper.setReadedMaxPosition(liveMessageRecyclerHelper.list.size - 1)
                        liveMessageRecyclerHelper.scrollToBottom()
                        chatMessageAdapter.notifyDataSetChanged()
                        // The server reload clears this local batch on success, so the stored
                        // messages are shown only until the newest page arrives.
                        getHistory(true, 0)
                    }
                }
            }
        }
    }

    /**
     * Asks whether this one-to-one chat may proceed and loads its session details. A failure with
     * code 100059 while SPF.chatPayAmount is non-empty opens the unlock dialog.
     */
    private fun getChatInfo() {
        viewModel.isCanChat(uid).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                }
                is ResultState.Fail -> {
                    val unlockChat = SPF.chatPayAmount.run { !isNullOrEmpty() && it.code == 100059 }
                    if (unlockChat) {
                        showUnlockChatTipDialog()
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                }
                is ResultState.Success -> {
                    // The server values replace the launch values for topic, name, avatar and the
                    // block, top and mute flags. Only the block banner is rebuilt here.
                    val data = it.data
                    if (data is ChatSessionDetailResponseBean) {
                        topic = data.topic
                        nickName = data.nickName
                        avatar = data.avatar
                        isBlock = data.isBlock
                        isTop = data.isTop
                        isMute = data.mute
                        setupBlockView()
                    }
                }
            }
        }
    }

    /**
     * @param isRefresh 是否重新加载整个列表
     * @param lastMessageTime 0代表初始化数据
     */
    private fun getHistory(isRefresh: Boolean, lastMessageTime: Long) {
        // Loads one page of 20 messages before lastMessageTime, where 0 means the newest page.
        // isRefresh replaces the whole list, and a non-refresh call adds older messages in front.
        val pagingCount = 20
        viewModel
            .messageHistory(isGroupChat == true, topic.orEmpty(), lastMessageTime, pagingCount, messageSpannableBuilder)
            .run {
                observe(this@ChatActivity) {
                    when (it) {
                        is ResultState.Loading -> {
                            // The full-screen loading view appears only when there is nothing
                            // listed to look at.
                            if (chatMessageAdapter.list.isEmpty()) {
                                showMessageLoading()
                            }
                        }
                        is ResultState.Fail -> {
                            binding.smartRefreshLayout.finishRefresh()
                            ToastUtils.showShort(it.message)
                            // Any failure deletes the local copy of this conversation. For a full
                            // reload the list is also emptied, so what stays on screen matches
                            // local storage.
                            deleteUserChatMessageListLocal()
                            hideMessageLoading()
                            if (isRefresh) {
                                liveMessageRecyclerHelper.list.clear()
                                chatMessageAdapter.notifyDataSetChanged()
                            }
                        }
                        is ResultState.Success -> {
                            hideMessageLoading()
                            binding.smartRefreshLayout.finishRefresh()
                            val result = it.data
                            if (result is List<*>) {
                                val resultList: MutableList<LiveMessageModel> = mutableListOf()
                                result.forEach { data ->
                                    if (data is LiveMessageModel) {
                                        resultList.add(data)
                                    }
                                }
                                if (resultList.isNotEmpty()) {
                                    // The page is reversed before it is added at index 0. This
                                    // keeps the oldest message first and the newest last, which
                                    // the refresh cursor and scrollToBottom depend on.
                                    resultList.reverse()
                                }
                                // Loading older messages stays possible only after a full page.
                                // For example, 20 results keep pull-to-refresh enabled, while 13
                                // results mean the start of the conversation was reached.
                                binding.smartRefreshLayout.setEnableRefresh(resultList.size >= pagingCount)
                                if (isRefresh) {
                                    liveMessageRecyclerHelper.list.clear()
                                }
                                // For a full reload the list was just cleared. For an older page
                                // the messages go in front of the ones already listed, and every
                                // row is marked as read.
                                liveMessageRecyclerHelper.list.addAll(0, resultList)
                                liveMessageRecyclerHelper.setReadedMaxPosition(liveMessageRecyclerHelper.list.size - 1)
                                chatMessageAdapter.notifyDataSetChanged()
                                if (isRefresh) {
                                    liveMessageRecyclerHelper.scrollToBottom()
                                    liveMessageRecyclerHelper.list.lastOrNull()?.let {
                                        // After a full reload the list jumps to the newest
                                        // message, a read receipt is sent for it, and this page is
                                        // saved locally for the next launch.
                                        readMessage(it.messageId ?: return@let, it.timestamp)
                                    }
                                    insertMessageHistoryLocal(resultList)
                                } else {
                                    // For an older page, the newest of the new rows is placed at
                                    // the top of the view, so the messages the user was reading
                                    // stay just below it. For example, 20 loaded rows put position
                                    // 19 at the top.
                                    liveMessageRecyclerHelper.scrollToPositionWithOffset(resultList.size - 1, 0)
                                }
                            }
                        }
                    }
                }
            }

    }

    /**
     * The local store is keyed by topic, the current user id and the other user's id. When either
     * id is missing, nothing is saved.
     */
    private fun insertMessageHistoryLocal(historyList: MutableList<LiveMessageModel>) {
        UserInfoManager.getUserInfo()?.userId?.toLong()?.let { curId ->
            uid?.let { otherId ->
                viewModel.insertMessageHistoryLocal(topic ?: "", curId, otherId, historyList).run {
                    observe(this@ChatActivity, InsertMessageHistoryLocalObserver())
                }
            }
        }
    }

    /**
     * Deletes the stored copy of this conversation. It runs when the user leaves or is removed,
     * when the group is dissolved, after a session delete, after a history failure and after
     * user-wide message deletes.
     */
    private fun deleteUserChatMessageListLocal() {
        UserInfoManager.getUserInfo()?.userId?.toLong()?.let { curId ->
            uid?.let { otherId ->
                viewModel.deleteUserChatMessageListLocal(topic ?: "", curId, otherId).run {
                    observe(this@ChatActivity, DeleteUserChatMessageListLocalObserver())
                }
            }
        }
    }

    /**
     * Deletes one stored message. Like the other local writes it needs both user ids and is
     * skipped otherwise.
     */
    private fun deleteMessageByIdLocal(messageId: Long) {
        UserInfoManager.getUserInfo()?.userId?.toLong()?.let { curId ->
            uid?.let { otherId ->
                viewModel.deleteChatMessageById(topic ?: "", curId, otherId, messageId).run {
                    observe(this@ChatActivity, DeleteMessageByIdLocalObserver())
                }
            }
        }
    }

    private fun showMessageLoading() {
        binding.loading.visibility = View.VISIBLE
    }

    private fun hideMessageLoading() {
        binding.loading.visibility = View.GONE
    }

    /**
     * Rebuilds the block banner and title, and sets the more button. It is called from initData
     * and from block and unblock events.
     */
    private fun setupView() {
        setupBlockView()
        updateTitle()

        binding.ivMore.setOnClickListener {
            if (isGroupChat == true) {
                topic?.let { groupTopic -> GroupChatInfoActivity.open(this, groupTopic) }
            } else {
                // The one-to-one info screen opens only when uid, nickname and avatar are all
                // present; otherwise the tap does nothing. Top and mute default to false.
                uid?.let { _ ->
                    if (uid != null && !nickName.isNullOrEmpty() && !avatar.isNullOrEmpty()) {
                        ChatInfoActivity.open(this, uid!!, nickName!!, avatar!!, topic.orEmpty(), isTop ?: false, isMute ?: false)
                    }
                }
            }
        }
    }

    private fun setupBlockView() {
        val lp = binding.flBlock.layoutParams as ViewGroup.MarginLayoutParams
        // Puts the banner below a 44 dp toolbar plus the status bar. The banner text names the
        // other user, or is empty when no nickname is known.
        lp.topMargin = 44f.dpInt + ImmersionBar.getStatusBarHeight(this)
        binding.flBlock.layoutParams = lp
        binding.tvBlockTitle.text = getString(R.string.unblock_tip, nickName.orEmpty())
        // Button listeners are set only while the user is blocked, and that is also the only time
        // the banner is shown.
        if (isBlock == true) {
            binding.flBlock.visibility = View.VISIBLE
            binding.tvUnBlock.setOnClickListener {
                unBlockUser()
            }
            binding.tvDelete.setOnClickListener {
                deleteSession()
            }
        } else {
            binding.flBlock.visibility = View.GONE
        }
    }

    /**
     * Unblocks the other user. On success the banner is hidden; the title and the other fields are
     * left as they are.
     */
    private fun unBlockUser() {
        viewModel.block(false, uid).run {
            observe(this@ChatActivity) {
                when (it) {
                    is ResultState.Loading -> {
                        binding.loadingBlock.visibility = View.VISIBLE
                    }

                    is ResultState.Fail -> {
                        binding.loadingBlock.visibility = View.GONE
                        ToastUtils.showShort(it.message)
                    }

                    is ResultState.Success -> {
                        binding.loadingBlock.visibility = View.GONE
                        isBlock = false
                        setupBlockView()
                        ToastUtils.showShort(getString(R.string.unblock_success))
                    }
                }
            }
        }
    }

    /**
     * Deletes the session on the server. On success it tells other screens through
     * OnDeleteSessionEvent, clears the local copy and closes.
     */
    private fun deleteSession() {
        viewModel.deleteSession(topic).run {
            observe(this@ChatActivity) {
                when (it) {
                    is ResultState.Loading -> {
                        binding.loadingBlock.visibility = View.VISIBLE
                    }

                    is ResultState.Fail -> {
                        binding.loadingBlock.visibility = View.GONE
                        ToastUtils.showShort(it.message)
                    }

                    is ResultState.Success -> {
                        binding.loadingBlock.visibility = View.GONE
                        // The event carries the other user's id, so listeners can drop the
                        // matching session row.
                        LiveEventBus.get(OnDeleteSessionEvent::class.java).post(OnDeleteSessionEvent(uid))
                        deleteUserChatMessageListLocal()
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Sends a read receipt up to this message's id and timestamp. The group flag and topic choose
     * which conversation is marked.
     */
    private fun readMessage(messageId: Long, timestamp: Long?) {
        viewModel.readMessage(isGroupChat == true, messageId, timestamp, topic).run {
            observe(this@ChatActivity, ReadMessageObserver())
        }
    }

    /**
     * An empty or null topic is not subscribed, which can happen before getChatInfo supplies one.
     */
    private fun subscribe(topic: String?) {
        if (!topic.isNullOrEmpty()) {
            val event = OnRequestChatSubscribeTopicEvent(topic)
            LiveEventBus.get(OnRequestChatSubscribeTopicEvent::class.java).post(event)
        }
    }

    /**
     * Mirrors subscribe: an empty topic posts nothing.
     */
    private fun unsubscribe(topic: String) {
        if (topic.isEmpty()) {
            return
        }
        val event = OnRequestChatUnSubscribeTopicEvent(topic)
        LiveEventBus.get(OnRequestChatUnSubscribeTopicEvent::class.java).post(event)
    }

    //====================================PanSwitch=====================================
    private var mHelper: PanelSwitchHelper? = null
    /**
     * The panel helper and the scroll listener are built only once, on the first onStart. The
     * helper is attached to the list on every start.
     */
    override fun onStart() {
        super.onStart()
        if (mHelper == null) {
            // Coordinates the keyboard with the emoji panel and the more panel. Its callbacks keep
            // the emotion button's selected state matching the panel that is showing.
            mHelper = PanelSwitchHelper.Builder(this)
                // 可选
                .addKeyboardStateListener(ChatActivityKeyboardStateListener())
                // 可选
                .addEditTextFocusChangeListener(object : OnEditFocusChangeListener {
                    override fun onFocusChange(view: View?, hasFocus: Boolean) {
                        Log.d(TAG, "输入框是否获得焦点 : $hasFocus")
                        if (hasFocus) scrollToBottom()
                    }
                })
                // 可选
                .addViewClickListener(ChatActivityViewClickListener())
                // 可选
                .addPanelChangeListener(object : OnPanelChangeListener {
                    /**
                     * 面板状态回调
                     * @param view 状态变化的面板视图
                     */
                    override fun onPanel(view: IPanelView) {
                        Log.d(TAG, "唤起面板 : $view")
                        // Only the emoji panel selects the emotion button; any other PanelView
                        // clears it.
                        if (view is PanelView) {
                            binding.emotionBtn.isSelected = view.id == R.id.panel_emotion
                            scrollToBottom()
                        }
                    }

                    /**
                     * 软键盘状态回调
                     */
                    override fun onKeyboard() {
                        Log.d(TAG, "唤起系统输入法")
                        binding.emotionBtn.isSelected = false
                        scrollToBottom()
                    }

                    /**
                     * 默认状态回调
                     */
                    override fun onNone() {
                        Log.d(TAG, "隐藏所有面板")
                        binding.emotionBtn.isSelected = false
                    }

                    override fun onPanelSizeChange(
                        panelView: IPanelView?,
                        portrait: Boolean,
                        oldWidth: Int,
                        oldHeight: Int,
                        width: Int,
                        height: Int
                    ) {
                        // The panel child views are looked up and wired whenever a panel's size
                        // changes. Listeners are assigned rather than added, so repeated calls
                        // replace earlier ones.
                        if (panelView is PanelView) {
                            if (panelView.id == R.id.panel_emotion) {
                                // Emoji taps and the delete key are routed to handlers that
                                // receive this activity.
                                val emojiPanelView = binding.root.findViewById<EmojiPanelView>(R.id.emoji_panel_view)
                                emojiPanelView.onEmojiClick = ChatActivityEmojiClick(this@ChatActivity)
                                emojiPanelView.onDeleteClick = ChatActivityEmojiDelete(this@ChatActivity)
                            } else if (panelView.id == R.id.panel_more) {
                                binding.root.findViewById<View>(R.id.llImage).setOnClickListener {
                                    openAlbum()
                                }
                                // The red-envelope entry is shown only in group chats and opens
                                // the send screen for this topic.
                                binding.root.findViewById<View>(R.id.llEnvelope).run {
                                    isVisible = isGroupChat == true
                                    setOnClickListener {
                                        SendEnvelopeActivity.open(this@ChatActivity, topic.orEmpty(), isGroupChat == true)
                                    }
                                }
                                binding.root.findViewById<View>(R.id.llAtAll).run {
                                    // The mention-all entry is shown only for group roles 90 and
                                    // 99.
                                    isVisible = if (isGroupChat == true) groupRole == 99 || groupRole == 90 else false
                                    setOnClickListener {
                                        // When the input already contains the mention-all text, it
                                        // is not added a second time; only the tag is set to -1L.
                                        if (binding.editText.text?.contains(getString(R.string.at_all)) == true) {
                                            binding.editText.tag = -1L
                                            return@setOnClickListener
                                        }
                                        if (binding.editText.text.isNullOrEmpty()) {
                                            // Otherwise the mention-all text is put in front of
                                            // whatever the user has typed, followed by a space.
                                            binding.editText.setText(getString(R.string.at_all) + " ")
                                        } else {
                                            binding.editText.setText(getString(R.string.at_all) + " " + binding.editText.text)
                                        }
                                        // Moves the cursor to the end of the rebuilt text and
                                        // marks the pending mention as everyone with -1L.
                                        binding.editText.setSelection(binding.editText.text?.length ?: 0)
                                        binding.editText.tag = -1L
                                    }
                                }
                            }
                        }
                    }
                })
                // 可选
                .addContentScrollMeasurer(object : ContentScrollMeasurer {
                    override fun getScrollDistance(defaultDistance: Int): Int {
                        // The panel helper scrolls the content up by its default distance minus
                        // the empty space under the last message. For example, a default of 700
                        // with 400 empty pixels scrolls only 300.
                        return defaultDistance - unfilledHeight
                    }

                    override fun getScrollViewId(): Int {
                        return R.id.recycler_view
                    }
                })
                .logTrack(true)         // 输出log
                .build()
            // Keeps unfilledHeight current after each scroll, so the measurer above always uses
            // the latest layout.
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        val itemView = layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition())
                        if (itemView != null) {
                            val bottom = itemView.bottom
                            val listViewContentBottom = binding.recyclerView.height - binding.recyclerView.paddingBottom
                            // Distance from the last visible item's bottom to the list's content
                            // bottom. It becomes negative when that item is only partly visible,
                            // which lets the panel scroll by more than its default distance.
                            val distance = listViewContentBottom - bottom
                            unfilledHeight = distance
                        }
                    }
                }
            })
        }
        binding.recyclerView.setPanelSwitchHelper(mHelper)
    }

    private fun scrollToBottom() {
    }

    private fun highlightAtAll() {
        highlightKeyword(getString(R.string.at_all))
    }

    private fun highlightKeyword(keyword: String) {
        binding.editText.text.let { text ->
            if (text.isNullOrEmpty()) return
            if (binding.editText.text?.contains(keyword) == true) {
                "$keyword".toRegex().findAll(text).map {
                    it.range.first to it.range.last
                }.toList().forEach {
                    text.setSpan(ChatActivityHighlightSpan(), it.first, it.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else {
                text.setSpan(ChatActivityHighlightSpan2(), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * Back first closes an open panel or the keyboard through the helper; the activity finishes
     * only when nothing was open.
     */
    override fun onBackPressed() {
        if (mHelper?.hookSystemBackByPanelSwitcher() == true) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops topic events for this chat and releases the helper's resources once the screen is
        // gone.
        topic?.let {
            unsubscribe(it)
        }
        liveMessageRecyclerHelper.destroy()
    }

    /**
     * Deletes one message on the server. On success the row is removed by messageId and the stored
     * copy is deleted; rows without an id or a topic are only logged.
     */
    internal fun deleteMessage(adapterPosition: Int, item: LiveMessageModel) {
        val messageId = item.messageId
        if (messageId == null) {
            Log.e(TAG, "deleteMessage item.messageId == null item=$item")
            return
        }
        val topic = topic
        if (topic.isNullOrEmpty()) {
            Log.e(TAG, "deleteMessage topic.isNullOrEmpty() item=$item")
            return
        }
        viewModel.deleteMessage(messageId, topic).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                }
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    liveMessageRecyclerHelper.removeByMessageIds(listOf(messageId.toString()))
                    deleteMessageByIdLocal(messageId)
                    ToastUtils.showShort(getString(R.string.delete_success))
                }
            }
        }
    }

    /**
     * Group version of deleteMessage. It also sends the sender's id, and on success it makes the
     * same changes on screen and in storage.
     */
    internal fun deleteGroupMessage(adapterPosition: Int, item: LiveMessageModel) {
        val messageId = item.messageId
        if (messageId == null) {
            Log.e(TAG, "deleteGroupMessage item.messageId == null item=$item")
            return
        }
        val topic = topic
        if (topic.isNullOrEmpty()) {
            Log.e(TAG, "deleteGroupMessage topic.isNullOrEmpty() item=$item")
            return
        }
        viewModel.deleteGroupMessage(messageId, topic, item.user?.userId?.toLong()).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                }
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    liveMessageRecyclerHelper.removeByMessageIds(listOf(messageId.toString()))
                    deleteMessageByIdLocal(messageId)
                    ToastUtils.showShort(getString(R.string.delete_success))
                }
            }
        }
    }

    /**
     * Deletes all of one member's messages on the server. On success the rows are removed by user
     * id and the whole stored conversation is cleared.
     */
    internal fun deleteGroupAllMessage(adapterPosition: Int, item: LiveMessageModel) {
        val userId = item.user?.userId
        if (userId == null) {
            Log.e(TAG, "deleteGroupAllMessage userId = null item=$item")
            return
        }
        val topic = topic
        if (topic.isNullOrEmpty()) {
            Log.e(TAG, "deleteGroupAllMessage topic.isNullOrEmpty() item=$item")
            return
        }
        viewModel.deleteGroupAllMessage(topic, userId.toLong()).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                }
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    liveMessageRecyclerHelper.removeByMessageByUserId(userId)
                    deleteUserChatMessageListLocal()
                    ToastUtils.showShort(getString(R.string.delete_success))
                }
            }
        }
    }

    /**
     * Puts a member on the group's ban list. Success is only toasted; the member's messages stay
     * listed.
     */
    internal fun blackUser(adapterPosition: Int, item: LiveMessageModel) {
        val userId = item.user?.userId
        if (userId == null) {
            Log.e(TAG, "blackUser userId = null item=$item")
            return
        }
        val topic = topic
        if (topic.isNullOrEmpty()) {
            Log.e(TAG, "blackUser topic.isNullOrEmpty() item=$item")
            return
        }
        viewModel.groupBanUser(topic, userId.toLong()).apply {
            observe(this@ChatActivity) {
                when (it) {
                    is ResultState.Loading -> {
                    }
                    is ResultState.Fail -> {
                        ToastUtils.showShort(it.message)
                    }
                    is ResultState.Success -> {
                        ToastUtils.showShort(getString(R.string.add_black_room_success))
                    }
                }
            }
        }

    }

    /**
     * Removes a member from the group. Success is only toasted; the list changes when the kick-out
     * message arrives through the bus.
     */
    internal fun groupRemoveUser(adapterPosition: Int, item: LiveMessageModel) {
        val userId = item.user?.userId
        if (userId == null) {
            Log.e(TAG, "blackUser userId = null item=$item")
            return
        }
        val topic = topic
        if (topic.isNullOrEmpty()) {
            Log.e(TAG, "blackUser topic.isNullOrEmpty() item=$item")
            return
        }
        viewModel.groupRemoveUser(topic, userId.toLong()).apply {
            observe(this@ChatActivity) {
                when (it) {
                    is ResultState.Loading -> {
                    }
                    is ResultState.Fail -> {
                        ToastUtils.showShort(it.message)
                    }
                    is ResultState.Success -> {
                        ToastUtils.showShort(getString(R.string.kick_out_success))
                    }
                }
            }
        }

    }

    /**
     * Checks the envelope's current state before deciding which view to open; the floating loader
     * covers the screen during the request.
     */
    private fun checkHongBao(envelopeId: Long?, item: LiveMessageModel) {
        viewModel.checkHongBao(envelopeId).apply {
            observe(this@ChatActivity) {
                when (it) {
                    is ResultState.Loading -> {
                        binding.loadingFloat.isVisible = true
                    }
                    is ResultState.Fail -> {
                        binding.loadingFloat.isVisible = false
                        ToastUtils.showShort(it.message)
                    }
                    is ResultState.Success -> {
                        binding.loadingFloat.isVisible = false
                        val data = it.data
                        if (data is EnvelopeCheckResponseBean) {
                            // Status 1, 3 or 4 opens the envelope dialog with the sender and
                            // message fields. Any other status opens the envelope detail screen.
                            if (data.status == 1 || data.status == 3 || data.status == 4) {
                                ChatEnvelopeDialogFragment.getInstance(
                                    data.status ?: 0, data.hongBaoId, item.user?.avatar, item.user?.nickname,
                                    item.message?.activeTime, item.message?.channelId, item.message?.channelType, item.message?.counts,
                                    item.message?.cover, item.message?.endTime, item.message?.name, item.message?.settleType, item.message?.sign
                                ).show(supportFragmentManager, "ChatEnvelopeDialogFragment")
                            } else {
                                EnvelopeDetailActivity.open(this@ChatActivity, data.hongBaoId)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches the member count for the current topic and updates the title. Loading and failure
     * states are ignored, so the title keeps its last count.
     */
    private fun refreshGroupUserCount(){
        viewModel.groupChatInfo(topic.orEmpty()).observe(this){
            when(it){
                is ResultState.Loading->{}
                is ResultState.Fail->{}
                is ResultState.Success->{
                    val data = it.data
                    if (data is GroupChatInfoBean){
                        userCount = data.userCount
                        updateTitle()
                    }
                }
            }
        }
    }
}
