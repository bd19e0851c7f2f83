/*
 * Narrows Glide's RequestManager so the builders it hands out are GlideRequest and its default
 * options are GlideOptions. as creates the builders; the other as-, load- and download- methods
 * call the base and cast, relying on the base to build through as. setRequestOptions converts
 * foreign options, and loadEmpty and loadAnyTyped are the entry points SingleConfig uses.
 */
package com.dravator.xinhuasdk.imageloader.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * {@link RequestManager} that creates {@link GlideRequest} instances and keeps its default
 * options as {@link GlideOptions}.
 */
public class GlideRequests extends RequestManager {
    /**
     * Lifecycle and tree node go to RequestManager unchanged; SingleConfig reaches instances
     * through Glide.with and casts them to this type.
     */
    public GlideRequests(
            Glide glide,
            Lifecycle lifecycle,
            RequestManagerTreeNode treeNode,
            Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final RequestBuilder as(
            Class resourceClass) {
        // Builders are created here with this manager and its context, so the GlideRequest casts
        // in the other methods depend on this method.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    public final RequestBuilder asBitmap() {
        // The cast needs the base asBitmap to build its builder through as above; otherwise it
        // throws ClassCastException.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    public final RequestBuilder asDrawable() {
        // Calls as directly rather than super.asDrawable, so the Drawable builder is always a GlideRequest.
        return (GlideRequest<Drawable>) as(Drawable.class);
    }

    @Override
    public final RequestBuilder asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    @Override
    public final RequestBuilder asGif() {
        return (GlideRequest) super.asGif();
    }

    @Override
    public final RequestBuilder load(File model) {
        // The base load methods start from asDrawable, which here builds through as, so the
        // GlideRequest<Drawable> casts hold.
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Override
    public final RequestBuilder load(Bitmap model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Override
    public final RequestBuilder load(Drawable model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Override
    public final RequestBuilder load(Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @Override
    public final RequestBuilder load(
            Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @Override
    public final RequestBuilder load(Object model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Override
    public final RequestBuilder download(Object string) {
        // Any model object goes to the base download unchanged, and the result is cast to a File
        // request.
        return (GlideRequest<File>) super.download(string);
    }

    @Override
    public final RequestBuilder load(String k) {
        return (GlideRequest<Drawable>) super.load(k);
    }

    @Override
    public final RequestBuilder downloadOnly() {
        return (GlideRequest) super.downloadOnly();
    }

    /**
     * 非 {@link GlideOptions} 的配置会先转换为 {@link GlideOptions}。
     */
    @Override
    public final void setRequestOptions(RequestOptions toSet) {
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            // new GlideOptions().apply(toSet) copies toSet's settings into a fresh GlideOptions,
            // so the stored defaults always have that type.
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }

    /**
     * 以空字符串作为数据源发起请求。
     */
    public final GlideRequest loadEmpty() {
        // SingleConfig calls this in its Wi-Fi-only mode when no Wi-Fi network is connected, in
        // place of the configured model.
        return (GlideRequest) super.load("");
    }

    /**
     * Passes any model type through load(Object) without conversion.
     */
    public final GlideRequest loadAnyTyped(
            Object model) {
        // SingleConfig's normal path; the model, null included, reaches the base load(Object) as
        // given.
        return (GlideRequest) super.load(model);
    }
}
