/*
 * Wrap-content popup that lists the user's media entries from UserCache in a vertical RecyclerView
 * with dividers. Before filling the adapter, it sets each entry's select flag to 1 only when the
 * entry's media id equals the user's current media id, and to 0 otherwise, so only matching
 * entries show as selected. Item clicks go to a ListenerDispatcher built from the code 13, this
 * popup and the caller's OnClick.
 */
package com.dravator.basic.me.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.widget.RecyclerViewItemDivider;
import com.dravator.basic.core.holder.ListenerDispatcher;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.MediaCommonAdapter;

import java.util.List;

public class ChangeMediaPopWindow extends PopupWindow {

    public final MediaCommonAdapter adapter;
    public final OnClick onClickListener;

    public ChangeMediaPopWindow(Activity context, OnClick onSelected) {
        super();
        // Inflated with a null parent, so the root's own layout params are not applied; the
        // popup's size comes from the WRAP_CONTENT calls below.
        final View rootView = LayoutInflater.from(context).inflate(R.layout.item_change_media_me, null, false);
        setContentView(rootView);
        this.onClickListener = onSelected;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Fully transparent background; with focusable and outside-touchable set above,
        // a background drawable lets touches outside dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adapter = new MediaCommonAdapter(context);
        adapter.itemViewType = 501;
        RecyclerView rvChangeMedia = rootView.findViewById(R.id.rv_change_media);
        rvChangeMedia.setLayoutManager(new LinearLayoutManager(context));
        rvChangeMedia.addItemDecoration(new RecyclerViewItemDivider(context, R.drawable.shape_divider));
        rvChangeMedia.setAdapter(adapter);
        // A null or empty list skips both the flag pass and replaceItems, leaving the adapter with
        // whatever it held when it was created.
        if (UserCache.getInstance().getUserInfo().getMediaList() != null && UserCache.getInstance().getUserInfo().getMediaList().size() > 0) {
            List<MediaIdListBean> mediaList = UserCache.getInstance().getUserInfo().getMediaList();
            for (int i = 0; i < mediaList.size(); i++) {
                MediaIdListBean mediaIdListBean = mediaList.get(i);
                // TextUtils.equals accepts nulls, so an entry with a null id matches a null
                // current id. For example, entries A and B with current id B get flags 0 and 1.
                if (TextUtils.equals(mediaIdListBean.getMediaId(), UserCache.getInstance().getUserInfo().getMediaId())) {
                    mediaIdListBean.setSelect(1);
                } else {
                    mediaIdListBean.setSelect(0);
                }
            }
            adapter.replaceItems(mediaList, true);
        }
        // Set after the items are loaded; the dispatcher gets this popup together with the OnClick
        // callback passed to the constructor.
        adapter.itemClickListener = new ListenerDispatcher(13, this, onClickListener);
    }

    public interface OnClick {
        void onMediaSelected(MediaIdListBean mediaIdListBean);
    }
}
