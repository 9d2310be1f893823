/*
 * Carries one live room's details: playback addresses, status, tabs, settings, gift tabs and task
 * setup. Its nested types hold the sub-objects. getRtsLiveAddr and getM3U8LiveAddr pick a stream
 * address by comparing the stored bitrate from SPF against SPF's quality values. When the chosen
 * address is null or empty, they fall back to the base address. hasSetting tells callers whether
 * any room option is turned on.
 */
package com.pririra.livesix.ui.live.api.bean

import com.live.base.spf.SPF
import com.pririra.livesix.ui.marksix.bean.ResultTopResponseBean
import java.io.Serializable

/**
 * Every field is nullable, so every reader must handle null. Each nested type here also implements
 * Serializable, so the object can be serialized along with its own sub-objects.
 */
data class LiveDetailResponseBean(
    val anchor: String?,
    val cover: String?,
    val followed: Boolean?,
    val liveId: Int?,
    val liveName: String?,
    var liveStartTime: Long?,
    var liveStatus: Int?,
    var pullLiveAddrM3U8: String?,
    var pullLiveAddrM3U8_ld: String?,
    var pullLiveAddrM3U8_sd: String?,
    var pullLiveAddrM3U8_hd: String?,
    var pullLiveAddrM3U8_ud: String?,
    var pullLiveAddrRts: String?,
    var pullLiveAddrRts_ld: String?,
    var pullLiveAddrRts_sd: String?,
    var pullLiveAddrRts_hd: String?,
    var pullLiveAddrRts_ud: String?,
    val ratio: Ratio?,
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
    var openResult: ResultTopResponseBean?,
    var issueNum: String?,
    val giftTabList: List<GiftTab>?,
    val resourceLocationList: List<ResourceLocation>?,
    val liveTaskConfig: LiveTaskConfig?,
    val refactor: Boolean?,
    val aiEnable: Boolean?,
    val feedbackEnable:Boolean?
) : Serializable {
    /**
     * Values that liveStatus is compared against: not started, live or ended.
     */
    companion object {
        const val LIVE_STATUS_NOT_START = 0;
        const val LIVE_STATUS_LIVING = 1;
        const val LIVE_STATUS_END = 2;

    }

    data class Ratio(
        val h: Int?,
        val w: Int?
    ) : Serializable

    data class Tab(
        val name: String?,
        val type: String?,
        val url: String?
    ) : Serializable {
        /**
         * Values that a Tab's type string is matched against. They are plain string constants, so
         * any other type value matches none of them.
         */
        companion object {
            const val TAB_TYPE_CHAT = "chat"
            const val TAB_TYPE_WEB = "web"
            const val TAB_TYPE_PLAYBACK = "playback"
            const val TAB_TYPE_GIFT = "gift"
            const val TAB_TYPE_BALLOT = "ballot"
            const val TAB_TYPE_GALLERY = "gallery"
            const val TAB_FORUM = "forum"
            const val TAB_DATUM = "datum"
            const val TAB_HOF = "hof"
            const val TAB_ANCHOR = "anchor"
        }
    }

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

    data class Setting(
        val effect: Boolean?,
        val bitrate: Boolean?,
        val autoBitrate: Boolean?,
        val pip: Boolean?
    ) : Serializable

    data class GiftTab(
        val giftType: Int?,
        val giftTypeName: String?
    ) : Serializable

    data class ResourceLocation(
        val icon: String?,
        val link: String?,
        val location: String?,
        val status: Int?
    ) : Serializable

    data class LiveTaskConfig(
        val haveTask: Boolean?,
        val icon: String?,
        val lottieUrl: String?
    ) : Serializable

    /**
     * A null setting gives false. Otherwise the result is true only if at least one of the four
     * flags is exactly true, so flags that are all null or false give false.
     */
    fun hasSetting(): Boolean {
        val setting = setting ?: return false
        if (setting.effect == true || setting.bitrate == true || setting.autoBitrate == true || setting.pip == true) {
            return true
        }
        return false
    }

    /**
     * The isLottery parameter is used here, not the property of the same name.
     */
    fun getRtsLiveAddr(isLottery: Boolean?): String? {
        // A lottery room always gets the base RTS address and ignores the stored bitrate.
        if (isLottery == true) {
            return pullLiveAddrRts;
        } else {
            val bitrate = SPF.bitrate
            // For example, if the bitrate equals SPF.hd, the hd address is chosen. A bitrate
            // matching none of the four values selects the base address.
            val liveAddr =
                if (bitrate == SPF.ld) {
                    pullLiveAddrRts_ld
                } else if (bitrate == SPF.sd) {
                    pullLiveAddrRts_sd
                } else if (bitrate == SPF.hd) {
                    pullLiveAddrRts_hd
                } else if (bitrate == SPF.ud) {
                    pullLiveAddrRts_ud
                } else {
                    pullLiveAddrRts
                }
            // If pullLiveAddrRts_hd is null or "", the base pullLiveAddrRts is returned instead.
            // The base may itself be null.
            return if (liveAddr.isNullOrEmpty()) pullLiveAddrRts else liveAddr
        }
    }

    /**
     * Uses the same selection and fallback rules as getRtsLiveAddr, applied to the M3U8 addresses.
     */
    fun getM3U8LiveAddr(isLottery: Boolean?):String? {
        if (isLottery == true) {
            return pullLiveAddrM3U8;
        } else {
            val bitrate = SPF.bitrate
            var liveAddr = if (bitrate == SPF.ld) pullLiveAddrM3U8_ld
            else if (bitrate == SPF.sd) pullLiveAddrM3U8_sd
            else if (bitrate == SPF.hd) pullLiveAddrM3U8_hd
            else if (bitrate == SPF.ud) pullLiveAddrM3U8_ud
            else pullLiveAddrM3U8

            // An empty or missing quality-specific M3U8 address falls back to pullLiveAddrM3U8.
            return if (liveAddr.isNullOrEmpty()) pullLiveAddrM3U8 else liveAddr
        }
    }
}
