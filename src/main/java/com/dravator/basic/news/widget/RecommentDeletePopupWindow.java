/*
 * Full-screen popup with a translucent dark backdrop that lists three fixed reasons for removing a
 * recommended item, plus a row for writing a suggestion. The constructor inflates the layout,
 * fills the reason list and wires the click handlers, which share the public onBtnClickListener
 * field. Picking a reason calls onSubmit with isSuggest false. The suggestion row opens
 * RecommendSuggestDialog, which later calls onSubmit with true. Tapping the root view only
 * dismisses. show(anchor) places an arrow and the panel next to the anchor after the popup has
 * been laid out.
 */
package com.dravator.basic.news.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class RecommentDeletePopupWindow extends PopupWindow {

    /**
     * Used to inflate the layout and handed to RecommendSuggestClickListener, which requires it to
     * be a FragmentActivity.
     */
    public final Context context;

    /**
     * mainContainer is the panel that show moves next to the anchor; show makes only the arrow
     * facing the anchor visible.
     */
    public final View mainContainer, topArrow, bottomArrow, contentView;

    public final RecommendDeleteAdapter adapter;
    public final ArrayList dataList;

    /**
     * Read at click time by DeleteReasonClickListener and RecommendSuggestClickListener; while it
     * is null, selections close the popup and report nothing.
     */
    public OnBtnClickListener onBtnClickListener;

    public RecommentDeletePopupWindow(Context context) {
        super(context);
        dataList = new ArrayList<>();
        this.context = context;

        WindowManager windowMgr = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowMgr.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = ScreenUtils.getScreenHeight();

        // The popup takes the full screen size: width comes from the display metrics and height
        // from ScreenUtils. Clipping is disabled, so the window is not clamped to the screen
        // bounds.
        setWidth(screenWidth);
        setHeight(screenHeight);
        setClippingEnabled(false);

        contentView = LayoutInflater.from(context).inflate(R.layout.layout_recomment_delete_dialog, null);
        setContentView(contentView);
        // Being focusable lets the back key dismiss the popup; the translucent color drawable is
        // the dimmed backdrop drawn behind the content.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#331c1c1c")));
        setOutsideTouchable(true);

        RecyclerView rvTag = contentView.findViewById(R.id.tagview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvTag.setLayoutManager(layoutManager);

        int margin = SizeUtils.dp2px(4f);
        HorizontalDividerItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(context)
                .drawable(R.drawable.divider_news_list)
                .margin(margin, margin)
                .build();
        rvTag.addItemDecoration(decoration);

        // These three entries are the only reasons offered; each label is the text onSubmit
        // receives when that row is tapped.
        List<RecommendDeleteData> dataList = new ArrayList<>();
        dataList.add(new RecommendDeleteData(R.drawable.ic_recommend_dislike, "不感兴趣"));
        dataList.add(new RecommendDeleteData(R.drawable.ic_recommend_repeat, "内容重复"));
        dataList.add(new RecommendDeleteData(R.drawable.ic_recommend_low, "内容质量差"));

        adapter = new RecommendDeleteAdapter(R.layout.layout_recommend_delete_reason, dataList);
        rvTag.setAdapter(adapter);

        mainContainer = contentView.findViewById(R.id.flMainContainer);
        topArrow = contentView.findViewById(R.id.ivTopArrow);
        bottomArrow = contentView.findViewById(R.id.ivBottomArrow);

        contentView.findViewById(R.id.llSuggest).setOnClickListener(new RecommendSuggestClickListener(this, context));

        contentView.findViewById(R.id.rootMain).setOnClickListener(new DeletePopupDismissClickListener(this));

        adapter.setOnItemClickListener(new DeleteReasonClickListener(this));
        update();
    }

    /**
     * Raw BaseQuickAdapter, so convert receives Object and casts each item to RecommendDeleteData.
     */
    public static class RecommendDeleteAdapter extends BaseQuickAdapter {

        public RecommendDeleteAdapter(int layoutResId, @Nullable List data) {
            super(layoutResId, data);
        }


        @Override
        public void convert(BaseViewHolder helper, Object item) {
            RecommendDeleteData data = (RecommendDeleteData) item;
            TextView tv = helper.getView(R.id.tv);
            tv.setText(data.reason);
            helper.setImageResource(R.id.iv, data.iconRes);
        }

    }

    public static class RecommendDeleteData {
        public final int iconRes;
        public final String reason;

        public RecommendDeleteData(int iconRes, String reason) {
            this.iconRes = iconRes;
            this.reason = reason;
        }
    }

    /**
     * isSuggest is true when suggest holds text typed in RecommendSuggestDialog and false when it
     * is one of the preset reason labels.
     */
    public interface OnBtnClickListener {
        void onSubmit(String suggest, boolean isSuggest);
    }

    public void setBtnClickListener(OnBtnClickListener listener) {
        onBtnClickListener = listener;
    }

    /**
     * Shows the reasons beside the anchor: below it with the top arrow when the anchor sits in the
     * upper half of the screen, above it with the bottom arrow otherwise.
     */
    public void show(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // location[1] is the anchor's top on screen and getHeight() is the full-screen height set
        // in the constructor. For example, with a 2000 px window, an anchor at y 800 is above
        // 1000, so the panel goes below it with the top arrow.
        boolean below = location[1] < getHeight() / 2;
        View arrow = below ? topArrow : bottomArrow;
        topArrow.setVisibility(below ? View.VISIBLE : View.GONE);
        bottomArrow.setVisibility(below ? View.GONE : View.VISIBLE);
        // The popup is shown at 0,0 over the whole screen, so the anchor's screen coordinates can
        // be used as positions inside the content.
        showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
        // Posted so the arrow and panel are measured before their sizes are read; read
        // synchronously, those sizes could still be 0.
        contentView.post(() -> {
            // Below the anchor, the arrow starts at the anchor's bottom edge; above it, the arrow
            // ends at the anchor's top edge.
            float arrowY = below ? location[1] + anchor.getHeight() : location[1] - arrow.getHeight();
            // Centres the arrow on the anchor: an anchor at x 100 that is 200 wide, with an arrow
            // 40 wide, gives 100 + 80 = 180.
            arrow.setX(location[0] + (anchor.getWidth() - arrow.getWidth()) / 2f);
            arrow.setY(arrowY);
            // Below, the panel starts just under the arrow; above, its bottom edge meets the
            // arrow's top.
            mainContainer.setY(below ? arrowY + arrow.getHeight() : arrowY - mainContainer.getHeight());
        });
    }
}
