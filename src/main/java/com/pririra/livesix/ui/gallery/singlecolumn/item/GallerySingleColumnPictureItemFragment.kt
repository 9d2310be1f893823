/*
 * Shows one picture entry in a single-column gallery pager and handles the actions on it. initView
 * reads mPictureBean, so the bean must be set through initSmartFragmentData before the view is
 * built. Taps on the series name, avatar, cover, vote and share views open other screens or
 * dialogs. Like, collect and follow change the bean and the views at once, then call the view
 * model and roll the change back if the returned state is Fail. The bean is shared mutable state:
 * counts and flags written here are read back by the update methods to redraw the labels, and
 * event-bus observers keep the views in step with account and follow changes posted elsewhere.
 */
package com.pririra.livesix.ui.gallery.singlecolumn.item

import android.view.View
import androidx.fragment.app.viewModels
import com.live.base.spf.SPF
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.setNetImage
import com.f.l.y.common.tools.ext.setNetImageWithThumbnail
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.WebViewActivity
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentGallerySingleColumnPictureItemBinding
import com.pririra.livesix.mqtt.event.OnAccountStatusChangeEvent
import com.pririra.livesix.ui.gallery.api.bean.SearchPictureResponseBean
import com.pririra.livesix.ui.gallery.detail.PictureDetailActivity
import com.pririra.livesix.ui.gallery.detail.commentv2.PictureCommentDialog
import com.pririra.livesix.ui.gallery.series.SeriesActivity
import com.pririra.livesix.ui.gallery.share.SharePictureDialog
import com.pririra.livesix.ui.gallery.singlecolumn.preview.PreviewPictureSingleActivity
import com.pririra.livesix.ui.gallery.vote.VoteWithLoadingDialog
import com.pririra.livesix.ui.gallery.voterecord.VoteRecordActivity
import com.pririra.livesix.ui.guess.profile.ProfileActivity
import com.pririra.livesix.ui.shortvideo.focus.event.OnFollowSuccessEvent
import com.pririra.livesix.utils.UserInfoManager
import com.smart.adapter.interf.SmartFragmentImpl
import java.net.URLEncoder

