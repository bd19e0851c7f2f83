/*
 * Lets the user change the brightness, saturation or contrast of the picture named in the fragment
 * arguments, using one shared SeekBar. Tapping a label picks a mode, which restyles the three
 * labels and moves the bar to that mode's saved position. Each change of progress sets one
 * parameter on a PhotoEnhance, applies that effect and replaces currentBitmap with the result. The
 * position is stored per mode only when the finger lifts. Save passes currentBitmap to the
 * activity; cancel just hides the fragment and restores the toolbars. setAdjustMode(0) must run
 * after the views and bitmap are in place, because it styles the labels and gives the loaded
 * bitmap to the enhancer.
 */
package com.lantavel.picture_edit.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lantavel.picture_edit.PictureEditActivity;
import com.lantavel.picture_edit.R;
import com.lantavel.picture_edit.utils.BitmapUtils;
import com.lantavel.picture_edit.view.PhotoEnhance;

public class PictureAdjustFragment extends Fragment implements View.OnClickListener {
    // [0] = gray (inactive) text color, [1] = active text color
    public int[] textColors;
    public PictureEditActivity editActivity;
    public ImageView imageView;
    public SeekBar seekBar;
    public Bitmap currentBitmap;
    /**
     * Stays -1 until onCreateView calls setAdjustMode(0). In modes -1 and 0 the SeekBar listener
     * leaves the image untouched.
     */
    public int adjustMode = -1;
    /**
     * Slider positions saved per mode; all three start at the midpoint of 127 in mode 0.
     */
    public int contrastProgress;
    public int brightnessProgress;
    public int saturationProgress;
    public ImageButton saveButton;
    public ImageButton cancelButton;
    public PhotoEnhance photoEnhance;
    public TextView titleView;

    public LinearLayout seekBarContainer;
    public TextView brightnessView;
    public TextView contrastView;
    public TextView saturationView;

    /**
     * Draws the icon above the label text. Bounds must be set first, because setCompoundDrawables
     * uses the drawable's existing bounds.
     */
    public final void styleLabel(TextView textView, int drawableId, boolean gray) {
        Drawable drawable = getActivity().getResources().getDrawable(drawableId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, drawable, null, null);
        int[] colors = this.textColors;
        // Uses index 0 for gray or inactive labels and index 1 for the active one.
        textView.setTextColor(gray ? colors[0] : colors[1]);
    }

