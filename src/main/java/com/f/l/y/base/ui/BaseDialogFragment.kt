/*
 * 没有标题栏的居中对话框基类。It inflates the binding from the subclass's type argument and picks a dimmed or
 * plain style once in onCreate. In onStart, it sizes the window from screen fractions given by the
 * subclass and sets the window background.
 */
package com.f.l.y.base.ui

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.f.l.y.base.R

/**
 * 没有HeadBar的对话框
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    lateinit var binding: VB
        protected set
    protected val TAG: String? = this::class.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read only in onCreate, so an overriding value is fixed for the life of this instance.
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
        val dm: DisplayMetrics = resources.displayMetrics;
        // Width is always a fraction of the screen: 0.8 on a 1080 px screen gives 864. For height,
        // 0.5 on a 2000 px screen gives 1000. A value of -2 (WRAP_CONTENT) is passed through
        // unscaled.
        dialog?.window?.setLayout((dm.widthPixels * widthParams()).toInt(), (if (heightParams() <= 0) heightParams() else dm.heightPixels * heightParams()).toInt());
        //设置窗口背景
        dialog?.window?.setBackgroundDrawableResource(backgroundDrawableResource())
    }

    open fun isDimDark(): Boolean {
        return false
    }

    /**
     *  宽占屏幕的比例
     */
    abstract fun widthParams(): Float

    /**
     *  高占屏幕的比例，不大于0时直接作为高度值使用
     */
    abstract fun heightParams(): Float

    /**
     * A drawable resource id, applied to the window after it is sized.
     */
    abstract fun backgroundDrawableResource(): Int
}
