/*
 * Lets the user search for users by name within one region and shows a list of top experts when
 * the search field is empty. `initView` wires the back button, both adapters and three search
 * triggers: the search button, the keyboard search action and a text watcher. All three call
 * `searchUser`, while `initData` loads the top experts once. Each view-model call returns a
 * LiveData of `ResultState`, observed here. Loading, Fail and Success each call a helper that
 * swaps between the hot panel (`flHotSearch`) and the result panel (`flUserSearch`) and sets the
 * loading, retry and content views inside it.
 */
package com.pririra.livesix.ui.guess.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityFameSearchBinding
import com.pririra.livesix.ui.guess.profile.ProfileActivity
import com.pririra.livesix.ui.guess.search.api.bean.FameSearchUserResponseBean
import com.pririra.livesix.ui.guess.search.api.bean.SearchUser
import com.pririra.livesix.view.softinput.hideSoftInput
import android.view.View

class FameSearchActivity : BaseActivity<ActivityFameSearchBinding>() {

    companion object {
        /**
         * Extra key written by `open` and read back by `regionType`, so the two must stay the same
         * string.
         */
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        fun open(context: Context, regionType: Int) {
            val intent = Intent(context, FameSearchActivity::class.java)
            intent.putExtra(KEY_REGION_TYPE, regionType)
            context.startActivity(intent)
        }
    }

    /**
     * Read lazily, on first use after the activity has its intent. If the caller passed no extra,
     * the value falls back to 1.
     */
    private val regionType: Int by lazy {
        intent.getIntExtra(KEY_REGION_TYPE, 1)
    }

    private val viewModel : FameSearchViewModel by viewModels()

    /**
     * The activity is still building when this adapter is created, but the listener only runs on a
     * tap, by which time the activity is live. The keyboard is hidden first. An item whose
     * `userId` is null opens nothing.
     */
    private val hotExpertsAdapter = SearchHotExpertsAdapter().apply {
        setOnItemClickListener { _, _, i ->
            hideSoftInput()
            items[i].userId?.let {
                ProfileActivity.open(this@FameSearchActivity, it, "fameHall", regionType)
            }
        }
    }

