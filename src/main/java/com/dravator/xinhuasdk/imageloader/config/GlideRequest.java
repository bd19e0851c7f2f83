/*
 * Narrows Glide's RequestBuilder so chained calls return GlideRequest; GlideRequests creates one
 * for each transcode type through its as method. Most overrides call the RequestBuilder method of
 * the same name and cast the result. downsample routes through this class's set, lock returns
 * this, and overrideSize sets a size without returning the builder. getDownloadOnlyRequest builds
 * a File-typed copy through the copy constructor and applies download-only options through
 * superApply, which skips this class's apply override.
 */
package com.dravator.xinhuasdk.imageloader.config;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * Extension of {@link com.bumptech.glide.RequestBuilder} whose chaining methods return
 * {@code GlideRequest} instances.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Used by GlideRequests.as for every builder it creates, with the requested transcode class.
     */
    public GlideRequest(Glide glide, RequestManager requestManager,
                        Class transcodeClass, Context context) {
        // All four arguments go straight to RequestBuilder; transcodeClass becomes the type this
        // builder produces, for example Drawable.class from GlideRequests.asDrawable.
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final GlideRequest<TranscodeType> apply(BaseRequestOptions options) {
        // getDownloadOnlyRequest uses superApply so that this override is skipped.
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    @Override
    public final GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public final GlideRequest<TranscodeType> transform(Transformation transformation) {
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    /**
     * The whole array is forwarded in one call, in its given order.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final GlideRequest<TranscodeType> transform(Transformation[] transformations) {
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }

    @Override
    public final GlideRequest<TranscodeType> frame(long frameTimeMicros) {
        return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
    }

    @Override
    public final GlideRequest<TranscodeType> decode(Class resourceClass) {
        return (GlideRequest<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    public final GlideRequest<TranscodeType> placeholder(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.placeholder(drawable);
    }

    /**
     * Returns the raw GlideRequest type, so chaining after a resource-id placeholder loses
     * TranscodeType at compile time; error(int) below does the same.
     */
    @Override
    public final GlideRequest placeholder(int resourceId) {
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    public final GlideRequest<TranscodeType> error(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.error(drawable);
    }

    @Override
    public final GlideRequest error(int resourceId) {
        return (GlideRequest<TranscodeType>) super.error(resourceId);
    }

    @Override
    public final GlideRequest<TranscodeType> theme(Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    @Override
    public final GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean skip) {
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(skip);
    }

    @Override
    public final GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    /**
     * The single-size form goes to the base override(int), whereas GlideOptions expands it to
     * override(size, size) itself.
     */
    @Override
    public final GlideRequest<TranscodeType> override(int size) {
        return (GlideRequest<TranscodeType>) super.override(size);
    }

    @Override
    public final GlideRequest<TranscodeType> signature(Key key) {
        return (GlideRequest<TranscodeType>) super.signature(key);
    }

    /**
     * downsample funnels into this override, so both paths return the same cast result.
     */
    @Override
    public final GlideRequest<TranscodeType> set(Option option, Object y) {
        return (GlideRequest<TranscodeType>) super.set(option, y);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
    }

    @Override
    public final GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public final GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    @Override
    public final GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public final GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public final GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest<TranscodeType>)
                super.dontAnimate();
    }

    /**
     * Takes the raw TransitionOptions type, so any transition options class is accepted without a
     * generic check.
     */
    @Override
    public final GlideRequest<TranscodeType> transition(com.bumptech.glide.TransitionOptions options) {
        return (GlideRequest<TranscodeType>)
                super.transition(options);
    }

    /**
     * Stores the strategy under DownsampleStrategy.OPTION through this class's set, not through
     * super.downsample.
     */
    @Override
    public final GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>)
                set(DownsampleStrategy.OPTION, strategy);
    }

    @Override
    public final GlideRequest<TranscodeType> priority(Priority priority) {
        return (GlideRequest) super.priority(priority);
    }

    @Override
    public final GlideRequest<TranscodeType> skipMemoryCache(boolean flag) {
        return (GlideRequest) super.skipMemoryCache(flag);
    }

    /**
     * addListener adds to the base's listeners, while listener below goes to the base listener
     * method, which in Glide replaces any listeners added before.
     */
    @Override
    public final GlideRequest<TranscodeType> addListener(RequestListener listener) {
        return (GlideRequest) super.addListener(listener);
    }

    /**
     * The raw cast is accepted as an unchecked conversion to the declared
     * GlideRequest<TranscodeType> return type.
     */
    @Override
    public final GlideRequest<TranscodeType> clone() {
        return (GlideRequest) super.clone();
    }

    @Override
    public final RequestBuilder<File> getDownloadOnlyRequest() {
        // Builds a new GlideRequest from this one, then applies DOWNLOAD_ONLY_OPTIONS through
        // superApply. The result is the new instance, and this builder is left as it was.
        return (GlideRequest) new GlideRequest<>(this).superApply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }

    @Override
    public final GlideRequest<TranscodeType> listener(RequestListener listener) {
        return (GlideRequest) super.listener(listener);
    }

    /**
     * Each load overload forwards to the base overload with the same parameter type, so the choice
     * follows the caller's static type: a String goes to load(String), but a String held in an
     * Object variable goes to load(Object).
     */
    @Override
    public final GlideRequest<TranscodeType> load(Bitmap bitmap) {
        return (GlideRequest) super.load(bitmap);
    }

    @Override
    public final GlideRequest<TranscodeType> load(Drawable drawable) {
        return (GlideRequest) super.load(drawable);
    }

    @Override
    public final GlideRequest<TranscodeType> load(Uri uri) {
        return (GlideRequest) super.load(uri);
    }

    @Override
    public final GlideRequest<TranscodeType> load(File file) {
        // File, Object and String models go to the matching super method.
        return (GlideRequest) super.load(file);
    }

    @Override
    public final GlideRequest<TranscodeType> load(Integer resourceId) {
        return (GlideRequest) super.load(resourceId);
    }

    @Override
    public final GlideRequest<TranscodeType> load(Object model) {
        return (GlideRequest) super.load(model);
    }

    @Override
    public final GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequest) super.diskCacheStrategy(strategy);
    }

    @Override
    public final GlideRequest<TranscodeType> load(String model) {
        return (GlideRequest) super.load(model);
    }

    /**
     * Calls the base override and returns void, so it is used as a statement rather than in a
     * chain, as SingleConfig does when both sizes are nonzero.
     */
    public final void overrideSize(int width, int height) {
        GlideRequest request = (GlideRequest) super.override(width, height);
    }

    @Override
    public final GlideRequest<TranscodeType> lock() {
        // Locks through the base and returns this directly.
        super.lock();
        return this;
    }

    /**
     * Copy constructor that getDownloadOnlyRequest relies on to start from this builder's state.
     */
    public GlideRequest(RequestBuilder builder) {
        // Passes File.class as the transcode class, so the copy produces Files whatever type the
        // source builder produced; the rest of its state comes from builder.
        super((Class) File.class, builder);
    }

    // 直接调用父类的 apply，绕过本类的重写
    private RequestBuilder superApply(BaseRequestOptions options) {
        // Returns plain RequestBuilder, which getDownloadOnlyRequest casts back to GlideRequest.
        return super.apply(options);
    }
}
