/*
 * Runs the invite screen: it loads invite info through InviteViewModel and shows one of three
 * panels (loading, retry or content). Once data arrives it fills in the invite code, the download
 * link and a reward-step progress view. Login and logout events, plus the retry button, all send
 * control back to initData, which requests and observes the data again. Actions that use the
 * invite code or share an image open LoginActivity first when no user is logged in. Copying goes
 * through copyClipboard, and image sharing goes through GenerateImageDialog.
 */
package com.pririra.livesix.ui.invite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.copyTextToClipboard
import com.f.l.y.common.tools.getDpInt
import com.f.l.y.common.view.GridSpaceItemDecoration
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.account.event.OnLoginSuccessEvent
import com.pririra.livesix.account.event.OnUnLoginSuccessEvent
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityInviteBinding
import com.pririra.livesix.ui.invite.api.bean.InviteResponseBean
import com.pririra.livesix.utils.UserInfoManager

class InviteActivity : BaseActivity<ActivityInviteBinding>() {
    companion object {
        fun open(context: Context) {
            val intent = Intent(context, InviteActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val mInviteViewModel: InviteViewModel by viewModels()

    /**
     * Built with the activity and used in two places: initView attaches it to rvInvite, and
     * setStepView later gives it the row list and the highlighted index.
     */
    private val adapter = InviteAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .init()

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.rvInvite.adapter = adapter
        binding.rvInvite.addItemDecoration(
            GridSpaceItemDecoration(
                5,
                7f.getDpInt(),
                7f.getDpInt(),
                0,
                7f.getDpInt()
            )
        )
    }

    override fun initObserver() {
        // Both login and logout re-run initData, so the masked or real code and the login gates
        // are rebuilt from a fresh load.
        LiveEventBus.get(OnLoginSuccessEvent::class.java).observe(this) {
            initData()
        }

        LiveEventBus.get(OnUnLoginSuccessEvent::class.java).observe(this) {
            initData()
        }
    }

    override fun initData() {
        val inviteInfo = mInviteViewModel.inviteInfo()
        // The observer uses this activity as its lifecycle owner, and each state routes to exactly
        // one of the show methods.
        inviteInfo.observe(this) { result ->
            when (result) {
                is ResultState.Loading -> {
                    showLoading()
                }

                is ResultState.Fail -> {
                    showError()
                }

                is ResultState.Success -> {
                    val data = result.data
                    // A Success whose payload is not an InviteResponseBean, including a null
                    // payload, is treated the same as a failure.
                    if (data is InviteResponseBean) {
                        showContent()
                        setupContent(data)
                    } else {
                        showError()
                    }
                }
            }
        }
    }

    private fun showLoading() {
        with(binding) {
            // Each of the three show methods leaves exactly one of loading, retryView and content
            // visible.
            loading.visibility = View.VISIBLE
            retryView.visibility = View.GONE
            content.visibility = View.GONE
        }
    }

    private fun showError() {
        with(binding) {
            loading.visibility = View.GONE
            retryView.visibility = View.VISIBLE
            retryView.updateShowType(RetryView.ShowType.Retry)
            // Retry re-enters initData, which starts the whole load and observe cycle again rather
            // than redrawing old data.
            retryView.setOnClickRetryButtonListener {
                initData()
            }
            content.visibility = View.GONE
        }
    }

    private fun showContent() {
        with(binding) {
            loading.visibility = View.GONE
            retryView.visibility = View.GONE
            content.visibility = View.VISIBLE
        }
    }

    private fun setupContent(data: InviteResponseBean) {
        binding.run {
            // Logged-out users see a masked code. The copy handlers below still read data.code but
            // check login before using it.
            val code = if (UserInfoManager.isLogin()) data.code else "******"
            tvInviteCode.text = getString(R.string.my_invite_code, code)
            tvThreeInviteCode.text = code
            tvLinkHide.setText(data.inviteShow?.downloadUrlShow)

            setStepView(data)

            flInviteCodeCopy.setOnClickListener {
                if (!UserInfoManager.isLogin()) {
                    LoginActivity.open(this@InviteActivity)
                    return@setOnClickListener
                }
                // 复制内容
                copyClipboard(data.code)
            }
            tyCopyCopy.setOnClickListener {
                if (!UserInfoManager.isLogin()) {
                    LoginActivity.open(this@InviteActivity)
                    return@setOnClickListener
                }
                copyClipboard(data.code)
            }
            // Unlike the code copy and image actions, copying the link needs no login.
            tyCopyLink.setOnClickListener {
                copyClipboard(data.inviteShow?.downloadUrl)
            }
            tyShareImage.setOnClickListener {
                if (!UserInfoManager.isLogin()) {
                    LoginActivity.open(this@InviteActivity)
                    return@setOnClickListener
                }
                // 生成图片
                showGenerateImageDialog(data)
            }
            tvInvite.setOnClickListener {
                if (!UserInfoManager.isLogin()) {
                    LoginActivity.open(this@InviteActivity)
                    return@setOnClickListener
                }
                // 立即邀请
                showInviteDialog(data)
            }
        }
    }

    private fun setStepView(data: InviteResponseBean) {
        val inviteRewardSteps = data.inviteRewardSteps
        // A null or empty step list hides the progress label, the step view and the list together,
        // so none of them shows stale content.
        if (inviteRewardSteps.isNullOrEmpty()) {
            binding.run {
                tvCurrentProgress.visibility = View.GONE
                stepView.visibility = View.GONE
                rvInvite.visibility = View.GONE
            }
        } else {
            binding.run {
                tvCurrentProgress.visibility = View.VISIBLE
                stepView.visibility = View.VISIBLE
                rvInvite.visibility = View.VISIBLE

                val itemInfo = mutableListOf<InviteAdapter.InviteItem>()
                var userIndex = 0
                // A missing userInviteReward or a missing count is treated as zero invites.
                val invite = data.userInviteReward?.invite ?: 0
                val nextInvite = invite + 1
                // A step's range runs from its own invite count to one below the next step's, and
                // the user's standing is tested as invite + 1, so the highlight sits on the tier
                // the next invite would reach. Example with steps 1, 5, 10: invite 0 gives
                // nextInvite 1 and index 0; invite 6 gives nextInvite 7, inside 5..9, so index 1;
                // invite 9 or more gives the last index. If no range matches, userIndex stays 0.
                inviteRewardSteps.forEachIndexed { index, item ->
                    val start = item.invite ?: 0
                    val str = when (index) {
                        0 -> {
                            // When branches are tried in order, so with a single step index 0
                            // lands here and gets the plain count label, not the "above" label.
                            if (nextInvite in 0..start) {
                                userIndex = 0
                            }
                            getString(R.string.invite_user_count, "$start")
                        }

                        // This branch covers only the last of two or more steps. Any nextInvite at
                        // or past its start selects it.
                        inviteRewardSteps.size - 1 -> {
                            if (nextInvite >= start) {
                                userIndex = inviteRewardSteps.size - 1
                            }
                            getString(R.string.invite_user_count_above, "$start")
                        }

                        else -> {
                            val nextItem = inviteRewardSteps[index + 1]
                            // The range ends one below the next step's count, so steps 5 and 10
                            // give 5-9. A missing next count gives an end of 0.
                            val end = (nextItem.invite ?: 1) - 1
                            if (nextInvite in start..end) {
                                userIndex = index
                            }
                            getString(R.string.invite_user_count, "${start}-${end}")
                        }
                    }
                    // A missing reward is shown as "0". Rows are added in step order, which
                    // matches the stepView indices.
                    itemInfo += InviteAdapter.InviteItem(str, "${item.reward ?: 0}")
                }

                // The adapter gets the user index together with the list it applies to.
                adapter.setUserIndex(userIndex)
                adapter.submitList(itemInfo)

                stepView.count = inviteRewardSteps.size
                stepView.currentIndex = userIndex
                // This work is posted to the view's queue so the widths below are read after
                // layout, not as 0 from an unmeasured view.
                tvCurrentProgress.post {
                    // 进度标签居中于当前步骤，首尾两项贴边
                    val tvCurrentProgressW = tvCurrentProgress.width
                    val bgViewInviteCodeW = bgViewInviteCode.width
                    val stepW = stepView.width
                    // 左右间隔
                    val space = (bgViewInviteCodeW - stepW) / 2
                    // Integer division: 300 px across 5 steps gives slots 60 px wide and a
                    // halfItemW of 30.
                    val halfItemW = stepW / stepView.count / 2

                    // 邀请人数用户所在索引
                    val x = when (userIndex) {
                        0 -> 0
                        inviteRewardSteps.size - 1 -> {
                            // The last step right-aligns the label to the background. For example,
                            // 340 minus a 60 px label gives an x of 280.
                            bgViewInviteCodeW - tvCurrentProgressW
                        }

                        else -> {
                            // Centers the label over the step's slot. With space 20, halfItemW 30,
                            // index 2 and a 60 px label, the result is 20 + 120 + 30 - 30 = 140.
                            space + userIndex * halfItemW * 2 + halfItemW - tvCurrentProgressW / 2
                        }
                    }
                    // The shift is a translation only, so the label's layout position stays the
                    // same and only its drawing moves.
                    tvCurrentProgress.translationX = x.toFloat()
                }
            }
        }
    }

    private fun showInviteDialog(data: InviteResponseBean) {
        // The chosen share type reuses the same actions as the page buttons: Link copies the
        // download URL and Image opens the image dialog.
        val dialog = InviteChooseDialog.instance { type ->
            when (type) {
                InviteChooseDialog.ShareType.Link -> {
                    copyClipboard(data.inviteShow?.downloadUrl)
                }

                InviteChooseDialog.ShareType.Image -> {
                    // 生成图片
                    showGenerateImageDialog(data)
                }
            }
        }
        // The tag names the dialog within supportFragmentManager.
        dialog.show(supportFragmentManager, "InviteChooseDialog")
    }

    private fun copyClipboard(str: String?) {
        // A null or empty value is skipped silently. The success toast appears only when
        // copyTextToClipboard reports true.
        if (!str.isNullOrEmpty()) {
            val isSuccess = copyTextToClipboard(str)
            if (isSuccess) {
                ToastUtils.showShort(getString(R.string.copy_success))
            }
        }
    }

    private fun showGenerateImageDialog(data: InviteResponseBean) {
        // The empty lambda means the activity does nothing in response to this dialog's callback.
        val dialog = GenerateImageDialog.instance(data) { }
        dialog.show(supportFragmentManager, "GenerateImageDialog")
    }
}
