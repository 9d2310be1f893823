/*
 * Player contract taking a nullable output Surface and surface-size changes.
 */
package com.pririra.livesix.play.view

import android.view.Surface

interface IPlayer {
    fun setSurface(surface: Surface?)
    fun surfaceChanged()
}
