/*
 * Shows a ranking list for one sub-category in a two-column grid. It opens a user's article when
 * that user's row is tapped. open() packs five extras, and lazy properties read them back.
 * initData() starts getData(true), which observes the view model's result for pages of 30. Each
 * Loading, Fail or Success state switches the screen between the loading, retry/empty and content
 * views. It also feeds setListData(), which either replaces the list with a title row plus user
 * rows or appends user rows. Load-more is only switched on after a page returns at least 30 items.
 */
package com.pririra.livesix.ui.forum.rank.sublist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityForumWinnerSublistRankBinding
import com.pririra.livesix.ui.forum.api.bean.ForumRankDetailListResponseBean
import com.pririra.livesix.ui.forum.api.bean.RankListResponseBean
import com.pririra.livesix.ui.forum.detail.ForumDetailActivity
import com.pririra.livesix.ui.forum.rank.list.ForumRankItemAdapter

class ForumSublistRankActivity :
    BaseActivity<ActivityForumWinnerSublistRankBinding>() {

    companion object {

        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_PERIOD = "KEY_PERIOD"
        private const val KEY_YEAR = "KEY_YEAR"
        private const val KEY_SUB_CODE = "KEY_SUB_CODE"
        private const val KEY_SUB_NAME = "KEY_SUB_NAME"

        /**
         * Starts this screen with the five values it needs; each key matches one lazy reader
         * below.
         */
        fun open(
            context: Context,
            regionType: Int,
            period: Int,
            year: Int,
            subCode: Int,
            subName: String
        ) {
            val intent = Intent(context, ForumSublistRankActivity::class.java)
            intent.putExtra(KEY_REGION_TYPE, regionType)
            intent.putExtra(KEY_PERIOD, period)
            intent.putExtra(KEY_YEAR, year)
            intent.putExtra(KEY_SUB_CODE, subCode)
            intent.putExtra(KEY_SUB_NAME, subName)
            context.startActivity(intent)
        }
    }

    /**
     * The defaults apply when an extra is missing: regionType falls back to 1, and the other
     * numbers fall back to 0. Being lazy, each is read on first use, which happens in getData() or
     * setListData().
     */
    private val regionType: Int by lazy {
        intent.getIntExtra(KEY_REGION_TYPE, 1)
    }
    private val period: Int by lazy {
        intent.getIntExtra(KEY_PERIOD, 0)
    }
    private val year: Int by lazy {
        intent.getIntExtra(KEY_YEAR, 0)
    }
    private val subCode: Int by lazy {
        intent.getIntExtra(KEY_SUB_CODE, 0)
    }
    /**
     * May be null; it is passed as is into the title row built in setListData().
     */
    private val subName: String? by lazy {
        intent.getStringExtra(KEY_SUB_NAME)
    }
    private val viewModel: ForumSublistRankViewModel by viewModels()

    /**
     * Only USER_TYPE rows react to taps; a user row whose articleId is null, and every other row
     * type, does nothing.
     */
    private val adapter = ForumRankItemAdapter().apply {
        setOnItemClickListener { adapter, _, position ->
            val itemEntity = adapter.items[position]
            when (itemEntity.itemType) {
                // 用户条目点击进入文章详情
                ForumRankItemAdapter.ItemEntity.USER_TYPE -> {
                    itemEntity.rankUser?.articleId?.let {
                        ForumDetailActivity.open(
                            this@ForumSublistRankActivity,
                            it
                        )
                    }
                }
            }
        }
    }

    /**
     * titleBarMarginTop pushes clToolbar below the status bar, so the toolbar does not sit under
     * it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //状态栏
        ImmersionBar.with(this, false).apply {
            //状态栏字体是深色，不写默认为亮色
            statusBarDarkFont(true)
            //设置状态栏颜色
            statusBarColor(R.color.white)
            //设置距离上边距离，这样可以避免状态栏与布局重叠
            titleBarMarginTop(R.id.clToolbar)
            init()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Load-more stays off until a successful page proves there may be more data.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
        // With no item animator, rows appear at once when submitList() replaces the list.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        // 设置 SpanSizeLookup
        val layoutManager = binding.recyclerView.layoutManager
        // This only takes effect when the layout gives the RecyclerView a GridLayoutManager. Title
        // and empty rows return span size 2 and user rows return 1. For example, [title, u1, u2,
        // u3] lays out as title, then u1 and u2 side by side, then u3.
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when {
                        adapter.items[position].itemType == ForumRankItemAdapter.ItemEntity.TITLE_TYPE ||
                                adapter.items[position].itemType == ForumRankItemAdapter.ItemEntity.EMPTY_TYPE
                        -> 2 // 类型 2、3 的 item 占据两个 span
                        else -> 1 // 其余类型占据一个 span
                    }
                }
            }
        }
    }

    override fun initData() {
        getData(true)
    }

    override fun initObserver() {
    }

    /**
     * isRefresh goes to the view model and also decides below whether rows replace or extend the
     * list; 30 is the page size, and the same number is used again in the load-more check.
     */
    private fun getData(isRefresh: Boolean) {
        viewModel
            .winnerDetailList(isRefresh, regionType, period, subCode, year, 30).observe(this) {
                when (it) {
                    is ResultState.Loading -> {
                        // The full-screen loading view only appears for a refresh, and
                        // showLoading() skips it while a pull-to-refresh is already running.
                        if (isRefresh) {
                            showLoading()
                        }
                    }

                    is ResultState.Fail -> {
                        // Both indicators are finished, because the Fail branch does not track
                        // which gesture started the request.
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        // A failed refresh swaps the list for the retry view, while a failed
                        // load-more keeps the rows and only shows a toast.
                        if (isRefresh) {
                            showError()
                        } else {
                            ToastUtils.showShort(it.message)
                        }
                    }

                    is ResultState.Success -> {
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        // Any payload of another type is handled like an empty result in the else
                        // branch.
                        if (it.data is ForumRankDetailListResponseBean) {
                            if (it.data.data.isNullOrEmpty()) {
                                if (isRefresh) {
                                    showEmpty()

                                    // Submitting an empty list with isRefresh true still leaves
                                    // the title row in the adapter.
                                    setListData(
                                        true,
                                        ArrayList()
                                    )
                                } else {
                                    binding.smartRefreshLayout.setEnableLoadMore(false)
                                }
                            } else {
                                // showContent() turns load-more off, so the call below must come
                                // after it to switch it back on.
                                showContent()

                                setListData(isRefresh, it.data.data.orEmpty())

                                // For example, 30 rows enables load-more, while 12 rows treats the
                                // page as the last one.
                                binding.smartRefreshLayout.setEnableLoadMore(
                                    it.data.data.orEmpty().size >= 30
                                )
                            }
                        } else {
                            if (isRefresh) {
                                showEmpty()

                                setListData(
                                    true,
                                    ArrayList()
                                )
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            }
                        }
                    }
                }
            }
    }

    /**
     * A refresh builds a new list that starts with a title row made from the activity's extras,
     * not from the response. A load-more only appends user rows.
     */
    private fun setListData(
        isRefresh: Boolean,
        data: List<RankListResponseBean.RankListBean.WinnerBean>
    ) {
        val list = arrayListOf<ForumRankItemAdapter.ItemEntity>()
        if (isRefresh) {
            list.add(
                ForumRankItemAdapter.ItemEntity.createTitleBean(
                    RankListResponseBean.RankListBean(
                        false,
                        period,
                        subCode,
                        subName,
                        null
                    )
                )
            )
            data.forEach {
                list.add(ForumRankItemAdapter.ItemEntity.createUserBean(it))
            }
            // submitList() replaces the whole list, whereas addAll() below adds to the rows
            // already shown.
            adapter.submitList(list)
        } else {
            data.forEach {
                list.add(ForumRankItemAdapter.ItemEntity.createUserBean(it))
            }

            adapter.addAll(list)
        }
    }

    /**
     * Turning off refresh and load-more stops another gesture from starting a request while the
     * overlay is shown.
     */
    private fun showLoading() {
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE

            binding.smartRefreshLayout.setEnableRefresh(false)
            binding.smartRefreshLayout.setEnableLoadMore(false)
        }
    }

    /**
     * Refresh stays enabled so the user can pull again from the empty view.
     */
    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)

        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    /**
     * Refresh is disabled here, so the retry button is the only way to reload; its listener is set
     * again on every error.
     */
    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setOnClickRetryButtonListener {
            getData(true)
        }

        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    /**
     * Load-more is turned off here, and getData() turns it back on afterwards when the page is
     * full.
     */
    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE

        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }
}
