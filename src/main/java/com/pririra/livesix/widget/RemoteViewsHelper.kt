/*
 * Fills a widget's RemoteViews from a WidgetResponseBean. setWidgetInfoView splits the
 * live-preview text around the live time and writes the issue and result headings. It passes each
 * of up to seven results to setBallView, then attaches click intents built by parseLinkIntent for
 * each non-empty link. The RemoteViews is changed in place. A malformed link throws
 * URISyntaxException after the text and balls are already set.
 */
package com.pririra.livesix.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.pririra.livesix.R
import com.pririra.livesix.widget.api.bean.WidgetResponseBean
import java.net.URISyntaxException

object RemoteViewsHelper {

    /**
     * 设置组件数据
     */
    @Throws(URISyntaxException::class)
    fun setWidgetInfoView(
        context: Context,
        views: RemoteViews,
        bean: WidgetResponseBean
    ) {
        //设置显示文字
        val list = bean.livePreview?.split("#liveTime#")
        // The text needs at least two parts around the marker. For example, "Tonight #liveTime#
        // live" gives left "Tonight ", then the time, then right " live". Parts after the second
        // are dropped. With no marker the list has one element, so the three title views are left
        // as they were.
        if (!list.isNullOrEmpty() && list.size > 1) {
            //标题左
            views.setTextViewText(R.id.tvTitleLeft, list.first())
            //直播时间
            views.setTextViewText(R.id.tvTitleTime, bean.liveTime)
            //标题右
            views.setTextViewText(R.id.tvTitleRight, list[1])
        }
        //设置「开奖结果」数据
        views.setTextViewText(R.id.tvResultTitleLeft, context.getString(R.string.no_ranking))
        // Spaces on both sides pad the issue text between the left and right headings.
        views.setTextViewText(
                R.id.tvResultTitleIssue,
                " ${bean.issue}${context.getString(R.string.issue)} "
        )
        views.setTextViewText(
                R.id.tvResultTitleRight,
                context.getString(R.string.latest_lottery_results)
        )
        // Results at indexes 0 to 6 go to ball slots 1 to 7. An eighth or later result is ignored.
        // Slots without a result, or all slots when the list is null, keep their previous content.
        bean.latestLotteryResult?.forEachIndexed { index, latestLotteryResult ->
            when (index) {
                0 -> {
                    setBallView(
                            views,
                            R.id.iv_ball_1,
                            R.id.tv_ball_1,
                            R.id.tv_ball_1_wx_left,
                            R.id.tv_ball_1_wx_right,
                            latestLotteryResult
                    )
                }
                1 -> {
                    setBallView(
                            views,
                            R.id.iv_ball_2,
                            R.id.tv_ball_2,
                            R.id.tv_ball_2_wx_left,
                            R.id.tv_ball_2_wx_right,
                            latestLotteryResult
                    )
                }
                2 -> {
                    setBallView(
                            views,
                            R.id.iv_ball_3,
                            R.id.tv_ball_3,
                            R.id.tv_ball_3_wx_left,
                            R.id.tv_ball_3_wx_right,
                            latestLotteryResult
                    )
                }
                3 -> {
                    setBallView(
                            views,
                            R.id.iv_ball_4,
                            R.id.tv_ball_4,
                            R.id.tv_ball_4_wx_left,
                            R.id.tv_ball_4_wx_right,
                            latestLotteryResult
                    )
                }
                4 -> {
                    setBallView(
                            views,
                            R.id.iv_ball_5,
                            R.id.tv_ball_5,
                            R.id.tv_ball_5_wx_left,
                            R.id.tv_ball_5_wx_right,
                            latestLotteryResult
                    )
                }
                5 -> {
                    setBallView(
                            views,
                            R.id.iv_ball_6,
                            R.id.tv_ball_6,
                            R.id.tv_ball_6_wx_left,
                            R.id.tv_ball_6_wx_right,
                            latestLotteryResult
                    )
                }
                6 -> {
                    setBallView(
                            views,
                            R.id.iv_ball_7,
                            R.id.tv_ball_7,
                            R.id.tv_ball_7_wx_left,
                            R.id.tv_ball_7_wx_right,
                            latestLotteryResult
                    )
                }
            }
        }

        //跳转链接
        if (!bean.liveLink.isNullOrEmpty()) {
            // If parseUri throws here, the method exits before either click intent is attached.
            val intent = parseLinkIntent(bean.liveLink.toString())
            // Request codes 0 and 1 keep the two PendingIntents separate. With equal codes and
            // filter-equal intents they would be one PendingIntent, and FLAG_UPDATE_CURRENT would
            // let the later intent overwrite the earlier one. FLAG_IMMUTABLE stops the host from
            // filling in the intent.
            val pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.llTitle, pendingIntent)
        }
        //跳转链接
        if (!bean.tabLink.isNullOrEmpty()) {
            // tabLink opens from the content area, while liveLink above opens from the title row.
            val intent = parseLinkIntent(bean.tabLink.toString())
            val pendingIntent = PendingIntent.getActivity(context, 1, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.llContent, pendingIntent)
        }

    }

    /**
     * 解析跳转链接，不保留授权类标志及selector
     */
    @Throws(URISyntaxException::class)
    private fun parseLinkIntent(link: String): Intent {
        // With flags 0, a plain link becomes an ACTION_VIEW intent on that URI. A link carrying an
        // #Intent; fragment can also set its component, selector, extras and flags, which the next
        // lines partly undo.
        val intent = Intent.parseUri(link, 0)
        // Clearing the selector and component makes the system resolve the target from action,
        // data and categories, not from a class named in the link.
        intent.selector = null
        intent.component = null
        // The mask clears only the four URI-grant bits and keeps other flags. For example,
        // 0x10000001 (NEW_TASK plus READ grant) becomes 0x10000000.
        intent.flags = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
        return intent
    }

    /**
     * 设置开奖 「红绿蓝」球及属性数据
     * @param imageBallViewId 球颜色View的id
     * @param textBallViewId 球数字View的id
     * @param leftWxViewId 左边属性View的id
     * @param rightWxViewId 右边属性View的id
     */
    private fun setBallView(
        views: RemoteViews,
        imageBallViewId: Int,
        textBallViewId: Int,
        leftWxViewId: Int,
        rightWxViewId: Int,
        latestLotteryResult: WidgetResponseBean.LatestLotteryResult
    ) {
        //设置球的颜色
        views.setImageViewResource(imageBallViewId, latestLotteryResult.getBackgroundResId())
        //球的号码
        views.setTextViewText(textBallViewId, latestLotteryResult.value)
        //属性
        latestLotteryResult.sxwx?.forEachIndexed { index, colorValue ->
            when (index) {
                // The first attribute goes to the left label and the second to the right. Further
                // attributes are ignored, and a null or short list leaves the unfilled labels
                // unchanged.
                0 -> {
                    views.setTextViewText(leftWxViewId, colorValue.value)
                    views.setTextColor(leftWxViewId, colorValue.colorInt())
                }
                1 -> {
                    views.setTextViewText(rightWxViewId, colorValue.value)
                    views.setTextColor(rightWxViewId, colorValue.colorInt())
                }
            }
        }
    }

}
