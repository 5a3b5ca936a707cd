/*
 * Declares the view fields and the bindable view model for the fragment_maps layout, plus static
 * factories that inflate that layout or bind an existing view of it. The factories without a
 * component argument fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads call into ViewDataBinding with the fragment_maps layout id and cast
 * the result to this type.
 */
package com.cylanex.dropmaps.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentMapsBinding extends androidx.databinding.ViewDataBinding {

    // Field for all the UI variable in this layout
    public final androidx.appcompat.widget.AppCompatImageView bottomBar;

    public final androidx.appcompat.widget.AppCompatImageButton btnClose;

    public final androidx.appcompat.widget.AppCompatImageView gifForeground;

    public final androidx.appcompat.widget.AppCompatImageView gifShadow;

    public final androidx.appcompat.widget.AppCompatImageView gifView;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @androidx.databinding.Bindable
    protected com.cylanex.dropmaps.ui.activities.main.MainViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class as the number of observable sources a subclass can
     * register; the views are kept as given in public final fields.
     */
    protected FragmentMapsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView bottomBar, 
        androidx.appcompat.widget.AppCompatImageButton btnClose, 
        androidx.appcompat.widget.AppCompatImageView gifForeground, 
        androidx.appcompat.widget.AppCompatImageView gifShadow, 
        androidx.appcompat.widget.AppCompatImageView gifView, 
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
            this.bottomBar = bottomBar;
            this.btnClose = btnClose;
            this.gifForeground = gifForeground;
            this.gifShadow = gifShadow;
            this.gifView = gifView;
            this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable com.cylanex.dropmaps.ui.activities.main.MainViewModel viewModel);
    /**
     * Returns mViewModel, which a subclass assigns in setViewModel; null until then.
     */
    @Nullable
    public com.cylanex.dropmaps.ui.activities.main.MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMapsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMapsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view comes back detached.
        return (FragmentMapsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cylanex.dropmaps.R.layout.fragment_maps, null, false, component);
    }

    @NonNull
    public static FragmentMapsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMapsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root.
        return (FragmentMapsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cylanex.dropmaps.R.layout.fragment_maps, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMapsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMapsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes the fragment_maps layout id so the binding created for view is this layout's
        // type.
        return (FragmentMapsBinding)bind(component, view, com.cylanex.dropmaps.R.layout.fragment_maps);
    }
}
