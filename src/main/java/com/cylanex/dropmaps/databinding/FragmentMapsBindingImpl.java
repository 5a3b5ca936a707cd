/*
 * Binds a maps screen to MainViewModel by observing its anyData and showGifs LiveData under local
 * ids 0 and 1. The first feeds the recycler view and the second the GIF image view, while
 * close-button clicks go to onClickSettings. Each change sets a bit in mDirtyFlags (0x1 anyData,
 * 0x2 showGifs, 0x4 view model, 0x8 full refresh). executeBindings takes and clears these bits
 * under the lock and redoes only the matching reads and view updates.
 */
package com.cylanex.dropmaps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylanex.dropmaps.BR;
import com.cylanex.dropmaps.R;
import com.cylanex.dropmaps.generated.callback.OnClickListener;

public class FragmentMapsBindingImpl extends FragmentMapsBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 6 hold views with ids but no expressions; slots 0 to 3 are the root, gifView,
        // recyclerView and btnClose, as the casts below show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gif_shadow, 4);
        sViewsWithIds.put(R.id.gif_foreground, 5);
        sViewsWithIds.put(R.id.bottom_bar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback8;

    public FragmentMapsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMapsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData sources can be observed at once, under local ids 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.btnClose.setTag(null);
        this.gifView.setTag(null);
        // The root ConstraintLayout is kept in a private field because the base class declares no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        // Sets bit 0x8, which lies inside every mask in executeBindings, so the first pass reads
        // both sources and attaches the close listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 already selects every block.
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

    @Override
    public void setViewModel(@Nullable com.cylanex.dropmaps.ui.activities.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both read masks (0xd and 0xe), so a new view model re-reads and
            // re-registers both LiveData but leaves the close listener alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases must match the ids passed to updateLiveDataRegistration, 0 for anyData and 1 for
        // showGifs; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnyData((androidx.lifecycle.LiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 1 :
                return onChangeViewModelShowGifs((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnyData(androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> ViewModelAnyData, int fieldId) {
        // Only a whole-value change (field id 0), the kind a LiveData update reports, sets bit 0x1
        // and returns true to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowGifs(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelShowGifs, int fieldId) {
        // Same rule, setting bit 0x2 for the GIF list.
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
        // Copying and clearing under the lock means a change during the pass sets fresh bits and
        // gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List viewModelShowGifsValue = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> viewModelAnyData = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelShowGifs = null;
        com.cylanex.dropmaps.ui.activities.main.MainViewModel viewModel = mViewModel;
        java.util.List viewModelAnyDataValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is anyData (0x1), view model (0x4) or full refresh (0x8); for example, a
            // showGifs-only change (0x2) gives 0x2 & 0xd = 0, so the list is left untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.anyData
                    viewModelAnyData = null;
                    // read viewModel.anyData::getValue()
                    viewModelAnyDataValue = null;

                if (viewModel != null) {
                    // read viewModel.anyData
                    viewModelAnyData = viewModel.getAnyData();
                }
                // With no view model this passes null, which drops the old observer for id 0.
                updateLiveDataRegistration(0, viewModelAnyData);


                if (viewModelAnyData != null) {
                    // read viewModel.anyData::getValue()
                    viewModelAnyDataValue = viewModelAnyData.getValue();
                }
            }
            // 0xe is showGifs (0x2), view model or full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.showGifs
                    viewModelShowGifs = null;
                    // read viewModel.showGifs::getValue()
                    viewModelShowGifsValue = null;

                if (viewModel != null) {
                    // read viewModel.showGifs
                    viewModelShowGifs = viewModel.getShowGifs();
                }
                updateLiveDataRegistration(1, viewModelShowGifs);


                if (viewModelShowGifs != null) {
                    // read viewModel.showGifs::getValue()
                    viewModelShowGifsValue = viewModelShowGifs.getValue();
                }
            }
        }
        // Only invalidateAll sets 0x8, so later data changes never attach the close listener
        // again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnClose.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A missing view model, LiveData or value reaches setPlayGifs as null.
            com.cylanex.dropmaps.ui.viewmodel.DataBinderKt.setPlayGifs(this.gifView, viewModelShowGifsValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.cylanex.dropmaps.ui.viewmodel.DataBinderKt.setAnyList(this.recyclerView, viewModelAnyDataValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.cylanex.dropmaps.ui.activities.main.MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model the close click is ignored; otherwise onClickSettings is called.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickSettings();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.anyData
        flag 1 (0x2L): viewModel.showGifs
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
