/*
 * Shows one library item's detail page and the comments under it. initData calls getInfo, which
 * observes the view model's detail request. It switches between loading, error and content views,
 * and on success fills the HTML body, title line, optional lottery result, like and comment
 * counters, and the comment tabs. Sending a comment or toggling a like goes back through the same
 * view model. The loaded bean is kept in data so later comment successes can bump its count. The
 * comment draft lives in lastCommentText and lastLocalMedia until a send succeeds.
 */
package com.pririra.livesix.ui.library.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.getFormatDate
import com.f.l.y.common.tools.ext.setKeyWord
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityDetailLibraryBinding
import com.pririra.livesix.home.result.HomeResultHistoryActivity
import com.pririra.livesix.ui.gallery.api.bean.CommentListV2ResponseBean
import com.pririra.livesix.ui.library.api.bean.LibraryDetailListResponseBean
import com.pririra.livesix.ui.library.detail.commentv2.DatumCommentFragment
import com.pririra.livesix.ui.marksix.view.BallOptionRowView
import com.pririra.livesix.ui.shortvideo.comment.input.CommentInputDialog
import com.pririra.livesix.utils.IntentUtil
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.view.FragmentViewPagerAdapter
import java.io.File

class LibraryDetailActivity : BaseActivity<ActivityDetailLibraryBinding>() {

    /**
     * Lazy, so the intent is read only on first use inside getInfo; 0L is passed as the fallback.
     */
    private val id by lazy {
        IntentUtil.getLongParam(
            intent,
            KEY_ID,
            "id",
            0L
        )
    }

    /**
     * Passed unchanged to every DatumCommentFragment built in setTab.
     */
    private val topCommentId by lazy {
        IntentUtil.getLongParam(
            intent,
            KEY_TOP_COMMENT_ID,
            "topCommentId",
            0L
        )
    }
    private val viewModel: LibraryDetailViewModel by viewModels()

    /**
     * Rebuilt by setTab on each successful load; uploadAndSendComment walks it to push new
     * comments into the pages.
     */
    private val fragments= arrayListOf<Fragment>()

    /**
     * Null until the first successful load; uploadAndSendComment updates its comment count only
     * when it is set.
     */
    private var data: LibraryDetailListResponseBean.LibraryDetailBean? = null

    /**
     * Draft kept across dialog openings so text survives a dismissed dialog or a failed send;
     * cleared only on a successful comment.
     */
    var lastCommentText: String? = ""

