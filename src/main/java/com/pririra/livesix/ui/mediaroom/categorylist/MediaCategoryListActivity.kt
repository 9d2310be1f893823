/*
 * Shows the media page for one category. A header request fills a banner and a row of selectable
 * sub-categories, then a paged grid of media items is loaded for whichever sub-category is
 * selected. Control runs from initData to getHeaderData; on success it builds the sub-category
 * list and calls getData(true), which refresh, load-more, sub-category taps and the list retry
 * button also call. Two sets of state views are kept apart: the root views (loadingRoot,
 * retryViewRoot, smartRefreshLayout) follow the header request, and the inner ones (loading,
 * retryView, rvVideo) follow the list request. The selection lives only in the sub-category
 * adapter's isSelected flags, so the flags must be set before getData reads them.
 */
package com.pririra.livesix.ui.mediaroom.categorylist

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.dpInt
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityMediaCategoryListBinding
import com.pririra.livesix.ui.mediaroom.adapter.MediaBannerAdapter
import com.pririra.livesix.ui.mediaroom.adapter.MediaItemAdapter
import com.pririra.livesix.ui.mediaroom.adapter.MediaSelectableSubCategoryAdapter
import com.pririra.livesix.ui.mediaroom.api.bean.MediaBannerBean
import com.pririra.livesix.ui.mediaroom.api.bean.MediaCategoryBean
import com.pririra.livesix.ui.mediaroom.api.bean.MediaHomeResponseBean
import com.pririra.livesix.ui.mediaroom.api.bean.MediaItemPartBean
import com.pririra.livesix.ui.mediaroom.api.bean.MediaListItemsResponseBean
import com.pririra.livesix.ui.mediaroom.api.bean.MediaTypePageHeaderResponseBean
import com.pririra.livesix.ui.mediaroom.library.MediaLibraryActivity
import com.pririra.livesix.ui.mediaroom.play.MediaPlayActivity
import com.to.aboomy.pager2banner.IndicatorView

/**
 * Reads its inputs from intent extras written by open, and holds the isLoading flag shared by the
 * list request and the sub-category click handler.
 */
class MediaCategoryListActivity : BaseActivity<ActivityMediaCategoryListBinding>() {

    companion object {

        private const val KEY_SELECTED_TYPE_ID = "KEY_SELECTED_TYPE_ID"

        private const val KEY_CATEGORY_ID = "KEY_CATEGORY_ID"

        private const val KEY_CATEGORY_NAME = "KEY_CATEGORY_NAME"

        private const val KEY_MEDIA_RESPONSE_BEAN = "KEY_MEDIA_RESPONSE_BEAN"

        /**
         * The ids and the name go in as plain extras, while bannerList and navList are wrapped
         * together in a MediaHomeResponseBean with null as its middle argument.
         */
        fun open(context: Context, selectedTypeId:Int, categoryId: Int, categoryName: String, bannerList:List<MediaBannerBean>, navList:List<MediaCategoryBean>) {
            val intent = Intent(context, MediaCategoryListActivity::class.java)
            intent.putExtra(KEY_SELECTED_TYPE_ID, selectedTypeId)
            intent.putExtra(KEY_CATEGORY_ID, categoryId)
            intent.putExtra(KEY_CATEGORY_NAME, categoryName)
            intent.putExtra(KEY_MEDIA_RESPONSE_BEAN, MediaHomeResponseBean(bannerList, null, navList))
            context.startActivity(intent)
        }
    }

    private val viewModel: MediaCategoryListViewModel by viewModels()

    /**
     * Falls back to -1 when the extra is absent. The value is both the header request argument and
     * the id that decides which nav entry starts out selected.
     */
    private val selectedTypeId:Int by lazy { intent.getIntExtra(KEY_SELECTED_TYPE_ID, -1) }

