/*
 * Shows a full-screen, transparent dialog for writing a comment or a reply, optionally with one
 * picked image, and passes the text, image path and media to onSendClickListener. The constructor
 * sets up the window, wires the image button, text watcher and send button, then fills in any
 * given text and media. show() builds a PanelSwitchHelper once; it switches between the keyboard
 * and the emoji panel, and it routes emoji taps into the edit text. The send button is enabled by
 * the same rule in three places: non-blank text, or a non-empty image path.
 */
package com.pririra.livesix.ui.shortvideo.comment.input

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener
import com.effective.android.panel.interfaces.listener.OnViewClickListener
import com.effective.android.panel.utils.isSystemInsetsAnimationSupport
import com.effective.android.panel.view.panel.IPanelView
import com.effective.android.panel.view.panel.PanelView
import com.f.l.y.common.tools.GlideEngine
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.setNetImage
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.databinding.DialogCommentMessageInputBinding
import com.pririra.livesix.ui.live.chatroom.view.EmojiPanelView
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.utils.deleteOnCursor
import com.pririra.livesix.utils.insertTextAfterCursor
import com.pririra.livesix.view.softinput.showSoftInput2
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * Takes the reply target's name for the hint, text to prefill, and media to show at start; a null
 * localMedia starts with no image.
 */
