/*
 * Dialog fragment configured by a parcelable Builder. create stores the builder in the arguments
 * under the class's simple name. onCreateView reads it back, copies its settings into fields,
 * inflates the layout, hands the view to the optional observer and binds click listeners by view
 * id. onActivityCreated later applies the stored window settings. The fields are filled only once
 * onCreateView has run, and initView depends on clickListeners being assigned there first.
 */
package com.dravator.basic.common.widget;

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

import androidx.fragment.app.FragmentManager;

import com.dravator.basic.common.R;
import com.dravator.basic.common.base.BaseDialogFragment;

import java.util.ArrayList;

public class CommonDialogFragment extends BaseDialogFragment {

    public Builder builder;

    public int height;
    public int width;
    public ArrayList clickListeners;
    public boolean canceledOnTouchOutside;
    public int animationStyle;
    public boolean cancelable;
    public int gravity;
    public boolean dismissOnBack;

    /**
     * Collects descendants depth-first, adding a child group's descendants before the group
     * itself. A root holding group A (with child B) and view C yields [B, A, C]. A null group
     * gives an empty list, and the root itself is not included.
     */
    public static ArrayList getAllChildren(ViewGroup viewGroup) {
        ArrayList arrayList = new ArrayList();
        if (viewGroup != null) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View view = viewGroup.getChildAt(i);
                if (view instanceof ViewGroup) {
                    arrayList.addAll(getAllChildren((ViewGroup) view));
                }
                arrayList.add(view);
            }
        }
        return arrayList;
    }


    /**
     * Holds every dialog setting the fragment reads back, so writeToParcel and Builder(Parcel)
     * must keep the same field order. viewObserver is not written, so a builder rebuilt from a
     * parcel has none.
     */
    public static class Builder implements Parcelable {
        public int height;
        public int width;
        public boolean canceledOnTouchOutside;
        public boolean cancelable;
        /**
         * -1 means no animation was chosen; create replaces it with R.style.CustomProgressDialog.
         */
        public int animationStyle = -1;
        public int layoutId;
        public int gravity = Gravity.CENTER;
        public ArrayList<ClickListenerBean> clickListeners = new ArrayList<ClickListenerBean>();
        public ViewObserverListener viewObserver;
        public boolean dismissOnBack;

        /**
         * Stores the observer on this builder and puts the builder itself into the new fragment's
         * arguments. It is keyed by the fragment class's simple name, the same key onCreateView
         * uses to fetch it.
         */
        public final CommonDialogFragment create(ViewObserverListener viewObserver) {
            if (animationStyle == -1) {
                animationStyle = R.style.CustomProgressDialog;
            }
            this.viewObserver = viewObserver;
            Bundle args = new Bundle();
            args.putParcelable(CommonDialogFragment.class.getSimpleName(), this);
            CommonDialogFragment fragment = new CommonDialogFragment();
            fragment.setArguments(args);
            return fragment;
        }


        public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.height);
            dest.writeInt(this.width);
            dest.writeByte(canceledOnTouchOutside ? (byte) 0x01 : (byte) 0x00);
            dest.writeByte(cancelable ? (byte) 0x01 : (byte) 0x00);
            dest.writeByte(dismissOnBack ? (byte) 0x01 : (byte) 0x00);
            dest.writeInt(this.animationStyle);
            dest.writeInt(this.layoutId);
            dest.writeInt(this.gravity);
            // Each bean writes only its ids value into the parcel.
            dest.writeTypedList(clickListeners);
        }

        public Builder() {
        }

        public Builder(Parcel in) {
            this.height = in.readInt();
            this.width = in.readInt();
            this.canceledOnTouchOutside = in.readByte() != 0;
            this.cancelable = in.readByte() != 0;
            this.dismissOnBack = in.readByte() != 0;
            this.animationStyle = in.readInt();
            this.layoutId = in.readInt();
            this.gravity = in.readInt();
            this.clickListeners = in.createTypedArrayList(ClickListenerBean.CREATOR);
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            public Builder createFromParcel(Parcel source) {
                return new Builder(source);
            }

            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
    }

    @Override
    public final int getLayoutId() {
        return builder.layoutId;
    }

    @Override
    public final void initView() {
        // For each registered bean, searches the flattened view list and sets the listener on the
        // first view whose id matches, then stops. Ids with no matching view are skipped. Runs
        // from onCreateView after clickListeners is assigned.
        if (contentView != null) {
            ViewGroup topView = (ViewGroup) contentView;
            ArrayList arrayList = getAllChildren(topView);
            for (int i = 0; i < clickListeners.size(); i++) {
                for (int k = 0; k < arrayList.size(); k++) {
                    View view = (View) arrayList.get(k);
                    if (((ClickListenerBean) clickListeners.get(i)).ids == view.getId()) {
                        view.setOnClickListener(((ClickListenerBean) clickListeners.get(i)).listener);
                        break;
                    }
                }
            }
        }
    }

    public final void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, CommonDialogFragment.class.getSimpleName());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The builder must have been placed here by create, since everything below reads from it.
        builder = getArguments().getParcelable(CommonDialogFragment.class.getSimpleName());
        this.height = builder.height;
        this.width = builder.width;
        this.clickListeners = builder.clickListeners;
        this.canceledOnTouchOutside = builder.canceledOnTouchOutside;
        this.animationStyle = builder.animationStyle;
        this.dismissOnBack = builder.dismissOnBack;
        contentView = inflater.inflate(builder.layoutId, container);
        this.cancelable = builder.cancelable;
        this.gravity = builder.gravity;
        if (builder.viewObserver != null) {
            builder.viewObserver.onInflated(contentView);
        }
        // Key events go to DialogKeyListener, created with argument 0 (CustomDialog passes 1).
        getDialog().setOnKeyListener(new DialogKeyListener(this, 0));
        initView();
        return contentView;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Window window = getDialog().getWindow();
        // Runs after onCreateView, so the values copied from the builder are available here.
        // Cancelable defaults to false in the Builder, so the dialog is not cancelable unless that
        // flag was set.
        getDialog().setCanceledOnTouchOutside(this.canceledOnTouchOutside);
        getDialog().setCancelable(this.cancelable);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置显示动画
        window.setWindowAnimations(this.animationStyle);
        final WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = this.gravity;
        // 设置对话框大小
        if (this.height > 0 && this.width > 0) {
            // A fixed size applies only when both dimensions are positive. Otherwise the dialog
            // spans the full width and wraps its height, so width 600 with height 0 still falls
            // back to MATCH_PARENT.
            wlp.height = this.height;
            wlp.width = this.width;
        } else {
            wlp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        }
        window.setAttributes(wlp);
    }

    public interface ViewObserverListener {
        void onInflated(View view);
    }

    /**
     * Pairs a view id with the listener that initView attaches to the first view carrying that id.
     */
    public static class ClickListenerBean implements Parcelable {
        public int ids;
        public View.OnClickListener listener;


        public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.ids);
        }

        public ClickListenerBean() {
        }

        public static final Creator<ClickListenerBean> CREATOR = new Creator<ClickListenerBean>() {
            public ClickListenerBean createFromParcel(Parcel source) {
                ClickListenerBean bean = new ClickListenerBean();
                bean.ids = source.readInt();
                return bean;
            }

            public ClickListenerBean[] newArray(int size) {
                return new ClickListenerBean[size];
            }
        };
    }
}
