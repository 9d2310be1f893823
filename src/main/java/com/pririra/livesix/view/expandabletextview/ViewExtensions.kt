/*
 * Lays out a string with a TextView's text metrics on a background thread, then on the main thread
 * sets it on the view and reports the view's resulting line count to the callback.
 */
package com.pririra.livesix.view.expandabletextview

import android.widget.TextView

import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun TextView.getTextLineCount(text: String, lineCount: (lineCount: Int) -> Unit) {
    val params = TextViewCompat.getTextMetricsParams(this)
    // Held weakly; if the view has been collected by then, nothing is set on it and the callback
    // never runs.
    val weakRef = WeakReference(this)
    GlobalScope.launch(Dispatchers.Default) {
        val precomputedText: PrecomputedTextCompat =
            PrecomputedTextCompat.create(
                text,
                params
            )
        GlobalScope.launch(Dispatchers.Main) {
            weakRef?.get()?.let { textView ->
                TextViewCompat.setPrecomputedText(
                    textView,
                    precomputedText
                )
                lineCount(textView.lineCount)
            }
        }
    }
}
