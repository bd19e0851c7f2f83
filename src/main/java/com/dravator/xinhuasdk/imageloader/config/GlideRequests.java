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
    public GlideRequests(
            Glide glide,
            Lifecycle lifecycle,
            RequestManagerTreeNode treeNode,
            Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final RequestBuilder a(
            Class resourceClass) {
        // Every builder this manager creates is a GlideRequest. The GlideRequest casts in the
        // other overrides hold only for builders that come from here.
        return new GlideRequest<>(b, this, resourceClass, c);
    }

    @Override
    public final RequestBuilder b() {
        return (GlideRequest<Bitmap>) super.b();
    }

    @Override
    public final RequestBuilder c() {
        // Calls a directly rather than super.c, so the Drawable builder is always a GlideRequest.
        return (GlideRequest<Drawable>) a(Drawable.class);
    }

    @Override
    public final RequestBuilder d() {
        return (GlideRequest<File>) super.d();
    }

    @Override
    public final RequestBuilder e() {
        return (GlideRequest) super.e();
    }

    @Override
    public final RequestBuilder m(File model) {
        return (GlideRequest<File>) super.m(model);
    }

    @Override
    public final RequestBuilder j(Bitmap model) {
        return (GlideRequest<Bitmap>) super.j(model);
    }

    @Override
    public final RequestBuilder k(Drawable model) {
        return (GlideRequest<Drawable>) super.k(model);
    }

    @Override
    public final RequestBuilder l(Uri uri) {
        return (GlideRequest<Drawable>) super.l(uri);
    }

    @Override
    public final RequestBuilder n(
            Integer resourceId) {
        return (GlideRequest<Drawable>) super.n(resourceId);
    }

    @Override
    public final RequestBuilder o(Object model) {
        return (GlideRequest<Drawable>) super.o(model);
    }

    @Override
    public final RequestBuilder h(String string) {
        return (GlideRequest<Drawable>) super.h(string);
    }

    @Override
    public final RequestBuilder p(String k) {
        return (GlideRequest<Drawable>) super.p(k);
    }

    @Override
    public final RequestBuilder i() {
        return (GlideRequest) super.i();
    }

    /**
     * 非 {@link GlideOptions} 的配置会先转换为 {@link GlideOptions}。
     */
    @Override
    public final void s(RequestOptions toSet) {
        if (toSet instanceof GlideOptions) {
            super.s(toSet);
        } else {
            // Wrapping in a fresh GlideOptions keeps the stored defaults of type GlideOptions, so
            // its overrides apply to options chained from them.
            super.s(new GlideOptions().apply(toSet));
        }
    }

    /**
     * 以空字符串作为数据源发起请求。
     */
    public final GlideRequest loadEmpty() {
        // SingleConfig uses this in place of the real model when images are withheld. A request
        // object still exists to take placeholder, error and target.
        return (GlideRequest) super.p("");
    }

    /**
     * Passes any model type through o without conversion.
     */
    public final GlideRequest loadAnyTyped(
            Object model) {
        return (GlideRequest) super.o(model);
    }
}
