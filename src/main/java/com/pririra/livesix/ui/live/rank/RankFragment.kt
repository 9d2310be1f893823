/*
 * Shows the ranking list for one live session, a panel with the signed-in user's own rank and
 * level, and a button that opens a reward dialog. initView sets up the list and the refresh
 * layout, hooks up the reward button and the gift event, then calls load(true). load watches the
 * result returned by the view model and moves the screen between loading, error, empty and content
 * states through the show* helpers, which toggle the loading view, the retry view, the list and
 * the user panel. A refresh replaces the adapter's items and posts the first three entries on the
 * event bus, while a load-more appends to them. The adapter's current items are shared state: they
 * decide whether a loading or a failure takes over the whole screen.
 */
package com.pririra.livesix.ui.live.rank

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ext.setNetImage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.DialogFragmentRankBinding
import com.pririra.livesix.ui.live.api.bean.LiveDetailResponseBean
import com.pririra.livesix.ui.live.api.bean.RankResponseBean
import com.pririra.livesix.ui.live.rank.adapter.RankAdapter
import com.pririra.livesix.ui.live.rank.event.OnTop3UpdatedMessageEvent
import com.pririra.livesix.ui.live.reward.RewardDialog
import com.pririra.livesix.ui.live.reward.event.OnGiveGiftSuccessMessageEvent
import com.pririra.livesix.utils.LevelUtil

class RankFragment : BaseFragment<DialogFragmentRankBinding>() {

