/*
 * Holds a list of source rules, each pairing host and charset data with a content rule and a
 * next-content link rule; every nested type is Serializable, so one response serializes as a
 * whole.
 */
package com.pririra.livesix.ui.book.api.bean

import java.io.Serializable

data class SourceRuleResponseBean(
    val rules: List<Rule>?
) : Serializable {
    data class Rule(
        val sourceId: Long?,
        val useHost: String?,
        val charset: String?,
        val host: String?,
        val isOutSource: Int?,
        val name: String?,
        val contentRule: ContentRule?,
        val nextContentLink: NextContentLink?
    ) : Serializable {
        /**
         * ContentRule and Link share the same nullable left, right and start fields; ContentRule
         * adds banTextList.
         */
        data class ContentRule(
            val banTextList: List<String>?,
            val left: String?,
            val right: String?,
            val start: String?
        ) : Serializable

        data class NextContentLink(
            val link: Link?
        ) : Serializable {
            data class Link(
                val left: String?,
                val right: String?,
                val start: String?
            ) : Serializable
        }
    }
}
