/*
 * A fragment with no view that dismisses LoadingDialog's shared dialog when its view is destroyed,
 * but only if it was built with a listener. The no-argument constructor, which Android uses when
 * recreating fragments, leaves listener null.
 */
package com.altetro.android.widget.loaddialog;

import androidx.fragment.app.Fragment;

public class LifecycleFragment extends Fragment {

    public final LifecycleListener listener;

    public LifecycleFragment() {
        listener = null;
    }

    public LifecycleFragment(LifecycleListener listener) {
        this.listener = listener;
    }

    public interface LifecycleListener {

    }


    @Override
    public final void onDestroyView() {
        if (listener != null) {
            try {
                LoadingDialog.dismissDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroyView();
    }
}
