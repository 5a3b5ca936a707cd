/*
 * Abstract binding for a map list item that holds the picture and title views and one bindable
 * imageUrl. The concrete subclass implements setImageUrl, which writes mImageUrl, and getImageUrl
 * reads it back. The overloads without a component fetch DataBindingUtil's default one and
 * delegate to the deprecated overloads that call inflateInternal or bind with
 * R.layout.item_map_data.
 */
package com.cylanex.dropmaps.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base binding for a map list item; the adapter sets the title text itself and the imageUrl
 * variable loads the picture.
 */
public abstract class ItemMapDataBinding extends androidx.databinding.ViewDataBinding {

    // Field for all the UI variable in this layout
    public final androidx.appcompat.widget.AppCompatImageView image;

    /**
     * No variable drives this view, so its text must be set on the field directly.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * Written only through the subclass's setImageUrl, which also triggers the rebind.
     */
    @androidx.databinding.Bindable
    protected String mImageUrl;

    /**
     * The subclass passes slots 1 and 2 of its mapped array in this order.
     */
    protected ItemMapDataBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView image, 
        androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
            this.image = image;
            this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the subclass; null is stored and passed on at the next rebind.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);
    @Nullable
    public String getImageUrl() {
        // Null until setImageUrl is first called.
        return mImageUrl;
    }

    @NonNull
    public static ItemMapDataBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMapDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent; the caller attaches the returned root.
        return (ItemMapDataBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cylanex.dropmaps.R.layout.item_map_data, null, false, component);
    }

    @NonNull
    public static ItemMapDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMapDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The adapter passes attachToRoot false; the RecyclerView attaches the item itself.
        return (ItemMapDataBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cylanex.dropmaps.R.layout.item_map_data, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMapDataBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated item view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMapDataBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view's layout must be item_map_data or binding fails.
        return (ItemMapDataBinding)bind(component, view, com.cylanex.dropmaps.R.layout.item_map_data);
    }
}
