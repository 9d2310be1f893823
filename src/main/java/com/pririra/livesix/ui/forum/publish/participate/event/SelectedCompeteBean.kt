/*
 * Holds one chosen play type together with its sub-play choices and adapter items, as a single
 * Serializable value.
 */
package com.pririra.livesix.ui.forum.publish.participate.event

import com.pririra.livesix.ui.forum.api.bean.CompeteConfigBean
import com.pririra.livesix.ui.forum.publish.participate.ParticipateAdapter

import java.io.Serializable

data class SelectedCompeteBean(
    val playType: Int?,
    val playTypeName:String?,
    val competeDetailList: List<SelectedSubPlay>,
    val itemBeans: List<ParticipateAdapter.ItemBean>
) : Serializable {

    /**
     * Holds one sub-play's choice; its type, values and options may each be null.
     */
    data class SelectedSubPlay(
        val subPlayType: Int?,
        val values: List<String>?,
        val options: List<CompeteConfigBean.Option>?
    ) : Serializable
}
