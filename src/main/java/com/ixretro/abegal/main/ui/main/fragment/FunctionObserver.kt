/*
 * Adapts a plain Kotlin function into a LiveData Observer. onChanged passes each value to the
 * function, and equality and hashing go through getFunctionDelegate, so two wrappers around the
 * same function compare equal.
 */
package com.ixretro.abegal.main.ui.main.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override final fun onChanged(value: T) {
        function.invoke(value)
    }

    public override final fun getFunctionDelegate(): kotlin.Function<*> {
        return function as kotlin.Function<*>
    }

    override final fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override final fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
