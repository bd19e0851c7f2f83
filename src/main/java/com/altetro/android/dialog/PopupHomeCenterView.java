package com.altetro.android.dialog;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.altetro.android.R;
import com.altetro.android.databinding.XcPopHomeCenterLayoutBinding;

public class PopupHomeCenterView extends FullScreenPopupView {
    public XcPopHomeCenterLayoutBinding binding;

    protected PopupHomeCenterView() {
        super(null);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xc_pop_home_center_layout;
    }

    @Override
    public final void onCreate() {
        binding = XcPopHomeCenterLayoutBinding.bind(getPopupImplView());
        // The background and the close icon share one handler.
        binding.popBg.setOnClickListener(v -> dismiss());
        binding.popClose.setOnClickListener(v -> dismiss());
        binding.popImg.setOnClickListener(v -> {

        });
        binding.tvEnter.setOnClickListener(v -> {

        });
    }
}
