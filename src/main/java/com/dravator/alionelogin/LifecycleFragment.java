/*
 * Headless fragment whose view destruction dismisses the shared LoadingDialog, but only when it
 * was created with a listener. The no-argument constructor, which Android uses to recreate
 * fragments, leaves the listener null, so a recreated fragment does not dismiss.
 */
package com.dravator.alionelogin;

import androidx.fragment.app.Fragment;

/**
 * activity生命周期监听 fragment使用
 */
public class LifecycleFragment extends Fragment {
    public final LifecycleListener listener;

    public LifecycleFragment() {
        this.listener = null;
    }

    @Override
    public final void onDestroyView() {
        if (listener != null) {
            try {
                LoadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroyView();
    }

    public interface LifecycleListener {
    }

    public LifecycleFragment(LifecycleListener listener) {
        this.listener = listener;
    }
}
