/*
 * IPlayer implementation whose surface methods accept calls and do nothing.
 */
package com.pririra.livesix.play.view

import android.view.Surface

class GSYVideoPlayer : IPlayer {
    override fun setSurface(surface: Surface?) {
    }

    override fun surfaceChanged() {
    }
}
