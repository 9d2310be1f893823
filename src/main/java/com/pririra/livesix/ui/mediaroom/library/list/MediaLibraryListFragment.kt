/*
 * Shows a filterable, paged list of media for one category passed in as fragment arguments, and
 * opens the player when an item is tapped. The factory packs the category, sub-category id, year
 * and area into a Bundle, and lazy properties read them back. initView builds the four filter rows
 * from the category and preselects entries from those arguments. getData then reads the selected
 * entry of each row and asks MediaLibraryListViewModel for matching films. It updates the list and
 * the loading, empty or error views from the ResultState it observes. Every filter tap and
 * pull-to-refresh reloads from the first page, while load-more appends.
 */
package com.pririra.livesix.ui.mediaroom.library.list

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentMediaLibraryBinding
import com.pririra.livesix.ui.mediaroom.adapter.MediaItemAdapter
import com.pririra.livesix.ui.mediaroom.api.bean.FilmFlitersResponseBean
import com.pririra.livesix.ui.mediaroom.api.bean.MediaListItemsResponseBean
import com.pririra.livesix.ui.mediaroom.library.list.adapter.MediaFilterCommonAdapter
import com.pririra.livesix.ui.mediaroom.library.list.adapter.MediaFilterSubCategoryAdapter
import com.pririra.livesix.ui.mediaroom.play.MediaPlayActivity

class MediaLibraryListFragment : BaseFragment<FragmentMediaLibraryBinding>() {

    /**
     * Read with getSerializable and only used after a type check or safe cast, so a missing or
     * wrong argument leaves the filter rows unfilled and sends a null category id.
     */
    private val categoryVOS by lazy { arguments?.getSerializable(KEY_CATEGORY) }
    /**
     * Bundle.getInt returns 0 when the stored value is null or missing, so this is null only when
     * arguments itself is null; -1 is the value that means "select the first sub-category".
     */
    private val subCategoryId by lazy { arguments?.getInt(KEY_SUBCATEGORY_ID) }
    private val year by lazy { arguments?.getString(KEY_YEAR) }
    private val area by lazy { arguments?.getString(KEY_AREA) }
    /**
     * Set by getData and cleared only on Fail or Success, so filter taps are ignored from the
     * start of a request until its result arrives.
     */
    private var isLoading = false
    private val viewModel by viewModels<MediaLibraryListViewModel>()

    companion object {
        private const val KEY_CATEGORY = "KEY_CATEGORY"
        private const val KEY_SUBCATEGORY_ID = "KEY_SUBCATEGORY_ID"
        private const val KEY_YEAR = "KEY_YEAR"
        private const val KEY_AREA = "KEY_AREA"

        // Null subCategoryId, year or area are stored as nulls, and initView then falls back to
        // selecting the first entry of each row.
        fun newInstance(
            categoryVOS: FilmFlitersResponseBean.CategoryVOS,
            subCategoryId: Int?,
            year: String?, area: String?
        ): MediaLibraryListFragment {
            return MediaLibraryListFragment().apply {
                arguments = bundleOf(
                    KEY_CATEGORY to categoryVOS,
                    KEY_SUBCATEGORY_ID to subCategoryId,
                    KEY_YEAR to year,
                    KEY_AREA to area
                )
            }
        }
    }


    /**
     * Filter rows come only from the category argument; rows whose source list is null or empty
     * are hidden.
     */
    override fun initView() {

        binding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }

        // Item animations are turned off on every list, so selection flips and whole-list
        // replacement redraw at once.
        binding.rvVideo.itemAnimator = null
        binding.rvVideo.adapter = mediaItemAdapter

        binding.rvSubCategory.itemAnimator = null
        binding.rvSubCategory.adapter = subCategoryAdapter
        binding.rvArea.itemAnimator = null
        binding.rvArea.adapter = areaAdapter
        binding.rvLanguage.itemAnimator = null
        binding.rvLanguage.adapter = languageAdapter
        binding.rvYear.itemAnimator = null
        binding.rvYear.adapter = yearAdapter



