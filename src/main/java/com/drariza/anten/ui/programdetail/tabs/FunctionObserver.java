/*
 * Adapts a ClickCallback to a LiveData Observer: each onChanged value is passed to the callback's
 * invoke, and equality follows the wrapped callback.
 */
package com.drariza.anten.ui.programdetail.tabs;

import lang.Function;
import jvm.FunctionAdapter;
import jvm.Intrinsics;

import functions.ClickCallback;

import androidx.lifecycle.Observer;

final class FunctionObserver implements Observer, FunctionAdapter {
  private final ClickCallback function;

  FunctionObserver(ClickCallback function) {
    this.function = function;
  }

  @Override
  public final Function getFunctionDelegate(){
    return this.function;
  }

  @Override
  public final void onChanged(Object value) {
    this.function.invoke(value);
  }

  @Override
  public final boolean equals(Object other) {
    // Any Observer that is also a FunctionAdapter matches when its delegate equals this one, so
    // two wrappers around one callback are equal and hash alike.
    if (other instanceof Observer && other instanceof FunctionAdapter) {
      return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return this.getFunctionDelegate().hashCode();
  }

}
