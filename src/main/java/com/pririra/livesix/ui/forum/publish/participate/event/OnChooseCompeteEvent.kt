/*
 * Event that carries the chosen selection through LiveEventBus to its observers.
 */
package com.pririra.livesix.ui.forum.publish.participate.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnChooseCompeteEvent(val bean: SelectedCompeteBean) : LiveEvent
