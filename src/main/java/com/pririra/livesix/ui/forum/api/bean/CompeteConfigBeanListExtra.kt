/*
 * Wraps a CompeteConfigBean list as one Serializable value, passed around as a whole.
 */
package com.pririra.livesix.ui.forum.api.bean

import java.io.Serializable

data class CompeteConfigBeanListExtra(
    val competeConfigBean : List<CompeteConfigBean>
) : Serializable
