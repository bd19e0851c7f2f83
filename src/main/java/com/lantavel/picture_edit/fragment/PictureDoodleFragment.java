/*
 * Runs the doodle step of the picture editor. It loads the argument URI's image into an IMGView
 * and, once the queued task runs, puts the view into doodle mode. The color radio group sets the
 * pen color, and the back and forward buttons move paths between the image's doodle and undone
 * lists. Save passes the drawn result bitmap to editActivity, while cancel only hides the fragment
 * and restores the toolbars.
 */
package com.lantavel.picture_edit.fragment;


import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lantavel.picture_edit.PictureEditActivity;
import com.lantavel.picture_edit.R;
import com.lantavel.picture_edit.core.IMGImage;
import com.lantavel.picture_edit.core.IMGMode;
import com.lantavel.picture_edit.core.IMGPath;
import com.lantavel.picture_edit.utils.BitmapUtils;
import com.lantavel.picture_edit.view.IMGView;
import com.lantavel.picture_edit.view.XyColorRadioGroup;

import java.util.ArrayList;

public class PictureDoodleFragment extends Fragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    public IMGView doodleView;
    public ImageButton saveButton;
    public ImageButton cancelButton;
    public ImageButton backButton;
    public ImageButton forwardButton;
    public XyColorRadioGroup colorGroup;
    public Bitmap sourceBitmap;
    /**
     * Must be assigned by the caller before save or cancel, because both call it.
     */
    public PictureEditActivity editActivity;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_doodle, container, false);
        LinearLayout mBottomContainerLayout = view.findViewById(R.id.bottom_container_save_cancel_ll);

        doodleView = view.findViewById(R.id.image_canvas);
        saveButton = view.findViewById(R.id.ib_picture_edit_bottom_save);
        cancelButton = view.findViewById(R.id.ib_picture_edit_bottom_cancel);
        TextView titleText = view.findViewById(R.id.tv_title);
        titleText.setText(R.string.doodle_name);
        cancelButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        colorGroup = (XyColorRadioGroup) view.findViewById(R.id.cg_colors);
        colorGroup.setOnCheckedChangeListener(this);

        backButton = view.findViewById(R.id.mosaic_back);
        backButton.setOnClickListener(this);
        forwardButton = view.findViewById(R.id.mosaic_forward);
        forwardButton.setOnClickListener(this);
        // getArguments() must be non-null. A missing or unloadable URI leaves sourceBitmap null
        // and the canvas empty.
        Uri imageUri = getArguments().getParcelable("EXTRA_PIC_EDIT_IMAGE_URI");
        if (imageUri != null) {
            Bitmap bitmap = BitmapUtils.loadBitmap(getContext(), imageUri);
            if (bitmap != null) {
                sourceBitmap= bitmap;
                doodleView.setImageBitmap(sourceBitmap);
            }
        }

        // post queues the mode switch to run after the current UI work, with no fixed delay.
        doodleView.post(new Runnable() {
            @Override
            public void run() {
                doodleView.setMode(IMGMode.DOODLE);
            }
        });
        return view;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int id) {
        // The id argument is unused; the color comes from whichever item the group reports as
        // checked.
        int color = colorGroup.getCheckColor();
        doodleView.setPenColor(color);
    }

    @Override
    public void onClick(View v) {
        if (v == saveButton) {
            // The result is read before the fragment is hidden, and it is then passed to the
            // activity.
            Bitmap bitmap = doodleView.getResultBitmap();

            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.hide(this);
            ft.commit();

            editActivity.setCurrentBitmap(bitmap);
        } else if (v == cancelButton) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.hide(this);
            ft.commit();
            editActivity.setToolbarsVisible(true);
        } else if (v == backButton) {
            // Undo: move the last drawn path onto the redo list
            IMGImage image = doodleView.image;
            // The doodle and undone lists behave as stacks: each button takes from the end of one
            // list and appends to the other. So undo twice then redo twice restores both paths in
            // their original order. An empty list makes the tap do nothing except redraw.
            ArrayList doodlePaths = image.doodlePaths;
            if (!doodlePaths.isEmpty()) {
                image.undonePaths.add((IMGPath) doodlePaths.get(doodlePaths.size() - 1));
                doodlePaths.remove(doodlePaths.size() - 1);
            }
            // The lists are edited directly, so invalidate is what makes the change visible.
            doodleView.invalidate();
        } else if (v == forwardButton) {
            // Redo: move the last undone path back onto the drawn paths
            IMGImage image = doodleView.image;
            ArrayList undonePaths = image.undonePaths;
            if (!undonePaths.isEmpty()) {
                image.doodlePaths.add((IMGPath) undonePaths.get(undonePaths.size() - 1));
                undonePaths.remove(undonePaths.size() - 1);
            }
            doodleView.invalidate();
        }
    }

    @Override
    public final void onDestroy() {
        // The bitmap is recycled, and the view is cleared before the superclass call.
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
        }

        doodleView = null;

        super.onDestroy();
    }
}
