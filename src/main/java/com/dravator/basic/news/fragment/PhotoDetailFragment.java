/*
 * Shows the picture at the address from the "photo_detail_imgsrc" argument, loaded with Glide into
 * photoView. initWidget stores that address on the view's tag, and dispatchLongClick reads it back
 * from any view to save the picture.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.dravator.basic.core.base.BaseViewBindingFragment;
import com.dravator.basic.dao.utils.BitmapUtils;
import com.dravator.basic.news.databinding.FragmentNewsPhotoDetailBinding;

/**
 * One picture of a gallery ("photo_detail_imgsrc"), zoomable; a long press saves it.
 */
@Route(path = "/news/PhotoDetailFragment")
public class PhotoDetailFragment extends BaseViewBindingFragment<FragmentNewsPhotoDetailBinding> {

    private String imgSrc;

    /**
     * The picture's address rides on the view's tag, set when the picture is shown.
     */
    public static boolean dispatchLongClick(View view) {
        Object url = view.getTag();
        // A null or empty tag returns false, so the long press is not consumed; a missing argument
        // leaves both imgSrc and the tag null.
        if (url instanceof String && !TextUtils.isEmpty((String) url)) {
            BitmapUtils.saveImageFromUrl(view.getContext(), (String) url);
            return true;
        }
        return false;
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            imgSrc = bundle.getString("photo_detail_imgsrc");
        }
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        // The progress bar is hidden at once, before Glide starts loading.
        viewBinding.progressBar.setVisibility(View.GONE);
        viewBinding.photoView.setTag(imgSrc);
        viewBinding.photoView.setOnLongClickListener(new PhotoLongClickListener());
        Glide.with(this).load(imgSrc).into(viewBinding.photoView);
    }
}
