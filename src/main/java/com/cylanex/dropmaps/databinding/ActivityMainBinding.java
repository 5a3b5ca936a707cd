/*
 * Base binding for the activity_main layout: it holds the five views found by id and the bindable
 * view model, and its static inflate and bind methods build a concrete binding through
 * ViewDataBinding. The short overloads fetch DataBindingUtil's default component and pass it to
 * the deprecated overloads that take a component, so every route ends in inflateInternal or bind
 * with R.layout.activity_main. A subclass's setViewModel stores the model in mViewModel, and
 * getViewModel reads it back.
 */
package com.cylanex.dropmaps.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base binding for the main screen layout; ActivityMainBindingImpl binds the progress bar and the
 * banner container to the view model.
 */
public abstract class ActivityMainBinding extends androidx.databinding.ViewDataBinding {

    // Field for all the UI variable in this layout
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView;

    public final android.widget.FrameLayout bannerLayout;

    public final com.google.android.gms.ads.AdView bannerView;

    public final androidx.fragment.app.FragmentContainerView navHostFragment;

    public final android.widget.ProgressBar progressBar;

    /**
     * Protected so the concrete subclass can write it in setViewModel; the Bindable mark gives it
     * a BR id for change notifications.
     */
    @androidx.databinding.Bindable
    protected com.cylanex.dropmaps.ui.activities.main.MainViewModel mViewModel;

    /**
     * The views arrive in this fixed order from the subclass, which takes them from the mapped
     * view array; _localFieldCount tells ViewDataBinding how many observable fields it must track.
     */
    protected ActivityMainBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView appCompatImageView, 
        android.widget.FrameLayout bannerLayout, 
        com.google.android.gms.ads.AdView bannerView, 
        androidx.fragment.app.FragmentContainerView navHostFragment, 
        android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
            this.appCompatImageView = appCompatImageView;
            this.bannerLayout = bannerLayout;
            this.bannerView = bannerView;
            this.navHostFragment = navHostFragment;
            this.progressBar = progressBar;
    }

    /**
     * The concrete subclass implements this by storing the model and scheduling a rebind; null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable com.cylanex.dropmaps.ui.activities.main.MainViewModel viewModel);
    @Nullable
    public com.cylanex.dropmaps.ui.activities.main.MainViewModel getViewModel() {
        // Returns the model last set, or null before any setViewModel call.
        return mViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the component overload, with DataBindingUtil's default component filled in.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated detached; the activity passes the root to setContentView.
        return (ActivityMainBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cylanex.dropmaps.R.layout.activity_main, null, false, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; a null root needs
        // attachToRoot false.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding class registered for
        // activity_main.
        return (ActivityMainBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cylanex.dropmaps.R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view's layout must be activity_main or binding fails.
        return (ActivityMainBinding)bind(component, view, com.cylanex.dropmaps.R.layout.activity_main);
    }
}
