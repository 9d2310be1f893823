/*
 * Shows a full-screen transparent dialog for writing a live-room chat message. The constructor
 * sets up the window, the picture strip, the @AI toggle, the album button, the text watcher, an
 * optional prefilled @mention and the send button. show() builds, only once, the panel helper that
 * switches between the keyboard and the emoji panel, and onKey lets that helper handle the back
 * key. Every change to the text or to the picture list calls updateSendEnable. Send reads the
 * state at the moment of the tap, passes it to the listener and dismisses the dialog.
 */
package com.pririra.livesix.ui.live.chatroom

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener
import com.effective.android.panel.utils.isSystemInsetsAnimationSupport
import com.effective.android.panel.view.panel.IPanelView
import com.effective.android.panel.view.panel.PanelView
import com.f.l.y.common.tools.GlideEngine
import com.f.l.y.common.tools.ToastUtils
import com.live.base.spf.SPF
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.databinding.DialogLiveMessageInputBinding
import com.pririra.livesix.ui.live.chatroom.view.EmojiPanelView
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.utils.deleteOnCursor
import com.pririra.livesix.utils.insertTextAfterCursor
import com.pririra.livesix.view.softinput.showSoftInput2
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * 直播间聊天输入框: text with emoji, an optional @ of someone, and pictures from the album.
 * In a room with the AI assistant, "@AI助手" is on at first; while it is on, pictures can't be
 * added. Send hands over the trimmed text, the picked pictures, whether the @ is still in the
 * text, and whether the AI is addressed.
 */
