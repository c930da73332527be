/*
 * Abstract base for an item binding that declares no views or variables of its own and only passes
 * its arguments on to ViewDataBinding.
 */
package com.example.wx100_119.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BgaAdapterItemDatabindingDummyBinding extends ViewDataBinding {

    public BgaAdapterItemDatabindingDummyBinding(Object bindingComponent, View root,
        int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
