/*
 * Binds the visibility of the main screen's progress bar and banner container to two Boolean
 * LiveData on a MainViewModel. setViewModel and the LiveData observers only set bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits, re-reads
 * only the affected LiveData and maps each value to VISIBLE or GONE. The constructor ends with
 * invalidateAll, so the first pass registers both observers.
 */
package com.cylanex.dropmaps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylanex.dropmaps.BR;
import com.cylanex.dropmaps.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression take slots 3 to 5, after the tagged root,
     * progress bar and banner layout in slots 0 to 2. The 6 passed to mapBindings is the total
     * slot count.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView, 3);
        sViewsWithIds.put(R.id.nav_host_fragment, 4);
        sViewsWithIds.put(R.id.banner_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observer slots: slot 0 is isVisibleProgress and slot 1 is showBanner.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.gms.ads.AdView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.bannerLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed. 0x8 appears in both 0xd and 0xe, so the next
                // pass recomputes both visibilities.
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
            // 0x4 is in both masks, so a new view model moves both observers onto its LiveData and
            // recomputes both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets bit 0x1 and slot 1 sets bit 0x2, but only when fieldId is 0, which means the
        // LiveData value itself changed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisibleProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowBanner((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVisibleProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVisibleProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBanner(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowBanner, int fieldId) {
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
        // Snapshotting and clearing under the lock lets changes that arrive during this pass mark
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowBannerGetValueViewVISIBLEViewGONE = 0;
        int viewModelIsVisibleProgressGetValueViewVISIBLEViewGONE = 0;
        com.cylanex.dropmaps.ui.activities.main.MainViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVisibleProgress = null;
        java.lang.Boolean viewModelIsVisibleProgressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowBanner = null;
        boolean viewModelIsVisibleProgressGetValue1 = false;
        java.lang.Boolean viewModelShowBannerGetValue = null;
        boolean viewModelShowBannerGetValue1 = false;

        // 0xd is 0x8|0x4|0x1 and 0xe is 0x8|0x4|0x2. A showBanner emission (0x2) therefore leaves
        // the progress bar untouched, and the reverse holds for isVisibleProgress.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisibleProgress
                        viewModelIsVisibleProgress = viewModel.isVisibleProgress();
                    }
                    // Passing a null LiveData here removes the observer from whatever was
                    // previously registered in slot 0.
                    updateLiveDataRegistration(0, viewModelIsVisibleProgress);


                    if (viewModelIsVisibleProgress != null) {
                        // read viewModel.isVisibleProgress.getValue()
                        viewModelIsVisibleProgressGetValue = viewModelIsVisibleProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVisibleProgress.getValue())
                    viewModelIsVisibleProgressGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisibleProgressGetValue);
                // The chosen branch is recorded only in the local dirtyFlags copy, using the bits
                // from the flag mapping below. mDirtyFlags itself is not changed.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsVisibleProgressGetValue1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVisibleProgress.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsVisibleProgressGetValueViewVISIBLEViewGONE = ((viewModelIsVisibleProgressGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBanner
                        viewModelShowBanner = viewModel.getShowBanner();
                    }
                    updateLiveDataRegistration(1, viewModelShowBanner);


                    if (viewModelShowBanner != null) {
                        // read viewModel.showBanner.getValue()
                        viewModelShowBannerGetValue = viewModelShowBanner.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBanner.getValue())
                    viewModelShowBannerGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBannerGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelShowBannerGetValue1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBanner.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowBannerGetValueViewVISIBLEViewGONE = ((viewModelShowBannerGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: showBanner holding true gives View.VISIBLE for bannerLayout. False, null or no
        // view model unboxes to false and gives View.GONE, which also removes the view's layout
        // space.
        if ((dirtyFlags & 0xeL) != 0) {

            this.bannerLayout.setVisibility(viewModelShowBannerGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressBar.setVisibility(viewModelIsVisibleProgressGetValueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVisibleProgress
        flag 1 (0x2L): viewModel.showBanner
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewModel.showBanner.getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.showBanner.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isVisibleProgress.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isVisibleProgress.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
