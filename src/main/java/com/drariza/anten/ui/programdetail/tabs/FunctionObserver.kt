/*
 * Adapts a plain Kotlin lambda into a LiveData Observer, passing each emitted value to it
 * unchanged.
 */
package com.drariza.anten.ui.programdetail.tabs

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {

  override fun onChanged(value: T) {
    function(value)
  }

}
