/*
 * Lists policy entries with their name as the title and their creation time.
 */
package com.dravator.basic.core.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CqljPolicyBean;

public class CqljPolicyListAdapter extends BaseQuickAdapter<CqljPolicyBean, BaseViewHolder> {
    public CqljPolicyListAdapter() {
        super(R.layout.item_cqlj_policy_list);
    }

    @Override
    public final void convert(BaseViewHolder helper, CqljPolicyBean item) {
        String key = null;
        if (TextUtils.isEmpty(key)) {
            // String concatenation turns a null name into the text "null" rather than failing.
            helper.setText(R.id.tv_title, "" + item.getName());
        } else {
            helper.setText(R.id.tv_title, StringUtils.highlightText(AppThemeInstance.getInstance().getAppThemeColor(), "" + item.getName(), key));
        }

        // The same concatenation applies here, so a null time shows as "null".
        helper.setText(R.id.tv_time, "" + item.getCreateTime());
    }
}
