/*
 * Shows a picture gallery inside the live screen, filtered by series chips, with pull-to-refresh
 * and paged loading. The first load and pull-to-refresh go through refreshData, which fetches the
 * series list and the first picture page together. Tapping a chip or pressing Done calls
 * getRefreshData, which fetches only the first page, and load-more appends the next page through
 * loadMore. Selection lives in the isSelected flag on Series beans. The top adapter holds the
 * fetched beans and the panel adapter holds copies of them, and the two are synced by index. Every
 * request reads its filter from the top adapter only.
 */
package com.pririra.livesix.ui.live.gallery

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentGalleryLiveBinding
import com.pririra.livesix.ui.gallery.api.bean.IndexOptionResponseBean
import com.pririra.livesix.ui.gallery.api.bean.SearchMultiSeriesResponseBean
import com.pririra.livesix.ui.live.LiveActivity
import com.pririra.livesix.ui.live.gallery.share.SharePictureLiveDialog
import com.pririra.livesix.utils.UserInfoManager

class GalleryLiveFragment : BaseFragment<FragmentGalleryLiveBinding>() {

    /**
     * Falls back to 1 when the key is absent, but is null when there are no arguments. refreshData
     * force-unwraps it, so the fragment must be given arguments, as newInstance does.
     */
    private val regionType by lazy {
        arguments?.getInt(KEY_REGION_TYPE, 1)
    }

    private val mViewModel by viewModels<GalleryLiveViewModel>()

    /**
     * Sent as the page size, and also the fallback threshold for keeping load-more enabled when a
     * response carries no pageSize of its own.
     */
    private val pageSize = 10

    /**
     * A chip tap toggles that series and refetches the first page right away.
     */
    private val seriesTopAdapter = SeriesTopAdapter().apply {
        setOnItemClickListener { adapter, view, position ->
            clickTopSeriesItem(position)
        }
    }

    private val seriesMoreAdapter = SeriesMoreAdapter().apply {
        // A tap inside the expanded panel only toggles the copy. Nothing is fetched until Done is
        // pressed.
        setOnItemClickListener { adapter, view, position ->
            clickMoreSeriesItem(position)
        }
    }

    private val galleryImageAdapter = GalleryLivePictureAdapter().apply {
        setOnItemClickListener { adapter, view, position ->
            val bean = items[position]
            // A picture whose pictureId is null ignores taps.
            bean.pictureId?.let { pictureId ->
                val dialog = SharePictureLiveDialog.instance(pictureId)
                // Runs when the dialog's share-to-live action fires. A null pictureKey makes it do
                // nothing at all.
                dialog.onShareToLiveClick = {
                    bean.pictureKey?.let {
                        if (UserInfoManager.isLogin()) {
                            // The host is reached through the dialog's activity. If that activity
                            // is not a LiveActivity, the safe cast yields null and no image is
                            // sent.
                            val liveActivity = dialog.activity as? LiveActivity
                            liveActivity?.sendImage(it)
                        } else {
                            LoginActivity.open(dialog.requireContext())
                        }
                    }
                }
                // Shown on the child fragment manager, so the dialog belongs to this fragment
                // rather than to the activity.
                dialog.show(childFragmentManager, "SharePictureDialog")
            }
        }
    }

