package com.f.l.y.base.ui

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

/**
 * Creates the binding of a screen, dialog or popup from its generic ViewBinding type argument.
 */
object ViewBindingFactory {

    /**
     * Walks up from [clazz] to the first superclass declared with a ViewBinding type argument (e.g.
     * `BaseFragment<FragmentHomeBinding>`) and calls that binding's static inflate(LayoutInflater).
     */
    @JvmStatic
    fun <VB : ViewBinding> getVBFormGenericClass(clazz: Class<*>, layoutInflater: LayoutInflater): VB {
        var current: Class<*>? = clazz
        while (current != null && current != Any::class.java) {
            val type = current.genericSuperclass
            if (type is ParameterizedType) {
                for (argument in type.actualTypeArguments) {
                    val raw = (if (argument is ParameterizedType) argument.rawType else argument) as? Class<*> ?: continue
                    if (!ViewBinding::class.java.isAssignableFrom(raw)) continue
                    try {
                        @Suppress("UNCHECKED_CAST")
                        return raw.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
                    } catch (e: InvocationTargetException) {
                        // The layout's own inflation error, not the reflective wrapper.
                        throw e.targetException
                    }
                }
            }
            current = current.superclass
        }
        throw IllegalArgumentException("${clazz.name} declares no ViewBinding type argument")
    }
}
