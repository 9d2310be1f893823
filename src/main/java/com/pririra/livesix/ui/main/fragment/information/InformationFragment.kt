/*
 * Loads lottery-style statistics for one region over a chosen number of periods and draws them as
 * grouped ball, zodiac, colour and tail-code lists. Pull-to-refresh and the period-count dialog
 * both lead to initData, which asks the view model for a new LiveData and turns each ResultState
 * into one of four screen states. The showLoading, showError, showEmpty and showContent methods
 * share the loading, retryView, content and refreshLayout views and each sets them to a fixed mix.
 * setContent runs only on a non-empty success and rebuilds every adapter on each call.
 */
package com.pririra.livesix.ui.main.fragment.information

import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentInformationBinding
import com.pririra.livesix.ui.live.reward.num.NumInputDialog
import com.pririra.livesix.ui.main.fragment.information.api.bean.ResultInfoResponseBean
import com.pririra.livesix.ui.marksix.bean.ColorValueWithBackground
import com.pririra.livesix.ui.marksix.next.MarkSixNextStatisticsAdapter

class InformationFragment : BaseFragment<FragmentInformationBinding>() {

    private val mViewModel: InformationViewModel by viewModels()

    /**
     * Read once, on first use. If the key is missing the default is 1, and if there are no
     * arguments the result is null; initData then also falls back to 1.
     */
    private val regionType by lazy {
        arguments?.getInt(KEY_REGION_TYPE, 1)
    }

    /**
     * Number of periods sent to resultInfo and shown in tvInput. It starts at 100 and changes only
     * through the input dialog.
     */
    private var periodCount = 100

