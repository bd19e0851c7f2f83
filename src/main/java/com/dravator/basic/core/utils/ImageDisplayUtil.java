/*
 * Sizes image and video views from the screen width and "w:h" ratio strings, and loads images into
 * them. Where the parent is a ConstraintLayout, some helpers only set dimensionRatio and let the
 * layout compute the size. Otherwise they write pixel width and height into the existing
 * LayoutParams and call setLayoutParams so the change is applied. loadImage hands the request to
 * Glide with one of two screen-width targets, which resize the view to the loaded image and then
 * run the caller's callback.
 */
package com.dravator.basic.core.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.util.Executors;
import com.linecorp.apng.ApngDrawable;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dravator.basic.common.R;
import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.utils.ConfigUtils;

import java.util.concurrent.Executor;

/**
 * 加载图片展示
 */
public class ImageDisplayUtil {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    public static volatile ImageDisplayUtil instance;

    /**
     * Scales the view's height to match the drawable's aspect ratio at the view's current width,
     * falling back to the screen width before the view has been laid out. E.g. a 400x300 drawable
     * in a 1080 px wide view gives 1080 * 300 / 400 = 810 px. Zero or negative intrinsic sizes,
     * such as those of color drawables, leave the view unchanged.
     */
    public static void fitHeightToDrawable(ImageView imageView, Drawable drawable) {
        if (imageView == null || drawable == null) return;

        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();

        // 排除无效尺寸
        if (drawableWidth <= 0 || drawableHeight <= 0) return;

        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params == null) return;

        // 获取 ImageView 当前可用宽度（防止 wrap_content 等设置无效）
        int imageViewWidth = imageView.getWidth();
        if (imageViewWidth <= 0) {
            // ImageView 尚未渲染，使用屏幕宽度
            imageViewWidth = imageView.getResources().getDisplayMetrics().widthPixels;
        }

        // 按比例计算高度
        int targetHeight = imageViewWidth * drawableHeight / drawableWidth;

