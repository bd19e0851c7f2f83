/*
 * Runs the crop step of the picture editor. It loads the image named by the argument URI into an
 * IMGView, switches that view into clip mode after a short delay, and routes the bottom-bar taps
 * to the image's clip, rotation and aspect-ratio state. A nonzero ratio argument hides the ratio
 * picker, and it makes reset and rotate leave the clip window as it is. Save applies the clip,
 * hides the fragment and passes the cropped bitmap to editActivity; cancel hides the fragment and
 * shows the activity's toolbars again. editActivity is a public field that must be assigned before
 * either button is tapped.
 */
package com.lantavel.picture_edit.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lantavel.picture_edit.PictureEditActivity;
import com.lantavel.picture_edit.R;
import com.lantavel.picture_edit.core.IMGImage;
import com.lantavel.picture_edit.core.IMGMode;
import com.lantavel.picture_edit.utils.BitmapUtils;
import com.lantavel.picture_edit.view.IMGView;

public class PictureCropFragment extends Fragment implements View.OnClickListener {
    public IMGView cropView;
    public ImageButton saveButton;
    public ImageButton cancelButton;
    public TextView titleText;
    public TextView reduceText;
    public ImageView rotateButton;
    public ImageView ratioButton;
    public Bitmap sourceBitmap;
    /**
     * Fixed crop ratio from the arguments, where 0 means free cropping. The reset and rotate
     * branches test it against 0 to choose between free and fixed behaviour.
     */
    public float ratio = 0f;
    public PictureEditActivity editActivity;
    public boolean freeStyleCropEnabled = true;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must be non-null here. Missing keys fall back to free-style cropping
        // enabled and, through Bundle's float default, a ratio of 0.
        freeStyleCropEnabled = getArguments().getBoolean("freeStyleCropEnabled",true);
        ratio = getArguments().getFloat("USE_RATION");
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_crop, container, false);
        cropView = view.findViewById(R.id.image_canvas);
        saveButton = view.findViewById(R.id.ib_picture_edit_bottom_save);
        cancelButton = view.findViewById(R.id.ib_picture_edit_bottom_cancel);
        titleText = view.findViewById(R.id.tv_title);
        reduceText = view.findViewById(R.id.ib_picture_crop_bottom_reduce);
        rotateButton = view.findViewById(R.id.ib_picture_crop_bottom_rotate);
        ratioButton = view.findViewById(R.id.ib_picture_crop_bottom_ratio);
        titleText.setText(R.string.crop_name);
        cancelButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        reduceText.setOnClickListener(this);
        rotateButton.setOnClickListener(this);
        ratioButton.setOnClickListener(this);
        // Save stays disabled until the 1000 ms task below re-enables it, which is after the 500
        // ms task that enters clip mode has run.
        saveButton.setEnabled(false);

        Uri imageUri = getArguments().getParcelable("EXTRA_PIC_EDIT_IMAGE_URI");
        // If the URI is absent or the load returns null, sourceBitmap stays null and the view gets
        // no image.
        if (imageUri != null) {
            Bitmap bitmap = BitmapUtils.loadBitmap(getContext(), imageUri);
            if (bitmap != null) {
                sourceBitmap= bitmap;
                cropView.setImageBitmap(sourceBitmap);
            }
        }

        if (ratio != 0) {
            ratioButton.setVisibility(View.GONE);
        }

        // Setup waits 500 ms. The null check makes the task return early once onDestroy has
        // cleared cropView.
        cropView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (cropView == null) {
                    return;
                }
                // Only these three exact values reach setRation; any other nonzero ratio still
                // hides the ratio button but is never applied. The literals are computed the same
                // way as the dialog's values, so float equality holds for them.
                if (ratio == 1 || ratio == 9f / 16f || ratio == 3f / 4f) {
                    cropView.setRation(ratio);
                }
                cropView.setFreeStyleCropEnabled(freeStyleCropEnabled);
                cropView.setMode(IMGMode.CLIP);
            }
        }, 500);

        saveButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                saveButton.setEnabled(true);
            }
        }, 1000);

        return view;
    }

    @Override
    public void onClick(View v) {
        if (v == saveButton) {
            // Apply the clip at the current scroll position and leave clip mode
            float scrollX = cropView.getScrollX();
            float scrollY = cropView.getScrollY();
            cropView.image.applyClip(scrollX, scrollY);
            cropView.setMode(cropView.previousMode);
            cropView.refresh();

            // The result is read only after the clip is applied and the view refreshed, so it
            // reflects the new crop.
            Bitmap bitmap = cropView.getResultBitmap();

            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.hide(this);
            ft.commit();
            editActivity.setCurrentBitmap(bitmap);


        } else if (v == cancelButton) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.hide(this);
            ft.commit();

            // Unlike save, cancel passes no bitmap and only restores the toolbars.
            editActivity.setToolbarsVisible(true);

        } else if (v == reduceText) {
            if (ratio == 0) {
                // Drop the extra turns and reset the clip frame to the full image
                IMGImage image = cropView.image;
                float rotate = image.rotation;
                // Subtracting rotation % 360 keeps whole turns only. Java's remainder keeps the
                // sign, so 450 becomes 360 and -270 becomes 0.
                image.targetRotate = rotate - rotate % 360.0F;
                RectF clipFrame = image.clipFrame;
                // The frame is widened back to the full image bounds before the clip window is
                // reset to it at the new rotation.
                clipFrame.set(image.imageBounds);
                float targetRotate = image.targetRotate;
                image.clipWindow.reset(clipFrame, targetRotate);
                cropView.refresh();
            } else {
                // Undo the zoom around the clip center and drop the extra turns
                IMGImage image = cropView.image;
                RectF clipFrame = image.clipFrame;
                float centerX = clipFrame.centerX();
                float centerY = clipFrame.centerY();
                // Passes the reciprocal of the current scale (0.5 at a scale of 2) with the clip
                // center as pivot. In fixed-ratio mode the clip frame and window are not reset.
                image.scaleImage(1.0F / image.getScale(), centerX, centerY);
                float rotate = image.rotation;
                image.targetRotate = rotate - rotate % 360.0F;
                cropView.refresh();
            }

        } else if (v == rotateButton) {
            if (ratio == 0) {
                // Taps are ignored while the view reports itself busy.
                if (!cropView.isBusy()) {
                    // Rotate 90 degrees counter-clockwise, snapped to a multiple of 90
                    IMGImage image = cropView.image;
                    // Steps back a quarter turn and rounds to a multiple of 90. Rotation 0 gives
                    // -90; rotation 100 gives round(10/90) = 0, so 0; rotation 45 gives
                    // round(-0.5) = 0, because Math.round rounds halves up.
                    float targetRotate = image.targetRotate = Math.round((image.rotation + -90) / 90.0F) * 90;
                    RectF clipFrame = image.clipFrame;
                    image.clipWindow.reset(clipFrame, targetRotate);
                    cropView.refresh();
                }
            } else {
                if (!cropView.isBusy()) {
                    IMGImage image = cropView.image;
                    // Uses the same snapped quarter turn, but does not reset the clip window.
                    image.targetRotate = Math.round((image.rotation + -90) / 90.0F) * 90;
                    cropView.refresh();
                }

            }
        }else if(v == ratioButton){

            // A new dialog is built on each tap. Each ratio option sets the image's aspect ratio,
            // refreshes the view and dismisses the dialog.
            final Dialog bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_dialog, null);
            bottomDialog.setContentView(contentView);
            contentView.findViewById(R.id.ratio_1_1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropView.image.setAspectRatio(1);
                    cropView.refresh();
                    bottomDialog.dismiss();
                }
            });
            contentView.findViewById(R.id.ratio_4_3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The 4:3 option passes 3f/4f and the 16:9 option passes 9f/16f, which are the
                    // same values the delayed setup accepts.
                    cropView.image.setAspectRatio(3f / 4f);
                    cropView.refresh();
                    bottomDialog.dismiss();
                }
            });
            contentView.findViewById(R.id.ratio_16_9).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cropView.image.setAspectRatio(9f / 16f);
                    cropView.refresh();
                    bottomDialog.dismiss();
                }
            });
            contentView.findViewById(R.id.ratio_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    bottomDialog.dismiss();
                }
            });
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            // Stretches the dialog content to the full display width, and the next step pins the
            // window to the bottom of the screen.
            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
            contentView.setLayoutParams(layoutParams);
            bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
            bottomDialog.show();
        }
    }

    @Override
    public final void onDestroy() {
        // The loaded bitmap is recycled here, so nothing may draw it after destruction. Clearing
        // cropView makes a still-pending delayed setup return early.
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
        }

        cropView = null;

        super.onDestroy();
    }
}
