/*
 * Helpers for fragments: a per-second countdown run in the fragment's lifecycle scope, and two
 * ways to place a fragment in a container that reuse any instance already tagged with its class
 * name.
 */
package com.f.l.y.common.tools.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Counts down from [time] to 0, emitting one value per second.
 */
fun Fragment.countdownTime(
    time: Int,
    start: (CoroutineScope) -> Unit = {},
    next: (Int) -> Unit = {},
    end: () -> Unit = {}
) {
    // Running in lifecycleScope cancels the countdown when the fragment's lifecycle is destroyed,
    // and onCompletion still calls end in that case.
    lifecycleScope.launch {
        flow {
            // Emits time+1 values, each after a one-second delay: time 3 gives 3, 2, 1, 0 over
            // about four seconds, and a negative time emits nothing.
            for (i in time downTo 0) {
                delay(1000)
                emit(i)
            }
        }.onStart { start.invoke(this@launch) }
            .onCompletion { end.invoke() }
            .flowOn(Dispatchers.Main).collect {
                next.invoke(it)
            }
    }
}

/**
 * 添加到 activity 中
 */
inline fun <reified F : Fragment> F.addInto(fragmentManager: FragmentManager, containerViewId: Int = android.R.id.content): F {
    val name = this::class.java.name
    // The class name is the tag, so an existing fragment of the same class is committed and
    // returned, and the receiver goes unused.
    val fragment = fragmentManager.findFragmentByTag(name)
    val beginTransaction = fragmentManager.beginTransaction()
    return if (fragment != null) {
        beginTransaction
            .replace(containerViewId, fragment, name)
            .commit()
        fragment as F
    } else {
        beginTransaction.replace(containerViewId, this, name).commit()
        this
    }
}

/**
 * 添加到 activity 中(不会因为状态丢失而崩溃)
 */
inline fun <reified F : Fragment> F.addIntoAllowLoss(fragmentManager: FragmentManager, containerViewId: Int = android.R.id.content): F {
    val name = this::class.java.name
    val fragment = fragmentManager.findFragmentByTag(name)
    val fragmentTransaction = fragmentManager.beginTransaction()
    return if (fragment != null) {
        // Same as addInto, but commitAllowingStateLoss does not throw when called after the state
        // is saved.
        fragmentTransaction.replace(containerViewId, fragment, name).commitAllowingStateLoss()
        fragment as F
    } else {
        fragmentTransaction.replace(containerViewId, this, name).commitAllowingStateLoss()
        this
    }
}