    companion object {
        /**
         * Argument keys: newInstance writes them into the bundle, and the lazy fields below read
         * them back.
         */
        private const val KEY_LIVE_ID = "KEY_LIVE_ID"
        private const val KEY_LIVE_DETAIL = "KEY_LIVE_DETAIL"

        /**
         * Stores the id and the optional detail in the fragment arguments, so both are read back
         * after the fragment is recreated; the detail may be null.
         */
        fun newInstance(
            liveId: Int,
            liveDetail: LiveDetailResponseBean?,
        ): RankFragment {
            val rankFragment = RankFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_LIVE_ID, liveId)
            bundle.putSerializable(KEY_LIVE_DETAIL, liveDetail)
            rankFragment.arguments = bundle
            return rankFragment
        }
    }

    /**
     * Scoped to this fragment, so each call to load asks the same view model instance.
     */
    private val mRankViewModel by viewModels<RankViewModel>()
    /**
     * Created with the fragment; its item count decides whether loading and failure states take
     * over the whole screen.
     */
    private val mAdapter = RankAdapter()
    /**
     * Falls back to -1 only when there are no arguments; Bundle.getInt returns 0 when a bundle
     * exists but the key is missing.
     */
    private val liveId by lazy {
        arguments?.getInt(KEY_LIVE_ID) ?: -1
    }
    /**
     * May be null or of another type, so the reward click checks its type before using it.
     */
    private val liveDetailArgument by lazy {
        arguments?.getSerializable(KEY_LIVE_DETAIL)
    }


    override fun initData() {}

    override fun initView() {
        with(binding.rvRank) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
        with(binding.refreshLayout) {
            // Both gestures start disabled, and each result branch in load turns them back on as
            // it sees fit.
            setEnableRefresh(false)
            setEnableLoadMore(false)
            // Pull-to-refresh reloads from the first page, while load-more asks for the next page.
            setOnRefreshListener { load(true) }
            setOnLoadMoreListener { load(false) }
        }
        binding.tvReward.setOnClickListener {
            // The dialog opens only when the argument is a LiveDetailResponseBean; for null or any
            // other value the click does nothing.
            when (liveDetailArgument) {
                is LiveDetailResponseBean -> {
                    val rewardDialog =
                        RewardDialog.newInstance(liveId = liveId,
                            liveDetail = liveDetailArgument as LiveDetailResponseBean)
                    rewardDialog.show(childFragmentManager, "RewardDialog")

                }
            }
        }
        // Any successful gift triggers a reload from the first page, so the ranks reflect the
        // gift.
        LiveEventBus.get(OnGiveGiftSuccessMessageEvent::class.java).observe(this) {
            load(true)
        }
        load(true)

    }

    override fun initObserver() {
    }

    /**
     * Every call registers a new observer on the value that rankList returns, tied to this
     * fragment's lifecycle. Loading shows the full-screen spinner only on a refresh. A Fail shows
     * the error screen on a refresh or when the list is empty; a failed load-more with items
     * already shown only stops the load-more spinner and keeps the list.
     */
    private fun load(isRefresh: Boolean) {
        mRankViewModel.rankList(liveId, isRefresh).observe(this@RankFragment) { result ->
            when (result) {
                is ResultState.Loading -> if (isRefresh) showLoading()
                is ResultState.Fail -> if (isRefresh || mAdapter.items.isEmpty()) showError() else binding.refreshLayout.finishLoadMore()
                is ResultState.Success -> {
                    // If the data is not a RankResponseBean, the else branch shows the empty state
                    // and hides the user panel.
                    when (result.data) {
                        is RankResponseBean -> {
                            if (result.data.data == null || result.data.data.isEmpty()) {
                                // An empty page from a load-more leaves the current list on
                                // screen; only an empty refresh switches to the empty state.
                                if (isRefresh) {
                                    // 刷新成功并无数据
                                    showListEmpty()
                                }
                                binding.refreshLayout.finishRefresh()
                                binding.refreshLayout.finishLoadMore()
                                // Pulling down stays possible so the user can try again, while
                                // load-more is turned off because no further page came back.
                                binding.refreshLayout.setEnableRefresh(true)
                                binding.refreshLayout.setEnableLoadMore(false)
                            } else {
                                showListContent()
                                if (isRefresh) {
                                    mAdapter.submitList(result.data.data)
                                    // Only after a refresh, the first three entries go to other
                                    // listeners on the event bus; take(3) simply returns fewer
                                    // entries when the page holds fewer than three.
                                    val top3 = LiveEventBus.get(OnTop3UpdatedMessageEvent::class.java)
                                    val list = result.data.data.take(3).toMutableList()
                                    val onTop3UpdatedMessageEvent = OnTop3UpdatedMessageEvent(list)
                                    top3.post(onTop3UpdatedMessageEvent)
                                } else {
                                    mAdapter.addAll(result.data.data)
                                }
                                binding.refreshLayout.setEnableRefresh(true)
                                // Load-more stays enabled only for a page of 10 or more entries;
                                // for example, a page of 7 entries turns it off.
                                binding.refreshLayout.setEnableLoadMore(result.data.data.size >= 10)
                            }
                            // The user panel changes only on a refresh when loggedIn is true, so a
                            // load-more leaves it as it is; if loggedIn is false or null, the
                            // panel is hidden.
                            if (result.data.loggedIn == true) {
                                if (isRefresh) {
                                    // The panel is hidden when the user has no rank entry or holds
                                    // rank 1.
                                    if (result.data.curUserRank != null && result.data.curUserRank.rank != 1) {
                                        binding.lineUserReward.visibility = View.VISIBLE
                                        binding.clUserReward.visibility = View.VISIBLE
                                        binding.ivAvatar.setNetImage(result.data.curUserRank.avatar,
                                            placeholder = R.drawable.ic_avatar_placeholder,
                                            errorHolder = R.drawable.ic_avatar_placeholder,
                                            isCircle = true)
                                        binding.tvUserName.text = result.data.curUserRank.nickName
                                        // The level badge needs a non-null rootLevel and a
                                        // non-null, non-zero level; the styling below runs only
                                        // when the badge is visible.
                                        binding.clLevel.isVisible =
                                            result.data.curUserRank.rootLevel != null && result.data.curUserRank.level != null && result.data.curUserRank.level != 0
                                        if (binding.clLevel.visibility == View.VISIBLE) {
                                            binding.clLevel.setBackgroundResource(
                                                LevelUtil.getLevelBgId(
                                                    result.data.curUserRank.rootLevel
                                                )
                                            )
                                            binding.ivLevelIcon.setImageResource(
                                                LevelUtil.getLevelIconId(
                                                    result.data.curUserRank.rootLevel
                                                )
                                            )
                                            binding.tvLevelNum.setTextColor(
                                                ContextCompat.getColor(
                                                    requireContext(),
                                                    LevelUtil.getLevelColorId(
                                                        result.data.curUserRank.rootLevel
                                                    )
                                                )
                                            )
                                            binding.tvLevelNum.text =
                                                result.data.curUserRank.level.toString()
                                        }
                                        // When topped is true, the panel shows the
                                        // format_next_level text with needExp and the numeric
                                        // rank; otherwise it shows the format_topped text and a
                                        // dash instead of the rank.
                                        if (result.data.topped) {
                                            binding.tvUserExpValue.text =
                                                String.format(getString(R.string.format_next_level),
                                                    result.data.needExp)
                                            binding.tvRank.text =
                                                result.data.curUserRank.rank.toString()
                                            // The rank color is looked up by rank - 1; for
                                            // example, rank 2 passes 1.
                                            binding.tvRank.setTextColor(
                                                ResourcesCompat.getColor(
                                                    this.requireContext().resources,
                                                    LevelUtil.getLevelRankColor(
                                                        result.data.curUserRank.rank - 1
                                                    ),
                                                    null
                                                )
                                            )
                                        } else {
                                            binding.tvUserExpValue.text =
                                                String.format(getString(R.string.format_topped),
                                                    result.data.needExp)
                                            binding.tvRank.text = "-"
                                        }
                                    } else {
                                        binding.lineUserReward.visibility = View.GONE
                                        binding.clUserReward.visibility = View.GONE
                                    }
                                }
                            } else {
                                binding.lineUserReward.visibility = View.GONE
                                binding.clUserReward.visibility = View.GONE
                            }
                        }
                        else -> {
                            showListEmpty()
                            binding.lineUserReward.visibility = View.GONE
                            binding.clUserReward.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * A full-screen spinner appears only on the first load: if a pull-to-refresh is running or
     * items are already shown, the list stays visible and nothing changes.
     */
    private fun showLoading() {
        // adapter长度为0，数据为空并且不是下拉刷新状态，才允许出现loading状态
        if (!binding.refreshLayout.isRefreshing && mAdapter.items.isEmpty()) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.refreshLayout.setEnableRefresh(false)
            binding.refreshLayout.setEnableLoadMore(false)
            binding.rvRank.visibility = View.GONE
            binding.lineUserReward.visibility = View.GONE
            binding.clUserReward.visibility = View.GONE
        }
    }

    /**
     * Ends any refresh animation and swaps the list and user panel for a retry view whose button
     * reloads from the first page. Both gestures are disabled, so the retry button is the only way
     * to reload.
     */
    private fun showError() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setOnClickRetryButtonListener {
            load(true)
        }
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.rvRank.visibility = View.GONE
        binding.lineUserReward.visibility = View.GONE
        binding.clUserReward.visibility = View.GONE
    }

    /**
     * Shows the retry view in its empty mode and keeps pull-to-refresh enabled so the user can
     * reload. It leaves the user panel alone, because load decides that panel separately.
     */
    private fun showListEmpty() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.retryView.setTitleText(getString(R.string.rank_empty))
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.rvRank.visibility = View.GONE
    }

    /**
     * Changes only visibility and ends animations; load sets the refresh and load-more flags after
     * calling this.
     */
    private fun showListContent() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.rvRank.visibility = View.VISIBLE
    }

}
