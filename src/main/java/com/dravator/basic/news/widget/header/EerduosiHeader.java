/*
 * A header bar that shows the chosen area channel and opens a drop-down list of area channels
 * directly below itself. A click on either of its two text views calls scrollToTopThenShow. If the
 * header sits above the attached RecyclerView's top edge, that method scrolls the list to the top
 * and posts a delayed task; otherwise it calls showPopup at once. showPopup builds the
 * SelectAreaPopup on first use and reuses it afterwards, refreshing it from areaData. A pick in
 * the popup goes through setCurrentAreaData, which moves the selected flag and updates the label,
 * and then reaches the outer listener. areaData must be non-empty before the popup can appear.
 */
package com.dravator.basic.news.widget.header;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.widget.PopupDismissListener;
import com.dravator.basic.core.base.RunnableDispatcher;
import com.dravator.basic.core.widget.CallbackDispatcher;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.me.fragment.MultiClickListener;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class EerduosiHeader extends FrameLayout {
    /**
     * The popup's dataList is given this same list reference, and the adapter is handed it too, on
     * every showPopup.
     */
    public List<ChannelBean> areaData = new ArrayList<>();
    /**
     * Holds dividerView's screen coordinates, written by the runnable posted in the constructor.
     */
    public final int[] location = new int[2];
    public final TextView currentSubChannelView;

    /**
     * Outer callback; it receives the picked area only after currentAreaData has been updated to
     * it.
     */
    public SelectAreaPopup.OnClickListener listener;

    public final TextView selectView;
    public final View dividerView;
    /**
     * Null until the first showPopup builds it; every later call reuses this instance.
     */
    public SelectAreaPopup areaPopup;
    /**
     * Null until setCurrentAreaData is first called; afterwards it is the one area this header has
     * flagged as selected.
     */
    public ChannelBean currentAreaData;
    /**
     * Optional list this header is measured against; when it is null, scrollToTopThenShow shows
     * the popup without any scroll check.
     */
    public RecyclerView recycleView;

    /**
     * Clears the selected flag on every item in areaData, then sets it on bean, so bean ends up as
     * the only marked item if it is in the list. A null bean throws at the last step.
     */
    private void setSelectMark(ChannelBean bean) {

        if (areaData != null && areaData.size() > 0) {
            for (ChannelBean bean1 : areaData) {
                bean1.setSelected(false);
            }
        }
        bean.setSelected(true);
    }

    /**
     * Inflates the header layout into this FrameLayout and wires both text views to the same popup
     * path, with positions 0 and 1.
     */
    public EerduosiHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        View.inflate(context, R.layout.layout_header_eerduosi, this);

        currentSubChannelView = (TextView) findViewById(R.id.tv_current_sub_channel);

        selectView = (TextView) findViewById(R.id.tv_select);
        dividerView = findViewById(R.id.view_divider);

        currentSubChannelView.setOnClickListener(new EerduosiHeaderClickListener(this, 0));
        selectView.setOnClickListener(new EerduosiHeaderClickListener(this, 1));
        // Screen coordinates are only valid after layout, so the read is posted to run after the
        // view has been laid out; reading them here would yield zeros.
        dividerView.post(new Runnable() {
            @Override
            public final void run() {
                dividerView.getLocationOnScreen(location);
            }
        });
    }

    /**
     * Compares top edges on screen. Example: header top at y=300 and list top at y=400 gives 300 <
     * 400, so the list scrolls to position 0 and a task is posted 250 ms later. Header top at
     * y=400 and list top at y=300 shows the popup immediately.
     */
    public final void scrollToTopThenShow() {
        if(recycleView != null){
            int[] location1 = new int[2];
            getLocationOnScreen(location1);
            int[] headLocation = new int[2];
            recycleView.getLocationOnScreen(headLocation);
            if (location1[1] < headLocation[1]) {
                recycleView.scrollToPosition(0);
                recycleView.postDelayed(new RunnableDispatcher(14,this), 250);
            }else {
                showPopup();
            }
        }else {
            showPopup();
        }
    }

    /**
     * Swaps the right-hand icon: the close icon while the list is open, the change-area icon
     * otherwise. The text colour is the same in both states.
     */
    public final void setArrowState(boolean expanded) {
        if (selectView == null) {
            return;
        }
        Drawable drawable;
        if (expanded) {
            final Resources resources = this.getResources();
            drawable = resources.getDrawable(R.drawable.ic_qiqu_close);
            selectView.setTextColor(this.getResources().getColor(R.color.color_center_text_66_dd));
        } else {
            final Resources resources = this.getResources();
            drawable = resources.getDrawable(R.drawable.ic_qiqu_change_area);
            selectView.setTextColor(this.getResources().getColor(R.color.color_center_text_66_dd));
        }
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to its
        // minimum size first or the icon would not appear.
        drawable.setBounds(0,0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
        selectView.setCompoundDrawables(null,null,drawable,null);
    }

    /**
     * Returns without changing the arrow or the label when areaData is null or empty.
     */
    public final void showPopup() {
        if(areaData == null || areaData.isEmpty()){
            return;
        }
        setArrowState(true);
            // First call builds everything: it inflates the content view, adds a vertical list
            // with a 0.5 dimen divider inset 12 dp on both sides, and makes the popup focusable
            // and outside-touchable.
            if(null == areaPopup){
                Context context = this.getContext();
                SelectAreaPopup popup = new SelectAreaPopup(context);
                popup.dataList = areaData == null ? new ArrayList<>() : areaData;
                View contentView = LayoutInflater.from(context).inflate(R.layout.layout_location_dialog, null);
                popup.setContentView(contentView);
                popup.recycleView = (RecyclerView) contentView.findViewById(R.id.rv_area);
                popup.backView = contentView.findViewById(R.id.vBack);
                (popup.adapter = new SelectAreaAdapter()).setList(popup.dataList);
                popup.recycleView.setLayoutManager(new LinearLayoutManager(context));
                int dividerColor = context.getResources().getColor(com.dravator.basic.core.R.color.color_divider_bg);
                HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context);
                builder.sizeResId(com.dravator.basic.core.R.dimen.dimen0_5);
                int margin = (int) DeviceUtils.dp2px(context, 12.0F);
                builder.margin(margin, margin);
                builder.color(dividerColor);
                popup.recycleView.addItemDecoration(builder.build());
                popup.recycleView.setAdapter(popup.adapter);
                popup.setOutsideTouchable(true);
                popup.setFocusable(true);
                popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popup.backView.setOnClickListener(new MultiClickListener(20, popup));
                popup.adapter.setOnItemClickListener(new CallbackDispatcher(23, popup));
                areaPopup = popup;
                // The current area is set before the outer listener runs, so the listener reads
                // the newly picked area through currentAreaData.
                popup.listener = new SelectAreaPopup.OnClickListener() {
                    @Override
                    public void onAreaSelected(ChannelBean bean) {
                        setCurrentAreaData(bean);
                        if(null != listener){
                            listener.onAreaSelected(currentAreaData);
                        }
                    }
                };
            }else{
                // On reuse, the popup and its adapter are pointed at the present areaData, so a
                // list replaced through setAreaData is shown.
                areaPopup.dataList = areaData;
                BaseQuickAdapter adapter = areaPopup.adapter;
                if (adapter != null) {
                    adapter.setList(areaData);
                    areaPopup.adapter.notifyDataSetChanged();
                }
            }
            // The dismiss listener is attached on every show, not only when the popup is created.
            areaPopup.setOnDismissListener(new PopupDismissListener(2, this));
            // The select text changes to the label used while the list is open; setArrowState
            // handles the icon.
            selectView.setText("收起");
            PopupWindow popupWindow = areaPopup;
            getLocationOnScreen(new int[2]);
            popupWindow.setWidth(getWidth());
            // The width matches this header. Gravity.BOTTOM anchors the popup directly below the
            // header.
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.showAsDropDown(this, 0, 0, Gravity.BOTTOM);
    }

    public void setRecycleView(RecyclerView recycleView) {
        this.recycleView = recycleView;
    }

    public void setAreaData(List<ChannelBean> areaData){
        this.areaData = areaData;
    }

    public List<ChannelBean> getAreaData() {
        return areaData;
    }

    public ChannelBean getCurrentAreaData() {
        return currentAreaData;
    }

    public SelectAreaPopup.OnClickListener getListener() {
        return listener;
    }

    public void setListener(SelectAreaPopup.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null argument throws when the flag is set, after the previous area's flag has already been
     * cleared.
     */
    public void setCurrentAreaData(ChannelBean currentAreaData){
        if(null != this.currentAreaData){
            this.currentAreaData.setSelected(false);
        }
        this.currentAreaData = currentAreaData;
        this.currentAreaData.setSelected(true);
        String alias = currentAreaData.getAlias();
        if (!TextUtils.isEmpty(alias)){
            // Takes the part after the last underscore: "a_b_c" gives "c". With no underscore, or
            // with one as the final character, the alias is left unchanged.
            int index = alias.lastIndexOf("_");
            if(index != -1 && index != (alias.length() - 1)){
                try {
                    alias = alias.substring(index + 1);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        // The label shows the area's name, not its alias.
        if( null != currentSubChannelView){
            if(this.currentAreaData != null){
                currentSubChannelView.setText(this.currentAreaData.getName());
            }
        }
    }
}
