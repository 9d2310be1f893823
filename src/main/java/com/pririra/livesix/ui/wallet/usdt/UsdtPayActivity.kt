/*
 * Shows one USDT payment order, looked up by order number, and lets the user copy its amount,
 * address and order number, save the address QR code and mark the order as paid. initView wires
 * the back button, pull-to-refresh and the complete-payment button, and initData starts the first
 * fetch. getOrderInfo watches the view model's result and switches the screen between the loading,
 * error and content panels. setContent then fills the views, and updateState turns the numeric
 * status into a label, an icon, bottom-button visibility and padding. completePayment reports the
 * payment, then either applies the returned status or refetches quietly.
 */
package com.pririra.livesix.ui.wallet.usdt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.core.view.updatePadding
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.dpInt
import com.f.l.y.common.tools.ext.copyTextToClipboard
import com.f.l.y.common.tools.ext.formatMoney
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityUsdtPayBinding
import com.pririra.livesix.ui.wallet.api.bean.OrderInfoResponseBean
import com.pririra.livesix.utils.IntentUtil
import com.pririra.livesix.utils.QRCodeUtil
import com.pririra.livesix.utils.saveToAlbum

class UsdtPayActivity : BaseActivity<ActivityUsdtPayBinding>() {

    /**
     * Read on first use, so it must be in the intent by then; open() stores it under KEY_ORDER_NO.
     */
    private val orderNo: String by lazy {
        IntentUtil.getStringParam(intent, KEY_ORDER_NO, "orderNo")
    }
    private val viewModel: UsdtPayViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        with(ImmersionBar.with(this, false)) {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.clToolbar)
            init()
        }

        binding.apply {
            ivBack.setOnClickListener { finish() }

            smartRefreshLayout.setOnRefreshListener {
                getOrderInfo(false)
            }

            tvCompletePayment.setOnClickListener {
                completePayment()
            }
        }
    }

    override fun initData() {
        getOrderInfo(false)
    }

    override fun initObserver() {
    }

    /**
     * When isQuietly is true, loading and failure leave the current panels alone and show no
     * toast; only the refresh indicator is stopped.
     */
    private fun getOrderInfo(isQuietly: Boolean) {
        viewModel.orderInfo(orderNo).observe(this) {
            when (it) {
                is ResultState.Fail -> {
                    // Called on both failure and success, so a pull-to-refresh spinner always ends
                    // whatever the quiet flag says.
                    binding.smartRefreshLayout.finishRefresh()
                    if (!isQuietly) {
                        showError()
                        ToastUtils.showShort(it.message)
                    }
                }
                is ResultState.Loading -> if (!isQuietly) {
                    showLoading()
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    // A success whose data is not an OrderInfoResponseBean is treated like a
                    // failure and shows the retry view.
                    if (it.data is OrderInfoResponseBean) {
                        // showContent must run before setContent: showContent makes the bottom
                        // buttons visible, and updateState inside setContent then hides them
                        // unless the order is pending.
                        showContent()
                        setContent(it.data)
                    } else {
                        showError()
                    }
                }
            }
        }
    }

    private fun setContent(data: OrderInfoResponseBean) {
        binding.apply {
            updateState(data.status)

            // 顶部展示 USDT
            val topUsdt = data.amount.formatMoney()
            // topUsdt is reused for the count label and both amount copy buttons, so the copied
            // text is the formatted amount without the unit suffix.
            tvTopUsdt.text = "${topUsdt}${getString(R.string.usdt)}"
            ivCopyTopUsdt.setOnClickListener { copyTextToClipboard(topUsdt) }

            // 区块链地址
            val usdtAddr = data.blockchainAddr ?: ""
            // A null address becomes an empty string, so its copy button copies nothing and the QR
            // image is cleared.
            tvUsdtAddr.text = usdtAddr
            ivCopyUsdtAddr.setOnClickListener { copyTextToClipboard(tvUsdtAddr.text.toString()) }

            // 二维码
            ivQrCode.setImageBitmap(
                if (usdtAddr.isEmpty()) {
                    // An empty address clears the image rather than encoding an empty QR code.
                    null
                } else {
                    QRCodeUtil.encodeAsBitmap(usdtAddr)
                }
            )
            tvSaveQrCode.setOnClickListener {
                // Renders the bgQrCode container as it is currently drawn. The millisecond
                // timestamp gives repeated saves distinct file names, and the toast appears only
                // when saveToAlbum returns non-null.
                bgQrCode.drawToBitmap()
                    .saveToAlbum(this@UsdtPayActivity, "usdt${System.currentTimeMillis()}.png")?.run {
                        ToastUtils.showShort(getString(R.string.save_image_to_photo_album_success))
                    }
            }

            // 协议地址
            ivCopyProtocol.setOnClickListener { copyTextToClipboard(tvProtocol.text.toString()) }

            // 支付 USDT
            tvUsdtCount.text = "${topUsdt}${getString(R.string.usdt)}"
            ivCopyUsdtCount.setOnClickListener { copyTextToClipboard(topUsdt) }

            // 订单号
            val orderNum = data.orderNo ?: ""
            tvOrderNum.text = orderNum
            ivCopyOrderNum.setOnClickListener { copyTextToClipboard(tvOrderNum.text.toString()) }
        }
    }

    /**
     * Status 0 is pending, 11 is success, 12 and 13 are failure and 16 is under review. Any other
     * value, null included, hides the label and icon with INVISIBLE, so they keep their layout
     * space.
     */
    private fun updateState(status: Int?) {
        binding.apply {
            when (status) {
                0 -> {
                    // 待支付
                    tvState.visibility = View.VISIBLE
                    tvState.setText(R.string.pending_payment)
                    tvState.setTextColor(ContextCompat.getColor(this@UsdtPayActivity, R.color.color_f38b00))
                    ivState.visibility = View.VISIBLE
                    ivState.setImageResource(R.drawable.iv_order_state_review)
                }
                11 -> {
                    // 支付成功
                    tvState.visibility = View.VISIBLE
                    tvState.setText(R.string.payment_success)
                    tvState.setTextColor(ContextCompat.getColor(this@UsdtPayActivity, R.color.color_41B245))
                    ivState.visibility = View.VISIBLE
                    ivState.setImageResource(R.drawable.iv_order_state_success)
                }
                12, 13 -> {
                    // 支付失败
                    tvState.visibility = View.VISIBLE
                    tvState.setText(R.string.payment_fail)
                    tvState.setTextColor(ContextCompat.getColor(this@UsdtPayActivity, R.color.color_CF2A2A))
                    ivState.visibility = View.VISIBLE
                    ivState.setImageResource(R.drawable.iv_order_state_fail)
                }
                16 -> {
                    // 审核中
                    tvState.visibility = View.VISIBLE
                    tvState.setText(R.string.tag_video_under_review)
                    tvState.setTextColor(ContextCompat.getColor(this@UsdtPayActivity, R.color.color_f38b00))
                    ivState.visibility = View.VISIBLE
                    ivState.setImageResource(R.drawable.iv_order_state_review)
                }
                else -> {
                    tvState.visibility = View.INVISIBLE
                    ivState.visibility = View.INVISIBLE
                }
            }

            // Only the pending status keeps the complete-payment buttons. For example, status 11
            // hides them and the tip padding falls back to 20dp.
            llBottomButtons.visibility = if (status == 0) View.VISIBLE else View.GONE

            // 待支付状态显示底部按钮，提示内容需留出更大的底部间距
            tvTipContent.updatePadding(
                bottom = if (status == 0) {
                    150f.dpInt
                } else {
                    20f.dpInt
                }
            )
        }
    }

    private fun showLoading() {
        // During a pull-to-refresh the full-screen loader is skipped, so the existing content
        // stays visible under the refresh indicator.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
            binding.llBottomButtons.visibility = View.GONE
        }
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry listener is set again on every error and always does a non-quiet fetch, so the
        // loader and error toasts show again.
        binding.retryView.setOnClickRetryButtonListener {
            getOrderInfo(false)
        }
        binding.smartRefreshLayout.visibility = View.GONE
        binding.llBottomButtons.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
        // These buttons are shown on every success; updateState decides afterwards whether they
        // stay.
        binding.llBottomButtons.visibility = View.VISIBLE
    }

    /**
     * 完成付款
     */
    private fun completePayment() {
        // The overlay is shown before the request and hidden in both the Fail and Success
        // branches. Loading does nothing because the overlay is already up.
        binding.loadingFloat.visibility = View.VISIBLE
        viewModel.updatePayed(orderNo).observe(this) {
            when (it) {
                is ResultState.Fail -> {
                    binding.loadingFloat.visibility = View.GONE
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Loading -> {}
                is ResultState.Success -> {
                    binding.loadingFloat.visibility = View.GONE
                    ToastUtils.showShort(getString(R.string.complete_payment_success))
                    // If the response carries order info, its status is applied directly.
                    // Otherwise the order is refetched quietly, so the current content stays and a
                    // failed refetch stays silent.
                    if (it.data is OrderInfoResponseBean) {
                        updateState(it.data.status)
                    } else {
                        getOrderInfo(true)
                    }
                }
            }
        }
    }

    companion object {
        private const val KEY_ORDER_NO = "KEY_ORDER_NO"

        /**
         * Puts the order number in the intent under KEY_ORDER_NO, where the lazy orderNo reads it
         * back.
         */
        fun open(context: Context, orderNo: String) {
            Intent(context, UsdtPayActivity::class.java).apply {
                putExtra(KEY_ORDER_NO, orderNo)
                context.startActivity(this)
            }
        }
    }

}
