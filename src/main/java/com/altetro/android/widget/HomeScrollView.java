/*
 * A NestedScrollView that tells its callback, on every scroll change, whether the vertical offset
 * is past 400 pixels.
 */
package com.altetro.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class HomeScrollView extends NestedScrollView {

    public HomeScrollView(@NonNull Context context) {
        super(context);
    }

    public HomeScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface ToTopCallback {
        void onVisibilityChanged(boolean visible);
    }

    /**
     * While this is null, no reports are made.
     */
    public ToTopCallback callback;

    public void setCallback(ToTopCallback callback) {
        this.callback = callback;
    }

    public ToTopCallback getCallback() {
        return callback;
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (callback != null) {
            // Called on every scroll step, not only when the answer flips, so the callback gets
            // repeated equal values; at exactly 400 it reports false.
            callback.onVisibilityChanged(t > 400);
        }
    }
}
