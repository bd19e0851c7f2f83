/*
 * Shows a bottom sheet of products for a live stream. initWidget colors the title and attaches a
 * LiveBusinessAdapter. It then fills the adapter with two entries built in code, each with a name,
 * shop, link, picture, price and second price. Tapping an entry opens its link through
 * ARouterUtils.
 */
package com.dravator.basic.news.widget;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.common.base.BaseBottomSheetDialog;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.live.LiveBusinessData;
import com.dravator.basic.news.R;
import com.dravator.basic.news.adapter.LiveBusinessAdapter;

import java.util.ArrayList;
import java.util.List;

public class LiveBusinessDialog extends BaseBottomSheetDialog {

    @Override
    public int getScreenHeight() {
        return 0;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_live_business;
    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.white;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        TextView tvTitle = contentView.findViewById(R.id.tvTitle);
        // The color is a string resource parsed by Color.parseColor, so it must be a valid color
        // string or parseColor throws IllegalArgumentException.
        tvTitle.setTextColor(Color.parseColor(getString(R.string.o2o_theme_color)));
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        LiveBusinessAdapter adapter = new LiveBusinessAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Looks up the tapped entry in the local adapter by position and opens its url
                // with the dialog's context.
                String url = adapter.getItem(position).getUrl();
                ARouterUtils.openUrl(context, url);
            }
        });
        recyclerView.setAdapter(adapter);
        // The list is fixed rather than loaded from a request or arguments, so each opening shows
        // the same two entries in this order.
        LiveBusinessData data1 = new LiveBusinessData();
        data1.setName("今日特惠文具");
        data1.setShop("示例商铺（示例分部）");
        data1.setUrl("https://shop.example/statics/cloud-application-o2o-user-h5/pages/goods/goodsDetail/goodsDetail?goodsId=2318&goodsSn=10230323150800002&isShare=2&shareAppId=YOUR_SHARE_APP_ID");
        data1.setPic("https://images.example/goods/6a2121cb35884317a919314031b925c0/2023/03/23/29aee62bc3c84eb5a244a31784ad0158.jpg");
        data1.setPrize("0.01");
        data1.setPrizeFake("10");

        LiveBusinessData data2 = new LiveBusinessData();
        data2.setName("成人票一张（节假日通用）");
        data2.setShop("示例景区");
        data2.setUrl("https://shop.example/statics/cloud-application-o2o-user-h5/pages/goods/goodsDetail/goodsDetail?goodsId=1669&goodsSn=10230112141800003&isShare=2&shareAppId=YOUR_SHARE_APP_ID");
        data2.setPic("https://images.example/goods/f3c152fadc3a407fa0b494a3cc5c2a56/2023/01/12/f4f5b0ecaedc4467b4259e0aa6e8319d.jpg");
        data2.setPrize("9.0");
        data2.setPrizeFake("30");
        List<LiveBusinessData> list = new ArrayList<>();
        list.add(data1);
        list.add(data2);
        // setList replaces the adapter's data and refreshes the list.
        adapter.setList(list);
    }

}
