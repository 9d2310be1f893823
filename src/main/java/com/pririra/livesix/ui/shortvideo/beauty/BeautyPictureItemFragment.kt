/*
 * Shows one feed item as a swipeable set of pictures with author details, counters and action
 * buttons, all drawn from a VideoBean. The bean arrives through initSmartFragmentData, and
 * initView reads it once to fill the views; safe calls mean a missing bean leaves fields blank or
 * hidden. The update* methods redraw each counter from the bean. Like, collect, follow and share
 * change the bean and the view at once, call the view model, and undo the change on a Fail result.
 * LiveEventBus events keep follow and selection state in step with changes made elsewhere, and
 * onResume opens a pending comment dialog and reports a watch until one succeeds.
 */
package com.pririra.livesix.ui.shortvideo.beauty

import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.live.base.spf.SPF
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.copyTextToClipboard
import com.f.l.y.common.tools.ext.formatTimeForVideoComment
import com.f.l.y.common.tools.ext.setNetImage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.WebViewActivity
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentShortVideoItemBeautyBinding
import com.pririra.livesix.mqtt.event.OnAccountStatusChangeEvent
import com.pririra.livesix.ui.gallery.singlecolumn.preview.PreviewPictureSingleActivity
import com.pririra.livesix.ui.guess.profile.ProfileActivity
import com.pririra.livesix.ui.shortvideo.RecommendShortVideoFragment
import com.pririra.livesix.ui.shortvideo.ShortVideoItemViewModel
import com.pririra.livesix.ui.shortvideo.bean.VideoBean
import com.pririra.livesix.ui.shortvideo.comment.VideoCommentDialog
import com.pririra.livesix.ui.shortvideo.download.DownloadVideoDialog
import com.pririra.livesix.ui.shortvideo.event.OnCollectVideoStateChangedEvent
import com.pririra.livesix.ui.shortvideo.event.OnLikeVideoStateChangedEvent
import com.pririra.livesix.ui.shortvideo.focus.event.OnFollowSuccessEvent
import com.pririra.livesix.ui.shortvideo.search.VideoSearchActivity
import com.pririra.livesix.ui.shortvideo.share.ShareVideoDialog
import com.pririra.livesix.ui.shortvideo.share.ShareVideoInfoDialog
import com.pririra.livesix.utils.IntentUtil
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.utils.router.Router
import com.smart.adapter.interf.SmartFragmentImpl

class BeautyPictureItemFragment : BaseFragment<FragmentShortVideoItemBeautyBinding>(), SmartFragmentImpl<VideoBean> {

    /**
     * Scoped to this fragment. Each action call returns a LiveData that is observed with the
     * fragment as owner, so every tap adds a fresh observer on a new LiveData.
     */
    private val mViewModel: ShortVideoItemViewModel by viewModels()

    /**
     * Assigned only in initSmartFragmentData. The counters stored here are the source that the
     * update* methods redraw from.
     */
    private var mVideoBean: VideoBean? = null
    /**
     * Pending comment to open. onResume opens the dialog with it once and then clears it, so a
     * later resume does not reopen the dialog.
     */
    var commentId: Long? = null
    /**
     * Set to true only after a successful watch call. Until then, every onResume tries again.
     */
    private var isWatched: Boolean = false
    /**
     * Defaults to true. onResume applies it to both the share icon and the share count, so
     * setIsShowShare shows its effect at the next resume.
     */
    private var isShowShare : Boolean = true

