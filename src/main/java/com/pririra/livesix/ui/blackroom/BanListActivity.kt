/*
 * Shows a paged list of ban records. The first page loads on start and again after each login or
 * logout event, and later pages load on pull-up. getData observes the result that the view model's
 * banList returns for each request. It switches between the loading, empty, error and content
 * panes, and hands the bean to setListData. A refresh rebuilds the list as a header row, an
 * optional own-record row and then the records, while a load-more appends records only. Load-more
 * stays enabled only after a page that comes back full.
 */
package com.pririra.livesix.ui.blackroom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.account.event.OnLoginSuccessEvent
import com.pririra.livesix.account.event.OnUnLoginSuccessEvent
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityBanListBinding
import com.pririra.livesix.ui.blackroom.BlackRoomListAdapter.ItemEntity
import com.pririra.livesix.ui.blackroom.api.bean.BanListResponseBean
import com.pririra.livesix.ui.blackroom.mine.MyBanListActivity
import com.pririra.livesix.utils.UserInfoManager

class BanListActivity : BaseActivity<ActivityBanListBinding>() {
    private val viewModel by viewModels<BanListViewModel>()
    /**
     * The lambda's adapter parameter shadows this field, and the tapped row is read from its items
     * by position; only the count view of a row reacts.
     */
    private val adapter = BlackRoomListAdapter(false).apply {
        addOnItemChildClickListener(R.id.tvCount) { adapter, view, position ->
            val item = adapter.items[position]
            if (item.itemType == ItemEntity.TYPE_MINE) {
                if (!UserInfoManager.isLogin()) {
                    LoginActivity.open(this@BanListActivity)
                } else {
                    MyBanListActivity.open(
                        this@BanListActivity,
                        true,
                        (UserInfoManager.getUserInfo()?.userId ?: 0).toLong()
                    )
                }
            } else if (item.itemType == ItemEntity.TYPE_RECORD) {
                // item.item is nullable, so the user id passed here can be null.
                MyBanListActivity.open(this@BanListActivity, false, item.item?.userId)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.statusBarColor(R.color.white)
        // Pushes the toolbar down below the status bar, and init applies all the settings above.
        immersionBar.titleBarMarginTop(R.id.clToolbar)
        immersionBar.init()
        binding.apply {
            ivBack.setOnClickListener { finish() }
            // Load-more starts off and is only switched on by a successful page whose size shows
            // more may follow.
            smartRefreshLayout.setEnableLoadMore(false)
            smartRefreshLayout.setOnRefreshListener { getData(true) }
            smartRefreshLayout.setOnLoadMoreListener { getData(false) }
            recyclerView.itemAnimator = null
            recyclerView.adapter = adapter
        }
    }

    override fun initObserver() {
        // Both login and logout reload from the first page, because the own-record row and its tap
        // target depend on who is logged in.
        LiveEventBus.get(OnLoginSuccessEvent::class.java).observe(this) {
            getData(true)
        }
        LiveEventBus.get(OnUnLoginSuccessEvent::class.java).observe(this) {
            getData(true)
        }
    }

    override fun initData() {
        getData(true)
    }

    private fun getData(refresh: Boolean) {
        // The same size is sent with the request and compared with the returned count to decide
        // whether paging continues.
        val pageSize=10
        // Each call adds a new observer that is tied to this activity's lifecycle.
        viewModel.banList(refresh, pageSize).observe(this) { data ->
            when (data) {
                is ResultState.Loading -> {
                    // Only a refresh swaps in the loading pane; a load-more relies on the layout's
                    // footer.
                    if (refresh) {
                        showLoading()
                    }
                }

                is ResultState.Success -> {
                    // Both indicators are finished whichever one started the request.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    val bean = data.data
                    if (bean is BanListResponseBean) {
                        // A response with neither an own record nor records clears the list on
                        // refresh, but on load-more it only stops further paging.
                        if (bean.myRecord == null && (bean.data.isNullOrEmpty())) {
                            if (refresh) {
                                showEmpty()
                                setListData(true, null)
                            }
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                            return@observe
                        }

                        showContent()
                        setListData(refresh, bean)
                        if (bean.data.isNullOrEmpty()) {
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        } else {
                            // For example, 10 records enable load-more again, while 7 records mean
                            // the last page was reached.
                            binding.smartRefreshLayout.setEnableLoadMore(bean.data.size >= pageSize)
                        }
                    } else {
                        // A success whose data is not the expected bean counts as empty on refresh
                        // and is ignored on load-more.
                        if (refresh) {
                            showEmpty()
                            setListData(true, null)
                        }
                    }
                }

                is ResultState.Fail -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // A failed refresh replaces the pane with a retry view, while a failed
                    // load-more keeps the list and only shows the message.
                    if (refresh) {
                        showError()
                    } else {
                        ToastUtils.showShort(data.message)
                    }
                }

                else -> {}
            }
        }

    }

    private fun setListData(refresh: Boolean, data: BanListResponseBean?) {
        val list = arrayListOf<ItemEntity>()
        if (refresh) {
            if (data == null || (data.myRecord == null && data.data.isNullOrEmpty())) {
                adapter.submitList(emptyList())
            } else {
                if (data.myRecord == null && data.data.isNullOrEmpty()) {
                    adapter.submitList(emptyList())
                } else {
                    // The header row leads the list, so an own record plus 3 records give 5 rows.
                    list.add(ItemEntity(null, ItemEntity.TYPE_HEADER))
                    if (data.myRecord != null) {
                        list.add(ItemEntity(data.myRecord, ItemEntity.TYPE_MINE))
                    }
                    data.data?.forEach {
                        list.add(ItemEntity(it, ItemEntity.TYPE_RECORD))
                    }
                    adapter.submitList(list)
                }
            }
        } else {
            // Later pages append records only, so the header and own-record rows appear once.
            data?.data?.forEach {
                list.add(ItemEntity(it, ItemEntity.TYPE_RECORD))
            }
            adapter.addAll(list)
        }
    }


    private fun showLoading() {
        // Skipped during pull-to-refresh, so the list stays visible under the layout's own
        // indicator.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.apply {
                loading.visibility = View.VISIBLE
                retryView.visibility = View.GONE
                smartRefreshLayout.visibility = View.GONE

            }
        }
    }

    private fun showEmpty() {
        binding.apply {
            loading.visibility = View.GONE
            retryView.visibility = View.VISIBLE
            retryView.updateShowType(RetryView.ShowType.Empty)
            // The refresh layout stays visible and refreshable, so the user can pull to try again
            // from the empty state.
            smartRefreshLayout.visibility = View.VISIBLE
            smartRefreshLayout.setEnableRefresh(true)
            smartRefreshLayout.setEnableLoadMore(false)
        }
    }

    private fun showError() {
        binding.apply {
            loading.visibility = View.GONE
            retryView.visibility = View.VISIBLE
            retryView.updateShowType(RetryView.ShowType.Retry)
            // The retry button reloads from the first page.
            retryView.setOnClickRetryButtonListener {
                getData(true)
            }
            smartRefreshLayout.visibility = View.GONE
        }
    }

    private fun showContent() {
        binding.apply {
            loading.visibility = View.GONE
            retryView.visibility = View.GONE
            smartRefreshLayout.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Starts the screen with no extras.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, BanListActivity::class.java))
        }
    }
}
