/*
 * Concrete data binding for the bind-mobile layout. sViewsWithIds gives each view id a slot in the
 * array that mapBindings fills, and the constructor hands those slots to the base class in its
 * parameter order. The layout declares no variables or observable fields, so a rebind only clears
 * the dirty flag.
 */
package com.altetro.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altetro.android.R;

public class XcActivityBindMobileBindingImpl extends XcActivityBindMobileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers start at 1 because mapBindings puts the root view in slot 0.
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

  public XcActivityBindMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 10 is one root slot plus nine id slots. A change to the id map must keep
    // this count in step.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private XcActivityBindMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields. The slots are reordered to fit the base parameters: for
    // example bindings[3] is et_code and becomes etCode.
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
    // Slot 0 is the root, cast to SkinLinearLayout; clearing its tag removes the layout tag data
    // binding left on it.
    this.mboundView0 = (com.altetro.android.widget.skin.SkinLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first frame triggers executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only one flag bit is used, since the layout has nothing else to track.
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
      // Returns true for any variable id but stores nothing, because the layout declares no
      // variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Reports no change for any field, so no observed field ever schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags makes hasPendingBindings return false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
