/*
 * Narrows Glide's RequestOptions so that each chaining call returns GlideOptions, letting callers
 * keep chaining on the subclass type. Nearly every override calls the RequestOptions method of the
 * same name and casts the result. downsample instead routes through this class's own set, and lock
 * returns this after locking. GlideRequests turns any other RequestOptions into this type with
 * apply(RequestOptions) before storing them as its defaults.
 */
package com.dravator.xinhuasdk.imageloader.config;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Extension of {@link com.bumptech.glide.request.RequestOptions} whose chaining methods return
 * {@code GlideOptions} instances.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    /**
     * The cast relies on the base apply returning a GlideOptions; a result of any other class
     * would throw ClassCastException here, as in the other overrides.
     */
    @Override
    @SuppressWarnings("CheckResult")
    public final GlideOptions apply(BaseRequestOptions other) {
        return (GlideOptions) super.apply(other);
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final GlideOptions autoClone() {
        return (GlideOptions) super.autoClone();
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final GlideOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    /**
     * The argument reaches the base onlyRetrieveFromCache unchanged, whatever the parameter is
     * called.
     */
    @Override
    @SuppressWarnings("CheckResult")
    public final GlideOptions onlyRetrieveFromCache(boolean skipMemoryCache) {
        return (GlideOptions) super.onlyRetrieveFromCache(skipMemoryCache);
    }

    /**
     * Accepts any RequestOptions and returns a GlideOptions. GlideRequests.setRequestOptions uses it to convert
     * foreign options before storing them.
     */
    @SuppressWarnings("CheckResult")
    public final GlideOptions apply(RequestOptions other) {
        return (GlideOptions) super.apply(other);
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    /**
     * Covariant clone, so copies stay chainable as GlideOptions rather than plain RequestOptions.
     */
    @Override
    @SuppressWarnings("CheckResult")
    public final GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    /**
     * Takes a raw Class, so nothing at compile time ties the decoded resource type to the request.
     */
    @Override
    @SuppressWarnings("CheckResult")
    public final GlideOptions decode(Class resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final GlideOptions disallowHardwareConfig() {
        return (GlideOptions) super.disallowHardwareConfig();
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final GlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final GlideOptions useAnimationPool(boolean flag) {
        return (GlideOptions) super.useAnimationPool(flag);
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final GlideOptions sizeMultiplier(float sizeMultiplier) {
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final GlideOptions placeholder(Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final GlideOptions downsample(DownsampleStrategy strategy) {
        // Does not call super.downsample. It stores the strategy under the option DownsampleStrategy.OPTION
        // through this class's own set.
        return set(DownsampleStrategy.OPTION, strategy);
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final GlideOptions priority(Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final GlideOptions theme(Resources.Theme theme) {
        return (GlideOptions) super.theme(theme);
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final GlideOptions signature(Key signature) {
        return (GlideOptions) super.signature(signature);
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final GlideOptions frame(long value) {
        return (GlideOptions) super.frame(value);
    }

    /**
     * downsample funnels into this method, so any change here also changes how downsample
     * strategies are stored.
     */
    @Override
    @SuppressWarnings("CheckResult")
    public final GlideOptions set(Option option, Object value) {
        return (GlideOptions) super.set(option, value);
    }

    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final GlideOptions transform(Transformation transformation) {
        // Goes through the base transform, which marks the transformation required.
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final GlideOptions skipMemoryCache(boolean disable) {
        return (GlideOptions) super.skipMemoryCache(disable);
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final GlideOptions optionalCircleCrop() {
        return (GlideOptions) super.optionalCircleCrop();
    }

    /**
     * Uses one value for both sides: override(64) becomes super.override(64, 64).
     */
    @Override
    @SuppressWarnings("CheckResult")
    public final GlideOptions override(int size) {
        return (GlideOptions) super.override(size, size);
    }

    /**
     * Width and height reach the base in that order, with no check for zero or negative values.
     */
    @Override
    @SuppressWarnings("CheckResult")
    public final GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    /**
     * The resource id reaches the base as is, with no check for 0.
     */
    @Override
    @SuppressWarnings("CheckResult")
    public final GlideOptions placeholder(int k) {
        return (GlideOptions) super.placeholder(k);
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final GlideOptions lock() {
        // Locks through the base and returns this itself.
        super.lock();
        return this;
    }

    /**
     * The resource-id and Drawable forms of error each forward to the base method with the same
     * parameter type.
     */
    @Override
    @SuppressWarnings("CheckResult")
    public final GlideOptions error(int k) {
        return (GlideOptions) super.error(k);
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final GlideOptions error(Drawable k) {
        return (GlideOptions) super.error(k);
    }

    @Override
    public final GlideOptions dontAnimate() {
        throw null;
    }
}
