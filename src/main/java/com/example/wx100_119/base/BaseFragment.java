/*
 * Subclasses supply only a layout id and override the hooks they need, and every hook does nothing
 * by default. rootView and context are set before the first hook runs, so every hook can use both.
 */
package com.example.wx100_119.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Inflates getLayoutId, then calls initView, initData and initListener on the new view.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    protected Context context;
    protected View rootView;

    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        context = getActivity();
        initView(rootView);
        initData(rootView);
        initListener(rootView);
        return rootView;
    }

    protected void initView(View rootView) {
    }

    protected void initData(View rootView) {
    }

    protected void initListener(View rootView) {
    }

    @Override
    public void onClick(View v) {
    }
}
