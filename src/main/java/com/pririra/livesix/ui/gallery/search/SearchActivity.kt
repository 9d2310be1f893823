/*
 * Shows a region's pictures filtered by year and colour, optionally narrowed by a typed word, as a
 * list with a letter side bar for jumping. Callers launch it through open(), whose extras are read
 * lazily; initView copies the year and colour into currentYear and currentColor, which the
 * year/colour popup later replaces. initData loads the unfiltered list, and search() reruns the
 * query with the current filters and text. Both result paths sort by letter, submit the list,
 * rebuild the side bar and then switch visibility through the show helpers, which toggle the
 * loading, retry, side bar and refresh views together.
 */
package com.pririra.livesix.ui.gallery.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.f.l.y.base.ui.RetryView
import com.f.l.y.base.ui.view.SideBarSortView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.dp
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityGallerySearchBinding
import com.pririra.livesix.ui.gallery.api.bean.IndexOptionResponseBean
import com.pririra.livesix.ui.gallery.api.bean.SearchPictureResponseBean
import com.pririra.livesix.ui.gallery.detail.PictureDetailActivity
import com.pririra.livesix.view.softinput.hideSoftInput

class SearchActivity : BaseActivity<ActivityGallerySearchBinding>() {
    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_OPTION_BEAN = "KEY_OPTION_BEAN"
        private const val KEY_YEAR = "KEY_YEAR"
        private const val KEY_COLOR = "KEY_COLOR"
        private const val KEY_YEAR_COLOR_NAME = "KEY_YEAR_COLOR_NAME"
        /**
         * Every extra is always written, so a missing key on the reading side only happens when
         * the activity is started some other way.
         */
        fun open(context: Context, regionType: Int, optionBean: IndexOptionResponseBean?, year: Int, color: Int, yearColorName: String) {
            context.startActivity(Intent(context, SearchActivity::class.java).apply {
                putExtra(KEY_REGION_TYPE, regionType)
                putExtra(KEY_OPTION_BEAN, optionBean)
                putExtra(KEY_YEAR, year)
                putExtra(KEY_COLOR, color)
                putExtra(KEY_YEAR_COLOR_NAME, yearColorName)
            })
        }
    }

    /**
     * Defaults when an extra is absent: region type 1, and -1 for year and colour.
     */
    private val regionType by lazy { intent.getIntExtra(KEY_REGION_TYPE, 1) }
    /**
     * Read as a plain Serializable; it is cast to IndexOptionResponseBean only when the
     * year/colour label is tapped.
     */
    private val optionBean by lazy { intent.getSerializableExtra(KEY_OPTION_BEAN) }
    private val year by lazy { intent.getIntExtra(KEY_YEAR, -1) }
    private val color by lazy { intent.getIntExtra(KEY_COLOR, -1) }
    private val yearColorName by lazy { intent.getStringExtra(KEY_YEAR_COLOR_NAME) }
    private val viewModel: SearchViewModel by viewModels()
    private val adapter = GallerySearchAdapter().apply {
        // Opens the picture detail for the tapped row, using that row's own region type rather
        // than the activity's.
        setOnItemClickListener { baseQuickAdapter, view, i ->
            val item = items[i]
            val regionType = item.regionType
            val pictureId = item.pictureId
            val pictureTypeId = item.pictureTypeId
            val pictureName = item.pictureName
            // Rows lacking region type, picture id or type id do nothing on tap; a null picture
            // name is still passed on.
            if (regionType == null || pictureId == null || pictureTypeId == null) return@setOnItemClickListener
            PictureDetailActivity.open(this@SearchActivity, regionType, pictureId, pictureTypeId, pictureName)
        }
    }

    /**
     * Start at -1, take the launch values in initView and change only when a popup choice has both
     * year and colour; both queries read them.
     */
    internal var currentYear = -1
    internal var currentColor = -1

    override fun initView(savedInstanceState: Bundle?) {
        currentYear = year
        currentColor = color

        // Dark status bar icons, with the header view registered as the title bar.
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.titleBar(R.id.layout_header)
        immersionBar.init()

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvYearColor.setOnClickListener {
            (optionBean as? IndexOptionResponseBean)?.let { bean ->
                if (bean.yearColorList.isNullOrEmpty()) return@let
                YearColorListPopupWindow.showYearColorListPopupWindow(
                    this,
                    binding.tvYearColor,
                    currentYear,
                    currentColor,
                    bean.yearColorList
                ) { item ->
                    if (item.color == null) return@showYearColorListPopupWindow
                    if (item.year == null) return@showYearColorListPopupWindow
                    binding.tvYearColor.text = item.name
                    currentYear = item.year
                    currentColor = item.color

                    // Reruns the search with the new filters and whatever text is in the box.
                    search()
                }
            }
        }
        binding.recyclerView.adapter = adapter

        binding.tvYearColor.text = yearColorName

        // Kept hidden until a result with at least one letter arrives.
        binding.sideBarLayout.visibility = GONE
        binding.tvSearch.setOnClickListener {
            search()
        }
        // Returning true consumes the keyboard's search action; any other action returns false and
        // keeps its default handling.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else {
                false
            }
        }
    }

    override fun initObserver() {
    }

    override fun initData() {
        // The first load uses only region, year and colour, with no search word.
        getAll()
    }

    private fun getAll() {
        // Each call observes what the view model returns with this activity as lifecycle owner.
        viewModel.searchColorYearAll(regionType, currentYear, currentColor).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    showLoading()
                }
                is ResultState.Success -> {
                    val data = it.data
                    // A payload of another type is shown as the empty state, not as an error.
                    if (data !is SearchPictureResponseBean) {
                        return@observe showEmpty()
                    }
                    val listData = data.data
                    if (listData.isNullOrEmpty()) {
                        return@observe showEmpty()
                    }
                    // "#" entries go last; others by letter
                    val list = listData.sortedWith { o1, o2 ->
                        if (o1?.letter == "#" && o2?.letter == "#") {
                            return@sortedWith 0
                        }
                        if (o1?.letter == "#") {
                            return@sortedWith 1
                        }
                        if (o2?.letter == "#") {
                            return@sortedWith -1
                        }
                        // Entries with a null or empty letter go before lettered entries, and
                        // sortedWith is stable, so they keep their relative place. For example,
                        // "B", "#", "A" sorts to "A", "B", "#".
                        if (o1?.letter.isNullOrEmpty() || o2?.letter.isNullOrEmpty()) {
                            return@sortedWith (!o1?.letter.isNullOrEmpty()).compareTo(!o2?.letter.isNullOrEmpty())
                        }
                        // Both letters are non-null and non-empty here, so the !! cannot throw;
                        // String.compareTo compares char codes, so "Z" sorts before "a".
                        o1?.letter!!.compareTo(o2?.letter!!)
                    }
                    // setSlideBar reads adapter.items, so it is called after submitList.
                    adapter.submitList(list)
                    setSlideBar()
                    showContent()
                }
                is ResultState.Fail -> {
                    showError()
                    // The failure message is also toasted over the retry view.
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }

    fun search() {
        hideSoftInput()
        // The keyboard is hidden first, then the query uses the current filters and the raw text
        // of the search box.
        viewModel.searchColorYearAllWord(regionType, currentYear, currentColor, binding.etSearch.text.toString()).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    // Only the spinner is shown here; the list, retry and side bar views keep
                    // their current visibility.
                    binding.loading.visibility = VISIBLE
                }
                is ResultState.Success -> {
                    val data = it.data
                    if (data !is SearchPictureResponseBean) {
                        return@observe showEmpty()
                    }
                    val listData = data.data
                    if (listData.isNullOrEmpty()) {
                        return@observe showEmpty()
                    }
                    // "#" entries go last; others by letter
                    val list = listData.sortedWith { o1, o2 ->
                        if (o1?.letter == "#" && o2?.letter == "#") {
                            return@sortedWith 0
                        }
                        if (o1?.letter == "#") {
                            return@sortedWith 1
                        }
                        if (o2?.letter == "#") {
                            return@sortedWith -1
                        }
                        // Entries with a null or empty letter go before lettered entries and keep
                        // their relative place, since sortedWith is stable.
                        if (o1?.letter.isNullOrEmpty() || o2?.letter.isNullOrEmpty()) {
                            return@sortedWith (!o1?.letter.isNullOrEmpty()).compareTo(!o2?.letter.isNullOrEmpty())
                        }
                        o1?.letter!!.compareTo(o2?.letter!!)
                    }
                    // Same submit, side bar and content order as in getAll.
                    adapter.submitList(list)
                    setSlideBar()
                    showContent()
                }
                is ResultState.Fail -> {
                    showError()
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }

    /**
     * Letters are taken in list order, and distinct() keeps first occurrences, so the bar follows
     * the sorted list: letters A, A, B, # give [A, B, #] and a height of 3 × 20dp. Null letters
     * are skipped but empty strings are kept.
     */
    private fun setSlideBar() {
        val letters = ArrayList<String>()
        for (picture in adapter.items) {
            picture.letter?.let { letters.add(it) }
        }
        if (letters.isEmpty()) {
            binding.sideBarLayout.visibility = GONE
        } else {
            binding.sideBarLayout.visibility = VISIBLE
            // mList is set through the class, not the view instance.
            SideBarSortView.mList = letters.distinct().toTypedArray()
            binding.sideBarLayout.layoutParams = binding.sideBarLayout.layoutParams.apply {
                // Each letter gets 20dp of height.
                this.height = SideBarSortView.mList.size * (20F.dp).toInt()
            }
            // Tapping a letter scrolls to the first row with that letter, and the zero offset puts
            // that row at the top of the list.
            binding.sideBarLayout.setSideBarLayout {
                for ((index, item) in adapter.items.withIndex()) {
                    if (item?.letter == it) {
                        binding.recyclerView.scrollToPosition(index)
                        (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
                        break
                    }
                }
            }
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                }

                // On every scroll, the bar highlights the letter of the first visible row.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    when (val layoutManager = binding.recyclerView.layoutManager) {
                        is LinearLayoutManager -> {
                            val findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                            binding.sideBarLayout.onItemScrollUpdateSideBarText(adapter.items[findFirstVisibleItemPosition]?.letter)
                        }
                    }
                }
            })
        }
    }

    private fun showLoading() {
        // During a pull-to-refresh only the refresh indicator shows, so the current views are left
        // as they are.
        if (binding.smartRefreshLayout.isRefreshing) return
        binding.loading.visibility = VISIBLE
        binding.retryView.visibility = GONE
        binding.sideBarLayout.visibility = GONE
        binding.smartRefreshLayout.visibility = GONE
    }

    private fun showEmpty() {
        binding.loading.visibility = GONE
        binding.retryView.visibility = VISIBLE
        // Empty and error share the retry view and differ only in its ShowType.
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.sideBarLayout.visibility = GONE
        binding.smartRefreshLayout.visibility = GONE
    }

    private fun showError() {
        binding.loading.visibility = GONE
        binding.retryView.visibility = VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setOnClickRetryButtonListener {
        }
        binding.sideBarLayout.visibility = GONE
        binding.smartRefreshLayout.visibility = GONE
    }

    private fun showContent() {
        binding.loading.visibility = GONE
        binding.retryView.visibility = GONE
        // This matches setSlideBar, which shows the bar only when some row has a non-null letter.
        binding.sideBarLayout.visibility = if (adapter.items.any { it?.letter != null }) VISIBLE else GONE
        binding.smartRefreshLayout.visibility = VISIBLE
    }
}
