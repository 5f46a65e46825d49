/*
 * Adapts a one-argument Kotlin function into a LiveData Observer and forwards every emitted value
 * to it. Equality and hashing use the wrapped function, so adapters built around one lambda match
 * each other.
 */
package com.ixretro.abegal.main.ui.main.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MainPagerDeviceFragmentObserver(private val function: Function1<*, Unit>) :
    Observer<Any?>, FunctionAdapter {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        (function as Function1<Any?, Unit>).invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Based on the delegate, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
