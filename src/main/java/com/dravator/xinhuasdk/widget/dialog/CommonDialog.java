/*
 * Shows a modal dialog with an optional title, content text, optional input box and two text
 * buttons, configured through public fields that the nested Builder usually fills. onCreateView
 * inflates the layout and copies those fields into the views, so they must be set before the
 * dialog is shown. onStart then gives the window a transparent background, centred gravity and a
 * fixed width. Button clicks go to onClick, which reports to OnDialogClickListener and dismisses.
 * The dismissal then reaches onDismiss and the optional dismiss listener.
 */
package com.dravator.xinhuasdk.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.text.FJEditTextCount;

public class CommonDialog extends DialogFragment implements View.OnClickListener {

    public String tag;
    public FragmentManager fragmentManager;

    public static final int DEFAULT_VALUE = 0;
    // 1:不带输入框，2:带输入框
    public final int inputMode = 1;
    /**
     * A null or empty title or content hides that text view; empty button texts keep the layout's
     * own labels.
     */
    public String title, cancelText, confirmText, content;
    public final String inputHint = "请输入";
    /**
     * Text sizes are in sp, as TextView.setTextSize takes them; the margins below are raw pixels
     * handed straight to LayoutParams.
     */
    public int titleSize = 16;
    public int titleColor = Color.parseColor("#333333");
    public int titleTopMargin = 34;
    public int titleBottomMargin = 20;
    public int titleLeftMargin = 50;
    public int titleRightMargin = 50;
    public int contentSize = 14;
    public int contentColor = Color.parseColor("#333333");
    public int contentTopMargin = 0;
    public int contentBottomMargin = 30;
    public int contentLeftMargin = 50;
    public int contentRightMargin = 50;
    public int cancelSize = 16;
    public int cancelColor = Color.parseColor("#4766F9");
    public int confirmSize = 16;
    public int confirmColor = Color.parseColor("#4766F9");

