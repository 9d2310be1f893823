/*
 * Declares an empty Test class with no members in the trend package.
 */
package com.pririra.livesix.ui.marksix.trend

class Test {
    
}
