/*
 * Shows a full-screen, transparent and undimmed dialog where the user writes a comment, attaches
 * up to nine picked images and sends both through onSendClickListener. Construction sets up the
 * window, the image button, the text watcher and the send button, then opens the soft keyboard.
 * show() builds a PanelSwitchHelper once, to switch between the keyboard and the emoji panel.
 * Picked images are copied to the sandbox, compressed with Luban and added to the adapter. Its
 * item list is the state that the send-button check, the picker limit and the send callback all
 * read.
 */
package com.pririra.livesix.ui.shortvideo.comment.input

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener
import com.effective.android.panel.interfaces.listener.OnViewClickListener
import com.effective.android.panel.utils.isSystemInsetsAnimationSupport
import com.effective.android.panel.view.panel.IPanelView
import com.effective.android.panel.view.panel.PanelView
import com.live.base.spf.SPF
import com.f.l.y.common.tools.GlideEngine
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
import com.pririra.livesix.databinding.DialogCommentMutilImageInputBinding
import com.pririra.livesix.ui.live.chatroom.ChatSendImageAdapter
import com.pririra.livesix.ui.live.chatroom.view.EmojiPanelView
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.utils.deleteOnCursor
import com.pririra.livesix.utils.insertTextAfterCursor
import com.pririra.livesix.view.softinput.showSoftInput2
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * 输入框弹窗
 */
