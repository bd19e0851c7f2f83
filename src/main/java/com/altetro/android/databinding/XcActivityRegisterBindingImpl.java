/*
 * Builds the concrete registration binding. mapBindings walks the inflated tree once into a
 * 10-slot array, and the private constructor casts each slot into the parent's view fields. The
 * one variable, a CommonBean, comes in through setVariable or setAddBean and is stored in
 * mAddBean. executeBindings reads nothing from it and only clears the dirty flag that
 * invalidateAll sets, guarded by a lock on this instance.
 */
package com.altetro.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altetro.android.R;

public class XcActivityRegisterBindingImpl extends XcActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the nine ID'd views take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_mobile, 1);
        sViewsWithIds.put(R.id.et_password, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.tv_get_code, 4);
        sViewsWithIds.put(R.id.tv_register, 5);
        sViewsWithIds.put(R.id.ll_protocol, 6);
        sViewsWithIds.put(R.id.iv_protocol, 7);
        sViewsWithIds.put(R.id.tv_protocol_yinsi, 8);
        sViewsWithIds.put(R.id.tv_protocol_shiyong, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public XcActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private XcActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: etCode is slot 3,
        // etMobile slot 1 and etPassword slot 2, matching sViewsWithIds. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 holds the root RelativeLayout from mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once it has been mapped.
        this.mboundView0.setTag(null);
        // Links this binding to root so lookups on that view return this instance.
        setRootTag(root);
        // Replaces the all-ones starting flag with a single bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is bit 0x2. setAddBean sets no flag, so after this pass a new bean
                // alone does not mark the binding dirty.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings; any
            // nonzero bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ID 1 is handled, and its value is cast to CommonBean, so a different type throws
        // ClassCastException. Any other ID returns false, signalling that the variable does not
        // belong to this layout.
        if (1 == variableId) {
            setAddBean((com.altetro.android.bean.CommonBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddBean(@Nullable com.altetro.android.bean.CommonBean AddBean) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mAddBean = AddBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads mAddBean, so a pass only clears the flags and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
