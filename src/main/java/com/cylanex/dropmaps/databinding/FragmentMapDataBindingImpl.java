/*
 * Binds a map-detail screen to a MainViewModel. The constructor maps fifteen view slots from the
 * inflated layout, hands them to the base class and schedules a first full pass. Each LiveData the
 * view model exposes (current map data, label, suggestions) is observed under its own local id,
 * and a change to one sets one bit in mDirtyFlags; setViewModel and invalidateAll set broader
 * bits. executeBindings takes and clears those bits under the object lock, re-reads only the
 * sources whose bits are set, and pushes the results into the title, description, image pager,
 * suggestion list and progress bar, while back-button clicks reach the view model through
 * _internalCallbackOnClick.
 */
package com.cylanex.dropmaps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylanex.dropmaps.BR;
import com.cylanex.dropmaps.R;
import com.cylanex.dropmaps.generated.callback.OnClickListener;

public class FragmentMapDataBindingImpl extends FragmentMapDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions take slots 7 to 14, after slots 0 to 6
        // used by the bound views; the private constructor casts each slot to a fixed view type,
        // so changing a number here means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView, 7);
        sViewsWithIds.put(R.id.frameLayout, 8);
        sViewsWithIds.put(R.id.nested_scroll, 9);
        sViewsWithIds.put(R.id.divider_one, 10);
        sViewsWithIds.put(R.id.divider_two, 11);
        sViewsWithIds.put(R.id.layout_buttons, 12);
        sViewsWithIds.put(R.id.btn_download, 13);
        sViewsWithIds.put(R.id.btn_install, 14);
    }
    // listeners
    private final View.OnClickListener mCallback7;

    public FragmentMapDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the slot count, one more than the highest index used (14 for btn_install), and
        // the array mapBindings returns feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMapDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is how many LiveData sources can be observed at once, matching the local ids 0, 1
        // and 2 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Resets the tags that marked the views with binding expressions, which mapBindings used
        // to locate them.
        this.activityMapLayoutParent.setTag(null);
        this.btnBack.setTag(null);
        this.recyclerView.setTag(null);
        this.suggestionsProgress.setTag(null);
        this.textView.setTag(null);
        this.tvTitle.setTag(null);
        this.viewPager.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Runs only after every view field is set, so the first pass can touch all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough because it is inside every mask in
                // executeBindings (0x19, 0x1a, 0x1c), and it is the only bit that attaches the
                // back listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, even a single LiveData bit, until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout has no such variable.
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
        // Bit 0x8 is in all three read masks, so a new view model makes the next pass re-read and
        // re-register every LiveData, but the back listener (bit 0x10) is not attached again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, so these cases must stay in
        // step with ids 0, 1 and 2 in executeBindings; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentMapData((androidx.lifecycle.LiveData<com.cylanex.dropmaps.model.entities.MapData>) object, fieldId);
            case 1 :
                return onChangeViewModelLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSuggestions((androidx.lifecycle.LiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentMapData(androidx.lifecycle.LiveData<com.cylanex.dropmaps.model.entities.MapData> ViewModelCurrentMapData, int fieldId) {
        // Field id 0 means the whole value changed, which is how a LiveData update arrives; only
        // then is bit 0x1 set and true returned, so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelLabel, int fieldId) {
        // Same rule as for map data, setting bit 0x2 so the next pass refreshes only the title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestions(androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> ViewModelSuggestions, int fieldId) {
        // Bit 0x4 selects the suggestion list and the progress bar in the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared together under the lock, so a change that arrives while
        // views are being updated sets fresh bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentMapDataDescription = null;
        boolean viewModelSuggestionsSizeInt0 = false;
        androidx.lifecycle.LiveData<com.cylanex.dropmaps.model.entities.MapData> viewModelCurrentMapData = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> viewModelSuggestions = null;
        com.cylanex.dropmaps.model.entities.MapData viewModelCurrentMapDataValue = null;
        com.cylanex.dropmaps.ui.activities.main.MainViewModel viewModel = mViewModel;
        java.util.List viewModelCurrentMapDataPreview = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLabel = null;
        java.lang.String viewModelLabelValue = null;
        java.util.List viewModelSuggestionsValue = null;
        int viewModelSuggestionsInt0 = 0;
        int viewModelSuggestionsIsNotEmptyViewGoneViewVisible = 0;

        // 0x1f covers bits 0 to 4; if none is set, no source is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is map data (0x1), view model (0x8) or full refresh (0x10); for example, a
            // label-only change (0x2) gives 0x2 & 0x19 = 0, so map data is neither re-read nor
            // re-applied.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.currentMapData
                    viewModelCurrentMapData = null;
                    // read viewModel.currentMapData::getValue()
                    viewModelCurrentMapDataValue = null;

                if (viewModel != null) {
                    // read viewModel.currentMapData
                    viewModelCurrentMapData = viewModel.getCurrentMapData();
                }
                // Moves the observer for local id 0 onto this LiveData; with no view model it
                // passes null, which drops the old observer.
                updateLiveDataRegistration(0, viewModelCurrentMapData);


                if (viewModelCurrentMapData != null) {
                    // read viewModel.currentMapData::getValue()
                    viewModelCurrentMapDataValue = viewModelCurrentMapData.getValue();
                }


                // With no view model, no LiveData or no current value, description and preview
                // stay null and are still passed to the text view and pager.
                if (viewModelCurrentMapDataValue != null) {
                    // read viewModel.currentMapData::getValue().description
                    viewModelCurrentMapDataDescription = viewModelCurrentMapDataValue.getDescription();
                    // read viewModel.currentMapData::getValue().preview
                    viewModelCurrentMapDataPreview = viewModelCurrentMapDataValue.getPreview();
                }
            }
            // 0x1a is label (0x2), view model or full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.label
                    viewModelLabel = null;
                    // read viewModel.label::getValue()
                    viewModelLabelValue = null;

                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                }
                updateLiveDataRegistration(1, viewModelLabel);


                if (viewModelLabel != null) {
                    // read viewModel.label::getValue()
                    viewModelLabelValue = viewModelLabel.getValue();
                }
            }
            // 0x1c is suggestions (0x4), view model or full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.suggestions
                    viewModelSuggestions = null;
                    // read viewModel.suggestions::getValue()
                    viewModelSuggestionsValue = null;
                    // read viewModel.suggestions::getValue().size()
                    viewModelSuggestionsInt0 = 0;
                    // read viewModel.suggestions::getValue().size() > 0
                    viewModelSuggestionsSizeInt0 = false;

                if (viewModel != null) {
                    // read viewModel.suggestions
                    viewModelSuggestions = viewModel.getSuggestions();
                }
                updateLiveDataRegistration(2, viewModelSuggestions);


                if (viewModelSuggestions != null) {
                    // read viewModel.suggestions::getValue()
                    viewModelSuggestionsValue = viewModelSuggestions.getValue();
                }


                // A null list counts as size 0, the same as an empty one.
                if (viewModelSuggestionsValue != null) {
                    // read viewModel.suggestions::getValue().size()
                    viewModelSuggestionsInt0 = viewModelSuggestionsValue.size();
                }


                // read (viewModel.suggestions::getValue().size()) > (0)
                viewModelSuggestionsSizeInt0 = ((viewModelSuggestionsInt0) > (0));
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelSuggestionsSizeInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (viewModel.suggestions::getValue().size()) > (0) ? View.GONE : View.VISIBLE
                    viewModelSuggestionsIsNotEmptyViewGoneViewVisible = viewModelSuggestionsSizeInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // Only invalidateAll sets 0x10, so data changes and a new view model never attach the back
        // listener again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnBack.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.cylanex.dropmaps.ui.viewmodel.DataBinderKt.setAnyList(this.recyclerView, viewModelSuggestionsValue);
            // The progress bar hides once the list has entries and shows while it is empty or
            // missing; for example, three suggestions give GONE and a null view model gives
            // VISIBLE.
            this.suggestionsProgress.setVisibility(viewModelSuggestionsIsNotEmptyViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelCurrentMapDataDescription);
            com.cylanex.dropmaps.ui.viewmodel.DataBinderKt.setPagerImages(this.viewPager, viewModelCurrentMapDataPreview);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelLabelValue);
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



        // With no view model set, a back click does nothing; otherwise it calls onCallBackPressed.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCallBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentMapData
        flag 1 (0x2L): viewModel.label
        flag 2 (0x4L): viewModel.suggestions
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.suggestions.size > 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.suggestions.size > 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
