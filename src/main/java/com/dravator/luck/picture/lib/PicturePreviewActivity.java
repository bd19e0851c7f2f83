package com.dravator.luck.picture.lib;

import android.app.Activity;
import android.view.View;

import java.util.List;

import com.dravator.luck.picture.lib.entity.LocalMedia;

/**
 * Preview of chosen media inside the selector: the same pages as the external preview; tapping a
 * photo closes the preview.
 */
public class PicturePreviewActivity extends PictureExternalPreviewActivity {

    /**
     * The preview's pager adapter; its page taps close the preview.
     */
    public static class SimpleFragmentAdapter extends MediaPagerAdapter {
        public SimpleFragmentAdapter(Activity activity, List<LocalMedia> medias) {
            super(activity, medias, null);
        }

        public static void onPhotoTap(SimpleFragmentAdapter adapter, View view, float x, float y) {
            adapter.activity.onBackPressed();
        }

        public static void onPreviewClick(SimpleFragmentAdapter adapter, View view) {
            adapter.activity.onBackPressed();
        }
    }
}
