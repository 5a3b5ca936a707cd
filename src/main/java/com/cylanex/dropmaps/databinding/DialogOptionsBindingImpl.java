/*
 * Connects the dialog_options layout to the isPurchased flag. Setting the flag marks a dirty bit
 * and schedules a rebind; executeBindings later hides the space view when the flag is true and
 * shows it otherwise. The dirty bits in mDirtyFlags are read and cleared under the object's lock,
 * so a setter on one thread and a rebind on another cannot lose a change. Bit 0x1 means the flag
 * changed and bit 0x2 means a full refresh.
 */
package com.cylanex.dropmaps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylanex.dropmaps.BR;
import com.cylanex.dropmaps.R;

public class DialogOptionsBindingImpl extends DialogOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
        // and slot 1 is the space view, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent, 2);
        sViewsWithIds.put(R.id.btn_privacy_policy, 3);
        sViewsWithIds.put(R.id.btn_help, 4);
        sViewsWithIds.put(R.id.btn_terms_of_use, 5);
        sViewsWithIds.put(R.id.btn_subscription_info, 6);
        sViewsWithIds.put(R.id.bottom_bar, 7);
        sViewsWithIds.put(R.id.btn_close, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogOptionsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the space view and the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because the only variable is a plain Boolean and not an
        // observable.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Space) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the root and space views once they have been mapped into their slots.
        this.mboundView0.setTag(null);
        this.space.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so the space visibility is applied even if setIsPurchased
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces the all-ones starting value with the refresh
                // bit alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any dirty bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is rejected by returning false.
        if (BR.isPurchased == variableId) {
            setIsPurchased((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPurchased(@Nullable Boolean IsPurchased) {
        // The field is written before the dirty bit is set, so the scheduled pass reads the new
        // value.
        this.mIsPurchased = IsPurchased;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change before the views are updated.
        notifyPropertyChanged(BR.isPurchased);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the bits under the lock means a change that arrives during the
            // pass sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPurchased = mIsPurchased;
        int viewGoneViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isPurchased)
                boolean androidxDatabindingViewDataBindingSafeUnboxIsPurchased = androidx.databinding.ViewDataBinding.safeUnbox(isPurchased);
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsPurchased) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isPurchased) ? View.GONE : View.VISIBLE
                viewGoneViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsPurchased) ? (View.GONE) : (View.VISIBLE));
        }
        // A flag change (0x1) or a full refresh (0x2) reapplies the visibility; with neither bit
        // set, the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {

            this.space.setVisibility(viewGoneViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
