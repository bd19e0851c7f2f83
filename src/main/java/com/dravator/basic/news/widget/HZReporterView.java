/*
 * Shows reporters as a horizontal list. The constructor inflates the layout and gives the
 * RecyclerView a horizontal LinearLayoutManager, a transparent spacing decoration and an
 * HZReporterAdapter; setData later fills that adapter. Tapping an item opens a ReporterDialog for
 * that reporter. The view's Context is cast to AppCompatActivity to reach its fragment manager, so
 * it must be one.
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.core.adapter.HZReporterAdapter;
import com.dravator.basic.dao.model.response.news.ReporterArrBean;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration;

import java.util.List;

public class HZReporterView extends FrameLayout {
    public final Context context;
    public final HZReporterAdapter adapter;

    /**
     * Null or empty lists are ignored and the previous items stay shown. Otherwise the adapter
     * gets the list, its spanCount field is set to the item count, and a full refresh follows.
     */
    public void setData(List<ReporterArrBean> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        adapter.setList(data);
        adapter.spanCount = data.size();
        adapter.notifyDataSetChanged();
    }

    public HZReporterView(@NonNull Context context) {
        this(context, null);
    }

    public HZReporterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HZReporterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_dg_reporters, this, true);
        DynamicUtil.setImageFromName((ImageView) rootView.findViewById(R.id.iv_image), "icon_dg_reporter.png");
        adapter = new HZReporterAdapter(context);
        RecyclerView rv_reporters = rootView.findViewById(R.id.rv_reporters);
        rv_reporters.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        // The divider is transparent and sized by dimen10, placed inside each item and also after
        // the last one, so it acts only as a gap.
        VerticalDividerItemDecoration.Builder builder = new VerticalDividerItemDecoration.Builder(context);
        builder.colorResId(R.color.trans);
        builder.sizeResId(R.dimen.dimen10);
        builder.positionInsideItem = true;
        builder.showLastDivider = true;
        VerticalDividerItemDecoration itemDecoration = builder.build();
        rv_reporters.addItemDecoration(itemDecoration);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer adapter field is named in full because the listener's own adapter
                // parameter hides it.
                new ReporterDialog((AppCompatActivity) context, HZReporterView.this.adapter.getItem(position)).show(((AppCompatActivity) context).getSupportFragmentManager());
            }
        });
        rv_reporters.setAdapter(adapter);

    }
}
