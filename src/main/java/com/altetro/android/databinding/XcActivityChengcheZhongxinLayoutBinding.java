/*
 * Holds typed references to the views of xc_activity_chengche_zhongxin_layout. These include a
 * title bar, an RCheckBox, several RTextView items, two ConstraintLayout Group widgets and a
 * TimerImageView from the app's widget package. The inflate methods create the layout and pass its
 * root to bind. bind resolves all fifteen children by id in a fixed order and constructs the
 * binding only when every one is found; otherwise it throws, naming the first absent id.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.ruffian.library.widget.RCheckBox;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.altetro.android.R;
import com.altetro.android.widget.TimerImageView;

public final class XcActivityChengcheZhongxinLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;

    @NonNull
    public final RCheckBox chkAgree;

    /**
     * A child container found by id under the root, distinct from root itself, which is held as a
     * plain ConstraintLayout.
     */
    @NonNull
    public final com.ruffian.library.widget.RConstraintLayout groupClMain;

    @NonNull
    public final ImageView groupIvImg;

    @NonNull
    public final LinearLayout groupLlXieyi;

    /**
     * A ConstraintLayout Group draws nothing of its own; setting its visibility applies to the
     * views it references in the layout XML.
     */
    @NonNull
    public final Group groupOpened;

    @NonNull
    public final RTextView groupTvOpen;

    @NonNull
    public final Group groupUnOpen;

    /**
     * Typed as the app's TimerImageView, so the layout must use that class at iv_code for the cast
     * in bind to succeed.
     */
    @NonNull
    public final TimerImageView ivCode;

    /**
     * Kept as a plain View because bind looks it up without a cast, so any view class at id line
     * is accepted.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final RTextView tvChengcheChongzhi;

    @NonNull
    public final RTextView tvChengcheJilu;

    @NonNull
    public final RTextView tvChengcheWangdian;

    @NonNull
    public final TextView tvXieyi;

    /**
     * Assigns the sixteen references as given; null checks happen only in bind before it calls
     * this.
     */
    public XcActivityChengcheZhongxinLayoutBinding(ConstraintLayout rootView,
            RCheckBox chkAgree,
            com.ruffian.library.widget.RConstraintLayout groupClMain,
            ImageView groupIvImg, LinearLayout groupLlXieyi,
            Group groupOpened, RTextView groupTvOpen, Group groupUnOpen,
            TimerImageView ivCode, View line, TextView textView3,
            TitleBar titleBar, RTextView tvChengcheChongzhi,
            RTextView tvChengcheJilu, RTextView tvChengcheWangdian,
            TextView tvXieyi) {
        this.root = rootView;
        this.chkAgree = chkAgree;
        this.groupClMain = groupClMain;
        this.groupIvImg = groupIvImg;
        this.groupLlXieyi = groupLlXieyi;
        this.groupOpened = groupOpened;
        this.groupTvOpen = groupTvOpen;
        this.groupUnOpen = groupUnOpen;
        this.ivCode = ivCode;
        this.line = line;
        this.textView3 = textView3;
        this.titleBar = titleBar;
        this.tvChengcheChongzhi = tvChengcheChongzhi;
        this.tvChengcheJilu = tvChengcheJilu;
        this.tvChengcheWangdian = tvChengcheWangdian;
        this.tvXieyi = tvXieyi;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static XcActivityChengcheZhongxinLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XcActivityChengcheZhongxinLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xc_activity_chengche_zhongxin_layout, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException, so a
        // parent must be supplied whenever attaching is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XcActivityChengcheZhongxinLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Breaking out of this block skips the return and lands on the error path. The checks
        // start with chk_agree and end with tv_xieyi, so a layout lacking both reports chk_agree.
        missingId: {
            id = R.id.chk_agree;
            RCheckBox chkAgree = (RCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (chkAgree == null) {
                break missingId;
            }

            id = R.id.group_cl_main;
            com.ruffian.library.widget.RConstraintLayout groupClMain =
                    (com.ruffian.library.widget.RConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (groupClMain == null) {
                break missingId;
            }

            id = R.id.group_iv_img;
            ImageView groupIvImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (groupIvImg == null) {
                break missingId;
            }

            id = R.id.group_ll_xieyi;
            LinearLayout groupLlXieyi = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (groupLlXieyi == null) {
                break missingId;
            }

            id = R.id.group_opened;
            // The Group is found by id like any other child; the views it references are not
            // looked up or checked here, so only the Group itself must exist.
            Group groupOpened = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupOpened == null) {
                break missingId;
            }

            id = R.id.group_tv_open;
            RTextView groupTvOpen = (RTextView) ViewBindings.findChildViewById(rootView, id);
            if (groupTvOpen == null) {
                break missingId;
            }

            id = R.id.group_unOpen;
            Group groupUnOpen = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupUnOpen == null) {
                break missingId;
            }

            id = R.id.iv_code;
            TimerImageView ivCode = (TimerImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCode == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_chengche_chongzhi;
            RTextView tvChengcheChongzhi = (RTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChengcheChongzhi == null) {
                break missingId;
            }

            id = R.id.tv_chengche_jilu;
            RTextView tvChengcheJilu = (RTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChengcheJilu == null) {
                break missingId;
            }

            id = R.id.tv_chengche_wangdian;
            RTextView tvChengcheWangdian = (RTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChengcheWangdian == null) {
                break missingId;
            }

            id = R.id.tv_xieyi;
            TextView tvXieyi = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvXieyi == null) {
                break missingId;
            }

            // Reached only after all fifteen checks pass. The root is cast to ConstraintLayout, so
            // the layout's root element must be that class or a subclass.
            return new XcActivityChengcheZhongxinLayoutBinding((ConstraintLayout) rootView, chkAgree,
                    groupClMain, groupIvImg, groupLlXieyi, groupOpened, groupTvOpen, groupUnOpen,
                    ivCode, line, textView3, titleBar, tvChengcheChongzhi, tvChengcheJilu,
                    tvChengcheWangdian, tvXieyi);
        }
        // getResourceName turns the numeric id into its package:type/entry name, which is appended
        // to the message. For example, a missing timer image gives the package:id/iv_code form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