class MutilImageCommentInputDialog(
    private val activity: Activity,
    private val atUserName: String = "",
    private val atUserId: Int = 0

) : Dialog(activity), DialogInterface.OnKeyListener {
    /**
     * Stays null until the first show(), so onKey returns false for back before the dialog has
     * been shown.
     */
    private var mHelper: PanelSwitchHelper? = null
    /**
     * Inflated at construction from the dialog's own layoutInflater; init hands its root to
     * setContentView.
     */
    internal val mBinding = DialogCommentMutilImageInputBinding.inflate(layoutInflater)

    /**
     * Items are image paths. Deleting one removes it by position, hides the list when nothing is
     * left and re-checks whether send is allowed.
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

    /**
     * Receives the adapter's image paths, the trimmed text and whether the @ mention is still
     * present. While it is null, tapping send does nothing and the dialog stays open.
     */
    var onSendClickListener: ((images: List<String>, content: String, isAtUser: Boolean) -> Unit)? =
        null

    init {
        setContentView(mBinding.root)

        // Both sizes are MATCH_PARENT, with a transparent background and no dim, so the layout
        // alone draws the whole screen. ADJUST_RESIZE resizes the window when the keyboard
        // appears.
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

        // A logged-in user clears the red-dot flag and opens the album. Anyone else is sent to
        // login and the dialog closes.
        mBinding.flImage.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                SPF.isShowSendImageDot = false
                openAlbum()
            } else {
                LoginActivity.open(context)
                dismiss()
            }
        }
        // The flag is read only here, so clearing it in the click above takes effect in dialogs
        // built afterwards.
        mBinding.imageBtnDot.visibility = if (SPF.isShowSendImageDot) View.VISIBLE else View.GONE
        setOnKeyListener(this)
        initView()
        mBinding.editText.showSoftInput2()
        // Without an item animator, additions and removals appear at once.
        mBinding.rvImage.itemAnimator = null
        mBinding.rvImage.adapter = adapter
    }


    /**
     * Opens an image-only gallery. The selection limit is MAX_IMAGE_COUNT minus the non-empty
     * paths already held: with 4 attached, 5 more can be picked.
     */
    private fun openAlbum() {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.getInstance())
            .setMaxSelectNum(MAX_IMAGE_COUNT - adapter.items.filter{it.isNotEmpty()}.size)
            .setSandboxFileEngine(object : UriToFileTransformEngine {
                // Copies each picked source into the app sandbox and reports the pair (source
                // path, sandbox path) through the callback.
                override fun onUriToFileAsyncTransform(
                    context: Context?,
                    srcPath: String?,
                    mineType: String?,
                    call: OnKeyValueResultCallbackListener?
                ) {
                    call?.onCallback(
                        srcPath,
                        SandboxTransformUtils.copyPathToSandbox(
                            context,
                            srcPath, mineType
                        )
                    )
                }
            })
            .setCompressEngine(object : CompressFileEngine {

                override fun onStartCompress(
                    context: Context?,
                    source: ArrayList<Uri>,
                    call: OnKeyValueResultCallbackListener?
                ) {
                    // Files below 500 KB are skipped by Luban. Each success reports the compressed
                    // file's absolute path for its source, and each failure reports null for it.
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
                // Appends each result's availablePath. A null result adds nothing, but list
                // visibility and the send state are still recomputed.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.forEach {
                        adapter.add(it.availablePath)
                    }
                    mBinding.rvImage.visibility =
                        if (adapter.items.isNotEmpty()) View.VISIBLE else View.GONE
                    updateSendEnable()
                }

                // Cancelling leaves the attached images unchanged.
                override fun onCancel() {
                }

            })
    }

    @Override
    override fun show() {
        // Builds the helper only once. It uses the dialog's window when that window supports
        // system insets animation, and the activity's window otherwise.
        if (mHelper == null) {
            mHelper =
                PanelSwitchHelper.Builder(window!!.let { if (it.isSystemInsetsAnimationSupport()) it else activity.window },
                    mBinding.root) //可选
                    .addKeyboardStateListener(object : OnKeyboardStateListener {
                        @Override
                        override fun onKeyboardChange(
                            visible: Boolean,
                            height: Int
                        ) {
                            Log.d("ChatDialog", "系统键盘是否可见 : " + visible + " 高度为：" + height)
                        }
                    }) //可选
                    .addEditTextFocusChangeListener(object : OnEditFocusChangeListener {
                        @Override
                        override fun onFocusChange(view: View?, hasFocus: Boolean) {
                            Log.d("ChatDialog", "输入框是否获得焦点 : $hasFocus")
                        }
                    }) //可选
                    .addViewClickListener(object : OnViewClickListener {
                        @Override
                        override fun onClickBefore(view: View?) {
                            Log.d("ChatDialog", "点击了View : $view")
                        }
                    }) //可选
                    .addPanelChangeListener(object : OnPanelChangeListener {
                        @Override
                        override fun onKeyboard() {
                            Log.d("ChatDialog", "唤起系统输入法")
                            // The emotion button's selected state tracks whether the emoji panel
                            // is open; showing the keyboard clears it.
                            mBinding.emotionBtn.isSelected = false
                        }

                        @Override
                        override fun onNone() {
                            Log.d("ChatDialog", "隐藏所有面板")
                            mBinding.emotionBtn.isSelected = false
                        }

                        @Override
                        override fun onPanel(panel: IPanelView?) {
                            Log.d("ChatDialog", "唤起面板 : $panel")
                            // Only a PanelView with id panel_emotion selects the button. Any other
                            // IPanelView leaves the state as it was.
                            if (panel is PanelView) {
                                mBinding.emotionBtn.isSelected =
                                    panel.id == R.id.panel_emotion
                            }
                        }

                        @Override
                        override fun onPanelSizeChange(
                            panelView: IPanelView?,
                            portrait: Boolean,
                            oldWidth: Int,
                            oldHeight: Int,
                            width: Int,
                            height: Int
                        ) {
                            // The emoji callbacks are attached again on each size change of the
                            // emoji panel. A tapped emoji is inserted at the cursor, and delete
                            // removes text at the cursor. A null emoji would throw at it!!.
                            if (panelView is PanelView) {
                                if (panelView.id == R.id.panel_emotion) {
                                    val emojiPanelView =
                                        mBinding.root
                                            .findViewById<EmojiPanelView>(R.id.emoji_panel_view)

                                    emojiPanelView.onEmojiClick = {
                                        mBinding.editText.insertTextAfterCursor(it!!)
                                    }
                                    emojiPanelView.onDeleteClick = {
                                        mBinding.editText.deleteOnCursor()
                                    }

                                }
                            }
                        }
                    }) //可选
                    .logTrack(true) //output log
                    .build()
        }
        // The helper must exist before the dialog becomes visible.
        super.show()
    }

    private fun initView() {
        mBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Every edit re-runs the send check, so the button follows both the text and the
            // images.
            override fun afterTextChanged(s: Editable) {
                updateSendEnable()
            }
        })

        // The watcher is already attached, so this prefill ("@name " with a trailing space)
        // enables send straight away.
        if (atUserName.isNotEmpty()) {
            mBinding.editText.setText("@${atUserName} ")
        }

        // Tapping the empty area outside the input closes the dialog.
        mBinding.emptyView.setOnClickListener {
            dismiss()
        }

        mBinding.send.setOnClickListener {
            // Null or empty text becomes "". Anything else is trimmed, so "  hi  " becomes "hi".
            val content =
                mBinding.editText.text?.let {
                    if (TextUtils.isEmpty(it)) ""
                    else it.trim().toString()
                } ?: ""
            onSendClickListener?.let {
                // Looks at the untrimmed full text. If atUserName is empty, this is false.
                val isAt = atUserName.isNotEmpty() &&
                    (mBinding.editText.text?.contains("@${atUserName}") ?: false)
                // The dialog closes only after the listener has been invoked.
                it.invoke(adapter.items, content, isAt)
                dismiss()
            }
        }
    }

    /**
     * 发送按钮是否可用
     */
    private fun updateSendEnable() {
        // Send is enabled when the trimmed text is non-empty or at least one image is attached. "
        // " with no images leaves it disabled.
        val enable =
            !TextUtils.isEmpty(mBinding.editText.text?.trim()) || adapter.items.isNotEmpty()
        if (enable) {
            mBinding.send.setEnabled(true)
        } else {
            mBinding.send.setEnabled(false)
        }
    }

    /**
     * Only ACTION_UP of back goes to the helper, whose result decides whether the event is
     * consumed. Other keys, and back before show(), return false and keep the default handling.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        return when {
            event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK -> {
                mHelper?.hookSystemBackByPanelSwitcher() ?: false
            }
            else -> false
        }
    }

    companion object {
        /**
         * Caps the images per comment; openAlbum subtracts the images already attached from it.
         */
        private const val MAX_IMAGE_COUNT = 9
    }
}
