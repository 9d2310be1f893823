package com.pririra.livesix.play.view

import com.pririra.livesix.play.PlayStatus
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Delegate that forwards every assigned status, including an unchanged value, to the play
 * control view (null is not forwarded).
 */
class PlayStatusProperty(initialValue: PlayStatus?, private val view: PlayerView) :
    ObservableProperty<PlayStatus?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: PlayStatus?, newValue: PlayStatus?) {
        newValue?.let { view.binding.playControlView.setPlayStatus(it) }
    }

}
