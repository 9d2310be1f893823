/*
 * Shows a list of bet types for region type 1 or 2, loaded through CreateBetTypeListViewModel, and
 * lets the user switch region, refresh, and act on each entry. getData observes a LiveData of
 * ResultState and maps Loading, Success and Fail to the overlay, content, empty and retry views.
 * lastRegionType and currentRegionType work as a pair: a region switch saves the old value first,
 * a successful load commits the new one, and a failed load that still has items on screen reverts
 * the region. Item taps either call createConfig and then open PublishBetActivity, or open
 * FameProfileActivity; child taps clear records after a confirmation or open MyChallengesActivity.
 */
package com.pririra.livesix.ui.guess.challenge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.WebViewActivity
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityCreateBettypelistBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.ui.guess.api.bean.CreateBetTypeListBean
import com.pririra.livesix.ui.guess.challenge.event.OnPublishPostSuccessEvent
import com.pririra.livesix.ui.guess.challenges.MyChallengesActivity
import com.pririra.livesix.ui.guess.fameprofile.FameProfileActivity
import com.pririra.livesix.ui.guess.publishbet.PublishBetActivity
import com.pririra.livesix.utils.UserInfoManager

class CreateBetTypeListActivity : BaseActivity<ActivityCreateBettypelistBinding>() {

    /**
     * Read once, on first use in initView; falls back to 1 when the starting intent carries no
     * extra.
     */
    private val regionType: Int by lazy {
        intent.getIntExtra(KEY_REGION_TYPE, 1)
    }

    private val viewModel by viewModels<CreateBetTypeListViewModel>()
    /**
     * Built when the activity is constructed, but the listeners read currentRegionType when they
     * fire, so they always use the region selected at click time.
     */
    private val adapter = CreateBetTypeListAdapter().apply {
        setOnItemClickListener { adapter, view, position ->
            val data = items[position]
            // A null or empty contentList sends the user to the create flow; any content opens the
            // profile screen instead.
            if (data.contentList.isNullOrEmpty()) {
                // All three values are needed to create a config, so an item missing any of them
                // ignores the tap with no message.
                if (data.betTypeCode == null || data.betTypeName.isNullOrEmpty() || data.issue.isNullOrEmpty()) {
                    return@setOnItemClickListener
                }
                createConfig(data.betTypeCode, data.betTypeName, data.issue)
            } else {
                FameProfileActivity.open(
                    this@CreateBetTypeListActivity,
                    currentRegionType,
                    data.betType,
                    UserInfoManager.getUserInfo()?.userId?.toLong()
                )
            }
        }
        // Clearing records is destructive, so it only happens after the user confirms in a dialog.
        addOnItemChildClickListener(R.id.llDelete) { adapter, view, position ->
            val data = this.items[position]
            val dialog = CommonDialog.getInstance(
                getString(R.string.clear_all_records_title),
                getString(R.string.clear_all_records_content)
            )
            dialog.setOnClickCallback {
                // The callback receives the button choice, and only a positive answer starts the
                // clear.
                if (it) {
                    clearAllRecord(data)
                }
            }
            dialog.show(supportFragmentManager, CommonDialog::class.java.canonicalName)
        }
        addOnItemChildClickListener(R.id.llGift) { adapter, view, position ->
            val data = items[position]
            // Only a value of exactly 1 allows a challenge; null or any other number shows the
            // item's own toast text.
            if (data.canChallenge == null || data.canChallenge != 1) {
                ToastUtils.showShort(data.canNotChallengeToast)
            } else {
                MyChallengesActivity.open(this@CreateBetTypeListActivity, currentRegionType, data.betType)
            }
        }
    }

