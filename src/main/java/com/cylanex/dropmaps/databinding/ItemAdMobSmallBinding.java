/*
 * Abstract binding for the small native ad item, holding its five views and the title and imageUrl
 * variables. The concrete subclass implements the two setters, which store into mTitle and
 * mImageUrl, and the getters read those fields back. The overloads without a component fetch
 * DataBindingUtil's default one and delegate to the deprecated overloads that call inflateInternal
 * or bind with R.layout.item_ad_mob_small.
 */
package com.cylanex.dropmaps.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base binding for a small native ad item (suggestions), with title and imageUrl variables.
 */
public abstract class ItemAdMobSmallBinding extends androidx.databinding.ViewDataBinding {

    // Field for all the UI variable in this layout
    public final com.google.android.gms.ads.nativead.NativeAdView container;

    /**
     * The subclass hands this view and imageUrl to DataBinderKt.setImageUrl during a rebind.
     */
    public final androidx.appcompat.widget.AppCompatImageView image;

    /**
     * The layout root; the subclass fills it from slot 0 of its bindings array.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout parentLayout;

    public final androidx.appcompat.widget.AppCompatTextView textAd;

    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * Written by the subclass's setTitle; that setter marks no flag, so changing it alone triggers
     * no rebind.
     */
    @androidx.databinding.Bindable
    protected String mTitle;
    /**
     * Written by the subclass's setImageUrl, which also marks it dirty and requests a rebind.
     */
    @androidx.databinding.Bindable
    protected String mImageUrl;

    /**
     * The subclass passes the views in this order from its mapped slots 2, 1, 0, 4 and 3.
     */
    protected ItemAdMobSmallBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        com.google.android.gms.ads.nativead.NativeAdView container, 
        androidx.appcompat.widget.AppCompatImageView image, 
        androidx.constraintlayout.widget.ConstraintLayout parentLayout, 
        androidx.appcompat.widget.AppCompatTextView textAd, 
        androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
            this.container = container;
            this.image = image;
            this.parentLayout = parentLayout;
            this.textAd = textAd;
            this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the subclass; null is accepted and stored as is.
     */
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        // Returns the last value set, or null before any setTitle call.
        return mTitle;
    }
    /**
     * Implemented by the subclass, which stores the URL, marks it dirty and schedules a rebind.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);
    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    @NonNull
    public static ItemAdMobSmallBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Detached inflate with the default component; the caller attaches the root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdMobSmallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent, so layout params from the root tag are not applied until the caller adds the
        // view.
        return (ItemAdMobSmallBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cylanex.dropmaps.R.layout.item_ad_mob_small, null, false, component);
    }

    @NonNull
    public static ItemAdMobSmallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdMobSmallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the caller or a RecyclerView adds the item to root.
        return (ItemAdMobSmallBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cylanex.dropmaps.R.layout.item_ad_mob_small, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAdMobSmallBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdMobSmallBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view's layout must be item_ad_mob_small or binding fails.
        return (ItemAdMobSmallBinding)bind(component, view, com.cylanex.dropmaps.R.layout.item_ad_mob_small);
    }
}
