/*
 * Declares an empty class Test that holds no state or behavior.
 */
package com.pririra.livesix.playback

class Test
