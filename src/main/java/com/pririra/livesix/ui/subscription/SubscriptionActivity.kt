/*
 * Shows a list of followed live rooms and opens the one tapped, sending private rooms to a
 * password screen first. Each call to getData asks the view model for one page of ten and observes
 * the result, switching between the loading, retry/empty and list views. A refresh replaces the
 * adapter's items and a load-more appends to them. Load-more is switched on only after a page
 * comes back full. Taps on rows without a live id are ignored, and a missing region type falls
 * back to 1.
 */
package com.pririra.livesix.ui.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.getDpInt
import com.f.l.y.common.view.LinearSpaceItemDecoration
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivitySubscriptionBinding
import com.pririra.livesix.ui.live.LiveActivity
import com.pririra.livesix.ui.privateliveroom.PrivatePasswordActivity
import com.pririra.livesix.ui.subscription.adapter.SubscriptionListAdapter
import com.pririra.livesix.ui.subscription.api.bean.FollowLiveResponseBean

class SubscriptionActivity :BaseActivity<ActivitySubscriptionBinding>() {

    private val viewModel:SubscriptionViewModel by viewModels()
    private val adapter:SubscriptionListAdapter= SubscriptionListAdapter().apply {
        setOnItemClickListener { adapter, view, position ->
            val liveBean=items[position]
            if(liveBean.liveId == null){
                return@setOnItemClickListener
            }
            if(liveBean.privately==true){
                PrivatePasswordActivity.open(this@SubscriptionActivity,liveBean.liveId, liveBean.liveName,liveBean.regionType?:1)
            }else{
                LiveActivity.open(this@SubscriptionActivity,liveBean.liveId, regionType = liveBean.regionType?:1)
            }
        }
    }

    companion object{
        fun open(context: Context){
            val intent =Intent(context,SubscriptionActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this,false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.clToolbar)
            .init()

        binding.ivBack.setOnClickListener{
            finish()
        }

        // Load-more starts disabled and is turned on only by a successful full page, so the first
        // request is always a refresh.
        binding.smartRefreshLayout.run {
            setEnableLoadMore(false)
            setOnRefreshListener {
                getData(true)
            }
            setOnLoadMoreListener {
                getData(false)
            }
        }

        binding.recyclerView.run {
            // With no item animator, the changes from submitList and addAll are drawn without item
            // animations.
            itemAnimator=null
            addItemDecoration(LinearSpaceItemDecoration(0,getDpInt(11f)))
            adapter=this@SubscriptionActivity.adapter
        }
    }

    override fun initData() {
        getData(true)
    }

    override fun initObserver() {

    }

    private fun getData(isRefresh:Boolean){
        // Each call registers a new observer on the returned result, tied to this activity's
        // lifecycle. The page size of 10 is also the threshold used below to decide whether more
        // pages may follow.
        viewModel.getFollowLiveList(isRefresh, pageSize = 10).observe(this) {
            when(it){
                is ResultState.Loading ->{
                    // Only a refresh shows the full-screen loader, and showLoading skips even that
                    // while the pull-down header is already spinning.
                    if (isRefresh) showLoading()
                }
                is ResultState.Fail -> {
                    // Both indicators are stopped whichever kind of request failed. A failed
                    // refresh hides the list behind the retry view, while a failed page load keeps
                    // the list and shows only a toast.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    if (isRefresh) showError()
                    else {
                        ToastUtils.showShort(it.message)
                    }
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    if (it.data is FollowLiveResponseBean){
                        val data=it.data
                        // An empty first page clears the list and shows the empty view. An empty
                        // later page keeps the current items. Either way there is nothing more to
                        // load, for example 10 items followed by a page of 0.
                        if(data.data.isNullOrEmpty()){
                            if(isRefresh){
                                showEmpty()
                                setListData(true, emptyList())
                            }
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }else{
                            showContent()
                            setListData(isRefresh,data.data)
                            // a full page means more may follow
                            binding.smartRefreshLayout.setEnableLoadMore(data.data.size>=10)
                        }

                    }else if(isRefresh){
                        showEmpty()
                        setListData(true, emptyList())
                    }

                }
            }
        }

    }

    private fun setListData(isRefresh: Boolean ,list: List<FollowLiveResponseBean.NotificationBean>){
        if (isRefresh) {
            adapter.submitList(list)
        } else {
            adapter.addAll(list)
        }
    }

    private fun showLoading(){
        // Hiding the refresh layout here would hide the pull-down header that is already showing
        // progress, so the loader is skipped.
        if(binding.smartRefreshLayout.isRefreshing) return
        binding.loading.visibility= View.VISIBLE
        binding.retryView.visibility=View.GONE
        binding.smartRefreshLayout.visibility=View.GONE
    }

    private fun showEmpty(){
        binding.loading.visibility= View.GONE
        binding.retryView.run {
            visibility= View.VISIBLE
            updateShowType(RetryView.ShowType.Empty)
        }
        // Unlike the error state, the empty state leaves the refresh layout visible with refresh
        // on, so the user can pull down again from the empty view.
        binding.smartRefreshLayout.run {
            visibility=View.VISIBLE
            setEnableRefresh(true)
            setEnableLoadMore(false)
        }

    }

    private fun showError(){
        binding.loading.visibility= View.GONE
        binding.retryView.run {
            visibility= View.VISIBLE
            updateShowType(RetryView.ShowType.Retry)
            // Retrying always re-requests the first page as a refresh.
            setOnClickRetryButtonListener {
                getData(true)
            }
        }
        binding.smartRefreshLayout.visibility=View.GONE
    }

    private fun showContent(){
        binding.loading.visibility=View.GONE
        binding.retryView.visibility=View.GONE
        binding.smartRefreshLayout.visibility=View.VISIBLE
    }


}
