/*
 * Holds typed references to the views of the activity_billing layout plus two bindable variables,
 * a BillingViewModel and an InfoType, for data binding. The static inflate methods build a new
 * view tree from that layout, while bind attaches to a view tree already inflated from it; both
 * end in ViewDataBinding helpers given the layout id from R. Callers store the variables through
 * the abstract setters, which subclasses supply, and read them back through the getters, which
 * return the protected fields.
 */
package com.cylanex.dropmaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylanex.dropmaps.R;
import com.cylanex.dropmaps.model.entities.InfoType;
import com.cylanex.dropmaps.ui.activities.billing.BillingViewModel;

public abstract class ActivityBillingBinding extends ViewDataBinding {

    // region VARIABLES
    @NonNull
    public final AppCompatImageButton btnClose;
    @NonNull
    public final CardView btnPremium;

    /**
     * Written by the subclass setter; stays null until setViewModel is called, so getViewModel can
     * return null.
     */
    @Bindable
    protected BillingViewModel mViewModel;

    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView gifView;
    @NonNull
    public final AppCompatImageView imgGlare;
    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;
    @NonNull
    public final AppCompatTextView textPremium;
    @NonNull
    public final AppCompatTextView textSubBtnPremium;
    @NonNull
    public final AppCompatTextView textSubPremium;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final AppCompatTextView tvPrivacyPolicy;
    @NonNull
    public final AppCompatTextView tvSubscriptionInfo;
    @NonNull
    public final AppCompatTextView tvTermsOfUse;

    /**
     * Follows the same pattern as mViewModel and stays null until setInfoType runs.
     */
    @Bindable
    protected InfoType mInfoType;
    // endregion

    protected ActivityBillingBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull AppCompatImageButton btnClose, @NonNull CardView btnPremium, @NonNull View divider, @NonNull AppCompatImageView gifView, @NonNull AppCompatImageView imgGlare, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull AppCompatTextView textPremium, @NonNull AppCompatTextView textSubBtnPremium, @NonNull AppCompatTextView textSubPremium, @NonNull AppCompatTextView textView, @NonNull AppCompatTextView tvPrivacyPolicy, @NonNull AppCompatTextView tvSubscriptionInfo, @NonNull AppCompatTextView tvTermsOfUse) {
        // The base constructor gets the binding component, root view and count of observed local
        // fields before any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnPremium = btnPremium;
        this.divider = divider;
        this.gifView = gifView;
        this.imgGlare = imgGlare;
        this.linearLayoutCompat = linearLayoutCompat;
        this.textPremium = textPremium;
        this.textSubBtnPremium = textSubBtnPremium;
        this.textSubPremium = textSubPremium;
        this.textView = textView;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvSubscriptionInfo = tvSubscriptionInfo;
        this.tvTermsOfUse = tvTermsOfUse;
    }

    // region GETTERS & SETTERS
    @Nullable
    public BillingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract so a subclass can both store the value and react to the change; the getter above
     * only reads the field.
     */
    public abstract void setViewModel(@Nullable BillingViewModel viewModel);

    @Nullable
    public InfoType getInfoType() {
        return mInfoType;
    }

    public abstract void setInfoType(@Nullable InfoType infoType);

    // endregion

    @NonNull
    public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil so callers need not pass one; root
        // may be null, and attachToRoot follows the usual LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBillingBinding>inflateInternal(inflater, R.layout.activity_billing, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the tree is inflated detached, just as the four-argument overload
        // does with a null root and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false means no parent layout params are applied to the inflated root
        // view.
        return ViewDataBinding.<ActivityBillingBinding>inflateInternal(inflater, R.layout.activity_billing, null, false, component);
    }

    public static ActivityBillingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBillingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_billing, since the base
        // bind resolves the binding by that layout id.
        return (ActivityBillingBinding) bind(component, view, R.layout.activity_billing);
    }
}
