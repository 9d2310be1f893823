/*
 * Converts objects to and from JSON, creating a default Gson on every call.
 */
package com.f.l.y.common.tools.ext

import com.google.gson.Gson

fun Any.toJson(): String = Gson().toJson(this)

fun <T> String.fromJson(cls: Class<T>): T = Gson().fromJson(this, cls)
