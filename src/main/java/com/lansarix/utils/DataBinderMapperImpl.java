/*
 * Answers every binding lookup with nothing and refers callers on through one dependency mapper.
 */
package com.lansarix.utils;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The utils library's mapper: it has no data-binding layouts of its own, so it finds no binding
 * and only hands on the library mapper it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Both getDataBinder overloads return null for any layout id, so no binding ever comes from
     * this mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Every tag maps to 0, which is not a valid resource id.
        return 0;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new dependency mapper is built on each call; capacity 1 matches the single entry.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localizedId) {
        return null;
    }
}
