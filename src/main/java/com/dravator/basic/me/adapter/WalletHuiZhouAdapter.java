/*
 * Fills each item_wallet row from a WalletBean, with the name in tv_content and a money value or
 * prompt in tv_money, and gives the whole row a click handler that opens a web page through
 * ARouterUtils. The row's name picks both the money formatting and the page.
 */
package com.dravator.basic.me.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.subscribe.WalletBean;
import com.dravator.basic.me.R;

import java.util.List;

public class WalletHuiZhouAdapter extends BaseQuickAdapter<WalletBean, XYBaseViewHolder> {
    public WalletHuiZhouAdapter(@Nullable List<WalletBean> data) {
        super(R.layout.item_wallet, data);
    }
    @Override
    public final void convert(XYBaseViewHolder helper, WalletBean item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvMoney = helper.getView(R.id.tv_money);
        // Row holders are reused, so size, padding and background are reset to plain values on
        // every bind; without this, a row that once showed the padded 去开通 prompt would keep that
        // look.
        tvMoney.setTextSize(20);
        tvMoney.setPadding(0, 0, 0, 0);
        tvMoney.setBackgroundResource(0);
        tvContent.setText(item.getName());
        // A null name would throw NullPointerException from the String switch; names other than 余额
        // and 卡券 reach default even though it is written between them.
        switch (item.getName()) {
            case "余额":
                if (item.getPayType() != 6) {
                    // any pay type other than 6 shows the "open" prompt instead of a balance
                    tvMoney.setTextSize(12f);
                    tvMoney.setPadding(
                            SizeUtils.dp2px(8),SizeUtils.dp2px(3),
                            SizeUtils.dp2px(8),SizeUtils.dp2px(3));
                    tvMoney.setBackgroundResource(R.drawable.bg_gradient_radius11);
                    tvMoney.setText("去开通");
                } else {
                    // Only the exact strings 0.00 and 0.0 become 0, so 12.50 is shown unchanged.
                    if (item.getMoney().equals("0.00") || item.getMoney().equals("0.0")) {
                        tvMoney.setText("0");
                    } else {
                        tvMoney.setText(item.getMoney());
                    }
                }

                // Setting the listener on each bind replaces the one left by the previous item in
                // this holder.
                helper.itemView.setOnClickListener(v -> {
                    ARouterUtils.openUrl(getContext(), "https://market.example/statics/cloud-application-o2o-user-h5/pages/customization/city/wallet/home?hideTopView=1&isFullScreen=1");
                });
                break;
            default:
                // Unlike the 余额 branch, this one checks 0.0 and 0, so a value of 0.00 is shown as
                // 0.00.
                if (item.getMoney().equals("0.0") || item.getMoney().equals("0")) {
                    tvMoney.setText("0");
                } else {
                    tvMoney.setText(item.getMoney());
                }

                helper.itemView.setOnClickListener(v -> {
                    ARouterUtils.openUrl(getContext(), "https://activity.example/statics/hui-coins-h5/#/?appId=YOUR_APP_ID&hideTopView=1&showstatusbar=0&isFullScreen=1");
                });
                break;
            case "卡券":
                // The 卡券 value is shown raw, with no zero rewriting.
                tvMoney.setText(item.getMoney());
                helper.itemView.setOnClickListener(v -> {
                    ARouterUtils.openUrl(getContext(), "https://market.example/statics/cloud-application-o2o-user-h5/pages/ucenter/myCoupon/myCouponTypes/?hideTopView=1&isFullScreen=1");
                });
                break;
        }

    }
}
