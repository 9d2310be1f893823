/*
 * Camera QR scanner screen. The base scan activity feeds frames to the analyzer built in
 * createAnalyzer, and onScanResultCallback stops analysis on a hit and passes the decoded text to
 * scanResult. scanResult asks ScanViewModel to resolve that text on the server, then shows text or
 * opens a link depending on the response type. The screen closes itself after both success and
 * failure, so each opening handles a single scan. The toolbar offers a back button and a
 * my-QR-code entry that sends users who are not logged in to the login screen.
 */
package com.pririra.livesix.ui.qrcode.scan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.zxing.Result
import com.gyf.immersionbar.ImmersionBar
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.camera.scan.analyze.Analyzer
import com.king.zxing.BarcodeCameraScanActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.QRCodeAnalyzer
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.qrcode.api.bean.ScanResultResponseBean
import com.pririra.livesix.ui.qrcode.myqrcode.MyQRCodeActivity
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.utils.router.Router

class ScanActivity: BarcodeCameraScanActivity() {
    private val viewModel: ScanViewModel by viewModels()
    /**
     * Blocks a second request while one is in flight; Loading sets it, and Success or Fail clears
     * it.
     */
    private var isLoadingData = false

    companion object {
        fun open(context: Context) {
            val intent = Intent(context, ScanActivity::class.java)
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bar = ImmersionBar.with(this, false)
        bar.statusBarDarkFont(false)
        // Adds a top margin to the toolbar so that it sits below the status bar drawn over the
        // screen.
        bar.titleBarMarginTop(R.id.clToolbar)
        bar.init()

        this.findViewById<View>(R.id.ivBack).setOnClickListener {
            finish()
        }

        this.findViewById<View>(R.id.llMyQRCode).setOnClickListener {
            // Users who are not logged in are sent to the login screen instead of their own code.
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(this)
            } else {
                MyQRCodeActivity.open(this)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan
    }

    override fun initCameraScan(cameraScan: CameraScan<Result>) {
        super.initCameraScan(cameraScan)
    }

    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        // 停止分析图像
        getCameraScan().setAnalyzeImage(false)
        // The decoded text of the code, passed on unchanged as the token for the server lookup.
        val scanResult = result.result.text

        // 在此处处理扫描结果，例如调用接口
        scanResult(scanResult)
    }

    private fun scanResult(srcText: String) {
        // Duplicate callbacks that arrive while a request is pending are dropped here.
        if (isLoadingData) {
            return
        }
        if (srcText.isEmpty()) {
            return
        }
        // A new LiveData is observed on each accepted scan, tied to this activity's lifecycle.
        val scanLiveData = viewModel.scanResult(srcText)
        scanLiveData.observe(this) {
            when(it) {
                is ResultState.Loading -> {
                    isLoadingData = true
                }

                is ResultState.Fail -> {
                    isLoadingData = false
                    ToastUtils.showShort(it.message)
                    // A failed lookup closes the scanner instead of resuming analysis.
                    finish()
                }

                is ResultState.Success -> {
                    isLoadingData = false
                    val data = it.data
                    if (data is ScanResultResponseBean) {
                        // Any other type value, or data that is not a ScanResultResponseBean, only
                        // closes the screen.
                        when(data.type) {
                            1 -> { // 显示文本
                                ToastUtils.showShort(data.content)
                            }

                            2 -> { // 打开链接
                                Router.openActivityOrBrowser(this, data.shareLink)
                            }
                        }
                    }
                    finish()
                }
            }

        }
    }

    override fun createAnalyzer(): Analyzer<Result>? {
        // 配置识别区域
        val decodeConfig = DecodeConfig()
        decodeConfig
            .setHints(DecodeFormatManager.QR_CODE_HINTS)  //只识别二维码
            .setFullAreaScan(false)  //不进行全区域识别
            .setAreaRectRatio(0.8f)  //识别区域比例
            .setAreaRectVerticalOffset(0)  //识别区域垂直方向偏移量
            .setAreaRectHorizontalOffset(0) //识别区域水平方向偏移量

        return QRCodeAnalyzer(decodeConfig)
    }
}
