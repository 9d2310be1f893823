/*
 * Shows the signed-in user's avatar, nickname and intro, and starts their edits. Every display
 * path goes through bindUserInfo: initView fills it from the cached user info, four bus events
 * refill it from the cache, and initData binds a freshly fetched account bean. Avatar edits run
 * pick, sandbox copy, compress and upload in that order. On success the cache is rewritten and an
 * account-status event is posted, which this fragment's own observer turns into a rebind.
 */
package com.pririra.livesix.mine

import android.view.View
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.common.tools.GlideEngine
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.setNetImage
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.pririra.livesix.R
import com.pririra.livesix.account.api.bean.AccountResponseBean
import com.pririra.livesix.account.vm.AccountViewModel
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentUserInfoBinding
import com.pririra.livesix.mine.event.OnIntroAuditEvent
import com.pririra.livesix.mine.event.OnNicknameAuditEvent
import com.pririra.livesix.mine.intro.OnChangeUserIntroEvent
import com.pririra.livesix.mine.intro.UserInfoIntroActivity
import com.pririra.livesix.mqtt.event.OnAccountStatusChangeEvent
import com.pririra.livesix.utils.UserInfoManager
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * @description：编辑资料fragment (头像、昵称、个人简介), hosted by UserInfoActivity
 *
 * A nickname or intro waiting for audit shows the audit text with an "under review" tag.
 */
class UserInfoFragment : BaseFragment<FragmentUserInfoBinding>(), View.OnClickListener {

    /**
     * Scoped to this fragment by viewModels, and used both for the fetch in initData and for the
     * avatar upload.
     */
    private val mAccountViewModel by viewModels<AccountViewModel>()

    override fun initView() {
        binding.ivBack.setOnClickListener(this)
        binding.llAvatar.setOnClickListener(this)
        binding.llNickname.setOnClickListener(this)
        binding.llSummary.setOnClickListener(this)
        // Fills the screen at once from cached info, before the fetch in initData answers.
        bindUserInfo(UserInfoManager.getUserInfo())
    }

    override fun initObserver() {
        // None of the four events below passes data that is used here. Each handler only rereads
        // the cache, so the screen changes only if UserInfoManager was updated before the post.
        LiveEventBus.get(OnAccountStatusChangeEvent::class.java).observe(this) {
            bindUserInfo(UserInfoManager.getUserInfo())
        }
        LiveEventBus.get(OnNicknameAuditEvent::class.java).observe(this) {
            bindUserInfo(UserInfoManager.getUserInfo())
        }
        LiveEventBus.get(OnIntroAuditEvent::class.java).observe(this) {
            bindUserInfo(UserInfoManager.getUserInfo())
        }
        LiveEventBus.get(OnChangeUserIntroEvent::class.java).observe(this) {
            bindUserInfo(UserInfoManager.getUserInfo())
        }
    }

    override fun initData() {
        // Loading and Fail states are ignored, so a failed fetch leaves the cached values on
        // screen.
        mAccountViewModel.getUserInfo().observe(this) {
            if (it is ResultState.Success) {
                (it.data as? AccountResponseBean)?.let { bean -> bindUserInfo(bean) }
            }
        }
    }

    /**
     * Accepts null, in which case the avatar shows the placeholder, the nickname is blank and the
     * intro shows the prompt text.
     */
    private fun bindUserInfo(bean: AccountResponseBean?) {
        binding.ivAvatar.setNetImage(
            bean?.avatar,
            isCircle = true,
            placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder
        )
        val auditNickName = bean?.auditNickName
        // A pending audit value wins over the live one. For example, nickName "old" with
        // auditNickName "new" shows "new" plus the tag, while an empty audit value counts as none.
        binding.tvNickname.text = if (auditNickName.isNullOrEmpty()) bean?.nickName else auditNickName
        binding.tvNicknameState.visibility = if (auditNickName.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvNicknameState.setText(R.string.tag_video_under_review)

        val auditIntro = bean?.auditIntro
        val intro = if (auditIntro.isNullOrEmpty()) bean?.intro else auditIntro
        // The prompt string appears only when both the audit intro and the live intro are null or
        // empty.
        binding.tvSummary.text =
            if (intro.isNullOrEmpty()) getString(R.string.enter_modification_introduction) else intro
        // The tag follows the audit intro alone, not which text was shown.
        binding.tvSummaryState.visibility = if (auditIntro.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvSummaryState.setText(R.string.tag_video_under_review)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> popBackStack()
            R.id.llAvatar -> openGallery()
            R.id.llNickname -> EditNicknameActivity.open(requireContext())
            // Passes the live intro from the cache, not the pending audit one shown on screen.
            R.id.llSummary -> UserInfoIntroActivity.open(requireContext(), UserInfoManager.getUserInfo()?.intro)
        }
    }

    private fun openGallery() {
        // Picks a single image. Each picked file is copied into the app sandbox and then
        // compressed before the result callback runs.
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
                            // On compression failure the callback gets null as the compressed path
                            // for that source.
                            call?.onCallback(source, null)
                        }
                    }).launch()
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {}

                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Takes the availablePath of the first item only, so an empty or null result
                    // uploads nothing.
                    val path = result?.firstOrNull()?.availablePath
                    if (!path.isNullOrEmpty()) editAvatar(File(path))
                }
            })
    }

    /**
     * Uploads the picked picture and saves it as the avatar (editAvatar also sends the current
     * nickname); the stored user info then gets the new address.
     */
    private fun editAvatar(file: File) {
        val userInfo = UserInfoManager.getUserInfo()
        // A missing cached user sends an empty nickname.
        mAccountViewModel.editAvatar(file, userInfo?.nickName ?: "").observe(this) {
            when (it) {
                is ResultState.Loading -> {}
                is ResultState.Fail -> ToastUtils.showShort(it.message)
                is ResultState.Success -> {
                    // The new avatar address is written into the cached object and saved back as
                    // JSON. With no cached user this step is skipped, but the toast and event
                    // still follow.
                    userInfo?.let { info ->
                        info.avatar = it.data as? String
                        UserInfoManager.setUserInfo(Gson().toJson(info))
                    }
                    ToastUtils.showShort(getString(R.string.modify_success))
                    // The fragment observes this event itself, so it rebinds from the just-saved
                    // cache and shows the new avatar.
                    LiveEventBus.get(OnAccountStatusChangeEvent::class.java)
                        .post(OnAccountStatusChangeEvent(0))
                }
            }
        }
    }
}
