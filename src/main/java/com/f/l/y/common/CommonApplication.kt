package com.f.l.y.common

import android.app.Application

/**
 * Application base of the app. The common tools (toasts, files, sizes) reach the application
 * context through [instance].
 */
open class CommonApplication : Application() {

    init {
        instance = this
    }

    companion object {
        /**
         * Set as soon as a CommonApplication is created. An Application that does not extend this
         * class sets it itself before the tools are used.
         */
        lateinit var instance: Application
    }
}
