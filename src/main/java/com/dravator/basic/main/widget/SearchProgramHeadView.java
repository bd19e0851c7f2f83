/*
 * Header view for search results that shows VOD programs in a RecyclerView, with the search
 * keyword passed to the adapter.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.search.adapter.SearchProgramAdapter;

import java.util.List;

public class SearchProgramHeadView extends LinearLayout {

    public final RecyclerView programRecyclerView;

    public SearchProgramAdapter programAdapter;

    /**
     * Kept so that a replacement adapter can be built with the same keyword.
     */
    public final String keyword;

    public SearchProgramHeadView(Context context, String mKeyword) {
        super(context);
        this.keyword = mKeyword;
        inflate(context, R.layout.item_search_vod_header, this);
        programRecyclerView = findViewById(R.id.program_recyclerview);
        programAdapter = new SearchProgramAdapter(mKeyword);
        programAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        programRecyclerView.setAdapter(programAdapter);

        TextView tvMore = findViewById(R.id.tv_more);
        tvMore.setOnClickListener(v -> {
        });
    }

    public void setListData(List<VodProgramBean> list) {
        // programAdapter is public and not final, so it can be null here. A new one is then built
        // from the stored keyword and attached before the list is set.
        if (programAdapter == null) {
            programAdapter = new SearchProgramAdapter(keyword);
            programRecyclerView.setAdapter(programAdapter);
        }
        programAdapter.setList(list);
    }
}