        // 避免重复设置
        if (params.height != targetHeight) {
            params.height = targetHeight;
            imageView.setLayoutParams(params);
        }
    }

    /**
     * Tries to decode the resource as an animated PNG and start it. If decoding throws, as for a
     * resource that is not an APNG, the same resource is shown as a static image.
     */
    public static void showApngOrFallback(Context context, ImageView imageView, @DrawableRes int resId) {
        try {
            // 尝试按 APNG 解码
            ApngDrawable apngDrawable = ApngDrawable.Companion.decode(context.getResources(), resId);
            apngDrawable.setLoopCount(-1);
            // 手动启动动画
            apngDrawable.start();
            imageView.setImageDrawable(apngDrawable);
        } catch (Exception e) {
            // 普通图片：静态显示
            imageView.setImageResource(resId);
        }
    }


    public static ImageDisplayUtil getInstance() {
        if (instance == null) {
            synchronized (ImageDisplayUtil.class) {
                if (instance == null) {
                    instance = new ImageDisplayUtil();
                }
            }
        }
        return instance;
    }
    /**
     * Maps a ratio string to its placeholder drawable. TextUtils.equals needs an exact match, so
     * null, unlisted ratios such as "3:1" and any spacing variation fall back to the 1:1 image.
     */
    public static int getDefaultImageResByRatio(String ratio) {
        if (TextUtils.equals(ratio, "2:1")) {
            return R.drawable.vc_default_image_2_1;
        } else if (TextUtils.equals(ratio, "3:2")) {
            return R.drawable.vc_default_image_3_2;
        } else if (TextUtils.equals(ratio, "4:1")) {
            return R.drawable.vc_default_image_4_1;
        } else if (TextUtils.equals(ratio, "4:3")) {
            return R.drawable.vc_default_image_4_3;
        } else if (TextUtils.equals(ratio, "9:16")) {
            return R.drawable.vc_default_image_9_16;
        } else if (TextUtils.equals(ratio, "16:9")) {
            return R.drawable.vc_default_image_16_9;
        } else {
            return R.drawable.vc_default_image_1_1;
        }
    }

    /**
     * Sets the view to the screen width minus listPadding dp and derives the height only for types
     * 2, 7 and 10; other types keep their current height. E.g. 1040 px available with type 10
     * gives 1040 * 9 / 16 = 585.
     */
    public static  void setItemImageSize(Context context, ImageView itemImageIv, int type, int listPadding){
        ViewGroup.LayoutParams imageParams = itemImageIv.getLayoutParams();
        if (imageParams == null) return;

        int screenWidth = DisplayUtil.getScreenWidth(context)-DisplayUtil.dp2px(listPadding);

        imageParams.width = screenWidth;

        // 根据类型设置高度
        if (type == 2) {
            // 2:1 宽高比
            imageParams.height = screenWidth / 2;
        } else if (type == 7) {
            // 4:1 宽高比
            imageParams.height = screenWidth / 4;
        } else if (type == 10) {
            // 16:9 宽高比
            imageParams.height = screenWidth * 9 / 16;
        }
        itemImageIv.setLayoutParams(imageParams);
    }

    /**
     * Under a ConstraintLayout the height is set to 0 so the constraint solver derives it from
     * dimensionRatio, and an unmatched type keeps whatever ratio was set before. Other parents get
     * pixel sizes from the screen width minus twice the item margin, and also minus twice the card
     * margin when the list style is 2.
     */
    public static void setListItemSize(Context context, View itemImageIv, int type){
        ViewGroup.LayoutParams itemImageParams = itemImageIv.getLayoutParams();
        if (itemImageParams == null) return;
        if (itemImageParams instanceof ConstraintLayout.LayoutParams){
            ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) itemImageParams;
            constraintLayoutParams.height = 0;
            if (type == 2) {
                constraintLayoutParams.dimensionRatio = "2:1"; // 2:1
            } else if (type == 7) {
                constraintLayoutParams.dimensionRatio = "4:1"; // 4:1
            } else if (type == 10) {
                constraintLayoutParams.dimensionRatio = "16:9"; // 16:9
            } else if (type == 15) {
                constraintLayoutParams.dimensionRatio = "3:1"; // 3:1
            }
            itemImageIv.setLayoutParams(constraintLayoutParams);
        }else {
            try {
                // The resource lookups and the theme query sit inside the try, so any failure is
                // only logged and the new size is not applied.
                int padding = context.getResources().getDimensionPixelSize(R.dimen.list_item_margin) *2;
                if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
                    padding += context.getResources().getDimensionPixelSize(R.dimen.list_item_card_margin) * 2;
                }
                int screenWidth = DisplayUtil.getScreenWidth(context) - padding;

                itemImageParams.width = screenWidth;
                if (type == 2) {
                    itemImageParams.height = screenWidth / 2;
                } else if (type == 7) {
                    itemImageParams.height = screenWidth / 4;
                } else if (type == 10) {
                    itemImageParams.height = screenWidth * 9 / 16;
                } else if (type == 15) {
                    itemImageParams.height = screenWidth / 3;
                }
                itemImageIv.setLayoutParams(itemImageParams);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }


    /**
     * @param context
     * @param view    图片控件
     * @param ratio   比例 1:1    2:1  3:1    4:1    9:16   16:9   3:2  4:3  根据控件宽度设置比例
     */
    public static void setImageRatio(Context context, ImageView view, String ratio) {
        // Outside a ConstraintLayout the view takes half the screen width less 18 dp, and its
        // height follows the ratio from that width less 2 dp. With 18 dp = 54 px and 2 dp = 6 px
        // on a 1080 px screen, "16:9" gives a width of 513 and a height of (513 - 6) * 9 / 16 =
        // 285. In this branch the ratio must be "w:h" with integer parts, or parsing throws.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) return;
        if (params instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) params).dimensionRatio = ratio;
        } else {
            String[] ratios = ratio.split(":");
            params.width = (DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(18.0F)) / 2;
            params.height = (params.width - DisplayUtil.dp2px(2.0F)) * Integer.parseInt(ratios[1]) / Integer.parseInt(ratios[0]);
        }
        view.setLayoutParams(params);
    }

    /**
     * @param context
     * @param view    图片控件
     * @param number  几列
     * @param ratio   比例 1:1    2:1  3:1    4:1    9:16   16:9   3:2  4:3  根据控件宽度设置比例
     */
    public static void setImageRatioByColumns(Context context, ImageView view, int number, String ratio, int listPadding) {
        // Returns without change for an empty ratio or one without ':'. The width is the available
        // width divided by number, e.g. 1040 px over 2 columns with "1:1" gives 520 x 520. number
        // must not be 0.
        if (TextUtils.isEmpty(ratio) || !ratio.contains(":")) {
            return;
        }
        final String[] ratios = ratio.split(":");
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        final int screenWidth = DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(listPadding);
        params.width = screenWidth / number;
        params.height = (screenWidth / number) * Integer.parseInt(ratios[1]) / Integer.parseInt(ratios[0]);
        view.setLayoutParams(params);
    }

    /**
     * 设置图片控件比例 图片宽度占屏幕宽度一半
     *
     * @param context
     * @param view    图片控件
     * @param ratio   比例 1:1    2:1  3:1    4:1    9:16   16:9   3:2  4:3  根据控件宽度设置比例
     */
    public static void setImageRatioHalfWidth(Context context, ImageView view, String ratio) {
        // Computes exactly as setImageRatio: half the screen width less 18 dp, with the height
        // taken from that width less 2 dp.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) return;
        if (params instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) params).dimensionRatio = ratio;
        } else {
            String[] ratios = ratio.split(":");
            params.width = (DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(18.0F)) / 2;
            params.height = (params.width - DisplayUtil.dp2px(2.0F)) * Integer.parseInt(ratios[1]) / Integer.parseInt(ratios[0]);
        }
        view.setLayoutParams(params);
    }

    /**
     * 设置 图片高度等于ListImageHeight的值 根据图片比例  设置宽度
     */
    public static void setImageHeightFromRatio(@NonNull ImageView imageView, String ratio) {
        // The height comes from the configured list image height in dp, and the width follows the
        // ratio. E.g. "4:3" at a 300 px height gives 4 * 300 / 3 = 400 px. Views without
        // LayoutParams are left alone.
        if (TextUtils.isEmpty(ratio)) {
            return;
        }
        String[] ratios = ratio.split(":");
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params != null) {
            params.height = SizeUtils.dp2px(ConfigUtils.getListImageHeight());
            params.width = Integer.parseInt(ratios[0]) * params.height / Integer.parseInt(ratios[1]);
            imageView.setLayoutParams(params);
        }
    }

    /**
     * Sets the view to the given width and the height that the "w:h" ratio gives for it, e.g.
     * "16:9" at 480 px gives 480 x 270.
     */
    public static void setScaleType2(String ratio, View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) return;
        String[] ratios = ratio.split(":");
        params.width = width;
        // Integer division truncates, so "16:9" at 100 px gives a height of 56.
        params.height = width * Integer.parseInt(ratios[1]) / Integer.parseInt(ratios[0]);
        view.setLayoutParams(params);
    }

    /**
     * Width is three fifths and height four fifths of the screen width, e.g. 648 x 864 on a 1080
     * px screen.
     */
    public static void setVideoPlayerSizeByScreen(Context context, StandardGSYVideoPlayer videoPlayer) {
        ViewGroup.LayoutParams params = videoPlayer.getLayoutParams();
        if (params == null) return;
        params.width = (DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(0.0F)) * 3 / 5;
        params.height = (DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(0.0F)) * 4 / 5;
        videoPlayer.setLayoutParams(params);
    }

    /**
     * Uses the full screen width with a 16:9 height, e.g. 1080 * 9 / 16 = 607 px after truncation.
     */
    public static void setVideoPlayer16x9(Context context, StandardGSYVideoPlayer videoPlayer) {
        String ratio = "16:9";
        String[] ratios = ratio.split(":");
        ViewGroup.LayoutParams params = videoPlayer.getLayoutParams();
        if (params == null) return;
        params.width = DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(0.0F);
        params.height = (params.width * Integer.parseInt(ratios[1])) / Integer.parseInt(ratios[0]);
        videoPlayer.setLayoutParams(params);
    }

    public static void setVideoPlayerSize16x9Margin(Context context, StandardGSYVideoPlayer videoPlayer) {
        ViewGroup.LayoutParams params = videoPlayer.getLayoutParams();
        if (params == null) return;
        params.width = DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(20);
        // Dividing by 16 before multiplying truncates earlier: a 1020 px width gives 63 * 9 = 567
        // px, not 573.
        params.height = (params.width / 16) * 9;
        videoPlayer.setLayoutParams(params);
    }

    /**
     * All three views must share the first view's parent type, because the other two are cast to
     * the same LayoutParams class and a mismatch throws ClassCastException. In the LinearLayout
     * branch each view is a third of the screen width less 18 dp, and its height comes from that
     * width less 2 dp and the ratio.
     */
    public static void setThreeImagesRatio(Context context, ImageView ivImage1, ImageView ivImage2, ImageView ivImage3,
                                           String ratio) {
        ViewGroup.LayoutParams params1 = ivImage1.getLayoutParams();
        if (params1 == null) return;
        if (params1 instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) ivImage2.getLayoutParams();
            ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) ivImage3.getLayoutParams();
            ((ConstraintLayout.LayoutParams) params1).dimensionRatio = ratio;
            params2.dimensionRatio = ratio;
            params3.dimensionRatio = ratio;
            ivImage1.setLayoutParams(params1);
            ivImage2.setLayoutParams(params2);
            ivImage3.setLayoutParams(params3);
        } else {
            LinearLayout.LayoutParams linearParams1 = (LinearLayout.LayoutParams) ivImage1.getLayoutParams();
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) ivImage2.getLayoutParams();
            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) ivImage3.getLayoutParams();
            String[] ratios = ratio.split(":");
            params3.width = linearParams1.width = (DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(18.0F)) / 3;
            params3.height = linearParams1.height = (linearParams1.width - DisplayUtil.dp2px(2.0F)) * Integer.parseInt(ratios[1]) / Integer.parseInt(ratios[0]);
            ivImage1.setLayoutParams(linearParams1);
            // Image 2 keeps its own params object and takes image 1's size.
            params2.width = linearParams1.width;
            params2.height = linearParams1.height;
            ivImage2.setLayoutParams(params2);
            ivImage3.setLayoutParams(params3);
        }
    }

    /**
     * An empty url runs the callback at once and loads nothing. Only the exact suffixes .gif and
     * .GIF go through the GIF target; every other url, including a mixed-case .Gif, is decoded as
     * a bitmap. Both targets size the view to the screen width before running the callback.
     */
    public static void loadImage(Context context, ImageView view, String url, Runnable runnable) {
        if (TextUtils.isEmpty(url)) {
            if (runnable != null) {
                runnable.run();
            }
            return;
        }
        Executor executor = Executors.mainThreadExecutor();
        if (url.endsWith(".gif") || url.endsWith(".GIF")) {
            RequestBuilder builder = Glide.with(context).asGif().load(url);
            builder.into(new ScreenWidthGifTarget(context, view, url, runnable));
        } else {
            RequestBuilder builder = Glide.with(context).asBitmap().load(url);
            builder.into(new ScreenWidthBitmapTarget(view, context, runnable));
        }

    }

}
