/*
 * Builds the media home screen from three sections: a banner, a row of categories, and a grid of
 * videos grouped under title rows. Each refresh calls refreshData, which asks the view model's
 * filmIndex for a new LiveData. Before observing it, the fragment detaches the LiveData it
 * observed last time. The observer then switches the screen between the loading, empty and content
 * states and fills each adapter. Taps on the adapters open either the category page or the play
 * page.
 */
package com.pririra.livesix.ui.mediaroom.home

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.dpInt
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentMediaRoomHomeBinding
import com.pririra.livesix.ui.mediaroom.adapter.MediaBannerAdapter
import com.pririra.livesix.ui.mediaroom.adapter.MediaCategoryAdapter
import com.pririra.livesix.ui.mediaroom.adapter.MediaItemAdapter
import com.pririra.livesix.ui.mediaroom.adapter.MediaItemAdapter.ItemEntity
import com.pririra.livesix.ui.mediaroom.api.bean.MediaHomeResponseBean
import com.pririra.livesix.ui.mediaroom.api.bean.MediaItemPartBean
import com.pririra.livesix.ui.mediaroom.categoryhome.MediaCategoryHomeActivity
import com.pririra.livesix.ui.mediaroom.play.MediaPlayActivity
import com.to.aboomy.pager2banner.IndicatorView

/**
 * 媒体区 - 首页
 */
class MediaRoomHomeFragment : BaseFragment<FragmentMediaRoomHomeBinding>() {