    /**
     * lastRegionType is the region to fall back to if loading a newly chosen region fails. It is
     * updated just before currentRegionType changes and again when a load succeeds.
     */
    private var lastRegionType = 1
    private var currentRegionType = 1
    /**
     * Holds the stream that getData currently observes, so the next call can detach it before
     * starting a new load.
     */
    private var listLiveData: LiveData<*>? = null

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.clToolbar)
            .init()
        binding.let {
            it.ivBack.setOnClickListener { finish() }
            it.tvTutorial.setOnClickListener {
                WebViewActivity.startActivity(this, UrlConstant.BET_INTRO)
            }
            it.smartRefreshLayout.setOnRefreshListener {
                getData()
            }
            it.recyclerView.adapter = adapter
            // Both values start from the intent, so no rollback target exists until the user
            // switches region.
            lastRegionType = regionType
            currentRegionType = regionType
            updateTitle()
            updateArrow()
            // Tapping the open dropdown panel closes it, and the arrow icon is refreshed to match.
            it.llRegionType.setOnClickListener {
                binding.llRegionType.visibility = View.GONE
                updateArrow()
            }
            it.tvTitle.setOnClickListener {
                if (binding.llRegionType.visibility == View.VISIBLE) {
                    binding.llRegionType.visibility = View.GONE
                } else {
                    binding.llRegionType.visibility = View.VISIBLE
                }
                updateArrow()
            }
            it.ivArrow.setOnClickListener {
                if (binding.llRegionType.visibility == View.VISIBLE) {
                    binding.llRegionType.visibility = View.GONE
                } else {
                    binding.llRegionType.visibility = View.VISIBLE
                }
                updateArrow()
            }
            // Choosing the region already shown only closes the dropdown. Otherwise the old region
            // is saved before switching so that showError can restore it.
            it.tvHkType.setOnClickListener {
                binding.llRegionType.visibility = View.GONE
                if (currentRegionType != 2) {
                    lastRegionType = currentRegionType
                    currentRegionType = 2
                    updateTitle()
                    updateArrow()
                    getData()
                }
            }
            it.tvMoType.setOnClickListener {
                binding.llRegionType.visibility = View.GONE
                if (currentRegionType != 1) {
                    lastRegionType = currentRegionType
                    currentRegionType = 1
                    updateTitle()
                    updateArrow()
                    getData()
                }
            }
        }
    }

    /**
     * The arrow only mirrors the dropdown's visibility, so it must be called after every
     * visibility change.
     */
    private fun updateArrow() {
        if (binding.llRegionType.visibility == View.VISIBLE) {
            binding.ivArrow.setImageResource(R.drawable.icon_fame_up)
        } else {
            binding.ivArrow.setImageResource(R.drawable.icon_fame_down)
        }
    }

    private fun updateTitle() {
        // Region 1 or 2 sets the matching title and highlights that option in red; any other value
        // clears the title and highlights neither option.
        when (currentRegionType) {
            1 -> {
                binding.tvTitle.setText(R.string.challenge_mo)
                binding.tvHkType.setTextColor(ContextCompat.getColor(this, R.color.color_1E232D))
                binding.tvMoType.setTextColor(ContextCompat.getColor(this, R.color.color_D24848))
            }
            2 -> {
                binding.tvTitle.setText(R.string.challenge_hk)
                binding.tvHkType.setTextColor(ContextCompat.getColor(this, R.color.color_D24848))
                binding.tvMoType.setTextColor(ContextCompat.getColor(this, R.color.color_1E232D))
            }
            else -> {
                binding.tvTitle.setText("")
                binding.tvHkType.setTextColor(ContextCompat.getColor(this, R.color.color_1E232D))
                binding.tvMoType.setTextColor(ContextCompat.getColor(this, R.color.color_1E232D))
            }
        }
    }

    override fun initObserver() {
        // Reloads the list whenever a publish success event arrives; the observer is bound to this
        // activity's lifecycle.
        LiveEventBus.get(OnPublishPostSuccessEvent::class.java).observe(this) {
            getData()
        }
    }

    override fun initData() {
        getData()
    }

    private fun getData() {
        // Each call observes a new result stream tied to this activity's lifecycle; the previous
        // one is dropped, so a late answer for an earlier region cannot replace the list.
        listLiveData?.removeObservers(this)
        val liveData = viewModel.createBetTypeList(currentRegionType)
        listLiveData = liveData
        liveData.observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    showLoading()
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    // Marks this region as the confirmed one, so a later failed switch falls back
                    // to it.
                    lastRegionType = currentRegionType
                    val betTypes: ArrayList<CreateBetTypeListBean> = arrayListOf();
                    val list = it.data
                    // The payload is untyped: a non-list result shows the empty state, and list
                    // elements that are not CreateBetTypeListBean are dropped. For example, a list
                    // with three elements where one is another type shows two rows.
                    if (list is List<*>) {
                        list.forEach {
                            if (it is CreateBetTypeListBean) {
                                betTypes.add(it);
                            }
                        }
                        // The list is submitted even when it is empty, so rows from the previous
                        // region do not stay on screen.
                        setListData(betTypes)
                        if (betTypes.isEmpty()) {
                            showEmpty()
                        } else {
                            showContent()
                        }
                    } else {
                        showEmpty()
                    }
                }
                is ResultState.Fail -> {
                    binding.smartRefreshLayout.finishRefresh()
                    ToastUtils.showShort(it.message)
                    showError()
                }
            }
        }
    }

    private fun setListData(list: List<CreateBetTypeListBean>) {
        adapter.submitList(list)
    }

    private fun showLoading() {
        // Pull-to-refresh already shows its own header, so the overlay is skipped while
        // refreshing.
        if (binding.smartRefreshLayout.isRefreshing) {
            return
        }
        // When rows exist, the overlay is drawn over them; otherwise the retry view and the list
        // are hidden behind the spinner.
        if (adapter.items.isNotEmpty()) {
            binding.loading.visibility = View.VISIBLE
        } else {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    /**
     * The list stays visible with refresh enabled, so the user can pull to retry from the empty
     * state.
     */
    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
    }

    private fun showError() {
        // With no rows, the retry view replaces the list and its button reruns getData. With rows,
        // the old list stays on screen and the region reverts. For example, on region 1 with rows,
        // choosing 2 sets last=1 and current=2; if that load fails, current goes back to 1 and the
        // title is restored, matching the rows still shown.
        if (adapter.items.isEmpty()) {
            binding.loading.visibility = View.GONE
            binding.retryView.visibility = View.VISIBLE
            binding.retryView.updateShowType(RetryView.ShowType.Retry)
            binding.retryView.setOnClickRetryButtonListener {
                getData()
            }
            binding.smartRefreshLayout.visibility = View.GONE
        } else {
            binding.loading.visibility = View.GONE
            if (lastRegionType != currentRegionType) {
                currentRegionType = lastRegionType
                updateTitle()
                updateArrow()
            }
        }
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
    }


    fun clearAllRecord(item: CreateBetTypeListBean) {
        // An item without a code cannot be cleared, so the method returns without calling the view
        // model.
        val betTypeCode = item.betTypeCode ?: return
        viewModel.clearRecord(betTypeCode, currentRegionType).observe(this) {
            when (it) {
                is ResultState.Fail -> {
                    binding.loading.visibility = View.GONE
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Loading -> {
                    binding.loading.visibility = View.VISIBLE
                }
                is ResultState.Success -> {
                    binding.loading.visibility = View.GONE
                    // After a successful clear, the list is reloaded so the entry shows its
                    // updated state.
                    getData()
                }
            }
        }
    }

    /**
     * The publish screen opens only after the server call succeeds. On failure the overlay is
     * hidden and the message is shown as a toast.
     */
    private fun createConfig(betType: Int, betTypeName: String, issue: String) {
        viewModel.createConfig(currentRegionType, betType).observe(this) {
            when (it) {
                is ResultState.Fail -> {
                    binding.loading.visibility = View.GONE
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Loading -> {
                    binding.loading.visibility = View.VISIBLE
                }
                is ResultState.Success -> {
                    binding.loading.visibility = View.GONE
                    PublishBetActivity.open(this, currentRegionType, betType, betTypeName, issue)
                }
            }
        }
    }

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"

        /**
         * Stores the region under KEY_REGION_TYPE, where the lazy regionType reads it back when
         * the screen is set up.
         */
        fun open(context: Context, regionType: Int) {
            val intent = Intent(context, CreateBetTypeListActivity::class.java)
            intent.putExtra(KEY_REGION_TYPE, regionType)
            context.startActivity(intent)
        }

    }

}
