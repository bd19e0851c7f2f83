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
     * Used by GlideRequests.a for every builder it creates, with the requested transcode class.
     */
    public GlideRequest(Glide glide, RequestManager requestManager,
                        Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final RequestBuilder R_3(BaseRequestOptions options) {
        // Both a and W reach the base R_3. W uses superApply so that this override is skipped.
        return (GlideRequest<TranscodeType>) super.R_3(options);
    }

    @Override
    public final BaseRequestOptions H(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.H(sizeMultiplier);
    }

    @Override
    public final BaseRequestOptions K(Transformation transformation) {
        return (GlideRequest<TranscodeType>) L(transformation, true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final BaseRequestOptions O(Transformation[] transformations) {
        return (GlideRequest<TranscodeType>) super.O(transformations);
    }

    @Override
    public final BaseRequestOptions m(long frameTimeMicros) {
        return (GlideRequest<TranscodeType>) super.m(0L);
    }

    @Override
    public final BaseRequestOptions e(Class resourceClass) {
        return (GlideRequest<TranscodeType>) super.e(resourceClass);
    }

    @Override
    public final BaseRequestOptions A(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.A(drawable);
    }

    @Override
    public final GlideRequest z(int resourceId) {
        return (GlideRequest<TranscodeType>) super.z(resourceId);
    }

    @Override
    public final BaseRequestOptions k(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.k(drawable);
    }

    @Override
    public final GlideRequest j(int resourceId) {
        return (GlideRequest<TranscodeType>) super.j(resourceId);
    }

    @Override
    public final BaseRequestOptions J(Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.J(theme);
    }

    @Override
    public final BaseRequestOptions q(boolean skip) {
        return (GlideRequest<TranscodeType>) super.q(skip);
    }

    @Override
    public final BaseRequestOptions y(int width, int height) {
        return (GlideRequest<TranscodeType>) super.y(width, height);
    }

    @Override
    public final BaseRequestOptions x(int size) {
        return (GlideRequest<TranscodeType>) super.y(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final BaseRequestOptions G(Key key) {
        return (GlideRequest<TranscodeType>) super.G(key);
    }

    @Override
    public final BaseRequestOptions F(Option option, Object y) {
        return (GlideRequest<TranscodeType>) super.F(option, y);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object clone() {
        // Copies through U_2. d_4 does the same, so both clone paths yield a GlideRequest.
        return (GlideRequest<TranscodeType>) super.U_2();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final BaseRequestOptions P() {
        return (GlideRequest<TranscodeType>) super.P();
    }

    @Override
    public final BaseRequestOptions r() {
        return (GlideRequest<TranscodeType>) super.r();
    }

    @Override
    public final BaseRequestOptions l() {
        return (GlideRequest<TranscodeType>) super.l();
    }

    /**
     * SingleConfig calls this for cropType 2. It calls super.l and returns nothing, so it cannot
     * be chained.
     */
    public final void fitCenter() {
        GlideRequest request = (GlideRequest) super.l();
    }

    @Override
    public final BaseRequestOptions v() {
        return (GlideRequest<TranscodeType>) super.v();
    }

    @Override
    public final BaseRequestOptions s() {
        return (GlideRequest<TranscodeType>) super.s();
    }

    @Override
    public final BaseRequestOptions h() {
        return (GlideRequest<TranscodeType>)
                super.h();
    }

    @Override
    public final RequestBuilder l0(DrawableTransitionOptions options) {
        return (GlideRequest<TranscodeType>)
                super.l0(options);
    }

    @Override
    public final BaseRequestOptions i(DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>)
                F(DownsampleStrategy.f, strategy);
    }

    @Override
    public final BaseRequestOptions B(Priority priority) {
        return (GlideRequest) super.B(priority);
    }

    @Override
    public final BaseRequestOptions I(boolean flag) {
        return (GlideRequest) super.I(true);
    }

    @Override
    public final RequestBuilder Q(RequestListener listener) {
        return (GlideRequest) super.Q(listener);
    }

    @Override
    public final RequestBuilder U_2() {
        return (GlideRequest) super.U_2();
    }

    @Override
    public final RequestBuilder W() {
        // Builds a new GlideRequest from this one, then applies RequestBuilder.K through
        // superApply. The result is the new instance, and this builder is left as it was.
        return (GlideRequest) new GlideRequest<>(this).superApply(RequestBuilder.K);
    }

    @Override
    public final RequestBuilder Z(RequestListener listener) {
        return (GlideRequest) super.Z(listener);
    }

    @Override
    public final BaseRequestOptions a(BaseRequestOptions options) {
        // Forwards to super.R_3, not super.a, so options applied here follow the same path as R_3.
        return (GlideRequest) super.R_3(options);
    }

    @Override
    public final RequestBuilder a0(Bitmap bitmap) {
        return (GlideRequest) super.a0(bitmap);
    }

    @Override
    public final RequestBuilder b0(Drawable drawable) {
        return (GlideRequest) super.b0(drawable);
    }

    @Override
    public final RequestBuilder c0(Uri uri) {
        return (GlideRequest) super.c0(uri);
    }

    @Override
    public final BaseRequestOptions d_4() {
        return (GlideRequest) super.U_2();
    }

    @Override
    public final RequestBuilder d0(File file) {
        // File, Object and String models all go through h0 rather than the matching super method.
        return (GlideRequest) h0(file);
    }

    @Override
    public final RequestBuilder e0(Integer resourceId) {
        return (GlideRequest) super.e0(resourceId);
    }

    @Override
    public final RequestBuilder f0(Object model) {
        return (GlideRequest) h0(model);
    }

    @Override
    public final BaseRequestOptions g(DiskCacheStrategy strategy) {
        return (GlideRequest) super.g(strategy);
    }

    @Override
    public final RequestBuilder g0(String model) {
        return (GlideRequest) h0(model);
    }

    /**
     * Void wrapper used by SingleConfig. Only the base call's effect on the builder matters,
     * because its result is dropped.
     */
    public final void overrideSize(int width, int height) {
        GlideRequest request = (GlideRequest) super.y(width, height);
    }

    @Override
    public final BaseRequestOptions p() {
        // Sets field r and returns this directly, without going through super.p.
        r = true;
        return this;
    }

    /**
     * Void wrapper used by SingleConfig to set Priority.IMMEDIATE on every load.
     */
    public final void priority(Priority priority) {
        GlideRequest request = (GlideRequest) super.B(priority);
    }

    /**
     * Copy constructor that W relies on to start from this builder's state.
     */
    public GlideRequest(RequestBuilder builder) {
        super(builder);
    }

    // 直接调用父类的 R_3，绕过本类的重写
    private RequestBuilder superApply(BaseRequestOptions options) {
        return super.R_3(options);
    }
}
