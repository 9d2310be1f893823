/*
 * Event type for LiveEventBus with no payload, so only its type marks a gallery tab click.
 */
package com.pririra.livesix.ui.gallery.singlecolumn.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnGalleryTabClickEvent : LiveEvent
