/*
 * Data classes for bet options, filled from JSON by Gson using property names and @SerializedName
 * keys. BetOptionsBean pairs a list of BetPlay entries with a string-to-string map named bose. The
 * nested Bose class gives a fixed-property shape for an object keyed "01" through "49". All three
 * classes implement java.io.Serializable.
 */
package com.pririra.livesix.ui.guess.api.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson can build these objects without calling the primary constructor. So a JSON reply that lacks
 * betPlay or bose leaves that property null even though its type is non-null.
 */
data class BetOptionsBean(
    val betPlay: List<BetPlay>,
    val bose: Map<String, String>,
) : Serializable {

    /**
     * Nothing here links count to the size of list, because both are read from JSON separately.
     * Code reading list should not assume that list.size equals count.
     */
    data class BetPlay(
        val betTypeCode: Int,
        val betTypeName: String,
        val count: Int,
        val type: String,
        val list: List<String>,
    ) : Serializable

    /**
     * Each property is tied to a two-digit JSON key, such as "07" to num07, because a Kotlin name
     * cannot start with a digit. The zero padding must match the JSON exactly: a key of "7" would
     * not fill num07.
     */
    data class Bose(
        @SerializedName("01")
        val num01: String,
        @SerializedName("02")
        val num02: String,
        @SerializedName("03")
        val num03: String,
        @SerializedName("04")
        val num04: String,
        @SerializedName("05")
        val num05: String,
        @SerializedName("06")
        val num06: String,
        @SerializedName("07")
        val num07: String,
        @SerializedName("08")
        val num08: String,
        @SerializedName("09")
        val num09: String,
        @SerializedName("10")
        val num10: String,
        @SerializedName("11")
        val num11: String,
        @SerializedName("12")
        val num12: String,
        @SerializedName("13")
        val num13: String,
        @SerializedName("14")
        val num14: String,
        @SerializedName("15")
        val num15: String,
        @SerializedName("16")
        val num16: String,
        @SerializedName("17")
        val num17: String,
        @SerializedName("18")
        val num18: String,
        @SerializedName("19")
        val num19: String,
        @SerializedName("20")
        val num20: String,
        @SerializedName("21")
        val num21: String,
        @SerializedName("22")
        val num22: String,
        @SerializedName("23")
        val num23: String,
        @SerializedName("24")
        val num24: String,
        @SerializedName("25")
        val num25: String,
        @SerializedName("26")
        val num26: String,
        @SerializedName("27")
        val num27: String,
        @SerializedName("28")
        val num28: String,
        @SerializedName("29")
        val num29: String,
        @SerializedName("30")
        val num30: String,
        @SerializedName("31")
        val num31: String,
        @SerializedName("32")
        val num32: String,
        @SerializedName("33")
        val num33: String,
        @SerializedName("34")
        val num34: String,
        @SerializedName("35")
        val num35: String,
        @SerializedName("36")
        val num36: String,
        @SerializedName("37")
        val num37: String,
        @SerializedName("38")
        val num38: String,
        @SerializedName("39")
        val num39: String,
        @SerializedName("40")
        val num40: String,
        @SerializedName("41")
        val num41: String,
        @SerializedName("42")
        val num42: String,
        @SerializedName("43")
        val num43: String,
        @SerializedName("44")
        val num44: String,
        @SerializedName("45")
        val num45: String,
        @SerializedName("46")
        val num46: String,
        @SerializedName("47")
        val num47: String,
        @SerializedName("48")
        val num48: String,
        @SerializedName("49")
        val num49: String,
    ) : Serializable
}