    /**
     * Created through viewModels(), so it is scoped to this fragment and survives configuration
     * changes.
     */
    private val viewModel: MediaRoomHomeViewModel by viewModels()
    private val mediaBannerAdapter = MediaBannerAdapter()
    /**
     * A tap on a category opens that category's home page only when the category has an id. A null
     * name is passed on as an empty string.
     */
    private val mediaCategoryAdapter =
        MediaCategoryAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val categoryBean = items[position]
                if (categoryBean.id != null) {
                    MediaCategoryHomeActivity.open(requireContext(), categoryBean.id!!, categoryBean.name ?: "")
                }
            }
        }
    /**
     * The list mixes title rows and media rows. A tap acts only on MEDIA_TYPE rows that carry a
     * filmId, and it opens the player with that id as a Long.
     */
    private val mediaItemAdapter =
        MediaItemAdapter().apply {
            setOnItemClickListener { _, _, position ->
                when (val entity = items[position]) {
                    is ItemEntity -> {
                        // 跳转播放页面
                        if (entity.itemType == ItemEntity.MEDIA_TYPE) {
                            entity.mediaItemBean?.filmId?.let {
                                MediaPlayActivity.open(requireContext(), it.toLong())
                            }
                        }
                    }
                }
            }

            // The "more" view on a title row opens the category page for that part. Rows whose
            // mediaItemPartBean has no id do nothing.
            addOnItemChildClickListener(R.id.tvMore) { _, _, position ->
                when (val entity = items[position]) {
                    is ItemEntity -> {
                        val id = entity.mediaItemPartBean?.id
                        val name = entity.mediaItemPartBean?.name
                        if (id != null) {
                            MediaCategoryHomeActivity.open(requireContext(), id, name ?: "")
                        }
                    }
                }
            }
        }
    /**
     * Set to true when a request starts, and back to false once it ends in success or failure.
     */
    private var isLoading = false
    /**
     * Holds the LiveData observed last. The next refresh removes its observers so that an earlier
     * request can no longer change the views.
     */
    private var filmIndexLiveData: LiveData<*>? = null

    override fun initView() {
        // 顶部间距增加状态栏高度
        (binding.root).let { view ->
            val paddingTop = ImmersionBar.getStatusBarHeight(this) + 55f.dpInt
            view.setPadding(view.paddingLeft, paddingTop, view.paddingRight, view.paddingBottom)
        }
        // 设置数据刷新事件，刷新整个板块的数据
        binding.smartRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads all three sections at once. showLoading skips the
            // full-screen loader while this refresh is running.
            refreshData()
        }

        // banner导航指示器
        val navigationLayoutParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT,
            )
                .apply {
                    // The indicator is placed in the top-end corner of the banner, inset by the
                    // two margins below.
                    addRule(RelativeLayout.ALIGN_PARENT_END)
                    addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    marginEnd = 10f.dpInt
                    topMargin = 8f.dpInt
                }
        val navigator =
            IndicatorView(requireContext())
                .setParams(navigationLayoutParams)
                .setIndicatorRadius(2.5f)
                .setIndicatorSpacing(2f)
                .setIndicatorColor(Color.parseColor("#80FFFFFF"))
                .setIndicatorSelectorColor(Color.WHITE)
                .setIndicatorSelectedRatio(2f)
                .setIndicatorStyle(4)
        binding.banner.setAdapter(mediaBannerAdapter)
        binding.banner.setIndicator(navigator)


        // “分类类型”选择器
        binding.rvTypes.run {
            // Removing the animator means a newly submitted list redraws without change
            // animations.
            itemAnimator = null
            adapter = mediaCategoryAdapter
        }

        // “视频”列表
        binding.rvVideo.run {
            itemAnimator = null
            adapter = mediaItemAdapter
        }
        (binding.rvVideo.layoutManager as? GridLayoutManager)?.run {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

                // A title row (itemType 1) returns 3 so it fills the row, and every video returns 1.
                override fun getSpanSize(position: Int): Int {
                    // 标题占满一行
                    return if (mediaItemAdapter.items[position].itemType == ItemEntity.TITLE_TYPE) {
                        3
                    } else {
                        1
                    }
                }
            }
        }
    }

    override fun initData() {
    }

    override fun initObserver() {

    }

    override fun onLazyLoadBaseResume() {
        super.onLazyLoadBaseResume()
        // The data is fetched again on every lazy resume, not only the first time the fragment is
        // shown.
        refreshData()
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        isLoading = true
        // This step must come before the new LiveData is stored. Otherwise the old observer would
        // stay attached, and two responses could both update the views.
        filmIndexLiveData?.removeObservers(viewLifecycleOwner)
        val liveData = viewModel.filmIndex()
        filmIndexLiveData = liveData
        liveData.observe(viewLifecycleOwner) { resultState ->
            when (resultState) {
                is ResultState.Loading -> {
                    // 下拉刷新中不显示加载页面
                    showLoading()
                }

                is ResultState.Success -> {
                    isLoading = false
                    // 停止刷新
                    binding.smartRefreshLayout.finishRefresh()
                    // The safe cast turns any other data type into null, which leads to the branch
                    // that keeps the current adapter contents.
                    val bean = resultState.data as? MediaHomeResponseBean
                    if (bean != null) {
                        // 数据都为空显示空视图
                        if (bean.bannerList.isNullOrEmpty() && bean.navList.isNullOrEmpty() && bean.filmPartList.isNullOrEmpty()) {
                            showEmpty()
                        } else {
                            showContent()
                        }

                        // banner
                        if (!bean.bannerList.isNullOrEmpty()) {
                            // Each section's visibility is set after showEmpty or showContent, so
                            // it overrides whatever those methods changed.
                            binding.bannerCard.visibility = View.VISIBLE
                            mediaBannerAdapter.submitList(bean.bannerList)
                        } else {
                            binding.bannerCard.visibility = View.GONE
                        }

                        // “分类类型”选择器
                        if (!bean.navList.isNullOrEmpty()) {
                            binding.rvTypes.visibility = View.VISIBLE
                            mediaCategoryAdapter.submitList(bean.navList)
                        } else {
                            binding.rvTypes.visibility = View.GONE
                        }

                        // 视频列表
                        if (!bean.filmPartList.isNullOrEmpty()) {
                            binding.rvVideo.visibility = View.VISIBLE
                            // Parts with an empty filmList get no title row. For example, parts A
                            // (2 films), B (0) and C (1) give [title A, a1, a2, title C, c1], with
                            // span sizes 3, 1, 1, 3, 1.
                            val entityList = mutableListOf<ItemEntity>()
                            bean.filmPartList.forEach { data ->
                                if (!data.filmList.isNullOrEmpty()) {
                                    // 添加分类标题布局
                                    entityList.add(
                                        ItemEntity.createTitleBean(
                                            MediaItemPartBean(
                                                id = data.id,
                                                name = data.name,
                                                iconUrl = data.iconUrl,
                                                showMore = data.showMore,
                                                filmList = null,
                                            ),
                                        ),
                                    )
                                    // 添加分类对应的媒体视频列表
                                    data.filmList?.forEach { item ->
                                        entityList.add(ItemEntity.createItemBean(item))
                                    }
                                }
                            }
                            mediaItemAdapter.submitList(entityList)
                        } else {
                            binding.rvVideo.visibility = View.GONE
                        }
                    } else {
                        // 数据都为空显示空视图
                        if (mediaBannerAdapter.itemCount == 0 && mediaCategoryAdapter.itemCount == 0 && mediaItemAdapter.itemCount == 0) {
                            showEmpty()
                        } else {
                            showContent()
                        }
                    }
                }

                is ResultState.Fail -> {
                    isLoading = false
                    binding.smartRefreshLayout.finishRefresh()
                    // A failure shows its message as a toast. If any adapter still holds items,
                    // the data already loaded stays visible.
                    ToastUtils.showShort(resultState.message)
                    // 数据都为空显示空视图
                    if (mediaBannerAdapter.itemCount == 0 && mediaCategoryAdapter.itemCount == 0 && mediaItemAdapter.itemCount == 0) {
                        showEmpty()
                    } else {
                        showContent()
                    }
                }
            }
        }
    }

    /**
     * 显示加载中页面
     */
    private fun showLoading() {
        // During a pull-to-refresh the loader is not shown, so the refresh header stays on screen
        // instead of the whole page being replaced.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.run {
                binding.loading.visibility = View.VISIBLE
                binding.retryView.visibility = View.GONE
                binding.smartRefreshLayout.visibility = View.GONE
                binding.content.visibility = View.GONE
            }
        }
    }

    /**
     * 显示空数据页面
     */
    private fun showEmpty() {
        // The refresh layout stays visible while the three sections are hidden. This lets the user
        // pull to refresh again from the empty state.
        binding.run {
            binding.loading.visibility = View.GONE
            binding.retryView.visibility = View.VISIBLE
            binding.smartRefreshLayout.visibility = View.VISIBLE
            binding.content.visibility = View.GONE

            binding.bannerCard.visibility = View.GONE
            binding.rvTypes.visibility = View.GONE
            binding.rvVideo.visibility = View.GONE
        }
        // The retry view is set to its Empty style with the placeholder image and a grey title
        // color.
        binding.retryView.setImage(R.mipmap.data_placeholder_empty_dart)
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.retryView.setTitleTextColor(android.graphics.Color.parseColor("#c1c1c9"))
    }

    /**
     * 显示正常页面
     */
    private fun showContent() {
        // Only the outer containers are switched here. Which sections show is left to the calling
        // code in refreshData.
        binding.run {
            binding.loading.visibility = View.GONE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.VISIBLE
            binding.content.visibility = View.VISIBLE
        }
    }
}
