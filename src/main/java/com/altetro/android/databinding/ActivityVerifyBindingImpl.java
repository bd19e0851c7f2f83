/*
 * Implements the verification screen's binding, which has no bound variables and only gathers
 * views into the superclass fields. The static table gives each view that has an id a slot from 1
 * to 14 in the array that mapBindings fills, with the root in slot 0. The private constructor
 * reads those slots back and passes them to the superclass. Dirty-flag bookkeeping stays minimal:
 * invalidateAll marks one bit and requests a rebind, and executeBindings only clears the flags
 * because there is nothing to write into views.
 */
package com.altetro.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.altetro.android.R;

public class ActivityVerifyBindingImpl extends ActivityVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes read in the constructor; for example tv_alipay
        // is stored at 7 and passed on as bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.in_pro, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.rl_id_car, 3);
        sViewsWithIds.put(R.id.tv_id_car, 4);
        sViewsWithIds.put(R.id.tv_id_car_text_unreal, 5);
        sViewsWithIds.put(R.id.rl_alipay, 6);
        sViewsWithIds.put(R.id.tv_alipay, 7);
        sViewsWithIds.put(R.id.tv_alipay_unreal, 8);
        sViewsWithIds.put(R.id.rl_alipay_s, 9);
        sViewsWithIds.put(R.id.tv_alipay2, 10);
        sViewsWithIds.put(R.id.tv_alipay_hasreal, 11);
        sViewsWithIds.put(R.id.rl_id_car_s, 12);
        sViewsWithIds.put(R.id.tv_id_car2, 13);
        sViewsWithIds.put(R.id.tv_id_car_text_hasreal, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root in slot 0 plus the 14 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. The
        // included layout in slot 1 is wrapped in its own binding only when present; otherwise
        // null is passed.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? com.altetro.android.databinding.IncludeProBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables or observable fields to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
