/*
 * Shows either a web page or a raw HTML string in a WebView, covered by a skeleton image and a
 * loading view until the page finishes. newInstance puts the URL and an optional skeleton type
 * into the arguments, and both are read lazily. initView picks the skeleton image and hands the
 * WebView to WebViewInjection along with a callback that hides the covers. initData then loads the
 * content, and the lifecycle overrides forward pause, resume and destroy to the WebView.
 */
package com.pririra.livesix.ui.live.web

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.f.l.y.base.ui.BaseFragment
import com.pririra.livesix.R
import com.pririra.livesix.databinding.FragmentWebBinding
import com.pririra.livesix.utils.webview.WebViewInjection

/**
 * 直播
 *
 */
class WebFragment : BaseFragment<FragmentWebBinding>() {

    private val url by lazy { arguments?.getString(KEY_URL) }
    private val webSkeletonType by lazy { arguments?.getString(WEB_SKELETON_TYPE) }

    companion object {

        const val WEB_SKELETON_TYPE = "web_skeleton_type"

        private const val KEY_URL = "KEY_URL"

        // 配合骨架屏使用，传具体类型来显示指定的骨架屏，并自动在页面加载完成后隐藏
        fun newInstance(url: String, webSkeletonType: String? = null) =
            WebFragment().apply {
                arguments = bundleOf(
                    KEY_URL to url,
                    WEB_SKELETON_TYPE to webSkeletonType,
                )
            }
    }

    override fun initView() {

        // Only "tools" gets its own skeleton image; "contact", null and any other value all show
        // shape_white, and every branch makes both covers visible.
        if (webSkeletonType == "contact") {
            binding.ivWebSkeleton.isVisible = true
            binding.loading.isVisible = true
            binding.ivWebSkeleton.setImageResource(R.drawable.shape_white)
        } else if (webSkeletonType == "tools") {
            binding.ivWebSkeleton.isVisible = true
            binding.loading.isVisible = true
            binding.ivWebSkeleton.setImageResource(R.drawable.skeleton_tools)
        } else {
            binding.ivWebSkeleton.isVisible = true
            binding.loading.isVisible = true
            binding.ivWebSkeleton.setImageResource(R.drawable.shape_white)
        }

        // The finish callback switches to the UI thread before it touches the views;
        // requireActivity throws if the fragment is no longer attached when it fires.
        WebViewInjection.inject(
            url, binding.webView, requireActivity(),
            onPageFinished = {
                requireActivity().runOnUiThread {
                    binding.ivWebSkeleton.isVisible = false
                    binding.loading.isVisible = false
                }
            })
    }

    override fun initData() {
        // When the url is null nothing is loaded.
        url?.let {
            if (it.startsWith("http")) {
                binding.webView.loadUrl(it)
            } else {
                binding.webView.loadData(it, "text/html", "utf-8")
            }
        }
    }

    override fun initObserver() {
    }

    override fun onPause() {
        super.onPause()
        // Keeps the WebView paused and resumed in step with the fragment.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        //释放WebView
        binding.webView.destroy()
    }
}
