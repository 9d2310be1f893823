/*
 * Reads values of selected filter options from a list of bet filters, each extension looking for
 * one key. Four extensions search options directly under each filter, and two search the nested
 * options of selected entries. Each returns the first match in list order, or null.
 */
package com.pririra.livesix.ui.guess.fame

import com.pririra.livesix.ui.guess.api.bean.IndexConfigResponseBean

/**
 * Only a selected option keyed "period" counts, so options [period unselected = 3, period selected
 * = 7] give 7.
 */
fun List<IndexConfigResponseBean.BetFilter>?.getPeriod(): Int? {
    return this?.let {
        for (item in this) {
            item.filterOptions?.let {
                for (option in it) {
                    // Because let is inline, this return leaves getPeriod itself, not only the
                    // lambda.
                    if (option.key == "period" && option.isSelected) {
                        return option.value
                    }
                }
            }
        }
        // Reached when no filter holds a selected match, including for an empty list.
        null
    }
}

/**
 * Same search as getPeriod, for the selected "sort" option.
 */
fun List<IndexConfigResponseBean.BetFilter>?.getSort(): Int? {
    return this?.let {
        for (item in this) {
            item.filterOptions?.let {
                for (option in it) {
                    if (option.key == "sort" && option.isSelected) {
                        return option.value
                    }
                }
            }
        }
        null
    }
}

/**
 * Same search, for the selected "status" option.
 */
fun List<IndexConfigResponseBean.BetFilter>?.getStatus(): Int? {
    return this?.let {
        for (item in this) {
            item.filterOptions?.let {
                for (option in it) {
                    if (option.key == "status" && option.isSelected) {
                        return option.value
                    }
                }
            }
        }
        null
    }
}

/**
 * Same search, for the selected "authorFilter" option.
 */
fun List<IndexConfigResponseBean.BetFilter>?.getAuthorFilter(): Int? {
    return this?.let {
        for (item in this) {
            item.filterOptions?.let {
                for (option in it) {
                    if (option.key == "authorFilter" && option.isSelected) {
                        return option.value
                    }
                }
            }
        }
        null
    }
}

/**
 * Selection is checked on the outer option only. The first nested "accuracyRate" entry under any
 * selected option is returned, whether or not that nested entry is itself selected.
 */
fun List<IndexConfigResponseBean.BetFilter>?.getAccuracyRate(): Int? {
    return this?.let {
        for (item in this) {
            item.filterOptions?.let {
                for (option in it) {
                    if (option.isSelected) {
                        option.filterOptions?.let {
                            if (it.isNotEmpty()) {
                                for (nestedOption in it) {
                                    if (nestedOption.key == "accuracyRate") {
                                        return nestedOption.value
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        null
    }
}

/**
 * Same nested search as getAccuracyRate, keyed "totalPeriod".
 */
fun List<IndexConfigResponseBean.BetFilter>?.getTotalPeriod(): Int? {
    return this?.let {
        for (item in this) {
            item.filterOptions?.let {
                for (option in it) {
                    if (option.isSelected) {
                        option.filterOptions?.let {
                            if (it.isNotEmpty()) {
                                for (nestedOption in it) {
                                    if (nestedOption.key == "totalPeriod") {
                                        return nestedOption.value
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        null
    }
}
