/*
 * A base fragment that builds its view binding from the subclass's type argument. It runs
 * initView, initObserver and initData in that order each time its view is created. A lazy hook
 * runs on the first resume only. popBackStack pops the activity's fragment stack, or falls back to
 * the activity's back press when that stack is empty.
 */
package com.f.l.y.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.f.l.y.common.tools.Logger

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB
        protected set
    protected val TAG: String? = this::class.simpleName

    /**
     * Kept on the instance and never reset, so recreating the view after a back-stack return does
     * not rerun the lazy hook.
     */
    private var isFirstLoad = true

    open fun onLazyLoadBaseResume() {}

    abstract fun initView()

    abstract fun initObserver()

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ViewBindingFactory.getVBFormGenericClass(javaClass, layoutInflater)
        binding.root.let { return it }
    }

    /**
     * Runs on every view creation, so a fragment restored from the back stack calls all three init
     * methods again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            onLazyLoadBaseResume()
            isFirstLoad = false
        }
    }

    fun popBackStack() {
        val backStackEntryCount = requireActivity().supportFragmentManager.backStackEntryCount
        Logger.d(TAG, "popBackStack = $backStackEntryCount")
        // With zero entries there is nothing to pop, so the activity handles back instead. This
        // may finish the activity.
        if (backStackEntryCount < 1) {
            requireActivity().onBackPressed()
        } else {
            // Pops synchronously on the activity's manager, not this fragment's parent manager.
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }
    }
}
