/*
 * Dialog that shows one pop-up news picture passed as a Parcelable argument. onViewCreated reads
 * the data, sizes the card from its ratio string and wires the close button and the picture to
 * PopupsNewsClickListener with codes 0 and 1. onResume then reports the show and loads the picture
 * into picView, once per instance, guarded by the loaded flag. Because onViewCreated runs before
 * onResume, picView and popData are already set when the load starts.
 */
package com.dravator.basic.core.widget;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.common.utils.GraySetting;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.dao.utils.AdvertManager;
import com.dravator.basic.dao.utils.SiteUtil;

public class PopupsNewsFragment  extends DialogFragment  {

    public PopDataBean popData;
    public ImageView picView;
    public boolean loaded;
    public CustomTarget target;


    /**
     * The bean is stored under "data", the key onViewCreated reads it back from.
     */
    public static PopupsNewsFragment newInstance(PopDataBean pop) {
        PopupsNewsFragment frag = new PopupsNewsFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", pop);
        frag.setArguments(args);
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with no parent, so the root's layout params from XML are not applied; the sizes
        // are set in onViewCreated instead.
        return inflater.inflate(R.layout.item_pop_news, null, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // loaded turns true only when both the view and the data exist, so the show report and the
        // load happen together and at most once.
        if (!loaded) {
            if (picView != null && popData != null) {
                loaded = true;
                AdvertManager.getInstance().reportPopShow(popData);
                // The loading drawable shows until the target receives the picture; on failure the
                // same drawable is put back.
                picView.setImageResource(R.drawable.vc_image_loading_pop);

                target = new CustomTarget() {
                    @Override
                    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                        if (picView != null) {
                            picView.setImageDrawable((Drawable) resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (picView != null) {
                            picView.setImageResource(R.drawable.vc_image_loading_pop);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // A cleared load replaces the image only when Glide supplies a
                        // placeholder.
                        if (picView != null && placeholder != null) {
                            picView.setImageDrawable(placeholder);
                        }
                    }
                };
                ImageLoaderUtils.loadImage(1, picView.getContext(), picView, popData.getEjectUrl(), 0.0F, target, 0, R.drawable.vc_image_loading_pop, null);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog window is turned grey when the GraySetting is enabled.
        if (getDialog() != null) {
            GraySetting.getInstance().applyGrayIfEnabled(getDialog().getWindow());
            GraySetting setting = GraySetting.getInstance();
            Window dialogWindow = getDialog().getWindow();
            if (setting.enabled) {
                GraySetting.applyGray(dialogWindow);
            }
        }
        // Without arguments nothing is sized or wired and picView stays null, so onResume loads
        // nothing.
        if (getArguments() == null) return;

        popData = getArguments().getParcelable("data");
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The window wraps its content, so the card's width and height set below decide the
        // dialog's size.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        String ratio = popData.getRatio();

        //低E站点下ratio为空或格式不对时默认9:16
        if (SiteUtil.isSiteLowerE()) {
            // On this site, a missing ratio or one without a colon becomes 9:16, which forces the
            // fixed-ratio branch; elsewhere such a ratio leads to the branch that keeps the
            // image's own aspect.
            if (TextUtils.isEmpty(ratio) || !ratio.contains((":"))) {
                ratio = "9:16";
            }
        }

        int largeWidth = DisplayUtil.getScreenWidth(view.getContext());
        int largeHeight = DisplayUtil.getScreenHeight(view.getContext());
        // The card is never wider than the screen width minus 120 dp.
        final int maxWidth = largeWidth - DisplayUtil.dp2px(120f);
        int maxHeight = -1;
        int width = maxWidth;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        picView = view.findViewById(R.id.iv_pic);
        View cardV = view.findViewById(R.id.card_pop);
        ViewGroup groupV = null;
        if (picView.getParent() instanceof ViewGroup) {
            groupV = (ViewGroup) picView.getParent();
        }
        // With a ratio, the picture fills the card and is cropped, and the card's size comes from
        // the ratio.
        if (!TextUtils.isEmpty(ratio) && ratio.contains(":")) {
            picView.setAdjustViewBounds(false);
            picView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (picView.getLayoutParams() != null) {
                picView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            if (groupV != null && groupV.getLayoutParams() != null) {
                groupV.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            try {
                String[] rs = ratio.split(":");
                int ratioW = Integer.parseInt(rs[0]);
                int ratioH = Integer.parseInt(rs[1]);
                // If either part is 0 or less, the card keeps maxWidth and a wrap-content height.
                if (ratioW > 0 && ratioH > 0) {
                    // For example, a 1080×2340 screen at density 3 gives maxWidth 720. A 9:16
                    // ratio gives height 1280, under the cap of 0.8 × 2340 = 1872. A 9:32 ratio
                    // gives 2560, so the height becomes 1872 and the width 1872 × 9 / 32 = 526.
                    height = maxWidth * ratioH / ratioW;
                    width = maxWidth;
                    maxHeight = (int) (largeHeight * 0.8f);
                    if (height > maxHeight) {
                        height = maxHeight;
                        width = height * ratioW / ratioH;
                    }
                }
            } catch (Exception e) {
                // Reached when a part is not a number or the second part is missing, as with
                // "16:". The height then falls back to 16:9 tall at maxWidth.
                height = (int) (maxWidth * 16f / 9f);
            }
        } else {
            // Without a ratio, adjustViewBounds lets the picture keep its own aspect inside a card
            // of maxWidth and wrapped height.
            picView.setAdjustViewBounds(true);
            picView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (picView.getLayoutParams() != null) {
                picView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            if (groupV != null && groupV.getLayoutParams() != null) {
                groupV.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }
        ViewGroup.LayoutParams params = cardV.getLayoutParams();
        // The card is sized only when it already has layout params.
        if (params != null) {
            params.width = width;
            params.height = height;
            cardV.setLayoutParams(params);
        }

        view.findViewById(R.id.iv_close).setOnClickListener(new PopupsNewsClickListener(this, 0));
        TextView titleTV = view.findViewById(R.id.group_tv_title);
        titleTV.setText(popData.getTitle());
        // The view with id grid_view is hidden when there is no title or showType is 1.
        if (TextUtils.isEmpty(popData.getTitle()) || popData.getShowType() == 1) {
            view.findViewById(R.id.grid_view).setVisibility(View.GONE);
        }
        picView.setOnClickListener(new PopupsNewsClickListener(this, 1));
    }


    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Committing a fragment after the manager has saved its state throws, so show is skipped
        // in that case and when the manager is null or destroyed.
        if (manager == null || manager.isStateSaved() || manager.isDestroyed()) {
            return;
        }
        // Any failure during show is printed and swallowed, so the dialog just does not appear.
        try {
            super.show(manager, tag);


        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }


}
