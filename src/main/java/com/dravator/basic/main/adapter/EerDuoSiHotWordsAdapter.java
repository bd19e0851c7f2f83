package com.dravator.basic.main.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.main.HotWordsBean;
import com.dravator.basic.main.R;

/**
 * The hot words of the search page, two to a row; a tap searches the word.
 */
public class EerDuoSiHotWordsAdapter extends BaseQuickAdapter<HotWordsBean, BaseViewHolder> {

    public EerDuoSiHotWordsAdapter() {
        super(R.layout.list_item_eeds_hot_search);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HotWordsBean item) {
        holder.setText(R.id.tv_title, item.getName());
        holder.getView(R.id.iv_cancel).setVisibility(View.GONE);
    }
}
