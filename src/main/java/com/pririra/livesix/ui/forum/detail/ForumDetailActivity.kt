/*
 * Shows one forum post, loaded by id, with a loading, error or content state, and three comment
 * tabs under it. getInfo fetches the post and stores it in `data`, then setDetail fills the
 * header, draw result, title and body, and setTab builds the comment pages. Follow, thumbs-up,
 * comment and gift actions all read and change that same `data` object in place. Follow and
 * thumbs-up change the screen first and undo the change if the request fails. Changes are
 * broadcast through LiveEventBus so other screens can stay in sync. HTML bodies get an injected
 * script that sends image taps back through AndroidBridge to the image preview.
 */
package com.pririra.livesix.ui.forum.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.request.RequestOptions
import com.drake.spannable.addSpan
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.ColorSpan
import com.drake.spannable.span.GlideImageSpan
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.getDpInt
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.removeSelf
import com.f.l.y.common.tools.ext.formatTimeForVideoComment
import com.f.l.y.common.tools.ext.setKeyWord
import com.f.l.y.common.tools.ext.setNetImage
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.ErrorCode
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityDetailForumBinding
import com.pririra.livesix.home.result.HomeResultHistoryActivity
import com.pririra.livesix.ui.forum.api.bean.ForumDetailBean
import com.pririra.livesix.ui.forum.comment.ForumCommentFragment
import com.pririra.livesix.ui.forum.detail.share.ShareForumDialog
import com.pririra.livesix.ui.forum.event.OnForumCommentChangeEvent
import com.pririra.livesix.ui.forum.event.OnForumThumbChangeEvent
import com.pririra.livesix.ui.forum.event.OnForumViewsChangeEvent
import com.pririra.livesix.ui.forum.history.ForumHistoryActivity
import com.pririra.livesix.ui.forum.mine.ForumAuditReasonDialog
import com.pririra.livesix.ui.gallery.api.bean.CommentListV2ResponseBean
import com.pririra.livesix.ui.guess.api.bean.RewardPanelResponseBean
import com.pririra.livesix.ui.guess.profile.ProfileActivity
import com.pririra.livesix.ui.guess.profile.giftdialog.GiftDialog
import com.pririra.livesix.ui.marksix.view.BallOptionRowView
import com.pririra.livesix.ui.previewimage.PreviewImageActivity
import com.pririra.livesix.ui.shortvideo.bean.CommentShortVideoResponseBean
import com.pririra.livesix.ui.shortvideo.comment.input.MutilImageCommentInputDialog
import com.pririra.livesix.ui.shortvideo.focus.event.OnFollowSuccessEvent
import com.pririra.livesix.ui.wallet.recharge.WalletRechargeActivity
import com.pririra.livesix.utils.IntentUtil
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.view.FragmentViewPagerAdapter
import java.io.File

/**
 * The post's creator, its audit status and whether a draw result exists decide which view groups
 * are shown; a pending or rejected own post gets a reduced layout.
 */
class ForumDetailActivity : BaseActivity<ActivityDetailForumBinding>() {

    companion object {
        private const val KEY_ID = "KEY_ID"
        private const val KEY_TOP_COMMENT_ID = "KEY_TOP_COMMENT_ID"
        /**
         * Both values go into the intent as they are. They are read back lazily through
         * IntentUtil.getLongParam, which is also given a second key name and a default value.
         */
        fun open(context: Context, id: Long?, topCommentId: Long? = null) {
            val intent = Intent(context, ForumDetailActivity::class.java)
            intent.putExtra(KEY_ID, id);
            intent.putExtra(KEY_TOP_COMMENT_ID, topCommentId);
            context.startActivity(intent)
        }
    }

    /**
     * Latest loaded post, null until the first successful load. Click handlers that use
     * `data?.run` therefore do nothing before then. Later actions change this object in place
     * instead of reloading it.
     */
    private var data: ForumDetailBean? = null

    /**
     * Given KEY_ID and "id" as the two names, with 0L as the default argument; read once, on first
     * use in initData.
     */
    private val id by lazy { IntentUtil.getLongParam(intent, KEY_ID, "id", 0L) }

    /**
     * Given -1L as the default argument; passed unchanged to every comment tab built in setTab.
     */
    private val topCommentId by lazy { IntentUtil.getLongParam(intent, KEY_TOP_COMMENT_ID, "topCommentId", -1L) }

