/*
 * Shows one image full screen in a pop-up with a title bar whose left button closes it. On
 * creation it starts loading the image from the URL given to the constructor and opens a shared
 * loading dialog. The image view's load, save and shown callbacks each close that dialog again, so
 * whichever fires first removes it.
 */
package com.altetro.android.dialog;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.alipay.android.phone.mobilecommon.multimediabiz.biz.http.util.TextUtils;
import com.github.piasy.biv.indicator.progresspie.ProgressPieIndicator;
import com.github.piasy.biv.loader.ImageLoader;
import com.github.piasy.biv.view.ImageSaveCallback;
import com.github.piasy.biv.view.ImageShownCallback;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.altetro.android.R;
import com.altetro.android.databinding.XcPopupImageviewLayoutBinding;
import com.altetro.android.widget.loaddialog.LoadingDialog;

import java.io.File;

public class ImagePreviewView extends FullScreenPopupView {
    public final String title;
    public final String imageUrl;
    public XcPopupImageviewLayoutBinding binding;

    /**
     * With this constructor both fields are empty strings.
     */
    public ImagePreviewView(@NonNull Context context) {
        super(context);
        imageUrl = "";
        title = "";
    }

    public ImagePreviewView(Context context, String imageUrl, String title) {
        super(context);
        this.imageUrl = imageUrl;
        this.title = title;
    }

    /**
     * The pop-up inflates this layout, and onCreate binds the inflated view through
     * getPopupImplView.
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.xc_popup_imageview_layout;
    }

    @Override
    public final void onCreate() {
        // Binding comes first because every later step reaches the views through it.
        binding = XcPopupImageviewLayoutBinding.bind(getPopupImplView());
        binding.titleBar.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The title is set only when TextUtils.isEmpty(title) is false. Otherwise the bar keeps the
        // title from the layout.
        if (!TextUtils.isEmpty(title)) {
            binding.titleBar.setTitle(title);
        }
        // Sets the same dismiss action again. A view keeps only its latest click listener, so this
        // one replaces the listener set above.
        binding.titleBar.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The indicator is set before showImage so it can report progress for this load.
        binding.ivImg.setProgressIndicator(new ProgressPieIndicator());
        binding.ivImg.showImage(Uri.parse(imageUrl));
        // The pop-up's context is cast to AppCompatActivity for the dialog. A context of another
        // type throws ClassCastException here.
        LoadingDialog.showDialog((AppCompatActivity) getContext(), "loading");
        // Callbacks are attached after showImage was called. Finish, success and failure each
        // close the loading dialog, so it may be dismissed more than once for one load.
        binding.ivImg.setImageLoaderCallback(new ImageLoader.Callback() {
            @Override
            public void onCacheHit(int imageType, File image) {
            }

            @Override
            public void onCacheMiss(int imageType, File image) {
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismissDialog();
            }

            @Override
            public void onSuccess(File image) {
                LoadingDialog.dismissDialog();
            }

            @Override
            public void onFail(Exception error) {
                LoadingDialog.dismissDialog();
            }
        });
        // Saving the image also ends with the dialog closed, whether the save succeeds or fails.
        binding.ivImg.setImageSaveCallback(new ImageSaveCallback() {
            @Override
            public void onSuccess(String uri) {
                LoadingDialog.dismissDialog();
            }

            @Override
            public void onFail(Throwable t) {
                LoadingDialog.dismissDialog();
            }
        });
        // Showing the thumbnail or the main image closes the dialog too, so it goes away as soon
        // as anything is visible.
        binding.ivImg.setImageShownCallback(new ImageShownCallback() {
            @Override
            public void onThumbnailShown() {
                LoadingDialog.dismissDialog();
            }

            @Override
            public void onMainImageShown() {
                LoadingDialog.dismissDialog();
            }
        });
    }
}
