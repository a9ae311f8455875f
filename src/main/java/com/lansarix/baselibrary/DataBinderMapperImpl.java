/*
 * Resolves this library's four data-binding layouts to their binding classes. getLayoutId turns a
 * view tag into a layout resource id through InnerLayoutIdLookup.sKeys. getDataBinder takes a
 * layout id, maps it through layoutCodes to a small code, checks the root view's tag, then builds
 * the matching binding. collectDependencies adds the baseAdapters mapper alongside this one. Both
 * tables are filled from R.layout in static initializers, so each layout must appear in both with
 * the same tag.
 */
package com.lansarix.baselibrary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.baselibrary.R;
import com.lansarix.baselibrary.databinding.ActivityInstallAppBindingImpl;
import com.lansarix.baselibrary.databinding.LayoutActivityImmersiveBindingImpl;
import com.lansarix.baselibrary.databinding.LayoutActivityViewpagerBindingImpl;
import com.lansarix.baselibrary.databinding.LayoutBaseParallaxBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the base library's data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
     * layout id is not one of these four.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(4);

    static {
        layoutCodes.put(R.layout.activity_install_app, 1);
        layoutCodes.put(R.layout.layout_activity_immersive, 2);
        layoutCodes.put(R.layout.layout_activity_viewpager, 3);
        layoutCodes.put(R.layout.layout_base_parallax, 4);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.layout_base_parallax gives 4, while any unregistered layout id
        // gives 0 and falls through to return null.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view with no tag throws rather than returning null, since the tag is what confirms
            // which layout the view came from.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its exact tag string; any other tag throws
            // IllegalArgumentException naming the received value.
            switch(localizedLayoutId) {
                case  1: {
                    if("layout/activity_install_app_0".equals(tag)) {
                        return new ActivityInstallAppBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_install_app is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/layout_activity_immersive_0".equals(tag)) {
                        return new LayoutActivityImmersiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_activity_immersive is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/layout_activity_viewpager_0".equals(tag)) {
                        return new LayoutActivityViewpagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_activity_viewpager is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/layout_base_parallax_0".equals(tag)) {
                        return new LayoutBaseParallaxBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_base_parallax is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in layoutCodes.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, and so does an unknown tag, because the map lookup returns null and
        // is not unboxed.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This mapper never builds a binding from several root views; it always returns null.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localizedId) {
        // Only BR id 0 has a name here, "_all"; every other id gives null.
        return localizedId == 0 ? "_all" : null;
    }

    /**
     * Reverse of layoutCodes: each tag string maps to its layout resource id, which getLayoutId
     * returns.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/activity_install_app_0", R.layout.activity_install_app);
            sKeys.put("layout/layout_activity_immersive_0", R.layout.layout_activity_immersive);
            sKeys.put("layout/layout_activity_viewpager_0", R.layout.layout_activity_viewpager);
            sKeys.put("layout/layout_base_parallax_0", R.layout.layout_base_parallax);
        }
    }
}
