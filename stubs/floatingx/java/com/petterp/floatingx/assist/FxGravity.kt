// Stand-in for FloatingX's FxGravity (com.petterp.floatingx, not served): where the floating view sits in the screen.
package com.petterp.floatingx.assist

import android.view.Gravity

enum class FxGravity(val value: Int) {
    RIGHT_OR_TOP(Gravity.END or Gravity.TOP),
}
