/*
 * Runs the mosaic step of the picture editor. It loads the argument URI's image into an IMGView
 * and puts the view into mosaic mode through a posted task. The revert button drops the most
 * recent mosaic path from the image. Save passes the view's result bitmap to editActivity, while
 * cancel hides the fragment and shows the activity's toolbars again.
 */
package com.lantavel.picture_edit.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lantavel.picture_edit.PictureEditActivity;
import com.lantavel.picture_edit.R;
import com.lantavel.picture_edit.core.IMGMode;
import com.lantavel.picture_edit.utils.BitmapUtils;
import com.lantavel.picture_edit.view.IMGView;

import java.util.ArrayList;

public class PictureMosaicFragment extends Fragment implements View.OnClickListener {
    public IMGView mosaicView;
    public ImageButton saveButton;
    public ImageButton cancelButton;
    public ImageView revertButton;
    public TextView titleText;
    public Bitmap sourceBitmap;
    /**
     * Must be assigned by the caller before save or cancel is tapped.
     */
    public PictureEditActivity editActivity;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_mosaic, container, false);
        LinearLayout mBottomContainerLayout = view.findViewById(R.id.bottom_container_save_cancel_ll);
        mosaicView = view.findViewById(R.id.image_canvas);
        saveButton = view.findViewById(R.id.ib_picture_edit_bottom_save);
        cancelButton = view.findViewById(R.id.ib_picture_edit_bottom_cancel);
        titleText = view.findViewById(R.id.tv_title);
        revertButton = view.findViewById(R.id.mosaic_revert);
        revertButton.setOnClickListener(this);
        titleText.setText(R.string.mosaic_name);
        cancelButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        // getArguments() must be non-null. If the URI is absent or fails to load, no image is set
        // and sourceBitmap stays null.
        Uri imageUri = getArguments().getParcelable("EXTRA_PIC_EDIT_IMAGE_URI");
        if (imageUri != null) {
            Bitmap bitmap = BitmapUtils.loadBitmap(getContext(), imageUri);
            if (bitmap != null) {
                sourceBitmap= bitmap;
                mosaicView.setImageBitmap(sourceBitmap);
            }
        }

        // The mode switch is posted to the view's queue rather than applied immediately.
        mosaicView.post(new Runnable() {
            @Override
            public void run() {
                mosaicView.setMode(IMGMode.MOSAIC);
            }
        });

        return view;
    }

    @Override
    public void onClick(View v) {
        if (v == saveButton) {
            // The result bitmap is taken before the fragment is hidden.
            Bitmap bitmap = mosaicView.getResultBitmap();

            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.hide(this);
            ft.commit();

            editActivity.setCurrentBitmap(bitmap);
        } else if (v == cancelButton) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.hide(this);
            ft.commit();

            editActivity.setToolbarsVisible(true);
        } else if (v == revertButton) {
            // Drop the last mosaic path
            ArrayList mosaicPaths = mosaicView.image.mosaicPaths;
            // Revert has no redo list: the removed path is discarded, and an empty list only
            // triggers a redraw.
            if (!mosaicPaths.isEmpty()) {
                mosaicPaths.remove(mosaicPaths.size() - 1);
            }
            mosaicView.invalidate();
        }
    }

    @Override
    public final void onDestroy() {
        // Recycles the loaded bitmap and clears the view field before the superclass teardown.
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
        }

        mosaicView = null;

        super.onDestroy();
    }
}
