/*
 * Binds the views of layout activity_chengche_zhongxin_layout to typed fields. Both inflate
 * overloads build the view tree from that layout and pass its root to bind, which looks up each of
 * fifteen required child views by ID and hands them, with the root, to the private constructor.
 * Callers either inflate a new tree or bind one that already exists, then reach views through the
 * public final fields and put getRoot() on screen. A binding holds no other state, and every field
 * refers to a view inside the tree that getRoot() returns.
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

public final class ActivityChengcheZhongxinLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCheckBox chkAgree;

  @NonNull
  public final RConstraintLayout clMain;

  /**
   * A ConstraintLayout Group passes its visibility on to every view it references, so this field
   * and groupUnOpen each show or hide a whole set of views at once.
   */
  @NonNull
  public final Group groupOpened;

  @NonNull
  public final Group groupUnOpen;

  @NonNull
  public final TimerImageView ivCode;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llXieyi;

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
  public final RTextView tvOpen;

  @NonNull
  public final TextView tvXieyi;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields can be
   * null.
   */
  private ActivityChengcheZhongxinLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCheckBox chkAgree, @NonNull RConstraintLayout clMain, @NonNull Group groupOpened,
      @NonNull Group groupUnOpen, @NonNull TimerImageView ivCode, @NonNull ImageView ivImg,
      @NonNull View line, @NonNull LinearLayout llXieyi, @NonNull TextView textView3,
      @NonNull TitleBar titleBar, @NonNull RTextView tvChengcheChongzhi,
      @NonNull RTextView tvChengcheJilu, @NonNull RTextView tvChengcheWangdian,
      @NonNull RTextView tvOpen, @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.chkAgree = chkAgree;
    this.clMain = clMain;
    this.groupOpened = groupOpened;
    this.groupUnOpen = groupUnOpen;
    this.ivCode = ivCode;
    this.ivImg = ivImg;
    this.line = line;
    this.llXieyi = llXieyi;
    this.textView3 = textView3;
    this.titleBar = titleBar;
    this.tvChengcheChongzhi = tvChengcheChongzhi;
    this.tvChengcheJilu = tvChengcheJilu;
    this.tvChengcheWangdian = tvChengcheWangdian;
    this.tvOpen = tvOpen;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must add getRoot() to the screen itself.
   */
  @NonNull
  public static ActivityChengcheZhongxinLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChengcheZhongxinLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so that parent only supplies layout params and the
    // inflated root, not parent, comes back for bind to cast. The addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_chengche_zhongxin_layout, parent, false);
    // When attachToParent is true, parent must not be null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChengcheZhongxinLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, and reaching the return means all
    // fifteen views were found. Lookups run in field order, so only the first missing ID is
    // reported: if chk_agree is found but cl_main is not, the break happens at cl_main and the
    // message names cl_main.
    missingId: {
      id = R.id.chk_agree;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // ID. The result is assigned to the declared type without a check, so a view of another
      // class fails here with ClassCastException.
      RCheckBox chkAgree = ViewBindings.findChildViewById(rootView, id);
      if (chkAgree == null) {
        break missingId;
      }

      id = R.id.cl_main;
      RConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.group_opened;
      Group groupOpened = ViewBindings.findChildViewById(rootView, id);
      if (groupOpened == null) {
        break missingId;
      }

      id = R.id.group_unOpen;
      Group groupUnOpen = ViewBindings.findChildViewById(rootView, id);
      if (groupUnOpen == null) {
        break missingId;
      }

      id = R.id.iv_code;
      TimerImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_xieyi;
      LinearLayout llXieyi = ViewBindings.findChildViewById(rootView, id);
      if (llXieyi == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_chengche_chongzhi;
      RTextView tvChengcheChongzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvChengcheChongzhi == null) {
        break missingId;
      }

      id = R.id.tv_chengche_jilu;
      RTextView tvChengcheJilu = ViewBindings.findChildViewById(rootView, id);
      if (tvChengcheJilu == null) {
        break missingId;
      }

      id = R.id.tv_chengche_wangdian;
      RTextView tvChengcheWangdian = ViewBindings.findChildViewById(rootView, id);
      if (tvChengcheWangdian == null) {
        break missingId;
      }

      id = R.id.tv_open;
      RTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityChengcheZhongxinLayoutBinding((ConstraintLayout) rootView, chkAgree,
          clMain, groupOpened, groupUnOpen, ivCode, ivImg, line, llXieyi, textView3, titleBar,
          tvChengcheChongzhi, tvChengcheJilu, tvChengcheWangdian, tvOpen, tvXieyi);
    }
    // Turns the numeric ID left in id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with a NullPointerException instead of leaving a field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
