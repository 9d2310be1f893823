/*
 * A base popup window. Its constructor sets a transparent background, clipping and outside-touch
 * handling, then inflates the binding from the subclass's type argument as its content. Optional
 * callbacks run after showAtLocation and after dismiss.
 */
package com.f.l.y.base.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.viewbinding.ViewBinding

abstract class BasePopupWindows<VB : ViewBinding>(private val context: Context) : PopupWindow(context) {
    protected var binding: VB

    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)).apply {
            isClippingEnabled = true
            isOutsideTouchable = true
        }
        // Inflated in init, so binding is ready as soon as the constructor returns.
        binding = ViewBindingFactory.getVBFormGenericClass(javaClass, LayoutInflater.from(context))
        contentView = binding.root
    }

    /**
     * Empty by default. Only showAtLocation triggers show, because the other PopupWindow show
     * methods are not overridden here.
     */
    private var show: () -> Unit = {}
    private var onDismiss: () -> Unit = {}

    fun setListener(show: () -> Unit, dismiss: () -> Unit) {
        this.show = show
        this.onDismiss = dismiss

    }

    fun getContext(): Context {
        return context
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        show.invoke()
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after the window is removed, on each dismiss call.
        onDismiss.invoke()
    }
}
