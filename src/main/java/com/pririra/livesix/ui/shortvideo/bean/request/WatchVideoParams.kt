/*
 * Holds a single nullable Long id as a request payload.
 */
package com.pririra.livesix.ui.shortvideo.bean.request

data class WatchVideoParams(
    val id: Long?
)
