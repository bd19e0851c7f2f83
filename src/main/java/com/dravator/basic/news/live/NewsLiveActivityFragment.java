/*
 * Shows a bottom-sheet dialog listing the live room's activities, where tapping an entry opens its
 * URL in the host activity. onAttach keeps the host activity, and onCreateView sizes the window,
 * filters activityResult down to the activities that have not ended, and wires the cancel and item
 * listeners. Both listeners take this fragment as their target and call dismiss on it.
 */
package com.dravator.basic.news.live;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dravator.basic.common.utils.GraySetting;
import com.dravator.basic.core.adapter.ActivityListAdapter;
import com.dravator.basic.dao.model.response.live.LiveActivityBaseResult;
import com.dravator.basic.dao.model.response.live.LiveActivityListResult;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.news.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 直播活动
 */

public class NewsLiveActivityFragment extends DialogFragment {
    public LRecyclerView activityRecycler;
    public ActivityListAdapter activityAdapter;
    public TextView cancelText;
    public Activity hostActivity;
    /**
     * Must be set before the view is created, since onCreateView reads its activity list without a
     * null check.
     */
    public LiveActivityBaseResult activityResult;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The BottomDialog style is applied in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomDialog);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is kept for the screen metrics query and for LiveItemClickListener, which opens
        // URLs through it.
        hostActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_news_live_activity, container, false);
        cancelText = view.findViewById(R.id.tv_cancel);
        activityRecycler = view.findViewById(R.id.recycler_view);

        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            GraySetting.getInstance().applyGrayIfEnabled(dialogWindow);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics d = new DisplayMetrics();
            hostActivity.getWindowManager().getDefaultDisplay().getMetrics(d); // 获取屏幕尺寸
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            // Full width, content height, pinned to the bottom, with the decor padding removed, so
            // the sheet spans the screen edge to edge.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度设置为屏幕
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            lp.windowAnimations = R.style.DialogGiftFragmentStyle; // 添加动画,在style下添加
            dialogWindow.setAttributes(lp);
        }
        activityRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        activityAdapter = new ActivityListAdapter(getContext());
        activityAdapter.activityType = 1;
        activityRecycler.setAdapter(new LRecyclerViewAdapter(activityAdapter));
        activityRecycler.setNoMore(true);
        activityRecycler.setPullRefreshEnabled(false);
        activityRecycler.getmFootView().setVisibility(View.GONE);
        List<Object> activityResults = new ArrayList<>();
        // An activity is kept when it is type 5 with no end time, or when its parsed end time is
        // later than now. Each kept item is inserted at index 0, which reverses the order: input
        // A, B, C, all kept, shows as C, B, A.
        for (int i = 0; i < activityResult.getActivityList().size(); i++) {
            LiveActivityListResult list = activityResult.getActivityList().get(i);
            if(list.getActivityType() == 5 && TextUtils.isEmpty(list.getEndTime())){
                activityResults.add(0, list);
                // continue skips the date parse, so an open-ended type 5 activity never has its
                // empty end time parsed.
                continue;
            }
            if (DateUtils.parseToMillis(list.getEndTime(), "yyyy-MM-dd HH:mm:ss") > System.currentTimeMillis()) {
                activityResults.add(0, list);
            }
        }
        activityAdapter.replaceItems(activityResults, true);
        cancelText.setOnClickListener(new LiveReportClickListener(LiveReportClickListener.ACTIVITY_PANEL, this));
        // Mode 3 makes the shared listener treat this fragment as the panel, open the tapped URL
        // and then dismiss.
        activityAdapter.itemClickListener = new LiveItemClickListener(3, this);
        return view;
    }


}
