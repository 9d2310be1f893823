/*
 * Lets the user change a group's name and avatar and save them. open() passes the topic, current
 * icon and name as extras, which are read lazily. initView fills the form and wires the clicks. A
 * picture picked from the gallery is kept in localAvatar. When one is set, submit uploads it first
 * and then calls update() with the returned address; otherwise it calls update() directly with a
 * null avatar. The confirm button is recomputed by updateConfirm after every edit and every pick.
 * A successful update posts the change events and finishes the screen.
 */
package com.pririra.livesix.ui.chatroom.groupchat.groupinfo.groupavatarname

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.f.l.y.common.tools.GlideEngine
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.setNetImage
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
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityGroupChatAvatarNameBinding
import com.pririra.livesix.ui.chatroom.groupchat.event.OnChangeGroupIconEvent
import com.pririra.livesix.ui.chatroom.groupchat.event.OnChangeGroupNameEvent
import com.pririra.livesix.view.softinput.hideSoftInput
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * 群聊-群名称和头像设置界面
 *
 * A picked avatar is uploaded first; the group is then updated with the uploaded address and the
 * name, and the other screens are told through OnChangeGroupIconEvent / OnChangeGroupNameEvent.
 */
class GroupAvatarNameActivity : BaseActivity<ActivityGroupChatAvatarNameBinding>() {

    companion object {
        private const val KEY_TOPIC = "KEY_TOPIC"
        private const val KEY_ICON = "KEY_ICON"
        private const val KEY_NAME = "KEY_NAME"

        /**
         * The three extras are the screen's only input; each is read back by the lazy properties
         * below.
         */
        fun open(context: Context, topic: String, icon: String, name: String) {
            context.startActivity(
                Intent(context, GroupAvatarNameActivity::class.java).apply {
                    putExtra(KEY_TOPIC, topic)
                    putExtra(KEY_ICON, icon)
                    putExtra(KEY_NAME, name)
                }
            )
        }
    }

    /**
     * A missing topic or name becomes "", so updateConfirm and update never see null here.
     */
    private val topic by lazy { intent.getStringExtra(KEY_TOPIC) ?: "" }
    /**
     * The icon stays nullable and goes straight to showAvatar, which passes it to setNetImage with
     * the placeholder drawables.
     */
    private val icon by lazy { intent.getStringExtra(KEY_ICON) }
    private val name by lazy { intent.getStringExtra(KEY_NAME) ?: "" }

    private val viewModel by viewModels<GroupAvatarNameViewModel>()

    // 选中的本地头像, null while the avatar is unchanged
    private var localAvatar: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.clToolbar)
            .init()

        binding.ivBack.setOnClickListener { finish() }
        showAvatar(icon)
        binding.etGroupName.setText(name)
        // The watcher is attached after setText(name), so that first fill does not trigger it.
        binding.etGroupName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateConfirm()
            }
        })
        // Clearing goes through the watcher, which hides the clear button and disables confirm.
        binding.edtClear.setOnClickListener { binding.etGroupName.setText("") }
        binding.ivGroupChatAvatar.setOnClickListener { openGallery() }
        binding.tvChangeAvatar.setOnClickListener { openGallery() }
        binding.tvConfirm.setOnClickListener {
            binding.etGroupName.hideSoftInput()
            submit()
        }
        // This call sets the starting state explicitly because the watcher missed the initial
        // fill. For example, with name "Fans" unchanged and no picture picked, newName equals name
        // and localAvatar is null, so confirm starts disabled.
        updateConfirm()
    }

    override fun initObserver() {
    }

    override fun initData() {
    }

    private fun showAvatar(url: String?) {
        binding.ivGroupChatAvatar.setNetImage(
            url,
            isCircle = true,
            isCenterCrop = true,
            placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder
        )
    }

    /**
     * Confirm needs a non-blank name, and either a new avatar or a name other than the current one.
     */
    private fun updateConfirm() {
        // Trimming means "  Fans " compares equal to "Fans". The clear button looks at the
        // untrimmed text, so spaces-only input shows the clear button while confirm stays
        // disabled.
        val newName = binding.etGroupName.text?.trim()?.toString() ?: ""
        binding.edtClear.visibility = if (binding.etGroupName.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvConfirm.isEnabled = newName.isNotEmpty() && (localAvatar != null || newName != name)
    }

    private fun openGallery() {
        // Picks a single image and copies it into the app sandbox. Luban then compresses it,
        // leaving files under 500 KB as they are; on error it reports a null compressed path for
        // that source.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.getInstance())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setSandboxFileEngine { context, srcPath, mineType, call ->
                call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
            }
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context)
                    .load(source)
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
                override fun onCancel() {}

                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Only the first result is used. A cancelled or empty pick leaves the earlier
                    // choice and preview unchanged.
                    val path = result?.firstOrNull()?.availablePath
                    if (!path.isNullOrEmpty()) {
                        localAvatar = path
                        showAvatar(path)
                        updateConfirm()
                    }
                }
            })
    }

    private fun submit() {
        val newName = binding.etGroupName.text?.trim()?.toString() ?: ""
        // This guard repeats the confirm rule, so an empty name never reaches the server.
        if (newName.isEmpty()) return
        val avatarPath = localAvatar
        // With no new picture, the upload is skipped and only the name is sent.
        if (avatarPath == null) {
            update(null, newName)
            return
        }
        // Each submit observes a new LiveData tied to this activity. The loading overlay appears
        // on Loading, and a Fail hides it and shows the server message.
        viewModel.uploadAvatar(File(avatarPath)).observe(this) {
            when (it) {
                is ResultState.Loading -> binding.floaloading.visibility = View.VISIBLE
                is ResultState.Fail -> {
                    binding.floaloading.visibility = View.GONE
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    // The upload answers with the address of the stored image.
                    val url = it.data as? String
                    // Data that is missing, empty or not a String counts as a failure. The overlay
                    // is hidden here because update() will not run to hide it.
                    if (url.isNullOrEmpty()) {
                        binding.floaloading.visibility = View.GONE
                        ToastUtils.showShort(getString(R.string.net_error_try_again))
                    } else {
                        // The overlay stays visible and carries on into update()'s own Loading
                        // state.
                        update(url, newName)
                    }
                }
            }
        }
    }

    private fun update(avatar: String?, newName: String) {
        // avatar is null exactly when no picture was picked, so only the name is sent with the
        // topic.
        viewModel.updateGroupChatAvatar(topic, avatar, newName).observe(this) {
            when (it) {
                is ResultState.Loading -> binding.floaloading.visibility = View.VISIBLE
                is ResultState.Fail -> {
                    binding.floaloading.visibility = View.GONE
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    binding.floaloading.visibility = View.GONE
                    ToastUtils.showShort(getString(R.string.setting_success))
                    // The icon event goes out only when a picture was picked. It carries the local
                    // file path, not the uploaded address.
                    localAvatar?.let { path ->
                        LiveEventBus.get(OnChangeGroupIconEvent::class.java)
                            .post(OnChangeGroupIconEvent(topic, path))
                    }
                    // The name event is posted on every success, even when only the avatar
                    // changed.
                    LiveEventBus.get(OnChangeGroupNameEvent::class.java)
                        .post(OnChangeGroupNameEvent(topic, newName))
                    finish()
                }
            }
        }
    }
}
