package com.pririra.livesix.ui.guess.publishbet

import com.pririra.livesix.ui.guess.api.bean.BetOptionsResponseBean

/**
 * The bet options (sd/common/betOptions) that MainViewModel fetches at start: each bet type's picks and how many
 * to choose, for the lists of the publish screen. Null until they arrive.
 */
private var betOptionsResponseBean: BetOptionsResponseBean? = null

fun setBetOptionsResponseBean(bean: BetOptionsResponseBean) {
    betOptionsResponseBean = bean
}

fun getBetOptionsResponseBean(): BetOptionsResponseBean? = betOptionsResponseBean
