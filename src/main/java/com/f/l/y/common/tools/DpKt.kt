/*
 * Extension properties and functions convert dp and sp values to pixels through
 * TypedValue.applyDimension. Most of them read the system display metrics from
 * Resources.getSystem(), so they need no Context, while dp2Px uses the given Context's metrics.
 */
package com.f.l.y.common.tools

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/**
 * 单位解析
 */
val Float.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

/**
 * The sp unit scales by the user's font size setting as well as by screen density.
 */
val Float.spInt: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics
    ).toInt()

/**
 * toInt truncates toward zero: at density 1.5, 3f becomes 4.5 and then 4.
 */
val Float.dpInt: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    ).toInt()

fun Context.dp2Px(dp: Float): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        this.resources.displayMetrics
    ).toInt()
}

//转sp
val Float.sp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics
    )

/*
 * Function forms of the properties above, as callers write them: getDp(20f) or 20f.getDp(). Their
 * JVM names differ from the property getters, which have the same parameters.
 */
@JvmName("dpOf")
fun getDp(value: Float): Float = value.dp

@JvmName("dpOfReceiver")
fun Float.getDp(): Float = dp

@JvmName("dpIntOf")
fun getDpInt(value: Float): Int = value.dpInt

@JvmName("dpIntOfInt")
fun getDpInt(value: Int): Int = value.toFloat().dpInt

@JvmName("dpIntOfReceiver")
fun Float.getDpInt(): Int = dpInt

@JvmName("spIntOfReceiver")
fun Float.getSpInt(): Int = spInt
