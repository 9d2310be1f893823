/*
 * Shows one red envelope's details. It reads the envelope id from the launch intent and asks the
 * view model for that envelope's info. It then switches among loading, retry and content views as
 * each observed ResultState arrives. On success it fills the sender header, a status block picked
 * by the numeric status code, a received-count line and the list of receivers. Tapping retry after
 * a failure calls the same fetch again.
 */
package com.pririra.livesix.ui.chatroom.envelope.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.formatDurationForEnvelope
import com.f.l.y.common.tools.ext.formatMoney
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityEnveloptDetailBinding
import com.pririra.livesix.ui.chatroom.api.bean.EnvelopeDetailResponseBean

class EnvelopeDetailActivity : BaseActivity<ActivityEnveloptDetailBinding>() {

    companion object {
        private const val KEY_ENVELOPE_ID = "KEY_ENVELOPE_ID"
        /**
         * The id is nullable; a null value is still put into the intent, and the reader below
         * turns it into 0.
         */
        fun open(context: Context, envelopeId: Long?) {
            val intent = Intent(context, EnvelopeDetailActivity::class.java)
            intent.putExtra(KEY_ENVELOPE_ID, envelopeId)
            context.startActivity(intent)
        }
    }

    /**
     * Read lazily so the intent is only touched on first use, once the activity has it; a missing
     * or null extra yields 0, which is still sent to the view model.
     */
    private val envelopeId by lazy {
        intent.getLongExtra(KEY_ENVELOPE_ID, 0)
    }

    private val viewModel: EnvelopeDetailViewModel by viewModels()
    private val adapter = EnvelopeReceiveAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        // Light status-bar text on the red bar, with the toolbar pushed down by the status-bar
        // height.
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .statusBarColor(R.color.color_F45D4C)
            .titleBarMarginTop(R.id.clToolbar)
            .init()
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.rvUser.adapter = adapter
    }

    override fun initData() {
        getDetail()
    }

    override fun initObserver() {
    }

    private fun getDetail() {
        // Observed with this activity as lifecycle owner, so results stop arriving once it is
        // destroyed.
        viewModel.envelopeInfo(envelopeId).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    showLoading()
                }

                is ResultState.Success -> {
                    // A Success whose data is not the detail bean is shown as an error rather than
                    // as empty content.
                    if (it.data is EnvelopeDetailResponseBean) {
                        showContent()
                        setContent(it.data)
                    } else {
                        showError()
                    }
                }

                is ResultState.Fail -> {
                    showError()
                    ToastUtils.showShort(it.message)
                }

                else -> {}
            }
        }
    }

    private fun setContent(data: EnvelopeDetailResponseBean) {
        Glide.with(binding.ivAvatar)
            .load(data.avatar)
            .placeholder(R.drawable.ic_avatar_placeholder)
            .error(R.drawable.ic_avatar_placeholder)
            .into(binding.ivAvatar)
        // A null nickname becomes an empty string, leaving only the resource suffix.
        binding.tvAuthor.text = "${data.nickName ?: ""}${getString(R.string.red_envelopes_sent)}"
        // 2: received, 3: none left, 4: expired
        when (data.status) {
            2 -> {
                binding.groupReceived.isVisible = true
                binding.tvNoEnvelope.isVisible = false
                binding.tvEnvelopeExpired.isVisible = false
                binding.tvAmount.text = data.amount.formatMoney()
                binding.tvUnit.text = data.unit
                // Only settleType 1 shows the coin text; any other value, null included, shows the
                // wallet text.
                binding.tvDes.setText(if (data.settleType == 1) R.string.saved_in_coin else R.string.saved_in_wallet)
            }

            3 -> {
                binding.groupReceived.isVisible = false
                binding.tvNoEnvelope.isVisible = true
                binding.tvEnvelopeExpired.isVisible = false

            }

            4 -> {
                binding.groupReceived.isVisible = false
                binding.tvNoEnvelope.isVisible = false
                binding.tvEnvelopeExpired.isVisible = true
            }

            else -> {
                // Unknown status codes hide all three blocks, leaving only header, count and list.
                binding.groupReceived.isVisible = false
                binding.tvNoEnvelope.isVisible = false
                binding.tvEnvelopeExpired.isVisible = false
            }
        }
        // The suffix appears only when every envelope is taken. For example, 5 of 5 appends a
        // full-width comma, the formatted total duration and the finished text. With 3 of 5, 0 of
        // 0, or null counts, the suffix is empty.
        val durationStr =
            if (data.countsReceived != null && data.countsReceived != 0 && data.countsReceived == data.counts) ("\uff0c${data.totalDuration.formatDurationForEnvelope()}${getString(R.string.envelope_finished)}") else ""
        // Null counts show as 0, e.g. received text then "3/10".
        binding.tvCount.text = "${getString(R.string.received)} ${data.countsReceived ?: 0}/${
            data.counts ?: 0
        }${durationStr}"
        // A null or empty list swaps the list for the empty-state view.
        if (data.receiveList.isNullOrEmpty()) {
            binding.retryViewList.isVisible = true
            binding.retryViewList.updateShowType(RetryView.ShowType.Empty)
            binding.rvUser.isVisible = false
        } else {
            binding.retryViewList.isVisible = false
            binding.rvUser.isVisible = true
            adapter.submitList(data.receiveList)
        }
    }

    /**
     * Loading, retry and content are kept mutually exclusive by these three helpers.
     */
    private fun showLoading() {
        binding.loading.isVisible = true
        binding.retryView.isVisible = false
        binding.content.isVisible = false
    }

    private fun showError() {
        binding.loading.isVisible = false
        binding.retryView.isVisible = true
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The listener is set again on every error; it simply re-runs the fetch.
        binding.retryView.setOnClickRetryButtonListener {
            getDetail()
        }
        binding.content.isVisible = false
    }

    private fun showContent() {
        binding.loading.isVisible = false
        binding.retryView.isVisible = false
        binding.content.isVisible = true
    }
}
