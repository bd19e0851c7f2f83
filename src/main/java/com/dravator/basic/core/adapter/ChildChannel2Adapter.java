/*
 * Binds channel entries into three-column grid cells that show a logo and a name of at most six
 * characters, using its own layout and no divider. The constructor records, for each column
 * (position modulo 3), the longest name that fits in six characters. convertItem applies that
 * value as the name view's minimum ems so the cells of a column line up.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.HashMap;
import java.util.List;

public class ChildChannel2Adapter extends BaseRecyclerAdapter<ChannelBean, XYBaseViewHolder> {


    // Longest name (at most 6 chars) per grid column, used as the column's min ems
    public final HashMap<Integer, Integer> maxNameLengths = new HashMap<>();

    public ChildChannel2Adapter(Context context, List<ChannelBean> data) {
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
            // Only names of one to six characters are counted. Longer names are displayed
            // truncated, so they do not widen the column. For example, lengths 4, 9 and 2 in one
            // column leave 4.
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
        return R.layout.item_middle_navigation_2;
    }

    @Override
    public final void convertItem(XYBaseViewHolder holder, ChannelBean item, int position) {
        if (item == null) {
            return;
        }
        ImageView ivLogo = holder.getView(R.id.iv_channel_logo);
        // A drawable found by the thumb's name is used directly. Otherwise the thumb goes to the
        // image loader with the square default image.
        Drawable drawable = ResourceUtil.getDrawableByName(getContext(), item.getThumb());
        if (drawable != null) {
            ivLogo.setImageDrawable(drawable);
        } else {
            ImageLoaderUtils.loadWithSize(1, holder.getContext(), ivLogo, item.getThumb(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        }
        String name = item.getName();
        String titleStr;
        final int MAX = 6;
        // TextUtils.isEmpty also guards against null, so a null name is passed to setText
        // unchanged. A seven-character name is shown as its first five characters plus the suffix.
        if (!TextUtils.isEmpty(name) && name.length() > MAX) {
            titleStr = name.substring(0, MAX - 1) + "\u2026";
        } else {
            titleStr = name;
        }
        TextView tvName = holder.getView(R.id.tv_channel_name);
        tvName.setText(titleStr);
        final int LINE = 3;
        Integer maxNameLength = maxNameLengths.get(position % LINE);
        // A column with no entry in the map uses six ems.
        tvName.setMinEms(maxNameLength == null ? MAX : maxNameLength);

    }
}
