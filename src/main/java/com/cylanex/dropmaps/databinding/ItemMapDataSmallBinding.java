/*
 * Abstract binding for the small map item, holding the picture and title views and one bindable
 * imageUrl. The concrete subclass implements setImageUrl, which writes mImageUrl, and getImageUrl
 * reads it back. The overloads without a component fetch DataBindingUtil's default one and
 * delegate to the deprecated overloads that call inflateInternal or bind with
 * R.layout.item_map_data_small.
 */
package com.cylanex.dropmaps.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base binding for a small map item (suggestions); the adapter sets the title text itself and
 * the imageUrl variable loads the picture.
 */
public abstract class ItemMapDataSmallBinding extends androidx.databinding.ViewDataBinding {

    // Field for all the UI variable in this layout
    public final androidx.appcompat.widget.AppCompatImageView image;

    /**
     * No variable drives this view, so callers write its text on the field directly.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * Protected so the subclass's setImageUrl can write it; the Bindable mark gives it a BR id.
     */
    @androidx.databinding.Bindable
    protected String mImageUrl;

    /**
     * The concrete subclass supplies both views from its mapped bindings array.
     */
    protected ItemMapDataSmallBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView image, 
        androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
            this.image = image;
            this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the subclass; null is accepted.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);
    @Nullable
    public String getImageUrl() {
        // Returns the last URL set, or null before any call.
        return mImageUrl;
    }

    @NonNull
    public static ItemMapDataSmallBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Detached inflate with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMapDataSmallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the caller must add the returned root to a container.
        return (ItemMapDataSmallBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cylanex.dropmaps.R.layout.item_map_data_small, null, false, component);
    }

    @NonNull
    public static ItemMapDataSmallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMapDataSmallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The adapter passes attachToRoot false; the RecyclerView attaches the item itself.
        return (ItemMapDataSmallBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cylanex.dropmaps.R.layout.item_map_data_small, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMapDataSmallBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated small item view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMapDataSmallBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view's layout must be item_map_data_small or binding fails.
        return (ItemMapDataSmallBinding)bind(component, view, com.cylanex.dropmaps.R.layout.item_map_data_small);
    }
}