class LiveMessageInputDialog(
    private val activity: Activity,
    private val aiEnable: Boolean,
    private val atUserName: String = "",
    private val atUserId: Int = 0
) : Dialog(activity), DialogInterface.OnKeyListener {

    /**
     * The helper is built on the first show() and reused for every later show.
     */
    private var mHelper: PanelSwitchHelper? = null
    private val mBinding = DialogLiveMessageInputBinding.inflate(layoutInflater)

    /**
     * This listener is optional; with none set, send just dismisses the dialog.
     */
    private var onSendClickListener: ((text: String?, files: List<File>?, isAtUser: Boolean, isAtAi: Boolean) -> Unit)? =
        null

    fun setOnSendClickListener(listener: (text: String?, files: List<File>?, isAtUser: Boolean, isAtAi: Boolean) -> Unit) {
        onSendClickListener = listener
    }

    /**
     * Removing the last picture hides the strip. Send is rechecked because the text alone may be
     * blank.
     */
    private val adapter = ChatSendImageAdapter().apply {
        addOnItemChildClickListener(R.id.ivDeleteImage) { _, _, position ->
            removeAt(position)
            if (items.isEmpty()) {
                mBinding.rvImage.visibility = View.GONE
            }
            updateSendEnable()
        }
    }

    init {
        setContentView(mBinding.root)
        // The window fills the screen, with a transparent background and no dim. ADJUST_RESIZE
        // makes the layout shrink above the keyboard, and taps on emptyView outside the input box
        // dismiss the dialog.
        window?.apply {
            setGravity(Gravity.CENTER)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            val lp = attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            attributes = lp
            setBackgroundDrawable(ColorDrawable(0))
            setDimAmount(0f)
        }
        mBinding.rvImage.itemAnimator = null
        mBinding.rvImage.adapter = adapter

        mBinding.flAtAi.visibility = if (aiEnable) View.VISIBLE else View.GONE
        // The selected state of tvAtAi is the only record of the @AI choice; it starts on exactly
        // when aiEnable is true.
        mBinding.tvAtAi.isSelected = aiEnable
        mBinding.flAtAi.setOnClickListener {
            mBinding.tvAtAi.isSelected = !mBinding.tvAtAi.isSelected
        }

        mBinding.imageBtnDot.visibility = if (SPF.isShowSendImageDot) View.VISIBLE else View.GONE
        mBinding.flImage.setOnClickListener {
            // The checks run in order. A logged-out user is sent to login and the dialog closes. A
            // selected @AI blocks pictures with a toast. Otherwise the new-feature dot is cleared
            // for good and the album opens.
            when {
                !UserInfoManager.isLogin() -> {
                    LoginActivity.open(context)
                    dismiss()
                }
                mBinding.tvAtAi.isSelected -> ToastUtils.showShort(context.getString(R.string.at_ai_image_limit))
                else -> {
                    SPF.isShowSendImageDot = false
                    mBinding.imageBtnDot.visibility = View.GONE
                    openAlbum()
                }
            }
        }

        mBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                updateSendEnable()
            }
        })
        // The mention is prefilled with a trailing space and the cursor moves to the end. The
        // watcher is already attached, so send becomes enabled.
        if (atUserName.isNotEmpty()) {
            mBinding.editText.setText("@${atUserName} ")
            mBinding.editText.setSelection(mBinding.editText.text?.length ?: 0)
        }
        mBinding.emptyView.setOnClickListener { dismiss() }
        mBinding.send.setOnClickListener {
            val text = mBinding.editText.text?.trim()?.toString() ?: ""
            // For example, with atUserName "Tom" and atUserId 5, the mention counts only while the
            // raw text still contains "@Tom". An id of 0 or an empty name makes it false.
            val isAtUser = atUserId != 0 && atUserName.isNotEmpty() &&
                    mBinding.editText.text?.contains("@${atUserName}") == true
            // Blank picture paths are dropped, so the file list may be empty but is never null.
            onSendClickListener?.invoke(
                text,
                adapter.items.filter { it.isNotEmpty() }.map { File(it) },
                isAtUser,
                aiEnable && mBinding.tvAtAi.isSelected
            )
            dismiss()
        }
        updateSendEnable()
        setOnKeyListener(this)
        // The keyboard opens as soon as the dialog is built.
        mBinding.editText.showSoftInput2()
    }

    private fun openAlbum() {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.getInstance())
            .setMaxSelectNum(MAX_IMAGE_COUNT - adapter.items.size)
            .setSandboxFileEngine(object : UriToFileTransformEngine {
                override fun onUriToFileAsyncTransform(
                    context: Context?,
                    srcPath: String?,
                    mineType: String?,
                    call: OnKeyValueResultCallbackListener?
                ) {
                    call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
                }
            })
            .setCompressEngine(object : CompressFileEngine {
                override fun onStartCompress(
                    context: Context?,
                    source: ArrayList<Uri>,
                    call: OnKeyValueResultCallbackListener?
                ) {
                    // Luban leaves files under 500 KB uncompressed; on error it reports a null
                    // compressed path for that source.
                    Luban.with(context).load(source)
                        .ignoreBy(500)
                        .setCompressListener(object : OnNewCompressListener {
                            override fun onStart() {}
                            override fun onSuccess(source: String, compressFile: File) {
                                call?.onCallback(source, compressFile.absolutePath)
                            }

                            override fun onError(source: String, e: Throwable) {
                                call?.onCallback(source, null)
                            }
                        }).launch()
                }
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // New pictures are appended after the ones already in the strip. Blank paths
                    // are skipped, and the strip shows only when something is in it.
                    result?.forEach { media ->
                        media.availablePath?.takeIf { it.isNotEmpty() }?.let { adapter.add(it) }
                    }
                    mBinding.rvImage.visibility = if (adapter.items.isNotEmpty()) View.VISIBLE else View.GONE
                    updateSendEnable()
                }

                override fun onCancel() {}
            })
    }

    override fun show() {
        if (mHelper == null) {
            mHelper = PanelSwitchHelper.Builder(
                window!!.let { if (it.isSystemInsetsAnimationSupport()) it else activity.window },
                mBinding.root
            )
                .addPanelChangeListener(object : OnPanelChangeListener {
                    override fun onKeyboard() {
                        mBinding.emotionBtn.isSelected = false
                    }

                    override fun onNone() {
                        mBinding.emotionBtn.isSelected = false
                    }

                    // Only a PanelView updates the button, which is selected exactly while the
                    // emotion panel is the one shown.
                    override fun onPanel(panel: IPanelView?) {
                        if (panel is PanelView) {
                            mBinding.emotionBtn.isSelected = panel.id == R.id.panel_emotion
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
                        // The emoji callbacks are set on each size change of the emotion panel;
                        // they insert at the cursor and delete before it.
                        if (panelView is PanelView && panelView.id == R.id.panel_emotion) {
                            val emojiPanelView = mBinding.root.findViewById<EmojiPanelView>(R.id.emoji_panel_view)
                            emojiPanelView.onEmojiClick = { mBinding.editText.insertTextAfterCursor(it) }
                            emojiPanelView.onDeleteClick = { mBinding.editText.deleteOnCursor() }
                        }
                    }
                })
                .build()
        }
        super.show()
    }

    /**
     * 发送按钮是否可用: some text (trimmed) or a picture.
     */
    private fun updateSendEnable() {
        // Whitespace-only text with no pictures keeps send disabled.
        mBinding.send.isEnabled = !mBinding.editText.text?.trim().isNullOrEmpty() || adapter.items.isNotEmpty()
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean =
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            // On key release, the back key goes to the panel helper to consume. Returning false,
            // including before the helper exists, leaves the dialog's normal back handling in
            // place.
            mHelper?.hookSystemBackByPanelSwitcher() ?: false
        } else {
            false
        }

    companion object {
        /**
         * This is the limit on pictures per message, across all album openings.
         */
        private const val MAX_IMAGE_COUNT = 9
    }
}
