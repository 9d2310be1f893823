/*
 * Adapts a plain function to a lifecycle Observer; equality and hash follow the wrapped function,
 * so two adapters around the same function count as the same observer.
 */
package com.pririra.livesix.ui.shortvideo

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ShortVideoItemFragmentObserverAdapter<T>(
	private val function: Function1<T, Unit>,
) : Observer<T>, FunctionAdapter {

	override fun onChanged(value: T) {
		function.invoke(value)
	}

	override fun equals(other: Any?): Boolean {
		return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
	}

	override fun hashCode(): Int = getFunctionDelegate().hashCode()

	override fun getFunctionDelegate(): Function<*> = function
}
