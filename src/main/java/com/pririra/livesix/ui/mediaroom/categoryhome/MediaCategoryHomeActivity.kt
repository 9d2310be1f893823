/*
 * Shows a media category home screen: the activity reads a category id and name from its launching
 * Intent, asks MediaCategoryHomeViewModel for that category's page, and renders the result as a
 * banner, a row of sub-category entries and a grid of film sections. refreshData runs on first
 * load and on each pull-to-refresh. Its observer switches the screen between loading, empty and
 * content states through showLoading, showEmpty and showContent. The last successful response is
 * kept in responseBean so goCategoryListPage can pass its banner and nav lists on to
 * MediaCategoryListActivity.
 */
package com.pririra.livesix.ui.mediaroom.categoryhome

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.getDpInt
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityMediaCategoryHomeBinding
import com.pririra.livesix.ui.mediaroom.adapter.MediaBannerAdapter
import com.pririra.livesix.ui.mediaroom.adapter.MediaItemAdapter
import com.pririra.livesix.ui.mediaroom.adapter.MediaSubCategoryAdapter
import com.pririra.livesix.ui.mediaroom.api.bean.MediaCategoryBean
import com.pririra.livesix.ui.mediaroom.api.bean.MediaHomeResponseBean
import com.pririra.livesix.ui.mediaroom.api.bean.MediaItemPartBean
import com.pririra.livesix.ui.mediaroom.categorylist.MediaCategoryListActivity
import com.pririra.livesix.ui.mediaroom.library.MediaLibraryActivity
import com.pririra.livesix.ui.mediaroom.play.MediaPlayActivity
import com.to.aboomy.pager2banner.IndicatorView

class MediaCategoryHomeActivity : BaseActivity<ActivityMediaCategoryHomeBinding>() {

    private val viewModel: MediaCategoryHomeViewModel by viewModels()

    /**
     * Falls back to -1 when the launching Intent carries no id extra; it is read once on first use
     * and then reused by every request and every navigation.
     */
    private val categoryId by lazy { intent.getIntExtra(KEY_CATEGORY_ID, -1) }
    /**
     * May be null; the title then shows nothing and goCategoryListPage substitutes an empty
     * string.
     */
    private val categoryName by lazy { intent.getStringExtra(KEY_CATEGORY_NAME) }

    private val mediaBannerAdapter = MediaBannerAdapter()
    private val mediaSubCategoryAdapter = MediaSubCategoryAdapter()
    private val mediaItemAdapter = MediaItemAdapter()

