/*
 * Downloads images for a big-image viewer into files through Glide, and keeps at most one pending
 * download for each view id. loadImage builds an ImageDownloadTarget whose callbacks pass start,
 * progress, finish, failure and success on to the viewer's Callback. Before registering the
 * target, loadImage cancels any earlier request for the same id. The shared targets map, guarded
 * by this object's lock, is what cancel and cancelAll use to find requests to clear. prefetch
 * downloads without recording a target.
 */
package com.altetro.android.config;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Executors;
import com.github.piasy.biv.loader.ImageLoader;
import com.github.piasy.biv.loader.glide.GlideLoaderException;
import com.github.piasy.biv.loader.glide.GlideProgressSupport;
import com.github.piasy.biv.loader.glide.ImageDownloadTarget;
import com.github.piasy.biv.metadata.ImageInfoExtractor;
import com.altetro.android.R;

import java.io.File;
import java.util.HashMap;

public class AppGlideImageLoader implements ImageLoader {

    /**
     * Glide manager bound to the context given to the constructor; every load, prefetch and clear
     * goes through it.
     */
    public final RequestManager requestManager;
    /**
     * View id to pending target. There is at most one entry per id because loadImage cancels the
     * old entry before putting the new one.
     */
    public final HashMap targets = new HashMap<java.lang.Integer, com.github.piasy.biv.loader.glide.ImageDownloadTarget>(3);

    /**
     * Each call builds a new loader with its own targets map, so cancel on one instance never
     * reaches another instance's downloads.
     */
    public static AppGlideImageLoader with(Context context) {
        return new AppGlideImageLoader(context);
    }

    public AppGlideImageLoader(Context context) {
        // Sets up progress support on the process-wide Glide instance first, and only then takes a
        // manager for the context.
        GlideProgressSupport.init(Glide.get(context), null);
        this.requestManager = Glide.with(context);
    }

    @Override
    public final void loadImage(final int viewId, final Uri uri, final ImageLoader.Callback callback) {

        // One-element array so the anonymous target can change it. It becomes true only if
        // onDownloadStart runs, which is how onResourceReady tells a download from a cache hit.
        final boolean[] hasStartedLoad = new boolean[]{false};
        final com.github.piasy.biv.loader.glide.ImageDownloadTarget target = new com.github.piasy.biv.loader.glide.ImageDownloadTarget(uri.toString()) {
            // Download started, so the image was not taken from the cache
            @Override
            public final void onDownloadStart() {
                hasStartedLoad[0] = true;
                callback.onStart();
            }

            @Override
            public final void onDownloadFinish() {
                callback.onFinish();
            }

            @Override
            public final void onResourceReady(File resource, Transition transition) {
                super.onResourceReady(resource, transition);
                // Example: a file already in Glide's cache arrives without onDownloadStart, so the
                // flag stays false and onCacheHit is called. A fresh download reports onCacheMiss.
                // onSuccess follows in both cases.
                if (hasStartedLoad[0]) {
                    callback.onCacheMiss(ImageInfoExtractor.getImageType(resource), resource);
                } else {
                    callback.onCacheHit(ImageInfoExtractor.getImageType(resource), resource);
                }

                callback.onSuccess(resource);
            }

            @Override
            public final void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                GlideLoaderException exception = new GlideLoaderException(errorDrawable);

                callback.onFail(exception);
            }

            @Override
            public final void onProgress(int progress) {
                callback.onProgress(progress);
            }
        };
        // Clears the earlier request for this view before registering the new one, so a late
        // result for the old URI cannot reach the view.
        this.cancel(viewId);

        // cancel and cancelAll are synchronized on this object; the put takes the same lock so the
        // map is never changed concurrently.
        synchronized (this) {
            this.targets.put(viewId, target);
        }

        // downloadOnly delivers a File to the target instead of a decoded bitmap.
        RequestBuilder builder = (RequestBuilder) requestManager
                .downloadOnly()
                .load(uri)
                .placeholder(R.mipmap.xc_default_img);

        builder.into(target);
    }

    @Override
    public final synchronized void cancel(int viewId) {
        // remove returns null for an unknown or already cancelled id, so cancelling twice does
        // nothing.
        com.github.piasy.biv.loader.glide.ImageDownloadTarget target = (com.github.piasy.biv.loader.glide.ImageDownloadTarget) this.targets.remove(viewId);
        if (target != null) {
            this.requestManager.clear(target);
        }

    }

    @Override
    public void prefetch(Uri uri) {
        // Not put in targets, so neither cancel nor cancelAll can stop this request.
        requestManager.downloadOnly().load(uri).submit();
    }

    @Override
    public final synchronized void cancelAll() {
        // Loops over a copy of the keys because cancel removes entries, and removing while
        // iterating the live key set would throw ConcurrentModificationException. The nested
        // synchronized cancel calls are allowed because the lock is reentrant.
        for (Object viewId : new java.util.ArrayList<Object>(targets.keySet())) {
            cancel((Integer) viewId);
        }
    }
}
