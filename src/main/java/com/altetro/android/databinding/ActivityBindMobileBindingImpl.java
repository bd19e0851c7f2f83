/*
 * Concrete binding for the bind-mobile layout. The static table gives each id'd view a slot,
 * mapBindings fills a 10-slot array from the view tree, and the constructor passes those slots to
 * the abstract parent in its field order. It declares no variables and observes no fields. Its
 * dirty flag only records that a rebind was requested, and executeBindings clears that flag
 * without setting any view values.
 */
package com.altetro.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altetro.android.R;

public class ActivityBindMobileBindingImpl extends ActivityBindMobileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the nine ids take slots 1 to 9. That is why mapBindings
        // below is asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.et_mobile, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.tv_get_code, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
        sViewsWithIds.put(R.id.ll_check, 6);
        sViewsWithIds.put(R.id.iv_check, 7);
        sViewsWithIds.put(R.id.tv_protocol_yinsi, 8);
        sViewsWithIds.put(R.id.tv_protocol_shiyong, 9);
    }
    // views
    @NonNull
    private final com.altetro.android.widget.skin.SkinLinearLayout mboundView0;

    public ActivityBindMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and stores each view whose id is in the table at
        // its slot, returning the Object array used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBindMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. Each cast picks a slot by the table: for
        // example bindings[3] is et_code and becomes etCode, while bindings[2] is et_mobile and
        // becomes etMobile.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // The root sits in slot 0 and must be a SkinLinearLayout, or this cast throws. Clearing
        // its tag and calling setRootTag afterwards records this binding on the root view.
        this.mboundView0 = (com.altetro.android.widget.skin.SkinLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x1 under the lock marks one pending rebind. requestRebind then
                // schedules executeBindings through the superclass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock as the writes in invalidateAll and
            // executeBindings, so a concurrent rebind cannot leave a half-seen value.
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
            // Resetting to zero is the only effect of a rebind here. After it, hasPendingBindings
            // reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
