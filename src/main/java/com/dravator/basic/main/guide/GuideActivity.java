/*
 * Shows a swipeable pager of guide images taken from the theme's guide image list, then routes to
 * the next screen. onCreate records the first-install flag and maps each configured path to a
 * mipmap id. If none resolve, it posts a GuideTask after 50 ms that opens either the default-page
 * selector or the main route. Otherwise a GestureDetector watches for a leftward fling on the last
 * page and posts GuideTask type 2. GuideTask reaches the private navigation methods through the
 * two static entry points.
 */
package com.dravator.basic.main.guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.common.utils.StatusBarUtil;
import com.dravator.basic.core.arouter.FinishCallback;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.GuideAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/GuideActivity")
public class GuideActivity extends Activity {

    /**
     * Prepended to each name from getImageNameByPath to form the mipmap resource name; for
     * example, path a/b/guide1.png looks up navguide1.
     */
    private static final String PREFIX_GUIDE = "nav";

    // Entry points used by GuideTask
    public static void openSelectMain(GuideActivity activity) {
        activity.selectMainFromGuide();
    }

    public static void openMainAfterGuide(GuideActivity activity) {
        activity.openMainFromGuide();
    }

    private void selectMainFromGuide() {
        toSelectMainActivity(this);
    }

    /**
     * Same route and transition as GuideTask type 2, and as the close button without its flags.
     */
    private void openMainFromGuide() {
        ARouter.getInstance().build("/main/main").withTransition(R.anim.fade_in, R.anim.fade_out)
                .navigation(this, new FinishCallback(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        FrameLayout container = (FrameLayout) findViewById(R.id.container);
        // The close button is added before the empty-list check, so when SiteUtil.isSiteP() is
        // true it exists even if the activity only forwards after 50 ms.
        if (SiteUtil.isSiteP()) {
            addCloseButton(container);
        }
        ViewPager viewPager = findViewById(R.id.view_pager);
        // The first-install flag, keyed with AppUtils.getAppVersionName()'s result, is written before the
        // empty-list check, so it is set even when no guide is shown.
        SPUtils.putBoolean2(this, "FIRST_INSTALL" + AppUtils.getAppVersionName(), true);
        List<String> guideImages = AppThemeInstance.getInstance().getGuideImageList();
        List<Integer> listImage = new ArrayList<>();
        // The loop stops at the first path whose resource id is 0, so later images are dropped
        // even if they exist; order follows the theme list.
        for (String path : guideImages) {
            int imageId = ResourceUtil.getMipmapId(this, PREFIX_GUIDE + getImageNameByPath(path));
            if (imageId == 0) {
                break;
            }
            listImage.add(imageId);
        }
        // With no usable image, the pager never gets an adapter or a touch listener, and
        // navigation is posted on the pager with a 50 ms delay instead of running inside onCreate.
        if (listImage.isEmpty()) {
            boolean selectDefaultPage = ConfigUtils.shouldOpenSelectDefaultPage();
            if (selectDefaultPage) {
                viewPager.postDelayed(new GuideTask(0, this), 50);
            } else {
                viewPager.postDelayed(new GuideTask(1, this), 50);
            }
            return;
        }
        SystemBarUtils.setImmersiveLayout(this);
        Integer[]_data = listImage.toArray(new Integer[0]);
        GuideAdapter adapter = new GuideAdapter(this, _data);
        viewPager.setAdapter(adapter);
        final GestureDetector gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onFling(MotionEvent startPos, MotionEvent endPos, float velocityX, float velocityY) {
                // The page index is compared with the count of images actually loaded, not with
                // guideImages.size().
                if (viewPager.getCurrentItem() == listImage.size() - 1) {
                    // Example: a fling from x 800 to x 650 moves 150 px leftward, past the 100 px
                    // threshold, and qualifies if its horizontal speed exceeds 1000 px/s.
                    if (startPos.getX() - endPos.getX() > 100 && Math.abs(velocityX) > 1000) {
                        viewPager.postDelayed(new GuideTask(2, GuideActivity.this), 50);
                        return true;
                    }
                }
                return false;
            }
        });
        viewPager.setOnTouchListener(new GuideGestureTouchListener(gestureDetector));
    }

    /**
     * Returns the text between the last slash and the last dot. It returns null for an empty path,
     * a path with no slash, or one whose last dot comes before its last slash; for example, x.y/z
     * gives start 4 and end 1, so null.
     */
    private String getImageNameByPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        int lastIndex = path.length();
        int start = path.lastIndexOf("/") + 1;
        int end = path.lastIndexOf(".");
        if (start >= 1 && end <= lastIndex && start <= end) {
            return path.substring(start, end);
        } else {
            return null;
        }
    }

    private void addCloseButton(FrameLayout container) {
        TextView closeText = new TextView(this);
        closeText.setText("关闭");
        closeText.setTextColor(Color.WHITE);
        closeText.setTextSize(14);
        closeText.setOnClickListener(new GuideCloseClickListener());
        int paddingVertical = SizeUtils.dp2px(8);
        int paddingHorizontal = SizeUtils.dp2px(10);
        // Horizontal padding is twice the 10 dp unit, so the button has 20 dp at each side and 8
        // dp above and below.
        closeText.setPadding(paddingHorizontal * 2, paddingVertical, paddingHorizontal * 2, paddingVertical);
        GradientDrawable background = new GradientDrawable();
        // The eight values are x and y radii for the four corners, all 20 dp in pixels.
        background.setCornerRadii(new float[] { paddingHorizontal * 2, paddingHorizontal * 2, paddingHorizontal * 2, paddingHorizontal * 2, paddingHorizontal * 2, paddingHorizontal * 2, paddingHorizontal * 2, paddingHorizontal * 2 });
        background.setColor(getColor(R.color.black_60));
        closeText.setBackground(background);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
        // The top margin adds the status bar height, so the button sits 10 dp below the status
        // bar.
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this) + paddingHorizontal;
        layoutParams.rightMargin = paddingHorizontal * 2;
        container.addView(closeText, layoutParams);
    }

    /**
     * Static, so it can run with any Context, which is also what FinishCallback receives.
     */
    public static void toSelectMainActivity(Context context) {
        ARouter.getInstance().build("/main/SelectFirstActivity").withTransition(R.anim.fade_in, R.anim.fade_out)
                .navigation(context, new FinishCallback(context));
    }
}
