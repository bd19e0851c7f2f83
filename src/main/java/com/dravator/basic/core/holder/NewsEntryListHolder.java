/*
 * Binds one entry row: the cover image through Glide, the entry name as title, and a status label
 * derived from the entry status code.
 */
package com.dravator.basic.core.holder;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsEntryListAdapter;
import com.dravator.basic.dao.model.response.news.CloudEntryDetailResult;

public class NewsEntryListHolder extends RecyclerViewHolder<NewsEntryListAdapter, XYBaseViewHolder, CloudEntryDetailResult> {
    public NewsEntryListHolder(NewsEntryListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, CloudEntryDetailResult item,int position) {

        ImageView headImg = helper.getImageView(R.id.iv_cover);
        Glide.with(helper.getContext()).load(item.getCoverImg()).into(headImg);
        helper.setText(R.id.tv_news_title, item.getName());
        TextView statusTv = helper.getTextView(R.id.iv_entry_status);
        int status = item.getEntryStatus();
        // Status 0 and 1 each get their own label; every other value, including unknown codes,
        // falls to the third label.
        if (status == 0){
            statusTv.setText("待审核");
        }else if (status == 1){
            statusTv.setText("报名成功");
        }else {
            statusTv.setText("审核不通过");
        }

    }
}
