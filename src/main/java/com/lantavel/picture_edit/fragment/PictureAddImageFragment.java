/*
 * Shows the picture passed in the fragment arguments on an editing canvas, with a horizontal strip
 * of eight watermark stickers below it. The stickers are decoded once in onCreateView and handed
 * to an adapter that also holds this fragment. Save takes the canvas's edited bitmap, hides the
 * fragment and passes the bitmap to the activity. Cancel hides the fragment and turns the
 * activity's toolbars back on. onDestroy recycles every bitmap the fragment decoded.
 */
package com.lantavel.picture_edit.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantavel.picture_edit.PictureEditActivity;
import com.lantavel.picture_edit.R;
import com.lantavel.picture_edit.adapter.AddImageAdapter;
import com.lantavel.picture_edit.utils.BitmapUtils;
import com.lantavel.picture_edit.view.IMGView;

import java.util.ArrayList;
import java.util.Iterator;

public class PictureAddImageFragment extends Fragment implements View.OnClickListener, AddImageAdapter.OnItemClickListener {
    public IMGView canvas;
    /**
     * Never assigned here, so the host must set it before save or cancel is clicked.
     */
    public PictureEditActivity editActivity;
    public ImageButton saveButton;
    /**
     * Raw list of the decoded sticker Bitmaps, filled in onCreateView and recycled then nulled in
     * onDestroy.
     */
    public ArrayList stickerBitmaps;
    /**
     * Owned by this fragment and recycled in onDestroy; stays null if the URI is absent or fails
     * to load.
     */
    public Bitmap sourceBitmap;
    public RecyclerView recyclerView;
    public ImageButton cancelButton;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The edited bitmap is read before the hide is queued, so it captures the canvas as the
        // user left it.
        if (view == this.saveButton) {
            Bitmap editedBitmap = this.canvas.getEditedBitmap();
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            // The fragment is hidden rather than removed, so its views and state survive until the
            // manager destroys it.
            transaction.hide(this);
            transaction.commit();
            this.editActivity.setCurrentBitmap(editedBitmap);
            return;
        }
        if (view == this.cancelButton) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.hide(this);
            transaction.commit();
            // Cancel hands nothing back; only the toolbars are restored.
            this.editActivity.setToolbarsVisible(true);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is inflated with attachToRoot false because the fragment manager attaches the
        // returned view itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_add_image, viewGroup, false);
        LinearLayout bottomContainer = (LinearLayout) view.findViewById(R.id.bottom_container_save_cancel_ll);
        this.canvas = (IMGView) view.findViewById(R.id.image_canvas);
        this.saveButton = (ImageButton) view.findViewById(R.id.ib_picture_edit_bottom_save);
        this.cancelButton = (ImageButton) view.findViewById(R.id.ib_picture_edit_bottom_cancel);
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.watermark_name);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        this.cancelButton.setOnClickListener(this);
        this.saveButton.setOnClickListener(this);
        // getArguments() must be non-null here, since it is dereferenced directly; a missing URI
        // or a failed load leaves the canvas empty.
        Uri uri = (Uri) getArguments().getParcelable("EXTRA_PIC_EDIT_IMAGE_URI");
        if (uri != null) {
            Bitmap bitmap = BitmapUtils.loadBitmap(getContext(), uri);
            if (bitmap != null) {
                this.sourceBitmap = bitmap;
                this.canvas.setImageBitmap(bitmap);
            }
        }
        // The stickers scroll sideways.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        this.stickerBitmaps = new ArrayList();
        // The order of this array sets the order of the stickers in the strip.
        int[] watermarkIds = {R.drawable.icon_picture_edit_watermark_4, R.drawable.icon_picture_edit_watermark_8, R.drawable.icon_picture_edit_watermark_1, R.drawable.icon_picture_edit_watermark_5, R.drawable.icon_picture_edit_watermark_6, R.drawable.icon_picture_edit_watermark_2, R.drawable.icon_picture_edit_watermark_7, R.drawable.icon_picture_edit_watermark_3};
        // The bound is hard-coded to the array length of 8, so adding a drawable means changing
        // both.
        for (int i = 0; i < 8; i++) {
            // A failed decode adds null, which the null check in onDestroy tolerates.
            this.stickerBitmaps.add(BitmapFactory.decodeResource(getResources(), watermarkIds[i]));
        }
        FragmentActivity activity = getActivity();
        ArrayList bitmaps = this.stickerBitmaps;
        // The adapter is set up through its fields, and gets the activity, the shared sticker list
        // and this fragment.
        AddImageAdapter addImageAdapter = new AddImageAdapter();
        addImageAdapter.activity = activity;
        addImageAdapter.images = bitmaps;
        addImageAdapter.fragment = this;
        this.recyclerView.setAdapter(addImageAdapter);
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        Bitmap bitmap = this.sourceBitmap;
        // The isRecycled check skips a bitmap that is already recycled.
        if (bitmap != null && !bitmap.isRecycled()) {
            this.sourceBitmap.recycle();
        }
        ArrayList bitmaps = this.stickerBitmaps;
        if (bitmaps != null) {
            Iterator it = bitmaps.iterator();
            while (it.hasNext()) {
                Bitmap sticker = (Bitmap) it.next();
                if (sticker != null && !sticker.isRecycled()) {
                    sticker.recycle();
                }
            }
            // The list is dropped so a later pass cannot reach the recycled bitmaps again.
            this.stickerBitmaps = null;
        }
        this.canvas = null;
        super.onDestroy();
    }
}
