/*
 * Binds the billing screen's views to a BillingViewModel and an InfoType variable, keeping a bit
 * set of pending changes in mDirtyFlags. Setters and LiveData change callbacks only set bits and
 * request a rebind. executeBindings later snapshots and clears those bits under the object lock,
 * re-reads just the affected LiveData, moves observers onto them and pushes the values into the
 * views. Five click listeners are built once in the constructor and route every tap through
 * _internalCallbackOnClick, which reads the current view model at click time. The constructor ends
 * with invalidateAll, so the first pass attaches the listeners and fills every view.
 */
package com.cylanex.dropmaps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylanex.dropmaps.BR;
import com.cylanex.dropmaps.R;

/**
 * Implements the callback Listener so each per-view OnClickListener can hand its numeric source id
 * back to this object.
 */
public class ActivityBillingBindingImpl extends ActivityBillingBinding implements com.cylanex.dropmaps.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts views that have an id but no binding expression into fixed slots 11 to 14 of the
     * bindings array, after the tagged views in slots 0 to 10. mapBindings fills the array from
     * this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_premium, 11);
        sViewsWithIds.put(R.id.img_glare, 12);
        sViewsWithIds.put(R.id.linearLayoutCompat, 13);
        sViewsWithIds.put(R.id.divider, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * There is one listener per source id: 1 is the close button, 2 the premium row, 3 terms of
     * use, 4 subscription info and 5 privacy policy. Each one forwards its id to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public ActivityBillingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the total number of binding slots: eleven tagged views (0 to 10) plus the four
        // id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBillingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData observer slots. It matches the local field ids 0 to 5 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tags that held the markers used to locate these views while mapping.
        this.btnClose.setTag(null);
        this.gifView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.textPremium.setTag(null);
        this.textSubBtnPremium.setTag(null);
        this.textSubPremium.setTag(null);
        this.textView.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvSubscriptionInfo.setTag(null);
        this.tvTermsOfUse.setTag(null);
        // Ties this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.cylanex.dropmaps.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.cylanex.dropmaps.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.cylanex.dropmaps.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.cylanex.dropmaps.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.cylanex.dropmaps.generated.callback.OnClickListener(this, 1);
        // This call must come after the listeners are created, because the 0x100 pass in
        // executeBindings is what attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, so the all-ones initial value of
                // mDirtyFlags never reaches executeBindings. 0x100 is part of every mask there, so
                // the next pass re-reads all six LiveData and re-attaches the listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x40 set by infoType alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored.
        if (BR.infoType == variableId) {
            setInfoType((com.cylanex.dropmaps.model.entities.InfoType) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cylanex.dropmaps.ui.activities.billing.BillingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfoType(@Nullable com.cylanex.dropmaps.model.entities.InfoType InfoType) {
        this.mInfoType = InfoType;
        synchronized(this) {
            // 0x40 appears in none of the executeBindings masks, so a new infoType changes no
            // view. It is read only when a click is handled.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.infoType);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.cylanex.dropmaps.ui.activities.billing.BillingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every property mask, so a new view model makes the next pass fetch all
            // six LiveData from it and move the observers onto them.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 textInfo, 1
        // selectedInfoType, 2 gifUrl, 3 textSubPremium, 4 textSubButtonPremium, 5 textPremium. The
        // boolean result tells the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextInfo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedInfoType((androidx.lifecycle.LiveData<com.cylanex.dropmaps.model.entities.InfoType>) object, fieldId);
            case 2 :
                return onChangeViewModelGifUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTextSubPremium((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTextSubButtonPremium((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTextPremium((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextInfo(androidx.lifecycle.LiveData<java.lang.String> ViewModelTextInfo, int fieldId) {
        // fieldId 0 means the LiveData value itself changed, and bit 0x1 stands for textInfo. The
        // handlers below follow the same pattern with bits 0x2, 0x4, 0x8, 0x10 and 0x20 for slots
        // 1 to 5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedInfoType(androidx.lifecycle.LiveData<com.cylanex.dropmaps.model.entities.InfoType> ViewModelSelectedInfoType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGifUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelGifUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextSubPremium(androidx.lifecycle.LiveData<java.lang.String> ViewModelTextSubPremium, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextSubButtonPremium(androidx.lifecycle.LiveData<java.lang.String> ViewModelTextSubButtonPremium, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextPremium(androidx.lifecycle.LiveData<java.lang.String> ViewModelTextPremium, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A change that arrives while the views are
        // being updated therefore sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextInfoGetValue = null;
        com.cylanex.dropmaps.model.entities.InfoType viewModelSelectedInfoTypeGetValue = null;
        boolean viewModelIsPrivacyPolicy = false;
        boolean viewModelIsSubscriptionInfo = false;
        java.lang.String viewModelGifUrlGetValue = null;
        com.cylanex.dropmaps.ui.activities.billing.BillingViewModel viewModel = mViewModel;
        boolean viewModelIsTermsOfUse = false;
        java.lang.String viewModelTextSubPremiumGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTextSubPremium = null;
        java.lang.String viewModelTextPremiumGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTextSubButtonPremium = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGifUrl = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTextPremium = null;
        java.lang.String viewModelTextSubButtonPremiumGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTextInfo = null;
        androidx.lifecycle.LiveData<com.cylanex.dropmaps.model.entities.InfoType> viewModelSelectedInfoType = null;

        // 0x1bf is every bit except 0x40. Each inner mask is 0x180 (view model or invalidate all)
        // plus one LiveData bit. For example, a textPremium emission sets only 0x20, so only the
        // 0x1a0 block runs and only textPremium's text is reset.
        if ((dirtyFlags & 0x1bfL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textInfo
                        viewModelTextInfo = viewModel.getTextInfo();
                    }
                    // Registering even when the LiveData is null drops the observer from whatever
                    // LiveData was previously in slot 0, for example after the view model is set
                    // to null.
                    updateLiveDataRegistration(0, viewModelTextInfo);


                    // With no view model or no LiveData, the value stays null and the text view is
                    // given null text.
                    if (viewModelTextInfo != null) {
                        // read viewModel.textInfo.getValue()
                        viewModelTextInfoGetValue = viewModelTextInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedInfoType
                        viewModelSelectedInfoType = viewModel.getSelectedInfoType();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedInfoType);


                    // A null selected value, or no view model, leaves all three flags below false,
                    // so no link is underlined. Otherwise at most one flag matches its enum
                    // constant by identity.
                    if (viewModelSelectedInfoType != null) {
                        // read viewModel.selectedInfoType.getValue()
                        viewModelSelectedInfoTypeGetValue = viewModelSelectedInfoType.getValue();
                    }


                    // read viewModel.selectedInfoType.getValue() == com.cylanex.dropmaps.model.entities.InfoType.TERMS_OF_USE
                    viewModelIsTermsOfUse = (viewModelSelectedInfoTypeGetValue) == (com.cylanex.dropmaps.model.entities.InfoType.TERMS_OF_USE);
                    // read viewModel.selectedInfoType.getValue() == com.cylanex.dropmaps.model.entities.InfoType.PRIVACY_POLICY
                    viewModelIsPrivacyPolicy = (viewModelSelectedInfoTypeGetValue) == (com.cylanex.dropmaps.model.entities.InfoType.PRIVACY_POLICY);
                    // read viewModel.selectedInfoType.getValue() == com.cylanex.dropmaps.model.entities.InfoType.SUBSCRIPTION_INFO
                    viewModelIsSubscriptionInfo = (viewModelSelectedInfoTypeGetValue) == (com.cylanex.dropmaps.model.entities.InfoType.SUBSCRIPTION_INFO);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gifUrl
                        viewModelGifUrl = viewModel.getGifUrl();
                    }
                    // gifUrl uses observer slot 2, so its emissions set bit 0x4 and rerun only the
                    // 0x184 blocks.
                    updateLiveDataRegistration(2, viewModelGifUrl);


                    if (viewModelGifUrl != null) {
                        // read viewModel.gifUrl.getValue()
                        viewModelGifUrlGetValue = viewModelGifUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textSubPremium
                        viewModelTextSubPremium = viewModel.getTextSubPremium();
                    }
                    updateLiveDataRegistration(3, viewModelTextSubPremium);


                    if (viewModelTextSubPremium != null) {
                        // read viewModel.textSubPremium.getValue()
                        viewModelTextSubPremiumGetValue = viewModelTextSubPremium.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textSubButtonPremium
                        viewModelTextSubButtonPremium = viewModel.getTextSubButtonPremium();
                    }
                    updateLiveDataRegistration(4, viewModelTextSubButtonPremium);


                    if (viewModelTextSubButtonPremium != null) {
                        // read viewModel.textSubButtonPremium.getValue()
                        viewModelTextSubButtonPremiumGetValue = viewModelTextSubButtonPremium.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textPremium
                        viewModelTextPremium = viewModel.getTextPremium();
                    }
                    updateLiveDataRegistration(5, viewModelTextPremium);


                    if (viewModelTextPremium != null) {
                        // read viewModel.textPremium.getValue()
                        viewModelTextPremiumGetValue = viewModelTextPremium.getValue();
                    }
            }
        }
        // Listeners are attached only on the invalidate-all pass. Because they read mViewModel
        // when clicked, a later setViewModel call needs no re-attach.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnClose.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.tvPrivacyPolicy.setOnClickListener(mCallback5);
            this.tvSubscriptionInfo.setOnClickListener(mCallback4);
            this.tvTermsOfUse.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // setPlayGif receives the current URL, which is null when there is no view model or no
            // value.
            com.cylanex.dropmaps.ui.viewmodel.DataBinderKt.setPlayGif(this.gifView, viewModelGifUrlGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPremium, viewModelTextPremiumGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubBtnPremium, viewModelTextSubButtonPremiumGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubPremium, viewModelTextSubPremiumGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelTextInfoGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Exactly the flags computed in the 0x182 block are applied here, so changing the
            // selected type re-evaluates all three links together.
            com.cylanex.dropmaps.ui.viewmodel.DataBinderKt.underlineText(this.tvPrivacyPolicy, viewModelIsPrivacyPolicy);
            com.cylanex.dropmaps.ui.viewmodel.DataBinderKt.underlineText(this.tvSubscriptionInfo, viewModelIsSubscriptionInfo);
            com.cylanex.dropmaps.ui.viewmodel.DataBinderKt.underlineText(this.tvTermsOfUse, viewModelIsTermsOfUse);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Each case reads
        // mViewModel at click time and does nothing while it is null.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.cylanex.dropmaps.ui.activities.billing.BillingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickBtnClose();
                }
                break;
            }
            case 2: {
                // viewModel
                com.cylanex.dropmaps.ui.activities.billing.BillingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickBtnPremium();
                }
                break;
            }
            // Ids 3 to 5 pass fixed InfoType constants rather than the infoType variable, so the
            // tapped link alone decides the type sent to onClickInfoType.
            case 5: {
                // infoType
                com.cylanex.dropmaps.model.entities.InfoType infoType = mInfoType;
                // viewModel
                com.cylanex.dropmaps.ui.activities.billing.BillingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickInfoType(com.cylanex.dropmaps.model.entities.InfoType.PRIVACY_POLICY);
                }
                break;
            }
            case 4: {
                // infoType
                com.cylanex.dropmaps.model.entities.InfoType infoType = mInfoType;
                // viewModel
                com.cylanex.dropmaps.ui.activities.billing.BillingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickInfoType(com.cylanex.dropmaps.model.entities.InfoType.SUBSCRIPTION_INFO);
                }
                break;
            }
            case 3: {
                // infoType
                com.cylanex.dropmaps.model.entities.InfoType infoType = mInfoType;
                // viewModel
                com.cylanex.dropmaps.ui.activities.billing.BillingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickInfoType(com.cylanex.dropmaps.model.entities.InfoType.TERMS_OF_USE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
