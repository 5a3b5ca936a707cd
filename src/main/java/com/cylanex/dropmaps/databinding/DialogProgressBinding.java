/*
 * Abstract binding for dialog_progress that holds a circular progress view and its text label for
 * the dialog to update directly. The overloads without a component fetch DataBindingUtil's default
 * one and delegate to the deprecated overloads, which call inflateInternal or bind with
 * R.layout.dialog_progress. The concrete subclass supplies the two views through the constructor.
 */
package com.cylanex.dropmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylanex.dropmaps.R;
import com.github.lzyzsd.circleprogress.CircleProgress;

/**
 * Binding for dialog_progress. It exposes the progress circle and its text; there is no variable.
 */
public abstract class DialogProgressBinding extends ViewDataBinding {
  /**
   * Circular progress view from the circleprogress library; nothing in this class sets its value.
   */
  @NonNull
  public final CircleProgress progressBar;

  @NonNull
  public final AppCompatTextView textProgress;

  /**
   * The concrete subclass passes the two views in this order, taken from its mapped slots.
   */
  protected DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgress progressBar, AppCompatTextView textProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.textProgress = textProgress;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding class registered for dialog_progress and returns it
    // typed.
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached; the dialog passes the root to setContentView.
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, null, false, component);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_progress; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from dialog_progress.
    return (DialogProgressBinding)bind(component, view, R.layout.dialog_progress);
  }
}
