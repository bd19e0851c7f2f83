/*
 * Shows an about screen with a title, app version, description text, logo and two provider rows.
 * initData binds the views, lets ARouter inject route parameters, fills in the toolbar and texts,
 * then loads the logo. The provider rows are hidden when SiteUtil asks for it. A back-button tap
 * reaches handleLeftClick through the static dispatchLeftClick and finishes the activity.
 */
package com.dravator.basic.me.activity;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.me.R;

@Route(path = "/me/AboutUsActivity")
public class AboutUsActivity extends BaseActivity  {


    private ImageButton leftBtn;
    private TextView titleTv;
    private ImageView ivLogo;
    private TextView tv_version;
    private TextView tv_description;
    private TextView tv_techProvider;
    private TextView tv_audioProvider;
    private View mLeftBtn;

    /**
     * Static entry for a listener object that holds this activity, so it can reach the private
     * click handler; the view is passed on but not used.
     */
    public static void dispatchLeftClick(AboutUsActivity activity, View view) {
        activity.handleLeftClick(view);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData() {
        // Views must be bound before initToolbar and the logo load, which use these fields and
        // would throw a NullPointerException on unbound ones.
        bindView(rootView);
        ARouter.getInstance().inject(this);
        initToolbar();
        // The logo drawable is found at runtime by the mipmap resource name "icon", not through a
        // generated R id.
        ImageLoaderUtils.loadWithScale(1, activity, ivLogo, ResourceUtil.getMipmapId(activity, "icon"), 0.0F);
    }

    private void bindView(View view) {
        tv_version = view.findViewById(R.id.tv_version);
        // Same view as mLeftBtn below; this field is used for visibility and the other only to
        // attach the click listener.
        leftBtn = view.findViewById(R.id.left_btn);
        titleTv = view.findViewById(R.id.title_tv);
        ivLogo = view.findViewById(R.id.iv_logo);
        tv_description = view.findViewById(R.id.description);
        tv_techProvider = view.findViewById(R.id.tv_techProvider);
        tv_audioProvider = view.findViewById(R.id.tv_audioProvider);
        (mLeftBtn = view.findViewById(R.id.left_btn))
            .setOnClickListener(new ActivityClickListener(1, this));
    }

    private void initToolbar() {
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(R.string.me_about_us);
        leftBtn.setVisibility(View.VISIBLE);
        // The version name from AppUtils is substituted into the localized me_version_name format
        // string.
        tv_version.setText(String.format(getResources().getString(R.string.me_version_name),
                AppUtils.getAppVersionName()));
        tv_description.setVisibility(View.VISIBLE);
        // LinkMovementMethod makes any link spans in the theme's description text respond to taps.
        tv_description.setMovementMethod(LinkMovementMethod.getInstance());
        tv_description.setText(AppThemeInstance.getInstance().getDescription());
        // Provider rows are only ever hidden here; when the check is false they keep the
        // visibility the layout gives them.
        if (SiteUtil.shouldHideProviders()){
            tv_techProvider.setVisibility(View.GONE);
            tv_audioProvider.setVisibility(View.GONE);
        }
    }

    private void handleLeftClick(View view) {
        onViewClicked();
    }

    private void onViewClicked() {
        finish();
    }


    @Override
    public String getStatusBarColor() {
        return null;
    }
}
