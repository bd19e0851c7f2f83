// Stand-in for PhotoView (chrisbanes, not served here): told where a PhotoView was tapped.
package com.github.chrisbanes.photoview;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
