/*
 * Adapts two item-click interfaces to the live screens, so one class can serve both a
 * BaseQuickAdapter grid and a BaseRecyclerAdapter list. The untyped target is cast at click time
 * according to which callback fires and which mode was given. Grid clicks either hand off to the
 * picture viewer activity or open it through ARouter with the full picture list. List clicks open
 * an activity URL and close the panel.
 */
package com.dravator.basic.news.live;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.live.LiveActivityListResult;

import java.util.ArrayList;

/**
 * @Description 直播点击事件
 */

public final class LiveItemClickListener implements BaseRecyclerAdapter.OnItemClickListener, OnItemClickListener {

    /**
     * 1 expects a LiveReportPictureActivity. Any other value is treated as a LiveRoomFragment in
     * onItemClick. A target of the wrong type fails at the cast.
     */
    public final int mode;

    /**
     * Holds the object that receives the click, and its type must match what mode and the callback
     * expect.
     */
    public final Object target;

    public LiveItemClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (mode) {
            case 1:
                ((LiveReportPictureActivity)target).handleThumbnailClick(adapter, view, position);
                break;
            default:
                // This branch runs when mode is 2, as LiveRoomFragment passes it for its picture
                // grid.
                LiveRoomFragment liveRoomFragment = (LiveRoomFragment)target;
                //自定义跳转方式
                Bundle extras = new Bundle();
                // The whole adapter data is passed, together with the tapped index, so the viewer
                // can page through every picture starting at the one tapped; the cast assumes the
                // data list is an ArrayList of Parcelable items.
                extras.putParcelableArrayList("KEY_DATA", (ArrayList<? extends Parcelable>) adapter.getData());
                extras.putInt("photo_index", position);
                // The live bean travels with the pictures so the viewer opens in the context of
                // the same room.
                extras.putParcelable("live_bean", liveRoomFragment.liveBean);
                ARouterUtils.navigate(null, extras, "/news/LiveReportPictureActivity");
                break;
        }
    }

    @Override
    public void itemClick(int position, Object data, View view) {
        // This callback is only reached from the activity list panel, which registers the listener
        // with mode 3, so target is assumed to be that panel.
        NewsLiveActivityFragment fragment = (NewsLiveActivityFragment) target;
        String url = ((LiveActivityListResult) data).getUrl();
        ARouterUtils.openUrl(fragment.hostActivity, url);
        // The panel is dismissed after the URL is handed to the host activity, so it does not stay
        // open behind the page.
        fragment.dismiss();
    }
}
