package com.dravator.basic.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Subclasses give their layout in getLayoutId and build their UI in initView, which runs on every
 * onCreateView after contentView has been replaced.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public View contentView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        contentView = inflater.inflate(getLayoutId(), container);

        // init view
        initView();

        return contentView;
    }

    public abstract int getLayoutId();

    public abstract void initView();
}
