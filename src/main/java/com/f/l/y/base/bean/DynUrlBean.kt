/*
 * Holds domain and IP lists plus a version; every field is nullable.
 */
package com.f.l.y.base.bean

data class DynUrlBean(
    val domains: List<String>?,
    val ips: List<String>?,
    val version: Int?
)
