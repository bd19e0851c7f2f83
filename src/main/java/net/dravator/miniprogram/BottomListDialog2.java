/*
 * Bottom dialog that lists DialogItem rows in a RecyclerView. Rows and per-position listeners are
 * collected before showing. onContentReady applies the cancel settings and builds the adapter. A
 * click runs that position's own listener if one exists, otherwise the shared itemClickListener,
 * and then dismisses the dialog.
 */
package net.dravator.miniprogram;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

public class BottomListDialog2 extends BaseBottomDialog2 {

    public static final int DEFAULT_MODE = 0;

    /**
     * Stays null until addItem or addQrScanOption creates it; it is handed to the adapter as is.
     */
    public ArrayList<DialogItem> mItems;
    public int itemSpacing;
    public FragmentManager fragmentManager;

    public OnItemClickListener2 itemClickListener;

    public boolean cancelable = true;      // 点击对话框外部和返回按钮时能否取消, 默认是true, 可以取消
    public boolean canceledOnTouchOutside = true; // 是否可以点击对话框外部取消弹窗
    public String title;

    public DialogInterface.OnCancelListener cancelListener;
    /**
     * Keyed by row position; an entry takes the place of itemClickListener for that row only.
     */
    public HashMap<Integer, OnItemClickListener2> positionActions;

    @Override
    public final int getStubLayoutRes() {
        return R.layout.mp_layout_dialog_bottom_list;
    }

    @Override
    public final void onContentReady() {
        // The cancel flags are read here, so changing the fields after the content is ready has no
        // effect.
        setCancelable(cancelable);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setOnCancelListener(cancelListener);
        }

        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(createAdapter(recyclerView));
        recyclerView.addItemDecoration(new SpacingItemDecoration(context, itemSpacing));
    }

    @Override
    public final int getBackgroundColorRes() {
        return R.color.white;
    }

    public final DialogItemAdapter createAdapter(RecyclerView recyclerView) {
        DialogItemAdapter adapter = new DialogItemAdapter(this, mItems);
        // DEFAULT_MODE is 0, so the first row starts out selected.
        adapter.setSelectedPosition(DEFAULT_MODE);
        adapter.setOnItemClickListener((a, v, pos) -> onItemClicked(adapter, recyclerView, a, v, pos));

        return adapter;
    }

    public final void onItemClicked(DialogItemAdapter dialogAdapter, RecyclerView recyclerView, RecyclerView.Adapter adapter, View view, int position) {
        // 获取条目的数据
        if(!(adapter instanceof DialogItemAdapter)) return;
        DialogItemAdapter dialogItemAdapter = (DialogItemAdapter) adapter;
        DialogItem item = dialogItemAdapter.getItem(position);
        OnItemClickListener2 clickListener = null;

        // The position's listener is used only if the map has the key and the value is non-null. A
        // null value falls back to itemClickListener.
        if (positionActions != null && positionActions.containsKey(position)
                && (clickListener = positionActions.get(position)) != null) {
            clickListener.onItemClick(adapter, view, position);
        } else {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(adapter, view, position);
            }
        }

        // 优先回调条目事件 再关闭弹窗
        recyclerView.post(() -> dismiss());
    }

    /**
     * 添加扫一扫
     */
    public final void addQrScanOption(OnItemClickListener2 clickListener) {
        // Before the view exists, the row is inserted into mItems at index 1. At least one item
        // must already be present, because add(1, ...) on an empty list throws
        // IndexOutOfBoundsException.
        if(rootView == null) {
            if (mItems == null) {
                mItems = new ArrayList<>();
            }
            mItems.add(1, new DialogItem("识别二维码"));
            if(positionActions == null) {
                positionActions = new HashMap<>();
            }
            // The scan listener is keyed to position 1 and replaces any earlier action for that
            // position.
            positionActions.put(1, clickListener);
        } else {
            // Once the view exists, the adapter is changed directly. If the recycler view is
            // missing or holds another adapter type, neither the row nor the listener is added.
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if(recyclerView != null && recyclerView.getAdapter() instanceof DialogItemAdapter) {
                if(positionActions == null) {
                    positionActions = new HashMap<>();
                }
                positionActions.put(1, clickListener);
                DialogItemAdapter adapter = (DialogItemAdapter) recyclerView.getAdapter();
                DialogItem item = new DialogItem("识别二维码");
                adapter.addItem(1, item);
            }
        }
    }

    /** Adds a row at the end of the list; called before the dialog is shown. */
    public final void addItem(DialogItem item) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        }
        // Appended after any existing rows, including a scan row already inserted.
        mItems.add(item);
    }
}
