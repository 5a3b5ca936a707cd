/*
 * Holds typed references to the fifteen views of the fragment_map_data layout and a nullable
 * MainViewModel variable. The views include two buttons, a back image, a recycler list, a view
 * pager, a progress bar, two text views, containers and two plain dividers. It has static
 * factories that inflate the layout or attach to an existing root view. Each overload without a
 * component passes DataBindingUtil's default component to its component-taking twin, and those end
 * in inflateInternal or the base class bind with R.layout.fragment_map_data.
 */
package com.cylanex.dropmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cylanex.dropmaps.R;
import com.cylanex.dropmaps.ui.activities.main.MainViewModel;

public abstract class FragmentMapDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityMapLayoutParent;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatButton btnDownload;

  @NonNull
  public final AppCompatButton btnInstall;

  /**
   * Typed only as View, so no widget-specific methods are available on the dividers without a
   * cast.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayoutCompat layoutButtons;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar suggestionsProgress;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was set last, null included.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * All fifteen views arrive already located by the subclass, in this fixed order. A subclass that
   * passes its slots out of order would store a view in the wrong field, and the cast to each
   * field type would decide whether it fails.
   */
  protected FragmentMapDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityMapLayoutParent, AppCompatImageView appCompatImageView,
      AppCompatImageView btnBack, AppCompatButton btnDownload, AppCompatButton btnInstall,
      View dividerOne, View dividerTwo, FrameLayout frameLayout, LinearLayoutCompat layoutButtons,
      NestedScrollView nestedScroll, RecyclerView recyclerView, ProgressBar suggestionsProgress,
      AppCompatTextView textView, AppCompatTextView tvTitle, ViewPager viewPager) {
    // _localFieldCount is the number of observable fields the subclass may register, and the base
    // class needs it before any field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMapLayoutParent = activityMapLayoutParent;
    this.appCompatImageView = appCompatImageView;
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.btnInstall = btnInstall;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.frameLayout = frameLayout;
    this.layoutButtons = layoutButtons;
    this.nestedScroll = nestedScroll;
    this.recyclerView = recyclerView;
    this.suggestionsProgress = suggestionsProgress;
    this.textView = textView;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * The subclass decides how the model drives the views. The abstract setter lets callers pass a
   * model without knowing the subclass.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Following LayoutInflater, attachToRoot true adds the inflated tree to root. With false, root,
   * if given, only supplies layout parameters.
   */
  @NonNull
  public static FragmentMapDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through data binding, so the result is the binding subclass tied to
    // fragment_map_data.
    return ViewDataBinding.<FragmentMapDataBinding>inflateInternal(inflater, R.layout.fragment_map_data, root, attachToRoot, component);
  }

  /**
   * Same as a null parent with attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentMapDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMapDataBinding>inflateInternal(inflater, R.layout.fragment_map_data, null, false, component);
  }

  /**
   * Expects view to be the root of an inflated fragment_map_data layout.
   */
  @NonNull
  public static FragmentMapDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning a binding built for R.layout.fragment_map_data.
    return (FragmentMapDataBinding)bind(component, view, R.layout.fragment_map_data);
  }
}
