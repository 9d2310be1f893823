/*
 * Wraps android.util.Log, using the tag "LiveShow" when the caller omits one.
 */
package com.f.l.y.common.tools

import android.util.Log

object Logger {
    private const val TAG = "LiveShow"
    fun d(tag: String? = TAG, msg: String) {
        Log.d(tag, msg)
    }

    fun e(tag: String? = TAG, msg: String) {
        Log.e(tag, msg)
    }
}
