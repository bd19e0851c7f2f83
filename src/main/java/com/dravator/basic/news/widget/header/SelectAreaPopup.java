/*
 * A PopupWindow whose list, adapter, back view and selection callback are public fields that the
 * caller fills after construction. onAreaSelected has an empty default body, so an implementer
 * overrides it only to receive the picked area.
 */
package com.dravator.basic.news.widget.header;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

public class SelectAreaPopup extends PopupWindow {
    public List<ChannelBean> dataList;
    public RecyclerView recycleView;
    public OnClickListener listener;
    public SelectAreaAdapter adapter;
    public View backView;

    public SelectAreaPopup(Context context) {
        super(context);
    }

    public interface OnClickListener {
        default void onAreaSelected(ChannelBean bean){

        }
    }
}
