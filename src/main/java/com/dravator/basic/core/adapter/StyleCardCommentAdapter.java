/*
 * Shows CityPostBean comments in a style card, capped at two rows. Each row has an avatar, a user
 * name, the post title as text, and a praise count. An icon next to the count shows whether the
 * post is praised.
 */
package com.dravator.basic.core.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.city.CityPostBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class StyleCardCommentAdapter extends BaseQuickAdapter<CityPostBean, BaseViewHolder> {

    public StyleCardCommentAdapter(List<CityPostBean> datas) {
        super(R.layout.news_item_style_card_comment, datas);
        // Avatar and name taps are registered as child clicks, so an OnItemChildClickListener set
        // on this adapter receives them.
        addChildClickViewIds(R.id.iv_avatar, R.id.tv_name);
    }

    @Override
    public final void convert(BaseViewHolder helper, CityPostBean item) {
        // A null item returns early, so a recycled view keeps its previous content.
        if (null == item) {
            return;
        }
        RCImageView ivAvatar = helper.getView(R.id.iv_avatar);
        // The avatar loads from the user image, with ic_circle_replace in both drawable slots.
        ImageLoaderUtils.loadWithSize(3, ivAvatar.getContext(), ivAvatar,
                item.getUserImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        helper.setText(R.id.tv_name, item.getUserName());

        helper.setText(R.id.tv_content, item.getTitle());

        TextView tvParise = helper.getView(R.id.tv_parise);
        tvParise.setText(String.valueOf(item.getPraiseCount()));
        Drawable praise;
        // Only a value of exactly 1 counts as praised; any other value shows the plain icon.
        if (item.getIsPraise() == 1) {
            praise = getContext().getDrawable(R.drawable.icon_praise_comment_selected);
        } else {
            praise = getContext().getDrawable(R.drawable.icon_praise_comment);
        }
        // setCompoundDrawables draws with the drawable's current bounds, unlike the
        // WithIntrinsicBounds variant. So bounds are set here from the minimum size. A null
        // drawable skips this and leaves the end slot empty.
        if (praise != null) {
            int w = praise.getMinimumWidth();
            int h = praise.getMinimumHeight();
            praise.setBounds(0, 0, w, h);
        }
        tvParise.setCompoundDrawables(null, null, praise, null);

    }

    @Override
    public final int getItemCount() {
        // Caps the rows at two. With five posts only the first two show; with one post, one shows.
        // Positions past the cap are never bound.
        return Math.min(2, super.getItemCount());
    }
}
