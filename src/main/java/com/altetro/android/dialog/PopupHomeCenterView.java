/*
 * Full-screen advert pop-up. It loads the banner image and closes on a tap on the background or
 * the close button. A tap on the image or the enter button closes it, opens the banner's target
 * and then notifies the caller.
 */
package com.altetro.android.dialog;

import android.content.Context;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.altetro.android.R;
import com.altetro.android.bean.BannerBean;
import com.altetro.android.databinding.XcPopHomeCenterLayoutBinding;
import com.altetro.android.utils.Ext;
import com.altetro.android.utils.imageutils.ImageUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PopupHomeCenterView extends FullScreenPopupView {
    public XcPopHomeCenterLayoutBinding binding;
    /** The advert shown; entering it opens it as a service entry (goType/goTo). */
    private BannerBean bannerBean;
    /** Told when the advert is entered. */
    private Function0<Unit> onEnter;

    /**
     * Passes a null context to the base class and leaves the banner and callback unset.
     */
    protected PopupHomeCenterView() {
        super(null);
    }

    public PopupHomeCenterView(Context context, BannerBean bannerBean, Function0<Unit> onEnter) {
        super(context);
        this.bannerBean = bannerBean;
        this.onEnter = onEnter;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xc_pop_home_center_layout;
    }

    @Override
    public final void onCreate() {
        binding = XcPopHomeCenterLayoutBinding.bind(getPopupImplView());
        binding.popBg.setOnClickListener(v -> dismiss());
        binding.popClose.setOnClickListener(v -> dismiss());
        // Without a banner no image is loaded, but the tap handlers below are still set.
        if (bannerBean != null) {
            ImageUtil.load(binding.popImg, bannerBean.getUrl());
        }
        binding.popImg.setOnClickListener(v -> enter());
        binding.tvEnter.setOnClickListener(v -> enter());
    }

    private void enter() {
        // The pop-up is dismissed before the target opens. onEnter runs last, and only when a
        // callback was given.
        dismiss();
        Ext.INSTANCE.openByType(getContext(), bannerBean, Ext.OpenFrom.BANNER);
        if (onEnter != null) {
            onEnter.invoke();
        }
    }
}
