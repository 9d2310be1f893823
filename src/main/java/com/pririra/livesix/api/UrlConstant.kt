/*
 * Supplies API and web page addresses and switches between test and production hosts. BASE_URL is
 * mutable, and Api reads it on each request to pick the target host. The web getters read
 * SPF.isTestURL and stored SPF values on every access, so nothing is cached here. Most page
 * getters prefer a non-empty URL saved in SPF and otherwise fall back to the matching web base
 * plus a fixed path.
 */
package com.pririra.livesix.api

import android.util.Log
import com.live.base.spf.SPF
import java.net.URL

object UrlConstant {
    /**
     * 测试域名
     */
    const val API_TEST_BASE_URL_HOST = "testapi.streamhub-test.example"
    const val API_TEST_BASE_URL = "http://$API_TEST_BASE_URL_HOST/"
    const val WEB_TEST_BASE_URL = "http://test.streamhub-test.example/"


    /**
     * 正式域名
     */
    const val API_PROD_BASE_URL_HOST = "liveapi.streamhub.example"
    const val API_PROD_BASE_URL = "https://$API_PROD_BASE_URL_HOST/"
    const val WEB_PROD_BASE_URL = "https://live.streamhub.example/"

    /**
     * Starts at the production address. Assigning a new value redirects requests made through Api
     * clients from the next request on.
     */
    var BASE_URL: String = API_PROD_BASE_URL

    val WEB_BASE_URL: String
        get() = if (SPF.isTestURL) {
            WEB_TEST_BASE_URL
        } else {
            WEB_PROD_BASE_URL
        }

    val blankUrl: String
        get() {
            val url = URL(BASE_URL)
            val urlPre = url.protocol
            val urlHost = url.host
            val newUrlHost = if (SPF.isTestURL) {
                urlHost.replace("testapi", "test")
            } else {
                urlHost.replace("liveapi", "live")
            }
            val newUrl = "$urlPre://$newUrlHost/blank"
            Log.d("UrlConstant", "newUrl=$newUrl")
            return newUrl
        }

