/*
 * A bottom-sheet dialog that offers five fixed feedback reasons in a grid and passes clicks to
 * separate listener classes. initWidget builds a list of FeedbackData, wraps it in
 * FeedbackListAdapter and binds that adapter to the GridView. Grid taps go to
 * FeedbackItemClickListener. The suggest and cancel labels share FeedbackDialogClickListener, told
 * apart by 0 and 1. key and onSubmit are fixed at construction, and FeedbackSubmitObserver reads
 * onSubmit after a successful submit.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.dravator.basic.common.base.BaseBottomDialog;
import com.dravator.basic.main.R;

import java.util.ArrayList;

public class FeedbackDialog extends BaseBottomDialog {


    public static class FeedbackData {
        public final String text;

        public FeedbackData(String text) {
            this.text = text;
        }
    }

    /**
     * Serves the FeedbackData list to the grid, one cell per entry, and uses the position as the
     * item id.
     */
    public static class FeedbackListAdapter extends BaseAdapter {

        public final ArrayList<FeedbackData> data;
        public final Context context;

        public FeedbackListAdapter(Context context, ArrayList<FeedbackData> data) {
            this.context = context;
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Each call inflates a new row, then sets its text from the entry at position i.
            view = LayoutInflater.from(context).inflate(R.layout.feedback_list_item, viewGroup, false);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.textView = view.findViewById(R.id.tv);
            FeedbackData feedbackData = data.get(i);
            viewHolder.textView.setText(feedbackData.text);
            return view;
        }

        public static class ViewHolder {
            public TextView textView;
        }
    }

    /**
     * Set in initWidget, so it stays null until the dialog's widgets are built.
     */
    public FeedbackListAdapter adapter;
    public final String key;
    public final FeedbackToastDismissCallback onSubmit;

    public FeedbackDialog(String key, FeedbackToastDismissCallback onSubmit) {
        this.key = key;
        this.onSubmit = onSubmit;
    }

    @Override
    public final int getContentLayoutId() {
        return R.layout.layout_feedback_dialog;
    }

    @Override
    public final void initWidget(Bundle savedInstanceState) {
        GridView tagView = contentView.findViewById(R.id.tagview);
        TextView tvSuggest = contentView.findViewById(R.id.tvSuggest);
        TextView tvCancel = contentView.findViewById(R.id.tvCancel);

        // The reasons are fixed Chinese labels built on each initWidget call, in the order they
        // appear in the grid.
        ArrayList<FeedbackDialog.FeedbackData> listStrings = new ArrayList<>();
        listStrings.add(new FeedbackDialog.FeedbackData("没找到想要的内容"));
        listStrings.add(new FeedbackDialog.FeedbackData("出现不相关内容"));
        listStrings.add(new FeedbackDialog.FeedbackData("找到的内容排序靠后"));
        listStrings.add(new FeedbackDialog.FeedbackData("搜索功能缺失，不好用"));
        listStrings.add(new FeedbackDialog.FeedbackData("搜索结果太少"));
        adapter = new FeedbackDialog.FeedbackListAdapter(getContext(), listStrings);
        tagView.setAdapter(adapter);

        tagView.setOnItemClickListener(new FeedbackItemClickListener(this));

        // The same listener class handles both labels, with 0 for suggest and 1 for cancel.
        tvSuggest.setOnClickListener(new FeedbackDialogClickListener(this, 0));
        tvCancel.setOnClickListener(new FeedbackDialogClickListener(this, 1));

        // Back presses and outside taps no longer close the dialog, so it closes only through its
        // listeners or an explicit dismiss call.
        setCancelable(false);
    }

    @Override
    public final int getBackgroundColorRes() {
        return R.color.white;
    }

}
