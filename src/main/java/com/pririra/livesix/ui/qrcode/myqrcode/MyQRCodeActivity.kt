/*
 * Shows the current user's own QR code, fetched through MyQRCodeViewModel. initData observes the
 * result states and switches between the loading, retry/empty and content views. On non-empty
 * content, setContent fills in the nickname, avatar and generated QR bitmap, then wires up the
 * scan and save buttons. A failed load offers a retry button, which simply runs initData again.
 */
package com.pririra.livesix.ui.qrcode.myqrcode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.drawToBitmap
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.setNetImage
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityMyQrcodeBinding
import com.pririra.livesix.ui.qrcode.api.bean.MyQRCodeResponseBean
import com.pririra.livesix.ui.qrcode.scan.ScanActivity
import com.pririra.livesix.utils.QRCodeUtil
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.utils.saveToAlbum

/**
 * 我的二维码页面
 */
class MyQRCodeActivity :
    BaseActivity<ActivityMyQrcodeBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.clToolbar)
        }.init()

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    private val viewModel by viewModels<MyQRCodeViewModel>()

    /**
     * Runs on start and again from the retry button; each run calls myQrCode again and observes
     * what it returns.
     */
    override fun initData() {
        viewModel.myQrCode()
            .observe(this) {
                when (it) {
                    is ResultState.Loading -> showLoading()
                    is ResultState.Success -> {
                        // A payload of any other type becomes null, so it is shown as empty, not
                        // as an error.
                        val responseBean = (it.data as? MyQRCodeResponseBean)
                        val qrContent = responseBean?.qrContent
                        if (qrContent.isNullOrEmpty()) {
                            showEmpty()
                        } else {
                            showContent()
                            setContent(qrContent)
                        }
                    }
                    is ResultState.Fail -> showError()
                }
            }
    }

    private fun setContent(data: String) {
        // The user info may be null; then the nickname text is set to null and the avatar gets the
        // placeholder drawable.
        val userInfo = UserInfoManager.getUserInfo()

        binding.tvNickname.text = userInfo?.nickName
        binding.ivAvatar.setNetImage(
            userInfo?.avatar,
            isCenterCrop = true,
            placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder
        )

        // initData only passes non-empty text, so the null branch is not reached from there; a
        // null bitmap would leave the image view blank.
        val qrcode = if (data.isNotEmpty()) QRCodeUtil.encodeAsBitmap(data) else null

        binding.ivQRCode.setImageBitmap(qrcode)

        binding.tvScan.setOnClickListener {
            // Scanning needs a login, so logged-out users are sent to the login screen instead.
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(this)
            } else {
                ScanActivity.open(this)
            }
        }

        binding.tvSave.setOnClickListener {
            // Captures the whole container as drawn, so the saved image includes whatever else is
            // laid out with the code; the millisecond timestamp keeps file names distinct.
            binding.qrcodeContainer.drawToBitmap().let { bitmap ->
                bitmap.saveToAlbum(
                    this,
                    "qrcode${System.currentTimeMillis()}.png"
                )?.let {
                    // The toast appears only when saveToAlbum returns non-null; otherwise nothing
                    // is shown.
                    ToastUtils.showShort(getString(R.string.save_image_to_photo_album_success))
                }
            }
        }
    }

    /**
     * Each show helper sets all three views, so only one of loading, retry and content is visible
     * at a time.
     */
    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.content.visibility = View.GONE
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setOnClickRetryButtonListener {
            initData()
        }
        binding.content.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
    }

    override fun initObserver() {
    }

    companion object {
        /**
         * No extras are passed; the page loads its own data in initData.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, MyQRCodeActivity::class.java))
        }
    }
}
