/*
 * Shows a two-option picker for the app's default home page and saves the choice in preferences.
 * initWidget picks a per-site layout and button styling, builds the news and service options with
 * news preselected, and wires confirm and back to the same adapter. Confirm always stores the
 * selection under "selectFragmentType" (1 for position 1, 0 otherwise), posts a
 * SelectMainPageEvent and finishes the activity. Back stores the selection only when the screen
 * was not opened from settings, and it never posts the event.
 */
package com.dravator.basic.main.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.SelectMainPageEvent;
import com.dravator.basic.dao.model.others.SelectFragmentBean;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.SelectFirstFragmentAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SelectFirstFragment extends BaseFragment {

    public ImageView backButton;
    public RecyclerView selectRecyclerView;
    public TextView confirmButton;
    public TextView subTextView;
    public ArrayList selectItems;
    /**
     * Read from the "isSetting" argument. When true, leaving with back keeps the stored home page
     * unchanged.
     */
    public  boolean fromSetting;


    @Override
    public final int getLayoutId() {
        // When SiteUtil.isSiteLowerI() holds, a separate layout is used. All other sites share the
        // default one.
        if (SiteUtil.isSiteLowerI()) {
            return R.layout.fragment_select_first_fragment_bz;
        }
        return R.layout.fragment_select_first_fragment;
    }

    @Override
    public final void initWidget(Bundle bundle) {
        backButton=rootView.findViewById(R.id.iv_back);
        selectRecyclerView=rootView.findViewById(R.id.rv_select);
        confirmButton=rootView.findViewById(R.id.tv_confirm);
        subTextView=rootView.findViewById(R.id.tv_subText);
        ViewGroup head=rootView.findViewById(R.id.rl_head);
        SystemBarUtils.addStatusBarPadding(context, head);
        SystemBarUtils.setStatusBarDarkMode(activity);
        if(SiteUtil.isSiteA()){
            confirmButton.setBackgroundResource(R.drawable.bg_gradient_radius25);
        }else if(SiteUtil.isSiteN()){
            confirmButton.setBackgroundResource(R.drawable.pzh_btn_select_first_fragment);
        }else if(SiteUtil.isSiteLowerQ()){
            confirmButton.setBackgroundResource(R.drawable.gnh_btn_select_first_fragment);
        }else {
            // Sites without a dedicated drawable get a background built at runtime. It uses the
            // app theme color and a 25dp corner radius converted to pixels.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(AppThemeInstance.getInstance().getAppThemeColor());
            drawable.setCornerRadius(DeviceUtils.dpToPxSystem(25.0F));
            confirmButton.setBackground(drawable);
        }
        selectItems = new ArrayList();
        selectItems.add(new SelectFragmentBean("icon_select_news.png",R.string.string_news_desc,R.string.string_news_fragment,true));
        selectItems.add(new SelectFragmentBean("icon_select_service.png",R.string.string_service_desc,R.string.string_service_fragment,false));
        // Requires an arguments bundle. A missing "isSetting" key counts as false, so back will
        // save the selection.
        fromSetting=getArguments().getBoolean("isSetting",false);
        selectRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        SelectFirstFragmentAdapter selectFirstFragmentAdapter = new SelectFirstFragmentAdapter(selectItems);
        selectRecyclerView.setAdapter(selectFirstFragmentAdapter);
        // Both handlers get the same adapter instance, so they read the option the user picked in
        // the grid.
        confirmButton.setOnClickListener(v-> onConfirmClick(selectFirstFragmentAdapter));
        backButton.setOnClickListener(v-> onBackClick(selectFirstFragmentAdapter));
        SpannableString spannableString=new SpannableString("选择后可以在“我的-设置-默认首页”中进行更改");
        int color=getResources().getColor(R.color.green_00cc74);
        if(SiteUtil.isSiteA()){
            color=getResources().getColor(R.color.green_00cc74);
        }else if(SiteUtil.isSiteN()){
            color=getResources().getColor(R.color.blue_4982ff);
        }else if(SiteUtil.isSiteLowerQ()){
            color=getResources().getColor(R.color.color_stoke_gnh);
        }else if(SiteUtil.isSiteLowerI()){
            color=getResources().getColor(R.color.color_theme_blue);
        }else {
            color=AppThemeInstance.getInstance().getAppThemeColor();
        }
        // Colors indices 6 to 17 (the end index 18 is exclusive), which is the quoted settings
        // path in the hint. If the hint text changes, these offsets must change with it.
        spannableString.setSpan(new ForegroundColorSpan(color), 6, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//需要指定的地方变色
        subTextView.setText(spannableString);
        // If the service page is already the saved home page, the config_homepage statistic is
        // reported each time this screen opens.
        if(SPUtils.getInt(0, "selectFragmentType", getContext())==1){
            AppStatisticUtils.getInstance().earnCoin("config_homepage",null);
        }
    }

    public final void onConfirmClick(SelectFirstFragmentAdapter selectFirstFragmentAdapter) {
        // Any position other than 1, including the preselected news option at 0, is stored as 0.
        int selectType=selectFirstFragmentAdapter.selectedPosition;
        if(selectType==1){
            SPUtils.putInt2(1, "selectFragmentType", getContext());
            if(SPUtils.getInt(0, "selectFragmentType", getContext())==1){
                AppStatisticUtils.getInstance().earnCoin("config_homepage",null);
            }
        }else {
            SPUtils.putInt2(0, "selectFragmentType", getContext());
        }
        // Posted after the preference write, so any subscriber that reads selectFragmentType sees
        // the new value.
        EventBus.getDefault().post(new SelectMainPageEvent());
        activity.finish();
    }
    public final void onBackClick(SelectFirstFragmentAdapter selectFirstFragmentAdapter) {
        // From settings, back discards the change. Otherwise it saves the selection the same way
        // as confirm, but without the statistic or the event.
        if(!fromSetting){
            int selectType=selectFirstFragmentAdapter.selectedPosition;
            if(selectType==1){
                SPUtils.putInt2(1, "selectFragmentType", getContext());
            }else {
                SPUtils.putInt2(0, "selectFragmentType", getContext());
            }
        }
        activity.finish();
    }
}
