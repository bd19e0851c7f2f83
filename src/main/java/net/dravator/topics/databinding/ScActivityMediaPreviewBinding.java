/*
 * Holds typed references to the sc_activity_media_preview layout: a FrameLayout root with back and
 * delete images, a page-number text and a ViewPager2. inflate loads the layout and hands its root
 * to bind. bind resolves the four children by id in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import net.dravator.topics.R;

public final class ScActivityMediaPreviewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final TextView tvPageNum;

    @NonNull
    public final ViewPager2 viewPager;

    public ScActivityMediaPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
                                         @NonNull ImageView ivDel, @NonNull TextView tvPageNum,
                                         @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivDel = ivDel;
        this.tvPageNum = tvPageNum;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params by a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false, so inflate returns the layout root itself; when attaching is
        // requested, the view is added to parent below, which must then be non-null.
        View root = inflater.inflate(R.layout.sc_activity_media_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScActivityMediaPreviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Breaking out of this block skips the return, leaving id set to the lookup that failed.
        missingId:
        {
            // Checks run back, delete, page number, pager; if several are absent, only the
            // earliest in this order is reported.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_del;
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.tv_page_num;
            TextView tvPageNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPageNum == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or the cast throws a ClassCastException.
            return new ScActivityMediaPreviewBinding((FrameLayout) rootView, ivBack, ivDel, tvPageNum,
                    viewPager);
        }
        // The resource name has the full package:type/entry form, so the message pinpoints the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
