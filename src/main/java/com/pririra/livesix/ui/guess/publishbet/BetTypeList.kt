package com.pririra.livesix.ui.guess.publishbet

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/*
 * 投注类型的选项列表 of the publish screen, from the bet options loaded at start.
 */

/**
 * The picks of this bet type and how many to choose; null before the options have loaded or for
 * a type they don't name. Numbers go 7 to a row, texts 4 (fewer when there are fewer).
 */
fun getBetTypeListData(betType: Int): BetTypeListData? {
    val play = getBetOptionsResponseBean()?.data?.betPlay?.firstOrNull { it.betTypeCode == betType }
        ?: return null
    val isNum = play.type == "num"
    val spanCount = if (isNum) 7 else play.list.size.coerceIn(1, 4)
    return BetTypeListData(isNum, spanCount, play.list, play.count)
}

/**
 * Fills the list with this bet type's picks. onChoose hears the picks in the order chosen, the
 * same joined for display, and the number to choose: at once with no picks, then after every
 * accepted tap.
 */
fun setBetTypeList(
    recyclerView: RecyclerView,
    betType: Int,
    onChoose: (items: List<String>, text: String, count: Int) -> Unit
) {
    val data = getBetTypeListData(betType) ?: return
    val onChooseItem: (List<String>) -> Unit = { onChoose(it, it.joinToString("-"), data.count) }
    recyclerView.layoutManager = GridLayoutManager(recyclerView.context, data.spanCount)
    recyclerView.adapter = if (data.isNum) {
        val bose = getBetOptionsResponseBean()?.data?.bose.orEmpty()
        BetTypeNumListAdapter(data, data.list.map { num ->
            // 波色: 1 red, 2 green, 3 blue
            val colorType = when (bose[num]) {
                "2" -> BetTypeNumListAdapter.BetTypeNum.ColorType.Green
                "3" -> BetTypeNumListAdapter.BetTypeNum.ColorType.Blue
                else -> BetTypeNumListAdapter.BetTypeNum.ColorType.Red
            }
            BetTypeNumListAdapter.BetTypeNum(num, colorType, false)
        }, onChooseItem)
    } else {
        BetTypeTextListAdapter(data, data.list.map { BetTypeTextListAdapter.BetTypeText(it, false) }, onChooseItem)
    }
    onChooseItem(emptyList())
}
