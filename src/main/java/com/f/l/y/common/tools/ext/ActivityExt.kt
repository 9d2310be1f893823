/*
 * Runs a once-per-second countdown in the owner's lifecycleScope, so the returned Job is cancelled
 * along with that lifecycle. Each function builds a flow that emits time, time-1 down to 1, each
 * after a one-second delay. onStart passes the launching scope to start before the first delay,
 * next receives each value, and onCompletion calls end after the last value or on cancellation.
 */
package com.f.l.y.common.tools.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 添加协程延迟的扩展函数
 * @param time Int 秒数
 * @param start (CoroutineScope) -> Unit 开始执行的回调
 * @param next (Int) -> Unit 每秒执行的回调
 * @param end () -> Unit 执行完毕的回调
 */
fun FragmentActivity.countdownTime(
    time: Int,
    start: (CoroutineScope) -> Unit = {},
    next: (Int) -> Unit = {},
    end: () -> Unit = {}
): Job =
    //开始执行
    lifecycleScope.launch {
        //总时长、发射间隔、执行线程
        flow {
            // For time 3 this emits 3, 2, 1 at about 1 s, 2 s and 3 s; a time of 0 or less emits
            // nothing, so end follows start at once.
            for (i in time downTo 1) {
                delay(1000)
                emit(i)
            }
        }.onStart { start(this@launch) }
            .onCompletion({ end() })
            .flowOn(Dispatchers.Main)
            .collect { next(it) }
    }
fun Fragment.countdownTime(
    index: Int, time: Long,
    start: (CoroutineScope) -> Unit = {},
    next: (Pair<Int, Long>) -> Unit = {},
    end: () -> Unit = {}
): Job =
    //开始执行
    lifecycleScope.launch {
        //总时长、发射间隔、执行线程
        flow {
            // index is passed unchanged in every Pair, so index 2 with time 3 gives (2,3), (2,2),
            // (2,1).
            for (i in time downTo 1) {
                delay(1000)
                emit(i)
            }
        }.onStart { start(this@launch) }
            .onCompletion({ end() })
            .flowOn(Dispatchers.Main)
            .collect { next(Pair(index, it)) }
    }
fun FragmentActivity.countdownTime2(
    time: Long,
    start: (CoroutineScope) -> Unit = {},
    next: (Long) -> Unit = {},
    end: () -> Unit = {}
): Job =
    //开始执行
    lifecycleScope.launch {
        //总时长、发射间隔、执行线程
        flow {
            // Same steps as the Int variant, but with Long ticks and no index.
            for (i in time downTo 1) {
                delay(1000)
                emit(i)
            }
        }.onStart { start(this@launch) }
            .onCompletion({ end() })
            .flowOn(Dispatchers.Main)
            .collect { next(it) }
    }