        // If the argument is absent or not a CategoryVOS, the filter adapters stay empty and the
        // row visibility is left as the layout sets it.
        if (categoryVOS is FilmFlitersResponseBean.CategoryVOS) {
            val vos = (categoryVOS as FilmFlitersResponseBean.CategoryVOS)

            // subcategory
            val subCategoryVOS = vos.subCategoryVOS
            if (subCategoryVOS.isNullOrEmpty()) {
                binding.rvSubCategory.visibility = View.GONE
            } else {
                binding.rvSubCategory.visibility = View.VISIBLE
                // Example: with ids [3, 5, 7] and subCategoryId 5, index 1 is selected. With -1,
                // index 0 is selected. With 0 from a missing argument, nothing matches, so the
                // fallback below selects index 0.
                var selectedIndex = -1
                for ((index, v) in subCategoryVOS.withIndex()) {
                    if (subCategoryId != null && subCategoryId == -1) {
                        v.isSelected = index == 0
                        selectedIndex = 0
                    } else {
                        v.isSelected = v.id == subCategoryId
                        if (v.id == subCategoryId) {
                            selectedIndex = index
                        }
                    }
                }
                // Guarantees exactly one chip is selected when no id matched, because getData
                // sends the selected sub-category's id.
                if (selectedIndex == -1) {
                    subCategoryVOS.firstOrNull()?.isSelected = true
                    selectedIndex = 0
                }
                // Scrolls the chosen chip to the start of the row. The cast assumes the layout
                // gives this RecyclerView a LinearLayoutManager and throws otherwise.
                subCategoryAdapter.submitList(subCategoryVOS)
                (binding.rvSubCategory.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    selectedIndex, 0
                )
            }

            // area
            val areaVOS = vos.areaVOS
            if (areaVOS.isNullOrEmpty()) {
                binding.rvArea.visibility = View.GONE
            } else {
                binding.rvArea.visibility = View.VISIBLE
                val list = arrayListOf<MediaFilterCommonAdapter.MediaFilterCommonBean>()
                var selectedIndex = -1
                for ((index, v) in areaVOS.withIndex()) {
                    // With an area argument, entries are compared by text. Every equal entry is
                    // marked selected and the scroll goes to the last match. Without one, the
                    // first entry is selected.
                    if (!area.isNullOrEmpty()) {
                        list.add(MediaFilterCommonAdapter.MediaFilterCommonBean(v, TextUtils.equals(v,area)))
                        if (TextUtils.equals(v,area)) {
                            selectedIndex = index
                        }
                    } else {
                        list.add(MediaFilterCommonAdapter.MediaFilterCommonBean(v, index == 0))
                        selectedIndex = 0
                    }

                }
                if (selectedIndex == -1) {
                    list.firstOrNull()?.isSelected = true
                    selectedIndex = 0
                }
                areaAdapter.submitList(list)
                (binding.rvArea.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    selectedIndex, 0
                )
            }

            // language
            val languages = vos.languages
            if (languages.isNullOrEmpty()) {
                binding.rvLanguage.visibility = View.GONE
            } else {
                binding.rvLanguage.visibility = View.VISIBLE
                val list = arrayListOf<MediaFilterCommonAdapter.MediaFilterCommonBean>()
                // Languages have no argument to match, so the first entry is always preselected
                // and the row is not scrolled.
                for ((index, v) in languages.withIndex()) {
                    list.add(MediaFilterCommonAdapter.MediaFilterCommonBean(v, index == 0))
                }
                languageAdapter.submitList(list)
            }

            // year
            val years = vos.years
            if (years.isNullOrEmpty()) {
                binding.rvYear.visibility = View.GONE
            } else {
                binding.rvYear.visibility = View.VISIBLE
                val list = arrayListOf<MediaFilterCommonAdapter.MediaFilterCommonBean>()
                var selectedIndex = -1
                for ((index, v) in years.withIndex()) {
                    // Same rule as area. For example, year "2019" among ["2020", "2019"] selects
                    // index 1, and an unknown year falls back to index 0.
                    if(!year.isNullOrEmpty()){
                        list.add(MediaFilterCommonAdapter.MediaFilterCommonBean(v, TextUtils.equals(v,year)))
                        if (TextUtils.equals(v,year)) {
                            selectedIndex = index
                        }
                    } else {
                        list.add(MediaFilterCommonAdapter.MediaFilterCommonBean(v, index == 0))
                        selectedIndex = 0
                    }
                }
                if (selectedIndex == -1) {
                    list.firstOrNull()?.isSelected = true
                    selectedIndex = 0
                }
                yearAdapter.submitList(list)
                (binding.rvYear.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    selectedIndex,
                    0
                )
            }


        }
    }

    override fun initObserver() {
    }

    override fun initData() {

    }

    /**
     * Loads the first page from this base-class hook, replacing whatever the list holds.
     */
    override fun onLazyLoadBaseResume() {
        getData(true)
    }


    /**
     * The filter values are taken from the adapters at call time, so a reload always reflects the
     * current chip selections. 21 is the page size, and it is compared again on success to decide
     * whether load-more stays enabled.
     */
    private fun getData(isRefresh: Boolean) {
        isLoading = true
        viewModel.filterFilms(
            isRefresh,
            (categoryVOS as? FilmFlitersResponseBean.CategoryVOS)?.id,
            subCategoryAdapter.getSelectedFilter()?.id,
            areaAdapter.getSelectedFilter(),
            languageAdapter.getSelectedFilter(),
            yearAdapter.getSelectedFilter(),
            21
        ).observe(this) {
            // Each call observes a new LiveData with the fragment as lifecycle owner, so results
            // stop arriving once the fragment is destroyed.
            when (it) {
                is ResultState.Loading -> {
                    // Only refreshes show the loading view; load-more relies on the footer of the
                    // refresh layout.
                    if (isRefresh) {
                        showLoading()
                    }
                }
                is ResultState.Fail -> {
                    isLoading = false
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // Any failure turns load-more off until a later successful full page turns it
                    // back on.
                    binding.smartRefreshLayout.setEnableLoadMore(false)
                    ToastUtils.showShort(it.message)
                    // A failed refresh shows the retry view only if nothing is listed. Otherwise
                    // the existing items stay visible.
                    if (mediaItemAdapter.itemCount == 0 && isRefresh) {
                        showError()
                    } else if (isRefresh) {
                        showContent()
                    }
                }

                is ResultState.Success -> {
                    isLoading = false
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    val res = it.data
                    if (res is MediaListItemsResponseBean) {
                        val data = res.data
                        if (!data.isNullOrEmpty()) {
                            showContent()
                            val list = arrayListOf<MediaItemAdapter.ItemEntity>()
                            for (v in data) {
                                list.add(MediaItemAdapter.ItemEntity.createItemBean(v))
                            }
                            if (isRefresh) {
                                mediaItemAdapter.submitList(list)
                            } else {
                                mediaItemAdapter.addAll(list)
                            }
                            // Example: 21 items returned enables load-more, while 20 items means
                            // the last page was reached.
                            binding.smartRefreshLayout.setEnableLoadMore(data.size >= 21)
                        } else {
                            // An empty load-more page changes neither the list nor the load-more
                            // switch.
                            if (isRefresh) {
                                showEmpty()
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            }

                        }
                    } else {
                        // Any success payload that is not a MediaListItemsResponseBean is handled
                        // like an empty result.
                        if (isRefresh) {
                            showEmpty()
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
            }
        }
    }

    private fun showLoading() {
        // Skipped during pull-to-refresh so the list stays visible under the refresh header.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.rvVideo.visibility = View.GONE
        }
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.rvVideo.visibility = View.GONE
        binding.retryView.setImage(R.mipmap.data_placeholder_empty_dart)
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.retryView.setTitleTextColor(Color.parseColor("#c1c1c9"))
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.rvVideo.visibility = View.GONE
        binding.retryView.setImage(R.mipmap.data_placeholder_empty_dart)
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setTitleTextColor(Color.parseColor("#c1c1c9"))
        // Retry reloads page one with whatever filters are selected at that moment.
        binding.retryView.setOnClickRetryButtonListener {
            getData(true)
        }
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.rvVideo.visibility = View.VISIBLE
    }

    /**
     * The adapters are created with the fragment, before initView attaches them. Their click
     * handlers call getData, so they rely on the view binding existing when a tap happens.
     */
    private val subCategoryAdapter = MediaFilterSubCategoryAdapter().apply {
        setOnItemClickListener { _, _, position ->
            //click load
            if (items[position].isSelected == true) {
                return@setOnItemClickListener
            }
            // Ignores taps during a request so that the selection shown always matches a single
            // request in flight.
            if (isLoading) {
                return@setOnItemClickListener
            }
            for ((index, v) in items.withIndex()) {
                v.isSelected = index == position
            }
            // A full refresh is used because the old and new selected chips both change.
            notifyDataSetChanged()
            getData(true)
        }
    }

    private val areaAdapter = MediaFilterCommonAdapter().apply {
        setOnItemClickListener { _, _, position ->
            //click load
            if (items[position].isSelected) {
                return@setOnItemClickListener
            }
            if (isLoading) {
                return@setOnItemClickListener
            }
            for ((index, v) in items.withIndex()) {
                v.isSelected = index == position
            }
            notifyDataSetChanged()
            getData(true)
        }
    }

    private val languageAdapter = MediaFilterCommonAdapter().apply {
        setOnItemClickListener { _, _, position ->
            //click load
            if (items[position].isSelected) {
                return@setOnItemClickListener
            }
            if (isLoading) {
                return@setOnItemClickListener
            }
            for ((index, v) in items.withIndex()) {
                v.isSelected = index == position
            }
            notifyDataSetChanged()
            getData(true)

        }
    }

    private val yearAdapter = MediaFilterCommonAdapter().apply {
        setOnItemClickListener { _, _, position ->
            //click load
            if (items[position].isSelected) {
                return@setOnItemClickListener
            }
            if (isLoading) {
                return@setOnItemClickListener
            }
            for ((index, v) in items.withIndex()) {
                v.isSelected = index == position
            }
            notifyDataSetChanged()
            getData(true)

        }
    }

    /**
     * Only entries of MEDIA_TYPE that carry a filmId open the player; taps on any other entry are
     * ignored.
     */
    private val mediaItemAdapter = MediaItemAdapter(true).apply {
        setOnItemClickListener { _, _, position ->
            val entity = items[position]
            if (entity.itemType == MediaItemAdapter.ItemEntity.MEDIA_TYPE) {
                entity.mediaItemBean?.filmId?.let { id ->
                    MediaPlayActivity.open(requireContext(), id)
                }
            }
        }
    }
}
