/*
 * Lists searchable stations with an icon and a name, and highlights the first match of the current
 * keyword in the name with the app theme color.
 */
package com.dravator.basic.main.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.base.BaseSearchBean;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

/**
 * 地方台： 站点选择
 */

public class LocalSearchListAdapter extends BaseQuickAdapter<BaseSearchBean, BaseViewHolder> {
    public String keyword;
    /**
     * Opening font tag wrapped around the matched text; the constructor fills in the theme color.
     */
    public String highLightStartEnd = "<font color='{appColor}'>";

    public LocalSearchListAdapter(Context context) {
        this(context, R.layout.list_item_substation);
    }

    public LocalSearchListAdapter(Context context, int resId) {
        super(resId);
        int themeColor = AppThemeInstance.getInstance().getAppThemeColor();
        // toHexString gives the color as ARGB hex, and substring(2) drops the first two digits, so
        // 0xFFE53935 becomes "ffe53935" and then "#e53935".
        highLightStartEnd = "<font color='{appColor}'>".replace("{appColor}", "#" + Integer.toHexString(themeColor).substring(2));
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseSearchBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        ImageView ivImg = helper.getView(R.id.iv_img);
        SingleConfig.ConfigBuilder builder = ImageLoader.with(getContext());
        builder.placeholderId = R.drawable.vc_default_image_1_1;
        builder.model = item.getIcon();
        builder.load(ivImg);
        String con = item.getName();
        if (null != keyword && !"".equals(keyword)) {
            // Only the name is lowercased, so the keyword matches only where its own letters are
            // lowercase. Just the first occurrence is wrapped, in the name's original case:
            // "Beijing" with "jing" gives "Bei" + tag + "jing</font>".
            if (con.toLowerCase().contains(this.keyword)) {
                int index = con.toLowerCase().indexOf(this.keyword);
                int end = index + this.keyword.length();
                String str = con.substring(0, index) + this.highLightStartEnd + con.substring(index, end) + "</font>" + con.substring(end);
                tvName.setText(Html.fromHtml(str));
            } else {
                tvName.setText(con);
            }
        } else {
            tvName.setText(con);
        }
    }
}
