/*
 * Binds channel entries into three-column grid cells that show a logo, a name of at most six
 * characters and a divider. The constructor scans every name once and records the longest usable
 * length for each column. convertItem reads that map so all cells in a column get the same minimum
 * width in ems. The column is the position modulo 3, so the constructor and the binder must keep
 * the same constant.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.HashMap;
import java.util.List;

public class ChildChannel1Adapter extends BaseRecyclerAdapter<ChannelBean, XYBaseViewHolder> {

    // Longest name (at most 6 chars) per grid column, used as the column's min ems
    public final HashMap<Integer, Integer> maxNameLengths = new HashMap<>();

    public ChildChannel1Adapter(Context context, List<ChannelBean> data) {
        super(context, data);
        int count = data.size();
        final int LINE = 3;
        final int MAX = 6;
        for (int i = 0; i < count; i++) {
            String name = data.get(i).getName();
            int l = name == null ? 0 : name.length();
            int key = i % LINE;
            Integer integer = maxNameLengths.get(key);
            int current = integer == null ? 0 : integer;
            // Names longer than six characters are skipped because they are shown truncated. Empty
            // and null names have length 0 and never beat the starting 0. Example: if column 0
            // holds "AB", "ABCDEFGH" and "ABC", it ends at 3.
            if (l <= MAX && l > current) {
                maxNameLengths.put(key, l);
            }
        }


    }

    @Override
    public final int resolveViewType(int position) {
        return 0;
    }

    @Override
    public final int resolveLayoutId(int viewType) {
        return R.layout.item_middle_navigation_1;
    }

    @Override
    public final void convertItem(XYBaseViewHolder holder, ChannelBean item, int position) {
        if (item == null) {
            return;
        }
        ImageView ivLogo = holder.getView(R.id.iv_channel_logo);
        // The thumb value is first looked up as a drawable by name. Only when that lookup returns
        // null is the value handed to the image loader, with the square default image for both
        // drawable arguments.
        Drawable drawable = ResourceUtil.getDrawableByName(getContext(), item.getThumb());
        if (drawable != null) {
            ivLogo.setImageDrawable(drawable);
        } else {
            ImageLoaderUtils.loadWithSize(1, holder.getContext(), ivLogo, item.getThumb(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        }
        String name = item.getName();
        String titleStr;
        final int MAX = 6;
        // An eight-character name becomes its first five characters plus the one-character suffix,
        // six in all, which matches MAX.
        if (!TextUtils.isEmpty(name) && name.length() > MAX) {
            titleStr = name.substring(0, MAX - 1) + "\u2026";
        } else {
            titleStr = name;
        }
        TextView tvName = holder.getView(R.id.tv_channel_name);
        tvName.setText(titleStr);
        final int LINE = 3;
        int key = position % LINE;
        Integer maxNameLength = maxNameLengths.get(key);
        // A column with no recorded length falls back to six ems. This happens when each of its
        // names was empty or longer than six characters.
        tvName.setMinEms(maxNameLength == null ? MAX : maxNameLength);
        View divider = holder.getViewOrNull(R.id.v_divider);
        if (divider != null) {
            // Keys 0 and 1 show the divider and key 2 hides it, so no divider follows the last
            // cell of a row. Layouts without the divider view skip this step.
            if (key < LINE - 1) {
                divider.setVisibility(View.VISIBLE);

            } else {
                divider.setVisibility(View.GONE);
            }
        }
    }


}
