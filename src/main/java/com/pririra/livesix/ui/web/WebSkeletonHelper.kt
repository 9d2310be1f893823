/*
 * Holds string constants that name web page types, such as tools, rankings, zodiac and legal
 * pages; the object has no behavior of its own.
 */
package com.pririra.livesix.ui.web

object WebSkeletonHelper {

    // ── 各类型常量 ──────────────────────────────────────────────────────────────
    const val TYPE_TOOLS = "tools"
    /**
     * The values mix camelCase and snake_case, and some differ from their constant names
     * (TYPE_PICK_CODE is "code"), so each must be used exactly as written.
     */
    const val TYPE_AI = "ai"
    const val TYPE_MF_TUTORIAL = "mf_tutorial"
    const val TYPE_WHEEL = "wheel"
    const val TYPE_LUCK_DRAW = "luckydraw"
    const val TYPE_PICK_CODE = "code"
    const val TYPE_ALMANAC = "almanac"
    const val TYPE_EXPLAIN_DREAMS = "explainDreams"
    const val TYPE_DRAW = "draw"
    const val TYPE_WOODEN_FISH = "woodenFish"
    const val TYPE_CONSTELLATION = "constellation"
    const val TYPE_LEVEL_CENTER = "level_center"
    const val TYPE_USER_LEVEL = "user_level"
    const val TYPE_USER_RANK_CONTRIBUTION = "rank_contribution"
    const val TYPE_USER_RANK_EXP = "rank_exp"
    const val TYPE_USER_RANK_FANS = "rank_fans"

    const val TYPE_ZODIAC = "zodiac"
    const val TYPE_CONTACT = "contact"
    const val TYPE_DISCLAIMER = "disclaimer"
    const val TYPE_TERM = "term"
    const val TYPE_FAME_RULE_LINK = "rule_link"


}
