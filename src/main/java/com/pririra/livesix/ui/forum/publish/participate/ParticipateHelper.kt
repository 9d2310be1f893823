/*
 * Builds ParticipateAdapter.ItemBean rows for a chain in which row i works on sub menu i of the
 * config. The first row offers the config's full optionList. Each later row offers only the
 * options picked in the row before it. All offered options and sub options start with their
 * selection flags cleared, and each row records its index, the total sub menu count, its own sub
 * menu and the one after it.
 */
package com.pririra.livesix.ui.forum.publish.participate

import com.pririra.livesix.ui.forum.api.bean.CompeteConfigBean

// 获取初始的玩法
fun getFirstPlayType(bean: CompeteConfigBean): ParticipateAdapter.ItemBean? {
    val subMenus = bean.subMenus.orEmpty()
    // Returns null when the config has no sub menus or no options, so no row can be built.
    if (subMenus.isEmpty()) return null
    val optionList = bean.optionList.orEmpty()
    if (optionList.isEmpty()) return null
    // Options are copied with _isSelected cleared on them and on their sub options, so earlier
    // picks do not show as selected in the new row.
    val options = optionList.map { option ->
        option.copy(
            _isSelected = false,
            subOptions = option.subOptions?.map { o -> o.copy(_isSelected = false) }
        )
    }
    // The first sub menu is copied before its selection is cleared. Because the list was checked
    // as non-empty, the !! below holds.
    val firstSubMenu = subMenus.getOrNull(0)?.let {
        it.copy().apply {
            this._selectedOptions = null
        }
    }
    // The next sub menu is not copied, so its selection is cleared in place on the config's own
    // object.
    val nextSubMenu = subMenus.getOrNull(1)?.apply {
        this._selectedOptions = null
    }
    return ParticipateAdapter.ItemBean(0, subMenus.size, firstSubMenu!!, nextSubMenu, options)
}


// 获取下一个玩法
fun getNextPlayType(
    bean: CompeteConfigBean, lastItemBean: ParticipateAdapter.ItemBean
): ParticipateAdapter.ItemBean? {
    val subMenus = bean.subMenus.orEmpty()
    if (subMenus.isEmpty()) return null
    val lastOptions = lastItemBean.subMenu._selectedOptions.orEmpty()
    // If the previous row has no picks, null is returned and no row is added.
    if (lastOptions.isEmpty()) return null
    val options = lastOptions.map { option ->
        option.copy(_isSelected = false,
            subOptions = option.subOptions?.map { o -> o.copy(_isSelected = false) })
    }
    // For example, a last row at index 0 produces a row for sub menu 1 and looks ahead to sub menu
    // 2.
    val currentSubMenu = subMenus[lastItemBean.subMenuIndex + 1].copy().apply {
        this._selectedOptions = null
    }
    // This is null when the current sub menu is the final one.
    val nextSubMenu = subMenus.getOrNull(lastItemBean.subMenuIndex + 2)?.apply {
        this._selectedOptions = null
    }

    return ParticipateAdapter.ItemBean(
        lastItemBean.subMenuIndex + 1, subMenus.size, currentSubMenu, nextSubMenu, options
    )
}