    /**
     * This field is read only by the More entry's click handler. getData declares a local of the
     * same name, taken from the selected sub-category.
     */
    private val categoryId: Int by lazy { intent.getIntExtra(KEY_CATEGORY_ID, -1) }

    /**
     * Nullable because getStringExtra returns null for a missing extra; it is shown as the toolbar
     * title.
     */
    private val categoryName: String? by lazy { intent.getStringExtra(KEY_CATEGORY_NAME) }

    private val mediaBannerAdapter = MediaBannerAdapter()

    /**
     * Tapping the More entry opens the library. Tapping an unselected entry moves the selection
     * and reloads the list, but only while no list request is running. For example, if entry 1 is
     * selected and entry 3 is tapped, the flags become false, false, false, true, and
     * getData(true) then finds entry 3 as the current category.
     */
    private val mediaSubCategoryAdapter = MediaSelectableSubCategoryAdapter().apply {
        setOnItemClickListener { adapter, view, position ->
            val item = items[position]
            if (item.isMore == true) {
                MediaLibraryActivity.open(this@MediaCategoryListActivity, categoryId, null, null, null)
            } else if (item.isSelected != true && !isLoading) {
                items.forEachIndexed { index, category ->
                    category.isSelected = index == position
                }
                // Two rows change appearance, the old selection and the new one, so the whole list
                // is redrawn.
                notifyDataSetChanged()
                getData(true)
            }
        }
    }

    /**
     * Only item rows with a non-null filmId open the player; title rows and rows without a film id
     * do nothing.
     */
    val mediaItemAdapter: MediaItemAdapter = MediaItemAdapter().apply {
        setOnItemClickListener { adapter, view, position ->
            val item = items[position]
            if (item.itemType == MediaItemAdapter.ItemEntity.MEDIA_TYPE) {
                val mediaItemBean = item.mediaItemBean
                val filmId = mediaItemBean?.filmId
                if (filmId != null) {
                    MediaPlayActivity.open(this@MediaCategoryListActivity, filmId)
                }
            }
        }
    }

    /**
     * getData sets this to true as it starts and clears it only on Fail or Success, never on
     * Loading.
     */
    internal var isLoading = false

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .statusBarColor(R.color.color_161616)
            .titleBarMarginTop(R.id.clToolbar)
            .init()
        binding.ivBack.setOnClickListener {
            finish()
        }