    private val userAdapter =SearchUserAdapter().apply {
        setOnItemClickListener { _, _, i->
            hideSoftInput()
            items[i].userId?.let {
                ProfileActivity.open(this@FameSearchActivity, it, "fameHall", regionType)
            }
        }
        // Tapping the highlighted keyword in a row does exactly what tapping the row does.
        onItemKeyWordClickListener = { i->
            //点击关键字
            hideSoftInput()
            items[i].userId?.let {
                ProfileActivity.open(this@FameSearchActivity, it, "fameHall", regionType)
            }
        }
    }



    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            titleBar(R.id.layout_header)
        }.init()
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.recyclerViewHotSearch.adapter = hotExpertsAdapter
        binding.recyclerViewUserSearch.adapter = userAdapter

        // An empty field sends no request and just brings back the hot panel.
        binding.tvSearch.setOnClickListener {
            if (binding.etSearch.text.isNullOrEmpty()) {
                binding.flHotSearch.visibility = View.VISIBLE
                binding.flUserSearch.visibility = View.GONE
                return@setOnClickListener
            }
            searchUser(binding.etSearch.text.toString(), true, true)
            hideSoftInput()
        }

        // Returning true consumes the search action, even when the field is empty. Any other
        // action returns false so the platform handles it as usual.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.etSearch.text.isNullOrEmpty()) {
                    binding.flHotSearch.visibility = View.VISIBLE
                    binding.flUserSearch.visibility = View.GONE
                    return@setOnEditorActionListener true
                }
                searchUser(binding.etSearch.text.toString(), true, true)
                hideSoftInput()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.layoutHeader.setOnClickListener {
            hideSoftInput()
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit that leaves text starts a new refresh search, so typing "abc" sends three
            // requests, each observed on its own. Clearing the field shows the hot panel again.
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    searchUser(s.toString(), true, true)
                } else {
                    binding.flHotSearch.visibility = View.VISIBLE
                    binding.flUserSearch.visibility = View.GONE
                }
            }
        })
    }

    override fun initData() {
        getTopExperts()
    }

    override fun initObserver() {

    }

    private fun getTopExperts() {
        // Each call observes a new LiveData. A retry therefore adds another observer rather than
        // reusing this one.
        viewModel.topExperts(regionType).observe(this) { state ->
            when (state) {
                is ResultState.Loading -> {
                    showTopExpertsLoading()
                }
                is ResultState.Fail -> {
                    ToastUtils.showShort(state.message)
                    showTopExpertsError()
                }
                is ResultState.Success -> {
                    val data = state.data
                    // Keeps only the `SearchUser` elements. A result that is not a list, or that
                    // holds no `SearchUser`, shows the empty view.
                    if (data is List<*>) {
                        val hotSearchUsers = ArrayList<SearchUser>()
                        data.forEach { searchUser ->
                            if (searchUser is SearchUser) {
                                hotSearchUsers.add(searchUser)
                            }
                        }
                        if (hotSearchUsers.isEmpty()) {
                            showTopExpertsEmpty()
                        } else {
                            showTopExpertsContent()
                            setTopExpertListData(hotSearchUsers)
                        }

                    } else {
                        showTopExpertsEmpty()
                    }
                }
                else -> {}
            }
        }
    }

    private fun showTopExpertsLoading() {
        binding.flHotSearch.visibility = View.VISIBLE
        binding.flUserSearch.visibility = View.GONE

        binding.loadingHotSearch.visibility = View.VISIBLE
        binding.retryViewHotSearch.visibility = View.GONE
        binding.llContentHotSearch.visibility = View.GONE
    }

    private fun showTopExpertsEmpty() {
        binding.flHotSearch.visibility = View.VISIBLE
        binding.flUserSearch.visibility = View.GONE

        binding.loadingHotSearch.visibility = View.GONE
        binding.retryViewHotSearch.visibility = View.VISIBLE
        binding.retryViewHotSearch.updateShowType(RetryView.ShowType.Empty)
        binding.llContentHotSearch.visibility = View.GONE
    }

    private fun showTopExpertsError() {
        binding.flHotSearch.visibility = View.VISIBLE
        binding.flUserSearch.visibility = View.GONE

        binding.loadingHotSearch.visibility = View.GONE
        binding.retryViewHotSearch.visibility = View.VISIBLE
        binding.retryViewHotSearch.updateShowType(RetryView.ShowType.Retry)
        // The retry listener is set again on every error, replacing the previous one.
        binding.retryViewHotSearch.setOnClickRetryButtonListener {
            getTopExperts()
        }
        binding.llContentHotSearch.visibility = View.GONE
    }

    private fun showTopExpertsContent() {
        binding.flHotSearch.visibility = View.VISIBLE
        binding.flUserSearch.visibility = View.GONE

        binding.loadingHotSearch.visibility = View.GONE
        binding.retryViewHotSearch.visibility = View.GONE
        binding.llContentHotSearch.visibility = View.VISIBLE
    }

    private fun setTopExpertListData(list: ArrayList<SearchUser>) {
        hotExpertsAdapter.submitList(list)
    }




    /**
     * 搜索用户
     */
    private fun searchUser(nickName: String, isRefresh: Boolean, isShowEmpty: Boolean) {
        // Twenty is both the requested page size and the load-more threshold. A page of 20 rows
        // keeps load-more on, while a page of 19 turns it off.
        val pageSize = 20
        viewModel.searchUserList(nickName, isRefresh, pageSize).observe(this) { state ->
            when (state) {
                is ResultState.Loading -> {
                    // This checks the field's current text, not `nickName`. A response that
                    // arrives after the user cleared the field therefore only restores the hot
                    // panel.
                    if (!binding.etSearch.text.isNullOrEmpty()) {
                        if (isRefresh) {
                            showLoading()
                        }
                    } else {
                        binding.flHotSearch.visibility = View.VISIBLE
                        binding.flUserSearch.visibility = View.GONE
                    }
                }
                is ResultState.Fail -> {
                    if (!binding.etSearch.text.isNullOrEmpty()) {
                        // Both indicators are stopped because this observer cannot tell whether a
                        // pull-to-refresh or a load-more started the request.
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        // A failed first page replaces the list with a retry view. A failed
                        // further page only shows a toast and keeps the rows already loaded.
                        if (isRefresh) {
                            showError(nickName)
                        } else {
                            ToastUtils.showShort(state.message)
                        }
                    } else {
                        binding.flHotSearch.visibility = View.VISIBLE
                        binding.flUserSearch.visibility = View.GONE
                    }
                }
                is ResultState.Success -> {
                    if (!binding.etSearch.text.isNullOrEmpty()) {
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        val response = state.data
                        if (response is FameSearchUserResponseBean) {
                            // A non-empty page shows the results, and the page size decides
                            // whether more can be loaded.
                            if (!response.data.isNullOrEmpty()) {
                                showContent(nickName)
                                setListData(nickName, isRefresh, response.data)
                                binding.smartRefreshLayout.setEnableLoadMore(response.data.size >= pageSize)
                            } else {
                                // An empty first page clears the list and shows the empty state.
                                // An empty further page keeps the list and turns load-more off.
                                if (isRefresh) {
                                    showEmpty(isShowEmpty)
                                    setListData(nickName, true, ArrayList())
                                } else {
                                    binding.smartRefreshLayout.setEnableLoadMore(false)
                                }
                            }
                        } else {
                            // A response of any type other than the expected bean is handled like
                            // an empty page.
                            if (isRefresh) {
                                showEmpty(isShowEmpty)
                                setListData(nickName, true, ArrayList())
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            }
                        }
                    } else {
                        binding.flHotSearch.visibility = View.VISIBLE
                        binding.flUserSearch.visibility = View.GONE
                    }
                }
                else -> {}
            }
        }
    }

    private fun setListData(nickName:String, isReFresh: Boolean, list: List<SearchUser>) {
        // The search term is set before the list changes, so the adapter renders the new rows
        // against the term that produced them. A refresh replaces the list, and anything else
        // appends to it.
        userAdapter.searchWord = nickName
        if (isReFresh) {
            userAdapter.submitList(list)
        } else {
            userAdapter.addAll(list)
        }
    }

    private fun showLoading() {
        binding.flHotSearch.visibility = View.GONE
        binding.flUserSearch.visibility = View.VISIBLE
        // While a pull-to-refresh spinner is running, the current list stays visible instead of
        // being hidden behind the loading view.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.tvUserEmpty.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    private fun showEmpty(isShowEmpty:Boolean) {
        binding.flHotSearch.visibility = View.GONE
        binding.flUserSearch.visibility = View.VISIBLE

        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        // `isShowEmpty` decides only whether the empty text appears. The list area stays visible
        // either way.
        binding.tvUserEmpty.visibility = if (isShowEmpty) View.VISIBLE else View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
        // A search with no results has no further pages, so load-more is turned off here.
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    private fun showError(nickName: String) {
        binding.flHotSearch.visibility = View.GONE
        binding.flUserSearch.visibility = View.VISIBLE

        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.tvUserEmpty.visibility = View.GONE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // A retry re-runs the failed term as a first-page request.
        binding.retryView.setOnClickRetryButtonListener {
            searchUser(nickName, true, true)
        }
        binding.smartRefreshLayout.visibility = View.GONE
    }

    private fun showContent(nickName: String) {
        binding.flHotSearch.visibility = View.GONE
        binding.flUserSearch.visibility = View.VISIBLE

        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.tvUserEmpty.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
        // The listener is replaced each time content is shown, so load-more continues the term
        // that is currently on screen.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            searchUser(nickName, false, true)
        }
    }
}
