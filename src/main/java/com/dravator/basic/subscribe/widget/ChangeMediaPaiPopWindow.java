/*
 * Builds a full-width dropdown that lists media sources under a leading "all" entry. The
 * constructor inflates the layout, wires a dismiss view and a RecyclerView to a
 * MediaCommonAdapter, then fills the adapter with the "all" entry followed by the caller's items,
 * in that order. Item clicks go through a ListenerDispatcher that carries this window and the
 * caller's MultiActionListener.
 */
package com.dravator.basic.subscribe.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.widget.RecyclerViewItemDivider;
import com.dravator.basic.core.holder.ListenerDispatcher;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.activity.MultiActionListener;
import com.dravator.basic.subscribe.adapter.MediaCommonAdapter;
import com.dravator.basic.subscribe.fragment.ActionClickListener;

import java.util.ArrayList;
import java.util.List;

public class ChangeMediaPaiPopWindow extends PopupWindow {
    public final MediaCommonAdapter adapter;
    /**
     * Backing list handed to the adapter; after construction index 0 holds the "all" entry and the
     * caller's items follow.
     */
    public final ArrayList<MediaIdListBean> mediaList = new ArrayList<>();

    public ChangeMediaPaiPopWindow(Activity context, final List<MediaIdListBean> list, final MultiActionListener onClick) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_change_pai_media, null, false);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets the back key or a tap outside the window close it.
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setBackgroundDrawable(context.getDrawable(android.R.color.transparent));
        adapter = new MediaCommonAdapter(context);
        adapter.defaultViewType = 502;
        RecyclerView rvList = view.findViewById(R.id.rv_change_media);
        View mDismiss = view.findViewById(R.id.dissmiss);
        ActionClickListener clickListener = new ActionClickListener(3, this);
        mDismiss.setOnClickListener(clickListener);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.addItemDecoration(new RecyclerViewItemDivider(context, R.drawable.shape_divider, 20));
        rvList.setAdapter(adapter);
        // leading "all" entry, selected by default
        MediaIdListBean all = new MediaIdListBean();
        all.setMediaId("");
        all.setSelect(1);
        all.setName(context.getString(R.string.string_all));
        mediaList.add(all);
        // The caller's entries come after the "all" entry, so each one sits one position later in
        // the adapter than in the passed list.
        mediaList.addAll(list);
        adapter.replaceItems(mediaList, true);
        adapter.itemClickListener = new ListenerDispatcher(20, this, onClick);
    }

    public interface OnClick {
    }
}
