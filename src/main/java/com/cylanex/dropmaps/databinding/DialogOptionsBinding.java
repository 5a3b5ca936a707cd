/*
 * Holds typed references to the views of the dialog_options layout and one nullable Boolean
 * purchase flag. It offers static factories that either inflate that layout or attach to a view
 * that is already inflated. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to its component-taking twin. Those twins end in
 * inflateInternal or the base class bind, both with R.layout.dialog_options. The subclass decides
 * in setIsPurchased what the flag does to the views.
 */
package com.cylanex.dropmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylanex.dropmaps.R;

public abstract class DialogOptionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bottomBar;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatTextView btnHelp;

  @NonNull
  public final AppCompatTextView btnPrivacyPolicy;

  @NonNull
  public final AppCompatTextView btnSubscriptionInfo;

  @NonNull
  public final AppCompatTextView btnTermsOfUse;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final Space space;

  /**
   * Stays null until setIsPurchased runs, so readers must handle null as well as true and false.
   */
  @Bindable
  protected Boolean mIsPurchased;

  /**
   * Receives views the subclass has already located. The fields are final, so each keeps pointing
   * at the same view for the binding's whole life.
   */
  protected DialogOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bottomBar, AppCompatImageButton btnClose, AppCompatTextView btnHelp,
      AppCompatTextView btnPrivacyPolicy, AppCompatTextView btnSubscriptionInfo,
      AppCompatTextView btnTermsOfUse, ConstraintLayout parent, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnSubscriptionInfo = btnSubscriptionInfo;
    this.btnTermsOfUse = btnTermsOfUse;
    this.parent = parent;
    this.space = space;
  }

  /**
   * DialogOptionsBindingImpl stores the value, marks it dirty and schedules a rebind; it does not
   * touch the views at once.
   */
  public abstract void setIsPurchased(@Nullable Boolean isPurchased);

  @Nullable
  public Boolean getIsPurchased() {
    return mIsPurchased;
  }

  /**
   * Following LayoutInflater, attachToRoot true adds the inflated tree to root. With false, root,
   * if given, only supplies layout parameters.
   */
  @NonNull
  public static DialogOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOptionsBinding>inflateInternal(inflater, R.layout.dialog_options, root, attachToRoot, component);
  }

  /**
   * Behaves like a null parent with attachToRoot false, so the caller must place the returned root
   * view itself.
   */
  @NonNull
  public static DialogOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOptionsBinding>inflateInternal(inflater, R.layout.dialog_options, null, false, component);
  }

  /**
   * Expects view to be the root of an inflated dialog_options layout.
   */
  @NonNull
  public static DialogOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning a binding built for R.layout.dialog_options.
    return (DialogOptionsBinding)bind(component, view, R.layout.dialog_options);
  }
}
