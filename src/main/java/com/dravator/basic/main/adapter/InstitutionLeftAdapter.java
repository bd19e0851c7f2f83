/*
 * Binds institution names into a left-hand selector list. Names longer than four characters are
 * cut to four and formatted with the three_point string. The row whose adapter position equals
 * selectedPosition gets a highlighted background, blue bold text and a visible line, and every
 * other row is reset to plain styling.
 */
package com.dravator.basic.main.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.main.R;

public class InstitutionLeftAdapter extends BaseQuickAdapter<InstitutionBean, XYBaseViewHolder> {

    public InstitutionLeftAdapter() {
        super(R.layout.item_service_theme_more_left);
    }

    /**
     * Starts at 0, so the first row is highlighted; after changing it, the caller must refresh the
     * old and new rows.
     */
    public int selectedPosition = 0;

    @Override
    public void convert(@NonNull XYBaseViewHolder helper, InstitutionBean item) {
        TextView tvTitle = helper.getTextView(R.id.tv_title);
        LinearLayout llRoot = helper.getView(R.id.ll_root);
        View viewLine = helper.getView(R.id.view_line);
        String name = item.getName();
        // For example, a seven-character name keeps its first four characters inside the
        // three_point format. A name of four characters or fewer is set as it is, and a null or
        // empty name also falls to the plain setText.
        if (!StringUtils.isEmpty(name) && name.length() > 4) {
            tvTitle.setText(String.format(getContext().getString(R.string.three_point), item.getName().substring(0,4)));
        } else {
            tvTitle.setText(item.getName());
        }
        // The row's live adapter position is compared, not the item, so inserting rows above
        // shifts which item looks selected.
        if (selectedPosition == helper.getItemPosition()) {
            llRoot.setBackgroundResource(R.color.login_register_bg);
            tvTitle.setBackgroundResource(R.color.login_register_bg);
            tvTitle.setTextColor(getContext().getColor(R.color.lj_blue));
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewLine.setVisibility(View.VISIBLE);
        } else {
            // Both branches set all four properties, because recycled holders would otherwise keep
            // the selected styling.
            llRoot.setBackgroundResource(R.color.transparent);
            viewLine.setVisibility(View.INVISIBLE);
            tvTitle.setBackgroundResource(R.color.transparent);
            tvTitle.setTextColor(getContext().getColor(R.color.theme_black));
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
