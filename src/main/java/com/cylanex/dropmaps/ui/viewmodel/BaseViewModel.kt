/*
 * Base for view models that hold RxJava subscriptions: subclasses pass each one to run, and all of
 * them are disposed when the view model is cleared.
 */
package com.cylanex.dropmaps.ui.viewmodel

import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel : ViewModel() {
  private val disposables = CompositeDisposable()

  override fun onCleared() {
    super.onCleared()
    disposables.clear()
  }

  protected fun run(disposable: Disposable) {
    disposables.add(disposable)
  }
}
