/*
 * Models one page of a live-room list, where each room carries its stream addresses, display
 * settings, lottery results and side features, and every class here is Serializable so the whole
 * bean can be passed as one object. A room picks its playback address through getRtsLiveAddr or
 * getM3U8LiveAddr. A lottery room always gets the base address. Any other room gets the variant
 * matching the stored SPF.bitrate, and falls back to the base address when that variant is null or
 * empty. hasSetting reports whether any of the four setting toggles is switched on.
 */
package com.pririra.livesix.ui.live.api.bean

import com.live.base.spf.SPF
import com.pririra.livesix.home.bean.HomeLotteryResultResponseBean
import java.io.Serializable

data class LiveListResponseBean(
    val count: Int,
    val data: List<LiveBean>,
    val page: Int,
    val pageSize: Int
) : Serializable {
    data class LiveBean(
        val anchor: String?,
        val cover: String?,
        val followed: Boolean?,
        val liveId: Int?,
        val liveName: String?,
        var liveStartTime: Long?,
        var liveStatus: Int?, // 直播状态 0:未开始 1:进行中 2:已结束
        var pullLiveAddrM3U8: String?, // m3U8 拉流地址
        var pullLiveAddrM3U8_ld: String?,
        var pullLiveAddrM3U8_sd: String?,
        var pullLiveAddrM3U8_hd: String?,
        var pullLiveAddrM3U8_ud: String?,
        var pullLiveAddrRts: String?, // RTS 拉流地址
        var pullLiveAddrRts_ld: String?,
        var pullLiveAddrRts_sd: String?,
        var pullLiveAddrRts_hd: String?,
        var pullLiveAddrRts_ud: String?,
        val ratio: Ratio?, // 直播画面比例
        val tabList: List<Tab>?,
        val topNotice: String?,
        val topic: String?,
        val preview: LivePreviewResponseBean?,
        val privately: Boolean?,
        var isLottery: Boolean?,
        var lotteryDiff: Int?,
        var setting: Setting?,
        var popularityValueStr: String?,
        var pageList: List<Page>?,
        var hongbaoInfo: RedEnvelopeInfo?,
        var audioAvatar: String?,
        var pullAudioAddrM3u8: String?,
        var pullAudioAddrRts: String?,

        var openResult: HomeLotteryResultResponseBean.LotteryResultBean?,

        var realtimeOpenResult: HomeLotteryResultResponseBean.LotteryResultBean?,
        var issueNum: String?,
        val giftTabList: List<GiftTab>?,

        val resourceLocationList: List<ResourceLocation>?,
        val liveTaskConfig:LiveTaskConfig? // 任务系统
    ) : Serializable {
        // 是否有相关配置
        fun hasSetting(): Boolean {
            // Returns true only when setting exists and at least one flag is exactly true, so null
            // flags count as off; for example effect=null and pip=true gives true, while all four
            // null gives false.
            if (setting != null && (setting?.effect == true || setting?.bitrate == true || setting?.autoBitrate == true || setting?.pip == true)) {
                return true
            }
            return false
        }

        // The isLottery parameter shadows the isLottery property, so the caller's argument decides
        // the branch and the stored field is not read here.
        fun getRtsLiveAddr(isLottery: Boolean?) = if (isLottery == true) {
            pullLiveAddrRts
        } else {
            // A bitrate value that matches none of the four SPF levels uses the base RTS address.
            val liveAddr = when (SPF.bitrate) {
                SPF.ld -> pullLiveAddrRts_ld
                SPF.sd -> pullLiveAddrRts_sd
                SPF.hd -> pullLiveAddrRts_hd
                SPF.ud -> pullLiveAddrRts_ud
                else -> pullLiveAddrRts
            }
            // For example, with SPF.bitrate equal to SPF.sd and pullLiveAddrRts_sd empty, this
            // returns pullLiveAddrRts, which can itself be null.
            if (liveAddr.isNullOrEmpty()) pullLiveAddrRts else liveAddr
        }

        // Follows the same selection and fallback rules as getRtsLiveAddr, but reads the M3U8
        // address fields.
        fun getM3U8LiveAddr(isLottery: Boolean?) = if (isLottery == true) {
            pullLiveAddrM3U8
        } else {
            val liveAddr = when (SPF.bitrate) {
                SPF.ld -> pullLiveAddrM3U8_ld
                SPF.sd -> pullLiveAddrM3U8_sd
                SPF.hd -> pullLiveAddrM3U8_hd
                SPF.ud -> pullLiveAddrM3U8_ud
                else -> pullLiveAddrM3U8
            }
            if (liveAddr.isNullOrEmpty()) pullLiveAddrM3U8 else liveAddr
        }

        data class Tab(
            val name: String?,
            val type: String?,
            val url: String?
        ) : Serializable {
            /**
             * These are string keys for tab kinds, compared by value against the nullable type
             * field.
             */
            companion object {
                const val TAB_TYPE_CHAT = "chat"
                const val TAB_TYPE_BALLOT = "ballot"
                const val TAB_TYPE_WEB = "web"
                const val TAB_TYPE_GALLERY = "gallery"
                const val TAB_TYPE_GIFT = "gift"
                const val TAB_TYPE_PLAYBACK = "playback"
            }
        }

        data class Ratio(
            val h: Int?,
            val w: Int?
        ) : Serializable

        // Each flag is nullable, and hasSetting treats null the same as false.
        data class Setting(
            val effect: Boolean?, // 视频特效
            val bitrate: Boolean?, // 显示分辨率花费
            val autoBitrate: Boolean?, // 自动调整清晰度
            val pip: Boolean? // 画中画
        ) : Serializable

        data class Page(
            val name: String?,
            val type: String?,
            val url: String?
        ) : Serializable

        data class RedEnvelopeInfo(
            val id: Int?,
            val activeTime: Long?,
            val endTime: Long?,
            val counts: Int?,
            val sign: String?,
            val icon: String?
        ) : Serializable

        data class GiftTab(
            val giftType: Int?,
            val giftTypeName: String?
        ) :Serializable

        data class ResourceLocation(
            val icon:String?,
            val link:String?,
            val location:String?,
            val status:Int?
        ) :Serializable
        // 直播任务
        data class LiveTaskConfig(
            val haveTask:Boolean?,
            val icon:String?,
            val lottieUrl:String?
        ) :Serializable

        companion object {
            /**
             * liveStatus is a nullable Int, so null or any number outside these three codes
             * matches none of them.
             */
            const val LIVE_STATUS_NOT_START = 0
            const val LIVE_STATUS_LIVING = 1
            const val LIVE_STATUS_END = 2
        }
    }
}
