/*
 * Concrete binding for the rewarded dialog that maps seven views plus the root and passes them to
 * DialogRewardedBinding's constructor. The layout has no variables, so the dirty-flag cycle has
 * nothing to apply. invalidateAll sets flag 0x1 and requests a rebind, executeBindings clears it,
 * and setVariable accepts any id without storing it.
 */
package com.cylanex.dropmaps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylanex.dropmaps.R;

/**
 * This layout has no variables and no expressions; the dialog wires the clicks itself.
 */
public class DialogRewardedBindingImpl extends DialogRewardedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run 1 to 7 in layout order; slot 0 is the root LinearLayoutCompat.
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.text_info, 2);
        sViewsWithIds.put(R.id.btn_by_premium, 3);
        sViewsWithIds.put(R.id.ic_crown, 4);
        sViewsWithIds.put(R.id.btn_by_rewarded, 5);
        sViewsWithIds.put(R.id.ic_play, 6);
        sViewsWithIds.put(R.id.ic_look, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DialogRewardedBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogRewardedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slots 3, 5, 1,
        // 4, 7, 6, 2, so the two LinearLayoutCompat buttons come first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Kept only here; the base class has no field for the root.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags, set by the field initializer after super
        // returns, with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Reports success for any id although nothing is bound.
            return true;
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
            // Clearing under the lock turns hasPendingBindings false; no view reads the copied
            // flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
