/*
 * Binds a short-video item in a MediaNewsListAdapter list: cover, praise count and icon, title,
 * review state, selection marker and play count. A full bind fills these views only when the item
 * carries a MediaBean. A payload bind can redraw parts of the row: 1111 reruns the state and
 * selection helpers, and 1001 reruns the play count. The helpers read shared adapter state
 * (keyword, selectMode, selectedItems, channelListPattern and getPropertiesBean), so changing that
 * state needs a rebind or one of these payloads before the row shows it.
 */
package com.dravator.basic.subscribe.holder;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.adapter.MediaNewsListAdapter;

import java.util.List;

/**
 * 派支持holder
 */
public class PaiHolder extends RecyclerViewHolder<MediaNewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    public PaiHolder(MediaNewsListAdapter mediaNewsListAdapter) {
        super(mediaNewsListAdapter);
    }


    @Override
    public void bindData(XYBaseViewHolder xyBaseViewHolder, NewsItemBean newsItemBean, int position) {

        MediaBean paiEntity = newsItemBean.getMediaBean();
        TextView tvPraiseCount = xyBaseViewHolder.getTextView(R.id.tv_pai_praise_count);

        if (paiEntity != null) {
            // The corner radius comes from the configured site navigation style.
            xyBaseViewHolder.setRadius(ConfigUtils.getSiteNavStyle());
            String PaiImg = paiEntity.getCoverImg();

            xyBaseViewHolder.setImgViewForVerticalVideo(R.id.iv_cover, PaiImg);
            // The praise count is formatted with an empty suffix, so only the number text is
            // shown.
            tvPraiseCount.setText(StringUtils.formatCount(paiEntity.getPraiseCount(), ""));

            Drawable drawableTop = null;
            // An isPraise of 1 picks the praised icon; any other value picks the white icon.
            if (paiEntity.getIsPraise() == 1) {
                drawableTop = xyBaseViewHolder.getContext().getDrawable(R.drawable.ic_praise);
            } else {
                drawableTop = xyBaseViewHolder.getContext().getDrawable(R.drawable.ic_white_praise);
            }
            // Context.getDrawable can return null, and the icon is then skipped rather than set.
            if (drawableTop != null) {
                // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
                // The icon goes in the left (start) compound slot of the count view.
                tvPraiseCount.setCompoundDrawables(drawableTop, null, null, null);
            }

            TextView tvTitle = xyBaseViewHolder.getTextView(R.id.tv_title);
            String title = paiEntity.getTitle();
            // Highlighting needs both a non-empty title and a non-empty keyword, and uses the app
            // theme colour; this path never parses HTML.
            if (!TextUtils.isEmpty(title)
                    && !TextUtils.isEmpty(getAdapter().keyword)) {

                tvTitle.setText(StringUtils.highlightKeyword(ResourceUtil.parseColorString(AppThemeInstance.getInstance().getThemeColor()),
                        title,
                        getAdapter().keyword));
            } else {
                // A title containing "<f" is rendered as HTML markup through Html.fromHtml; any
                // other title, null included, is set as plain text.
                if (title != null && title.contains("<f")) {
                    tvTitle.setText(Html.fromHtml(title));
                } else {
                    tvTitle.setText(title);
                }
            }

            // convertSelect must run after convertStatus: convertStatus may show the edit icon,
            // and in select mode convertSelect hides it again.
            convertStatus(xyBaseViewHolder, newsItemBean);
            convertSelect(xyBaseViewHolder, newsItemBean);
            setNewsProperties(xyBaseViewHolder, newsItemBean, position);
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder xyBaseViewHolder, NewsItemBean newsItemBean, int position, List<Object> payloads) {
        super.bindDataPayloads(xyBaseViewHolder, newsItemBean, position, payloads);

        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    int diff = (int) payload;
                    // 1111 refreshes only the review state and the selection marker; 1001
                    // refreshes only the play count.
                    if (diff == 1111) {
                        convertStatus(xyBaseViewHolder, newsItemBean);
                        convertSelect(xyBaseViewHolder, newsItemBean);
                    } else if (diff == 1001) {
                        setNewsProperties(xyBaseViewHolder, newsItemBean, position);
                    }
                }
            }
        }
    }

    /**
     * Shows or hides the selection marker; an item with no MediaBean leaves the views untouched.
     */
    private void convertSelect(XYBaseViewHolder xyBaseViewHolder, NewsItemBean newsItemBean) {
        if (null == newsItemBean) {
            return;
        }
        MediaBean data = newsItemBean.getMediaBean();
        if (data == null) {
            return;
        }
        ImageView imgSelect = xyBaseViewHolder.getImageView(R.id.iv_pai_select);
        ImageView imgEdit = xyBaseViewHolder.getImageView(R.id.iv_pai_edit);
        if (getAdapter().selectMode) {
            imgEdit.setVisibility(View.GONE);
            imgSelect.setVisibility(View.VISIBLE);
            // The marker is tinted with the app theme colour, so both checked and unchecked icons
            // follow the theme.
            imgSelect.setColorFilter(AppThemeInstance.getInstance().getAppThemeColor());
            // An item counts as selected when the adapter's selectedItems holds this media's id.
            if (getAdapter().selectedItems.contains(data.getId())) {
                imgSelect.setImageResource(R.drawable.ic_pai_select);
            } else {
                imgSelect.setImageResource(R.drawable.ic_pai_unselect);
            }
        } else {
            imgSelect.setVisibility(View.GONE);
            // Outside select mode the marker is reset to unchecked as well as hidden, so
            // re-entering select mode never shows a stale check; the edit icon keeps whatever
            // convertStatus set.
            imgSelect.setImageResource(R.drawable.ic_pai_unselect);
        }
    }

    /**
     * Shows the review-state badge only in the 209 list pattern. In every state branch the edit
     * icon is visible exactly when getAuditMind() is non-empty.
     */
    private void convertStatus(XYBaseViewHolder xyBaseViewHolder, NewsItemBean data) {
        MediaBean paiEntity = data.getMediaBean();
        ImageView imgEdit = xyBaseViewHolder.getImageView(R.id.iv_pai_edit);
        ImageView im = xyBaseViewHolder.getImageView(R.id.iv_status);
        TextView tv = xyBaseViewHolder.getTextView(R.id.tv_status);
        // 209: review list pattern
        if (getAdapter().channelListPattern == 209) {
            xyBaseViewHolder.setVisibility(R.id.ll_state, View.VISIBLE);

            // State 2 shows the waiting-for-review badge, 3 reviewed, 5 not passed; every other
            // value falls to the default branch.
            switch (paiEntity.getState()) {
                case 2:
                    if (!TextUtils.isEmpty(paiEntity.getAuditMind())) {
                        imgEdit.setVisibility(View.VISIBLE);
                    } else {
                        imgEdit.setVisibility(View.GONE);
                    }

                    im.setImageResource(R.drawable.ic_pai_wait_reviewed);
                    tv.setText(xyBaseViewHolder.getContext().getResources().getString(R.string.string_state_un_reviewed));
                    break;
                case 3:
                    if (!TextUtils.isEmpty(paiEntity.getAuditMind())) {
                        imgEdit.setVisibility(View.VISIBLE);
                    } else {
                        imgEdit.setVisibility(View.GONE);
                    }

                    im.setImageResource(R.drawable.ic_pai_pass);
                    tv.setText(xyBaseViewHolder.getContext().getResources().getString(R.string.string_state_reviewed));
                    break;

                case 5:
                    if (!TextUtils.isEmpty(paiEntity.getAuditMind())) {
                        imgEdit.setVisibility(View.VISIBLE);
                    } else {
                        imgEdit.setVisibility(View.GONE);
                    }

                    im.setImageResource(R.drawable.ic_pai_not_pass);
                    tv.setText(xyBaseViewHolder.getContext().getResources().getString(R.string.string_state_not_pass));
                    break;
                // Any unlisted state, for example 4, is shown with the offline icon and text.
                default:
                    if (!TextUtils.isEmpty(paiEntity.getAuditMind())) {
                        imgEdit.setVisibility(View.VISIBLE);
                    } else {
                        imgEdit.setVisibility(View.GONE);
                    }

                    im.setImageResource(R.drawable.ic_pai_under_line);
                    tv.setText(xyBaseViewHolder.getContext().getResources().getString(R.string.string_state_under_line));
                    break;
            }
        } else {
            // Outside the review pattern both the edit icon and the whole state block are hidden.
            imgEdit.setVisibility(View.GONE);
            xyBaseViewHolder.setVisibility(R.id.ll_state, View.GONE);
        }
    }

    /**
     * Sets the play count from the adapter's properties bean for this item. getViewOrNull lets
     * layouts without the count view skip it. A count of 0 clears and hides the text; for example
     * 12 is shown as formatCount(12, "") followed by "次播放".
     */
    private void setNewsProperties(final XYBaseViewHolder xyBaseViewHolder, final NewsItemBean data, final int position) {
        TextView tvText = xyBaseViewHolder.getViewOrNull(R.id.tv_pai_visit_count);
        NewsPropertiesBean newsPropertiesBean = getAdapter().getPropertiesBean(data);
        if (null != tvText) {
            int readCount = newsPropertiesBean.getReadCount();
            if (readCount == 0) {
                tvText.setText("");
                tvText.setVisibility(View.GONE);
            } else {
                tvText.setText(StringUtils.formatCount(readCount, "") + "次播放");
                tvText.setVisibility(View.VISIBLE);
            }

        }
    }

}