    private var isLoading = false
    /**
     * Stays null until the first successful response, and goCategoryListPage sends empty lists
     * while it is null.
     */
    private var responseBean: MediaHomeResponseBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            statusBarColor(R.color.color_161616)
            // titleBarMarginTop pushes clToolbar down by the status bar height, so the toolbar is
            // not drawn under the status bar.
            titleBarMarginTop(R.id.clToolbar)
        }.init()

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvTitle.text = categoryName


        binding.smartRefreshLayout.setOnRefreshListener {
            refreshData()
        }

        // banner
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_END)
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
            setMarginEnd(10f.getDpInt())
            topMargin = 8f.getDpInt()
        }

        // The indicator takes params, so its dots sit in the banner's top-end corner, 8dp down and
        // 10dp in from the end.
        val indicator =
            IndicatorView(this@MediaCategoryHomeActivity).setParams(params).setIndicatorRadius(2.5f)
                .setIndicatorSpacing(2f).setIndicatorColor(Color.parseColor("#80FFFFFF"))
                .setIndicatorSelectorColor(Color.WHITE).setIndicatorSelectedRatio(2f)
                .setIndicatorStyle(4)


        binding.banner.setAdapter(mediaBannerAdapter)
        binding.banner.setIndicator(indicator)

        // 二级菜单
        binding.rvTypes.itemAnimator = null
        binding.rvTypes.adapter = mediaSubCategoryAdapter
        mediaSubCategoryAdapter.setOnItemClickListener { _, _, position ->
            mediaSubCategoryAdapter.items[position].apply {
                // isMore is nullable, so only an explicit true opens the library for the whole
                // category; null or false falls through to the sub-category list.
                if (true == isMore) {
                    MediaLibraryActivity.open(this@MediaCategoryHomeActivity, categoryId, null, null, null)
                } else {
                    // An entry without an id does nothing when clicked.
                    id?.let { goCategoryListPage(it) }
                }
            }
        }

        binding.rvVideo.itemAnimator = null
        binding.rvVideo.adapter = mediaItemAdapter
        mediaItemAdapter.setOnItemClickListener { _, _, position ->
            mediaItemAdapter.items[position].apply {
                // Section title rows do not react to a plain click; they navigate only through the
                // tvMore child click below.
                if (MediaItemAdapter.ItemEntity.MEDIA_TYPE == itemType) {
                    mediaItemBean?.filmId?.let { MediaPlayActivity.open(this@MediaCategoryHomeActivity, it) }
                }
            }
        }
        mediaItemAdapter.addOnItemChildClickListener(R.id.tvMore) { _, _, position ->
            mediaItemAdapter.items[position].apply {
                mediaItemPartBean?.id?.let {
                    goCategoryListPage(it)
                }
            }
        }

        (binding.rvVideo.layoutManager as? GridLayoutManager)?.apply {
            // Each title takes 3 spans and each film takes 1, so in a 3-span grid a title fills
            // its own row and films are laid out three per row beneath it.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (mediaItemAdapter.items[position].itemType == MediaItemAdapter.ItemEntity.TITLE_TYPE) 3 else 1
                }
            }
        }
    }

    /**
     * Opens the list for the clicked sub-category id and passes the parent categoryId and name,
     * plus the banner and nav lists from the last successful response.
     */
    private fun goCategoryListPage(id: Int) {
        MediaCategoryListActivity.open(
            this@MediaCategoryHomeActivity, id, categoryId,
            categoryName ?: "",
            responseBean?.bannerList ?: arrayListOf(),
            responseBean?.navList ?: arrayListOf()
        )
    }

    override fun initObserver() {

    }

    override fun initData() {
        refreshData()
    }

    /**
     * Each call sets isLoading and attaches an observer, tied to this activity's lifecycle, to the
     * LiveData returned by filmCategoryPage.
     */
    private fun refreshData() {
        isLoading = true
        viewModel.filmCategoryPage(categoryId).observe(
            this@MediaCategoryHomeActivity
        ) {
            when (it) {
                is ResultState.Success -> {
                    isLoading = false
                    // Ends the pull-to-refresh animation once a request completes; the Fail branch
                    // does the same.
                    binding.smartRefreshLayout.finishRefresh()

                    (it.data as? MediaHomeResponseBean)?.apply {
                        responseBean = this

                        // When all three lists are null or empty, the page shows the empty state
                        // even though the request succeeded.
                        if (bannerList.isNullOrEmpty() &&
                            navList.isNullOrEmpty() &&
                            filmPartList.isNullOrEmpty()
                        ) {
                            showEmpty()
                            return@observe
                        }

                        // showContent does not touch bannerCard or rvVideo, so their visibility is
                        // set per section below.
                        showContent()

                        if (!bannerList.isNullOrEmpty()) {
                            binding.bannerCard.isVisible = true
                            mediaBannerAdapter.submitList(bannerList)
                        } else {
                            binding.bannerCard.isGone = true
                        }

                        // Server nav entries are copied in order, then a "more" entry with id -1
                        // and isMore true is appended. For example, 4 nav entries give 5 items,
                        // and a null navList still gives the single "more" item.
                        val navItems = arrayListOf<MediaCategoryBean>().apply {
                            navList?.forEach {
                                add(it)
                            }
                            add(
                                MediaCategoryBean(
                                    -1,
                                    getString(R.string.more),
                                    "",
                                    true
                                )
                            )
                        }

                        mediaSubCategoryAdapter.submitList(navItems)

                        if (!filmPartList.isNullOrEmpty()) {
                            binding.rvVideo.isVisible = true
                            val list = arrayListOf<MediaItemAdapter.ItemEntity>().apply {
                                // Flattens sections into a title row followed by that section's
                                // films, and drops any section whose filmList is null or empty.
                                // For example, part A with 2 films and part B with none give
                                // [title A, film, film].
                                filmPartList.forEach { partBean ->
                                    if (!partBean.filmList.isNullOrEmpty()) {
                                        // The title entry is built with a null film list and
                                        // carries only the id, name, icon and showMore flag.
                                        add(
                                            MediaItemAdapter.ItemEntity.createTitleBean(
                                                MediaItemPartBean(
                                                    partBean.id,
                                                    partBean.name,
                                                    partBean.iconUrl,
                                                    partBean.showMore,
                                                    null
                                                )
                                            )
                                        )
                                        partBean.filmList?.forEach {
                                            add(MediaItemAdapter.ItemEntity.createItemBean(it))
                                        }
                                    }
                                }
                            }
                            mediaItemAdapter.submitList(list)
                        } else {
                            binding.rvVideo.isGone = true
                        }
                    } ?: run {
                        // Data that is not a MediaHomeResponseBean leaves whatever is already on
                        // screen; the page switches to the empty state only when all three
                        // adapters hold no items.
                        if (mediaBannerAdapter.itemCount > 0 || mediaSubCategoryAdapter.itemCount > 0
                            || mediaItemAdapter.itemCount > 0) {
                                return@observe
                            }

                        showEmpty()
                    }
                }
                is ResultState.Loading -> {
                    // During a pull-to-refresh showLoading returns early, so the current content
                    // stays visible while the request runs.
                    showLoading()
                }
                is ResultState.Fail -> {
                    isLoading = false
                    binding.smartRefreshLayout.finishRefresh()
                    ToastUtils.showShort(it.message)

                    // A failed request keeps any previously loaded content, and the empty state
                    // appears only when nothing has been shown yet; the toast appears in both
                    // cases.
                    if (mediaBannerAdapter.itemCount > 0
                        || mediaSubCategoryAdapter.itemCount > 0
                        || mediaItemAdapter.itemCount > 0) {
                        return@observe
                    }
                    showEmpty()
                }
            }
        }
    }

    private fun showLoading() {
        // Pull-to-refresh shows its own indicator, so the full-screen loading view is skipped and
        // the other views keep their visibility.
        if (binding.smartRefreshLayout.isRefreshing) {
            return
        }
        binding.loading.isVisible = true
        binding.retryView.isGone = true
        binding.smartRefreshLayout.isGone = true
        binding.content.isGone = true
    }

    private fun showEmpty() {
        binding.loading.isGone = true
        binding.retryView.isVisible = true
        // The refresh layout stays visible while content is hidden, so pulling it can still
        // trigger refreshData.
        binding.smartRefreshLayout.isVisible = true
        binding.content.isGone = true

        // Every section is hidden here; a later success re-shows rvTypes through showContent, and
        // bannerCard and rvVideo only when their lists have data.
        binding.bannerCard.isGone = true
        binding.rvTypes.isGone = true
        binding.rvVideo.isGone = true

        binding.retryView.setImage(R.mipmap.data_placeholder_empty_dart)
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.retryView.setTitleTextColor(Color.parseColor("#c1c1c9"))
    }

    private fun showContent() {
        binding.loading.isGone = true
        binding.retryView.isGone = true
        binding.smartRefreshLayout.isVisible = true
        binding.content.isVisible = true
        binding.rvTypes.isVisible = true
    }

    companion object {
        private const val KEY_CATEGORY_ID = "KEY_CATEGORY_ID"
        private const val KEY_CATEGORY_NAME = "KEY_CATEGORY_NAME"

        /**
         * Stores the id and name under the keys that categoryId and categoryName read lazily when
         * the activity starts.
         */
        fun open(context: Context, categoryId: Int, categoryName: String) {
            Intent(context, MediaCategoryHomeActivity::class.java).apply {
                putExtra(KEY_CATEGORY_ID, categoryId)
                putExtra(KEY_CATEGORY_NAME, categoryName)
            }.also {
                context.startActivity(it)
            }
        }
    }
}