    /**
     * Dialog的布局相关属性
     */
    public final int gravity = Gravity.CENTER;// 对话框的显示位置
    /**
     * 250 dp converted to pixels with rounding: at density 3.0 this is 750.5, truncated to 750. It
     * uses the system display metrics, read when the dialog object is created.
     */
    public int dialogWidth = (int) (250 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    // 显示的圆角弧度
    public int cornerRadius = 40;
    /**
     * Fills the default container background; onStart makes the window itself transparent so only
     * this rounded shape shows.
     */
    public final int backgroundColor = Color.WHITE;// 对话框背景色
    public final int strokeWidth = 1;//输入框描边线宽

    /**
     * Dialog的输入框相关属性
     */
    private final int MODEL_TITLE_WITHOUT_INPUT = 1;
    /**
     * Compared with inputMode in onCreateView: 1 hides the input box, and 2 hides the content text
     * and shows the input box with a hint.
     */
    private final int MODEL_INPUT_WITHOUT_TITLE = 2;
    public final int inputBottomMargin = 30;
    public final int inputLeftMargin = 50;
    public final int inputRightMargin = 50;

    /**
     * 控件相关
     */
    public TextView titleView, contentView;
    public TextView cancelButton, confirmButton;
    public View verticalLine, horizontalLine;
    /**
     * Read by onClick on confirm whether or not it is visible.
     */
    public FJEditTextCount inputView;
    public View container;// 对话框容器

    /**
     * Dialog的手势处理相关属性
     */
    public boolean cancelable = true; // 是否可取消
    /**
     * The cancel flags and show listener are copied to the dialog only in onCreateView, so
     * changing them after that has no effect.
     */
    public boolean cancelOnTouchOutside = true; // 点外部可取消Dialog
    public boolean hideButtons = false;// 是否只显示确认（中间）按钮

    /**
     * Optional; when null, both buttons just dismiss.
     */
    public OnDialogClickListener clickListener;
    public DialogInterface.OnShowListener showListener;
    public DialogInterface.OnDismissListener dismissListener;

    /**
     * Built on the first onCreateView when null and then kept, so a recreated view reuses the same
     * drawable.
     */
    public GradientDrawable containerBackground;
    /** Backgrounds of the two buttons; null keeps the layout's own. */
    public Drawable cancelDrawable, confirmDrawable;
    /**
     * Only used in input mode 2, where it is built lazily as a square white box with a light grey
     * border of strokeWidth pixels.
     */
    public GradientDrawable inputBackground;

    @Override
    public void onClick(View v) {
        // Buttons are told apart by view id; clicks on any other view registered here do nothing.
        final int id = v.getId();
        if (id == R.id.tv_cancel) {
            if (clickListener != null) {
                clickListener.onCancelClick();
            }
            dismiss();
        } else if (id == R.id.tv_confirm) {
            if (clickListener != null) {
                clickListener.onConfirmClick();
                // onConfirmClick runs before onContentInput, and both run before dismiss. An empty
                // input is passed on as an empty string.
                clickListener.onContentInput(
                        TextUtils.isEmpty(inputView.getText().toString()) ? "" :
                                inputView.getText().toString());
            }
            dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every lookup below must find its view in this layout, since the later steps call methods
        // on the results without null checks.
        View rootView = inflater.inflate(R.layout.layout_dialog_common, container);
        this.container = rootView.findViewById(R.id.ll_container);
        horizontalLine = rootView.findViewById(R.id.v_line_horizontal);
        verticalLine = rootView.findViewById(R.id.v_line_vertical);
        inputView = rootView.findViewById(R.id.et_input);
        titleView = rootView.findViewById(R.id.tv_title);
        contentView = rootView.findViewById(R.id.tv_content);
        cancelButton = rootView.findViewById(R.id.tv_cancel);
        confirmButton = rootView.findViewById(R.id.tv_confirm);
        LinearLayout buttonLayout = rootView.findViewById(R.id.ll_btn_container);

        // 设置Container背景
        if (containerBackground == null) {
            // Corner radius and stroke width are pixels; a zero stroke gives no visible border.
            containerBackground = RoundColorBuild(cornerRadius, backgroundColor, 0, Color.WHITE);
        }
        this.container.setBackground(containerBackground);



        // The margins are applied even when the title ends up hidden; they only matter once it is
        // shown.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        params.topMargin = titleTopMargin;
        params.leftMargin = titleLeftMargin;
        params.rightMargin = titleRightMargin;
        params.bottomMargin = titleBottomMargin;
        titleView.setLayoutParams(params);

        // 设置提示文字
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
            titleView.setTextSize(titleSize);
            titleView.setTextColor(titleColor);
        } else {
            titleView.setVisibility(View.GONE);
        }
        // 设置内容文字
        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        params3.topMargin = contentTopMargin;
        params3.leftMargin = contentLeftMargin;
        params3.rightMargin = contentRightMargin;
        params3.bottomMargin = contentBottomMargin;
        contentView.setLayoutParams(params3);
        if (!TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(content);
            contentView.setTextSize(contentSize);
            contentView.setTextColor(contentColor);
        } else {
            contentView.setVisibility(View.GONE);
        }

        // 初始化左按钮属性
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }
        cancelButton.setTextSize(cancelSize);
        cancelButton.setTextColor(cancelColor);
        cancelButton.setOnClickListener(this);
        if (cancelDrawable != null) {
            cancelButton.setBackground(cancelDrawable);
        }

        // 初始化右按钮属性
        if (!TextUtils.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
        }
        confirmButton.setTextSize(confirmSize);
        confirmButton.setTextColor(confirmColor);
        confirmButton.setOnClickListener(this);
        if (confirmDrawable != null) {
            confirmButton.setBackground(confirmDrawable);
        }

        // Leaves only the confirm button and removes the divider that separated it from cancel.
        if (hideButtons) {
            // 文字按钮控制
            verticalLine.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
        }

        // inputMode is fixed at 1, so this takes the first branch and hides the input box.
        if (inputMode == MODEL_TITLE_WITHOUT_INPUT) {
            // 普通文字，不显示输入框
            inputView.setVisibility(View.GONE);
        } else if (inputMode == MODEL_INPUT_WITHOUT_TITLE) {
            //带输入的
            contentView.setVisibility(View.GONE);//去掉内容显示
            inputView.editText.setHint(inputHint);

            // 输入框设置背景
            if (inputBackground == null) {
                inputBackground = RoundColorBuild(0, Color.WHITE, strokeWidth, Color.LTGRAY);
            }

            inputView.setBackground(inputBackground);

            // The margins are changed in place on the params object the view already holds,
            // without a setLayoutParams call.
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) inputView.getLayoutParams();
            params2.topMargin = 0;
            params2.leftMargin = inputLeftMargin;
            params2.rightMargin = inputRightMargin;
            params2.bottomMargin = inputBottomMargin;
        }

