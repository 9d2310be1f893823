/*
 * Declares a top-level lambda that takes no arguments and does nothing.
 */
package com.pririra.livesix.play.view

val onClickLotteryResultListener = {}
