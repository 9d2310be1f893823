/*
 * Shows a web page, whose URL is given as a fragment argument, in a bottom sheet that cannot be
 * dragged. On view creation it sizes the sheet to the screen height minus a 16:9 video area and
 * the status bar. It then shows a skeleton image and a loading indicator, sets up the WebView, and
 * loads the URL. The page-finished callback hides both placeholders.
 */
package com.pririra.livesix.ui.live.levelcenter

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.f.l.y.common.tools.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.R
import com.pririra.livesix.databinding.DialogLevelCenterBinding
import com.pririra.livesix.utils.webview.WebViewInjection

class LevelCenterDialog : BaseBottomSheetDialogFragment<DialogLevelCenterBinding>() {

    companion object {

        private const val KEY_URL = "KEY_URL"

        /**
         * The URL goes into the arguments bundle rather than a field, so it is restored when the
         * system re-creates the fragment.
         */
        fun instance(url: String): LevelCenterDialog {
            val fragment = LevelCenterDialog()
            fragment.arguments = bundleOf(KEY_URL to url)
            return fragment
        }
    }

    /**
     * Null when the argument is absent; in that case loadUrl sets up the views but never starts a
     * page load.
     */
    private val url by lazy { arguments?.getString(KEY_URL) }

    init {
        isDraggable = false
    }

    private fun getScreenHeightWithStatusBar(context: Context): Int {
        val metrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // 适配 Android 11+（API 30）
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ 推荐 API（包含状态栏高度）
            val bounds = windowManager.currentWindowMetrics.bounds
            bounds.height() // 总屏幕高度（含状态栏）
        } else {
            // 低版本兼容（API < 30）
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(metrics)
            metrics.heightPixels // 总屏幕高度（含状态栏）
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fullHeight = getScreenHeightWithStatusBar(requireContext())
        // 16:9 区域高度 = 屏幕宽度 / 16 * 9
        val videoAreaHeight = ScreenUtils.screenWidth / 16f * 9
        // For example, a 1080x2400 screen gives a video height of 1080/16*9 = 607.5. Then 2400 -
        // 607.5 = 1792.5 truncates to 1792, and a status bar of 80 leaves 1712.
        expandHeight = (fullHeight - videoAreaHeight).toInt() - ImmersionBar.getStatusBarHeight(this)

        loadUrl()
    }

    private fun loadUrl() {
        binding.ivWebSkeleton.isVisible = true
        binding.loading.isVisible = true
        binding.ivWebSkeleton.setImageResource(R.drawable.skeleton_level_center)
        // This is called before loadUrl below, so what it attaches to the WebView is in place when
        // loading starts.
        WebViewInjection.inject(
            url = url,
            webView = binding.webView,
            activity = requireActivity(),
            onPageFinished = {
                requireActivity().runOnUiThread {
                    binding.ivWebSkeleton.isVisible = false
                    binding.loading.isVisible = false
                }
            }
        )
        // With a null URL nothing loads, and the skeleton and loading views stay visible.
        url?.let {
            binding.webView.loadUrl(it)
        }
    }
}
