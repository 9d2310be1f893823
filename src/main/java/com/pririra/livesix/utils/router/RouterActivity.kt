/*
 * An invisible hop for incoming links: it passes its intent to Router, ignores any failure and
 * finishes at once.
 */
package com.pririra.livesix.utils.router

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * 路由页面
 */
class RouterActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        runCatching {
            Router.gotoRouterActivity(intent)
        }
        finish()
    }
}
