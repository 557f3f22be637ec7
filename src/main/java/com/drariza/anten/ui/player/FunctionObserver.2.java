package com.drariza.anten.ui.player;

import E8.Function;
import E8.Unit;

import Q8.Function1;

import R8.FunctionAdapter;
import R8.Intrinsics;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

/**
 * Adapts a function to a LiveData Observer. Equality and hash follow the wrapped function, so two
 * wrappers around the same function count as the same observer.
 */
final class FunctionObserver<T> implements Observer<T>, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1<? super T, Unit> function) {
        Intrinsics.checkNotNullParameter(function, "function");

        this.function = function;
    }

    @NonNull
    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(T t) {
        function.invoke(t);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another Observer that also exposes a function delegate can be equal to this one.
        if (!(obj instanceof Observer && obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
