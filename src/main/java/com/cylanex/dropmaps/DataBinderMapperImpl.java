/*
 * Turns inflated layout roots into generated binding objects, and converts layout tags and
 * bindable-property ids to and from their string forms. A static sparse table maps each of
 * thirteen R.layout ids to a local constant from 1 to 13, and getDataBinder switches on that
 * constant. It builds a binding only when the root view's tag matches the "_0" tag string for that
 * layout. getLayoutId does the reverse, from tag string to R.layout id, using a map held in a
 * nested class. convertBrIdToString uses a second nested class that maps BR ids to names. Both
 * maps are built during class initialization, the first time their nested class is used.
 */
package com.cylanex.dropmaps;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylanex.dropmaps.databinding.ActivityBillingBindingImpl;
import com.cylanex.dropmaps.databinding.ActivityMainBindingImpl;
import com.cylanex.dropmaps.databinding.ActivitySplashBindingImpl;
import com.cylanex.dropmaps.databinding.DialogOptionsBindingImpl;
import com.cylanex.dropmaps.databinding.DialogProgressBindingImpl;
import com.cylanex.dropmaps.databinding.DialogRewardedBindingImpl;
import com.cylanex.dropmaps.databinding.FragmentInfoBindingImpl;
import com.cylanex.dropmaps.databinding.FragmentMapDataBindingImpl;
import com.cylanex.dropmaps.databinding.FragmentMapsBindingImpl;
import com.cylanex.dropmaps.databinding.ItemAdMobBindingImpl;
import com.cylanex.dropmaps.databinding.ItemAdMobSmallBindingImpl;
import com.cylanex.dropmaps.databinding.ItemMapDataBindingImpl;
import com.cylanex.dropmaps.databinding.ItemMapDataSmallBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYBILLING = 1;
    private static final int LAYOUT_ACTIVITYMAIN = 2;
    private static final int LAYOUT_ACTIVITYSPLASH = 3;
    private static final int LAYOUT_DIALOGOPTIONS = 4;
    private static final int LAYOUT_DIALOGPROGRESS = 5;
    private static final int LAYOUT_DIALOGREWARDED = 6;
    private static final int LAYOUT_FRAGMENTINFO = 7;
    private static final int LAYOUT_FRAGMENTMAPDATA = 8;
    private static final int LAYOUT_FRAGMENTMAPS = 9;
    private static final int LAYOUT_ITEMADMOB = 10;
    private static final int LAYOUT_ITEMADMOBSMALL = 11;
    private static final int LAYOUT_ITEMMAPDATA = 12;
    private static final int LAYOUT_ITEMMAPDATASMALL = 13;
    /**
     * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and a 0
     * result means the layout id is not one of these thirteen; the capacity of 13 matches the
     * number of puts below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing, LAYOUT_ACTIVITYBILLING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_options, LAYOUT_DIALOGOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rewarded, LAYOUT_DIALOGREWARDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_data, LAYOUT_FRAGMENTMAPDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maps, LAYOUT_FRAGMENTMAPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad_mob, LAYOUT_ITEMADMOB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad_mob_small, LAYOUT_ITEMADMOBSMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_data, LAYOUT_ITEMMAPDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_data_small, LAYOUT_ITEMMAPDATASMALL);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.item_map_data maps to 12, while an unregistered layout id yields 0
        // and skips straight to returning null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A registered layout must have a root tag; a missing tag throws here instead of
            // returning null, so it is not treated like an unknown layout.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag "layout/<name>_0" for its layout, and any other
            // tag throws IllegalArgumentException naming the received tag; e.g. constant 12 with
            // tag "layout/item_map_data_0" builds an ItemMapDataBindingImpl.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYBILLING:
                    if ("layout/activity_billing_0".equals(tag)) {
                        return new ActivityBillingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_billing is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYMAIN:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYSPLASH:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                case LAYOUT_DIALOGOPTIONS:
                    if ("layout/dialog_options_0".equals(tag)) {
                        return new DialogOptionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_options is invalid. Received: " + tag);
                case LAYOUT_DIALOGPROGRESS:
                    if ("layout/dialog_progress_0".equals(tag)) {
                        return new DialogProgressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
                case LAYOUT_DIALOGREWARDED:
                    if ("layout/dialog_rewarded_0".equals(tag)) {
                        return new DialogRewardedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rewarded is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTINFO:
                    if ("layout/fragment_info_0".equals(tag)) {
                        return new FragmentInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTMAPDATA:
                    if ("layout/fragment_map_data_0".equals(tag)) {
                        return new FragmentMapDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_map_data is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTMAPS:
                    if ("layout/fragment_maps_0".equals(tag)) {
                        return new FragmentMapsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_maps is invalid. Received: " + tag);
                case LAYOUT_ITEMADMOB:
                    if ("layout/item_ad_mob_0".equals(tag)) {
                        return new ItemAdMobBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ad_mob is invalid. Received: " + tag);
                case LAYOUT_ITEMADMOBSMALL:
                    if ("layout/item_ad_mob_small_0".equals(tag)) {
                        return new ItemAdMobSmallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ad_mob_small is invalid. Received: " + tag);
                case LAYOUT_ITEMMAPDATA:
                    if ("layout/item_map_data_0".equals(tag)) {
                        return new ItemMapDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_map_data is invalid. Received: " + tag);
                case LAYOUT_ITEMMAPDATASMALL:
                    if ("layout/item_map_data_small_0".equals(tag)) {
                        return new ItemMapDataSmallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_map_data_small is invalid. Received: " + tag);
                // The lookup only holds values 1 to 13, and each has a case above, so this branch
                // only falls through to null.
                default:
                    break;
            }
        }
        // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This multi-view overload never builds a binding. It returns null for a null or empty
        // array, for an unregistered layout, or when views[0] already has a tag. Only a registered
        // layout whose first view has no tag reaches the throw below.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as a tag that is not in the map.
        if (tag == null) {
            return 0;
        }
        // This is the first access to InnerLayoutIdLookup.sKeys, which runs that class's static
        // initializer once. Its keys must stay identical to the tag strings checked in
        // getDataBinder.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        if (tmpVal != null) {
            return tmpVal;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that was never put, so ids outside 0 to 5 give
        // null.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Holds the tag-to-layout map in its own class so that the map is only built when getLayoutId
     * first runs. The JVM runs a class initializer once, before any other thread can read sKeys.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys;

        private InnerLayoutIdLookup() {
        }

        static {
            // Filled in a local map, with room for all 13 tag strings, before being published.
            HashMap<String, Integer> tempKeys = new HashMap<>(13);
            tempKeys.put("layout/activity_billing_0", R.layout.activity_billing);
            tempKeys.put("layout/activity_main_0", R.layout.activity_main);
            tempKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            tempKeys.put("layout/dialog_options_0", R.layout.dialog_options);
            tempKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
            tempKeys.put("layout/dialog_rewarded_0", R.layout.dialog_rewarded);
            tempKeys.put("layout/fragment_info_0", R.layout.fragment_info);
            tempKeys.put("layout/fragment_map_data_0", R.layout.fragment_map_data);
            tempKeys.put("layout/fragment_maps_0", R.layout.fragment_maps);
            tempKeys.put("layout/item_ad_mob_0", R.layout.item_ad_mob);
            tempKeys.put("layout/item_ad_mob_small_0", R.layout.item_ad_mob_small);
            tempKeys.put("layout/item_map_data_0", R.layout.item_map_data);
            tempKeys.put("layout/item_map_data_small_0", R.layout.item_map_data_small);
            // Assigned only after all thirteen entries are in place, so sKeys is never seen partly
            // filled.
            sKeys = tempKeys;
        }
    }

    /**
     * Maps each BR constant back to its field name; the entries must match BR's values 0 to 5 one
     * for one.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys;

        private InnerBrLookup() {
        }

        static {
            // Capacity 6 matches the six BR constants put below.
            SparseArray<String> tempKeys = new SparseArray<>(6);
            tempKeys.put(BR._all, "_all");
            tempKeys.put(BR.imageUrl, "imageUrl");
            tempKeys.put(BR.infoType, "infoType");
            tempKeys.put(BR.isPurchased, "isPurchased");
            tempKeys.put(BR.title, "title");
            tempKeys.put(BR.viewModel, "viewModel");
            sKeys = tempKeys;
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Holds exactly one dependency, so the list starts with a capacity of 1.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // The fully qualified name is needed because the library's mapper class has the same
        // simple name as this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
