/*
 * Holds the app configuration as nested data classes whose fields are all nullable. Most nested
 * types implement Parcelable by hand, so they can travel in a Parcel. Each writeToParcel writes
 * fields in a fixed order, and the matching Parcel constructor reads them back in that same order,
 * so both sides must change together. Nullable Int and Boolean fields are stored as a 0/1 presence
 * flag followed by the value, and MqttConfig's lists are stored as a flag, a count and then each
 * element. StartupConfig is not Parcelable; it adds a check that combines a time window with a
 * local file.
 */
package com.pririra.livesix.ui.main.api.bean

import android.os.Parcel
import android.os.Parcelable
import com.f.l.y.common.tools.Logger
import com.pririra.livesix.ui.marksix.bean.ColorValue
import java.io.File

/**
 * The top-level bean is not Parcelable itself, and any of its fields may be null, so callers must
 * handle every key being absent.
 */
data class AppConfigResponseBean(
    val topBanner: List<TopBanner>?,
    val topStatement: List<ColorValue>?,
    val startupConfig: StartupConfig?,
    val domainUrl: String?,
    val adrUpdateConfig: UpdateResponseBean?,
    val contactUs: String?,
    val useTerms: String?,
    val disclaimer: String?,
    val tutorialMf: String?,
    val tutorialUsdt: String?,
    val permanentConfig: PermanentConfig?,
    val mqttAddress: String?,
    val fansRank: String?,
    val expRank: String?,
    val conRank: String?,
    val lvlCenter: String?,
    val web: List<String>?,
    val qrcodeUrl: String?,
    val showInvite: Int?,
    val giftPackageUrl: String?,
    val mineTabPendant: MineTabPendant?,
    val shortVideoTab: List<String>?,
    val hofIntro: String?,
    val betIntro: String?,
    val challengeIntro: String?,
    val picCaptcha: String?,
    val wxAvailable: Boolean?,
    val quickEntranceConfig: List<QuickEntranceConfig>?,
    val mqttConfig: MqttConfig?,
    val forumPointUrl: String?,
    val codeAssistantConfig: CodeAssistantConfig?,
    val chatPayAmount: String?,
    val aiSwitchurl: String?,
    // 是否启用 ai
    val aiSwitch: Boolean?,

    val aiPendant: AiPendant?,


) {


    /**
     * imagePath is the only var here and defaults to null, so it can be filled in after the rest
     * of the object is built; isEnable depends on it.
     */
    data class StartupConfig(
        val duration: Int?,
        val endTime: Long?,
        val imageUrl: String?,
        val jumpLink: String?,
        val startTime: Long?,
        var imagePath: String? = null,
    ) {
        /**
         * Returns true only when both bounds are present, the current epoch millis lies inside the
         * inclusive range [startTime, endTime], and a file exists at imagePath. For example, with
         * startTime=1000 and endTime=2000, now=1500 goes on to the file check, while now=2001
         * returns false.
         */
        fun isEnable(): Boolean {
            // Logs the whole config through the data class toString on every call.
            Logger.d("ADV", this.toString())
            if (startTime != null && endTime != null) {
                // This local shadows the duration field and holds the current time; the duration
                // field plays no part in this check.
                val duration = System.currentTimeMillis()
                if (startTime <= duration && duration <= endTime) {
                    return File(imagePath ?: "").exists()
                }
            }
            return false
        }
    }

    /**
     * Writes three strings and reads them back in the same order; writeString and readString carry
     * nulls through.
     */
    data class CodeAssistantConfig(val name: String?, val targetUrl: String?, val backendImage: String?) :
        Parcelable {
        /**
         * The read order must match writeToParcel: name, then targetUrl, then backendImage.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(targetUrl)
            parcel.writeString(backendImage)
        }

        override fun describeContents(): Int = 0
        /**
         * The companion is named CREATOR so that Parcelable lookup finds it as the static CREATOR
         * field.
         */
        companion object CREATOR : Parcelable.Creator<CodeAssistantConfig> {
            override fun createFromParcel(parcel: Parcel): CodeAssistantConfig {
                return CodeAssistantConfig(parcel)
            }

            override fun newArray(size: Int): Array<CodeAssistantConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The list field goes through writeStringList and createStringArrayList, so a null list is
     * read back as null.
     */
    data class PermanentConfig(
        val backupDomain: String?,
        val backupDomainGroup: List<String>?,
        val officialEmail: String?,
        val officialService: String?,
        val permanentAddress: String?,
        val title: String?,
    ) : Parcelable {
        /**
         * The argument order mirrors writeToParcel, with the string list read second.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(backupDomain)
            parcel.writeStringList(backupDomainGroup)
            parcel.writeString(officialEmail)
            parcel.writeString(officialService)
            parcel.writeString(permanentAddress)
            parcel.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PermanentConfig> {
            override fun createFromParcel(parcel: Parcel): PermanentConfig {
                return PermanentConfig(parcel)
            }

            override fun newArray(size: Int): Array<PermanentConfig?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class TopBanner(
        val liveId: String?,
        val bannerUrl: String?,
        val liveStartTime: String?,
        val jumpLink: String?,
    )

    /**
     * Each nullable Int is encoded as a presence flag followed by the value: id=null writes [0],
     * and id=5 writes [1, 5].
     */
    data class UpdateResponseBean(
        val id: Int?,
        val prompt: String?,
        val url: String?,
        var versionCode: Int?,
        val version: String?,
        val forceUpdateVersionCode: Int?,
        val md5: String?
    ) : Parcelable {
        /**
         * Kotlin evaluates arguments left to right, so each flag is read before its value. The
         * second readInt runs only when the flag is nonzero, which keeps the read position aligned
         * with what was written.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (null == id) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(prompt)
            parcel.writeString(url)
            // Copying the var into a local lets the null check smart-cast it to Int; a mutable
            // property cannot be smart-cast directly.
            val versionCode = versionCode
            if (null == versionCode) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(versionCode)
            }
            parcel.writeString(version)
            // The read side consumes exactly the same flag/value pattern as id and versionCode at
            // this position.
            if (null == forceUpdateVersionCode) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(forceUpdateVersionCode)
            }
            parcel.writeString(md5)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UpdateResponseBean> {
            override fun createFromParcel(parcel: Parcel): UpdateResponseBean {
                return UpdateResponseBean(parcel)
            }

            override fun newArray(size: Int): Array<UpdateResponseBean?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * show is stored as a presence flag plus a 1/0 value: null writes [0], false writes [1, 0],
     * and true writes [1, 1].
     */
    data class MineTabPendant(
        val show: Boolean?,
        val lottieUrl: String?,
        val link: String?,
    ) : Parcelable {
        /**
         * Reading [1, 0] gives the flag 1 and then 0 != 0, which is false; the two strings follow
         * in write order.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(), parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (null == show) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (show) 1 else 0)
            }
            parcel.writeString(lottieUrl)
            parcel.writeString(link)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MineTabPendant> {
            override fun createFromParcel(parcel: Parcel): MineTabPendant {
                return MineTabPendant(parcel)
            }

            override fun newArray(size: Int): Array<MineTabPendant?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Three strings are written and read in the same order, with nulls preserved.
     */
    data class QuickEntranceConfig(
        val appLink: String?,
        val iconUrl: String?,
        val title: String?,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(appLink)
            parcel.writeString(iconUrl)
            parcel.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<QuickEntranceConfig> {
            override fun createFromParcel(parcel: Parcel): QuickEntranceConfig {
                return QuickEntranceConfig(parcel)
            }

            override fun newArray(size: Int): Array<QuickEntranceConfig?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Each list is encoded as a presence flag, a size, and then the elements' own fields. A chat
     * list with two entries writes [1, 2, addr1, addr2]. An empty list writes [1, 0] and comes
     * back as an empty list, not null.
     */
    data class MqttConfig(
        val chatMqttAddrs: List<MqttAddrs>?,
        val sysMqttAddrs: List<MqttAddrs>?,
        val friendMessagesTopic: String?,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) {
                null
            } else {
                // The loop reads as many elements as the stored count, each through
                // MqttAddrs.createFromParcel.
                mutableListOf<MqttAddrs>().apply {
                    repeat(parcel.readInt()) {
                        add(MqttAddrs.createFromParcel(parcel))
                    }
                }
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                mutableListOf<MqttAddrs>().apply {
                    repeat(parcel.readInt()) {
                        add(MqttAddrs.createFromParcel(parcel))
                    }
                }
            },
            parcel.readString()
        )

        override fun describeContents(): Int = 0

        /**
         * The write order is chat list, system list, then topic, matching the constructor's read
         * order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (null == chatMqttAddrs) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(chatMqttAddrs.size)
                // Elements are written inline without class information, so the reader must use
                // MqttAddrs.createFromParcel rather than a generic Parcelable read.
                chatMqttAddrs.forEach { it.writeToParcel(parcel, flags) }
            }

            if (null == sysMqttAddrs) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(sysMqttAddrs.size)
                sysMqttAddrs.forEach { it.writeToParcel(parcel, flags) }
            }

            parcel.writeString(friendMessagesTopic)
        }

        companion object CREATOR : Parcelable.Creator<MqttConfig> {
            override fun createFromParcel(parcel: Parcel): MqttConfig {
                return MqttConfig(parcel)
            }

            override fun newArray(size: Int): Array<MqttConfig?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * port uses the same presence flag pattern as the other nullable Ints: null writes [0], and
     * 1883 writes [1, 1883]; host follows.
     */
    data class MqttAddrs(
        val port: Int?,
        val host: String?,
    ) : Parcelable {
        /**
         * The flag is read first, and the port value only when the flag is nonzero, followed by
         * the host string.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            parcel.readString()
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (null == port) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(port)
            }
            parcel.writeString(host)
        }

        companion object CREATOR : Parcelable.Creator<MqttAddrs> {
            override fun createFromParcel(parcel: Parcel): MqttAddrs {
                return MqttAddrs(parcel)
            }

            override fun newArray(size: Int): Array<MqttAddrs?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * show is encoded exactly like MineTabPendant.show, so [1, 1] reads back as true.
     */
    data class AiPendant(val show: Boolean?) : Parcelable { // ai悬浮入口
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
        )

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The only field is written, so the Parcel data for this type is one or two ints.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (null == show) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (show) 1 else 0)
            }
        }

        companion object CREATOR : Parcelable.Creator<AiPendant> {
            override fun createFromParcel(parcel: Parcel): AiPendant {
                return AiPendant(parcel)
            }

            override fun newArray(size: Int): Array<AiPendant?> {
                return arrayOfNulls(size)
            }
        }

    }
}
