/*
 * Fixes BaseQuickAdapter's holder type to BaseViewHolder, so the binders can take any item type
 * through one adapter base.
 */
package com.altetro.android.widget;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class LBaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public LBaseAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }
}
