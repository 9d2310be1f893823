/*
 * Event carrying the chosen region type and bet-type code, each nullable.
 */
package com.pririra.livesix.ui.guess.challenges.mychallenges.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnChooseMyChallengesBetType(val regionType: Int?, val betTypeCode: Int?) : LiveEvent
