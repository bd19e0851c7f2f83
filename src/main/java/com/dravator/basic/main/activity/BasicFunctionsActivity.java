/*
 * Runs a reduced mode that shows a single news channel with an exit bar. initData tints the
 * refresh headers with the theme colour, records that the mode is on, and wires both exit controls
 * to a confirm dialog. It then picks a first channel code, builds a ChannelBean whose paths are
 * derived from that code, and adds the news fragment resolved from the bean. Confirming the dialog
 * clears the flag and routes to the main screen.
 */
package com.dravator.basic.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.github.jdsjlzx.view.CustomRefreshHeader;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.common.widget.SmartRefreshHeaderView;
import com.dravator.basic.core.arouter.FinishCallback;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.Channel2FragmentUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.main.ChannelDefaultData;
import com.dravator.basic.dao.model.response.main.TopNewsInfo;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.dialog.CommonDialog;

import java.util.List;

@Route(path = "/main/BasicFunctionsActivity")
public class BasicFunctionsActivity extends BaseActivity {
    @Override
    public int getContentView() {
        return R.layout.activity_basic_functions;
    }
    @Override
    public String getStatusBarColor() {
        // Drops the first two hex digits, the alpha byte, of the theme colour: 0xFFD32F2F gives
        // "ffd32f2f" and so "#d32f2f". This relies on an eight-digit string, which any alpha of
        // 0x10 or more produces.
        return "#" + Integer.toHexString(AppThemeInstance.getInstance().getAppThemeColor()).substring(2);
    }
    @Override
    public void initData() {
        // The chained assignment gives both refresh header classes the same tint.
        SmartRefreshHeaderView.tintColor = CustomRefreshHeader.tintColor = AppThemeInstance.getInstance().getAppThemeColor();
        // Marks this mode as active. The key carries the AppUtils.getAppVersionName() suffix, and the same key is
        // set to false when exit is confirmed.
        SPUtils.putBoolean2(this, "FIRST_BASIC_FUNCTION" + AppUtils.getAppVersionName() , true);
        ImageView exitImage = findViewById(R.id.iv_exit);
        // The icon and the text both open the same exit dialog.
        exitImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCloseDialog();
            }
        });
        findViewById(R.id.tv_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCloseDialog();
            }
        });
        exitImage.setImageResource(R.drawable.icon_close_white);
        TextView exitTextView = findViewById(R.id.tv_exit);
        exitTextView.setTextColor(Color.WHITE);
        LinearLayout llExit = findViewById(R.id.ll_exit);
        llExit.setBackgroundColor(AppThemeInstance.getInstance().getAppThemeColor());
        ChannelBean channelBean = new ChannelBean();
        String fistChannelCode = "";
        // Site checks assign a fixed code and the first match wins; for example, site D yields
        // TuiJian.
        if (SiteUtil.isSiteLowerJ()) {
            fistChannelCode = "news";
        } else if (SiteUtil.isSiteD()) {
            fistChannelCode = "TuiJian";
        } else if (android.text.TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "229160a107ba4397e7186855725df758")) {
            fistChannelCode = "tj";
        } else if (SiteUtil.isSiteP()) {
            fistChannelCode = "tuijian";
        } else if (SiteUtil.isSiteR()) {
            fistChannelCode = "tuijian119150";
        } else if (SiteUtil.isSiteLowerM()) {
            fistChannelCode = "TuiJian_7";
        }
        // With no site match, the theme's top-news default channel code is used when present.
        if (TextUtils.isEmpty(fistChannelCode)) {
            TopNewsInfo topNewsInfo = AppThemeInstance.getInstance().getTopNewsInfo();
            if (topNewsInfo != null && topNewsInfo.getDefaultChannel() != null) {
                ChannelDefaultData defaultChannel = topNewsInfo.getDefaultChannel();
                if (defaultChannel != null) {
                    fistChannelCode = defaultChannel.getDefaultCode();
                }
            }
        }
        // The last fallback is the alias of the first channel in the first footer entry. If all
        // three steps fail, the code stays empty and every path below gets an empty segment.
        if (TextUtils.isEmpty(fistChannelCode)) {
            List<FootListBean> footList = AppThemeInstance.getInstance().getAppTheme().getFootList();
            if (footList != null && !footList.isEmpty()) {
                List<ChannelBean> channelList = AppThemeInstance.getInstance().getAppTheme().getFootList().get(0).getChannelList();
                if (channelList != null && !channelList.isEmpty()) {
                    fistChannelCode = channelList.get(0).getAlias();
                }
            }
        }
        // The bean is marked as the first channel, with type 1 and source inner; these fields and
        // the four derived paths are all it carries.
        channelBean.setIndex(0);
        channelBean.setChannelType(1);
        channelBean.setSourceType("inner");
        channelBean.setAlias(fistChannelCode);
        // Each of the four paths embeds the channel code: the list and version files sit under a
        // per-channel folder, and the carousel and style card files are named by the code.
        channelBean.setJsonPath("https://static.example/json/channel/" + fistChannelCode + "/list.json");
        channelBean.setCarouselJsonPath("https://static.example/json/carousel/" + fistChannelCode + ".carouseljson");
        channelBean.setStyleCardJsonPath("https://static.example/json/styleCard/" + fistChannelCode + ".styleCardjson");
        channelBean.setVersionPath("https://static.example/json/channel/" + fistChannelCode + "/channelversion.channeljson");
        Bundle bundle = new Bundle();
        // The same bean chooses the postcard and also reaches the fragment as its arguments under
        // the key channel.
        bundle.putParcelable("channel", channelBean);
        Fragment newsPostcard = (Fragment) Channel2FragmentUtils.newsPostcard(channelBean).with(bundle).navigation();
        addFragment(R.id.frame_layout, newsPostcard);
    }
    private void showCloseDialog() {
        CommonDialog dialog = new CommonDialog.Builder(activity).dialog;
        dialog.title = getString(R.string.app_tip);
        dialog.content = getString(R.string.close_basic_functions_tips);
        dialog.confirmText = getString(R.string.confirm);
        dialog.cancelText = getString(R.string.cancel);
        dialog.clickListener = new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirmClick() {
                        // Resets the versioned key that was set on entry, so the mode is off for
                        // this app version.
                        SPUtils.putBoolean2(BasicFunctionsActivity.this, "FIRST_BASIC_FUNCTION" + AppUtils.getAppVersionName() , false);
                        // CLEAR_TOP together with SINGLE_TOP reuses an existing main screen in the
                        // task and removes the activities above it. The transition has no enter
                        // animation and a fade-out exit.
                        ARouter.getInstance().build("/main/main").withTransition(0, R.anim.fade_out).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                .navigation(BasicFunctionsActivity.this, new FinishCallback(BasicFunctionsActivity.this));

                    }

                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onContentInput(String content) {
                    }
                };
        dialog.showDialog();
    }


}