    fun getFallbackWebUrl(originalUrl: String, newDomain: String): String {
        try {
            val oldUrl = URL(originalUrl)
            val newUrl = URL(oldUrl.protocol, newDomain, oldUrl.port, oldUrl.file)
            Log.i("UrlConstant","newUrl=$newUrl")
            return newUrl.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return originalUrl
    }


    val TERM_URL: String
        get() = run {
            var termUrl = SPF.useTerms
            if (termUrl.isNullOrEmpty()) {
                termUrl = if (SPF.isTestURL) {
                    "${WEB_TEST_BASE_URL}user/term"
                } else {
                    "${WEB_PROD_BASE_URL}user/term"
                }
            }
            termUrl
        }

    val DISCLAIMER_URL: String
        get() = run {
            var disclaimerUrl = SPF.disclaimer
            if (disclaimerUrl.isNullOrEmpty()) {
                disclaimerUrl = if (SPF.isTestURL) {
                    "${WEB_TEST_BASE_URL}user/disclaimer"
                } else {
                    "${WEB_PROD_BASE_URL}user/disclaimer"
                }
            }
            disclaimerUrl
        }

    /**
     * Unlike the other getters, this always appends ?hideNav=1, both to the stored value and to
     * the default contact page.
     */
    val CONTACT_URL: String
        get() = run {
            val url = SPF.contactUs
            if (!url.isNullOrEmpty()) {
                "${url}?hideNav=1"
            } else {
                if (SPF.isTestURL) {
                    "${WEB_TEST_BASE_URL}user/contact?hideNav=1"
                } else {
                    "${WEB_PROD_BASE_URL}user/contact?hideNav=1"
                }
            }
        }
    val MF_TUTORIAL_URL: String
        get() = run {
            var mfTutorial = SPF.tutorialMf
            if (mfTutorial.isNullOrEmpty()) {
                mfTutorial = if (SPF.isTestURL) {
                    "${WEB_TEST_BASE_URL}tutorial/mf"
                } else {
                    "${WEB_PROD_BASE_URL}tutorial/mf"
                }
            }
            mfTutorial
        }
    val USDT_TUTORIAL_URL: String
        get() = run {
            var usdtTutorial = SPF.tutorialUsdt
            if (usdtTutorial.isNullOrEmpty()) {
                usdtTutorial = if (SPF.isTestURL) {
                    "${WEB_TEST_BASE_URL}tutorial/usdt"
                } else {
                    "${WEB_PROD_BASE_URL}tutorial/usdt"
                }
            }
            usdtTutorial
        }

    val USER_LEVEL: String
        get() = run {
            var userLevel = SPF.lvlCenter
            if (userLevel.isNullOrEmpty()) {
                userLevel = if (SPF.isTestURL) {
                    "${WEB_TEST_BASE_URL}user/level"
                } else {
                    "${WEB_PROD_BASE_URL}user/level"
                }
            }
            userLevel
        }

    val USER_RANK_FANS: String
        get() = run {
            var rankFans = SPF.fansRank
            if (rankFans.isNullOrEmpty()) {
                rankFans = if (SPF.isTestURL) {
                    "${WEB_TEST_BASE_URL}user/rank/fans"
                } else {
                    "${WEB_PROD_BASE_URL}user/rank/fans"
                }
            }
            rankFans
        }

    val USER_RANK_EXP: String
        get() = run {
            var rankExp = SPF.expRank
            if (rankExp.isNullOrEmpty()) {
                rankExp = if (SPF.isTestURL) {
                    "${WEB_TEST_BASE_URL}user/rank/exp"
                } else {
                    "${WEB_PROD_BASE_URL}user/rank/exp"
                }
            }
            rankExp
        }

    val USER_RANK_CONTRIBUTION: String
        get() = run {
            var rankContribution = SPF.conRank
            if (rankContribution.isNullOrEmpty()) {
                rankContribution = if (SPF.isTestURL) {
                    "${WEB_TEST_BASE_URL}user/rank/contribution"
                } else {
                    "${WEB_PROD_BASE_URL}user/rank/contribution"
                }
            }
            rankContribution
        }

    val HOF_INTRO: String
        get() = run {
            var hofIntro = SPF.hofIntro
            if (hofIntro.isNullOrEmpty()) {
                hofIntro = if (SPF.isTestURL) {
                    "${WEB_TEST_BASE_URL}tutorial/hof"
                } else {
                    "${WEB_PROD_BASE_URL}tutorial/hof"
                }
            }
            hofIntro
        }

    val BET_INTRO: String
        get() = run {
            var betIntro = SPF.betIntro
            if (betIntro.isNullOrEmpty()) {
                betIntro = if (SPF.isTestURL) {
                    "${WEB_TEST_BASE_URL}tutorial/hofBet"
                } else {
                    "${WEB_PROD_BASE_URL}tutorial/hofBet"
                }
            }
            betIntro
        }

    val CHALLENGE_INTRO: String
        get() = run {
            var challengeIntro = SPF.challengeIntro
            if (challengeIntro.isNullOrEmpty()) {
                challengeIntro = if (SPF.isTestURL) {
                    "${WEB_TEST_BASE_URL}tutorial/hofChallenge"
                } else {
                    "${WEB_PROD_BASE_URL}tutorial/hofChallenge"
                }
            }
            challengeIntro
        }
    val CAPTCHA: String
        get() = run {
            var captcha = SPF.picCaptcha
            if (captcha.isNullOrEmpty()) {
                captcha = if (SPF.isTestURL) {
                    "${WEB_TEST_BASE_URL}captcha/ali"
                } else {
                    "${WEB_PROD_BASE_URL}captcha/ali"
                }
            }
            captcha
        }

    /**
     * sp上没有数据则返回空
     */
    val FORUM_POINT_URL: String
        get() {
            // A null from SPF becomes an empty string, so callers get a non-null String but must
            // check it for emptiness themselves.
            val forum = SPF.forumPointUrl
            return if (forum.isNullOrEmpty()) "" else forum
        }
}
