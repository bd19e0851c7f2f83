/*
 * Builds the bottom tabs of a ViewPager on top of MagicIndicator's CommonNavigatorAdapter:
 * getCount and getTitleView supply one CommonPagerTitleView per FootListBean, and getIndicator
 * supplies none. Each tab's own selection callbacks recolor its name and swap its icon through
 * loadNavIcon. loadNavIcon turns an icon url into a file inside the theme's nav icon folder and
 * picks a loader by file type. The public static APNG and GIF loaders can also be called from
 * elsewhere. APNG goes through showApng, and GIF goes through Glide with a GifLoopListener that
 * sets the loop count once the drawable is ready.
 */
package com.dravator.basic.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.main.CustomTitleUtil;
import com.dravator.basic.main.databinding.ItemFootNavBinding;
import com.linecorp.apng.ApngDrawable;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;

/**
 * Bottom-tab navigator: one tab per footList entry, its icon over its name, a tap selects that page.
 * Also loads the animated tab and channel icons (APNG, GIF) with a loop count, 0 meaning endless.
 */
public class FootNavAdapter extends CommonNavigatorAdapter {
    /**
     * Read by getCount and getTitleView; a null list gives a count of zero.
     */
    public final List<FootListBean> footList;
    /**
     * The pager that a tap on a tab moves.
     */
    public final ViewPager viewPager;

    public FootNavAdapter(List<FootListBean> footList, ViewPager viewPager) {
        this.footList = footList;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return footList == null ? 0 : footList.size();
    }

    /**
     * A tab shows its name under its icon: the theme's icon, and logoTwo while the tab is selected,
     * both read from the files the theme downloaded to its nav icon folder.
     */
    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // Each call inflates a fresh binding, and the listener below captures it, so a tab's
        // callbacks change only that tab's own views.
        FootListBean foot = footList.get(index);
        ItemFootNavBinding item = ItemFootNavBinding.inflate(LayoutInflater.from(context));
        item.tvFootName.setText(foot.getName());
        // With no icon url the icon view is hidden, and loadNavIcon also returns early on an empty
        // url.
        item.ivFootIcon.setVisibility(TextUtils.isEmpty(foot.getIcon()) ? View.GONE : View.VISIBLE);
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        titleView.setContentView(item.getRoot());
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int position, int totalCount) {
                // If logoTwo is empty the selected state reuses the normal icon; only the name
                // color then marks the tab as selected.
                item.tvFootName.setTextColor(AppThemeInstance.getInstance().getAppThemeColor());
                loadNavIcon(item.ivFootIcon, TextUtils.isEmpty(foot.getLogoTwo()) ? foot.getIcon() : foot.getLogoTwo());
            }

            @Override
            public void onDeselected(int position, int totalCount) {
                // A deselected tab always gets a fixed opaque grey, whatever the theme color is.
                item.tvFootName.setTextColor(0xFF666666);
                loadNavIcon(item.ivFootIcon, foot.getIcon());
            }

            // onLeave and onEnter are left empty, so nothing blends while the pager is swiped; the
            // tab changes only when the selection changes.
            @Override
            public void onLeave(int position, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onEnter(int position, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });
        // Passing false jumps straight to the page without the smooth-scroll animation.
        titleView.setOnClickListener(v -> viewPager.setCurrentItem(index, false));
        return titleView;
    }

    /**
     * The icon file of a theme icon url in the nav icon folder: APNG and GIF play once, others
     * show as they are.
     */
    public static void loadNavIcon(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Only the last path segment is kept: "a/b/home.png" gives "home.png", and a url with no
        // '/' gives lastIndexOf -1 + 1 = 0, so the whole string is kept.
        String name = url.substring(url.lastIndexOf('/') + 1);
        String path = AppThemeInstance.getInstance().getNavIconPath() + File.separator + name;
        // The APNG test runs first, on the full path; the GIF test runs only after it fails, and
        // on the bare name.
        if (CustomTitleUtil.INSTANCE.isApngFile(path)) {
            loadApngFromFile(imageView, path, 1);
        } else if (CustomTitleUtil.INSTANCE.isGifPath(name)) {
            // Passing the bare name with fromResource false makes loadGifWithGlide rebuild the
            // same path inside the nav icon folder.
            loadGifWithGlide(imageView, name, imageView.getContext(), false, 1);
        } else {
            // Any other type is loaded straight from the file, with no loop handling.
            Glide.with(imageView).load(new File(path)).into(imageView);
        }
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null means no indicator is drawn under the tabs.
        return null;
    }

    public static void loadApngFromFile(ImageView imageView, String path, int loopCount) {
        // try-with-resources closes the stream once decoding ends; any exception, such as a
        // missing file, is logged and the view keeps its current image.
        try (InputStream stream = new FileInputStream(new File(path))) {
            showApng(imageView, ApngDrawable.Companion.decode(stream), loopCount);
        } catch (Exception e) {
            Logger.logDefault(e, "FootNavAdapter apng file " + path);
        }
    }

    public static void loadApngFromResource(Context context, ImageView imageView, int resId, int loopCount) {
        try {
            showApng(imageView, ApngDrawable.Companion.decode(context.getResources(), resId), loopCount);
        } catch (Exception e) {
            Logger.logDefault(e, "FootNavAdapter apng resource " + resId);
        }
    }

    /**
     * The loop count is set before start, so it already applies to the first playback.
     */
    private static void showApng(ImageView imageView, ApngDrawable drawable, int loopCount) {
        drawable.setLoopCount(loopCount);
        imageView.setImageDrawable(drawable);
        drawable.start();
    }

    /**
     * name is a mipmap or drawable name when fromResource is true, else an icon file name in the
     * theme's nav icon folder.
     */
    public static void loadGifWithGlide(ImageView imageView, String name, Context context, boolean fromResource, int loopCount) {
        // Holds either an Integer resource id or a File; Glide accepts both models.
        Object source;
        if (fromResource) {
            // When the mipmap lookup returns 0, the drawable lookup runs next under the same name.
            int id = ResourceUtil.getMipmapId(context, name);
            if (id == 0) {
                id = ResourceUtil.getDrawableId(context, name);
            }
            source = id;
        } else {
            source = new File(AppThemeInstance.getInstance().getNavIconPath(), name);
        }
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // The listener is attached before into(), so the loop count is applied when the first
        // resource is ready.
        Glide.with(context).asGif().load(source).listener(new GifLoopListener(loopCount)).into(imageView);
    }

    static final class GifLoopListener implements RequestListener<GifDrawable> {
        private final int loopCount;

        GifLoopListener(int loopCount) {
            this.loopCount = loopCount;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
            // Returning false lets Glide carry on with its normal failure handling on the target.
            return false;
        }

        @Override
        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
            // A count of 1 plays once, while 0 or any negative value becomes LOOP_FOREVER;
            // returning false lets Glide still set the drawable on the view.
            resource.setLoopCount(loopCount <= 0 ? GifDrawable.LOOP_FOREVER : loopCount);
            return false;
        }
    }
}
