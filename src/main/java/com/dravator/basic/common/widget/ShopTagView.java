/*
 * Layout that inflates a fixed tag layout into itself and exposes its single text view for reading
 * and writing the shop tag text.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dravator.basic.common.R;

public class ShopTagView extends LinearLayout {
    public final TextView tagView;

    public ShopTagView(Context context) {
        this(context, null);
    }

    public String getTagText() {
        return tagView.getText().toString();
    }

    public ShopTagView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true adds the layout as a child of this view, so
        // findViewById searches the inflated tree. Every constructor chains here, so tagView is
        // set before any getter or setter can run.
        tagView = (TextView) LayoutInflater.from(context).inflate(R.layout.shop_tag_view, this, true).findViewById(R.id.tv_shop_tag);
    }

    public void setShopTag(String tag) {
        tagView.setText(tag);
    }

}
