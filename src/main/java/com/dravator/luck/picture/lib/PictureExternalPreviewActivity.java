/*
 * Pages through the images of a media list passed in the start intent, one full-screen page per
 * item over a black background, and closes on a tap on any page. onCreate reads the list and the
 * start index from the intent and builds the pager in code. The nested adapter creates an image
 * view per page, loads the item's useful path into it with Glide, and gives each view the tap
 * listener that finishes the activity.
 */
package com.dravator.luck.picture.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.dravator.luck.picture.lib.config.PictureConfig;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the images of a list of media (extra "previewSelectList"), one per page, starting at
 * "position"; a tap closes it.
 */
public class PictureExternalPreviewActivity extends Activity {
    public List<LocalMedia> medias = new ArrayList<>();
    public ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<LocalMedia> list = getIntent().getParcelableArrayListExtra(PictureConfig.EXTRA_PREVIEW_SELECT_LIST);
        // Without the extra the empty list stays, giving a pager with no pages instead of a null
        // list.
        if (list != null) {
            medias = list;
        }
        viewPager = new ViewPager(this);
        viewPager.setBackgroundColor(0xFF000000);
        viewPager.setAdapter(new MediaPagerAdapter(this, medias, v -> finish()));
        // The position extra defaults to 0, so a missing index opens the first image.
        viewPager.setCurrentItem(getIntent().getIntExtra(PictureConfig.EXTRA_POSITION, 0));
        setContentView(viewPager);
    }

    /**
     * One page per medium: its (useful) image, fitted to the page.
     */
    public static class MediaPagerAdapter extends PagerAdapter {
        public final Activity activity;
        public final List<LocalMedia> medias;
        public final View.OnClickListener onClick;

        public MediaPagerAdapter(Activity activity, List<LocalMedia> medias, View.OnClickListener onClick) {
            this.activity = activity;
            this.medias = medias;
            this.onClick = onClick;
        }

        @Override
        public int getCount() {
            return medias.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its own image view, as instantiateItem returns it, so a
            // view matches only itself.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(onClick);
            Glide.with(activity).load(medias.get(position).getUsefulPath()).into(imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the image view that instantiateItem added, so removing it undoes
            // exactly that page.
            container.removeView((View) object);
        }
    }
}
