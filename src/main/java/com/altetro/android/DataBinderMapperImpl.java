/*
 * Supplies the data binding framework's lookup tables for this module: layout ids keyed by tag,
 * binding-resource names keyed by id, and the mappers of dependent libraries. Each lookup falls
 * back to an empty result. getDataBinder returns null in every path, getLayoutId returns 0 for a
 * null or unknown tag, and convertBrIdToString returns null for any id other than 0.
 */
package com.altetro.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout id to a positive value when that layout needs its root tag checked; a missing
     * key reads as 0.
     */
    public static final SparseIntArray tagLayoutIds = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    /**
     * Lists the base adapters library's mapper so that its bindings are consulted as well.
     */
    public List<DataBinderMapper> collectDependencies() {
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // With no entry the value is 0, so the tag check is skipped and null is returned; with an
        // entry, a view without a tag throws.
        int localizedLayoutId = tagLayoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object object = view.getTag();
            if(object == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array yields null without any lookup; otherwise only the first view's
        // tag is checked.
        if(views != null && views.length != 0) {
            int localizedLayoutId = tagLayoutIds.get(layoutId);
            if(localizedLayoutId > 0) {
                Object object = views[0].getTag();
                if(object == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }

            return null;
        } else {
            return null;
        }
    }

    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        } else {
            Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
            // An unmapped tag gives 0, the same as a null tag.
            return tmpVal == null?0:tmpVal.intValue();
        }
    }

    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so only id 0 yields a name, "_all".
        String localVal = InnerBrLookup.brNames.get(localId);
        return localVal;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> brNames = new SparseArray(1);

        static {
            brNames.put(0, "_all");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> layoutIds = new HashMap(0);
    }
}
