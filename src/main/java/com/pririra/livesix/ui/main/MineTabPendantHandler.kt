/*
 * Applies the pendant from the app config to the lottery view and loads its Lottie animation from
 * the pendant's URL. A click on that view opens the pendant's link through Router.
 */
package com.pririra.livesix.ui.main

import android.view.View
import com.pririra.livesix.ui.main.api.bean.AppConfigResponseBean
import com.pririra.livesix.utils.router.Router

/**
 * 配置 mineTabPendant 变化回调和点击事件
 */
internal class MineTabPendantHandler(private val activity: MainActivity) :
    (AppConfigResponseBean.MineTabPendant?) -> Unit {

    override fun invoke(pendant: AppConfigResponseBean.MineTabPendant?) {
        if (pendant != null) {
            val url = pendant.lottieUrl
            // The animation is loaded only when the URL is non-null. If the load fails, the whole
            // lottery view is hidden.
            if (url != null) {
                activity.binding.lotteryLottie.setAnimationFromUrl(url)
                activity.binding.lotteryLottie.setFailureListener { e ->
                    run {
                        activity.binding.lottery.visibility = View.GONE
                    }
                    e.printStackTrace()
                }
            }
        }
        // The click listener is set even when the pendant is null, and each call replaces the
        // earlier listener. A null or empty link makes the click do nothing.
        activity.binding.lottery.setOnClickListener {
            val link = pendant?.link
            if (!link.isNullOrEmpty()) {
                Router.openActivityOrBrowser(activity, link)
            }
        }
    }
}
