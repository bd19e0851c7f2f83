/*
 * Holds typed references to the bottom_delete layout: the root LinearLayout, the delete icon and
 * label, and the cancel text. inflate loads the layout and hands it to bind. bind resolves the
 * children by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

public final class BottomDeleteBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final TextView deleteName;

    /**
     * Always the same object as rootView, because bind takes it from the root rather than looking
     * it up.
     */
    @NonNull
    public final LinearLayout shareBtn;

    @NonNull
    public final TextView shareCancel;

    public BottomDeleteBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteIcon,
                               @NonNull TextView deleteName, @NonNull LinearLayout shareBtn,
                               @NonNull TextView shareCancel) {
        this.rootView = rootView;
        this.deleteIcon = deleteIcon;
        this.deleteName = deleteName;
        this.shareBtn = shareBtn;
        this.shareCancel = shareCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomDeleteBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here. When attaching is requested, the view is added to parent
        // afterwards, so bind receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.bottom_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomDeleteBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id keeps the last id tried, so after a break it names the missing view in the exception
        // message.
        missingId:
        {
            id = R.id.delete_icon;
            ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = R.id.delete_name;
            TextView deleteName = ViewBindings.findChildViewById(rootView, id);
            if (deleteName == null) {
                break missingId;
            }

            // There is no lookup here: the layout root itself serves as the share button, so this
            // step cannot fail and leaves id unchanged.
            LinearLayout shareBtn = (LinearLayout) rootView;

            id = R.id.share_cancel;
            TextView shareCancel = ViewBindings.findChildViewById(rootView, id);
            if (shareCancel == null) {
                break missingId;
            }

            // The root is cast twice, once for rootView and once through shareBtn. Both casts fail
            // with a ClassCastException if the layout root is not a LinearLayout.
            return new BottomDeleteBinding((LinearLayout) rootView, deleteIcon, deleteName, shareBtn,
                    shareCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
