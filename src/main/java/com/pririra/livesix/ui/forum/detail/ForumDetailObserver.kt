/*
 * Wraps a lambda as a LiveData Observer; equals and hashCode compare the wrapped function, so two
 * wrappers around the same lambda count as one observer, for example when removing it.
 */
package com.pririra.livesix.ui.forum.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ForumDetailObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
