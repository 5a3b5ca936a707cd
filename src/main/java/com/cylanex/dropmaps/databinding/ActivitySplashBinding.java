/*
 * Abstract binding for the splash layout that holds four image views and the app-name text for the
 * activity to animate. Each inflate and bind overload without a component fetches
 * DataBindingUtil's default one and calls the deprecated overload that takes it, which ends in
 * inflateInternal or bind with R.layout.activity_splash. The concrete subclass maps the views and
 * passes them to the constructor.
 */
package com.cylanex.dropmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylanex.dropmaps.R;

/**
 * Binding for activity_splash. It exposes the animated views only and has no bindable variable.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView batBackLeft;

  @NonNull
  public final AppCompatImageView batBackRight;

  @NonNull
  public final AppCompatImageView batLeft;

  @NonNull
  public final AppCompatImageView batRight;

  @NonNull
  public final AppCompatTextView tvAppName;

  /**
   * Parameters follow the subclass's mapped slots 1 to 5; the base class keeps no bindable
   * variable, so the subclass passes 0 for _localFieldCount.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView batBackLeft, AppCompatImageView batBackRight, AppCompatImageView batLeft,
      AppCompatImageView batRight, AppCompatTextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batBackLeft = batBackLeft;
    this.batBackRight = batBackRight;
    this.batLeft = batLeft;
    this.batRight = batRight;
    this.tvAppName = tvAppName;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; with root null, attachToRoot must be false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument lets inflateInternal return the right type without a cast.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached; the activity passes the root to setContentView.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view) {
    // For a view that was inflated earlier; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for activity_splash; the cast holds only for a view of that
    // layout.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
