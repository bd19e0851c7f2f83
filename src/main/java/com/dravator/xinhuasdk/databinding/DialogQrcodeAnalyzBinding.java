/*
 * Holds typed references into the dialog_qrcode_analyz layout: a LinearLayout root with three
 * LinearLayout rows and four TextViews. inflate builds the tree and calls bind, which fetches all
 * seven children by id, casts each to its declared type and passes them, with the root, to the
 * private constructor. bind throws NullPointerException naming the first absent id, and
 * ClassCastException if a view has another type. The binding stores references only; it sets no
 * listeners or text.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.R;

public final class DialogQrcodeAnalyzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWebCodeAnalyze;

  @NonNull
  public final LinearLayout llWebImageSave;

  @NonNull
  public final LinearLayout llWebImageShare;

  @NonNull
  public final TextView tvAnalyzCancel;

  @NonNull
  public final TextView tvAnalyzeQrCode;

  @NonNull
  public final TextView tvWebImageSave;

  @NonNull
  public final TextView tvWebImageShare;

  /**
   * llWebCodeAnalyze, llWebImageSave and llWebImageShare share one type, as do the four TextViews,
   * so swapping two same-typed arguments in the call from bind compiles and silently misroutes
   * views.
   */
  private DialogQrcodeAnalyzBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWebCodeAnalyze, @NonNull LinearLayout llWebImageSave,
      @NonNull LinearLayout llWebImageShare, @NonNull TextView tvAnalyzCancel,
      @NonNull TextView tvAnalyzeQrCode, @NonNull TextView tvWebImageSave,
      @NonNull TextView tvWebImageShare) {
    this.rootView = rootView;
    this.llWebCodeAnalyze = llWebCodeAnalyze;
    this.llWebImageSave = llWebImageSave;
    this.llWebImageShare = llWebImageShare;
    this.tvAnalyzCancel = tvAnalyzCancel;
    this.tvAnalyzeQrCode = tvAnalyzeQrCode;
    this.tvWebImageSave = tvWebImageSave;
    this.tvWebImageShare = tvWebImageShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrcodeAnalyzBinding bind(@NonNull View view) {
    int id;
    // Seven lookups follow, each with a null check that breaks out; a found view is not checked
    // again, so id ends on the first failure.
    missingId: {
      id = R.id.ll_web_code_analyze;
      LinearLayout llWebCodeAnalyze = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (llWebCodeAnalyze == null) {
        break missingId;
      }

      id = R.id.ll_web_image_save;
      LinearLayout llWebImageSave = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (llWebImageSave == null) {
        break missingId;
      }

      id = R.id.ll_web_image_share;
      LinearLayout llWebImageShare = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (llWebImageShare == null) {
        break missingId;
      }

      // These R.id names mix underscores and camel case, so renaming an id in the layout changes
      // the constant used here.
      id = R.id.tv_analyzCancel;
      TextView tvAnalyzCancel = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvAnalyzCancel == null) {
        break missingId;
      }

      id = R.id.tv_analyzeQrCode;
      TextView tvAnalyzeQrCode = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvAnalyzeQrCode == null) {
        break missingId;
      }

      id = R.id.tv_webImageSave;
      TextView tvWebImageSave = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvWebImageSave == null) {
        break missingId;
      }

      id = R.id.tv_webImageShare;
      TextView tvWebImageShare = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvWebImageShare == null) {
        break missingId;
      }

      return new DialogQrcodeAnalyzBinding((LinearLayout) view, llWebCodeAnalyze, llWebImageSave,
          llWebImageShare, tvAnalyzCancel, tvAnalyzeQrCode, tvWebImageSave, tvWebImageShare);
    }
    // For example, if only tv_webImageShare is missing, the six earlier lookups succeed and the
    // message names that last id.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogQrcodeAnalyzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrcodeAnalyzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent may be null; the root then gets no parent layout params, and attachToParent must be
    // false.
    View view = inflater.inflate(R.layout.dialog_qrcode_analyz, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