        // 可点击空白区域取消dialog
        setCancelable(cancelable);
        // getDialog is checked because these settings live on the Dialog object rather than on the
        // fragment.
        Dialog dialog = getDialog();
        if (null != dialog) {
            dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
            dialog.setOnShowListener(showListener);
            // Clears any key listener on the dialog, leaving back-key handling to the cancelable
            // flag.
            dialog.setOnKeyListener(null);
        }
        return rootView;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != dismissListener) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        final Window win = getDialog().getWindow();
        if (win == null) {
            return;
        }
        // 背景透明.
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int width = dialogWidth;
        win.getDecorView().getLayoutParams();

        WindowManager.LayoutParams params = win.getAttributes();
        if (params == null) {
            return;
        }
        params.gravity = gravity;

        params.width = width;
        win.setAttributes(params);

    }

    /**
     * Uses fragmentManager and tag, which the Builder sets; a dialog made with new has both null
     * until they are assigned.
     */
    public final void showDialog() {
        show(fragmentManager, tag);
    }

    /**
     * Fills the dialog's fields before it is shown, returning itself from each setter for
     * chaining. The int overloads take resource ids resolved through the activity; the String and
     * size overloads store values as given.
     */
    public static class Builder {
        public final CommonDialog dialog;
        public final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
            dialog = new CommonDialog();
            // The tag is the activity's simple class name, so dialogs built from the same activity
            // share one tag.
            dialog.setTag(activity.getClass().getSimpleName());
            dialog.setFragmentManager(activity.getFragmentManager());
        }

        /**
         * Resolves a string resource through the activity and stores it as the content text.
         */
        public final Builder setContentText(int titleResId) {
            String titleText = activity.getString(titleResId);
            dialog.setContent(titleText);
            return this;
        }

        public final Builder setCancelText(int titleResId) {
            String titleText = activity.getString(titleResId);
            dialog.setCancelText(titleText);
            return this;
        }

        public final Builder setConfirmText(int titleResId) {
            String titleText = activity.getString(titleResId);
            dialog.setConfirmText(titleText);
            return this;
        }

        /**
         * Takes a colour resource id, not a colour value; activity.getColor resolves it to the int
         * the dialog uses.
         */
        public final Builder setTitleColor(int titleColor) {
            dialog.setTitleColor(activity.getColor(titleColor));
            return this;
        }

        public final Builder setContentColor(int contentColor) {
            dialog.setContentColor(activity.getColor(contentColor));
            return this;
        }

        public final Builder setCancelColor(int cancelColor) {
            dialog.setCancelColor(activity.getColor(cancelColor));
            return this;
        }

        public final Builder setConfirmColor(int confirmColor) {
            dialog.setConfirmColor(activity.getColor(confirmColor));
            return this;
        }

        /**
         * Arguments run left, top, right, bottom, in pixels, and are stored until onCreateView
         * applies them to the title.
         */
        public final Builder setTitleMargins(int left, int top, int right, int bottom) {
            dialog.setTitleTopMargin(top);
            dialog.setTitleLeftMargin(left);
            dialog.setTitleRightMargin(right);
            dialog.setTitleBottomMargin(bottom);
            return this;
        }

        public final Builder setContentMargins(int left, int top, int right, int bottom) {
            dialog.setContentTopMargin(top);
            dialog.setContentLeftMargin(left);
            dialog.setContentRightMargin(right);
            dialog.setContentBottomMargin(bottom);
            return this;
        }

        public final Builder setTitle(String title) {
            dialog.title = title;
            return this;
        }

        public final Builder setContent(String content) {
            dialog.content = content;
            return this;
        }

        public final Builder setCancelText(String text) {
            dialog.cancelText = text;
            return this;
        }

        public final Builder setConfirmText(String text) {
            dialog.confirmText = text;
            return this;
        }

        /**
         * Text sizes in sp.
         */
        public final Builder setTitleSize(int size) {
            dialog.titleSize = size;
            return this;
        }

        public final Builder setContentSize(int size) {
            dialog.contentSize = size;
            return this;
        }

        public final Builder setCancelSize(int size) {
            dialog.cancelSize = size;
            return this;
        }

        public final Builder setConfirmSize(int size) {
            dialog.confirmSize = size;
            return this;
        }

        /**
         * true shows only the confirm button.
         */
        public final Builder hideButtons(boolean hide) {
            dialog.hideButtons = hide;
            return this;
        }

        public final Builder setCancelDrawable(Drawable drawable) {
            dialog.cancelDrawable = drawable;
            return this;
        }

        public final Builder setConfirmDrawable(Drawable drawable) {
            dialog.confirmDrawable = drawable;
            return this;
        }

        public final Builder setOnDialogClickListener(OnDialogClickListener listener) {
            dialog.clickListener = listener;
            return this;
        }

        /**
         * Returns the same instance on every call; nothing is copied, so later builder calls still
         * change it.
         */
        public final CommonDialog build() {
            return dialog;
        }

        public final void showDialog() {
            dialog.showDialog();
        }
    }

    /**
     * Called from onClick before the dialog dismisses; a confirm click fires onConfirmClick and
     * then onContentInput.
     */
    public interface OnDialogClickListener {

        void onCancelClick();

        void onConfirmClick();

        void onContentInput(String content);

    }

    /**
     * These private setters are only called by the nested Builder, which has access to them.
     */
    private void setContent(String content) {
        this.content = content;
    }

    private void setCancelText(String text) {
        this.cancelText = text;
    }

    private void setConfirmText(String text) {
        this.confirmText = text;
    }

    private void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    private void setContentColor(int contentColor) {
        this.contentColor = contentColor;
    }

    private void setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
    }

    private void setConfirmColor(int confirmColor) {
        this.confirmColor = confirmColor;
    }

    private void setTitleTopMargin(int titleTopMargin) {
        this.titleTopMargin = titleTopMargin;
    }

    private void setTitleLeftMargin(int titleLeftMargin) {
        this.titleLeftMargin = titleLeftMargin;
    }

    private void setTitleRightMargin(int titleRightMargin) {
        this.titleRightMargin = titleRightMargin;
    }

    private void setTitleBottomMargin(int titleBottomMargin) {
        this.titleBottomMargin = titleBottomMargin;
    }

    private void setContentTopMargin(int contentTopMargin) {
        this.contentTopMargin = contentTopMargin;
    }

    private void setContentLeftMargin(int contentLeftMargin) {
        this.contentLeftMargin = contentLeftMargin;
    }

    private void setContentRightMargin(int contentRightMargin) {
        this.contentRightMargin = contentRightMargin;
    }

    private void setContentBottomMargin(int contentBottomMargin) {
        this.contentBottomMargin = contentBottomMargin;
    }

    private void setTag(String tag) {
        this.tag = tag;
    }

    private void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * 圆角背景
     *
     * @param cornerRadius      圆角弧度值
     * @param contentBackground 背景颜色
     * @param strokeWidth       描边线宽
     * @param strokecolor       描边颜色
     */
    private GradientDrawable RoundColorBuild(int cornerRadius, int contentBackground, int strokeWidth, int strokecolor) {
        // A single rectangle shape whose corner radius and stroke width are in pixels; the fill
        // colour covers the whole bounds inside the stroke.
        GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setCornerRadius(cornerRadius);
        bgDrawable.setColor(contentBackground);
        bgDrawable.setStroke(strokeWidth, strokecolor);
        return bgDrawable;
    }
}