    private val viewModel: ForumDetailViewModel by viewModels()

    /**
     * Order matters: setTab puts the host-only tab third. uploadAndSendComment finds that tab by
     * index 2.
     */
    private val fragments = arrayListOf<Fragment>()
    /**
     * Set to the typed text just before an upload starts; both this and lastLocalMedia are reset
     * when a comment is sent successfully.
     */
    private var lastCommentText = ""
    private var lastLocalMedia: LocalMedia? = null

    /**
     * Tapping an image in the plain-text grid opens the preview at that position, using the
     * adapter's current items.
     */
    private val imgAdapter = ForumImageAdapter().apply {
        setOnItemClickListener { v, itemView, position ->
            preview(position, items)
        }
    }

    /**
     * The status bar uses dark icons. The toolbar is padded by the status bar height so its
     * contents sit below the bar.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            init()
        }
        binding.toolBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        binding.ivBack.setOnClickListener {
            finish()
        }
        // The bridge and page-finished hook must be in place before setDetail can call
        // loadDataWithBaseURL.
        initWebView()
        binding.rvImages.adapter = imgAdapter
        binding.webView.settings.useWideViewPort = true
        // Opens the author's post history; it needs a loaded post with a userId, and passes the
        // nickname and avatar along.
        binding.tvHistoryForum.setOnClickListener {
            data?.run {
                userId?.let {
                    ForumHistoryActivity.open(this@ForumDetailActivity, it, data?.userNickName, data?.userAvatar)
                }
            }
        }
        // The share dialog is keyed only by articleId, so nothing opens while articleId is null.
        binding.llShare.setOnClickListener {
            data?.run {
                articleId?.let {
                    ShareForumDialog.instance(it).show(supportFragmentManager, "ShareForumDialog")
                }
            }
        }
    }

    /**
     * JavaScript must be on for the injected script to run. The name "AndroidBridge" must match
     * `window.AndroidBridge` in getInjectedJavaScript. The script is injected on every page
     * finish, after the DOM exists, so querySelectorAll can see the images.
     */
    private fun initWebView() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.addJavascriptInterface(AndroidBridge(this), "AndroidBridge")
        // 监听页面加载完成事件
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // 页面加载完成后，注入 JavaScript
                binding.webView.evaluateJavascript(getInjectedJavaScript(), null)
            }
        }
    }

    override fun initObserver() {

    }

    override fun initData() {
        getInfo()
    }

    /**
     * Each call observes a new LiveData from forumInfo; the retry button calls it again after a
     * failure. On success, `data` is assigned before setDetail because updateFollow and the
     * compete view read the field, not the parameter. A success whose payload is not a
     * ForumDetailBean is shown as an error.
     */
    private fun getInfo() {
        viewModel.forumInfo(id).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    showLoading()
                }

                is ResultState.Fail -> {
                    showError()
                    ToastUtils.showShort(it.message)
                }

                is ResultState.Success -> {
                    if (it.data is ForumDetailBean) {
                        val data = it.data
                        showContent()
                        this.data = data
                        setDetail(data)
                        setTab(data)
                    } else {
                        showError()
                    }
                }
            }
        }
    }

    /**
     * showLoading, showError and showContent switch the same six views, so exactly one of loading,
     * retry or content is visible.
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
        // The retry listener is set again each time the error state is shown and restarts the
        // whole load.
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
     * Fills the fixed top of the post. regionType 2 picks the HK title and any other value the AO
     * one. A null or 0 period becomes an empty string, so the issue label is formatted with ""
     * rather than "0"; period 88 is formatted as "88".
     */
    private fun setDetail(data: ForumDetailBean) {
        //图库标题、期号
        val title = when (data.regionType) {
            2 -> getString(R.string.forum_hk)
            else -> getString(R.string.forum_ao)
        }
        val period = if (data.period != null && data.period != 0) data.period.toString() else ""
        binding.tvTitle.text = "${title} " + getString(R.string.issue_number_without_blank, period)
        //头像
        binding.ivAvatar.setNetImage(
            data.userAvatar,
            isCircle = true,
            placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder
        )
        binding.ivAvatar.setOnClickListener {
            data.userId?.let {
                ProfileActivity.open(this, it, "forum")
            }
        }
        //昵称
        binding.tvNickname.text = data.userNickName
        //发表时间
        binding.tvTime.text =
            data.createTime?.let { it.formatTimeForVideoComment(this) }

        //我的帖子，审核状态根据字段判断
        val isMine = if (UserInfoManager.isLogin()) {
            // Not logged in means never "mine". Otherwise the post's userId is compared with the
            // logged-in userId converted to Long.
            data.userId == UserInfoManager.getUserInfo()?.userId?.toLong()
        } else {
            false
        }
        // On one's own post, follow and gift are hidden. auditStatus 1 shows the pending banner. 2
        // shows the rejected banner plus a button that opens the audit reason. Any other value
        // hides the banner.
        if (isMine) {
            binding.tvFollow.visibility = View.GONE
            binding.tvGift.visibility = View.GONE

            when (data.auditStatus) {
                1 -> {
                    //待审核
                    binding.llState.visibility = View.VISIBLE
                    binding.tvReviewReason.visibility = View.GONE
                    binding.ivReviewIcon.setImageResource(R.drawable.icon_reviewing)
                    binding.tvReviewTitle.setText(R.string.video_under_review)
                }

                2 -> {
                    //审核不通过
                    binding.llState.visibility = View.VISIBLE
                    binding.tvReviewReason.visibility = View.VISIBLE
                    binding.ivReviewIcon.setImageResource(R.drawable.icon_review_fail)
                    binding.tvReviewTitle.setText(R.string.video_under_review_fail)
                    //查看原因
                    binding.tvReviewReason.setOnClickListener {
                        ForumAuditReasonDialog.getInstance(data.auditReason).show(
                            supportFragmentManager,
                            "ForumAuditReasonDialog"
                        )
                    }
                }

                else -> {
                    binding.llState.visibility = View.GONE
                }
            }
        } else {
            // On someone else's post, follow and gift are shown, and both send logged-out users to
            // LoginActivity first. Follow requests the opposite of the button's current selected
            // state.
            binding.llState.visibility = View.GONE
            //关注
            binding.tvFollow.visibility = View.VISIBLE
            binding.tvGift.visibility = View.VISIBLE
            updateFollow()

            binding.tvFollow.setOnClickListener {
                if (!UserInfoManager.isLogin()) {
                    LoginActivity.open(this)
                } else {
                    follow(!binding.tvFollow.isSelected)
                }
            }

            binding.tvGift.setOnClickListener {
                if (!UserInfoManager.isLogin()) {
                    LoginActivity.open(this)
                } else {
                    rewardPanel()
                }
            }
        }

        //开奖
        data.lastOpenResult?.let {
            // With a last result, the five result views are shown. A null period shows as 0, and
            // that number is highlighted in red in the title. The icon opens the result history
            // for regionType, falling back to 1. Without a result, all five are hidden.
            binding.ivResult.visibility = View.VISIBLE
            binding.ivResult.setOnClickListener {
                HomeResultHistoryActivity.open(this, data.regionType ?: 1)
            }
            binding.tvResultTitle.visibility = View.VISIBLE
            binding.ballRowView.visibility = View.VISIBLE
            //三肖六肖
            binding.ballOptionRowViewSxwx.visibility = View.VISIBLE
            binding.resultLine.visibility = View.VISIBLE
            val text = (it.period ?: 0).toString()
            val fullText = getString(R.string.live_open_result_issue, text)
            binding.tvResultTitle.setKeyWord(fullText, text, R.color.color_E12D2D)
            binding.ballRowView.setBallList(it.openCodeList)
            binding.ballOptionRowViewSxwx.setList(
                BallOptionRowView.TYPE.sxwx,
                it.openCodeList
            )
        } ?: let {
            binding.ivResult.visibility = View.GONE
            binding.tvResultTitle.visibility = View.GONE
            binding.ballRowView.visibility = View.GONE
            binding.ballOptionRowViewSxwx.visibility = View.GONE
            binding.resultLine.visibility = View.GONE
        }

        //标题
        var mContent: CharSequence = ""
        val isLastPeriodBg = when (data.isLastPeriod) {
            true -> R.drawable.shape_radius_2_2e4590
            else -> R.drawable.shape_radius_2_c1c1c9
        }
        mContent = mContent.addSpan(
            "${data.period ?: ""}${getString(R.string.issue)}", listOf(
                CenterImageSpan(this, isLastPeriodBg)
                    .setDrawableSize(-1)
                    .setPaddingHorizontal(getDpInt(8f))
                    .setPaddingVertical(getDpInt(3f))
                    .setTextSize(getDpInt(12f))
                    .setTextVisibility(),
                ColorSpan(Color.WHITE),
                StyleSpan(Typeface.BOLD)
            )
        )

        //大赛标识
        if (data.isCompete == 1) {
            mContent = mContent.addSpan(
                " ${getString(R.string.forum_is_compete)}",
                ColorSpan(ContextCompat.getColor(this, R.color.color_E12D2D))
            )
        }

        mContent = mContent.addSpan(" ${data.articleTitle ?: ""}")

        //标题后面跟着的logo
        data.starIconUrl?.let { entry ->
            if (!entry.isNullOrEmpty()) {
                // The literal text "star" is only a placeholder that the Glide image span draws
                // over once the icon at starIconUrl loads.
                mContent = mContent.addSpan(
                    "star",
                    GlideImageSpan(binding.tvForumTitle, entry)
                        .setRequestOption(RequestOptions.centerCropTransform())
                        .setAlign(GlideImageSpan.Align.CENTER)
                        .setDrawableSize(getDpInt(30f))
                )
            }
        }

        binding.tvForumTitle.text = mContent

        // source 0 means plain text: articleContent goes into tvSummary, and the image grid shows
        // only when picInfoList has items. Any other source renders articleContent (or "" when
        // null) as HTML in the WebView, and the text and grid are hidden.
        when (data.source) {
            0 -> {
                //纯文本
                binding.tvSummary.visibility = View.VISIBLE
                binding.rvImages.visibility = View.VISIBLE
                binding.webView.visibility = View.GONE

                binding.tvSummary.text = data.articleContent

                if (!data.picInfoList.isNullOrEmpty()) {
                    binding.rvImages.visibility = View.VISIBLE
                    imgAdapter.submitList(data.picInfoList)
                } else {
                    binding.rvImages.visibility = View.GONE
                }
            }

            else -> {
                //网页
                binding.tvSummary.visibility = View.GONE
                binding.rvImages.visibility = View.GONE
                binding.webView.visibility = View.VISIBLE
                binding.webView.loadDataWithBaseURL(
                    "",
                    data.articleContent ?: "",
                    "text/html",
                    "UTF-8",
                    null
                );
            }
        }

        // True only for one's own post that is pending (1) or rejected (2). Such a post hides
        // likes, comments and tabs.
        val isMineNotApproved =
            isMine && (data.auditStatus == 1 || data.auditStatus == 2)

        if (isMineNotApproved) {
            binding.llMineContainer.visibility = View.VISIBLE
            binding.content.visibility = View.GONE
            binding.llForumButtons.visibility = View.GONE
            binding.llForumButtonsLine.visibility = View.GONE
            //评论栏
            binding.line.visibility = View.GONE
            binding.tabLayoutContainer.visibility = View.GONE

            //把标题和标题内容放进去
            binding.toolBar.removeSelf()
            binding.llMineTitleContainer.addView(binding.toolBar)
            binding.contentTop.removeSelf()
            binding.llMineContentContainer.addView(binding.contentTop)
        } else {
            binding.llMineContainer.visibility = View.GONE
            binding.content.visibility = View.VISIBLE
            // Counts are drawn here without broadcasting; only the later user actions pass
            // isNotify = true.
            updateThumbUp(data)
            updateCommentCount(data)

            // The view count is shown only when above 0. A null clickCount counts as 0, yet the
            // event still carries the raw clickCount, null included.
            val clickCount = data.clickCount ?: 0
            if (clickCount > 0) {
                binding.tvForumViews.visibility = View.VISIBLE
                binding.tvForumViews.text = "${clickCount}"
            } else {
                binding.tvForumViews.visibility = View.GONE
            }
            LiveEventBus
                .get(OnForumViewsChangeEvent::class.java)
                .post(OnForumViewsChangeEvent(data.articleId, data.clickCount))
        }
        // The participation result needs compete. Its status and period are read from the `data`
        // field, which getInfo has already set to this same bean.
        if (data.compete == null) {
            binding.participateResultView.visibility = View.GONE
        } else {
            binding.participateResultView.visibility = View.VISIBLE
            binding.participateResultView.setData(
                this@ForumDetailActivity.data?.status,
                this@ForumDetailActivity.data?.period ?: null,
                data.compete
            )
        }
    }

    /**
     * Reads the `data` field rather than a parameter: isFollow == 1 marks the button selected with
     * the "followed" text. Any other value, null included, shows "follow".
     */
    private fun updateFollow() {
        val isSelected = data?.isFollow == 1
        binding.tvFollow.isSelected = isSelected
        binding.tvFollow.text = getString(if (isSelected) R.string.followed else R.string.follow)
    }

    /**
     * Builds three comment tabs for types 2, 1 and 3, matching the titles latest, hottest and host
     * only. Each one gets the same articleId and topCommentId. offscreenPageLimit equals the page
     * count so all three stay alive, which lets uploadAndSendComment add a new comment to each
     * one.
     */
    private fun setTab(data: ForumDetailBean) {
        fragments.clear()
        fragments.add(
            ForumCommentFragment.instance(
                2,
                data.articleId!!,
                topCommentId
            )
        )
        fragments.add(
            ForumCommentFragment.instance(
                1,
                data.articleId!!,
                topCommentId
            )
        )
        fragments.add(
            ForumCommentFragment.instance(
                3,
                data.articleId!!,
                topCommentId
            )
        )
        //titles
        val titles = arrayListOf<String>()
        titles.add(getString(R.string.least))
        titles.add(getString(R.string.hostest))
        titles.add(getString(R.string.only_show_host))
        val adapter = FragmentViewPagerAdapter(supportFragmentManager, fragments, titles)
        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        //输入框
        binding.viewInput.setOnClickListener {
            showInputDialog(data.articleId!!)
        }

        binding.llForumComment.setOnClickListener {
            showInputDialog(data.articleId!!)
        }
    }

    /**
     * Receives calls from the injected page script. The script can pass only strings, so it sends
     * JSON with "imageUrls" and "currentIndex". currentIndex is read as a string and then
     * converted, e.g. the number 2 becomes "2" and then 2. Bridge methods are not called on the
     * main thread, so the preview is started through runOnUiThread. The returned {"success":1} is
     * not used by the injected script.
     */
    class AndroidBridge(private val activity: Activity) {
        @JavascriptInterface
        fun showImageBrowser(json: String): String {
            // 解析 JSON 字符串
            val parser = JsonParser()
            val jsonObject: JsonObject = parser.parse(json).asJsonObject
            val imageUrls: JsonArray = jsonObject.get("imageUrls").asJsonArray
            val currentIndex = jsonObject.get("currentIndex").asString
            val listUrl = arrayListOf<String>()
            imageUrls.forEach {
                listUrl.add(it.asString)
            }
            activity.runOnUiThread {
                PreviewImageActivity.open(activity, currentIndex.toInt(), listUrl.toTypedArray())
            }
            val jsonObj = JsonObject()
            jsonObj.addProperty("success", 1) // 使用 1 表示成功
            return Gson().toJson(jsonObj) // 返回 JSON 字符串
        }
    }

    /**
     * 展示输入框
     */
    private fun showInputDialog(articleId: Long) {
        if (UserInfoManager.isLogin()) {
            val dialog = MutilImageCommentInputDialog(this)
            dialog.onSendClickListener = { list, text, localMedia ->
                lastCommentText = text
                uploadAndSendComment(
                    articleId,
                    text,
                    list
                )
            }
            dialog.show()
        } else {
            LoginActivity.open(this)
        }
    }

    /**
     * 上传图片并发送评论
     */
    private fun uploadAndSendComment(articleId: Long, text: String, paths: List<String>) {
        viewModel.comment(articleId, text, paths.map { File(it) }).observe(this) {
            when (it) {
                is ResultState.Loading -> {}
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                }

                is ResultState.Success -> {
                    //评论成功
                    //清空缓存的评论内容
                    lastCommentText = ""
                    lastLocalMedia = null
                    ToastUtils.showShort(getString(R.string.comment_success))
                    val comment = it.data
                    comment?.let {
                        if (comment is CommentListV2ResponseBean.Comment) {
                            data?.run {
                                commentCount = (commentCount ?: 0) + 1
                                updateCommentCount(this, true)
                            }
                            //把comment传回去
                            fragments.forEachIndexed { index, fragment ->
                                if (index == 2) {
                                    // Index 2 is the host-only tab, so the new comment goes there
                                    // only when the logged-in user wrote the post. Every other tab
                                    // always gets it.
                                    if (UserInfoManager.getUserInfo()?.userId?.toLong() == data?.userId) {
                                        (fragment as? ForumCommentFragment)?.addRootComment(
                                            comment
                                        )
                                    }
                                } else {
                                    (fragment as? ForumCommentFragment)?.addRootComment(comment)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws thumbs-up state on both the bottom bar and the in-post buttons. A count above 0 shows
     * the number in both; otherwise the bottom bar shows the "like" label and the in-post count is
     * hidden. Click listeners are rebound on every call to the bean passed in. isNotify broadcasts
     * the new state.
     */
    fun updateThumbUp(data: ForumDetailBean, isNotify: Boolean = false) {
        binding.ivThumbUp.isSelected = data.isThumbUp == 1
        binding.ivForumThumbUp.isSelected = data.isThumbUp == 1
        binding.tvThumbUp.isSelected = data.isThumbUp == 1
        binding.tvForumThumbUp.isSelected = data.isThumbUp == 1
        (data.thumbsUpCount ?: 0).let {
            if (it > 0) {
                binding.tvThumbUp.text = "${it}"
                binding.tvForumThumbUp.visibility = View.VISIBLE
                binding.tvForumThumbUp.text = "${it}"
            } else {
                binding.tvThumbUp.text = binding.tvThumbUp.context.getString(R.string.picture_like)
                binding.tvForumThumbUp.visibility = View.GONE
            }
        }
        binding.llThumbUp.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                thumbUpArticle(data)
            } else {
                LoginActivity.open(this)
            }
        }
        binding.llForumThumbUp.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                thumbUpArticle(data)
            } else {
                LoginActivity.open(this)
            }
        }

        if (isNotify) {
            LiveEventBus
                .get(OnForumThumbChangeEvent::class.java)
                .post(
                    OnForumThumbChangeEvent(
                        data.articleId,
                        data.isThumbUp,
                        data.thumbsUpCount
                    )
                )
        }
    }

    /**
     * 更新评论的数量
     */
    private fun updateCommentCount(data: ForumDetailBean, isNotify: Boolean = false) {
        val commentCount = data.commentCount ?: 0
        binding.tvTitleAllCommentCount.text = getString(R.string.all_comment_count, commentCount)
        //评论
        if (commentCount > 0) {
            binding.tvComment.text = "${commentCount}"
            binding.tvForumComment.visibility = View.VISIBLE
            binding.tvForumComment.text = "${commentCount}"
        } else {
            binding.tvComment.text = binding.tvComment.context.getString(R.string.picture_comment)
            binding.tvForumComment.visibility = View.GONE
        }

        if (isNotify) {
            LiveEventBus
                .get(OnForumCommentChangeEvent::class.java)
                .post(OnForumCommentChangeEvent(data.articleId, data.commentCount))
        }
    }

    /**
     * Updates the screen before the request. The old flag and count are saved first, the flag is
     * flipped (1 becomes 0, and null or 0 becomes 1), and the count is changed through the bean.
     * The new flag is sent, and a failed request restores the saved values and broadcasts again.
     * For example, a null flag with a null count shows as liked; on failure it returns to null and
     * 0.
     */
    private fun thumbUpArticle(item: ForumDetailBean) {
        val isThumbUp = item.isThumbUp
        val thumUpCount = item.thumbsUpCount ?: 0
        item.isThumbUp = if (isThumbUp != null && isThumbUp == 1) 0 else 1
        if (isThumbUp != null && isThumbUp == 1) {
            item.reduceThumUpCount()
        } else {
            item.addThumUpCount()
        }
        updateThumbUp(item, true)
        item.articleId?.let {
            viewModel.thumbUpForum(item.isThumbUp, it).observe(this) {
                when (it) {
                    is ResultState.Fail -> {
                        item.isThumbUp = isThumbUp
                        item.thumbsUpCount = thumUpCount
                        updateThumbUp(item, true)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Each picture uses originalUrl, or url when that is null or empty; pictures with neither are
     * left out. A null or empty list opens nothing.
     */
    private fun preview(
        position: Int,
        items: List<CommentShortVideoResponseBean.CommentBean.CommentPicBean>?
    ) {
        if (!items.isNullOrEmpty()) {
            val originalUrlList = arrayListOf<String>()
            items.forEach {
                var url = it.originalUrl
                if (url.isNullOrEmpty()) {
                    url = it.url
                }
                if (!url.isNullOrEmpty()) {
                    originalUrlList.add(url)
                }
            }
            PreviewImageActivity.open(this, position, originalUrlList.toTypedArray())
        }
    }

    /**
     * Returns without a loaded post or author id. The button state changes at once and the button
     * is disabled until the request answers, so repeated taps cannot send overlapping requests. A
     * failure re-enables it, shows the message and restores the opposite state. A success
     * re-enables it and broadcasts the follow change for that user.
     */
    private fun follow(isFollow: Boolean) {
        val current = data ?: return
        val userId = current.userId ?: return
        current.isFollow = if (isFollow) 1 else 0
        updateFollow()
        binding.tvFollow.isEnabled = false
        viewModel.followUser(isFollow, userId).observe(this) {
            when (it) {
                is ResultState.Loading -> {

                }

                is ResultState.Fail -> {
                    binding.tvFollow.isEnabled = true
                    ToastUtils.showShort(it.message)
                    data?.isFollow = if (isFollow) 0 else 1
                    updateFollow()
                }

                is ResultState.Success -> {
                    binding.tvFollow.isEnabled = true
                    LiveEventBus.get(OnFollowSuccessEvent::class.java)
                        .post(OnFollowSuccessEvent(isFollow, userId))
                }
            }
        }
    }

    /**
     * Loads the gift panel for the author. The dialog opens only if the activity is not finishing
     * and the payload is a RewardPanelResponseBean. Choosing a gift closes the dialog and passes
     * the amount and type to rewardPay.
     */
    private fun rewardPanel() {
        val userId = data?.userId ?: return
        viewModel.rewardPanel(userId).observe(this) {
            when (it) {
                is ResultState.Loading -> {}
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                }

                is ResultState.Success -> {
                    // 处理成功回调
                    val data = it.data as? RewardPanelResponseBean
                    if (!isFinishing && data != null) {
                        GiftDialog.instance(data).apply {
                            onClickBuyListener = { rewardAmount, rewardType ->
                                dismiss()
                                this@ForumDetailActivity.rewardPay(rewardAmount, rewardType)
                            }
                        }.show(supportFragmentManager, "GiftDialog")
                    }
                }
            }
        }
    }

    /**
     * FAME_NOT_ENOUGH_BALANCE gets its own message and opens the recharge screen. Any other
     * failure shows the server message, and a success shows a generic success message.
     */
    fun rewardPay(rewardAmount: Double, rewardType: Int) {
        val userId = data?.userId ?: return
        viewModel.rewardPay(userId, rewardAmount, rewardType).observe(this) {
            when (it) {
                is ResultState.Loading -> {}
                is ResultState.Fail -> {
                    if (it.code != ErrorCode.FAME_NOT_ENOUGH_BALANCE) {
                        // handle error: 赠送失败原因
                        ToastUtils.showShort(it.message)
                    } else {
                        ToastUtils.showShort(getString(R.string.fame_not_enough_balance)) // 警告：余额不足，请充值后再进行赠送
                        WalletRechargeActivity.open(this)
                    }
                }

                is ResultState.Success -> {
                    // 处理成功回调
                    ToastUtils.showShort(getString(R.string.tip_successfully))
                }
            }
        }
    }

    /**
     * Runs after every page load. It collects each img that has a non-empty src and attaches a
     * click handler to every img. A tap looks up its src with indexOf, so a repeated URL opens at
     * its first position, and an image missing from the list (-1) sends nothing.
     */
    private fun getInjectedJavaScript(): String {
        return """
        // 获取页面中所有的图片元素
        var images = document.querySelectorAll('img');
        
        // 收集所有图片的 URL
        var imageUrls = [];
        images.forEach(function(img) {
            if (img.src) {
                imageUrls.push(img.src);
            }
        });
        
        // 为每个图片添加点击事件监听器
        images.forEach(function(img, index) {
            img.addEventListener('click', function() {
                var currentIndex = imageUrls.indexOf(this.src);
                
                if (currentIndex !== -1) {
                    // 呼叫原生方法
                    // ⚠️ 注意：只能传递字符串类型
                    // 因此需要将对象序列化为 JSON 字符串
                    var data = JSON.stringify({
                        "imageUrls": imageUrls,
                        "currentIndex": currentIndex
                    });
                    
                    // window.AndroidBridge 对应于 addJavascriptInterface 的第二个参数
                    // showImageBrowser 对应于原生方法名
                    window.AndroidBridge.showImageBrowser(data);
                }
            });
        });
        """
    }

}