    var lastLocalMedia : LocalMedia? = null
    /**
     * The toolbar padding and placeholder margin both equal the status bar height, so content
     * starts below the status bar that ImmersionBar sets up here.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .init()
        binding.toolBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        binding.titlePlaceholder.layoutParams = (binding.titlePlaceholder.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = ImmersionBar.getStatusBarHeight(this@LibraryDetailActivity)
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.webView.settings.useWideViewPort = true

    }

    override fun initData() {
        getInfo()
    }

    private fun getInfo() {
        // Each call adds a new observer, and the retry button calls this again; the when only acts
        // on Loading, Fail and Success.
        viewModel.datumInfo(id).observe(this) { state ->
            when (state) {
                is ResultState.Loading -> {
                    showLoading()
                }

                is ResultState.Fail -> {
                    showError()
                    ToastUtils.showShort(state.message)
                }

                is ResultState.Success -> {
                    val detailBean = state.data
                    // A Success whose payload is not a LibraryDetailBean is treated like a
                    // failure.
                    if (detailBean is LibraryDetailListResponseBean.LibraryDetailBean) {
                        showContent()
                        data = detailBean
                        val text = detailBean.content ?: ""
                        // Null content loads as an empty page; the base URL is the empty string.
                        binding.webView.loadDataWithBaseURL(
                            "",
                            text,
                            "text/html",
                            "UTF-8",
                            null
                        )

                        binding.tvLibraryTitle.text = detailBean.title
                        // Missing nickname or time become empty strings, so with both null the
                        // text is a single space followed by the publish string.
                        binding.tvLibraryTime.text =
                            (detailBean.userNickname ?: "") + " " + (detailBean.createTime?.let {
                                it.getFormatDate("yyyy-MM-dd HH:mm")
                            } ?: "") + getString(R.string.publish)
                        val openResult = detailBean.openResult
                        // Without an open result, all five result views are hidden together;
                        // otherwise all five are shown and filled.
                        if (openResult == null) {
                            binding.ivResult.visibility = View.GONE
                            binding.tvResultTitle.visibility = View.GONE
                            binding.ballRowView.visibility = View.GONE
                            binding.ballOptionRowViewSxwx.visibility = View.GONE
                            binding.resultLine.visibility = View.GONE
                        } else {
                            binding.ivResult.visibility = View.VISIBLE
                            binding.ivResult.setOnClickListener {
                                // A null regionType falls back to 1 when opening the result
                                // history.
                                HomeResultHistoryActivity.open(
                                    this,
                                    detailBean.regionType ?: 1
                                )
                            }
                            binding.tvResultTitle.visibility = View.VISIBLE
                            binding.ballRowView.visibility = View.VISIBLE
                            binding.ballOptionRowViewSxwx.visibility = View.VISIBLE
                            binding.resultLine.visibility = View.VISIBLE
                            val num = openResult.issueNum ?: ""
                            val text = getString(R.string.lottery_results_of_library, num)
                            // The issue number is passed both inside the formatted title and as
                            // the keyword, with a colour resource.
                            binding.tvResultTitle.setKeyWord(
                                text,
                                num,
                                R.color.color_E12D2D
                            )
                            binding.ballRowView.setBallList(openResult.openCodeList)
                            binding.ballOptionRowViewSxwx.setList(
                                BallOptionRowView.TYPE.sxwx,
                                openResult.openCodeList
                            )
                        }

                        updateThumbUp(detailBean)
                        updateCommentCount(detailBean)

                        // Called last, after the counters are set, so the comment tabs use the
                        // freshly stored bean.
                        setTab(detailBean)
                    } else {
                        showError()
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * Exactly one of loading, retry or the content group is visible after each of these three
     * helpers.
     */
    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        binding.contentTop.visibility = View.GONE
        binding.tabLayout.visibility = View.GONE
        binding.viewPager.visibility = View.GONE
        binding.viewInput.visibility = View.GONE
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // Retrying re-runs the whole detail request through getInfo.
        binding.retryView.setOnClickRetryButtonListener {
            getInfo()
        }
        binding.contentTop.visibility = View.GONE
        binding.tabLayout.visibility = View.GONE
        binding.viewPager.visibility = View.GONE
        binding.viewInput.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.contentTop.visibility = View.VISIBLE
        binding.tabLayout.visibility = View.VISIBLE
        binding.viewPager.visibility = View.VISIBLE
        binding.viewInput.visibility = View.VISIBLE
    }

    /**
     * The host tab exists only when commentCount is above zero. For example, a count of 3 gives
     * pages [host (type 1), latest (type 2)] with two titles, while null or 0 gives just [latest].
     * regionType and datumId must be non-null here, since !! throws otherwise.
     */
    private fun setTab(data: LibraryDetailListResponseBean.LibraryDetailBean) {
        val hasHostComment = (data.commentCount ?: 0) > 0
        fragments.clear()
        val lastCommentFragment = DatumCommentFragment.instance(
            data.regionType!!,
            2,
            data.datumId!!, topCommentId
        )
        if (hasHostComment) {
            val hostCommentFragment = DatumCommentFragment.instance(
                data.regionType,
                1,
                data.datumId, topCommentId
            )
            fragments.add(hostCommentFragment)
            fragments.add(lastCommentFragment)
        } else {
            fragments.add(lastCommentFragment)
        }
        val tabs = if (hasHostComment) arrayListOf(
            getString(R.string.hostest_comment),
            getString(R.string.least_comment)
        ) else arrayListOf(getString(R.string.least_comment))
        val adapter = FragmentViewPagerAdapter(
            supportFragmentManager,
            fragments, tabs
        )
        binding.viewPager.adapter = adapter
        // Keeps every comment page alive, so addRootComment reaches pages that are not on screen.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // These listeners capture this load's bean; a later successful load replaces them.
        binding.viewInput.setOnClickListener {
            if(UserInfoManager.isLogin()) {
                // The dialog is seeded with the saved draft text and media so an unsent comment
                // reappears.
                val inputDialog = CommentInputDialog(this, "",lastCommentText,lastLocalMedia)
                // The draft is saved before sending, so a failed upload leaves it available for
                // the next attempt.
                inputDialog.onSendClickListener = { content, filePath, localMedia ->
                    lastCommentText = content
                    lastLocalMedia = localMedia
                    uploadAndSendComment(data.datumId!!, content, filePath)
                }

                inputDialog.show()
            }else{
                LoginActivity.open(this)
            }
        }

        binding.llThumbUp.setOnClickListener {
            thumbUpDatum(data)
        }

    }

    /**
     * A null or empty path sends the comment with an empty file list.
     */
    fun uploadAndSendComment(id: Long, content: String?, path: String?) {
        val files = arrayListOf<File>()
        if (!path.isNullOrEmpty()) {
            files.add(File(path))
        }
        viewModel.comment(id, content, files).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                }

                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                }

                is ResultState.Success -> {
                    lastCommentText = ""
                    lastLocalMedia = null
                    ToastUtils.showShort(getString(R.string.comment_success))
                    val newComment = it.data
                    if (newComment is CommentListV2ResponseBean.Comment) {
                        // Only the stored bean's count is raised by one and redrawn; for example,
                        // 0 becomes 1 and the label switches from the placeholder string to "1".
                        data?.let {
                            it.commentCount = (it.commentCount ?: 0) + 1
                            updateCommentCount(it)
                        }
                        // Every comment fragment gets the new root comment, so both tabs show it
                        // when two exist.
                        fragments.forEach { fragment ->
                            if (fragment is DatumCommentFragment) {
                                fragment.addRootComment(newComment)
                            }
                        }
                    }
                }

                else -> {

                }
            }
        }
    }

    /**
     * Null isThumbUp counts as not liked. A count of 0 or null shows the like label instead of a
     * number, while 7 shows "7".
     */
    fun updateThumbUp(data: LibraryDetailListResponseBean.LibraryDetailBean) {
        binding.ivThumbUp.isSelected = data.isThumbUp == true
        val count = data.thumbUpCount ?: 0
        if (count == 0) {
            binding.tvThumbUp.text = binding.tvThumbUp.context.getString(R.string.picture_like)
        } else {
            binding.tvThumbUp.text = count.toString()
        }
    }

    /**
     * Same rule as updateThumbUp, using the comment label when the count is zero or null.
     */
    private fun updateCommentCount(data: LibraryDetailListResponseBean.LibraryDetailBean?) {
        if (data == null) return
        val count = data.commentCount ?: 0
        if (count == 0) {
            binding.tvComment.text = binding.tvComment.context.getString(R.string.picture_comment)
        } else {
            binding.tvComment.text = count.toString()
        }
    }

    /**
     * Optimistic toggle: the bean and UI change before the request returns. The original flag and
     * count are saved first so a failure can restore them exactly.
     */
    private fun thumbUpDatum(item: LibraryDetailListResponseBean.LibraryDetailBean) {
        val oldLike = item.isThumbUp ?: false
        val oldCount = item.thumbUpCount ?: 0
        val newLike = !oldLike
        item.isThumbUp = newLike
        if(oldLike){
            item.reduceThumUpCount()
        }else{
            item.addThumUpCount()
        }
        updateThumbUp(item)
        // With a null datumId no request is sent, but the local toggle stays.
        item.datumId?.let {
            viewModel.thumbUpDatum(newLike, it)
                .observe(this) { resource ->
                    when (resource) {
                        is ResultState.Loading -> {

                        }

                        is ResultState.Fail -> {
                            ToastUtils.showShort(resource.message)
                            // Puts back the pre-toggle values rather than reversing the change, so
                            // the displayed state matches what it was before the click.
                            item.isThumbUp = oldLike
                            item.thumbUpCount = oldCount
                            updateThumbUp(item)
                        }

                        else -> {

                        }
                    }
                }
        }
    }

    override fun initObserver() {
    }

    companion object {
        private const val KEY_ID = "KEY_ID"
        private const val KEY_TOP_COMMENT_ID = "KEY_TOP_COMMENT_ID"

        /**
         * Both values are nullable Kotlin Longs, so they are stored as boxed Long extras; a null
         * topCommentId is stored as a null extra.
         */
        fun open(context: Context, id: Long?, topCommentId: Long? = null) {
            val intent = Intent(context, LibraryDetailActivity::class.java)
            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_TOP_COMMENT_ID, topCommentId)
            context.startActivity(intent)
        }
    }
}
