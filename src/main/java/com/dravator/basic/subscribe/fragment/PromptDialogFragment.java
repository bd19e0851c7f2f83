/*
 * Shows a title and a scrollable message in a dialog, reading both from a DialogBuilder parcelable
 * stored in the arguments under "PromptDialogFragment". When there is a message, the window is
 * sized once by a one-shot pre-draw listener, after layout has given the text a line count.
 * Without a message the window gets a fixed size of 400 by 200 dp. In both cases the background is
 * transparent, and the close icon dismisses the dialog.
 */
package com.dravator.basic.subscribe.fragment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.subscribe.R;
import com.dravator.luck.picture.lib.tools.ScreenUtils;

public class PromptDialogFragment extends DialogFragment {
    public View rootView;
    public DialogBuilder builder;
    public TextView titleView;
    public TextView contentView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragmen_prompt_dialog, container, false);
        // Arguments holding a DialogBuilder are required, because builder is read right after this
        // block.
        if (getArguments() != null) {
            builder = (DialogBuilder) getArguments().getParcelable("PromptDialogFragment");
        }
        contentView = (TextView) rootView.findViewById(R.id.tv_content);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        // An empty title or message keeps whatever text the layout already holds.
        if (!TextUtils.isEmpty(builder.title)) {
            titleView.setText(builder.title);
        }
        if (!TextUtils.isEmpty(builder.message)) {
            contentView.setText(builder.message);
            // Lets long messages scroll inside the fixed dialog height.
            contentView.setMovementMethod(new ScrollingMovementMethod());
            // Runs before the first draw, when layout has made the line count available.
            contentView.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {

                        @Override
                        public boolean onPreDraw() {
                            int lineCount =
                                    contentView.getLineCount();
                            Window dialogWindow = getDialog().getWindow();
                            DisplayMetrics d = new DisplayMetrics(); // 获取屏幕尺寸
                            Display display =
                                    dialogWindow.getWindowManager().getDefaultDisplay();
                            display.getMetrics(d); // 获取屏幕尺寸
                            WindowManager.LayoutParams lp =
                                    dialogWindow.getAttributes(); // 获取对话框当前的参数值
                            // Integer division runs first; for example, a 1080 px wide screen
                            // gives 1080/5 = 216, times 4 = 864 px.
                            lp.width =
                                    DeviceUtils.getScreenWidth(getDialog().getContext())/5 * 4;// 宽度为屏幕宽度的4/5
                            // More than three lines gets 250 dp of height, and up to three lines
                            // gets 200 dp.
                            lp.height = ScreenUtils.dip2px(getDialog().getContext(),
                                    lineCount > 3 ? 250 : 200); // 高度
                            dialogWindow.setAttributes(lp);
                            dialogWindow.setBackgroundDrawableResource(R.color.transparent);
                            // Removing the listener makes the resize happen once, and returning
                            // false cancels this frame's draw so the next frame uses the new
                            // window size.
                            contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                            return false;
                        }
                    });
        } else {
            Window dialogWindow = getDialog().getWindow();
            DisplayMetrics d = new DisplayMetrics(); // 获取屏幕尺寸
            Display display = dialogWindow.getWindowManager().getDefaultDisplay();
            display.getMetrics(d); // 获取屏幕尺寸
            WindowManager.LayoutParams lp =
                    dialogWindow.getAttributes(); // 获取对话框当前的参数值
            lp.width =
                    ScreenUtils.dip2px(getDialog().getContext(), 400);// 宽度
            lp.height = ScreenUtils.dip2px(getDialog().getContext(), 200); // 高度
            dialogWindow.setAttributes(lp);
            dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        }
        rootView.findViewById(R.id.iv_pai_prompt_close)
                .setOnClickListener(v -> dismiss());
        return rootView;
    }

    /**
     * Holds the dialog's title and message and is passed through the fragment arguments as a
     * Parcelable.
     */
    public static class DialogBuilder implements Parcelable {
        public static final Parcelable.Creator<DialogBuilder>
                CREATOR =
                new Parcelable.Creator<DialogBuilder>() {
                    @Override
                    public DialogBuilder createFromParcel(Parcel in) {
                        DialogBuilder saveState = new DialogBuilder();
                        saveState.title = in.readString();
                        saveState.message = in.readString();
                        return saveState;
                    }

                    @Override
                    public DialogBuilder[] newArray(int size) {
                        return new DialogBuilder[size];
                    }
                };

        public DialogBuilder() {
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // The fields must be written in the same order, title then message, that
            // createFromParcel reads them.
            dest.writeString(title);
            dest.writeString(message);
        }

        public String title;
        public String message;
    }
}
