/*
 * Builds the crop screen in code: a FrameLayout holding a CropImageView that shows the image named
 * by the launching intent's input-uri extra and keeps that uri's path. EditOptions holds four
 * flags that start false; nothing in this class sets or reads them.
 */
package com.dravator.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The crop screen: shows the image of the input uri (extra "com.yalantis.ucrop.InputUri"). The
 * edit options say which picture-editor tools its "edit" action offers.
 */
public class UCropActivity extends Activity {
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";

    public CropImageView cropImageView;
    public FrameLayout cropLayout;
    public final EditOptions editOptions = new EditOptions();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cropLayout = new FrameLayout(this);
        cropImageView = new CropImageView(this);
        // Without the extra the view stays empty and imageInputPath stays null; getPath() gives
        // the uri's path part, which for a content uri is the provider's path, not necessarily a
        // file location.
        Uri input = getIntent().getParcelableExtra(EXTRA_INPUT_URI);
        if (input != null) {
            cropImageView.imageInputPath = input.getPath();
            cropImageView.setImageURI(input);
        }
        cropLayout.addView(cropImageView);
        setContentView(cropLayout);
    }

    /**
     * An image view that also keeps the path of the uri it shows; onCreate sets the path,
     * setImageURI does not.
     */
    public static class CropImageView extends AppCompatImageView {
        public String imageInputPath;

        public CropImageView(Context context) {
            super(context);
        }

        public String getImageInputPath() {
            return imageInputPath;
        }
    }

    public static class EditOptions {
        public boolean usePictureAdjust;
        public boolean usePictureWaterMark;
        public boolean usePictureAddText;
        public boolean usePictureMosaic;
    }
}
