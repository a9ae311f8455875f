/*
 * Maps three layout resources to their data-binding classes and back. getDataBinder turns a layout
 * ID into a local code through layoutCodes, checks the root view's tag, and builds the matching
 * binding. getLayoutId goes the other way, from tag to layout ID, through InnerLayoutIdLookup.
 * Both tables must list the same layouts and tag strings. collectDependencies adds the
 * baseAdapters mapper.
 */
package com.lansarix.uilibrary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.uilibrary.R;
import com.lansarix.uilibrary.databinding.ActivityShapeBindingImpl;
import com.lansarix.uilibrary.databinding.ActivityWikiWebBindingImpl;
import com.lansarix.uilibrary.databinding.DialogBaseCenterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the UI library's data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * SparseIntArray.get yields 0 for an absent key, so the codes start at 1 and 0 means the
     * layout is not handled here.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(3);

    static {
        layoutCodes.put(R.layout.activity_shape, 1);
        layoutCodes.put(R.layout.activity_wiki_web, 2);
        layoutCodes.put(R.layout.dialog_base_center, 3);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutCodes.get(layoutId);
        // An unknown layout falls through to the null return, not an exception.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A handled layout whose root has no tag fails at once rather than returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // Example: activity_shape maps to code 1, and the tag must equal
                    // "layout/activity_shape_0" exactly, or IllegalArgumentException follows.
                    if("layout/activity_shape_0".equals(tag)) {
                        return new ActivityShapeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_shape is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/activity_wiki_web_0".equals(tag)) {
                        return new ActivityWikiWebBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wiki_web is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/dialog_base_center_0".equals(tag)) {
                        return new DialogBaseCenterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_base_center is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives 0, like a null tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root layouts are not supported here, so this always returns null.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localizedId) {
        // Only BR ID 0 has a name, "_all"; every other ID gives null.
        return localizedId == 0 ? "_all" : null;
    }

    public static class InnerLayoutIdLookup {
        /**
         * These keys must match the tag strings checked in getDataBinder.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/activity_shape_0", R.layout.activity_shape);
            sKeys.put("layout/activity_wiki_web_0", R.layout.activity_wiki_web);
            sKeys.put("layout/dialog_base_center_0", R.layout.dialog_base_center);
        }
    }
}