class GallerySingleColumnPictureItemFragment : BaseFragment<FragmentGallerySingleColumnPictureItemBinding>(),
    SmartFragmentImpl<SearchPictureResponseBean.Picture> {

    /**
     * Null until initSmartFragmentData runs; every read uses a safe call, so a missing bean leaves
     * text blank and makes taps do nothing.
     */
    private var mPictureBean: SearchPictureResponseBean.Picture? = null
    private val mViewModel: GallerySingleColumnPictureItemViewModel by viewModels()
    /**
     * Pending comment id from setCommentId; onResume opens the comment dialog with it once, then
     * clears it so the dialog does not reopen on the next resume.
     */
    private var commentId: Long? = null
    /**
     * Applied in onResume rather than initView, so a setIsShowShare call made after the view
     * exists still takes effect on the next resume.
     */
    private var isShowShare = true

    override fun initView() {
        binding.tvIssue.text = mPictureBean?.periodName
        // A true isNew picks one background; false or null picks the other.
        if (mPictureBean?.isNew == true) {
            binding.tvIssue.setBackgroundResource(R.drawable.shape_radius_2_2e4590)
        } else {
            binding.tvIssue.setBackgroundResource(R.drawable.shape_radius_2_878796)
        }
        binding.tvPictureName.text = mPictureBean?.pictureName ?: ""
        // Visible only when seriesName is non-null and non-empty.
        binding.groupSeriesName.visibility = if (!mPictureBean?.seriesName.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.tvSeriesName.text = mPictureBean?.seriesName ?: ""
        binding.tvSeriesName.setOnClickListener {
            // Opening the series needs both regionType and seriesId; if either is null the tap
            // does nothing.
            val regionType = mPictureBean?.regionType ?: return@setOnClickListener
            val seriesId = mPictureBean?.seriesId ?: return@setOnClickListener
            val seriesName = mPictureBean?.seriesName
            SeriesActivity.open(requireContext(), regionType, seriesId, seriesName)
        }
        binding.ivAvatar.setNetImage(mPictureBean?.userAvatar, isCircle = true, placeholder = R.drawable.ic_avatar_placeholder, errorHolder = R.drawable.ic_avatar_placeholder)
        binding.ivAvatar.setOnClickListener {
            val targetUserId = mPictureBean?.userId
            if (targetUserId != null) {
                // regionType falls back to 1 when the bean has none, as it does for the detail
                // screen below.
                ProfileActivity.open(requireContext(), targetUserId, "gallery", mPictureBean?.regionType ?: 1)
            }
        }
        binding.flAliPlayerContainer.setOnClickListener {
            activity?.let { PreviewPictureSingleActivity.open(it, binding.ivCover, mPictureBean?.originPicture) }
        }
        binding.tvOpenOriginImage.setOnClickListener {
            val pictureId = mPictureBean?.pictureId ?: return@setOnClickListener
            val pictureTypeId = mPictureBean?.pictureTypeId ?: return@setOnClickListener
            PictureDetailActivity.open(
                requireContext(),
                mPictureBean?.regionType ?: 1,
                pictureId,
                pictureTypeId,
                mPictureBean?.pictureName
            )
        }
        // Hidden only when follow is true; false or null shows the follow button.
        binding.ivFollow.visibility = if (!(mPictureBean?.follow ?: false)) View.VISIBLE else View.GONE
        binding.ivFollow.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                follow()
            } else {
                LoginActivity.open(requireContext())
            }
        }
        updateThumbUp()
        updateComment()
        updateCollect()
        // Size the cover to the container width while keeping the picture's aspect ratio
        binding.flAliPlayerContainer.post {
            val width = mPictureBean?.width
            val height = mPictureBean?.height
            // If width or height is missing or not positive, the cover keeps its layout size and
            // no image is loaded at all.
            if (width != null && height != null && width > 0 && height > 0) {
                val containerWidth = binding.flAliPlayerContainer.width
                // Runs inside post so the container has been measured; earlier its width can still
                // be 0. Multiplying by 1.0 first makes the division floating-point. Example:
                // container 1080, picture 800×1200 gives 1080×1200/800 = 1620.
                val imageHeight = (containerWidth * 1.0 * height / width).toInt()
                binding.ivCover.layoutParams =  binding.ivCover.layoutParams.apply {
                    this.width = containerWidth
                    this.height = imageHeight
                }
                binding.ivCover.setNetImageWithThumbnail(mPictureBean?.originPicture,
                    mPictureBean?.pictureUrl,
                    R.drawable.icon_placeholder_beauty,
                    R.drawable.icon_placeholder_beauty)
            }
        }
        binding.ivShare.setOnClickListener {
            val pictureId = mPictureBean?.pictureId
            if (pictureId != null) {
                SharePictureDialog.instance(pictureId).show(childFragmentManager, "SharePictureDialog")
            }
        }
        binding.tvVoteRecord.setOnClickListener {
            val regionType = mPictureBean?.regionType ?: return@setOnClickListener
            val pictureId = mPictureBean?.pictureId ?: return@setOnClickListener
            val pictureTypeId = mPictureBean?.pictureTypeId ?: return@setOnClickListener
            VoteRecordActivity.open(requireContext(), regionType, pictureId, pictureTypeId, "")
        }
        binding.tvVote.setOnClickListener {
            val regionType = mPictureBean?.regionType ?: return@setOnClickListener
            val pictureId = mPictureBean?.pictureId ?: return@setOnClickListener
            VoteWithLoadingDialog.instance(pictureId, regionType).show(childFragmentManager, "VoteWithLoadingDialog")
        }

        // Read from SPF.aiSwitch only when the view is bound; a later change of the switch does
        // not show or hide the button here.
        binding.ivImageAi.visibility = if (SPF.aiSwitch) View.VISIBLE else View.GONE
        binding.ivImageAi.setOnClickListener {
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(requireContext())
            } else {
                // With no URL configured the tap does nothing; pictureUrl is URL-encoded so it can
                // sit as a query parameter value.
                val aiSwitchurl = SPF.aiSwitchurl ?: return@setOnClickListener
                val url = aiSwitchurl + "?originPicture=" + URLEncoder.encode(mPictureBean?.pictureUrl, "UTF-8")
                WebViewActivity.startActivity(requireContext(), url, "ai")
            }
        }
    }

    /**
     * Called after each optimistic change and each rollback; it re-reads thumbUp and thumbUpCount
     * from the bean, and the label shows the formatted count when it is above 0, else the plain
     * like text.
     */
    private fun updateThumbUp() {
        binding.ivThumbUp.isSelected = mPictureBean?.thumbUp == 1
        binding.ivThumbUp.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                thumbUpPicture()
            } else {
                LoginActivity.open(requireContext())
            }
        }

        binding.tvThumbUp.text = if ((mPictureBean?.thumbUpCount?:0) > 0) formatNumber(mPictureBean?.thumbUpCount?:0) else getString(R.string.picture_like)
    }

    private fun updateComment() {
        binding.ivComment.setOnClickListener {
            showCommentDialog()
        }

        binding.tvComment.text = if ((mPictureBean?.commentCount?:0) > 0) formatNumber(mPictureBean?.commentCount?:0) else getString(R.string.picture_comment)
    }

    private fun updateCollect() {
        binding.ivCollect.isSelected = mPictureBean?.collect == 1
        binding.ivCollect.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                collectPicture()
            } else {
                LoginActivity.open(requireContext())
            }
        }
        binding.tvCollect.text = if ((mPictureBean?.collectCount?:0) > 0) formatNumber(mPictureBean?.collectCount?:0) else getString(R.string.picture_collect)
    }

    /**
     * Values above 10000 are shown as whole units of 10000 with a "w" suffix, truncated: 25300
     * gives "2w", while exactly 10000 stays "10000".
     */
    private fun formatNumber(number: Int): String {
        return if (number > 10000) {
            "${number / 10000}w"
        } else {
            "$number"
        }
    }

    override fun initObserver() {
        // event 1 resets only the views (follow shown, like and collect unselected); the bean's
        // follow, thumbUp and collect fields keep their values.
        LiveEventBus.get(OnAccountStatusChangeEvent::class.java).observe(this){
            if(it.event == 1){
                binding.ivFollow.visibility = View.VISIBLE
                binding.ivThumbUp.isSelected = false
                binding.ivCollect.isSelected = false
            }
        }
        // Only events for this picture's author matter: isFollow hides the follow button,
        // otherwise it is shown again. Events for other users or with a null userId are ignored.
        // follow() posts this event itself, so every screen showing the same author updates.
        LiveEventBus.get(OnFollowSuccessEvent::class.java).observe(this){
            if(it.isFollow && it.userId != null) {
                if(it.userId == mPictureBean?.userId) {
                    binding.ivFollow.visibility = View.GONE
                }
            } else if(it.userId != null) {
                if(it.userId == mPictureBean?.userId) {
                    binding.ivFollow.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The current selected state sets the direction. Unliking lowers the count but never below 0
     * (5 gives 4, 0 stays 0), and liking adds one. isSelected and originCount are captured before
     * the change so a Fail can restore both the view and the bean.
     */
    private fun thumbUpPicture() {
        val pictureId = mPictureBean?.pictureId ?: return

        val isSelected = binding.ivThumbUp.isSelected
        val originCount = mPictureBean?.thumbUpCount ?: 0

        if (isSelected) {
            mPictureBean?.thumbUpCount = if (originCount <= 0) 0 else originCount - 1
            mPictureBean?.thumbUp = 0
        } else {
            mPictureBean?.thumbUpCount = originCount + 1
            mPictureBean?.thumbUp = 1
        }
        updateThumbUp()
        // The request carries the new state, !isSelected. The button is disabled while Loading and
        // re-enabled on Success or Fail. Each tap observes a fresh result with this fragment as
        // the owner.
        mViewModel.thumbUpPicture(!isSelected, pictureId).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    binding.ivThumbUp.isEnabled = false
                }

                is ResultState.Success -> {
                    binding.ivThumbUp.isEnabled = true
                }

                is ResultState.Fail -> {
                    binding.ivThumbUp.isEnabled = true
                    ToastUtils.showShort(it.message)
                    binding.ivThumbUp.isSelected = isSelected
                    mPictureBean?.thumbUp = if (isSelected) 1 else 0
                    mPictureBean?.thumbUpCount = originCount
                    updateThumbUp()
                }
            }
        }
    }

    /**
     * Same optimistic toggle and rollback as thumbUpPicture, applied to collect and collectCount.
     */
    private fun collectPicture() {
        val pictureId = mPictureBean?.pictureId ?: return

        val isSelected = binding.ivCollect.isSelected
        val originCount = mPictureBean?.collectCount ?: 0
        if (isSelected) {
            mPictureBean?.collectCount = if (originCount <= 0) 0 else originCount - 1
            mPictureBean?.collect = 0
        } else {
            mPictureBean?.collectCount = originCount + 1
            mPictureBean?.collect = 1
        }
        updateCollect()
        mViewModel.collectPicture(!isSelected, pictureId).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    binding.ivCollect.isEnabled = false
                }

                is ResultState.Success -> {
                    binding.ivCollect.isEnabled = true
                }

                is ResultState.Fail -> {
                    binding.ivCollect.isEnabled = true
                    ToastUtils.showShort(it.message)
                    binding.ivCollect.isSelected = isSelected
                    mPictureBean?.collect = if (isSelected) 1 else 0
                    mPictureBean?.collectCount = originCount
                    updateCollect()
                }
            }
        }
    }

    /**
     * Only ever sends a follow request (true). The button hides at once, returns on Fail with the
     * error toast, and Success broadcasts OnFollowSuccessEvent for the observer in initObserver.
     */
    private fun follow() {
        val toUserId = mPictureBean?.userId ?: return

        binding.ivFollow.visibility = View.GONE
        mViewModel.followUser(true, toUserId).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                }

                is ResultState.Success -> {
                    LiveEventBus.get(OnFollowSuccessEvent::class.java).post(OnFollowSuccessEvent(
                        true, toUserId))
                }

                is ResultState.Fail -> {
                    binding.ivFollow.visibility = View.VISIBLE
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }

    override fun initData() {
    }

    /**
     * Keeps the reference rather than a copy, so the count and flag changes made here write to
     * this same object.
     */
    override fun initSmartFragmentData(bean: SearchPictureResponseBean.Picture) {
        this.mPictureBean = bean
    }

    /**
     * Treats a null commentCount as 0 before adding one, then redraws the comment label.
     */
    fun addCommentCount() {
        mPictureBean?.commentCount = (mPictureBean?.commentCount ?: 0)  + 1
        updateComment()
    }

    /**
     * Needs both regionType and pictureId; without either no dialog opens. The dialog gets the
     * current count and the optional comment id. A sent comment adds one to the count, and
     * onUpdateCommentCount replaces the count with the dialog's value.
     */
    fun showCommentDialog(commentId: Long? = null) {
        val regionType = mPictureBean?.regionType ?: return
        val pictureId = mPictureBean?.pictureId ?: return

        PictureCommentDialog.instance(regionType, pictureId, mPictureBean?.commentCount, commentId).apply {
            onSendCommentSuccess = {
                addCommentCount()
            }
            onUpdateCommentCount = {
                mPictureBean?.commentCount = it
                updateComment()
            }
        }.show(childFragmentManager, "PictureCommentDialog")
    }

    fun setIsShowShare(isShowShare: Boolean) {
        this.isShowShare = isShowShare
    }

    fun setCommentId(commentId: Long) {
        this.commentId = commentId
    }

    /**
     * Consumes the pending comment id here so the dialog opens once the fragment is resumed and
     * has a usable childFragmentManager.
     */
    override fun onResume() {
        super.onResume()
        commentId?.let {
            showCommentDialog(it)
            commentId = null
        }
        // Both the share icon and its label follow isShowShare, so hiding one always hides the
        // other.
        binding.ivShare.visibility = if (isShowShare) View.VISIBLE else View.GONE
        binding.tvShare.visibility = if (isShowShare) View.VISIBLE else View.GONE
    }
}
