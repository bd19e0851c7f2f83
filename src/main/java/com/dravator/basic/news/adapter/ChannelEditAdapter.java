/*
 * Drives the channel-editing grid from a flat list of LabelSelectionItem rows, where each item's
 * type picks a holder: section titles, selected channels, unselected channels or fixed channels.
 * onCreateViewHolder inflates and sizes each cell. onBindViewHolder fills in text, colours and a
 * location icon, and wires click, touch and long-press listeners that each receive this adapter.
 * setEditMode switches the shared title row between its edit and done states and rebinds every
 * row. Leaving edit mode calls dispatchEditFinish, which splits the items by type and hands the
 * channel lists to editFragment. The title holder and RecyclerView are captured while views are
 * created, so setEditMode needs a type-3 row to have been created first.
 */
package com.dravator.basic.news.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.others.LabelSelectionItem;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.news.R;
import com.dravator.basic.news.fragment.ChannelEditFragment;

import java.util.ArrayList;
import java.util.List;

public class ChannelEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the LabelSelectionItem entries as a raw list that every bind casts. Its order is the
     * display order and also the order of the lists built in dispatchEditFinish.
     */
    public List items;

    /**
     * Created once, on the first onCreateViewHolder call.
     */
    public LayoutInflater inflater;
    /**
     * Taken from the parent on every onCreateViewHolder call, and used later by binding and by
     * setEditMode.
     */
    public Context context;
    /**
     * Holds the type-3 title row, whose action button toggles edit mode; setEditMode writes into
     * it. If more than one type-3 row is created, only the latest is kept.
     */
    public LabelTitleViewHolder titleHolder;
    /**
     * Taken from the parent of the first onCreateViewHolder call; setEditMode walks its visible
     * children.
     */
    public RecyclerView recyclerView;
    /**
     * Receives the channel lists when editing finishes; while it is null, dispatchEditFinish does
     * nothing.
     */
    public ChannelEditFragment editFragment;
    public ChannelEditFragment selectFragment;
    public ChannelEditFragment dragFragment;

    /**
     * Current editing state. Selected cells show a leading × while it is true, and setEditMode
     * only acts when asked to change it.
     */
    public boolean editMode;
    public final String channelKey;
    public long lastRefreshTime;


    /**
     * Holder for channels not yet chosen (types 1 and 11), whose label is shown as "+ name".
     */
    public static class LabelUnselectedViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public LabelUnselectedViewHolder(View view) {
            super(view);
            // Fits four cells across the screen after 20 dp of margin. For example, a 1080 px
            // screen at density 3 gives (1080 − 60) / 4 = 255 px per cell.
            view.getLayoutParams().width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20)) / 4;
            this.label = view.findViewById(R.id.tv_name);
        }
    }

    /**
     * Holder for fixed channels (type 5); bind makes its container transparent.
     */
    public static class LabelAlwaysSelectedViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;
        public final FrameLayout container;

        public LabelAlwaysSelectedViewHolder(View view) {
            super(view);
            view.getLayoutParams().width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20)) / 4;
            this.label = view.findViewById(R.id.tv_name);
            this.container = view.findViewById(R.id.ll_item);
        }
    }

    /**
     * Holder for chosen channels (type 2), which get the edit-mode marker and the touch and
     * long-press listeners.
     */
    public static class LabelSelectedViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public LabelSelectedViewHolder(View view) {
            super(view);
            view.getLayoutParams().width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20)) / 4;
            this.label = view.findViewById(R.id.tv_name);
            FrameLayout frameLayout = view.findViewById(R.id.ll_item);
        }
    }

    /**
     * Holder shared by title rows of types 3, 4 and 14; onCreateViewHolder hides the action or
     * note per type.
     */
    public static class LabelTitleViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView actionView;
        public final TextView noteView;

        public LabelTitleViewHolder(View view) {
            super(view);
            // Title rows take the full ScreenUtils.getScreenWidth() width, not the quarter used by cells.
            view.getLayoutParams().width = ScreenUtils.getScreenWidth();
            this.titleView = view.findViewById(R.id.tv_title);
            this.actionView = view.findViewById(R.id.tv_action);
            this.noteView = view.findViewById(R.id.tv_note);
            List configList = ConfigUtils.configList;
            // 配置了开关时以开关为准，否则按站点决定是否显示编辑按钮
            actionView.setVisibility(!(AppConfigChecks.has("showChannelEditAction")
                    ? AppConfigBooleans.getBoolean("showChannelEditAction")
                    : !SiteUtil.isChannelEditHiddenSite() && !SiteUtil.isChannelEditDisabledSite()) ? View.GONE : View.VISIBLE);
            actionView.setText(R.string.news_edit);
            actionView.setTextColor(AppThemeInstance.getInstance().getAppThemeColor());

            // Draws a pill outline in the theme colour with a 130 px corner radius and a 4 px
            // stroke. Bind later thins the stroke to 2 px, and setEditMode replaces the whole
            // drawable.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(130);
            drawable.setStroke(4, AppThemeInstance.getInstance().getAppThemeColor());
            actionView.setBackground(drawable);
        }
    }

    /**
     * Stores the caller's list itself, so the caller and the listeners see the same entries the
     * adapter renders.
     */
    public ChannelEditAdapter(ArrayList items, String channelKey) {
        this.items = items;
        this.channelKey = channelKey;
    }

    /**
     * Maps item types to holders: 1 and 11 unselected, 2 selected, 3 title with edit action, 4
     * title without action, 5 fixed, 14 title with neither action nor note. Any other type yields
     * null. Cell holders are marked non-recyclable and title holders recyclable.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (recyclerView == null)
            recyclerView = (RecyclerView) parent;
        context = parent.getContext();

        if (inflater == null)
            inflater = LayoutInflater.from(context);
        switch (viewType) {
            case 1:// 未选item
            case 11:
                LabelUnselectedViewHolder labelUnselectedViewHolder = new LabelUnselectedViewHolder(inflater.inflate(R.layout.item_eeds_label_unselected, parent, false));
                labelUnselectedViewHolder.setIsRecyclable(false);
                return labelUnselectedViewHolder;
            case 2:// 已选item
                LabelSelectedViewHolder labelSelectedViewHolder = new LabelSelectedViewHolder(inflater.inflate(R.layout.item_eeds_label_selected, parent, false));
                labelSelectedViewHolder.setIsRecyclable(false);
                return labelSelectedViewHolder;
            case 3:// 带编辑按钮的标题
                // Kept in titleHolder so setEditMode can restyle this row's button and note later.
                titleHolder = new LabelTitleViewHolder(inflater.inflate(R.layout.item_label_title, parent, false));

                String note = parent.getContext().getString(R.string.news_check_join_channel);
                titleHolder.noteView.setText(note);

                // Only this title type gets a click handler on its action button.
                titleHolder.actionView.setOnClickListener(new ChannelEditClickListener(this));
                titleHolder.setIsRecyclable(true);
                return titleHolder;
            case 4:// 其他标题
                LabelTitleViewHolder labelTitleViewHolder = new LabelTitleViewHolder(inflater.inflate(R.layout.item_label_title, parent, false));
                labelTitleViewHolder.actionView.setVisibility(View.GONE);
                labelTitleViewHolder.setIsRecyclable(true);
                return labelTitleViewHolder;
            case 5:// 固定选中item
                LabelAlwaysSelectedViewHolder labelAlwaysSelectedViewHolder = new LabelAlwaysSelectedViewHolder(inflater.inflate(R.layout.item_eeds_label_always_selected, parent, false));
                int blue = AppThemeInstance.getInstance().getAppThemeColor();
                labelAlwaysSelectedViewHolder.label.setTextColor(blue);
                labelAlwaysSelectedViewHolder.setIsRecyclable(false);
                return labelAlwaysSelectedViewHolder;
            case 14:
                labelTitleViewHolder = new LabelTitleViewHolder(inflater.inflate(R.layout.item_label_title, parent, false));
                labelTitleViewHolder.actionView.setVisibility(View.GONE);
                labelTitleViewHolder.noteView.setVisibility(View.GONE);
                labelTitleViewHolder.setIsRecyclable(true);
                return labelTitleViewHolder;
            default:
                return null;
        }
    }

    /**
     * Returns true only for a non-null channel whose alias equals one of two fixed aliases. Such
     * channels get a location icon after their name in every cell type.
     */
    public static boolean isLocalChannel(ChannelBean bean) {
        return (bean != null && (StringUtils.equals("local_eerduosi", bean.getAlias()) || StringUtils.equals("local_anqing", bean.getAlias())));
    }

    /**
     * Switches on the holder's view type, which getItemViewType read from the same item, so each
     * cast matches the holder built in onCreateViewHolder.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final LabelSelectionItem labelSelectionItem = (LabelSelectionItem) items.get(position);
        int itemViewType = viewHolder.getItemViewType();
        switch (itemViewType) {
            case 1:// 未选item
            case 11:
                LabelUnselectedViewHolder eeds_labelItemUnselectedViewHolder = (LabelUnselectedViewHolder) viewHolder;
                boolean isLocalChannel = isLocalChannel(labelSelectionItem.getLabel());
                TextView label = eeds_labelItemUnselectedViewHolder.label;
                if (isLocalChannel) {
                    // setCompoundDrawables draws with whatever bounds the drawable already has, so
                    // they are set to its minimum size first. mutate lets the tint follow this
                    // label's text colour without altering other users of the same resource.
                    Drawable locationDrawable = context.getDrawable(R.drawable.ic_qiqu_location);
                    if (locationDrawable != null) {
                        locationDrawable.setBounds(0, 0, locationDrawable.getMinimumWidth(), locationDrawable.getMinimumHeight());
                        locationDrawable.mutate().setTint(label.getCurrentTextColor());
                    }
                    label.setCompoundDrawablePadding(SizeUtils.dp2px(2));
                    label.setCompoundDrawables(null, null, locationDrawable, null);
                } else {
                    // Clears any icon so a non-local channel never keeps one left from an earlier
                    // bind.
                    label.setCompoundDrawables(null, null, null, null);
                }
                SpannableString plusText = new SpannableString("+ " + labelSelectionItem.getLabel().getName());
                // Only the first character, the plus sign, takes color_cc; the name keeps the
                // label's own colour.
                plusText.setSpan(new ForegroundColorSpan(context.getColor(R.color.color_cc)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                label.setText(plusText);
                // The listener gets the holder and the item, with 0 here against 1 for selected
                // cells.
                label.setOnClickListener(new ChannelEditItemClickListener(this, eeds_labelItemUnselectedViewHolder, labelSelectionItem, 0));
                return;
            case 2:// 已选item
                LabelSelectedViewHolder eeds_labelItemSelectedViewHolder = (LabelSelectedViewHolder) viewHolder;
                boolean isLocalChannel2 = isLocalChannel(labelSelectionItem.getLabel());
                TextView label2 = eeds_labelItemSelectedViewHolder.label;
                if (isLocalChannel2) {
                    Drawable drawable = context.getDrawable(R.drawable.ic_qiqu_location);
                    if (drawable != null) {
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        drawable.mutate().setTint(label2.getCurrentTextColor());
                    }
                    label2.setCompoundDrawablePadding(SizeUtils.dp2px(2));
                    label2.setCompoundDrawables(null, null, drawable, null);
                } else {
                    label2.setCompoundDrawables(null, null, null, null);
                }
                // Main-selected labels take the app theme colour. All others get
                // color_tit_22_dd.
                if (labelSelectionItem.getLabel().isMainSelected()) {
                    label2.setTextColor(AppThemeInstance.getInstance().getAppThemeColor());
                } else {
                    label2.setTextColor(context.getResources().getColor(R.color.color_tit_22_dd));
                }
                // In edit mode the name gets a leading × coloured with color_cc, styled the same
                // way as the plus on unselected cells.
                if (editMode) {
                    SpannableString crossText = new SpannableString("\u00D7 " + labelSelectionItem.getLabel().getName());
                    crossText.setSpan(new ForegroundColorSpan(context.getColor(R.color.color_cc)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    label2.setText(crossText);
                } else {
                    label2.setText(labelSelectionItem.getLabel().getName());
                }
                label2.setOnClickListener(new ChannelEditItemClickListener(this, eeds_labelItemSelectedViewHolder, labelSelectionItem, 1));
                // Only selected cells get touch and long-press listeners, each holding this
                // adapter and the holder.
                label2.setOnTouchListener(new ChannelEditTouchListener(this, eeds_labelItemSelectedViewHolder));
                label2.setOnLongClickListener(new ChannelEditLongClickListener2(this, eeds_labelItemSelectedViewHolder));
                return;
            case 3:
            case 4:// 其他标题
                LabelTitleViewHolder labelTitleViewHolder = (LabelTitleViewHolder) viewHolder;
                labelTitleViewHolder.titleView.setText(labelSelectionItem.getTitle());
                int themeColor = AppThemeInstance.getInstance().getAppThemeColor();
                // The cast holds because both the holder constructor and setEditMode install a
                // GradientDrawable. Each bind resets the stroke to 2 px in the theme colour.
                GradientDrawable drawable = (GradientDrawable) labelTitleViewHolder.actionView.getBackground();
                drawable.setStroke(2, themeColor);
                return;
            case 5:// 固定选中item
                LabelAlwaysSelectedViewHolder labelAlwaysSelectedViewHolder = (LabelAlwaysSelectedViewHolder) viewHolder;
                boolean isLocalChannel3 = isLocalChannel(labelSelectionItem.getLabel());
                TextView label3 = labelAlwaysSelectedViewHolder.label;
                if (isLocalChannel3) {
                    Drawable drawable2 = context.getDrawable(R.drawable.ic_qiqu_location);
                    if (drawable2 != null) {
                        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                        drawable2.mutate().setTint(label3.getCurrentTextColor());
                    }
                    label3.setCompoundDrawablePadding(SizeUtils.dp2px(2));
                    label3.setCompoundDrawables(null, null, drawable2, null);
                } else {
                    label3.setCompoundDrawables(null, null, null, null);
                }
                labelAlwaysSelectedViewHolder.container.setBackgroundResource(R.color.transparent);
                label3.setText(labelSelectionItem.getLabel().getName());
                if (labelSelectionItem.getLabel().isMainSelected()) {
                    label3.setTextColor(AppThemeInstance.getInstance().getAppThemeColor());
                } else {
                    label3.setTextColor(context.getResources().getColor(R.color.color_tit_22_dd));
                }
                // Fixed cells get a long-press listener and the item-click listener with 0 as its
                // first argument, but no touch listener.
                label3.setOnLongClickListener(new ChannelEditLongClickListener(this));
                label3.setOnClickListener(new NewsItemClickListener(0, this, labelSelectionItem));
                return;


            // Binds the same way as types 3 and 4: the title text, plus a 2 px theme stroke on the
            // action background even though this type hides the button.
            case 14:
                labelTitleViewHolder = (LabelTitleViewHolder) viewHolder;
                labelTitleViewHolder.titleView.setText(labelSelectionItem.getTitle());
                themeColor = AppThemeInstance.getInstance().getAppThemeColor();
                drawable = (GradientDrawable) labelTitleViewHolder.actionView.getBackground();
                drawable.setStroke(2, themeColor);
                return;
            default:
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Each row's type comes from its item's own getItemType, so changing an item's type and
     * notifying moves it to another holder kind.
     */
    @Override
    public final int getItemViewType(int position) {
        return ((LabelSelectionItem) items.get(position)).getItemType();
    }

    /**
     * Does nothing when the state is unchanged. Otherwise it restyles the title button: done text
     * in white on a theme-filled pill, or edit text in the theme colour on color_bg_ff_1d1d1e. It
     * then swaps the note, reports the lists when leaving edit mode, stores the new state and
     * rebinds all rows.
     */
    public final void setEditMode(boolean editing) {
        if (editMode != editing) {
            titleHolder.actionView.setText((editing) ? R.string.news_finish : R.string.news_edit);
            int bg = AppThemeInstance.getInstance().getAppThemeColor();
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(130);
            drawable.setStroke(4, bg);
            if (!editing) {
                titleHolder.actionView.setTextColor(bg);
                drawable.setColor(context.getColor(R.color.color_bg_ff_1d1d1e));
            } else {
                drawable.setColor(AppThemeInstance.getInstance().getAppThemeColor());
                titleHolder.actionView.setTextColor(context.getColor(R.color.white));
            }
            titleHolder.actionView.setBackground(drawable);
            if (editing) {
                titleHolder.noteView.setText(R.string.news_drag_sort);
            } else {
                titleHolder.noteView.setText(R.string.news_check_join_channel);
                // Runs before editMode is cleared, but it reads only items, so the report reflects
                // the list as edited.
                dispatchEditFinish();
            }
            // The rebind requested here runs on a later layout pass, after editMode below holds
            // the new value, so selected cells gain or drop the × prefix.
            notifyDataSetChanged();
            editMode = editing;
            // On entering edit mode, any visible cell whose name text is currently white also gets
            // a white background. Leaving edit mode leaves backgrounds as they are.
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                TextView textView = recyclerView.getChildAt(i).findViewById(R.id.tv_name);
                if (textView != null && textView.getCurrentTextColor() == context.getColor(R.color.white) && editing) {
                    textView.setBackgroundResource(R.color.white);
                }
            }
        }
    }

    /**
     * Walks items in order: type 2 goes to the selected list with isDefaultSub set to 1, and types
     * 1 and 11 go to the unselected and local lists with 0. Type 5 goes to the always-selected
     * list unchanged, and titles are skipped. For example, [title, A(2), B(1), C(5)] reports [A],
     * [B], [C], []. The flags are written on the ChannelBean objects themselves.
     */
    public final void dispatchEditFinish() {
        if (editFragment != null) {
            ArrayList mySelectedLabels = new ArrayList();
            ArrayList unselectedLabels = new ArrayList();
            ArrayList alwaysSelectedLabels = new ArrayList();
            ArrayList expandLocalLabels = new ArrayList();
            for (Object element : items) {
                LabelSelectionItem item = (LabelSelectionItem) element;
                if (item.getItemType() == 2) {
                    ChannelBean label = item.getLabel();
                    label.setIsDefaultSub(1);
                    mySelectedLabels.add(label);
                } else if (item.getItemType() == 1) {
                    item.getLabel().setIsDefaultSub(0);
                    unselectedLabels.add(item.getLabel());
                } else if (item.getItemType() == 11) {
                    item.getLabel().setIsDefaultSub(0);
                    expandLocalLabels.add(item.getLabel());
                } else if (item.getItemType() == 5) {
                    alwaysSelectedLabels.add(item.getLabel());
                }
            }
            editFragment.onEditFinish(mySelectedLabels, unselectedLabels, alwaysSelectedLabels, expandLocalLabels);
        }
    }
}
