/*
 * Shows user search results for the keyword passed in the fragment arguments, paging results from
 * UserViewModel into a FriendsAdapter inside a pull-to-refresh layout. getData observes each
 * ResultState and switches between the loading, error, empty and content views. Tapping a follow
 * button calls follow(), but only after a confirm dialog when the user is already followed.
 * follow() changes the item's status at once, calls followUser, puts the old status back on
 * failure and posts bus events on success. Status 1 or 2 counts as followed and 0 as not followed.
 */
package com.pririra.livesix.ui.shortvideo.search.user

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentFansListBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.ui.friend.FriendsAdapter
import com.pririra.livesix.ui.friend.api.bean.UserFriendsResponseBean
import com.pririra.livesix.ui.friend.mine.event.OnFollowOtherEvent
import com.pririra.livesix.ui.friend.mine.event.OnUnFollowOtherEvent
import com.pririra.livesix.ui.shortvideo.focus.event.OnFollowSuccessEvent
import kotlin.collections.ArrayList

class UserFragment : BaseFragment<FragmentFansListBinding>() {

    /**
     * Read once from the arguments; when it is null or empty, getData does nothing, so the list
     * stays as it is.
     */
    private val keyword: String? by lazy { arguments?.getString(KEY_KEKWORD) }
    private val viewModel by viewModels<UserViewModel>()
    private val adapter = FriendsAdapter(false).apply {
        // Statuses 1 and 2 are unfollows and need confirmation first; any other status goes
        // straight to follow(), which ignores values other than 0, 1 and 2.
        addOnItemChildClickListener(R.id.llFollowButtons) { _, _, position ->
            var data = items[position]
            //cancel follow
            if(data.status == 1 || data.status == 2){
                val dialog = CommonDialog.getInstance(getString(R.string.are_you_sure_to_unfollow))
                dialog.setOnClickCallback {
                    if (it) {
                        // The toggle runs only when the callback value is true.
                        follow(position)
                    }
                }
                dialog.show(childFragmentManager, "CommonAlertDialog")
            }
                //follow
            else{
                follow(position)
            }
        }
    }

    companion object{

        private const val KEY_KEKWORD="KEY_KEKWORD"

        /**
         * The keyword goes into the arguments bundle, so it is kept when the system recreates the
         * fragment.
         */
        fun newInstance(keyword:String?): UserFragment {
            return UserFragment().apply {
                arguments = bundleOf(
                    KEY_KEKWORD to keyword
                )
            }
        }
    }

    override fun initView() {
        binding.recyclerView.setItemAnimator(null)
        // Load more stays off until a successful page comes back with a full page size.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener{
            getData(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener{
            getData(false)
        }
        binding.recyclerView.setAdapter(adapter)
    }

    override fun initObserver() {

    }

    override fun initData() {
        getData(true)
    }

    private fun getData(isRefresh:Boolean){
        if(keyword.isNullOrEmpty())
            return
        val pageSize = 20
        // Each call observes a new LiveData with the fragment as lifecycle owner, and isRefresh is
        // passed through to the view model.
        viewModel.searchUser(isRefresh,keyword!!,pageSize).observe(this, Observer { result ->
            when(result){
                is ResultState.Loading -> {
                    if (isRefresh) {
                        showLoading()
                    }
                }
                is ResultState.Fail -> {
                    // Both indicators are stopped because either a refresh or a load more may have
                    // started this request.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    if (isRefresh) {
                        showError()
                    }
                    ToastUtils.showShort(result.message)
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    val data = (result.data as? UserFriendsResponseBean)?.data
                    // An empty first page clears the list and shows the empty view, while an empty
                    // later page only turns load more off.
                    if (data.isNullOrEmpty()) {
                        if (isRefresh) {
                            showEmpty()
                            setListData(true, ArrayList())
                        } else {
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    } else {
                        showContent()
                        setListData(isRefresh, data)
                        // With pageSize 20, a page of 20 items keeps load more on, while a page of
                        // 7 marks the last page and turns it off.
                        binding.smartRefreshLayout.setEnableLoadMore(data.size >= pageSize)
                    }
                }
            }
        })
    }

    private fun setListData(refresh:Boolean,data:List<UserFriendsResponseBean.UserFriendBean>){
        if (refresh){
            adapter.submitList(data)
        }else{
            adapter.addAll(data)
        }
    }

    private fun showLoading(){
        // The full-screen spinner is skipped when the pull-to-refresh header is already showing
        // progress.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    private fun showEmpty(){
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    private fun showError(){
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setOnClickRetryButtonListener {
            getData(true)
        }
        binding.smartRefreshLayout.visibility = View.GONE
    }

    private fun showContent(){
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    /**
     * Changes the row's status before the request is sent, so the button switches state at once,
     * then settles the result when the LiveData reports back.
     */
    private fun follow(position:Int){
        val item = adapter.items[position]
        val userId = item.userId
        val status = item.status
        val oldStatus = item.status
        // Taken before the status changes, so !isFollow is the action being requested: true means
        // follow and false means unfollow.
        val isFollow = status == 1 || status == 2
        when (status) {
            0 -> {
                adapter.items[position].status = 1
                adapter.notifyItemChanged(position)
            }
            1 -> {
                adapter.items[position].status = 0
                adapter.notifyItemChanged(position)
            }
            2 -> {
                adapter.items[position].status = 0
                adapter.notifyItemChanged(position)
            }
            else -> return
        }
        viewModel.followUser(!isFollow, userId).observe(this@UserFragment, Observer {
            when(it){
                is ResultState.Fail->{
                    // Puts back the exact old value, so a row that went from 2 to 0 returns to 2,
                    // not 1.
                    adapter.items[position].status = oldStatus
                    adapter.notifyItemChanged(position)
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Loading->{
                }
                is ResultState.Success->{
                    if (!isFollow) {
                        ToastUtils.showShort(getString(R.string.follow_success))
                        // Follow and unfollow each post their own event, and both also post
                        // OnFollowSuccessEvent with the new followed state and the userId.
                        LiveEventBus.get(OnFollowOtherEvent::class.java).post(OnFollowOtherEvent(false))
                    } else {
                        ToastUtils.showShort(getString(R.string.cancel_follow_success))
                        LiveEventBus.get(OnUnFollowOtherEvent::class.java).post(OnUnFollowOtherEvent(false))
                    }
                    LiveEventBus.get(OnFollowSuccessEvent::class.java).post(
                        OnFollowSuccessEvent(
                            !isFollow,
                            userId
                        )
                    )
                }
            }
        })
    }

}
