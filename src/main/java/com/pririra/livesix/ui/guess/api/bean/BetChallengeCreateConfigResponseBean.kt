/*
 * Holds the nested options for creating a bet challenge: a bet type offers periods, each period
 * offers difficulties, and each difficulty offers levels. Every tier is Serializable and carries a
 * mutable isSelected flag that starts false.
 */
package com.pririra.livesix.ui.guess.api.bean

import java.io.Serializable

data class BetChallengeCreateConfigResponseBean(
    val betType: Int?,
    val betTypeName: String?,
    val periods: List<Period>?,
    var ruleLink: String?,
) : Serializable {
    data class Period(
        val difficulties: List<Difficulties>?,
        val key: String?,
        val name: String?,
        val value: Int?,
        var isSelected:Boolean = false
    ) : Serializable {
        data class Difficulties(
            val key: String?,
            val levels: List<Level>?,
            val name: String?,
            val value: Int?,
            var isSelected:Boolean = false
        ) : Serializable {
            /**
             * Level is the innermost tier, and bonus is the only field it has that the tiers above
             * it lack.
             */
            data class Level(
                val bonus: Int?,
                val key: String?,
                val name: String?,
                val value: Int?,
                var isSelected:Boolean = false
            ) : Serializable
        }
    }
}
