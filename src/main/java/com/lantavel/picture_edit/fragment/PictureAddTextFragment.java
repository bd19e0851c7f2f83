/*
 * Shows the picture from the fragment arguments on an editing canvas and at once opens a text
 * entry dialog. addTextSticker builds each text sticker and adds it over the canvas, where the
 * canvas's sticker manager tracks it. Save hides the fragment and passes the canvas's edited
 * bitmap to the activity. Cancel only hides it and restores the toolbars. onDestroy recycles the
 * loaded bitmap and closes the dialog if it is still open.
 */
package com.lantavel.picture_edit.fragment;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lantavel.picture_edit.PictureEditActivity;
import com.lantavel.picture_edit.R;
import com.lantavel.picture_edit.core.IMGText;
import com.lantavel.picture_edit.listener.IMGAddOneListener;
import com.lantavel.picture_edit.utils.BitmapUtils;
import com.lantavel.picture_edit.view.IMGStickerTextView;
import com.lantavel.picture_edit.view.IMGView;
import com.lantavel.picture_edit.view.XyTextEditDialog;

public class PictureAddTextFragment extends Fragment implements View.OnClickListener, XyTextEditDialog.Callback, DialogInterface.OnShowListener, DialogInterface.OnDismissListener, IMGAddOneListener {
    public IMGView canvas;
    public PictureEditActivity editActivity;
    public ImageButton saveButton;
    public Bitmap sourceBitmap;
    /**
     * Created once, on the first onCreateView, and reused afterwards.
     */
    public XyTextEditDialog textDialog;
    public ImageButton cancelButton;

    @Override
    public final void addTextSticker(IMGText text) {
        IMGView imgView = this.canvas;
        IMGStickerTextView stickerView = new IMGStickerTextView(imgView.getContext());
        // The sticker reports back to this fragment through its listener field.
        stickerView.listener = this;
        stickerView.setText(text);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Centre gravity places the sticker in the middle of the canvas frame. The scroll offset
        // then shifts it into the visible area, so a canvas scrolled to (200, 0) gets the sticker
        // at X=200.
        layoutParams.gravity = Gravity.CENTER;
        // place the new sticker at the currently visible area of the canvas
        stickerView.setX(imgView.getScrollX());
        stickerView.setY(imgView.getScrollY());
        // The view is added to the canvas first, then attached, then registered with the sticker
        // manager, so the manager only learns of a view that is already in the canvas.
        imgView.addView(stickerView, layoutParams);
        stickerView.attachTo(imgView);
        imgView.stickerManager.onStickerAdded(stickerView);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Same save path as the other editing fragments: read the result, hide, then hand the
        // bitmap to the activity.
        if (view == this.saveButton) {
            Bitmap editedBitmap = this.canvas.getEditedBitmap();
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.hide(this);
            transaction.commit();
            this.editActivity.setCurrentBitmap(editedBitmap);
            return;
        }
        if (view == this.cancelButton) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.hide(this);
            transaction.commit();
            this.editActivity.setToolbarsVisible(true);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_add_text, viewGroup, false);
        LinearLayout bottomContainer = (LinearLayout) view.findViewById(R.id.bottom_container_save_cancel_ll);
        this.canvas = (IMGView) view.findViewById(R.id.image_canvas);
        this.saveButton = (ImageButton) view.findViewById(R.id.ib_picture_edit_bottom_save);
        this.cancelButton = (ImageButton) view.findViewById(R.id.ib_picture_edit_bottom_cancel);
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.text_name);
        this.cancelButton.setOnClickListener(this);
        this.saveButton.setOnClickListener(this);
        // The arguments must be present; without a loadable URI the canvas stays empty but the
        // dialog still opens.
        Uri uri = (Uri) getArguments().getParcelable("EXTRA_PIC_EDIT_IMAGE_URI");
        if (uri != null) {
            Bitmap bitmap = BitmapUtils.loadBitmap(getContext(), uri);
            if (bitmap != null) {
                this.sourceBitmap = bitmap;
                this.canvas.setImageBitmap(bitmap);
            }
        }
        // The null check keeps one dialog and one set of listeners across repeated view creation.
        if (this.textDialog == null) {
            XyTextEditDialog xyTextEditDialog = new XyTextEditDialog(getContext(), this);
            this.textDialog = xyTextEditDialog;
            xyTextEditDialog.setOnShowListener(this);
            this.textDialog.setOnDismissListener(this);
        }
        // Shown on every onCreateView, so recreating the view reopens the text entry.
        this.textDialog.show();
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        Bitmap bitmap = this.sourceBitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            this.sourceBitmap.recycle();
        }
        // Dismissing a dialog that is still showing stops its window from outliving the fragment.
        if (this.textDialog != null && this.textDialog.isShowing()) {
            this.textDialog.dismiss();
        }
        this.canvas = null;
        super.onDestroy();
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
    }
}