    override fun initView() {
        var summary = mVideoBean?.summary?:""

        val realLabels = arrayListOf<String>()
        val colors = arrayListOf<Int>()
        mVideoBean?.labels?.forEach {
            summary += " \u200b#$it"
            realLabels.add(" \u200b#$it")
            colors.add(R.color.color_cd2d30)
        }
        // The title is hidden only when there is no summary and no labels, because any label makes
        // the summary non-empty.
        if (summary.isEmpty()) {
            binding.tvVideoTitle.setVisibility(View.GONE)
        } else {
            binding.tvVideoTitle.setVisibility(View.VISIBLE)
            binding.tvVideoTitle.setLabels(realLabels) { label ->
                val realText = label.removePrefix(" \u200b#")
                if (realText.isNotEmpty()) {
                    VideoSearchActivity.open(requireContext(), VideoSearchActivity.TAB_INDEX_SHORT_VIDEO, realText)
                }
            }
            binding.tvVideoTitle.text = summary
        }

        binding.tvAuthor.text = "@${mVideoBean?.nickName}"
        // The author name and the avatar both open the profile on "works", but only when the bean
        // has a userId.
        binding.tvAuthor.setOnClickListener {
            val userId = mVideoBean?.userId
            if (userId != null) {
                ProfileActivity.open(requireContext(), userId, "works")
            }
        }

        // A null createTime leaves the text null.
        binding.tvTime.text = mVideoBean?.createTime?.formatTimeForVideoComment(binding.tvTime.context)

        binding.ivAvatar.setNetImage(mVideoBean?.userAvatar, isCircle = true, placeholder = R.drawable.ic_avatar_placeholder, errorHolder = R.drawable.ic_avatar_placeholder)
        binding.ivAvatar.setOnClickListener {
            val userId = mVideoBean?.userId
            if (userId != null) {
                ProfileActivity.open(requireContext(), userId, "works")
            }
        }

        // A null follow flag counts as not followed, so the follow button is shown.
        binding.ivFollow.visibility = if (mVideoBean?.follow == true) View.GONE else View.VISIBLE
        binding.ivFollow.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                follow()
            } else {
                LoginActivity.open(requireContext())
            }
        }

        // Each of these sets its listener and its text from the current bean. They are called
        // again after every change to the bean.
        updateThumbUp()
        updateComment()
        updateCollect()
        updateShareCount() // 更新分享数量
        binding.ivShare.setOnClickListener { showShareDialog() }
        val advUrl = mVideoBean?.advUrl
        // The row is shown only for a non-empty advUrl. The click reads advUrl again at click time
        // and checks only for null.
        binding.llAd.visibility = if (!advUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.llAd.setOnClickListener {
            val url = mVideoBean?.advUrl
            if (url != null){
                Router.openActivityOrBrowser(requireContext(),url)
            }
        }
        val regionTagIconUrl = mVideoBean?.regionTag?.iconUrl
        // The region icon is loaded without placeholders and is hidden when its URL is null or
        // empty.
        if (!regionTagIconUrl.isNullOrEmpty()) {
            binding.ivRegionTag.visibility = View.VISIBLE
            binding.ivRegionTag.setNetImage(mVideoBean?.regionTag?.iconUrl, placeholder = null, errorHolder = null)
        } else {
            binding.ivRegionTag.visibility = View.GONE
        }

        // The row is shown only when showAi is exactly true. SPF.aiSwitchurl is read at click
        // time, and the click does nothing while it is null.
        if(mVideoBean?.showAi == true) {
            binding.llAi.visibility = View.VISIBLE
            binding.llAi.setOnClickListener {
                SPF.aiSwitchurl?.let {aiUrl->
                    WebViewActivity.startActivity(requireContext(), aiUrl, "ai")
                }
            }
        }else{
            binding.llAi.visibility = View.GONE
        }

        // The row is hidden when betTag is null or when title, desc and iconUrl are all empty.
        // Otherwise it is shown even if url is null, and then a click does nothing.
        if(mVideoBean?.betTag == null || (mVideoBean?.betTag?.title.isNullOrEmpty() && mVideoBean?.betTag?.desc.isNullOrEmpty()
                    && mVideoBean?.betTag?.iconUrl.isNullOrEmpty())){
            binding.llBetting.visibility = View.GONE
        }else{
            binding.llBetting.visibility = View.VISIBLE
            binding.llBetting.setOnClickListener {
                mVideoBean?.betTag?.url?.let { url ->
                    Router.openActivityOrBrowser(requireContext(),url)
                }
            }

            if(mVideoBean?.betTag?.iconUrl.isNullOrEmpty()){
                binding.ivBetting.visibility = View.GONE
            }else{
                binding.ivBetting.visibility = View.VISIBLE
                // The coin drawable serves as both the placeholder and the error image.
                binding.ivBetting.setNetImage(mVideoBean?.betTag?.iconUrl, errorHolder = R.drawable.icon_betting_coin, placeholder = R.drawable.icon_betting_coin)
            }

            binding.tvBettingTitle.text = mVideoBean?.betTag?.title
            binding.tvBettingDes.text = mVideoBean?.betTag?.desc

            // The divider is shown when either the title or the description has text.
            if(mVideoBean?.betTag?.title.isNullOrEmpty() && mVideoBean?.betTag?.desc.isNullOrEmpty()){
                binding.lineBet.visibility = View.GONE
            }else{
                binding.lineBet.visibility = View.VISIBLE
            }
        }
        // Built last. The banner is set up only when pictures exist.
        initBanner()

    }

    /**
     * 显示分享弹窗
     */
    private fun showShareDialog() {
        val shareVideoDialog = ShareVideoDialog.instance(mVideoBean?.id, true)
        // Each of the three callbacks ends with shareIncr, which runs whether or not a link was
        // present.
        shareVideoDialog.onClickShareLink = {
            mVideoBean?.shareLink?.let { sharelink ->
                shareVideoDialog.requireContext().copyTextToClipboard(sharelink)
                ToastUtils.showShort(shareVideoDialog.getString(R.string.copy_success_to_share))
            }
            shareIncr()
        }
        shareVideoDialog.onClickShareToSystem = {
            val systemShareText = if (mVideoBean?.shareText.isNullOrEmpty()) mVideoBean?.shareLink.orEmpty() else "${mVideoBean?.shareText}${mVideoBean?.shareLink.orEmpty()}"
            if (systemShareText.isNotEmpty()) {
                IntentUtil.startShare(shareVideoDialog.requireContext(), systemShareText)
            }
            shareIncr()
        }

        shareVideoDialog.onClickShareWechatVideo = {
            mVideoBean?.shareLink?.let { shareLink ->
                shareVideoDialog.requireContext().copyTextToClipboard(shareLink)
                ToastUtils.showShort(shareVideoDialog.getString(R.string.copy_success_to_share))
                // Copies the link and shows the toast before opening WeChat with the same link.
                IntentUtil.gotoWechat(shareVideoDialog.requireContext(), shareLink)
            }
            shareIncr()
        }

        shareVideoDialog.show(childFragmentManager, "ShareVideoDialog")
    }

    /**
     * 显示分享视频详情弹窗
     */
    private fun showShareVideoInfo() {
        ShareVideoInfoDialog.instance(mVideoBean?.id).show(childFragmentManager, "ShareVideoInfoDialog")
    }

    /**
     * 分享增量
     */
    private fun shareIncr() {
        // Optimistic update: the count goes up at once and goes back to the old value, which may
        // be null, on Fail. For example, null becomes 1, and a Fail restores null so the "share"
        // text shows again. Loading and Success keep the new count.
        val videoId = mVideoBean?.id
        if (videoId != null) {
            // 更新分享数量
            val oldShareCount = mVideoBean?.shareCount
            mVideoBean?.shareCount = (oldShareCount ?: 0) + 1
            updateShareCount()
            
            mViewModel.shareIncr(videoId).observe(this) {
                when (it) {
                    is ResultState.Fail -> {
                        // 请求失败，恢复原来的数量
                        mVideoBean?.shareCount = oldShareCount
                        updateShareCount()
                    }
                    else -> {
                        // 分享增量成功，保持更新的数量
                    }
                }
            }
        }
    }

    /**
     * 更新分享数量显示
     */
    private fun updateShareCount() {
        val shareCount = mVideoBean?.shareCount
        // A null, zero or negative count shows the label text instead of a number.
        if (shareCount != null && shareCount > 0) {
            binding.tvShare.text = formatNumber(shareCount)
        } else {
            binding.tvShare.text = getString(R.string.share)
        }
    }

    /**
     * 显示保存短视频弹窗
     */
    private fun showDownloadVideoDialog(isShareToWechat: Boolean) {
        val videoId = mVideoBean?.id ?: return
        DownloadVideoDialog.instance(videoId, isShareToWechat).show(childFragmentManager, "DownloadVideoDialog")
    }

    /**
     * 更新点赞View
     */
    private fun updateThumbUp() {
        // Selection comes from bean.thumbUp. The listener is reassigned on every call, which
        // replaces the previous one.
        binding.ivThumbUp.isSelected = mVideoBean?.thumbUp == true
        binding.ivThumbUp.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                thumbUpVideo()
            } else {
                LoginActivity.open(requireContext())
            }
        }

        val thumbUpCount = mVideoBean?.thumbUpCount
        // The same rule applies as for shares: a null or zero count shows the "like" label.
        binding.tvThumbUp.text = if (thumbUpCount != null && thumbUpCount > 0) formatNumber(thumbUpCount) else getString(R.string.picture_like)
    }

    /**
     * 更新评论View
     */
    private fun updateComment() {
        // Comment counts change through addCommentCount and the dialog's onUpdateCommentCount
        // callback.
        binding.ivComment.setOnClickListener { showCommentDialog() }

        val commentCount = mVideoBean?.commentCount
        binding.tvComment.text = if (commentCount != null && commentCount > 0) formatNumber(commentCount) else getString(R.string.picture_comment)
    }

      /**
     * 更新收藏View
     */
    private fun updateCollect() {
        // Follows the same pattern as updateThumbUp, using the collect flag and collectCount.
        binding.ivCollect.isSelected = mVideoBean?.collect == true
        binding.ivCollect.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                collectVideo()
            } else {
                LoginActivity.open(requireContext())
            }
        }
        val collectCount = mVideoBean?.collectCount
        binding.tvCollect.text = if (collectCount != null && collectCount > 0) formatNumber(collectCount) else getString(R.string.picture_collect)
    }

    private fun formatNumber(number: Int): String {
        // Only counts strictly above 10000 are shortened, using integer division. 10000 stays
        // "10000", 15000 becomes "1w" and 25999 becomes "2w".
        return if (number > 10000) {
            number.div(10000).toString() + "w"
        } else {
            number.toString()
        }
    }
    private fun initBanner(){
        val banners = mVideoBean?.picInfoList
        // With a null or empty picInfoList, no adapter or page callback is set.
        if (banners != null && banners.isNotEmpty()) {
            val beautyPictureBannerAdapter = BeautyPictureBannerAdapter()
            beautyPictureBannerAdapter.setOnItemClickListener { _, itemView, position ->
                val data = beautyPictureBannerAdapter.items[position]
                // Passes the tapped item view so the preview can animate from it, together with
                // the picture's original URL.
                PreviewPictureSingleActivity.open(requireActivity(), itemView, data.originalUrl)
            }
            beautyPictureBannerAdapter.submitList(banners)
            binding.bannerBeauty.adapter = beautyPictureBannerAdapter
            binding.bannerBeauty.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The indicator is set only from this callback, so it reflects the list size
                    // and the page that was selected.
                    binding.indicatorView.setPageAndCount(banners.size, position)
                }
            })


        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        
    }

    /**
     * 对象订阅
     */
    override fun initObserver() {
        // An account event with code 1 resets the follow, like and collect visuals. The bean's
        // flags and counts are left unchanged.
        LiveEventBus.get(OnAccountStatusChangeEvent::class.java).observe(this) {
            if (it.event == 1) {
                binding.ivFollow.visibility = View.VISIBLE
                binding.ivThumbUp.isSelected = false
                binding.ivCollect.isSelected = false
            }
        }
        // Only events for this author's userId change the follow icon. follow() posts this same
        // event, so the fragment's own success also arrives here.
        LiveEventBus.get(OnFollowSuccessEvent::class.java).observe(this) {
            if (it.isFollow) {
                if (it.userId != null && it.userId == mVideoBean?.userId) {
                    binding.ivFollow.visibility = View.GONE
                }
            } else {
                if (it.userId != null && it.userId == mVideoBean?.userId) {
                    binding.ivFollow.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun thumbUpVideo() {
        val videoId = mVideoBean?.id
        if (videoId != null) {
            // The button's selected state, not bean.thumbUp, is treated as the current state. An
            // un-like never drops the count below 0.
            val oldValue = binding.ivThumbUp.isSelected
            val thumbUpCount = mVideoBean?.thumbUpCount?:0
            if (oldValue){
                mVideoBean?.thumbUpCount = if (thumbUpCount>0 ) thumbUpCount-1 else 0
            }else{
                mVideoBean?.thumbUpCount = thumbUpCount+1
            }
            // updateThumbUp resets isSelected from bean.thumbUp, which has not changed, so the new
            // state must be set after it. For example, unselected with 5 becomes 6 and selected,
            // and a Fail restores 5 and unselected.
            updateThumbUp()
            binding.ivThumbUp.isSelected = !oldValue
            mViewModel.thumbUpVideo(!oldValue, videoId).observe(this) {
                when (it) {
                    is ResultState.Loading -> {
                        // The button is disabled while the request runs to block repeat taps, and
                        // re-enabled on Success or Fail.
                        binding.ivThumbUp.isEnabled = false
                    }

                    is ResultState.Success -> {
                        binding.ivThumbUp.isEnabled = true
                        // Broadcasts the new like state for this video id to other screens.
                        LiveEventBus.get(OnLikeVideoStateChangedEvent::class.java).post(OnLikeVideoStateChangedEvent(!oldValue, mVideoBean?.id))

                    }

                    is ResultState.Fail -> {
                        binding.ivThumbUp.isEnabled = true
                        ToastUtils.showShort(it.message)
                        mVideoBean?.thumbUpCount = thumbUpCount
                        updateThumbUp()
                        binding.ivThumbUp.isSelected = oldValue
                    }
                }
            }
        }
    }

    private fun collectVideo() {
        val videoId = mVideoBean?.id
        if (videoId != null) {
            // Mirrors thumbUpVideo: counts change optimistically, the count floors at 0, and
            // selection is set after updateCollect because that call reads the unchanged bean
            // flag.
            val oldValue = binding.ivCollect.isSelected
            val collectCount = mVideoBean?.collectCount?:0
            if (oldValue){
                mVideoBean?.collectCount = if (collectCount>0 ) collectCount-1 else 0
            }else{
                mVideoBean?.collectCount = collectCount+1
            }
            updateCollect()
            binding.ivCollect.isSelected = !oldValue
            mViewModel.collectVideo(!oldValue, videoId).observe(this) {
                when (it) {
                    is ResultState.Loading -> {
                        binding.ivCollect.isEnabled = false
                    }

                    is ResultState.Success -> {
                        binding.ivCollect.isEnabled = true
                        // Broadcasts the new collect state for this video id.
                        LiveEventBus.get(OnCollectVideoStateChangedEvent::class.java).post(OnCollectVideoStateChangedEvent(!oldValue, mVideoBean?.id))
                    }

                    is ResultState.Fail -> {
                        binding.ivCollect.isEnabled = true
                        ToastUtils.showShort(it.message)
                        mVideoBean?.collectCount = collectCount
                        updateCollect()
                        binding.ivCollect.isSelected = oldValue
                    }
                }
            }
        }
    }

    private fun follow() {
        val userId = mVideoBean?.userId
        if (userId != null) {
            // Always sends follow=true. The button is hidden at once and shown again only on Fail.
            // bean.follow is not updated here.
            binding.ivFollow.visibility = View.GONE
            mViewModel.followUser(true, userId).observe(this) {
                when (it) {
                    is ResultState.Loading -> {

                    }

                    is ResultState.Success -> {
                        LiveEventBus.get(OnFollowSuccessEvent::class.java).post(OnFollowSuccessEvent(true, userId))
                    }

                    is ResultState.Fail -> {
                        binding.ivFollow.visibility = View.VISIBLE
                        ToastUtils.showShort(it.message)
                    }
                }
            }
        }
    }

    fun addCommentCount() {
        // A null count is treated as 0, so the first comment shows "1".
        mVideoBean?.commentCount = (mVideoBean?.commentCount ?: 0) + 1
        updateComment()
    }

    /**
     * 显示评论弹窗
     */
    fun showCommentDialog(commentId: Long? = null) {
        val videoId = mVideoBean?.id
        if (videoId != null) {
            val commentDialog = VideoCommentDialog.instance(videoId, commentId, null)
            commentDialog.onSendCommentSuccess = { addCommentCount() }
            // Replaces the count with the value reported by the dialog instead of incrementing it.
            commentDialog.onUpdateCommentCount = {
                mVideoBean?.commentCount = it
                updateComment()
            }
            commentDialog.show(childFragmentManager, "VideoCommentDialog")
        }
    }

    fun setCommentId(commentId: Long) {
        this.commentId = commentId
    }

    private fun watch(videoId: Long) {
        // Skipped when logged out. Failures leave isWatched false, so the next resume retries.
        if (UserInfoManager.isLogin()) {
            mViewModel.watch(videoId).observe(this) {
                when (it) {
                    is ResultState.Loading -> {

                    }

                    is ResultState.Success -> {
                        isWatched = true
                    }

                    is ResultState.Fail -> {

                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Opens the dialog with the pending comment and then clears it, so it opens only once.
        if (commentId != null) {
            showCommentDialog(commentId)
            commentId = null
        }
        binding.ivShare.visibility = if (isShowShare) View.VISIBLE else View.GONE
        binding.tvShare.visibility = if (isShowShare) View.VISIBLE else View.GONE
        if (!isWatched) {
            mVideoBean?.id?.let { watch(it) }
        }

        // post defers the read until layout has run, so the measured height is available. The
        // height is passed only when the parent is RecommendShortVideoFragment.
        binding.clBottomInfo.post {
            val parent = parentFragment
            if (parent is RecommendShortVideoFragment) {
                parent.updateVideoTaskLottieBottomArea(binding.clBottomInfo.height)
            }
        }
    }

    override fun initSmartFragmentData(bean: VideoBean) {
        // The bean is stored only. Views are not refreshed here; initView reads it later.
        mVideoBean = bean
    }

    fun setIsShowShare(isShowShare: Boolean) {
        this.isShowShare = isShowShare
    }
}
