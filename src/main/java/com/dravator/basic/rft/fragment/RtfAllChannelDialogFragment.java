/*
 * Shows a dialog of channels, built from the top offset, the current channel and the channel list
 * that newInstance stores in its arguments. onCreateView pushes the content down by that offset,
 * fills a RtfRadioChannelListAdapter and marks the current channel as selected. Tapping the
 * selected channel only dismisses the dialog. Tapping another channel highlights it and, after 100
 * ms, reports it to channelSelectListener and dismisses. onStart removes the background dim, and
 * onViewCreated sizes the window to the activity's visible display frame.
 */
package com.dravator.basic.rft.fragment;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.widget.divider.GridItemDecoration;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.adapter.RtfRadioChannelListAdapter;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.ArrayList;

public class RtfAllChannelDialogFragment extends DialogFragment {
    /**
     * Assigned by the caller after newInstance. When it is null, choosing a channel still
     * dismisses the dialog but notifies no one.
     */
    public OnSelectChannelListener channelSelectListener;

    public static RtfAllChannelDialogFragment newInstance(int topMargin, RTFLiveBean detail, ArrayList<RTFLiveBean> list) {
        Bundle args = new Bundle();
        args.putInt("topMargin", topMargin);
        args.putParcelable("KEY_DATA", detail);
        args.putParcelableArrayList("KEY_LIST", list);

        RtfAllChannelDialogFragment fragment = new RtfAllChannelDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No-title style with the bottom dialog theme; setCancelable(true) lets the back key close
        // the dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Dialog_BaseBottom_DimFalse);
        setCancelable(true);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(true);
        }
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        View rootView = inflater.inflate(R.layout.rtf_layout_dialog_all_channel, container, false);
        // 点击内容区域以外关闭弹窗
        rootView.setOnClickListener(v -> dismiss());
        Bundle bundle = getArguments();
        if (bundle != null) {
            LinearLayout contentLayout = rootView.findViewById(R.id.content_layout);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
            // The content layout moves down by the caller's offset: a topMargin of 200 px leaves
            // 200 px of the root above the content.
            params.topMargin = bundle.getInt("topMargin");
            RTFLiveBean selectedChannel = bundle.getParcelable("KEY_DATA");
            ArrayList<RTFLiveBean> list = bundle.getParcelableArrayList("KEY_LIST");
            // Without a list no RecyclerView is set up, so the dialog shows no channels.
            if (list != null) {
                RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
                GridItemDecoration gridItemDecoration = new GridItemDecoration((int) DeviceUtils.dpToPx(getContext(), 12.0F), 0);
                recyclerView.addItemDecoration(gridItemDecoration);
                RtfRadioChannelListAdapter adapter = new RtfRadioChannelListAdapter();
                // The selection is set before the items arrive, so the first bind already
                // highlights the current channel.
                adapter.selectedChannel = selectedChannel;
                adapter.notifyDataSetChanged();
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    RTFLiveBean detail1 = adapter.selectedChannel;
                    // When there is no current channel, an empty RTFLiveBean is used, so the id
                    // comparison below can run without a null check.
                    if (detail1 == null) {
                        detail1 = new RTFLiveBean();
                    }

                    RTFLiveBean data = (RTFLiveBean) adapter1.getItem(position);
                    if (TextUtils.equals(detail1.getId(), data.getId())) {
                        dismiss();
                    } else {
                        adapter.selectedChannel = data;
                        adapter.notifyDataSetChanged();
                        // The 100 ms delay gives the new highlight time to draw before the
                        // listener runs and the dialog closes.
                        recyclerView.postDelayed(() -> {
                            if (channelSelectListener != null) {
                                channelSelectListener.onChannelSelected(data);
                            }
                            dismiss();
                        }, 100);
                    }
                });
                // The adapter is attached first and filled afterwards through setList.
                recyclerView.setAdapter(adapter);
                adapter.setList(list);
            }
        }
        return rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                // A dim amount of zero leaves the screen behind the dialog undimmed.
                params.dimAmount = 0.f;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Rect outRect = new Rect();
        Activity activity = getActivity();
        if (activity != null) {
            // The visible display frame is the part of the activity window not covered by system
            // decorations. Its height becomes the dialog height, while the width matches the
            // parent.
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
            if (getDialog() != null) {
                getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, outRect.height());
            }
        }
    }

    /**
     * Receives a newly chosen channel; it is not called when the already selected channel is
     * tapped.
     */
    public interface OnSelectChannelListener {
        void onChannelSelected(RTFLiveBean detail);
    }
}
