// Stand-in for PanelSwitchHelper's utils (com.effective.android.panel, not served): whether the window can report the
// keyboard through WindowInsetsAnimation (API 30 and up), so a dialog's own window can be handed to the switcher.
@file:JvmName("PanelUtils")

package com.effective.android.panel.utils

import android.os.Build
import android.view.Window

fun Window.isSystemInsetsAnimationSupport(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

@JvmName("isSystemInsetsAnimationSupportOf")
fun isSystemInsetsAnimationSupport(window: Window): Boolean = window.isSystemInsetsAnimationSupport()
