/*
 * Shows a country-code picker and returns the chosen dial code to the caller. The data from
 * CountryCodeManager.getCountryCodeBean() is flattened into one list: each group header row is
 * followed by that group's country rows. That list goes to CountryCodeAdapter. The same group
 * names fill the shared SideBarSortView index, and tapping an index entry scrolls the list to the
 * matching header. Tapping a country row sets RESULT_OK with the code under KEY_COUNTRY_CODE and
 * finishes the screen.
 */
package com.pririra.livesix.account.country

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.f.l.y.base.ui.view.SideBarSortView
import com.f.l.y.common.tools.getDp
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityChooseCountryCodeBinding

class ChooseCountryCodeActivity : BaseActivity<ActivityChooseCountryCodeBinding>() {


    companion object {
        const val KEY_COUNTRY_CODE = "KEY_COUNTRY_CODE"
        const val COUNTRY_REQUEST_CODE = 1
        /**
         * Only an Activity context starts the screen for a result under COUNTRY_REQUEST_CODE; any
         * other context just starts it, and no result is delivered back.
         */
        fun open(context: Context) {
            val intent = Intent(context, ChooseCountryCodeActivity::class.java)
            if (context is Activity) {
                context.startActivityForResult(intent, COUNTRY_REQUEST_CODE)
            } else {
                context.startActivity(intent)
            }
        }
    }

    private val adapter = CountryCodeAdapter().apply {
        // Group header rows ignore taps; a country row puts its countryCode into the result intent
        // and then closes the screen.
        setOnItemClickListener { adapter, view, position ->
            val item = items[position]
            if (item.itemType == CountryCodeAdapter.ItemEntity.COUNTRY_TYPE) {
                val intent = Intent().apply {
                    putExtra(KEY_COUNTRY_CODE, item.countryCode)
                }
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.clToolbar)
            init()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.rvCountry.adapter = adapter

        val itemList = mutableListOf<CountryCodeAdapter.ItemEntity>()
        val sideBarGroupList = mutableListOf<String>()
        // A null data or codes field yields an empty list. A group whose list is null or empty is
        // skipped entirely, so no header appears without countries. Countries with an empty code
        // are dropped, but their group's header stays. For example, a group T with two coded
        // countries adds three rows: header T, then the two countries.
        CountryCodeManager.getCountryCodeBean().data?.codes?.forEach { codeGroupBean ->
            val codeList = codeGroupBean.list
            if (codeList.isNullOrEmpty()) {
                return@forEach
            }
            itemList.add(
                CountryCodeAdapter.ItemEntity.newGroupInstance(
                    codeGroupBean.group
                )
            )
            // Side bar entries are added in the same order as the header rows, one per group that
            // has a non-empty list.
            sideBarGroupList.add(codeGroupBean.group.orEmpty())
            codeList.forEach { codeBean ->
                if (codeBean.countryCode.isNullOrEmpty()) {
                    return@forEach
                }
                itemList.add(
                    CountryCodeAdapter.ItemEntity.newCountryInstance(
                        codeBean.countryNameCN,
                        codeBean.countryCode
                    )
                )
            }
        }
        // Assigned before the height below is computed, because that height reads mList.size.
        SideBarSortView.mList = sideBarGroupList.toTypedArray()
        binding.sideBarLayout.apply {
            // Each side bar entry takes 20dp of height
            layoutParams = layoutParams.apply {
                // Seven groups give 7 × 20dp = 140dp of height.
                height = SideBarSortView.mList.size * getDp(20f).toInt()
            }
            // Scans every row for a header whose name equals the tapped entry and scrolls it to
            // the top with zero offset; the loop does not stop at the first match.
            setSideBarLayout { group ->
                adapter.items.forEachIndexed { index, entity ->
                    if (entity.itemType == CountryCodeAdapter.ItemEntity.GROUP_TYPE && entity.groupName == group) {
                        binding.rvCountry.scrollToPosition(index)
                        (binding.rvCountry.layoutManager as LinearLayoutManager)
                            .scrollToPositionWithOffset(index, 0)
                    }
                }
            }
        }

        // Submitted last; the item click handler and the side bar callback both read
        // adapter.items, so they act on this list.
        adapter.submitList(itemList)
    }

    override fun initData() {
    }

    override fun initObserver() {
    }
}
