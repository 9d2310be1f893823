/*
 * Shows a two-page ViewPager with tabs: the bookshelf fragment at index 0 and the history fragment
 * at index 1. The sort icon shows only on page 0 and the clear icon only on page 1, and each page
 * change re-runs that rule. Edit mode is managed here but applied through the bookshelf fragment.
 * Entering it forces page 0, swaps the toolbar group for the selection group and hides both icons.
 * The isEditMode flag keeps onResume from showing those icons again while editing, and
 * updateSelectedCount drives the select-all toggle and count label.
 */
package com.pririra.livesix.ui.book.bookshelf

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityBookshelfBinding
import com.pririra.livesix.ui.book.bookshelf.bookshelf.BookshelfFragment
import com.pririra.livesix.ui.book.bookshelf.bookshelf.BookshelfSortDialog
import com.pririra.livesix.ui.book.bookshelf.history.BookshelfHistoryFragment
import com.pririra.livesix.ui.book.search.BookSearchActivity
import com.pririra.livesix.view.FragmentViewPagerAdapter
import androidx.fragment.app.Fragment

/**
 * Description:小说书架
 */
class NovelBookshelfActivity: BaseActivity<ActivityBookshelfBinding>() {

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, NovelBookshelfActivity::class.java))
        }
    }

    /**
     * Public and nullable, assigned only in initView, so every click handler reaches it through a
     * safe call.
     */
    var bookshelfFragment: BookshelfFragment? = null

    private var historyFragment: BookshelfHistoryFragment? = null

    private var isEditMode = false


    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {

            tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#ffffff"))
            tabLayout.setTabTextColors(
                Color.parseColor("#C7FFFFFF"),
                Color.parseColor("#ffffff")
            )

            ImmersionBar.with(this@NovelBookshelfActivity, false).apply {
                statusBarDarkFont(false)
                titleBarMarginTop(R.id.clToolbar)
                init()
            }

            ivBack.setOnClickListener {
                finish()
            }

            bgMenu.setOnClickListener {
                groupMenu.visibility = View.GONE
            }

            // Edit mode starts only when isCanEdit() returns true; a null fragment makes the
            // comparison false. The label is then reset to 0 with select-all off.
            tvManageBookshelf.setOnClickListener {
                groupMenu.visibility = View.GONE
                if(bookshelfFragment?.isCanEdit() == true) {
                    updateMode(true)
                    updateSelectedCount(0,false)
                }
            }

            tvCancelSelect.setOnClickListener {
                updateMode(false)
            }

            //全选按钮
            tvAllSelect.setOnClickListener {
                // The isSelected state written by updateSelectedCount acts as the toggle, so a
                // second tap after selecting all cancels the selection.
                if (tvAllSelect.isSelected) {
                    bookshelfFragment?.cancelSelectAll()
                } else {
                    bookshelfFragment?.selectAll()
                }
            }

            //排序
            tvSort.setOnClickListener {
                groupMenu.visibility = View.GONE
                val dialog = BookshelfSortDialog.instance()
                // The callback is set before show(), so a chosen type goes straight to the
                // bookshelf fragment's refreshBySort.
                dialog.onSortTypeChoose = { type ->
                    bookshelfFragment?.refreshBySort(type)
                }
                dialog.show(supportFragmentManager, "BookshelfSortDialog")
            }

            ivSearch.setOnClickListener {
                BookSearchActivity.open(this@NovelBookshelfActivity)
            }

            ivSort.setOnClickListener {
                // The menu opens only on page 0, which matches the page where updateMenuIcon shows
                // this icon.
                if (viewPager.currentItem == 0) {
                    groupMenu.visibility = View.VISIBLE
                }
            }

            ivClear.setOnClickListener {
                // Page 1 is the history fragment, so the clear dialog belongs only there.
                if (viewPager.currentItem == 1) {
                    historyFragment?.showClearDialog()
                }
            }

            // Titles and fragments must stay in the same order, because the page checks in this
            // class read index 0 as bookshelf and index 1 as history.
            val titles = ArrayList<String>()
            val fragments = ArrayList<Fragment>()
            titles.add(getString(R.string.bookshelf))
            titles.add(getString(R.string.bookshelf_watch_history))
            bookshelfFragment = BookshelfFragment()
            historyFragment = BookshelfHistoryFragment()
            fragments.add(bookshelfFragment!!)
            fragments.add(historyFragment!!)

            val adapter = FragmentViewPagerAdapter(supportFragmentManager, fragments, titles)
            viewPager.adapter = adapter
            tabLayout.setupWithViewPager(viewPager)

            // Sets the icons for the starting page, since onPageSelected fires only on a later
            // change.
            updateMenuIcon()
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    updateMenuIcon()
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })

            // Same value updateMode passes when leaving edit mode (!false).
            viewPager.setScroll(true)
        }
    }


    fun updateMode(isEditMode: Boolean) {
        binding.apply {
            this@NovelBookshelfActivity.isEditMode = isEditMode
            // Switching to page 0 can fire onPageSelected, which shows the sort icon. The edit
            // branch below runs afterwards and hides it again.
            viewPager.currentItem = 0
            viewPager.setScroll(!isEditMode)
            groupToolbar.visibility = if (isEditMode) View.GONE else View.VISIBLE
            groupSelect.visibility = if (isEditMode) View.VISIBLE else View.GONE
            if(isEditMode) {
                ivSort.visibility = View.GONE
                ivClear.visibility = View.GONE
            }else {
                // Leaving edit mode restores the icons for the current page, which is 0 after the
                // line above.
                updateMenuIcon()
            }
            bookshelfFragment?.updateMode(isEditMode)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the page-based icon visibility when this screen comes back to the front,
        // except in edit mode, where the icons stay hidden.
        if (!isEditMode) {
            updateMenuIcon()
        }
    }

    /**
     * For position 0 the sort icon is visible and the clear icon is gone. Any other position, such
     * as 1, gives the reverse.
     */
    private fun updateMenuIcon() {
        val position = binding.viewPager.currentItem
        binding.apply {
            ivSort.visibility = if (position == 0) View.VISIBLE else View.GONE
            ivClear.visibility = if (position == 0) View.GONE else View.VISIBLE
        }
    }


    /**
     * For example, count 3 with isAllSelected false shows the all-select text with the toggle off,
     * plus the book_select_count string formatted with 3.
     */
    fun updateSelectedCount(count: Int, isAllSelected: Boolean) {
        binding.apply {
            if (isAllSelected) {
                tvAllSelect.isSelected = true
                tvAllSelect.text = getString(R.string.cancel_all_select)
            } else {
                tvAllSelect.isSelected = false
                tvAllSelect.text = getString(R.string.all_select)
            }
            tvSelectCount.text = getString(R.string.book_select_count, count)
        }
    }

    override fun initObserver() {

    }

    override fun initData() {
    }
}
