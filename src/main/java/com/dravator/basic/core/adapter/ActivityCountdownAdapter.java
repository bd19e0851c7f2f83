/*
 * Binds each activity carousel page in three parts: a whole-day countdown, or fallback text once
 * the start day is reached, is split into single characters and shown by a horizontal
 * CountdownContentAdapter. The page background is fetched as a bitmap with Glide, sized, and then
 * handed to the SDK ImageLoader. A per-bind token on the image view makes late bitmaps from an
 * earlier bind be ignored.
 */
package com.dravator.basic.core.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Executors;
import com.dravator.basic.common.utils.AppManagerUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ActivityUtil;
import com.dravator.basic.dao.model.response.news.ActivityCountdownResult;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ActivityCountdownAdapter extends Carousel3Adapter<ActivityCountdownResult.ActivityBean> {
    public ActivityCountdownAdapter( int layoutId,  List data) {
        super( layoutId,  data);
    }

    @Override
    public final void bindItem( CarouselViewHolder holder,  ActivityCountdownResult.ActivityBean bean) {
        TextView tvCountdown = holder.itemView.findViewById(R.id.tv_countdown);
        TextView tvDay = holder.itemView.findViewById(R.id.tv_day);
        RecyclerView rvContent = holder.itemView.findViewById(R.id.rv_content);
        String activitySdate = bean.getTime();
        // With no date the characters and both labels are hidden, but the background image below
        // still loads.
        if (TextUtils.isEmpty(activitySdate)) {
            rvContent.setVisibility(View.GONE);
            tvCountdown.setVisibility(View.GONE);
            tvDay.setVisibility(View.GONE);
        } else {
            rvContent.setVisibility(View.VISIBLE);
            List<String> countDownStr = new ArrayList<>();
            long startDate = DateUtils.parseToMillis(activitySdate, "yyyy-MM-dd");
            // Today is formatted and parsed back with the same pattern, so both values sit at the
            // start of a day and their difference is a whole number of days, give or take a
            // daylight-saving hour, which the rounding below absorbs.
            long currentDate = DateUtils.parseToMillis(DateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd");
            // Whole days to the start: 169,200,000 ms (two days less a daylight-saving hour)
            // divided by 86,400,000 is 1.958, which rounds to 2; a start of today or a past date
            // gives 0 or less.
            long countdown = Math.round((startDate - currentDate) / (double) (1000 * 3600 * 24));
            String em;
            // Size given to the content adapter: 22 for digits, 18 when text is shown.
            int emSizeDp = 22;
            if (countdown > 0) {
                // Pads to at least three digits: 7 gives "007" and 1234 stays "1234"; each
                // character then becomes one list item.
                DecimalFormat df = new DecimalFormat("000");
                em = df.format(countdown);
                tvCountdown.setVisibility(View.VISIBLE);
                tvDay.setVisibility(View.VISIBLE);
            } else {
                tvCountdown.setVisibility(View.GONE);
                tvDay.setVisibility(View.GONE);
                emSizeDp = 18;
                // From the start day on, the bean's own text replaces the number, with a fixed
                // phrase when that text is empty.
                em = bean.getHddjsend();
                if (TextUtils.isEmpty(em)) {
                    em = "今日开始";
                }
            }
            for (int i = 0; i < em.length(); i++) {
                char countDown = em.charAt(i);
                countDownStr.add(String.valueOf(countDown));
            }


            // A new adapter is built on every bind, so the characters and the click handler always
            // belong to the current bean.
            rvContent.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), RecyclerView.HORIZONTAL, false));
            CountdownContentAdapter mActivityAdapter = new CountdownContentAdapter(emSizeDp);
            mActivityAdapter.setOnItemClickListener((adapter, view, position) -> {
                Activity activity;
                // If no tracked activity is named ApplyActivity, ActivityUtil starts an activity
                // for the bean from the top activity; if one is found, the bean acts on it only
                // when its jump number is 1.
                if ((activity = AppManagerUtils.getInstance().containsActivityName("ApplyActivity")) == null) {
                    ActivityUtil.startActivity(AppManagerUtils.getInstance().getTopActivity(), bean);
                } else if (bean.getJumplbnumber() == 1) {
                    bean.createInfo2Activity(activity);
                }
            });
            rvContent.setAdapter(mActivityAdapter);
            mActivityAdapter.setList(countDownStr);
        }

        final RCImageView imageView = holder.itemView.findViewById(R.id.iv_countdown_bg);
        // A fresh token is stored under the image view's id as tag key; the callback compares
        // against it, so a bitmap arriving after the view was rebound is dropped.
        final Object bindToken = new Object();
        imageView.setTag(R.id.iv_countdown_bg, bindToken);
        // When shouldSkipLoad is true, the request may only use Glide's cache and fails if nothing
        // is cached.
        RequestBuilder rb  = Glide.with(holder.itemView.getContext())
                .asBitmap()
                .placeholder(R.drawable.vc_default_image_4_1)
                .load(bean.getUrl())
                .apply(new RequestOptions()
                        .onlyRetrieveFromCache(ImageLoaderUtils.shouldSkipLoad(holder.itemView.getContext())));
        rb.into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
            @Override
            public void onResourceReady(Bitmap bitmap, Transition transition) {
                if (imageView.getTag(R.id.iv_countdown_bg) != bindToken) {
                    return;
                }
                // dimensionRatio exists only on ConstraintLayout params; under another parent the
                // bitmap is never shown.
                if (!(imageView.getLayoutParams() instanceof ConstraintLayout.LayoutParams)) {
                    return;
                }
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
                if (TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "bc862147aba7fe5516a9a2b29ac082be")) {
                    // FIT_XY stretches the bitmap into a box fixed at 7:1, so its own proportions
                    // do not shape the view.
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    layoutParams.dimensionRatio = "7:1";
                } else {
                    boolean validRatio = bitmap.getWidth() > 0 && bitmap.getHeight() > 0;
                    layoutParams.dimensionRatio =  validRatio ? bitmap.getWidth() + ":" + bitmap.getHeight() : "4:1";
                }
                imageView.setLayoutParams(layoutParams);
                // The downloaded bitmap becomes the model of an SDK ImageLoader request, which
                // puts it in the view with the same placeholder.
                SingleConfig.ConfigBuilder builder = ImageLoader.with(holder.itemView.getContext());
                builder.placeholderId = R.drawable.vc_default_image_4_1;
                builder.model = bitmap;
                builder.load(imageView);
            }
        });
    }
}
