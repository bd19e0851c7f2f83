/*
 * Builds the loading view shown for a mini-program app: it inflates its layout into itself, sets
 * the app name, and loads the app icon asynchronously with Coil. It then tints the progress bar
 * with the SDK theme color. The progress bar and percent text stay public so the caller can update
 * them after construction.
 */
package net.dravator.miniprogram;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import coil.Coil;
import coil.request.ImageRequest;
import coil.target.ImageViewTarget;

import net.dravator.miniprogram.beans.MPAppBean;

public final class AppLoadingView extends LinearLayout {
    public final ProgressBar progressBar;
    public final TextView percentText;

    public AppLoadingView(Context base, MPAppBean app) {
        super(base);
        // attachToRoot is true, so the inflated views become children of this LinearLayout, and
        // the findViewById calls below search them.
        LayoutInflater.from(base).inflate(R.layout.mp_layout_empty_loading2, this, true);
        ((TextView) findViewById(R.id.tvName)).setText(app.getAppName());
        ImageView imageView = findViewById(R.id.ivLogo);
        {
            ImageRequest.Builder it = new ImageRequest.Builder(getContext());
            it.data(app.getIcon());
            it.target(new ImageViewTarget(imageView));
            ImageRequest request = it.build();
            // enqueue is asynchronous, so the icon appears in the logo view some time after the
            // constructor has returned.
            Coil.imageLoader(getContext()).enqueue(request);
        }

        progressBar = findViewById(R.id.progressBar);
        int color = CCMPSDK.INSTANCE.getAppThemeColor();
        // Any exception thrown while reaching the progress layer leaves the bar with its default
        // drawable, and construction carries on.
        try {
            // mutate() gives this bar its own drawable state, so changing the color does not also
            // recolor other views built from the same drawable resource.
            Drawable pd = progressBar.getProgressDrawable().mutate();
            if (pd instanceof LayerDrawable) {
                // The lookup peels off at most one ScaleDrawable and then at most one
                // InsetDrawable to reach the shape. If what remains is not a GradientDrawable, no
                // color is applied.
                Drawable progressLayer = ((LayerDrawable) pd).findDrawableByLayerId(android.R.id.progress);
                if (progressLayer instanceof ScaleDrawable) {
                    progressLayer = ((ScaleDrawable) progressLayer).getDrawable();
                }
                if (progressLayer instanceof InsetDrawable) {
                    progressLayer = ((InsetDrawable) progressLayer).getDrawable();
                }
                if (progressLayer instanceof GradientDrawable) {
                    ((GradientDrawable) progressLayer).setColor(color);
                    progressBar.setProgressDrawable(pd);
                }
            }
        } catch (Exception e) {// ignored
        }

        // Assigned last; both public fields are final and are set once per instance.
        percentText = findViewById(R.id.tv_percent);
    }
}
