/*
 * Holds typed references to the views of the dialog_rewarded layout: two LinearLayoutCompat
 * containers, a close image, three icon images and an info text. It has no bindable variable, so
 * there is no setter or getter, only the views. Each inflate or bind overload without a component
 * passes DataBindingUtil's default component to its component-taking twin. Those twins end in
 * inflateInternal or the base class bind, both with R.layout.dialog_rewarded.
 */
package com.cylanex.dropmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylanex.dropmaps.R;

public abstract class DialogRewardedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat btnByPremium;

  @NonNull
  public final LinearLayoutCompat btnByRewarded;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView icCrown;

  @NonNull
  public final AppCompatImageView icLook;

  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final AppCompatTextView textInfo;

  /**
   * Stores views the subclass has already located. The fields are final, so each keeps the same
   * view for the binding's life.
   */
  protected DialogRewardedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat btnByPremium, LinearLayoutCompat btnByRewarded, AppCompatImageView btnClose,
      AppCompatImageView icCrown, AppCompatImageView icLook, AppCompatImageView icPlay,
      AppCompatTextView textInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnByPremium = btnByPremium;
    this.btnByRewarded = btnByRewarded;
    this.btnClose = btnClose;
    this.icCrown = icCrown;
    this.icLook = icLook;
    this.icPlay = icPlay;
    this.textInfo = textInfo;
  }

  /**
   * Following LayoutInflater, attachToRoot true adds the new tree to root. With false, root, if
   * given, only lends layout parameters.
   */
  @NonNull
  public static DialogRewardedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardedBinding>inflateInternal(inflater, R.layout.dialog_rewarded, root, attachToRoot, component);
  }

  /**
   * Same as a null parent with attachToRoot false, so the caller must place the returned root
   * view.
   */
  @NonNull
  public static DialogRewardedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRewardedBinding>inflateInternal(inflater, R.layout.dialog_rewarded, null, false, component);
  }

  /**
   * Expects view to be the root of an inflated dialog_rewarded layout.
   */
  @NonNull
  public static DialogRewardedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning a binding built for R.layout.dialog_rewarded.
    return (DialogRewardedBinding)bind(component, view, R.layout.dialog_rewarded);
  }
}
