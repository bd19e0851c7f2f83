/*
 * Bottom dialog that shows a vertical list of text rows, can mark one chosen row, and passes row
 * clicks to a caller's listener. The nested Builder creates the dialog and fills its public fields
 * from an activity and its own setters; showDialog later shows it with the activity's fragment
 * manager and class name as tag. initWidget turns those fields into the dialog's cancel settings,
 * the list adapter and the dividers, while BottomListAdapter styles each row and draws its press
 * colour and choice mark.
 */
package com.dravator.basic.common.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.common.R;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.FlexibleDividerDecoration;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

/**
 * 选择列表dialog
 */
public class
BottomListDialog extends BaseBottomDialog {

    /* backgroundColerRes */
    @Override
    public final int getColorBackground() {
        return R.color.white;
    }

    /* layout */
    @Override
    public final int getContentLayoutId() {
        return R.layout.layout_dialog_bottom_list;
    }

    /**
     * Read in initWidget; the builder sets neither these two flags nor cancelListener, so they
     * keep these defaults unless assigned directly.
     */
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public ArrayList<BottomData> items;
    public OnItemClickListener itemClickListener;
    public DialogInterface.OnCancelListener cancelListener;
    /**
     * Defaults to 0, so in choice mode the first row is marked unless setSelectedPosition chose
     * another.
     */
    public int selectedPosition;
    public boolean choiceMode;
    public String tag;
    public FragmentManager fragmentManager;

    @Override
    public final void initWidget(Bundle savedInstanceState) {

        setCancelable(cancelable);

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // Cancel settings go on the dialog itself, so they apply only when a dialog already
            // exists at this point.
            dialog.setOnCancelListener(cancelListener);
        }

        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // adapter
        BottomListAdapter adapter = new BottomListAdapter(items, choiceMode);
        // The dialog's selection replaces the adapter's default of -1.
        adapter.selectedPosition = selectedPosition;
        adapter.notifyDataSetChanged();
        // Clicks go through this wrapper, which reads itemClickListener at click time, so the
        // listener may be null or assigned after setup without touching the adapter.
        adapter.setOnItemClickListener((baseQuickAdapter, v, position) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(baseQuickAdapter, v, position);
            }
        });
        recyclerView.setAdapter(adapter);

        // divider
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context);
        builder.sizeProvider = new FlexibleDividerDecoration.SizeProvider() {
            private final int dividerSize = SizeUtils.dp2px(0.5F);
            private final int lastDividerSize = dividerSize * 10;

            @Override
            public int dividerSize(int position, RecyclerView parent) {
                // The divider under the second-to-last row is ten times thicker, which sets the
                // last row apart; with 4 rows this is position 2, and at density 3 the sizes are
                // 2px and 20px, since 0.5dp rounds to 2px.
                if (position == items.size() - 2) {
                    return lastDividerSize;
                }
                return dividerSize;
            }
        };
        builder.colorProvider = new FlexibleDividerDecoration.ColorProvider() {
            final int color = Color.parseColor("#F7F7F7");

            @Override
            public int dividerColor(int position, RecyclerView parent) {
                return color;
            }
        };
        builder.marginProvider = new HorizontalDividerItemDecoration.MarginProvider() {
            @Override
            public int dividerLeftMargin(int position) {
                items.size();
                return 0;
            }

            @Override
            public int dividerRightMargin(int position) {
                items.size();
                return 0;
            }
        };
        recyclerView.addItemDecoration(builder.build());
    }

    public class BottomListAdapter extends BaseQuickAdapter<BottomData, BaseViewHolderKt> {

        public int selectedPosition = -1;
        public final boolean showChoice;

        public BottomListAdapter(ArrayList<BottomData> data, boolean showChoice) {
            super(R.layout.layout_dialog_bottom_list_item, data);
            this.showChoice = showChoice;
        }

        @Override
        public final void convert(@NonNull BaseViewHolderKt helper, BottomData item) {

            // Every text attribute and compound drawable is reset on each bind, because rows are
            // recycled and may still carry another item's state.
            TextView button = helper.getView(R.id.tv_button);
            button.setText(item.text);
            button.setTextSize(16);
            button.setTextColor(Color.BLACK);
            button.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            button.setCompoundDrawables(null, null, null, null);
            LinearLayout frameLayout = helper.getView(R.id.fl_container);

            // create shader
            String color = ColorUtils.int2RgbString(Color.WHITE);
            StateListDrawable drawable = new StateListDrawable();
            try {
                ColorDrawable pressed;
                ColorDrawable normal = new ColorDrawable(Color.parseColor(color));
                // TextUtils.isEmpty(null) is true, so the pressed colour is derived from the
                // normal one.
                if (TextUtils.isEmpty(null)) {
                    String r = color.substring(1, 3);
                    String g = color.substring(3, 5);
                    String b = color.substring(5, 7);
                    double factor = 0.8;
                    // Each channel is scaled by 0.8 for the pressed shade; white gives 255 * 0.8 =
                    // 204 per channel, a light grey, and % 256 keeps the result within 0 to 255.
                    int ri = (int) (Integer.parseInt("" + r, 16) * factor % 256);
                    int gi = (int) (Integer.parseInt("" + g, 16) * factor % 256);
                    int bi = (int) (Integer.parseInt("" + b, 16) * factor % 256);
                    pressed = new ColorDrawable(Color.rgb(ri, gi, bi));
                } else {
                    pressed = new ColorDrawable(Color.parseColor(null));
                }
                // A StateListDrawable uses the first state set that matches, so the pressed and
                // focused entries come before the plain enabled one, and the empty set is the
                // fallback.
                drawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, pressed);
                drawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused}, pressed);
                drawable.addState(new int[]{android.R.attr.state_enabled}, normal);
                drawable.addState(new int[]{android.R.attr.state_focused}, pressed);
                drawable.addState(new int[]{android.R.attr.state_window_focused}, normal);
                drawable.addState(new int[]{}, normal); // Default
            } catch (Exception ignore) {
            }
            frameLayout.setBackground(drawable);
            ViewGroup.LayoutParams params = frameLayout.getLayoutParams();
            // Each row is forced to 50dp tall, whatever height the item layout gives it.
            params.height = SizeUtils.dp2px(50F);
            frameLayout.setLayoutParams(params);

            ImageView ivChoice = helper.getView(R.id.iv_choice);
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) button.getLayoutParams();
            // In choice mode the text sits at the start with a 20dp margin and every row keeps
            // space for the mark, which shows only on the selected row and is invisible elsewhere;
            // otherwise the text is centred and the mark takes no space.
            if (showChoice) {
                param.leftMargin = SizeUtils.dp2px(20F);
                param.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                if (helper.getItemPosition() == selectedPosition) {
                    ivChoice.setVisibility(View.VISIBLE);
                } else {
                    ivChoice.setVisibility(View.INVISIBLE);
                }
            } else {
                param.leftMargin = 0;
                param.gravity = Gravity.CENTER;
                ivChoice.setVisibility(View.GONE);
            }
            button.setLayoutParams(param);
        }
    }

    public static class Builder {

        public final BottomListDialog dialog = new BottomListDialog();

        public Builder(FragmentActivity activity) {
            // The activity's class name becomes the show tag, and its support fragment manager is
            // kept for showDialog.
            dialog.tag = activity.getClass().getSimpleName();
            dialog.fragmentManager = activity.getSupportFragmentManager();
        }

        public final Builder addItem(BottomData item) {
            // The list is created on the first addItem, so a builder with no items leaves it null.
            if (dialog.items == null) {
                dialog.items = new ArrayList<>();
            }
            dialog.items.add(item);
            return this;
        }

        /** Whether the list marks the chosen row. */
        public final Builder setChoiceMode(boolean choiceMode) {
            dialog.choiceMode = choiceMode;
            return this;
        }

        public final Builder setSelectedPosition(int position) {
            dialog.selectedPosition = position;
            return this;
        }

        public final Builder setOnItemClickListener(OnItemClickListener listener) {
            dialog.itemClickListener = listener;
            return this;
        }

        public final BottomListDialog build() {
            return dialog;
        }
    }

    public static class BottomData {
        public final String text;

        public BottomData(String text) {
            this.text = text;
        }
    }

    /** Shows the dialog with the fragment manager and tag that its builder gave it. */
    public final void showDialog() {
        show(fragmentManager, tag);
    }
}
