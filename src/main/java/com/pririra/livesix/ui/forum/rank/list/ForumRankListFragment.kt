/*
 * Shows a ranking list for one region, period and year. The arguments set by newInstance are read
 * lazily, and initData asks the view model for the list. Each observed result switches the screen
 * between loading, error, empty and content. A successful result is flattened into title, user and
 * "more" rows for a grid, where title and empty rows fill a whole line. Tapping a "more" row opens
 * the sublist screen with the same region, period and year plus that group's sub code and name,
 * and tapping a user row opens the article detail.
 */
package com.pririra.livesix.ui.forum.rank.list

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentForumWinnerRankBinding
import com.pririra.livesix.ui.forum.api.bean.RankListResponseBean
import com.pririra.livesix.ui.forum.detail.ForumDetailActivity
import com.pririra.livesix.ui.forum.rank.sublist.ForumSublistRankActivity

class ForumRankListFragment : BaseFragment<FragmentForumWinnerRankBinding>() {

    /**
     * The defaults of 1, 0 and 0 apply only when a key is missing. If arguments itself is null
     * these values are null, and the !! in getList then throws, so the fragment should be built
     * through newInstance.
     */
    private val regionType by lazy { arguments?.getInt(KEY_REGION_TYPE, 1) }
    private val period by lazy { arguments?.getInt(KEY_PERIOD, 0) }
    private val year by lazy { arguments?.getInt(KEY_YEAR, 0) }

    private val viewModel: ForumRankListViewModel by viewModels()

    private val adapter = ForumRankItemAdapter().apply {
        setOnItemClickListener { _, _, i ->
            val item = items[i]
            // The sub code and name come from the group's title bean, falling back to 0 and an
            // empty string.
            if (item.itemType == ForumRankItemAdapter.ItemEntity.MORE_TYPE) {
                ForumSublistRankActivity.open(
                    requireContext(),
                    regionType ?: 1,
                    period ?: 0,
                    year ?: 0,
                    item.rankType?.subCode ?: 0,
                    item.rankType?.subName ?: "",
                )
            } else if (item.itemType == ForumRankItemAdapter.ItemEntity.USER_TYPE) {
                // A user row without an articleId does nothing when tapped.
                item.rankUser?.articleId?.let {
                    ForumDetailActivity.open(requireContext(), it.toLong())
                }
            }

        }
    }

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_PERIOD = "KEY_PERIOD"
        private const val KEY_YEAR = "KEY_YEAR"

        fun newInstance(regionType: Int, period: Int, year: Int) = ForumRankListFragment().apply {
            arguments = bundleOf(
                KEY_REGION_TYPE to regionType,
                KEY_PERIOD to period,
                KEY_YEAR to year
            )
        }
    }

    override fun initView() {
        binding.recyclerView.apply {
            itemAnimator = null
            adapter = this@ForumRankListFragment.adapter
        }
        (binding.recyclerView.layoutManager as? GridLayoutManager)?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.items[position].itemType == ForumRankItemAdapter.ItemEntity.TITLE_TYPE || adapter.items[position].itemType == ForumRankItemAdapter.ItemEntity.EMPTY_TYPE) 2 else 1
            }
        }
        // A period of 0 shows an empty issue number, and any other value shows its digits.
        binding.tvPeriod.text = getString(
            R.string.issue_number,
            if (period != 0) period.toString() else "",
        )
    }

    override fun initData() {
        getList()
    }

    override fun initObserver() {
    }

    override fun onLazyLoadBaseResume() {
    }

    private fun getList() {
        // Each call, including a retry, adds another observer owned by the fragment.
        viewModel.winnerList(regionType!!, period!!, year!!).observe(this) {
            if (it is ResultState.Loading) {
                showLoading()
            } else if (it is ResultState.Fail) {
                ToastUtils.showShort(it.message)
                showError()
            } else if (it is ResultState.Success) {
                // A null rankList, or data of another type, leaves this list empty and leads to
                // the empty state.
                val list = ArrayList<RankListResponseBean.RankListBean>()
                if (it.data is RankListResponseBean) {
                    val response = it.data
                    response.rankList?.forEach { list.add(it) }
                }
                // An empty result still submits an empty list here, which clears earlier rows
                // before the empty view is shown.
                setList(list)
                if (list.isEmpty())
                    showEmpty()
                else {
                    showContent()
                    setList(list)                }
            }
        }
    }

    private fun setList(list: List<RankListResponseBean.RankListBean>) {
        // For example, a group with 3 winners and hasMore true, followed by a group with no
        // winners, gives six rows: title, three users, more, title.
        val flattenedList: MutableList<ForumRankItemAdapter.ItemEntity> = mutableListOf()
        list.forEach { outerItem ->
            val titleBean = RankListResponseBean.RankListBean(
                hasMore = outerItem.hasMore,
                period = outerItem.period,
                subCode = outerItem.subCode,
                subName = outerItem.subName,
                winners = null
            )
            flattenedList.add(ForumRankItemAdapter.ItemEntity.createTitleBean(titleBean))
            outerItem.winners?.forEach { innerItem ->
                flattenedList.add(ForumRankItemAdapter.ItemEntity.createUserBean(innerItem))
            }
            if (outerItem.hasMore == true) {
                flattenedList.add(ForumRankItemAdapter.ItemEntity.createMoreBean(titleBean))
            }
        }
        adapter.submitList(flattenedList)
    }

    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
    }


    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry button reruns the whole request through getList.
        binding.retryView.setOnClickRetryButtonListener {
            getList()
        }
        binding.recyclerView.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.recyclerView.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }
}