    // mode 0 resets everything, 1 = brightness, 2 = saturation, 3 = contrast
    public final void setAdjustMode(int mode) {
        this.adjustMode = mode;
        if (this.textColors == null) {
            this.textColors = new int[]{getContext().getResources().getColor(R.color.picture_edit_adjust_text_gray), getContext().getResources().getColor(R.color.picture_edit_adjust_text)};
        }
        // Mode 0 grays all labels, hides the bar and resets every saved position to 127. Because
        // adjustMode is already 0, the setProgress call does not change the image.
        if (mode == 0) {
            styleLabel(this.brightnessView, R.drawable.icon_picture_edit_adjust_gray_brightness, true);
            styleLabel(this.saturationView, R.drawable.icon_picture_edit_adjust_gray_saturation, true);
            styleLabel(this.contrastView, R.drawable.icon_picture_edit_adjust_gray_contrast, true);
            this.seekBarContainer.setVisibility(View.GONE);
            this.seekBar.setProgress(127);
            this.saturationProgress = 127;
            this.contrastProgress = 127;
            this.brightnessProgress = 127;
            PhotoEnhance photoEnhance = this.photoEnhance;
            // An existing enhancer is reused, and only its source bitmap is pointed at
            // currentBitmap.
            if (photoEnhance != null) {
                photoEnhance.srcBitmap = this.currentBitmap;
                return;
            }
            Bitmap bitmap = this.currentBitmap;
            // A new enhancer starts neutral: saturation 1, brightness 0, contrast 1, with no
            // cached matrices.
            PhotoEnhance enhance = new PhotoEnhance();
            enhance.saturation = 1.0f;
            enhance.brightness = 0.0f;
            enhance.contrast = 1.0f;
            enhance.saturationMatrix = null;
            enhance.brightnessMatrix = null;
            enhance.contrastMatrix = null;
            enhance.combinedMatrix = null;
            enhance.srcBitmap = bitmap;
            this.photoEnhance = enhance;
            return;
        }
        // Modes 1 to 3 highlight one label and show the bar. Any other value only changes
        // adjustMode.
        if (mode != 1) {
            if (mode == 2) {
                styleLabel(this.brightnessView, R.drawable.icon_picture_edit_adjust_gray_brightness, true);
                styleLabel(this.saturationView, R.drawable.icon_picture_edit_adjust_saturation, false);
                styleLabel(this.contrastView, R.drawable.icon_picture_edit_adjust_gray_contrast, true);
                this.seekBarContainer.setVisibility(View.VISIBLE);
                return;
            }
            if (mode != 3) {
                return;
            }
            styleLabel(this.brightnessView, R.drawable.icon_picture_edit_adjust_gray_brightness, true);
            styleLabel(this.saturationView, R.drawable.icon_picture_edit_adjust_gray_saturation, true);
            styleLabel(this.contrastView, R.drawable.icon_picture_edit_adjust_contrast, false);
            this.seekBarContainer.setVisibility(View.VISIBLE);
            return;
        }
        styleLabel(this.brightnessView, R.drawable.icon_picture_edit_adjust_brightness, false);
        styleLabel(this.saturationView, R.drawable.icon_picture_edit_adjust_gray_saturation, true);
        styleLabel(this.contrastView, R.drawable.icon_picture_edit_adjust_gray_contrast, true);
        this.seekBarContainer.setVisibility(View.VISIBLE);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        // The mode is set before the saved progress, so the listener applies the restored value to
        // the right effect. A setProgress call to the current value changes nothing.
        if (id == R.id.tv_brightness) {
            setAdjustMode(1);
            this.seekBar.setProgress(this.brightnessProgress);
            return;
        }
        if (id == R.id.tv_saturation) {
            setAdjustMode(2);
            this.seekBar.setProgress(this.saturationProgress);
            return;
        }
        if (id == R.id.tv_contrast) {
            setAdjustMode(3);
            this.seekBar.setProgress(this.contrastProgress);
            return;
        }
        if (id == R.id.ib_picture_edit_bottom_save) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.hide(this);
            transaction.commit();
            // Hands over the latest enhanced bitmap, or the loaded one if nothing was adjusted.
            this.editActivity.setCurrentBitmap(this.currentBitmap);
            return;
        }
        if (id == R.id.ib_picture_edit_bottom_cancel) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.hide(this);
            transaction.commit();
            this.editActivity.setToolbarsVisible(true);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_adjust, viewGroup, false);
        this.imageView = (ImageView) view.findViewById(R.id.iv_pic);
        this.saveButton = (ImageButton) view.findViewById(R.id.ib_picture_edit_bottom_save);
        this.cancelButton = (ImageButton) view.findViewById(R.id.ib_picture_edit_bottom_cancel);
        this.titleView = (TextView) view.findViewById(R.id.tv_title);
        this.seekBarContainer = (LinearLayout) view.findViewById(R.id.ll_seekbar);
        SeekBar seekBar = (SeekBar) view.findViewById(R.id.seekbar);
        this.seekBar = seekBar;
        this.brightnessView = (TextView) view.findViewById(R.id.tv_brightness);
        this.contrastView = (TextView) view.findViewById(R.id.tv_contrast);
        this.saturationView = (TextView) view.findViewById(R.id.tv_saturation);
        this.brightnessView.setOnClickListener(this);
        this.contrastView.setOnClickListener(this);
        this.saturationView.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        this.saveButton.setOnClickListener(this);
        this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                int mode = PictureAdjustFragment.this.adjustMode;
                if (mode != 1) {
                    if (mode != 2) {
                        if (mode == 3) {
                            PictureAdjustFragment fragment = PictureAdjustFragment.this;
                            // Integer halving then an offset of 64 puts contrast near 0.5 to 1.5.
                            // For example, progress 200 gives (100 + 64) / 128 = 1.28125, and 127
                            // gives 127 / 128 ≈ 0.99.
                            fragment.photoEnhance.contrast = (float) (((progress / 2) + 64) / 128.0d);
                            // Argument 2 selects the contrast effect, matching the parameter just
                            // set; the result replaces currentBitmap.
                            fragment.currentBitmap = fragment.photoEnhance.applyEffect(2);
                        }
                    } else {
                        PictureAdjustFragment fragment = PictureAdjustFragment.this;
                        // Saturation is progress / 128, so 0 gives 0 and 127 gives about 0.99.
                        // Argument 0 selects this effect.
                        fragment.photoEnhance.saturation = (progress * 1.0f) / 128.0f;
                        fragment.currentBitmap = fragment.photoEnhance.applyEffect(0);
                    }
                } else {
                    PictureAdjustFragment fragment = PictureAdjustFragment.this;
                    // Brightness is centred on 128, so 127 gives -1 and 200 gives +72. Argument 1
                    // selects this effect.
                    fragment.photoEnhance.brightness = progress - 128;
                    fragment.currentBitmap = fragment.photoEnhance.applyEffect(1);
                }
                Bitmap bitmap = PictureAdjustFragment.this.currentBitmap;
                // A null result leaves the previous image on screen.
                if (bitmap != null) {
                    PictureAdjustFragment.this.imageView.setImageBitmap(bitmap);
                }
            }

            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public final void onStartTrackingTouch(SeekBar bar) {
            }

            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public final void onStopTrackingTouch(SeekBar bar) {
                // Positions are saved only when the finger lifts, so setProgress calls made in
                // code never overwrite them.
                int mode = PictureAdjustFragment.this.adjustMode;
                if (mode != 1) {
                    if (mode != 2) {
                        if (mode != 3) {
                            return;
                        }
                        PictureAdjustFragment.this.contrastProgress = bar.getProgress();
                        return;
                    }
                    PictureAdjustFragment.this.saturationProgress = bar.getProgress();
                    return;
                }
                PictureAdjustFragment.this.brightnessProgress = bar.getProgress();
            }
        });
        // Same argument key as the other editing fragments; getArguments() must not be null.
        Uri uri = (Uri) getArguments().getParcelable("EXTRA_PIC_EDIT_IMAGE_URI");
        if (uri != null) {
            Bitmap bitmap = BitmapUtils.loadBitmap(getContext(), uri);
            if (bitmap != null) {
                this.currentBitmap = bitmap;
                this.imageView.setImageBitmap(bitmap);
            }
        }
        this.titleView.setText(R.string.adjust_name);
        // Called last so the labels, bar and loaded bitmap exist before mode 0 styles them and
        // builds the enhancer.
        setAdjustMode(0);
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        // currentBitmap may by now be an enhancer output rather than the loaded bitmap; whichever
        // it is gets recycled.
        Bitmap bitmap = this.currentBitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            this.currentBitmap.recycle();
        }
        super.onDestroy();
    }
}
