/*
 * Maps a layout resource id and its tagged root view or views to a generated binding for the Data
 * Binding library. Only remain_time_view is registered. Both getDataBinder overloads look the
 * layout up, check the root tag and build a RemainTimeViewBinding. collectDependencies returns the
 * base adapters mapper so its layouts can be resolved as well.
 */
package com.drariza.android.libs.countdown;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.drariza.android.libs.countdown.databinding.RemainTimeViewBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Translates layout resource ids to internal ids starting at 1. An unregistered layout reads
     * back as 0, which both lookups treat as unknown and answer with null.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.remain_time_view, 1);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int internal_id = layoutIds.get(layoutId);
        if (internal_id > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (internal_id == 1) {
                // The root must carry exactly this tag string; any other non-null tag is rejected
                // instead of being bound.
                if ("layout/remain_time_view_0".equals(tag)) {
                    return new RemainTimeViewBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for remain_time_view is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // With no views there is no root tag to check, so the call returns null instead of
        // failing.
        if (views == null || views.length == 0) {
            return null;
        }
        int internal_id = layoutIds.get(layoutId);
        if (internal_id > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (internal_id == 1) {
                if ("layout/remain_time_view_0".equals(tag)) {
                    return new RemainTimeViewBinding(bindingComponent, views);
                }
                throw new IllegalArgumentException("The tag for remain_time_view is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
