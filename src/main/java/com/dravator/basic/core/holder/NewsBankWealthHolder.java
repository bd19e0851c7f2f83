/*
 * Renders a block of bank deposit or wealth-management products inside the news list. bindData
 * drops null entries from the item's bean list and collapses the whole row when nothing remains.
 * Otherwise it titles the header by isDep() and fills a nested RecyclerView through
 * NewsBankWealthAdapter. Header taps and product taps both reach openBankPage with the item's
 * getGzBankUrl, which puts it into a fixed external address and opens that with an ACTION_VIEW
 * intent. The nested adapter's type is kept in the RecyclerView's tag, so the adapter is rebuilt
 * only when the type changes.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsBankWealthAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsBankWealthBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.FontManager;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class NewsBankWealthHolder extends RecyclerViewHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    private static final String TAG = "NewsBankWealthHolder";


    public NewsBankWealthHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * 点击事件
     */
    private void onBankClick(Context context, NewsItemBean newsItemBean, View view) {
        String url = newsItemBean.getGzBankUrl();
        openBankPage(context, url);
    }

    private void onBankItemClick(Context context, NewsItemBean newsItemBean, BaseQuickAdapter adapter, View view, int position) {
        // Every product row opens the same item-level URL as the header; the tapped position does
        // not pick a different page.
        String url = newsItemBean.getGzBankUrl();
        openBankPage(context, url);
    }

    private void openBankPage(Context context, String url) {
        // A null or empty URL is logged and nothing is opened.
        if (TextUtils.isEmpty(url)) {
            Logger.e(TAG, "合作方跳转地址为空");
            return;
        }
        try {
            // The item URL becomes the value of the page query parameter. startActivity throws
            // when no installed app handles the URI, and the catch logs that instead of letting it
            // crash the list.
            Uri uri = Uri.parse("https://ibank.partner.example:8092/#/openBankApp?page=" + url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.logError(TAG, "打开合作方页面失败，url=" + url, e);
        }
    }

    /**
     * Hiding with GONE alone is not enough here: the size is also forced to 0x0 so the collapsed
     * row takes no space. Visible rows get match-parent width and wrap-content height back. The
     * size is only touched when the view is a direct RecyclerView child, and a null view is
     * ignored.
     */
    private void setVisibility(boolean visible, View view) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof RecyclerView.LayoutParams) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layoutParams;
            params.height = visible ? RecyclerView.LayoutParams.WRAP_CONTENT : 0;
            params.width = visible ? RecyclerView.LayoutParams.MATCH_PARENT : 0;
            view.setLayoutParams(params);
        }
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        if (newsItemBean == null) {
            return;
        }
        Context context = holder.getContext();
        View rlRoot = holder.getView(R.id.rl_item_root);
        // Copies the non-null beans into a fresh list. For example, [a, null, b] becomes [a, b]; a
        // null or empty source yields an empty list, which collapses the row.
        List<NewsBankWealthBean> source = newsItemBean.getNewsBankWealthBeans();
        List<NewsBankWealthBean> data = new ArrayList<>();
        if (source != null && !source.isEmpty()) {
            for (NewsBankWealthBean bean : source) {
                if (bean == null) {
                    continue;
                }
                data.add(bean);
            }
        }
        boolean isEmpty = data.isEmpty();
        // Visibility is applied before the early return so that a recycled row which showed
        // products last time is collapsed now.
        setVisibility(!isEmpty, rlRoot);
        if (isEmpty) {
            return;
        }
        TextView tvTitle = holder.getView(R.id.cssbt_ele_title);
        FontManager.getInstance().applyBoldTypefaceToView(tvTitle);
        TextView tvMore = holder.getView(R.id.tv_more);
        View layoutTop = holder.getView(R.id.layout_top);

        // 金融理财
        String title = newsItemBean.isDep() ? "存款精选" : "理财精选";
        tvTitle.setText(title);

        // One listener serves the title, the "more" view and the whole top bar, so any tap in the
        // header opens the bank page.
        View.OnClickListener clickListener = v -> onBankClick(context, newsItemBean, v);
        tvTitle.setOnClickListener(clickListener);
        tvMore.setOnClickListener(clickListener);
        layoutTop.setOnClickListener(clickListener);

        // adapter
        RecyclerView rv = holder.getView(R.id.recycler_view);
        rv.setVisibility(View.VISIBLE);
        // The layout manager and the divider are added only once. The count check stops each
        // rebind from stacking another decoration and widening the gaps.
        if (rv.getLayoutManager() == null) {
            rv.setLayoutManager(new LinearLayoutManager(context));
        }
        if (rv.getItemDecorationCount() == 0) {
            HorizontalDividerItemDecoration.Builder itemDecoration = new HorizontalDividerItemDecoration.Builder(context);
            // A transparent divider of dimen12 thickness acts purely as spacing between product
            // rows.
            itemDecoration.sizeResId(R.dimen.dimen12);
            itemDecoration.colorResId(R.color.transparent);
            rv.addItemDecoration(itemDecoration.build());
        }
        // Type 2 is used for deposits and 1 for wealth products; the tag holds the type of the
        // current adapter. For example, a row first bound as deposits gets tag 2; if it is
        // recycled for a wealth item, 2 != 1 and a new adapter is built. With no tag yet, -1 never
        // matches, so the first bind always creates one.
        int adapterType = newsItemBean.isDep() ? 2 : 1;
        int temp = -1;
        Object obj = rv.getTag();
        if (obj instanceof Integer) {
            temp = ((Integer) obj);
        }
        Object temp2 = rv.getAdapter();
        NewsBankWealthAdapter adapter = null;
        if (temp2 instanceof NewsBankWealthAdapter) {
            adapter = ((NewsBankWealthAdapter) temp2);
        }
        if (adapter == null || temp != adapterType) {
            adapter = new NewsBankWealthAdapter(context, adapterType);
            rv.setAdapter(adapter);
            rv.setTag(adapterType);
        }
        // The listener is reassigned on every bind so that it captures the current newsItemBean
        // rather than the one from an earlier bind of a reused adapter.
        adapter.setOnItemClickListener((quickAdapter, itemView, itemPosition) ->
                onBankItemClick(context, newsItemBean, quickAdapter, itemView, itemPosition));
        // setList replaces the adapter's data with the filtered list.
        adapter.setList(data);
    }
}