        // A refresh restarts the list and rebuilds the title row, while load-more appends the next
        // page.
        binding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }

        // Places the banner indicator in the top end corner, 10dp from the end and 8dp from the
        // top.
        val indicatorViewParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_END)
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
            marginEnd = 10f.dpInt
            topMargin = 8f.dpInt
        }
        val indicatorView = IndicatorView(this)
            .setParams(indicatorViewParams)
            .setIndicatorRadius(2.5f)
            .setIndicatorSpacing(2f)
            .setIndicatorColor(Color.parseColor("#80FFFFFF"))
            .setIndicatorSelectorColor(Color.WHITE)
            .setIndicatorSelectedRatio(2f)
            .setIndicatorStyle(4)
        binding.banner.setAdapter(mediaBannerAdapter)
            .setIndicator(indicatorView)

        binding.rvTypes.itemAnimator = null
        binding.rvTypes.adapter = mediaSubCategoryAdapter

        binding.rvVideo.itemAnimator = null
        binding.rvVideo.adapter = mediaItemAdapter

        // The lookup is installed only when the layout gives rvVideo a GridLayoutManager. Title
        // rows return a span size of 3, so with three spans a title fills its own row and items
        // sit three to a row.
        if(binding.rvVideo.layoutManager is GridLayoutManager) {
            (binding.rvVideo.layoutManager as GridLayoutManager).setSpanSizeLookup(object :
                GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (mediaItemAdapter.items[position].itemType == MediaItemAdapter.ItemEntity.TITLE_TYPE) 3 else 1
                }
            })
        }

        binding.tvTitle.text = categoryName
    }

    override fun initObserver() {

    }

    override fun initData() {
        getHeaderData()
    }

    private fun getHeaderData() {
        // Loading and Fail switch the root views, so the whole page shows progress or an error
        // until the header arrives.
        viewModel.filmTypePageHeader(selectedTypeId).observe(this) {
            when(it) {
                is ResultState.Loading -> {
                    showRootLoading()
                }
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    showRootError()
                }
                is ResultState.Success -> {
                    val mediaTypePageHeaderResponseBean = it.data as? MediaTypePageHeaderResponseBean
                    // The empty state is shown only when both lists are null or empty; if either
                    // has data, the content is shown.
                    if (
                        mediaTypePageHeaderResponseBean?.navList.isNullOrEmpty() &&
                        mediaTypePageHeaderResponseBean?.bannerList.isNullOrEmpty()
                    ) {
                        // 没有数据
                        showRootEmpty()
                        return@observe
                    }
                    showRootContent()
                    val categoryList = ArrayList<MediaCategoryBean>()
                    val bannerList = mediaTypePageHeaderResponseBean?.bannerList
                    if (!bannerList.isNullOrEmpty()) {
                        binding.bannerCard.visibility = View.VISIBLE
                        mediaBannerAdapter.submitList(mediaTypePageHeaderResponseBean?.bannerList)
                    } else binding.bannerCard.visibility = View.GONE
                    // Stays 0 when no nav id equals selectedTypeId. In that case no nav entry is
                    // marked selected, and the list request uses whichever entry has isSelected
                    // set, or -1 if none does.
                    var selectedIndex = 0
                    mediaTypePageHeaderResponseBean?.navList?.forEachIndexed { index, mediaCategoryBean ->
                        mediaCategoryBean.isSelected = mediaCategoryBean.id == selectedTypeId
                        if(mediaCategoryBean.isSelected == true) {
                            selectedIndex = index
                        }
                        categoryList.add(mediaCategoryBean)
                    }
                    // Appended after every nav entry, so the More entry is always last and carries
                    // id -1.
                    categoryList.add(MediaCategoryBean(-1, getString(R.string.more), "", true))
                    mediaSubCategoryAdapter.submitList(categoryList)
                    (binding.rvTypes.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(selectedIndex, 0)
                    // The list is loaded only after a header success, because its category comes
                    // from the flags set just above.
                    getData(true)
                }
            }
        }
    }

    private fun showRootLoading() {
        binding.loadingRoot.visibility = View.VISIBLE
        binding.retryViewRoot.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.GONE
    }

    private fun showRootEmpty() {
        binding.loadingRoot.visibility = View.GONE
        binding.retryViewRoot.visibility = View.VISIBLE
        binding.smartRefreshLayout.visibility = View.GONE


        binding.retryViewRoot.setImage(R.mipmap.data_placeholder_empty_dart)
        binding.retryViewRoot.updateShowType(RetryView.ShowType.Empty)
        binding.retryViewRoot.setTitleTextColor(Color.parseColor("#c1c1c9"))
    }

    private fun showRootError() {
        binding.loadingRoot.visibility = View.GONE
        binding.retryViewRoot.visibility = View.VISIBLE
        binding.smartRefreshLayout.visibility = View.GONE

        binding.retryViewRoot.setImage(R.mipmap.data_placeholder_empty_dart)
        binding.retryViewRoot.updateShowType(RetryView.ShowType.Retry)
        binding.retryViewRoot.setTitleTextColor(Color.parseColor("#c1c1c9"))
        // Retrying the root error reruns the header request, which on success loads the list as
        // well.
        binding.retryViewRoot.setOnClickRetryButtonListener {
            getHeaderData()
        }
    }

    private fun showRootContent() {
        binding.loadingRoot.visibility = View.GONE
        binding.retryViewRoot.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    /**
     * Recomputed on every read from the adapter flags; it is null when no entry is selected.
     */
    private val currentSelectedCategory: MediaCategoryBean?
        get() = mediaSubCategoryAdapter.items.firstOrNull {
            it.isSelected == true
        }

    private fun getData(isRefresh: Boolean) {
        isLoading = true
        // Captured before the request, so the title row built in the callback uses the category
        // that was requested.
        val currentSelectedCategory = this.currentSelectedCategory
        val categoryId = currentSelectedCategory?.id ?: -1
        // The same 21 passed here is the threshold that later decides whether load-more stays
        // enabled.
        viewModel.filmTypePage(isRefresh, categoryId, 21).observe(this) {
            when(it) {
                is ResultState.Loading -> {
                    // Only a refresh swaps in the inner loading view; showLoading itself skips
                    // this during pull-to-refresh.
                    if(isRefresh) {
                        showLoading()
                    }
                }
                is ResultState.Fail -> {
                    isLoading = false
                    // Both finish calls are made whichever gesture started the request, so neither
                    // indicator is left spinning. Load-more stays disabled after a failure until a
                    // later success sets it again.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    binding.smartRefreshLayout.setEnableLoadMore(false)
                    ToastUtils.showShort(it.message)
                    if(isRefresh)
                        showError()
                }
                is ResultState.Success -> {
                    isLoading = false
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    val data = it.data as? MediaListItemsResponseBean
                    // An empty refresh shows the empty view and turns off load-more. An empty
                    // load-more page returns and leaves the list and the load-more setting
                    // unchanged.
                    if (data?.data.isNullOrEmpty()) {
                        if(isRefresh) {
                            showEmpty()
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                        return@observe
                    }
                    showContent()
                    // A null data was already handled by the empty check above, so this only lets
                    // the compiler treat data as non-null below.
                    if(data == null) return@observe
                    val videoList = ArrayList<MediaItemAdapter.ItemEntity>()
                    // The title row is added only on refresh, so appended pages do not repeat it.
                    if(isRefresh) {
                        // Section title named after the selected category
                        val mediaTypePartBean = MediaItemPartBean(null, currentSelectedCategory?.name, "", 0, null)
                        videoList.add(MediaItemAdapter.ItemEntity.createTitleBean(mediaTypePartBean))
                    }
                    data.data?.forEach { bean -> videoList.add(MediaItemAdapter.ItemEntity.createItemBean(bean)) }
                    if(isRefresh)
                        // A refresh replaces the whole list, while load-more appends to the rows
                        // already shown.
                        mediaItemAdapter.submitList(videoList)
                    else mediaItemAdapter.addAll(videoList)
                    // Load-more stays on only for a full page: 21 items keep it enabled, while 15
                    // mean no further page is expected and disable it.
                    binding.smartRefreshLayout.setEnableLoadMore(data.data?.size!!>= 21)
                }
            }
        }
    }

    internal fun showLoading() {
        // While pull-to-refresh is active the list stays visible, and only the refresh indicator
        // shows progress.
        if(!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.rvVideo.visibility = View.GONE
        }
    }

    /**
     * The inner counterpart of showRootEmpty; it only affects the list area below the header.
     */
    internal fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.rvVideo.visibility = View.GONE

        binding.retryView.setImage(R.mipmap.data_placeholder_empty_dart)
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.retryView.setTitleTextColor(Color.parseColor("#c1c1c9"))
    }

    internal fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.rvVideo.visibility = View.GONE

        binding.retryView.setImage(R.mipmap.data_placeholder_empty_dart)
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setTitleTextColor(Color.parseColor("#c1c1c9"))
        // Retrying the inner error reloads only the list from its first page, not the header.
        binding.retryView.setOnClickRetryButtonListener {
            getData(true)
        }
    }

    /**
     * Called before every non-empty success, so a list that earlier showed the empty or error
     * state becomes visible again.
     */
    internal fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.rvVideo.visibility = View.VISIBLE
    }
}
