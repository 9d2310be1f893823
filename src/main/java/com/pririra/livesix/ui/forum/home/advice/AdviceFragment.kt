/*
 * Shows a forum notice as HTML in a WebView, switching the layout between loading, retry, empty
 * and content states as results arrive from the view model. initData subscribes to
 * viewModel.forumNotice() and maps each result to one of these states. The retry button calls
 * initData again, which subscribes once more.
 */
package com.pririra.livesix.ui.forum.home.advice

import android.view.View
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentForumAdviceBinding
import com.pririra.livesix.ui.forum.api.bean.ForumNoticeResponseBean

class AdviceFragment : BaseFragment<FragmentForumAdviceBinding>(){
    companion object{
        fun newInstance(): AdviceFragment{
            return AdviceFragment()
        }
    }

    private val viewModel by viewModels<AdviceViewModel>()

    override fun initView() {
        // Lets a page's viewport meta tag set the WebView's layout width.
        binding.webView.settings.useWideViewPort = true
    }

    override fun initData() {
        viewModel.forumNotice().observe(this) {
            if (it is ResultState.Loading) {
                showLoading()
            } else if (it is ResultState.Fail) {
                showError()
                ToastUtils.showShort(it.message)
            }  else if (it is ResultState.Success) {
                // A Success whose data is not a ForumNoticeResponseBean, such as null, shows the
                // empty state instead.
                if (it.data is ForumNoticeResponseBean) {
                    showContent()
                    // Null content falls back to an empty string, so a notice without content
                    // shows a blank page, not the empty state.
                    binding.webView.loadDataWithBaseURL("", it.data.content?:"", "text/html", "UTF-8", null)
                }else {
                    showEmpty()
                }

            }
        }
    }

    override fun initObserver() {
    }

    /**
     * Each show helper sets all three views, so exactly one of loading, retryView and webView
     * stays visible.
     */
    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        binding.webView.visibility = View.GONE
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setOnClickRetryButtonListener { initData() }
        binding.webView.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.webView.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
    }

}
