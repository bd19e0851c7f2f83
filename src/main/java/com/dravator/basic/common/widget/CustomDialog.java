/*
 * Dialog fragment that shows a view built by the caller. The caller creates the view and fills it
 * through the Builder helpers, then create stores the builder in the arguments under the class's
 * simple name. onCreateView takes the builder back and returns its contentView as the fragment's
 * view. onActivityCreated then gives the window a centered, transparent look with the stored
 * animation, size and cancel flags. Dismiss calls are dropped once the fragment has no fragment
 * manager.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dravator.basic.common.R;

public class CustomDialog extends DialogFragment {

    public View contentView;
    public Builder builder;

    public int height;
    public int width;
    public boolean canceledOnTouchOutside;
    public int animationStyle;
    public boolean notCancelable;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(this.canceledOnTouchOutside);
        // notCancelable is inverted, so its default of false leaves the dialog cancelable.
        getDialog().setCancelable(!this.notCancelable);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置显示动画
        window.setWindowAnimations(this.animationStyle);
        final WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // 设置对话框大小
        if (this.height > 0 && this.width > 0) {
            // Both dimensions must be positive for a fixed size; otherwise width and height both
            // wrap content, unlike the full-width fallback in CommonDialogFragment.
            wlp.height = this.height;
            wlp.width = this.width;
        } else {
            wlp.width = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
            wlp.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        }
        window.setAttributes(wlp);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the builder stored by Builder.create; the returned view is that builder's
        // contentView itself.
        builder = getArguments().getParcelable(CustomDialog.class.getSimpleName());
        if (builder == null) {
            this.dismiss();
        }
        this.height = builder.height;
        this.width = builder.width;
        this.canceledOnTouchOutside = builder.canceledOnTouchOutside;
        this.animationStyle = builder.animationStyle;
        this.contentView = builder.contentView;
        this.notCancelable = builder.notCancelable;
        // Key events go to DialogKeyListener, created with argument 1.
        this.getDialog().setOnKeyListener(new DialogKeyListener(this, 1));
        return contentView;
    }

    public interface ViewObserverListener {
    }

    @Override
    public final void dismiss() {
        // When getFragmentManager returns null, the dismiss is skipped instead of being passed to
        // super; dismissAllowingStateLoss keeps the same guard.
        if (getFragmentManager() != null) {
            super.dismiss();
        }
    }

    @Override
    public final void dismissAllowingStateLoss() {
        if (getFragmentManager() != null) {
            super.dismissAllowingStateLoss();
        }
    }

    /**
     * contentView must be set before setText2 or setClickListener is called, because both look
     * views up inside it.
     */
    public final static class Builder implements Parcelable {

        public Context context;

        public View contentView;
        public int height;
        public int width;
        public boolean canceledOnTouchOutside;
        public int animationStyle = -1;
        public boolean notCancelable;

        public Builder(Context context) {
            this.context = context;
        }


        public final void setText2(int id, String text) {
            ((TextView) contentView.findViewById(id)).setText(text);
        }

        public final void setClickListener(int id, View.OnClickListener listener) {
            contentView.findViewById(id).setOnClickListener(listener);
        }

        public final CustomDialog create() {
            // -1 means no animation was chosen and is replaced by R.style.CustomProgressDialog.
            if (animationStyle == -1) {
                animationStyle = R.style.CustomProgressDialog;
            }
            Bundle args = new Bundle();
            args.putParcelable(CustomDialog.class.getSimpleName(), this);
            CustomDialog fragment = new CustomDialog();
            fragment.setArguments(args);
            return fragment;
        }

        public Builder() {
        }


        public final int describeContents() {
            return 0;
        }

        /**
         * Writes only the size, the two flags and animationStyle, not context or contentView.
         * CREATOR reads the same values back in the same order.
         */
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.height);
            dest.writeInt(this.width);
            dest.writeByte(canceledOnTouchOutside ? (byte) 0x01 : (byte) 0x00);
            dest.writeByte(notCancelable ? (byte) 0x01 : (byte) 0x00);
            dest.writeInt(this.animationStyle);
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            public Builder createFromParcel(Parcel source) {
                Builder builder = new Builder();
                builder.animationStyle = -1;
                builder.height = source.readInt();
                builder.width = source.readInt();
                builder.canceledOnTouchOutside = source.readByte() != 0;
                builder.notCancelable = source.readByte() != 0;
                builder.animationStyle = source.readInt();
                return builder;
            }

            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
    }
}
