/*
 * A base bottom sheet dialog that builds its view binding from the subclass's type argument and
 * applies the public sheet settings each time it starts. Callers set the fields before showing,
 * and onStart copies them onto the sheet container and its BottomSheetBehavior. Each show overload
 * first removes this same instance, either with its own commit or inside the given transaction.
 * The listener stored by show(manager, listener) is called from onDismiss.
 */
package com.f.l.y.base.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import com.f.l.y.base.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {
    /**
     * lateinit, so reading it before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
        protected set
    protected val TAG: String? = this::class.simpleName

    /**
     * 初始状态
     */
    var initState = BottomSheetBehavior.STATE_EXPANDED

    /**
     * 底部弹窗的高度，默认为自适应内容
     */
    open var expandHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * 折叠后的显示高度（px）
     */
    var peekHeight = 0

    /**
     * 是否可拖拽
     */
    var isDraggable = true

    /**
     * 是否可以隐藏，同时决定弹窗是否可取消
     */
    var isHideable = true

    /**
     * 是否跳过折叠状态
     */
    var skipCollapsed = true

    var allowBackClose = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the module's sheet style for every subclass. It is set in onCreate, before the
        // dialog is built.
        setStyle(STYLE_NORMAL, R.style.DefaultBottomSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding class comes from the VB type argument of the concrete subclass. The inflater
        // parameter and container are not passed on, so the root is not attached here.
        binding = ViewBindingFactory.getVBFormGenericClass(javaClass, layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog. It would
        // throw if a subclass returned another dialog type.
        val bottomSheetDialog = dialog as BottomSheetDialog
        // If the standard sheet container is not found, its height is left unchanged. With the
        // default WRAP_CONTENT, the sheet sizes to its content.
        bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.layoutParams?.height = expandHeight
        // These settings are reapplied on every onStart. A field changed while the sheet is
        // showing takes effect only at the next start.
        bottomSheetDialog.behavior.state = initState
        bottomSheetDialog.behavior.peekHeight = peekHeight
        bottomSheetDialog.behavior.isDraggable = isDraggable
        bottomSheetDialog.behavior.isHideable = isHideable
        bottomSheetDialog.behavior.skipCollapsed = skipCollapsed
        // Cancelability follows isHideable. With isHideable = false, back and outside touches
        // cannot cancel the sheet.
        bottomSheetDialog.setCancelable(isHideable)
    }

    /**
     * Stores the listener before showing and uses the class simple name as the tag. This overload
     * calls the parent's show directly, not the override below.
     */
    fun show(manager: FragmentManager, listener: BottomSheetDialogListener) {
        removeLastFragmentIfHas(manager, this)
        this.listener = listener
        super.show(manager, this::class.java.simpleName)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        // The removal and the show run in the same caller-supplied transaction, so the instance is
        // removed and re-added in one commit.
        transaction.remove(this)
        return super.show(transaction, tag)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        removeLastFragmentIfHas(manager, this)
        super.show(manager, tag)
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        removeLastFragmentIfHas(manager, this)
        super.showNow(manager, tag)
    }

    private fun removeLastFragmentIfHas(manager: FragmentManager, fragment: Fragment) {
        // Queues a removal of this instance from the given manager with commit(), which runs
        // asynchronously.
        manager.beginTransaction().remove(fragment).commit()
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only dismiss is reported here. The callback fires on every dismissal, including cancel.
        listener?.dismiss()
    }

    var listener: BottomSheetDialogListener? = null

    interface BottomSheetDialogListener {
        fun dismiss()
        /**
         * onSlide and onStateChanged have empty defaults, so an implementer must supply only
         * dismiss.
         */
        fun onSlide(bottomSheet: View, slideOffset: Float) {}
        fun onStateChanged(bottomSheet: View, newState: Int) {}
    }

    /**
     * Null when the dialog has not been created yet or has been released.
     */
    val isShowing
        get() = this.dialog?.isShowing
}
