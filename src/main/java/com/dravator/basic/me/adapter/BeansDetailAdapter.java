/*
 * Lists account detail entries, each showing its info text, creation time and a signed amount in
 * one layout.
 */
package com.dravator.basic.me.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.AccountDetailBean;
import com.dravator.basic.me.R;

import java.math.BigDecimal;
import java.math.BigInteger;

public class BeansDetailAdapter extends BaseRecyclerAdapter<AccountDetailBean, XYBaseViewHolder> {

    public BeansDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public final int resolveLayoutId(int viewType) {
        return R.layout.layout_item_beans_detail;
    }

    @Override
    public final int resolveViewType(int position) {
        return 0;
    }

    @Override
    public final void convertItem(XYBaseViewHolder holder, AccountDetailBean dataBean, int position) {
        TextView tvIntro = holder.getTextView(R.id.tv_intro);
        TextView tvTime = holder.getTextView(R.id.tv_time);
        TextView tvBeansCount = holder.getTextView(R.id.tv_count);
        tvTime.setText(dataBean.getCreateTime());
        tvIntro.setText(dataBean.getInfo());
        String amount;
        // The amount is turned into a BigDecimal through its String.valueOf text so that trailing
        // zeros can be stripped: text "100.0" strips to 1E+2, which toPlainString prints as "100",
        // while "12.50" prints as "12.5".
        BigDecimal bb = new BigDecimal(String.valueOf(dataBean.getAmount()));
        // Zero is rebuilt with scale 0 so that it prints as "0" rather than a form like "0.0".
        if (bb.signum() == 0) {
            bb = new BigDecimal(BigInteger.ZERO, 0);
        } else {
            bb = bb.stripTrailingZeros();
        }
        amount = bb.toPlainString();
        // Flow 1 gets a "+" prefix. Every other flow value gets "-".
        if (dataBean.getFlow() == 1) {
            tvBeansCount.setText("+" + amount);
        } else {
            tvBeansCount.setText("-" + amount);
        }
    }
}