class CommentInputDialog(
    private val activity: Activity,
    private val replyUserName: String = "",
    private val content: String? = "",
    private val localMedia: LocalMedia?
) :
    Dialog(activity), DialogInterface.OnKeyListener {

    companion object {
        private const val TAG = "ChatDialog"
    }

    /**
     * Stays null until the first show(); until then onKey never consumes the back key.
     */
    private var mHelper: PanelSwitchHelper? = null
    /**
     * Receives trimmed text or null, the image path or null, and the last media shown; while it is
     * null, tapping send neither sends nor dismisses.
     */
    var onSendClickListener: ((content: String?, imageUrl: String?, media: LocalMedia?) -> Unit)? =
        null
    internal val mBinding = DialogCommentMessageInputBinding.inflate(layoutInflater)

    /**
     * Set by showImage and read only when send is tapped.
     */
    private var mLocalMedia: LocalMedia? = null

    /**
     * 预览路径 : [LocalMedia.getAvailablePath]
     */
    private var mAvailablePath: String? = null

    /**
     * initView runs before the text is prefilled, so the watcher already sees that text and
     * enables send for it.
     */
    init {
        setContentView(mBinding.root)
        window?.let {
            it.setGravity(Gravity.CENTER)
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            // The attributes are changed and then assigned back, so the window takes the
            // full-screen size.
            it.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                it.attributes = this
            }
            // A transparent background with zero dim lets the host screen show through around the
            // input bar.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setDimAmount(0f)
        }

        // Logged-out users are sent to login instead of the picker, so no image can be attached
        // without a session.
        mBinding.flImage.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                openAlbum()
            } else {
                LoginActivity.open(context)
            }
        }

        setOnKeyListener(this)
        initView()
        mBinding.editText.showSoftInput2()

        // Puts the cursor after the prefilled text, for example at index 5 for "hello".
        if (content?.isNotEmpty() == true) {
            mBinding.editText.setText(content)
            mBinding.editText.setSelection(content.length)
        }
        localMedia?.let {
            showImage(it)
        }
    }

    /**
     * Opens the gallery for a single image, copies the pick into the sandbox, compresses it with
     * Luban, and shows the result.
     */
    private fun openAlbum() {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.getInstance())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setSandboxFileEngine { context, srcPath, mineType, call ->
                call?.onCallback(
                    srcPath,
                    SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
                )
            }
            .setCompressEngine(CompressFileEngine { context, list, call ->
                Luban.with(context)
                    .load(list)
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
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Only results with a non-empty path are shown; if several arrived, each call to
                // showImage replaces the one before, so the last one stays.
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    result?.forEach {
                        if (!it.availablePath.isNullOrEmpty()) {
                            showImage(it)
                        }
                    }

                }

                override fun onCancel() {
                }

            })
    }

    /**
     * Stores the media and its path, recomputes send, and picks the preview view by shape.
     */
    private fun showImage(it: LocalMedia) {
        mLocalMedia = it

        mAvailablePath = it.availablePath
        // With empty text, send depends on the path alone; any text enables it.
        mBinding.send.isEnabled =
            if (TextUtils.isEmpty(mBinding.editText.text)) !mAvailablePath.isNullOrEmpty() else true
        mBinding.flChooseImage.visibility = View.VISIBLE
        mBinding.ivDeleteImage.visibility = View.VISIBLE
        mBinding.ivDeleteImage.setOnClickListener { deleteImage() }
        // Portrait and square images use the vertical view, e.g. 1080x1080 or 720x1280; only width
        // greater than height, such as 1280x720, uses the horizontal one.
        if (it.height >= it.width) {
            mBinding.ivVertical.visibility = View.VISIBLE
            mBinding.ivHorizontal.visibility = View.GONE
            mBinding.ivVertical.setNetImage(mAvailablePath)
        } else {
            mBinding.ivVertical.visibility = View.GONE
            mBinding.ivHorizontal.visibility = View.VISIBLE
            mBinding.ivHorizontal.setNetImage(mAvailablePath)
        }
    }

    /**
     * Clearing the path means send stays enabled only when the edit text has text.
     */
    private fun deleteImage() {
        mAvailablePath = null
        mBinding.send.isEnabled =
            if (TextUtils.isEmpty(mBinding.editText.text)) !mAvailablePath.isNullOrEmpty() else true
        mBinding.flChooseImage.visibility = View.GONE
    }

    /**
     * Builds the helper only on the first show, so showing the dialog again reuses the same
     * listeners.
     */
    override fun show() {
        //初始化了mHelper操作
        if (mHelper == null) {
            //支持系统 insets 动画时使用 dialog 的 window，否则使用 activity 的 window
            val window = window!!.let {
                // Where system insets animation is supported the dialog's own window is used;
                // otherwise the activity's window is used.
                if (isSystemInsetsAnimationSupport(it)) it else activity.window
            }

            mHelper = PanelSwitchHelper.Builder(window, mBinding.root).addKeyboardStateListener(
                object : OnKeyboardStateListener {
                    override fun onKeyboardChange(visible: Boolean, height: Int) {
                        Log.d(TAG, "系统键盘是否可见 : $visible 高度为：$height")
                    }
                }
            ).addEditTextFocusChangeListener(object : OnEditFocusChangeListener {
                override fun onFocusChange(view: View, hasFocus: Boolean) {
                    Log.d(TAG, "输入框是否获得焦点 : $hasFocus")
                }
            }).addViewClickListener(object : OnViewClickListener {
                override fun onClickBefore(view: View) {
                    Log.d(TAG, "点击了View : ${view}")
                }
            })
                .addPanelChangeListener(object : OnPanelChangeListener {
                    override fun onKeyboard() {
                        Log.d(TAG, "唤起系统输入法")
                        mBinding.emotionBtn.isSelected = false
                    }

                    override fun onNone() {
                        Log.d(TAG, "隐藏所有面板")
                        mBinding.emotionBtn.isSelected = false
                    }

                    override fun onPanel(view: IPanelView) {
                        Log.d(TAG, "唤起面板 : ${view}")
                        // The emotion button is selected only while the emoji panel is open;
                        // onKeyboard and onNone clear it.
                        if (view is PanelView) {
                            mBinding.emotionBtn.isSelected = view.id == R.id.panel_emotion
                        }
                    }

                    override fun onPanelSizeChange(
                        panelView: IPanelView,
                        portrait: Boolean,
                        oldWidth: Int,
                        oldHeight: Int,
                        width: Int,
                        height: Int
                    ) {
                        // The emoji callbacks are attached when the emoji panel's size changes,
                        // and each time they replace the earlier lambdas; each tap inserts at the
                        // cursor or deletes at the cursor.
                        if (panelView is PanelView && panelView.id == R.id.panel_emotion) {
                            val emojiPanelView = mBinding.root.findViewById<EmojiPanelView>(
                                R.id.emoji_panel_view
                            )
                            emojiPanelView.onEmojiClick = {
                                mBinding.editText.insertTextAfterCursor(it!!)
                            }
                            emojiPanelView.onDeleteClick = {
                                mBinding.editText.deleteOnCursor()
                            }
                        }
                    }

                }).logTrack(true)
                .build()
        }
        super.show()
    }

    /**
     * 初始化
     */
    private fun initView() {
        // Limits the length and keeps send enabled or disabled as the text changes.
        mBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Pasting 1005 characters keeps the first 1000, puts the cursor at the end and
                // shows a toast; setText calls this method once more with length 1000, so the cut
                // does not repeat.
                if (editable.length > 1000) {
                    val subString = editable.subSequence(0, 1000).let { return@let it.toString() }
                    mBinding.editText.apply {
                        setText(subString)
                        setSelection(subString.length)
                    }
                    ToastUtils.showShort(mBinding.editText.context.getString(R.string.comment_max_count_limit_1000))
                }
                // The text is trimmed, so text made only of spaces leaves send disabled unless an
                // image path is set.
                mBinding.send.isEnabled =
                    if (TextUtils.isEmpty(editable.trim())) !mAvailablePath.isNullOrEmpty() else true
            }
        })

        // The reply hint is the localized prefix followed by the name; with no name the default
        // comment hint is used.
        if (replyUserName.isNotEmpty()) {
            mBinding.editText.hint = context.getString(R.string.reply_to) + replyUserName
        } else {
            mBinding.editText.setHint(R.string.video_comment_hint)
        }

        // A tap on the empty area outside the input dismisses the dialog.
        mBinding.emptyView.setOnClickListener {
            dismiss()
        }
        mBinding.send.setOnClickListener {
            // Empty text gives null; otherwise the trimmed text, which can be "" when only spaces
            // were typed alongside an image.
            val content: String? = mBinding.editText.run {
                if (this.text.isNullOrEmpty()) null else this.text!!.trim().toString()
            }
            onSendClickListener?.let {
                it(
                    content,
                    mAvailablePath,
                    mLocalMedia)
                dismiss()

            }
        }
    }

    /**
     * Only the key-up of back is passed to the helper; it decides whether to consume it, and false
     * lets the dialog handle back itself.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEvent.ACTION_UP == event.action && keyCode == KeyEvent.KEYCODE_BACK) {
            return mHelper?.hookSystemBackByPanelSwitcher() ?: false
        }
        return false
    }

}
