/*
 * Shows city plates as fixed-width horizontal cards. Each card has a logo, a name with an optional
 * hot badge, a member count, a join button and a nested list of recent posts. Nested lists are
 * reused with recycled cards, so their layout manager, divider and adapter are created only once
 * and afterwards only the data is replaced. The adapter also listens for clicks in every nested
 * post adapter it creates: an item click opens the post detail and a child click opens the
 * author's personal center. The static setJoinState is the single place that styles the join
 * button. The observers reuse it.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.constants.Constants;
import com.dravator.basic.dao.model.response.city.CityPlateBean;
import com.dravator.basic.dao.model.response.city.CityPostBean;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class NewsMultiManual3Adapter extends BaseQuickAdapter<CityPlateBean, BaseViewHolder> implements OnItemChildClickListener, OnItemClickListener {

    public final int itemWidth;

    public NewsMultiManual3Adapter( List<CityPlateBean> data) {
        super(R.layout.news_item_multi_channel_manual3, data);
        int screenWidth = ScreenUtils.getAppScreenWidth();
        // Cards are narrower than the screen by 44dp. For example, a 1080px screen at density 3
        // gives 1080 - 132 = 948px.
        itemWidth = (int) (screenWidth - DeviceUtils.dpToPxSystem(44.0F));
    }

    @Override
    public final void convert(BaseViewHolder helper, CityPlateBean item) {
        ConstraintLayout clRoot = helper.getView(R.id.cl_root);
        final Context context = clRoot.getContext();
        ViewGroup.LayoutParams layoutParams = clRoot.getLayoutParams();
        // The width is reapplied on every bind because recycled views come back with the layout
        // params of the XML.
        layoutParams.width = itemWidth;
        clRoot.setLayoutParams(layoutParams);

        RCImageView rcImageView = helper.getView(R.id.iv_avatar);
        ImageLoaderUtils.loadWithSize(0, context, rcImageView, item.getLogo(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);

        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());
        // The drawable is null when the plate is not main-pushed, which clears any badge left over
        // from a recycled card.
        Drawable drawable = item.getIsMainPush() == 1 ? context.getDrawable(R.drawable.ic_life_text_hot) : null;
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        tvName.setCompoundDrawables(null, null, drawable, null);

        helper.setText(R.id.tv_count, item.getUserNum() + "人已加入");

        final TextView tvLife = helper.getView(R.id.tv_add);
        // The button state comes from isJoin == 1. Any other value shows the unjoined style.
        setJoinState(tvLife, item.getIsJoin() == 1, tvLife.getContext());
        // A new listener is attached each bind so that it captures the current item and button
        // rather than those of an earlier bind.
        tvLife.setOnClickListener(new CityPlateJoinClickListener(this, context, item, tvLife));

        RecyclerView rvComment = helper.getView(R.id.rv_comment);
        // The nested RecyclerView travels with the recycled card, so an existing layout manager is
        // kept.
        if (rvComment.getLayoutManager() == null) {
            rvComment.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        }

        // The count check stops a further divider from being added each time the card is rebound.
        if (rvComment.getItemDecorationCount() == 0) {
            HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(getContext());
            builder.sizeResId(R.dimen.dimen0_5);
            builder.colorResId(R.color.theme_small_bg_color);
            builder.marginResId(R.dimen.dimen12, R.dimen.dimen12);
            rvComment.addItemDecoration(builder.build());
        }

        List<CityPostBean> contentList = item.getContentList();
        // A null content list becomes an empty one, so a reused nested adapter is cleared rather
        // than keeping the previous plate's posts.
        if (contentList == null) {
            contentList = new ArrayList<>();
        }
        final RecyclerView.Adapter adapter = rvComment.getAdapter();
        if (adapter == null) {
            StyleCardCommentAdapter commentAdapter = new StyleCardCommentAdapter(contentList);
            rvComment.setAdapter(commentAdapter);
            // The click listeners are attached only when the adapter is created. Reused adapters
            // keep them.
            commentAdapter.setOnItemChildClickListener(this);
            commentAdapter.setOnItemClickListener(this);
        } else {
            ((StyleCardCommentAdapter) adapter).setList(contentList);
        }
    }

    /**
     * Sets text, leading icon, background and text colour together, so switching states never
     * leaves pieces of the other style. The joined state removes the icon. The unjoined state
     * shows the add icon, with bounds set so that it draws.
     */
    public static void setJoinState(TextView view, boolean isJoin, Context context) {
        if (isJoin) {
            view.setText("已加入");
            view.setCompoundDrawables(null, null, null, null);
            view.setBackground(context.getDrawable(R.drawable.shape_corner_8_0f000000_bg));
            view.setTextColor(context.getColor(R.color.black_p20));
        } else {
            view.setText("加入");
            Drawable drawable = context.getDrawable(R.drawable.ic_life_text_add);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            view.setCompoundDrawables(drawable, null, null, null);
            view.setBackground(context.getDrawable(R.drawable.shape_corner_8_fd765d_bg));
            view.setTextColor(context.getColor(R.color.login_register_bg));
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because this listener is registered only on StyleCardCommentAdapter
        // instances.
        CityPostBean item = ((StyleCardCommentAdapter) adapter).getItem(position);
        final Context context = view.getContext();
        // postDetailUrl is filled with the post id, and personalCenterUrl below with the post
        // author's user id.
        ARouterUtils.openUrl(context, String.format(Constants.postDetailUrl, item.getId()));
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CityPostBean item = ((StyleCardCommentAdapter) adapter).getItem(position);
        final Context context = view.getContext();
        ARouterUtils.openUrl(context, String.format(Constants.personalCenterUrl, item.getUserId()));
    }

    /**
     * Result of the join (relate) request for one plate: on success the plate counts as joined
     * and its join control shows the joined state.
     */
    public static class RelatePlateObserver implements Observer<CommonResponse> {
        public final TextView plateView;
        public final CityPlateBean plate;
        public final String plateId;

        public RelatePlateObserver(TextView plateView, CityPlateBean plate, String plateId) {
            this.plateView = plateView;
            this.plate = plate;
            this.plateId = plateId;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(CommonResponse response) {
            // Success only updates the flag and the button. Unlike CityPlateJoinObserver, there is
            // no toast and no navigation.
            if (response.isSuccess()) {
                plate.setIsJoin(1);
                setJoinState(plateView, true, plateView.getContext());
            }
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }
}
