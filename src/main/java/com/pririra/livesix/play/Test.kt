/*
 * Declares an empty class Test with no state or behaviour.
 */
package com.pririra.livesix.play

class Test
