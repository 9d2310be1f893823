/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.pririra.livesix.utils

object DrawableCreator {
}
