/*
 * Binds fragment_info to a MainViewModel. The title shows the model's label LiveData and the body
 * text shows its textInfo LiveData; a click on the back button calls the model's
 * onCallBackPressed. Setting the model or a LiveData change sets a bit in mDirtyFlags and leads to
 * executeBindings, which refreshes only the views whose bits are set. The bits are 0x1 for a label
 * change, 0x2 for a textInfo change, 0x4 for a new model and 0x8 for a full refresh. The bits are
 * read and cleared under the object's lock.
 */
package com.cylanex.dropmaps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylanex.dropmaps.BR;
import com.cylanex.dropmaps.generated.callback.OnClickListener;

public class FragmentInfoBindingImpl extends FragmentInfoBinding implements com.cylanex.dropmaps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id map, every view is found through its tag. The slots are root 0, body text
        // 1, back button 2 and title 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback6;

    public FragmentInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local field 0 is the label LiveData and 1 is the textInfo LiveData,
        // registered during executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears each view's tag once the view has been mapped into its slot.
        this.btnBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones starting value with the refresh bit alone. That
                // bit also makes the first pass attach the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.cylanex.dropmaps.ui.activities.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cylanex.dropmaps.ui.activities.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the numbers passed to updateLiveDataRegistration. A true result
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTextInfo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelLabel, int fieldId) {
        // Only field id 0 marks the label dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextInfo(androidx.lifecycle.LiveData<java.lang.String> ViewModelTextInfo, int fieldId) {
        // Same rule as the label, but it sets bit 0x2 so only the body text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelLabel = null;
        java.lang.String viewModelTextInfoObservableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTextInfo = null;
        java.lang.String viewModelLabelObservableGetValue = null;
        com.cylanex.dropmaps.ui.activities.main.MainViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is label (0x1), new model (0x4) or refresh (0x8). Example: the label emits,
            // so the flags are 0x1, and 0x1 & 0xd is not zero, so the title is recomputed, while
            // 0x1 & 0xe is zero, so the body text is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.getLabel();
                    }
                    // Runs even when the model is null, so registration with null drops the
                    // observer from the previous LiveData.
                    updateLiveDataRegistration(0, viewModelLabel);


                    if (viewModelLabel != null) {
                        // read viewModel.label.getValue()
                        viewModelLabelObservableGetValue = viewModelLabel.getValue();
                    }
            }
            // Mask 0xe is textInfo (0x2), new model (0x4) or refresh (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textInfo
                        viewModelTextInfo = viewModel.getTextInfo();
                    }
                    // Same rule as field 0: passing null releases any previous textInfo observer.
                    updateLiveDataRegistration(1, viewModelTextInfo);


                    if (viewModelTextInfo != null) {
                        // read viewModel.textInfo.getValue()
                        viewModelTextInfoObservableGetValue = viewModelTextInfo.getValue();
                    }
            }
        }
        // The listener never changes, so it is set only on a full refresh and not on every text
        // update.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnBack.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The value is null when the model or its LiveData is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelTextInfoObservableGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelLabelObservableGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.cylanex.dropmaps.ui.activities.main.MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The sourceId is not checked, because only one listener, with id 1, sends clicks here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCallBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
