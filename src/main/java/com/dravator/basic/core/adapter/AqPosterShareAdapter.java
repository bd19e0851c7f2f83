/*
 * Binds share poster cards, registering three layouts by item type; convert takes one branch when
 * isBig() is true, and otherwise branches on whether the type is 3. Each branch loads the poster
 * picture with Glide and sets the share title. It also sets a QR code, taking a bitmap already on
 * the share info or generating one from the share URL, and fills the publish date when one is
 * present. The big card and type 3 also load a blurred copy of the same image as a backdrop
 * through a request listener. After the branch, site checks hide or restyle optional views that
 * only some layouts contain.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Executors;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.FastBlurTransformation;
import com.dravator.basic.common.utils.QRCodeUtil;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.core.PaddingUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.SharePosterBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.Executor;

public class AqPosterShareAdapter extends BaseMultiItemQuickAdapter<SharePosterBean, BaseViewHolder> {


    /**
     * Kept from the constructor and used for every Glide request, resource lookup and QR code
     * built in convert.
     */
    public final Context context;

    public AqPosterShareAdapter( Context context) {
        // BaseMultiItemQuickAdapter inflates the layout mapped to each bean's item type, so beans
        // must report 1, 2 or 3.
        addItemType(1, R.layout.bottom_poster_share_big_aq);
        addItemType(2, R.layout.bottom_poster_share_small_aq);
        addItemType(3, R.layout.bottom_poster_share_3_aq);
        // Taps on view_background are delivered to the adapter's child click listener.
        addChildClickViewIds(R.id.view_background);
        this.context = context;
    }

    @Override
    public final void convert( final BaseViewHolder holder,  final SharePosterBean item) {
        // Beans without share info are left unbound, so a recycled holder keeps whatever the
        // previous bind showed.
        if(item.getShareInfo() == null){
            return;
        }

        final Context context = this.context;

        // The big layout is chosen by isBig() rather than by item type, while the other branches
        // switch on getItemType() == 3.
        if (item.isBig()) {
            // The white card background with 12 dp corners, converted to pixels, is built in code
            // and set on layout_bottom.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.WHITE);
            gradientDrawable.setCornerRadius(DeviceUtils.dpToPxSystem(12F));
            holder.getView(R.id.layout_bottom).setBackground(gradientDrawable);


            ShareInfo shareInfo = item.getShareInfo();
            ImageView imageLogo = holder.getView(R.id.app_img);
            imageLogo.setImageResource(R.mipmap.icon);


            ImageView poster_img = holder.getView(R.id.poster_img);
            // The big poster uses getSharePoster(), while the other layouts use getCoverImg() for
            // both the picture and its blur.
            String posterUrl = shareInfo.getSharePoster();
            Glide.with(context)
                    .asDrawable()
                    .load(posterUrl)
                    .fitCenter()
                    .placeholder(R.drawable.vc_default_image_4_3)
                    .into(poster_img);

            holder.setText(R.id.poster_title, shareInfo.getShareTitle());

            final View backgroundView = holder.getView(R.id.v_poster_bg);

            TextView tv_poster_time_year = holder.getView(R.id.tv_poster_time_year);
            TextView tv_poster_time_month = holder.getView(R.id.tv_poster_time_month);
            TextView tv_poster_time_day = holder.getView(R.id.tv_poster_time_day);

            // Only the date part is read, with pattern yyyy-MM-dd; when pubTime is empty the three
            // date labels are not touched and keep their earlier text.
            if (!TextUtils.isEmpty(shareInfo.getPubTime())) {
                Date date = DateUtils.parseDate(shareInfo.getPubTime(), "yyyy-MM-dd");

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                int year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH counts from 0, hence the +1.
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                tv_poster_time_year.setText(String.valueOf(year));


                // Months and days below 10 get a leading zero through padNumber: 3 gives "03",
                // while 12 is shown as is.
                tv_poster_time_month.setText(month > 9 ? String.valueOf(month) : PaddingUtils.padNumber(month, "0"));


                tv_poster_time_day.setText(day > 9 ? String.valueOf(day) : PaddingUtils.padNumber(day, "0"));
            }
            ImageView erImg = holder.getView(R.id.er_img);
            Bitmap bitmap;
            // A bitmap already on the share info is reused; otherwise a 160 dp square QR code of
            // the share URL is generated, here with null as the last argument, where the other
            // layouts pass the app icon bitmap.
            if (shareInfo.getBitmap() != null) {
                bitmap = shareInfo.getBitmap();
            } else {
                bitmap = QRCodeUtil.createQRCodeBitmap(context, shareInfo.getRemoveDetailParamShareUrl(), SizeUtils.dp2px(160), SizeUtils.dp2px(160), null);
            }
            erImg.setImageBitmap(bitmap);

            // The same poster URL is loaded a second time through FastBlurTransformation(0.25F,
            // posterUrl) to make the backdrop for v_poster_bg.
            RequestOptions options = RequestOptions.bitmapTransform(new FastBlurTransformation(0.25F, posterUrl));

            Executor executor = Executors.mainThreadExecutor();


            RequestBuilder requestBuilder = Glide.with(context)
                    .asDrawable()
                    .load(posterUrl)
                    .apply(options)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed( GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets the load finish normally. A failed load leaves
                            // no blurred background.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady( Drawable resource, Object model, Target<Drawable> target,  DataSource dataSource, boolean isFirstResource) {
                            // The listener sets the background as soon as Glide delivers the
                            // drawable; returning false still passes it on to the target, whose
                            // ready callback is empty.
                            backgroundView.setBackground(resource);
                            return false;
                        }
                    });
            // the blurred image is applied by the listener above
            requestBuilder.into(new CustomViewTarget<View, Drawable>(backgroundView) {
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                }

                @Override
                protected void onResourceCleared(@Nullable Drawable placeholder) {
                    // When Glide clears this target, for instance when a new request is started
                    // into the same view on rebind, the blurred background is removed so no stale
                    // poster stays behind.
                    backgroundView.setBackground(null);
                }

                @Override
                public void onResourceReady( Drawable background,  Transition<? super Drawable> transition) {
                }
            });

        } else {
            // Type 3 uses the white slogan and a blurred cover behind both the poster area and the
            // whole container, and hides the time row with GONE when it is missing or malformed.
            if (item.getItemType() == 3) {
                ShareInfo shareInfo = item.getShareInfo();

                // List pattern 8 adds a 20 dp bottom margin; the cast requires cl_poster to sit in
                // a FrameLayout.
                if(shareInfo.getmListPattern() == 8){
                    View cl_poster = holder.getView(R.id.cl_poster);
                    FrameLayout.LayoutParams layoutParams =  (FrameLayout.LayoutParams)cl_poster.getLayoutParams();
                    layoutParams.bottomMargin = SizeUtils.dp2px(20);
                    cl_poster.setLayoutParams(layoutParams);
                }

                ImageView ivSlogan = holder.getView(R.id.iv_slogan);
                DynamicUtil.setImageFromName(ivSlogan,"icon_aq_slogan_white.png");

                ImageView poster_img = holder.getView(R.id.poster_img);
                String posterUrl = shareInfo.getCoverImg();
                Glide.with(context)
                        .asDrawable()
                        .load(posterUrl)
                        .fitCenter()
                        .placeholder(R.drawable.vc_default_image_4_3)
                        .into(poster_img);

                holder.setText(R.id.poster_title, shareInfo.getShareTitle());

                final View backgroundView = holder.getView(R.id.v_poster_bg);
                final View containerView = holder.getView(R.id.cl_container);
                ImageView erImg = holder.getView(R.id.er_img);
                // The app icon is found by the mipmap name icon and decoded on every bind, even
                // when a ready bitmap makes it unused.
                Bitmap bitmapOrigin = BitmapFactory.decodeResource(context.getResources(), ResourceUtil.getMipmapId(context, "icon"));
                Bitmap bitmap;
                if (shareInfo.getBitmap() != null) {
                    bitmap = shareInfo.getBitmap();
                } else {
                    bitmap = QRCodeUtil.createQRCodeBitmap(context, shareInfo.getRemoveDetailParamShareUrl(), SizeUtils.dp2px(160), SizeUtils.dp2px(160), bitmapOrigin);
                }
                erImg.setImageBitmap(bitmap);

                RequestOptions options = RequestOptions.bitmapTransform(new FastBlurTransformation(0.25F, posterUrl));

                Executor executor = Executors.mainThreadExecutor();

                // Same blur as the big card's, but built from the cover image URL.
                RequestBuilder requestBuilder = Glide.with(context)
                        .asDrawable()
                        .load(posterUrl)
                        .apply(options)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed( GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady( Drawable resource, Object model, Target<Drawable> target,  DataSource dataSource, boolean isFirstResource) {
                                backgroundView.setBackground(resource);
                                return false;
                            }
                        });
                // the blurred image is applied by the listener above
                requestBuilder.into(new CustomViewTarget<View, Drawable>(backgroundView) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        backgroundView.setBackground(null);
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    }
                });
                // A second request with the same URL and options feeds containerView, so the
                // blurred cover fills the whole container as well as v_poster_bg.
                RequestBuilder requestBuilder2 = Glide.with(context)
                        .asDrawable()
                        .load(posterUrl)
                        .apply(options)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed( GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady( Drawable resource, Object model, Target<Drawable> target,  DataSource dataSource, boolean isFirstResource) {
                                containerView.setBackground(resource);
                                return false;
                            }
                        });
                // the blurred image is applied by the listener above
                requestBuilder2.into(new CustomViewTarget<View, Drawable>(containerView) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        containerView.setBackground(null);
                    }

                    @Override
                    public void onResourceReady( Drawable background,  Transition<? super Drawable> transition) {
                    }
                });
                // pubTime is read as a date and a time separated by one space, the date split on
                // dashes and the time on colons; tv_month gets the first two date parts joined by
                // a slash, tv_day the third, and tv_time the first two time parts.
                LinearLayout llTime = holder.getView(R.id.ll_time);
                String publishTime = shareInfo.getPubTime();
                if (!TextUtils.isEmpty(publishTime)) {
                    llTime.setVisibility(View.VISIBLE);

                    try {
                        String[] dateAndTime = publishTime.split(" ");
                        String[] date = dateAndTime[0].split("-");
                        String[] time = dateAndTime[1].split(":");

                        holder.setText(R.id.tv_month, date[0] + "/" + date[1]);
                        holder.setText(R.id.tv_day, date[2]);
                        holder.setText(R.id.tv_time, time[0] + ":" + time[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                        llTime.setVisibility(View.GONE);
                    }
                } else {
                    llTime.setVisibility(View.GONE);
                }
            } else {
                // Any other non-big type, 2 among the registered layouts, uses the plain slogan
                // and a full-screen drawable looked up by name instead of blurred backdrops. Its
                // time row turns INVISIBLE rather than GONE, so it keeps its space.
                ShareInfo shareInfo = item.getShareInfo();

                if(shareInfo.getmListPattern() == 8){
                    View cl_poster = holder.getView(R.id.cl_poster);
                    FrameLayout.LayoutParams layoutParams =  (FrameLayout.LayoutParams)cl_poster.getLayoutParams();
                    layoutParams.bottomMargin = SizeUtils.dp2px(20);
                    cl_poster.setLayoutParams(layoutParams);
                }


                ImageView ivSlogan = holder.getView(R.id.iv_slogan);
                DynamicUtil.setImageFromName(ivSlogan,"icon_aq_slogan.png");

                ImageView poster_img = holder.getView(R.id.poster_img);
                String posterUrl = shareInfo.getCoverImg();
                Glide.with(context)
                        .asDrawable()
                        .load(posterUrl)
                        .fitCenter()
                        .placeholder(R.drawable.vc_default_image_4_3)
                        .into(poster_img);

                holder.setText(R.id.poster_title, shareInfo.getShareTitle());

                ImageView view_full_screen =  holder.getView(R.id.view_full_screen);
                view_full_screen .setImageResource(ResourceUtil.getDrawableId(context,"icon_aq_poster_bg"));

                ImageView erImg = holder.getView(R.id.er_img);
                Bitmap bitmapOrigin = BitmapFactory.decodeResource(context.getResources(), ResourceUtil.getMipmapId(context, "icon"));
                Bitmap bitmap;
                if (shareInfo.getBitmap() != null) {
                    bitmap = shareInfo.getBitmap();
                } else {
                    bitmap = QRCodeUtil.createQRCodeBitmap(context, shareInfo.getRemoveDetailParamShareUrl(), SizeUtils.dp2px(160), SizeUtils.dp2px(160), bitmapOrigin);
                }
                erImg.setImageBitmap(bitmap);



                LinearLayout llTime = holder.getView(R.id.ll_time);
                String publishTime = shareInfo.getPubTime();
                if (!TextUtils.isEmpty(publishTime)) {
                    llTime.setVisibility(View.VISIBLE);

                    try {
                        String[] dateAndTime = publishTime.split(" ");
                        String[] date = dateAndTime[0].split("-");
                        String[] time = dateAndTime[1].split(":");

                        holder.setText(R.id.tv_month, date[0] + "/" + date[1]);
                        holder.setText(R.id.tv_day, date[2]);
                        holder.setText(R.id.tv_time, time[0] + ":" + time[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                        llTime.setVisibility(View.INVISIBLE);
                    }
                } else {
                    llTime.setVisibility(View.INVISIBLE);
                }
            }
        }
        // These views exist only in some layouts, so getViewOrNull is used and each one is
        // null-checked before use.
        TextView tvPosterTextOne = (TextView) holder.getViewOrNull(R.id.tv_poster_text_one);
        TextView tvPosterTextTwo = (TextView) holder.getViewOrNull(R.id.tv_poster_text_two);
        // The site tweaks run after every branch and override what that branch set.
        if (SiteUtil.isSiteO()) {
            // Site O hides both text lines and the slogan, resets line spacing to no extra space
            // with a multiplier of 1, and shrinks the QR image to a 66 dp square.
            View tvSlogan = holder.getViewOrNull(R.id.tv_slogan);
            TextView posterTitle = (TextView) holder.getViewOrNull(R.id.poster_title);
            TextView tvPosterTimeDay = (TextView) holder.getViewOrNull(R.id.tv_day);
            ImageView erImg = (ImageView) holder.getViewOrNull(R.id.er_img);
            if (tvPosterTextOne != null) {
                tvPosterTextOne.setVisibility(View.GONE);
            }
            if (tvPosterTextTwo != null) {
                tvPosterTextTwo.setVisibility(View.GONE);
            }
            if (tvSlogan != null) {
                tvSlogan.setVisibility(View.GONE);
            }
            if (posterTitle != null) {
                posterTitle.setLineSpacing(0, 1);
            }
            if (tvPosterTimeDay != null) {
                tvPosterTimeDay.setLineSpacing(0, 1);
            }
            if (erImg != null) {
                ViewGroup.LayoutParams layoutParams = erImg.getLayoutParams();
                // 66 dp is converted with the system display density and truncated to whole
                // pixels.
                layoutParams.width = (int) DeviceUtils.dpToPxSystem(66);
                layoutParams.height = (int) DeviceUtils.dpToPxSystem(66);
                erImg.setLayoutParams(layoutParams);
            }
        } else if (SiteUtil.isSiteLowerY()) {
            // When isSiteLowerY() is true, only the first text line shows, with a fixed label, and
            // the second is hidden; on other sites both lines are left untouched.
            if (tvPosterTextOne != null) {
                tvPosterTextOne.setVisibility(View.VISIBLE);
                tvPosterTextOne.setText("示例应用");
            }
            if (tvPosterTextTwo != null) {
                tvPosterTextTwo.setVisibility(View.GONE);
            }
        }
    }
}
