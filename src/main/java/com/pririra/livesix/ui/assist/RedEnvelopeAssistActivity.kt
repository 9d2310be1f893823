/*
 * Shows a red-envelope assist record for the receive id passed in the launching intent. initData
 * observes the view model's result and switches the screen between loading, retry and content
 * states. On success, setContent shows the owner view or the helper view by comparing the record's
 * owner with the current user. The owner view's callback fetches a share token, copies it to the
 * clipboard and hands it to WeChat. When status is 1, a countdown ticks whichever view is shown,
 * and isCountDowning stops a second timer from starting.
 */
package com.pririra.livesix.ui.assist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.live.base.spf.SPF
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.copyTextToClipboard
import com.f.l.y.common.tools.ext.countdownTime
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityRedEnvelopeAssistBinding
import com.pririra.livesix.ui.assist.api.bean.ReceiveInfoResponseBean
import com.pririra.livesix.ui.live.api.bean.ShareTokenResponseBean
import com.pririra.livesix.utils.IntentUtil
import com.pririra.livesix.utils.UserInfoManager

class RedEnvelopeAssistActivity : BaseActivity<ActivityRedEnvelopeAssistBinding>() {
    /**
     * Read lazily on first access, so the intent is available by then; open() writes the value
     * under KEY_RECEIVE_ID.
     */
    private val receiveId by lazy { IntentUtil.getLongParam(intent, KEY_RECEIVE_ID, "receiveId") }

    private val viewModel: RedEnvelopeAssistViewModel by viewModels()

    /**
     * Set in the countdown's start callback and cleared in its end callback, so a repeat
     * setContent call does not start a parallel timer.
     */
    private var isCountDowning = false

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.clToolbar)
            init()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // Also re-run from the retry button in showError, which sends the request again.
        viewModel.receiveInfo(receiveId).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    showLoading()
                }

                is ResultState.Fail -> {
                    showError()
                }

                is ResultState.Success -> {
                    val response = it.data
                    // A success whose data is not a ReceiveInfoResponseBean is handled like a
                    // failure.
                    if (response is ReceiveInfoResponseBean) {
                        showContent()
                        setContent(response)
                    } else {
                        showError()
                    }
                }
            }
        }
    }

    private fun setContent(response: ReceiveInfoResponseBean) {
        // The owner branch is taken only when the ids match; with no user info the right side is
        // null, and the helper view is shown.
        if (response.ownerUid == UserInfoManager.getUserInfo()?.userId?.toLong()) {
            binding.run {
                receiveRedEnvelopeView.isVisible = true
                helpOtherSuccessView.isGone = true
                receiveRedEnvelopeView.setContent(response) {
                    copy()
                }
                // Only status 1 starts a countdown; any other status leaves the view static.
                if (response.status == 1) {
                    countDown(true)
                }
            }
        } else {
            binding.run {
                receiveRedEnvelopeView.isGone = true
                helpOtherSuccessView.isVisible = true
                helpOtherSuccessView.setContent(response)
                if (response.status == 1) {
                    countDown(false)
                }
            }
        }
    }

    /**
     * The countdown length is 24 * 60 * 60 = 86,400. isOwner is fixed when the timer starts, so
     * each tick updates the same view that setContent showed.
     */
    private fun countDown(isOwner: Boolean) {
        if (isCountDowning) return
        countdownTime(
            24 * 60 * 60,
            start = {
                isCountDowning = true
            },
            next = {
                if (isOwner) {
                    binding.receiveRedEnvelopeView.countDown()
                } else {
                    binding.helpOtherSuccessView.countDown()
                }
            },
            end = {
                isCountDowning = false
            }
        )
    }

    private fun copy() {
        // Each tap on copy issues its own share request and adds its own observer.
        viewModel.shareRedEnvelope(receiveId).observe(this) {
            when (it) {
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                }

                is ResultState.Loading -> {}
                is ResultState.Success -> {
                    val response = it.data
                    if (response is ShareTokenResponseBean) {
                        val token = response.shareToken
                        if (!token.isNullOrEmpty()) {
                            // 复制到剪切板
                            if (copyTextToClipboard(token)) {
                                // The token is stored only when the clipboard copy reports
                                // success, but WeChat is opened either way.
                                SPF.shareAssist = token
                                ToastUtils.showShort(getString(R.string.assist_copied_successfully))
                            }
                            // 跳转微信
                            IntentUtil.gotoWechat(this, token)
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides both content views so that stale content is not shown while a request is in flight.
     */
    private fun showLoading() {
        binding.run {
            loading.isVisible = true
            retryView.isGone = true
            receiveRedEnvelopeView.isGone = true
            helpOtherSuccessView.isGone = true
        }
    }

    private fun showError() {
        binding.run {
            loading.isGone = true
            retryView.run {
                isVisible = true
                updateShowType(RetryView.ShowType.Retry)
                // Retry calls initData, which goes back through showLoading.
                setOnClickRetryButtonListener {
                    initData()
                }
            }
            receiveRedEnvelopeView.isGone = true
            helpOtherSuccessView.isGone = true
        }
    }

    /**
     * Leaves both content views alone, because setContent picks the visible one right after this.
     */
    private fun showContent() {
        binding.run {
            loading.isGone = true
            retryView.isGone = true
        }
    }

    override fun initObserver() {}

    companion object {
        private const val KEY_RECEIVE_ID = "KEY_RECEIVE_ID"

        fun open(context: Context, receiveId: Long) {
            val intent = Intent(context, RedEnvelopeAssistActivity::class.java)
            // Uses the same key that receiveId reads back.
            intent.putExtra(KEY_RECEIVE_ID, receiveId)
            context.startActivity(intent)
        }
    }

}
