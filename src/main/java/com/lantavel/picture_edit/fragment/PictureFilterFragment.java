package com.lantavel.picture_edit.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantavel.picture_edit.PictureEditActivity;
import com.lantavel.picture_edit.R;
import com.lantavel.picture_edit.adapter.FilterAdapter;
import com.lantavel.picture_edit.adapter.FilterEntity;
import com.lantavel.picture_edit.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.HashMap;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * Filter screen: a strip of filter previews of the source image; a tap shows that preview, save
 * hands it to the activity (the source when none was tapped).
 */
public class PictureFilterFragment extends Fragment implements View.OnClickListener {
    public PictureEditActivity editActivity;
    public Bitmap sourceBitmap;
    public Bitmap filteredBitmap;
    public ImageView imageView;
    public FilterAdapter adapter;
    public ImageButton saveButton;
    public ImageButton cancelButton;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_filter, container, false);
        imageView = view.findViewById(R.id.iv_pic);
        saveButton = view.findViewById(R.id.ib_picture_edit_bottom_save);
        cancelButton = view.findViewById(R.id.ib_picture_edit_bottom_cancel);
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.filter_name);
        saveButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        Uri uri = getArguments().getParcelable("EXTRA_PIC_EDIT_IMAGE_URI");
        if (uri != null) {
            sourceBitmap = BitmapUtils.loadBitmap(getContext(), uri);
            if (sourceBitmap != null) {
                imageView.setImageBitmap(sourceBitmap);
            }
        }
        adapter = new FilterAdapter();
        adapter.activity = getActivity();
        adapter.fragment = this;
        adapter.sourceBitmap = sourceBitmap;
        adapter.gpuImage = new GPUImage(getContext());
        adapter.cache = new HashMap<>();
        adapter.items = new ArrayList<>();
        addFilter("原图", new GPUImageFilter());
        addFilter("黑白", new GPUImageGrayscaleFilter());
        addFilter("怀旧", new GPUImageSepiaToneFilter());
        addFilter("素描", new GPUImageSketchFilter());
        addFilter("反色", new GPUImageColorInvertFilter());
        addFilter("暗角", new GPUImageVignetteFilter());
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        return view;
    }

    private void addFilter(String name, GPUImageFilter filter) {
        FilterEntity entity = new FilterEntity();
        entity.name = name;
        entity.filter = filter;
        adapter.items.add(entity);
    }

    @Override
    public void onClick(View v) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.hide(this);
        transaction.commit();
        if (v == saveButton) {
            editActivity.setCurrentBitmap(filteredBitmap != null ? filteredBitmap : sourceBitmap);
            filteredBitmap = null;
        } else {
            filteredBitmap = null;
            imageView.setImageBitmap(sourceBitmap);
            editActivity.setToolbarsVisible(true);
        }
    }
}
