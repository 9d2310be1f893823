/*
 * Shows a bottom sheet of share actions for a video or an image. onViewCreated builds the menu
 * from SPF.wxAvailable and the isImage argument. Most item clicks call a lambda that the host
 * assigns and then close the sheet. The WeChat session and timeline items instead ask
 * ShareViewModel for share data, show a loading view while waiting, and pass the result to
 * shareLinkToWechat. Hosts should assign the callback lambdas after creating the dialog through
 * instance, because each one defaults to doing nothing.
 */
package com.pririra.livesix.ui.shortvideo.share

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.live.base.spf.SPF
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.DialogVideoShareBinding
import com.pririra.livesix.ui.shortvideo.bean.CommonShareBean
import com.pririra.livesix.wxapi.shareLinkToWechat

class ShareVideoDialog : BaseBottomSheetDialogFragment<DialogVideoShareBinding>() {
    
    init {
        isDraggable = false
    }
    
    companion object {
        private const val KEY_ID = "KEY_ID"
        private const val KEY_IS_IMAGE = "KEY_IS_IMAGE"
        
        /**
         * Both values go into the fragment arguments, so they survive when the system recreates
         * the dialog. A null id is stored as null and is read back as -1L.
         */
        fun instance(id: Long? = null, isImage: Boolean = false): ShareVideoDialog {
            return ShareVideoDialog().apply {
                arguments = bundleOf(KEY_ID to id, KEY_IS_IMAGE to isImage)
            }
        }
    }
    
    /**
     * Falls back to -1L when there are no arguments or the id passed was null. getShareInfo treats
     * -1L as "no id".
     */
    private val id by lazy { arguments?.getLong(KEY_ID, -1L) ?: -1L }
    /**
     * Reads false when there are no arguments or the key is missing.
     */
    private val isImage by lazy { arguments?.getBoolean(KEY_IS_IMAGE) ?: false }
    
    private val mViewModel by viewModels<ShareViewModel>()
    
    /**
     * These are plain fields, not arguments, so a recreated dialog gets the no-op defaults back
     * unless the host assigns them again.
     */
    var onClickShareLink: () -> Unit = {}
    var onClickShareToSystem: () -> Unit = {}
    var onClickSaveToGalleryVideo: () -> Unit = {}
    var onClickShareWechatVideo: () -> Unit = {}
    var onClickVideoIFrame: () -> Unit = {}
    var onGetShareInfo: () -> Unit = {}
    
    private val adapter = VideoShareMenuAdapter().apply {
        setOnItemClickListener { _, _, position ->
            val item = items[position]
            // The WeChat session and timeline branches do not dismiss here. The sheet stays open
            // until getShareInfo gets a result, which lets the loading view show.
            when(item.type) {
                VideoShareMenuAdapter.MenuItemType.CopyLink -> {
                    onClickShareLink()
                    dismiss()
                }
                VideoShareMenuAdapter.MenuItemType.NormalWechat -> {
                    onClickShareWechatVideo()
                    dismiss()
                }
                VideoShareMenuAdapter.MenuItemType.WXSceneSession -> {
                    onGetShareInfo()
                    getShareInfo(false)
                }
                VideoShareMenuAdapter.MenuItemType.WXSceneTimeline -> {
                    onGetShareInfo()
                    getShareInfo(true)
                }
                VideoShareMenuAdapter.MenuItemType.SaveToGallery -> {
                    onClickSaveToGalleryVideo()
                    dismiss()
                }
                VideoShareMenuAdapter.MenuItemType.MoreShare -> {
                    onClickShareToSystem()
                    dismiss()
                }
                VideoShareMenuAdapter.MenuItemType.VideoIFrame -> {
                    onClickVideoIFrame()
                    dismiss()
                }
                else -> {}
            }
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // Turning off item animations stops the menu from animating when the list is submitted.
        binding.list.itemAnimator = null
        val list = mutableListOf<VideoShareMenuAdapter.MenuItem>()
        list.add(
            element = VideoShareMenuAdapter.MenuItem(
                VideoShareMenuAdapter.MenuItemType.CopyLink,
                R.mipmap.icon_link,
                R.string.share_link
            )
        )
        
        // When WeChat is available and the content is a video, the session share is handled inside
        // this dialog. Otherwise the host handles it through the NormalWechat callback. For
        // example, a video with WeChat available gets five items: CopyLink, WXSceneSession,
        // SaveToGallery, MoreShare and VideoIFrame. An image gets three: CopyLink, NormalWechat
        // and MoreShare.
        if (SPF.wxAvailable && !isImage) {
            list.add(
                element = VideoShareMenuAdapter.MenuItem(
                    VideoShareMenuAdapter.MenuItemType.WXSceneSession,
                    R.mipmap.icon_share_wechat,
                    R.string.share_to_wechat_session
                )
            )
        } else {
            list.add(
                element = VideoShareMenuAdapter.MenuItem(
                    VideoShareMenuAdapter.MenuItemType.NormalWechat,
                    R.mipmap.icon_share_wechat,
                    R.string.share_to_wechat
                )
            )
        }
        if (!isImage) {
            list.add(
                element = VideoShareMenuAdapter.MenuItem(
                    VideoShareMenuAdapter.MenuItemType.SaveToGallery,
                    R.mipmap.icon_image,
                    R.string.save_video_to_gallery
                )
            )
        }
        list.add(
            element = VideoShareMenuAdapter.MenuItem(
                VideoShareMenuAdapter.MenuItemType.MoreShare,
                R.mipmap.icon_dialog_share,
                R.string.share_to_system
            )
        )
        if (!isImage) {
            list.add(
                element = VideoShareMenuAdapter.MenuItem(
                    VideoShareMenuAdapter.MenuItemType.VideoIFrame,
                    R.mipmap.icon_video_iframe,
                    R.string.video_iframe
                )
            )
        }
        
        // The list is submitted before the adapter is attached to the RecyclerView, so the menu
        // appears in one pass.
        adapter.submitList(list)
        binding.list.adapter = adapter
    }
    
    private fun getShareInfo(isTimeline: Boolean) {
        // Turns the -1L sentinel back into null, so the view model gets no id rather than -1.
        val id = if (id == -1L) null else id
        // The dialog itself is the lifecycle owner, so the observer stops receiving updates once
        // the dialog is destroyed.
        mViewModel.commonShare(id).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    binding.loading.visibility = View.VISIBLE
                }
                is ResultState.Fail -> {
                    binding.loading.visibility = View.GONE
                    // On failure the sheet stays open with its menu, so the user can tap a WeChat
                    // item again.
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    binding.loading.visibility = View.GONE
                    val data = it.data
                    // A success whose data is not a CommonShareBean closes the sheet without
                    // sharing. Missing url, title or desc values are passed as empty strings. The
                    // last argument picks timeline (true) or session (false), based on the menu
                    // item that was tapped.
                    if (data is CommonShareBean) {
                        if (isTimeline) {
                            shareLinkToWechat(
                                data.url ?: "",
                                data.title ?: "",
                                data.desc ?: "",
                                data._icon,
                                true
                            )
                            dismiss()
                        } else {
                            shareLinkToWechat(
                                data.url ?: "",
                                data.title ?: "",
                                data.desc ?: "",
                                data._icon,
                                false
                            )
                            dismiss()
                        }
                    } else {
                        dismiss()
                    }
                }
            }
        }
    }
}
