// Stand-in for FloatingX's FxScopeType (com.petterp.floatingx, not served): APP floats the view over every activity of
// the app (but the black-listed ones).
package com.petterp.floatingx.assist

enum class FxScopeType {
    APP,
}
