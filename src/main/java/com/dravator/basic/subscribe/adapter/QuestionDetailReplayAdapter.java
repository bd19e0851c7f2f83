/*
 * Chooses a reply layout from the reply's type and its number of attached files. Replies of type 0
 * use the caller's defaultViewType. All other replies use the one-, two- or three-picture holder,
 * registered under 205, 206 and 207, and each reply's id is its key.
 */
package com.dravator.basic.subscribe.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.QuestionDetailOnePicHolder;
import com.dravator.basic.subscribe.holder.QuestionDetailThreePicHolder;
import com.dravator.basic.subscribe.holder.QuestionDetailTwoPicHolder;

/**
 * 描述： 发布详情回复内容
 */

public class QuestionDetailReplayAdapter extends MultiItemRecyclerAdapter<QueryQuestionDetailResponse, XYBaseViewHolder> {
    /**
     * Used only for replies whose type is 0; it starts at 0, and none of the three registrations
     * here use that code.
     */
    public int defaultViewType;

    public QuestionDetailReplayAdapter(Context context) {
        super(context);
        registerHolder(205, R.layout.item_qa_one_pic, QuestionDetailOnePicHolder.class);
        registerHolder(206, R.layout.item_qa_two_pic, QuestionDetailTwoPicHolder.class);
        registerHolder(207, R.layout.item_qa_three_pic, QuestionDetailThreePicHolder.class);
    }

    @Override
    public final int getItemType(QueryQuestionDetailResponse data) {
        // Any nonzero type picks a picture layout. Exactly 2 files gives 206 and exactly 3 gives
        // 207. A null list or 0, 1 or more than 3 files falls to 205, so 4 files use the
        // one-picture layout.
        if(data.getType()!=0){
            if(data.getFiles()!=null){
                int size = data.getFiles().size();
                if(size==2)
                    return 206;
                if(size==3){
                    return 207;
                }
            }
            return 205;
        }
        return defaultViewType;
    }

    @Override
    public final String getItemKey(QueryQuestionDetailResponse data) {
        return data.getId();
    }
}
