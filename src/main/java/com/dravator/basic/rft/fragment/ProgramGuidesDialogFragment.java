/*
 * Shows a bottom-anchored, full-width dialog for one channel that embeds an EPGFragment and shows
 * the current program name, taken from the arguments, as its title. onCreate registers with the
 * default EventBus and onDestroy unregisters. In between, onCreateView reads the arguments and
 * adds the child fragment, and onStart styles the window each time the dialog is shown. When a
 * ChangeProgramEvent for the same channel reaches onEvent on the main thread, the title is set to
 * the event's program and the dialog dismisses itself.
 */
package com.dravator.basic.rft.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.dravator.basic.dao.model.events.ChangeProgramEvent;
import com.dravator.basic.rft.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProgramGuidesDialogFragment extends DialogFragment {
    /**
     * Read from the "IS_OPEN_RECORD" argument and passed to EPGFragment; stays false when there
     * are no arguments.
     */
    public boolean openRecord;
    /**
     * Matched against incoming ChangeProgramEvents; it stays null without arguments, and then only
     * events whose channel id is also null match.
     */
    public String channelId;
    public TextView programNameView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Dialog_BaseBottom_DimFalse);
        setCancelable(true);
        // Registration must pair with the unregister in onDestroy, and EventBus accepts it only
        // because onEvent carries @Subscribe.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments must be set before the view is created, because they are read here without a
        // null check; a missing "SELECT_IDX" reads as 0.
        int currentIdx = getArguments().getInt("SELECT_IDX");
        String formatId = getArguments().getString("SELECT_PROGRAM_ID");

        if (null != getDialog()) {
            //去掉Dialog默认的标题
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            //用户可以通过点击Dialog的外部来关闭Dialog
            getDialog().setCanceledOnTouchOutside(true);
        }

        Window window = getDialog().getWindow();
        View view = window.getDecorView();
        view.setPadding(0, 0, 0, 0);

        // An empty ColorDrawable replaces the default dialog frame here; onStart sets it again to
        // transparent each time the dialog is shown.
        window.setBackgroundDrawable(new ColorDrawable());

        // From here on, view holds the inflated layout and no longer the decor view whose padding
        // was cleared above.
        view = inflater.inflate(R.layout.layout_dialog_program_guides, container, false);
        view.setOnClickListener(new FragmentClickDispatcher(1, this));

        if (null != getArguments()) {
            channelId = getArguments().getString("channelId");
            openRecord = getArguments().getBoolean("IS_OPEN_RECORD");
            LinearLayout layoutContent = view.findViewById(R.id.content_layout);
            // The cast requires content_layout to sit directly in a RelativeLayout; the top margin
            // from the arguments, 0 when absent, is written into the existing params object before
            // the view is attached.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutContent.getLayoutParams();
            int topMargin = getArguments().getInt("topMargin");
            layoutParams.topMargin = topMargin;
        }
        programNameView = view.findViewById(R.id.tv_current_program_name);
        String name = getArguments().getString("programName");
        programNameView.setText(name);
        // RTFType falls back to 1 both when the key is absent and when there are no arguments at
        // all.
        EPGFragment epgFragment = EPGFragment.newInstance(openRecord, channelId, currentIdx, formatId, false, 0, null != getArguments() ? getArguments().getInt("RTFType", 1) : 1);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.epg_fragment_container, epgFragment, null);
        // The child fragment goes into epg_fragment_container inside the view returned below;
        // commitAllowingStateLoss lets the add proceed even after the host state has been saved.
        fragmentTransaction.commitAllowingStateLoss();
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeProgramEvent changeProgramEvent) {
        // TextUtils.equals compares safely with nulls, so events for other channels are ignored
        // without a NullPointerException.
        if (TextUtils.equals(changeProgramEvent.getBelongToChannelId(), channelId)) {
            // The fragment is registered in onCreate, before onCreateView assigns this view, so an
            // event in that gap is dropped and does not dismiss the dialog.
            if (null != programNameView) {
                programNameView.setText(changeProgramEvent.getEpgBean().getTitle());
                dismiss();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialog_anim);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().getLayoutParams();
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // 0.0 removes the dim behind the dialog, and BOTTOM anchors it to the lower edge
                // of the screen.
                attributes.dimAmount = 0.0f;
                attributes.gravity = Gravity.BOTTOM;
                // 获取手机屏幕宽度
                Context context = getContext();
                DisplayMetrics dm = new DisplayMetrics();
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                wm.getDefaultDisplay().getMetrics(dm);
                // The width is the display width in pixels, for example 1080 on a 1080-pixel-wide
                // screen, so the dialog spans the screen whatever the theme sets.
                attributes.width = dm.widthPixels;
                window.setAttributes(attributes);
            }
        }
    }
}
