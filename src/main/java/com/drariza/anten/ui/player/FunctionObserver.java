/*
 * Adapts a Kotlin one-argument function into a LiveData Observer that passes each new value to the
 * function. Equality and hash code follow the wrapped function, so two wrappers around the same
 * function count as the same observer, for example when it is removed.
 */
package com.drariza.anten.ui.player;

import kotlin.Function;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

final class FunctionObserver<T> implements Observer<T>, FunctionAdapter {

    private final Function1 function;

    FunctionObserver(Function1<? super T, Unit> function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @NonNull
    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(T value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        // Any Observer that is also a FunctionAdapter compares by its delegate, whatever its
        // class.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            equal = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            equal = false;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