    /**
     * Keeps the LiveData from the last request so the next initData can detach from it before it
     * subscribes to a new one.
     */
    private var resultLiveData: LiveData<*>? = null

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        /**
         * The region type is stored in the arguments bundle rather than a field, so it is still
         * there when the framework recreates the fragment.
         */
        fun newInstance(type: Int) = InformationFragment().apply {
            arguments = bundleOf(
                KEY_REGION_TYPE to type
            )
        }
    }

    /**
     * Left empty because initData sets up the observer: each load returns a new LiveData.
     */
    override fun initObserver() {

    }

    override fun initView() {
        binding.refreshLayout.setOnRefreshListener {
            initData()
        }
        binding.tvInput.text = periodCount.toString()
        binding.tvInput.setOnClickListener {
            // The dialog opens with the current periodCount. Its callback stores the chosen value,
            // updates the label and reloads, so a new count always triggers a new request.
            NumInputDialog(
                requireActivity(),
                0,
                Int.MAX_VALUE,
                periodCount,
                ""
            ) { result ->
                periodCount = result
                binding.tvInput.text = periodCount.toString()
                initData()
            }
           .show()
        }
    }


    override fun initData() {
        // Without this step an older request that finishes late could still switch the screen
        // state or overwrite content after a newer request has started.
        resultLiveData?.removeObservers(this)
        val result = mViewModel.resultInfo(periodCount, regionType ?: 1)
        resultLiveData = result
        // The fragment itself is the lifecycle owner here, so updates stop when the fragment
        // stops.
        result.observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    showLoading()
                }
                is ResultState.Success -> {
                    // The type check smart-casts data so that isEmpty and setContent can be used.
                    // A success carrying any other type is shown as empty rather than as an error.
                    if (it.data is ResultInfoResponseBean) {
                        if (it.data.isEmpty()) {
                            showEmpty()
                        } else {
                            showContent()
                            setContent(it.data)
                        }
                    } else {
                        showEmpty()
                    }
                }
                is ResultState.Fail -> {
                    showError()
                }
            }
        }
    }

    private fun setContent(resultInfoResponseBean: ResultInfoResponseBean) {
        //特码最常出现
        binding.specCodeMostAppear.tvTitle.setText(R.string.spec_code_most_appear)
        // The same pattern repeats for the four ball sections. If codeStatistics is null, the safe
        // call hands null to submitList.
        binding.specCodeMostAppear.rvBall.adapter = MarkSixNextStatisticsAdapter().apply {
            submitList(resultInfoResponseBean.codeStatistics?.specCodeMostAppear)
        }
        //特码最不常出现
        binding.specCodeLeastAppear.tvTitle.setText(R.string.spec_code_least_appear)
        binding.specCodeLeastAppear.rvBall.adapter = MarkSixNextStatisticsAdapter().apply {
            submitList(resultInfoResponseBean.codeStatistics?.specCodeLeastAppear)
        }
        //普通号最常出现
        binding.normalCodeMostAppear.tvTitle.setText(R.string.normal_code_most_appear)
        binding.normalCodeMostAppear.rvBall.adapter = MarkSixNextStatisticsAdapter().apply {
            submitList(resultInfoResponseBean.codeStatistics?.normalCodeMostAppear)
        }
        //普通号最不常出现
        binding.normalCodeLeastAppear.tvTitle.setText(R.string.normal_code_least_appear)
        binding.normalCodeLeastAppear.rvBall.adapter = MarkSixNextStatisticsAdapter().apply {
            submitList(resultInfoResponseBean.codeStatistics?.normalCodeLeastAppear)
        }

        //生肖
        binding.zodiacStatistics.tvTitle.setText(R.string.zodiac)
        binding.zodiacStatistics.tvDes1.setText(R.string.spec_zodiac_most_appear)
        // Zodiac rows use six columns, colour rows three and tail-code rows five. Each
        // ColorTextAdapter grid gets its layout manager set again on every setContent call.
        binding.zodiacStatistics.rv1.layoutManager =
            GridLayoutManager(requireContext(), 6)
        binding.zodiacStatistics.rv1.adapter = ColorTextAdapter().apply {
            // Each zodiac string is wrapped as the third field of ColorValueWithBackground, and
            // the other three fields stay empty strings. A null zodiacStatistics or list gives a
            // null submission.
            submitList(resultInfoResponseBean.zodiacStatistics?.specZodiacMostAppear?.map { it ->
                ColorValueWithBackground("", "", it, "")
            })
        }
        binding.zodiacStatistics.tvDes2.setText(R.string.spec_zodiac_least_appear)
        binding.zodiacStatistics.rv2.layoutManager =
            GridLayoutManager(requireContext(), 6)
        binding.zodiacStatistics.rv2.adapter = ColorTextAdapter().apply {
            submitList(resultInfoResponseBean.zodiacStatistics?.specZodiacLeastAppear?.map { it ->
                ColorValueWithBackground("", "", it, "")
            })
        }
        binding.zodiacStatistics.tvDes3.setText(R.string.normal_zodiac_most_appear)
        binding.zodiacStatistics.rv3.layoutManager = GridLayoutManager(requireContext(), 6)
        binding.zodiacStatistics.rv3.adapter = ColorTextAdapter().apply {
            submitList(resultInfoResponseBean.zodiacStatistics?.normalZodiacMostAppear?.map { it ->
                ColorValueWithBackground("", "", it, "")
            })
        }
        binding.zodiacStatistics.tvDes4.setText(R.string.normal_zodiac_least_appear)
        binding.zodiacStatistics.rv4.layoutManager = GridLayoutManager(requireContext(), 6)
        binding.zodiacStatistics.rv4.adapter = ColorTextAdapter().apply {
            submitList(resultInfoResponseBean.zodiacStatistics?.normalZodiacLeastAppear?.map { it ->
                ColorValueWithBackground("", "", it, "")
            })
        }

        //颜色
        binding.colorStatistics.tvTitle.setText(R.string.color)
        binding.colorStatistics.tvDes1.setText(R.string.spec_color_most_appear)
        binding.colorStatistics.rv1.layoutManager =
            GridLayoutManager(requireContext(), 3)
        binding.colorStatistics.rv1.adapter = ColorTextAdapter().apply {
            // Colour lists are passed through unchanged, so their elements are already
            // ColorValueWithBackground items, unlike the zodiac and tail-code lists.
            submitList(resultInfoResponseBean.colorStatistics?.specColorMostAppear)
        }
        binding.colorStatistics.tvDes2.setText(R.string.spec_color_least_appear)
        binding.colorStatistics.rv2.layoutManager =
            GridLayoutManager(requireContext(), 3)
        binding.colorStatistics.rv2.adapter = ColorTextAdapter().apply {
            submitList(resultInfoResponseBean.colorStatistics?.specColorLeastAppear)
        }
        binding.colorStatistics.tvDes3.setText(R.string.normal_color_most_appear)
        binding.colorStatistics.rv3.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.colorStatistics.rv3.adapter = ColorTextAdapter().apply {
            submitList(resultInfoResponseBean.colorStatistics?.normalColorMostAppear)
        }
        binding.colorStatistics.tvDes4.setText(R.string.normal_color_least_appear)
        binding.colorStatistics.rv4.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.colorStatistics.rv4.adapter = ColorTextAdapter().apply {
            submitList(resultInfoResponseBean.colorStatistics?.normalColorLeastAppear)
        }

        //尾号
        binding.tailCodeStatistics.tvTitle.setText(R.string.tail_code)
        binding.tailCodeStatistics.tvDes1.setText(R.string.spec_tail_code_most_appear)
        binding.tailCodeStatistics.rv1.layoutManager =
            GridLayoutManager(requireContext(), 5)
        binding.tailCodeStatistics.rv1.adapter = ColorTextAdapter().apply {
            // Each tail value is formatted through the tail_code_count string resource before it
            // is wrapped, so the grid shows the formatted text rather than the raw value.
            submitList(resultInfoResponseBean.tailCodeStatistics?.specTailCodeMostAppear?.map { it ->
                ColorValueWithBackground("", "", getString(R.string.tail_code_count, it), "")
            })
        }
        binding.tailCodeStatistics.tvDes2.setText(R.string.spec_tail_code_least_appear)
        binding.tailCodeStatistics.rv2.layoutManager =
            GridLayoutManager(requireContext(), 5)
        binding.tailCodeStatistics.rv2.adapter = ColorTextAdapter().apply {
            submitList(resultInfoResponseBean.tailCodeStatistics?.specTailCodeLeastAppear?.map { it ->
                ColorValueWithBackground("", "", getString(R.string.tail_code_count, it), "")
            })
        }

        // Tail-code statistics fill only the first two rows of the shared four-row layout, so the
        // unused description and list are hidden.
        binding.tailCodeStatistics.tvDes3.isGone = true
        binding.tailCodeStatistics.rv3.isGone = true
        binding.tailCodeStatistics.tvDes4.isGone = true
        binding.tailCodeStatistics.rv4.isGone = true
    }

    private fun showLoading() {
        // During a pull-to-refresh the refresh header already shows progress, so the full-screen
        // loading view is shown only for loads that did not start from a pull.
        if (!binding.refreshLayout.isRefreshing) {
            binding.loading.isVisible = true
            binding.retryView.isVisible = false
        }
        // Refresh is turned back on here because showError may have turned it off.
        binding.refreshLayout.isEnabled = true
    }

    private fun showError() {
        binding.loading.isVisible = false
        binding.retryView.isVisible = true
        // The retry listener is set again on every error. It calls initData, which is the only way
        // to reload while showError keeps pull-to-refresh off.
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setOnClickRetryButtonListener {
            initData()
        }
        binding.content.isVisible = false
        // finishRefresh ends any pull-to-refresh animation that started this load; showEmpty and
        // showContent do the same.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.isEnabled = false
    }

    private fun showEmpty() {
        binding.loading.isVisible = false
        binding.retryView.isVisible = true
        // Empty results reuse retryView in its Empty mode. Unlike showError, pull-to-refresh stays
        // on so the user can try again by pulling.
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.content.isVisible = false
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.isEnabled = true
    }

    private fun showContent() {
        binding.loading.isVisible = false
        binding.retryView.isVisible = false
        // The content container is visible only in this state, and every other state hides it or
        // leaves it hidden.
        binding.content.isVisible = true
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.isEnabled = true
    }
}
