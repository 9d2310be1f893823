/*
 * Shows another user's fans in a pull-to-refresh list and lets the viewer follow or unfollow each
 * one. getData observes a LiveData from OtherFansViewModel.userFans and passes each result to
 * setListData and to one of the showLoading, showEmpty, showError or showContent view states.
 * Pages hold 20 items, and load-more stays on only while full pages arrive. A
 * RefreshOtherFansEvent reloads from the first page. A follow-button tap goes through a login
 * check and, for unfollow, a confirm dialog before follow updates the row and posts follow events
 * on success.
 */
package com.pririra.livesix.ui.friend.other.fans

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentFansListBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.ui.friend.FriendsAdapter
import com.pririra.livesix.ui.friend.api.bean.UserFriendsResponseBean
import com.pririra.livesix.ui.friend.other.event.RefreshOtherFansEvent
import com.pririra.livesix.ui.friend.other.event.RefreshOtherFollowEvent
import com.pririra.livesix.ui.shortvideo.focus.event.OnFollowSuccessEvent
import com.pririra.livesix.utils.UserInfoManager

class OtherFansFragment :BaseFragment<FragmentFansListBinding>() {



    /**
     * Read once, on first use, from the arguments set by newInstance. It is null when the fragment
     * has no arguments.
     */
    private val userId by lazy {
        arguments?.getLong(KEY_USER_ID, 0)
    }

    private val viewModel by viewModels<OtherFansViewModel> ()


    override fun initView() {
        // Without an item animator, the notifyItemChanged calls from follow redraw the row with no
        // change animation.
        binding.recyclerView.itemAnimator = null
        // Stays off until a successful page of 20 turns it on in getData.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
        binding.recyclerView.adapter = adapter
    }

    override fun initObserver() {
        // The observer is bound to this fragment's lifecycle, and every post reloads the first
        // page.
        LiveEventBus.get(RefreshOtherFansEvent::class.java).observe(this){
            getData(true)
        }
    }

    override fun initData() {
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        // The page size of 20 must match the full-page check in the Success branch. Each call
        // starts a new LiveData and a new observer.
        viewModel.userFans(isRefresh, 20, userId).observe(this){
            when (it) {
                is ResultState.Loading -> {
                    // Only a refresh asks for the full-screen spinner, and showLoading also skips
                    // it while the pull-to-refresh indicator is showing.
                    if(isRefresh){
                        showLoading()
                    }
                }

                is ResultState.Fail -> {
                    // Both indicators are finished because either a refresh or a load-more may be
                    // in progress.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    if (isRefresh) {
                        showError()
                    }
                    ToastUtils.showShort(it.message)
                }

                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    val bean = it.data
                    if (bean is UserFriendsResponseBean){
                        // An empty first page clears the list and shows the empty state. An empty
                        // later page only stops paging.
                        if (bean.data.isNullOrEmpty()){
                            if (isRefresh) {
                                showEmpty()
                                setListData(true ,arrayListOf())
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            }
                        }else{
                            showContent()
                            setListData(isRefresh, bean.data)
                            // A page of 20 keeps load-more on, while 7 turns it off as the last
                            // page. If the last page holds exactly 20, one more request comes back
                            // empty and turns it off.
                            binding.smartRefreshLayout.setEnableLoadMore(bean.data.size >= 20)
                        }
                    }else{
                        // Any result whose data is not a UserFriendsResponseBean is handled as an
                        // empty page.
                        if (isRefresh) {
                            showEmpty()
                            setListData(true ,arrayListOf())
                        } else {
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    }

                }
            }
        }

    }

    /**
     * A logged-out user is sent to login and nothing is sent.
     */
    private val adapter = FriendsAdapter(false).apply {
        addOnItemChildClickListener(R.id.llFollowButtons) { adapter, view, postion ->
            if(!UserInfoManager.isLogin()){
                LoginActivity.open(requireContext())
                return@addOnItemChildClickListener
            }
            val currentInfo = items[postion]
            // Status 1 or 2 counts as followed, so unfollowing needs confirmation. follow runs
            // only when the dialog callback passes true.
            if (currentInfo.status==1||currentInfo.status==2){
                CommonDialog.getInstance(getString(R.string.are_you_sure_to_unfollow)).apply {
                    setOnClickCallback {
                        if(it){
                            follow(postion)
                        }
                    }
                }.show(childFragmentManager, "CommonDialog")
            }else{
                follow(postion)
            }
        }
    }

    fun setListData(refresh: Boolean,list: List<UserFriendsResponseBean.UserFriendBean>) {
        // A refresh replaces the whole list, and load-more appends to it.
        if (refresh){
            adapter.submitList(list)
        }else{
            adapter.addAll(list)
        }
    }

    fun showLoading() {
        // During a pull-to-refresh the list stays visible rather than being swapped for the
        // spinner.
        if (!binding.smartRefreshLayout.isRefreshing){
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        // The list container stays visible with refresh on, so the user can pull down to try
        // again. Load-more is off.
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry button reloads the first page, and the list is hidden meanwhile.
        binding.retryView.setOnClickRetryButtonListener {
            getData(true)
        }
        binding.smartRefreshLayout.visibility = View.GONE
    }

    fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    /**
     * Flips the row's status before the request so the button updates at once: 1 or 2 (followed)
     * becomes 0, 0 becomes 1, and any other status does nothing and sends no request. On failure
     * the old status is written back to that row if it is still in the list.
     */
    fun follow(position: Int){
        val currentInfo = adapter.items[position]
        val userId = currentInfo.userId

        // The status is captured before it is changed. It sets the request direction and is the
        // value restored on failure.
        val oldStates = currentInfo.status
        val isFollowed = oldStates==1||oldStates==2
        when (oldStates) {
            1, 2 -> {
                //取消关注
                currentInfo.status = 0
                adapter.notifyItemChanged(position)
            }

            0 -> {
                //关注
                currentInfo.status = 1
                adapter.notifyItemChanged(position)
            }
            else -> return
        }
        // !isFollowed is the new state: old status 0 sends true (follow), and old status 1 or 2
        // sends false (unfollow).
        viewModel.followUser(!isFollowed, userId).observe(this){
            when(it){
                is ResultState.Success -> {
                    if(!isFollowed){
                        ToastUtils.showShort(getString(R.string.follow_success))
                    }else{
                        ToastUtils.showShort(getString(R.string.cancel_follow_success))
                    }
                    // The new state and user id are broadcast, then the other follow list is asked
                    // to refresh.
                    LiveEventBus.get(OnFollowSuccessEvent::class.java).post(OnFollowSuccessEvent(!isFollowed,userId))

                    LiveEventBus.get(RefreshOtherFollowEvent::class.java).post(RefreshOtherFollowEvent())


                }
                is ResultState.Fail -> {
                    // The row is found again by identity, because the list may have changed while
                    // the request ran. If a refresh replaced the list, the object is gone and
                    // nothing is restored.
                    val index = adapter.items.indexOfFirst { item -> item === currentInfo }
                    if (index >= 0) {
                        currentInfo.status = oldStates
                        adapter.notifyItemChanged(index)
                    }
                    ToastUtils.showShort(it.message)
                }
                else -> {}
            }
        }

    }

    companion object {
        private const val KEY_USER_ID = "KEY_USER_ID"

        /**
         * A null userId is still stored under KEY_USER_ID.
         */
        fun newInstance(userId: Long?): OtherFansFragment {
            return OtherFansFragment().apply {
                arguments = bundleOf(
                    KEY_USER_ID to userId,
                )
            }
        }
    }
}
