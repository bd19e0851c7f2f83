/*
 * Shows comment rows using one of ten registered holder classes, with type codes 11–15 for the
 * CommentBean family and 21–25 for the MNewsCommentResponse family. Every item reports the single
 * public itemType value as its type, so callers set itemType before the list asks for types, and
 * all rows of one adapter instance bind through the same holder. A full bind goes to the inherited
 * two-argument onBindViewHolder. A bind with payloads only redraws the praise count and icon, and
 * the integer flag decides which bean class the item is cast to. The anonymous flag and the two
 * listener fields are public state kept on the adapter.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.MNewsCommentChildHolder;
import com.dravator.basic.core.holder.MNewsCommentDetailHolder;
import com.dravator.basic.core.holder.MNewsCommentHolder;
import com.dravator.basic.core.holder.NewsCommentChildHolder;
import com.dravator.basic.core.holder.NewsCommentDetailHolder;
import com.dravator.basic.core.holder.NewsCommentHolder;
import com.dravator.basic.core.holder.NewsCommentPopChildHolder;
import com.dravator.basic.core.holder.NewsCommentPopHolder;
import com.dravator.basic.core.holder.NewsMCommentPopChildHolder;
import com.dravator.basic.core.holder.NewsMCommentPopHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

import java.util.List;

public class CommentCommonAdapter<T> extends MultiItemRecyclerAdapter<T, XYBaseViewHolder> {
    /**
     * True only when setAnonymous received exactly 1.
     */
    public boolean anonymous = false;

    /**
     * Callback for the CommentBean family. It may stay null.
     */
    public OnNormalChildClickListener normalChildClickListener;
    /**
     * Callback for the MNewsCommentResponse family. It may stay null.
     */
    public OnMediaChildClickListener mediaChildClickListener;

    public CommentCommonAdapter(Context context) {
        super(context);
        // Codes 11 and 13 share the item_news_comment layout but bind through different holders.
        // The 2x codes below repeat the same layouts for the media family.
        registerHolder(11, R.layout.item_news_comment,
                NewsCommentHolder.class);
        registerHolder(12, R.layout.item_news_child_comment_coll,
                NewsCommentChildHolder.class);
        registerHolder(13, R.layout.item_news_comment,
                NewsCommentDetailHolder.class);
        registerHolder(14, R.layout.item_news_pop_comment,
                NewsCommentPopHolder.class);
        registerHolder(15, R.layout.item_news_child_comment,
                NewsCommentPopChildHolder.class);

        registerHolder(21, R.layout.item_news_comment,
                MNewsCommentHolder.class);
        registerHolder(22, R.layout.item_news_child_comment_coll,
                MNewsCommentChildHolder.class);
        registerHolder(23, R.layout.item_news_comment,
                MNewsCommentDetailHolder.class);
        registerHolder(24, R.layout.item_news_pop_comment,
                NewsMCommentPopHolder.class);
        registerHolder(25, R.layout.item_news_child_comment,
                NewsMCommentPopChildHolder.class);
    }

    /**
     * Any value other than 1, such as 0, 2 or -1, gives false.
     */
    public final void setAnonymous(int anonymous) {
        this.anonymous = anonymous == 1;
    }

    /**
     * Returned for every position, so one adapter shows one row kind. Its default of 0 matches
     * none of the registered codes 11–15 or 21–25.
     */
    public int itemType;

    /**
     * The list creates XYBaseViewHolder rows (the adapter's holder type), which every registered
     * holder class binds.
     */
    @Override
    public final void onBindViewHolder(XYBaseViewHolder holder, int position, List<Object> payloads) {
        // Only forwards to bindWithPayloads, swapping the argument order.
        bindWithPayloads(position, holder, payloads);
    }

    @Override
    public final void bindWithPayloads(int position, XYBaseViewHolder holder, List payloads) {
        // An empty payload list means a full rebind. A non-empty list means only the praise view
        // is touched and the rest of the row keeps its content.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            //根据payloads，对holder进行部分刷新
            int flag = (int) payloads.get(0);
            // The flag is taken from the first payload only, and later payloads are ignored. The
            // theme color is read once and used only in the praised branches.
            int themeColor = AppThemeInstance.getInstance().getAppThemeColor();
            switch (flag) {
                // Flag 1 requires the item at this position to be a CommentBean, or the cast
                // throws.
                case 1: {
                    TextView tvPraise = (TextView) holder.findViewById(R.id.tv_comment_praise);
                    CommentBean item = (CommentBean) getItem(position);
                    tvPraise.setText(StringUtils.valueOrDefault(item.getPraiseNum(), ""));
                    Drawable drawableLeft;
                    // An isPraise of 0 gives the plain icon and the black_comment color. Any other
                    // value, for example 1, gives the selected icon and text in the theme color.
                    if (item.getIsPraise() == 0) {
                        drawableLeft = holder.getContext().getDrawable(R.drawable.ic_news_praise_xs);
                        tvPraise.setTextColor(holder.getActivity().getResources().getColor(R.color.black_comment));
                    } else {
                        drawableLeft = holder.getContext().getDrawable(R.drawable.ic_news_praise_selected_xs);
                        // getDrawable can return null, so the tint is guarded. A null drawable
                        // simply leaves no left icon.
                        if (drawableLeft != null) {
                            // SRC_ATOP keeps the icon's shape and replaces its pixels with the
                            // theme color.
                            drawableLeft.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
                        }
                        tvPraise.setTextColor(themeColor);
                    }
                    tvPraise.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                    break;
                }
                // Flag 2 is the same redraw for MNewsCommentResponse items. Any flag other than 1
                // or 2 matches no case, and the row is left unchanged.
                case 2: {
                    TextView tvPraise = (TextView) holder.findViewById(R.id.tv_comment_praise);
                    MNewsCommentResponse item = (MNewsCommentResponse) getItem(position);
                    tvPraise.setText(StringUtils.valueOrDefault(item.getPraiseNum(), ""));
                    Drawable drawableLeft;
                    if (item.getIsPraise() == 0) {
                        drawableLeft = holder.getContext().getDrawable(R.drawable.ic_news_praise_xs);
                        tvPraise.setTextColor(holder.getActivity().getResources().getColor(R.color.black_comment));
                    } else {
                        drawableLeft = holder.getContext().getDrawable(R.drawable.ic_news_praise_selected_xs);
                        if (drawableLeft != null) {
                            drawableLeft.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
                        }
                        tvPraise.setTextColor(themeColor);
                    }
                    tvPraise.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                    break;
                }
            }
        }
    }

    @Override
    public final String getItemKey(Object data) {
        // Every item gets the same key, the type code as text, e.g. "21".
        return String.valueOf(itemType);
    }

    @Override
    public final int getItemType(Object data) {
        return itemType;
    }

    /**
     * Row callbacks typed for CommentBean comments.
     */
    public interface OnNormalChildClickListener {

        void onChildClick(int type, CommentBean commentBean);

        void onChildAction(CommentBean commentBean);

    }

    /**
     * Row callbacks typed for MNewsCommentResponse comments.
     */
    public interface OnMediaChildClickListener {

        void onChildClick(int type, MNewsCommentResponse commentResponse);

        void onChildAction(MNewsCommentResponse commentResponse);

    }

}
