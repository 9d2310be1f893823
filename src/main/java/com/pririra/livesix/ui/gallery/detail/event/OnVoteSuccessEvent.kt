/*
 * Bus event carrying a vote result, the picture id and the vote id.
 */
package com.pririra.livesix.ui.gallery.detail.event

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.pririra.livesix.ui.gallery.api.bean.VoteResponseBean

class OnVoteSuccessEvent(val pictureId: Long, val bean: VoteResponseBean, val voteId: Int) : LiveEvent
