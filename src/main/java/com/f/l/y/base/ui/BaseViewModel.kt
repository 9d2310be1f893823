/*
 * A base ViewModel that gives subclasses a TAG taken from the runtime class name.
 */
package com.f.l.y.base.ui

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {

    val TAG: String? = this::class.simpleName

    override fun onCleared() {
        super.onCleared()
    }
}
