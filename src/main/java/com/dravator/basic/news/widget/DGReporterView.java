/*
 * A FrameLayout that inflates a reporter strip: a header image above a horizontal RecyclerView
 * driven by DGReporterAdapter. All constructors lead to the three-argument one, which builds the
 * views and adapter once. setData then passes non-empty lists to the adapter.
 */
package com.dravator.basic.news.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.adapter.DGReporterAdapter;
import com.dravator.basic.core.widget.CallbackDispatcher;
import com.dravator.basic.dao.model.response.news.DGReporterBean;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration;

import java.util.List;

public class DGReporterView extends FrameLayout {
    public final Context context;
    public final DGReporterAdapter adapter;

    public DGReporterView(@NonNull Context context) {
        this(context,null);
    }

    public DGReporterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DGReporterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        this.context = context;

        // attachToRoot true puts the layout's children under this FrameLayout, and the returned
        // view is this.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dg_reporters, this, true);
        DynamicUtil.setImageFromName((ImageView) (view.findViewById(R.id.iv_image)),"icon_dg_reporter.png");
        adapter = new DGReporterAdapter(context);
        RecyclerView recyclerView = view.findViewById(R.id.rv_reporters);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Item spacing uses R.color.trans and R.dimen.dimen10. showLastDivider adds one more after
        // the final item.
        VerticalDividerItemDecoration.Builder builder = new VerticalDividerItemDecoration.Builder(context);
        builder.colorResId(R.color.trans);
        builder.sizeResId(R.dimen.dimen10);
        builder.positionInsideItem = true;
        builder.showLastDivider = true;
        recyclerView.addItemDecoration(builder.build());

        adapter.setOnItemClickListener(new CallbackDispatcher(21,this));
        recyclerView.setAdapter(adapter);

    }

    public void setData(List<DGReporterBean> list){
        // Null or empty lists are ignored, so the adapter keeps whatever it held before.
        if (list!=null&&!list.isEmpty()){
            adapter.setList(list);
        }
    }
}