    override fun initView() {
        binding.tvTopOptionMore.setOnClickListener {
            // Copies the current filter into the panel before opening it, so the panel starts from
            // what is actually applied.
            syncTopToMore()
            binding.flMoreOptionList.visibility = View.VISIBLE
        }

        binding.flMoreOptionList.setOnClickListener {
            // Closing by tapping this layout copies the top selection back over the panel, which
            // discards any unapplied toggles.
            syncTopToMore()
            binding.flMoreOptionList.visibility = View.GONE
        }

        binding.tvReset.setOnClickListener {
            // Clears only the panel's copies. The applied filter and the loaded pictures stay
            // unchanged until Done is pressed.
            cancelAll()
        }

        binding.tvDone.setOnClickListener {
            binding.flMoreOptionList.visibility = View.GONE

            // The panel's choices must be copied to the top beans before fetching, because
            // getSelectedSeries reads only the top adapter.
            syncMoreToTop()
            getRefreshData()
        }

        binding.rvTopOptionList.run {
            adapter = seriesTopAdapter
            // With no item animator, notifyItemChanged after a toggle redraws the row without the
            // default change animation.
            itemAnimator = null
        }

        binding.rvMoreOptionList.run {
            adapter = seriesMoreAdapter
            itemAnimator = null
        }

        binding.recyclerViewImage.run {
            adapter = galleryImageAdapter
            itemAnimator = null
            // Pause image loading while the list is scrolling
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Glide.with(this) scopes the pause and resume to this fragment's
                        // requests.
                        Glide.with(this@GalleryLiveFragment).resumeRequests()
                    } else {
                        Glide.with(this@GalleryLiveFragment).pauseRequests()
                    }
                }

                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {

                }
            })
        }

        binding.smartRefreshLayout.setOnRefreshListener {
            // Reloads series and pictures together. The series lists are replaced with freshly
            // parsed beans, so the chip states shown afterwards come from the response, not from
            // the old beans.
            refreshData()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            loadMore()
        }
    }

    private fun clickTopSeriesItem(position: Int) {
        seriesTopAdapter.items.forEachIndexed { index, bean ->
            if (index == position) {
                // A null isSelected counts as false. For example, null becomes true, true becomes
                // false, and false becomes true.
                bean.isSelected = !(bean.isSelected == true)
                seriesTopAdapter.notifyItemChanged(position)
            }
        }

        getRefreshData()
    }

    private fun clickMoreSeriesItem(position: Int) {
        seriesMoreAdapter.items.forEachIndexed { index, bean ->
            if (index == position) {
                bean.isSelected = !(bean.isSelected == true)
                seriesMoreAdapter.notifyItemChanged(position)
            }
        }
    }

    private fun cancelAll() {
        seriesMoreAdapter.items.forEach {
            it.isSelected = false
        }
        // Every panel row may have changed, so the whole list is redrawn.
        seriesMoreAdapter.notifyDataSetChanged()
    }

    private fun syncMoreToTop() {
        seriesTopAdapter.items.forEachIndexed { index, topBean ->
            val moreBean = seriesMoreAdapter.items[index]

            topBean.isSelected = moreBean.isSelected
        }
        seriesTopAdapter.notifyDataSetChanged()
    }

    private fun syncTopToMore() {
        seriesMoreAdapter.items.forEachIndexed { index, moreBean ->
            val topBean = seriesTopAdapter.items[index]

            moreBean.isSelected = topBean.isSelected
        }
        seriesMoreAdapter.notifyDataSetChanged()
    }

    /**
     * The first load goes through the full path, so the series row and the first page arrive
     * together.
     */
    override fun initData() {
        refreshData()
    }

    override fun initObserver() {

    }

    /**
     * Returns the ids of the selected top beans in list order. Beans with a null seriesId are
     * skipped, and the result is an empty list when nothing is selected.
     */
    private fun getSelectedSeries(): List<Int> {
        val list = mutableListOf<Int>()
        seriesTopAdapter.items.forEach { bean ->
            if (bean.isSelected == true) {
                bean.seriesId?.let { list.add(it) }
            }
        }
        return list
    }

    private fun refreshData() {
        val liveData =
            mViewModel.getSeriesAndFirstPage(regionType!!, pageSize, getSelectedSeries())
        liveData.observe(this) { resultState ->
            when (resultState) {
                is ResultState.Loading -> {
                    showLoading()
                }
                is ResultState.Fail -> {
                    // The empty screen appears only when neither chips nor pictures are displayed.
                    // Otherwise the existing content stays, the refresh indicators stop, load-more
                    // is disabled, and the error is toasted.
                    if (isDataEmpty()) {
                        showEmpty()
                    } else {
                        binding.smartRefreshLayout.setEnableRefresh(true)
                        binding.smartRefreshLayout.setEnableLoadMore(false)
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()

                        ToastUtils.showShort(resultState.message)
                    }
                }
                is ResultState.Success -> {
                    when (val data = resultState.data) {
                        is Pair<*, *> -> {

                            when (val seriesData = data.first) {
                                is List<*> -> {
                                    val seriesTopList =
                                        mutableListOf<IndexOptionResponseBean.Series>()
                                    val seriesMoreList =
                                        mutableListOf<IndexOptionResponseBean.Series>()
                                    seriesData.forEach {
                                        // Elements that are not Series are dropped silently.
                                        if (it is IndexOptionResponseBean.Series) {
                                            seriesTopList.add(it)
                                            // The panel gets copies, so toggling in the panel does
                                            // not change the top beans until syncMoreToTop runs.
                                            seriesMoreList.add(it.copy())
                                        }
                                    }
                                    if (seriesTopList.isEmpty()) {
                                        binding.flTopOptionList.visibility = View.GONE
                                    } else {
                                        binding.flTopOptionList.visibility = View.VISIBLE
                                        seriesTopAdapter.submitList(seriesTopList)
                                        seriesMoreAdapter.submitList(seriesMoreList)
                                    }
                                }
                                else -> {
                                    binding.flTopOptionList.visibility = View.GONE
                                }
                            }

                            when (val pagination = data.second) {
                                is SearchMultiSeriesResponseBean -> {
                                    val list = pagination.data
                                    if (list.isNullOrEmpty()) {
                                        // An empty first page empties the list. It shows the empty
                                        // state only when no series are listed either, else the
                                        // series stay over the empty list.
                                        galleryImageAdapter.submitList(emptyList())
                                        if (seriesTopAdapter.items.isEmpty()) {
                                            showEmpty()
                                        } else {
                                            showContent()
                                        }
                                    } else {
                                        showContent()
                                        galleryImageAdapter.submitList(list)
                                        // Load-more stays enabled only for a full page. With a
                                        // page size of 10, a page of 10 items keeps it on, while a
                                        // page of 7 turns it off. The response's own pageSize
                                        // takes precedence over the local value.
                                        binding.smartRefreshLayout.setEnableLoadMore(
                                            list.size >= (pagination.pageSize ?: pageSize)
                                        )
                                    }
                                }
                                else -> {
                                    binding.smartRefreshLayout.setEnableLoadMore(false)
                                }
                            }
                        }
                        else -> {
                            // Success data that is not a Pair shows the empty screen.
                            showEmpty()
                        }
                    }
                }
            }
        }
    }

    private fun isDataEmpty(): Boolean {
        // Elvis binds tighter than the comparison, so this reads as (count ?: 0) > 0, and an unset
        // adapter counts as empty.
        if (binding.rvTopOptionList.adapter?.itemCount ?: 0 > 0) return false
        if (binding.recyclerViewImage.adapter?.itemCount ?: 0 > 0) return false
        return true
    }

    private fun getRefreshData() {
        // The true flag asks for the first page of the current filter. Only the small loading
        // overlay is used, so the series row stays visible and usable.
        val liveData = mViewModel.getPicturePage(true, pageSize, getSelectedSeries())
        liveData.observe(this) { resultState ->
            when (resultState) {
                is ResultState.Loading -> {
                    binding.loading.visibility = View.VISIBLE
                }
                is ResultState.Fail -> {
                    binding.loading.visibility = View.GONE
                    ToastUtils.showShort(resultState.message)

                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                }
                is ResultState.Success -> {
                    binding.loading.visibility = View.GONE

                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()

                    when (val it = resultState.data) {
                        is SearchMultiSeriesResponseBean -> {
                            val list = it.data
                            if (list.isNullOrEmpty()) {
                                // An empty result clears the grid and stops paging, but leaves the
                                // retry view untouched.
                                galleryImageAdapter.submitList(emptyList())
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            } else {
                                // Replaces, rather than appends, because the filter may have
                                // changed.
                                galleryImageAdapter.submitList(list)
                                binding.smartRefreshLayout.setEnableLoadMore(
                                    list.size >= (it.pageSize ?: pageSize)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun loadMore() {
        // The false flag asks for the page after the last one loaded, under the current filter.
        val liveData = mViewModel.getPicturePage(false, pageSize, getSelectedSeries())
        liveData.observe(this) { resultState ->
            when (resultState) {
                is ResultState.Loading -> {
                }
                is ResultState.Fail -> {
                    // The refresh layout is told to finish on both paths, so the load-more footer
                    // never stays stuck after a failure.
                    ToastUtils.showShort(resultState.message)

                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()

                    when (val it = resultState.data) {
                        is SearchMultiSeriesResponseBean -> {
                            val list = it.data
                            if (list.isNullOrEmpty()) {
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            } else {
                                // Appended after the existing items. An empty page disables
                                // further load-more.
                                galleryImageAdapter.addAll(list)
                                binding.smartRefreshLayout.setEnableLoadMore(
                                    list.size >= (it.pageSize ?: pageSize)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showLoading() {
        // While the user's pull-to-refresh is running, its header is the only indicator, so the
        // full-screen loader is not shown.
        if (binding.smartRefreshLayout.isRefreshing) return

        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE

        // Gestures are locked so another refresh or load cannot start while the first load is
        // running.
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setEnableLoadMore(false)

        binding.recyclerViewImage.visibility = View.GONE
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setOnClickRetryButtonListener {
            refreshData()
        }

        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setEnableLoadMore(false)

        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()

        binding.recyclerViewImage.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)

        // Refresh stays enabled so the user can pull to try again from the empty state.
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)

        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()

        binding.recyclerViewImage.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE

        // Load-more is not touched here. Each caller sets it from the size of the page it
        // received.
        binding.smartRefreshLayout.setEnableRefresh(true)

        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()

        binding.recyclerViewImage.visibility = View.VISIBLE
    }

    companion object {

        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"

        /**
         * The only shown way to supply the arguments that regionType needs.
         */
        fun newInstance(regionType: Int): GalleryLiveFragment {
            val fragment = GalleryLiveFragment()
            fragment.arguments = bundleOf(KEY_REGION_TYPE to regionType)
            return fragment
        }
    }
}
