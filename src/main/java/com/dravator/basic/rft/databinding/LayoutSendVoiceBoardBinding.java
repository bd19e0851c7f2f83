/*
 * Binds the layout_send_voice_board layout, a RelativeLayout root with nine required children, to
 * final fields. Inflation goes through the three-argument inflate, which defers attachment and
 * hands the new root to bind. bind collects each child by id and either builds the holder or
 * throws naming the first absent id. Callers that already own a tree can call bind directly, but
 * its root must be a RelativeLayout.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;

public final class LayoutSendVoiceBoardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSpeechRoot;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivSpeechBtn;

  @NonNull
  public final ImageView ivSpeechLoading;

  @NonNull
  public final LinearLayout llSpeechCancelRoot;

  @NonNull
  public final RelativeLayout rlEmptyRoot;

  @NonNull
  public final RelativeLayout rlVoiceInputRoot;

  @NonNull
  public final TextView tvSpeechOperationHint;

  @NonNull
  public final TextView tvSpeechResult;

  public LayoutSendVoiceBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flSpeechRoot, @NonNull ImageView ivDismiss,
      @NonNull ImageView ivSpeechBtn, @NonNull ImageView ivSpeechLoading,
      @NonNull LinearLayout llSpeechCancelRoot, @NonNull RelativeLayout rlEmptyRoot,
      @NonNull RelativeLayout rlVoiceInputRoot, @NonNull TextView tvSpeechOperationHint,
      @NonNull TextView tvSpeechResult) {
    this.rootView = rootView;
    this.flSpeechRoot = flSpeechRoot;
    this.ivDismiss = ivDismiss;
    this.ivSpeechBtn = ivSpeechBtn;
    this.ivSpeechLoading = ivSpeechLoading;
    this.llSpeechCancelRoot = llSpeechCancelRoot;
    this.rlEmptyRoot = rlEmptyRoot;
    this.rlVoiceInputRoot = rlVoiceInputRoot;
    this.tvSpeechOperationHint = tvSpeechOperationHint;
    this.tvSpeechResult = tvSpeechResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendVoiceBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attachment. The root's layout attributes from the
    // XML then have no container to produce layout params, so the caller supplies them when adding
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendVoiceBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching inside inflate would make it return parent rather than the layout root, and bind
    // would then cast and search the wrong view. Adding afterwards keeps root as the layout's own
    // view.
    View root = inflater.inflate(R.layout.layout_send_voice_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendVoiceBoardBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // Each of the nine lookups below reassigns id before searching, so whichever one breaks out
    // leaves its own id behind. With the first eight found and tvSpeechResult absent, the error
    // names tv_speech_result.
    missingId: {
      id = R.id.fl_speech_root;
      FrameLayout flSpeechRoot = ViewBindings.findChildViewById(rootView, id);
      if (flSpeechRoot == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.iv_speech_btn;
      ImageView ivSpeechBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeechBtn == null) {
        break missingId;
      }

      id = R.id.iv_speech_loading;
      ImageView ivSpeechLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeechLoading == null) {
        break missingId;
      }

      id = R.id.ll_speech_cancel_root;
      LinearLayout llSpeechCancelRoot = ViewBindings.findChildViewById(rootView, id);
      if (llSpeechCancelRoot == null) {
        break missingId;
      }

      id = R.id.rl_empty_root;
      // rlEmptyRoot and rlVoiceInputRoot share the root's RelativeLayout type but are separate
      // fields. The lookup searches below the root, so neither can resolve to the root itself.
      RelativeLayout rlEmptyRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyRoot == null) {
        break missingId;
      }

      id = R.id.rl_voice_input_root;
      RelativeLayout rlVoiceInputRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceInputRoot == null) {
        break missingId;
      }

      id = R.id.tv_speech_operation_hint;
      TextView tvSpeechOperationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeechOperationHint == null) {
        break missingId;
      }

      id = R.id.tv_speech_result;
      TextView tvSpeechResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeechResult == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order.
      // Swapping two same-typed views here, such as the two TextViews, would compile but bind them
      // to the wrong fields.
      return new LayoutSendVoiceBoardBinding((RelativeLayout) rootView, flSpeechRoot, ivDismiss,
          ivSpeechBtn, ivSpeechLoading, llSpeechCancelRoot, rlEmptyRoot, rlVoiceInputRoot,
          tvSpeechOperationHint, tvSpeechResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
