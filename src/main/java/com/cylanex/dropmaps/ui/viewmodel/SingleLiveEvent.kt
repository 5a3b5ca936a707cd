/*
 * LiveData that delivers each set value at most once: setValue raises a pending flag, and the
 * wrapped observer passes a value on only when it can atomically clear that flag.
 */
package com.cylanex.dropmaps.ui.viewmodel

import android.util.Log

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {
  private val mPending = AtomicBoolean(false)

  override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
    if (hasActiveObservers()) {
      Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
    }
    super.observe(
      owner,
      Observer { t: T ->
        if (mPending.compareAndSet(true, false)) {
          observer.onChanged(t)
        }
      })
  }

  @MainThread
  override fun setValue(t: T?) {
    mPending.set(true)
    super.setValue(t)
  }

  @MainThread
  fun call() {
    setValue(null)
  }

  companion object {
    private const val TAG = "SingleLiveEvent"
  }
}
