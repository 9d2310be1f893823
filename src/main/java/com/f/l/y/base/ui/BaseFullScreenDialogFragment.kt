/*
 * A base full-screen dialog. It inflates the binding from the subclass's type argument and picks a
 * dimmed or plain no-title style in onCreate. In onStart, it stretches the window to match the
 * parent in both directions and applies the subclass's background.
 */
package com.f.l.y.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.f.l.y.base.R

abstract class BaseFullScreenDialogFragment<VB : ViewBinding> : DialogFragment() {
    /**
     * Only subclasses can read this, and only after onCreateView.
     */
    protected lateinit var binding: VB
    protected val TAG: String? = this::class.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isDimDark() == true) {
            setStyle(STYLE_NO_TITLE, R.style.DefaultDialogDimDarkStyle)
        } else {
            setStyle(STYLE_NO_TITLE, R.style.DefaultDialogStyle)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ViewBindingFactory.getVBFormGenericClass(javaClass, layoutInflater)
        binding.root.let { return it }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, after the dialog window exists, so the size overrides the style's
        // default.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        //设置窗口背景
        dialog?.window?.setBackgroundDrawableResource(backgroundDrawableResource())
    }

    open fun isDimDark(): Boolean {
        return false
    }

    abstract fun backgroundDrawableResource(): Int
}
