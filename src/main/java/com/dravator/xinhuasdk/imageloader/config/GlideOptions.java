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
     * Every override here narrows the base result with a cast to GlideOptions. The cast throws
     * ClassCastException if the base ever returns another type.
     */
    @Override
    @SuppressWarnings("CheckResult")
    public final BaseRequestOptions a(BaseRequestOptions other) {
        return (GlideOptions) super.a(other);
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final BaseRequestOptions b() {
        return (GlideOptions) super.b();
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final BaseRequestOptions r() {
        return (GlideOptions) super.r();
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final BaseRequestOptions q(boolean skipMemoryCache) {
        return (GlideOptions) super.q(skipMemoryCache);
    }

    /**
     * Accepts any RequestOptions and returns a GlideOptions. GlideRequests.s uses it to convert
     * foreign options before storing them.
     */
    @SuppressWarnings("CheckResult")
    public final GlideOptions apply(RequestOptions other) {
        return (GlideOptions) super.a(other);
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final BaseRequestOptions c() {
        return (GlideOptions) super.c();
    }

    /**
     * Clones through d_4 instead of Object.clone, so the copy passes through the same cast.
     */
    @Override
    @SuppressWarnings("CheckResult")
    public final Object clone() {
        return (GlideOptions) super.d_4();
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final BaseRequestOptions d_4() {
        return (GlideOptions) super.d_4();
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final BaseRequestOptions e(Class resourceClass) {
        return (GlideOptions) super.e(resourceClass);
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final BaseRequestOptions f() {
        return (GlideOptions) super.f();
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final BaseRequestOptions g(DiskCacheStrategy strategy) {
        return (GlideOptions) super.g(strategy);
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final BaseRequestOptions P() {
        return (GlideOptions) super.P();
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final BaseRequestOptions H(float sizeMultiplier) {
        return (GlideOptions) super.H(sizeMultiplier);
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final BaseRequestOptions A(Drawable drawable) {
        return (GlideOptions) super.A(drawable);
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final BaseRequestOptions i(DownsampleStrategy strategy) {
        // Does not call super.i. It stores the strategy under the option DownsampleStrategy.f
        // through this class's own F.
        return (GlideOptions) F(DownsampleStrategy.f, strategy);
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final BaseRequestOptions B(Priority priority) {
        return (GlideOptions) super.B(priority);
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final BaseRequestOptions J(Resources.Theme theme) {
        return (GlideOptions) super.J(theme);
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final BaseRequestOptions G(Key signature) {
        return (GlideOptions) super.G(signature);
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final BaseRequestOptions m(long value) {
        return (GlideOptions) super.m(1L);
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final BaseRequestOptions F(Option option, Object value) {
        return (GlideOptions) super.F(option, value);
    }

    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public final BaseRequestOptions K(Transformation transformation) {
        // Goes through L with true rather than super.K.
        return (GlideOptions) L(transformation, true);
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final BaseRequestOptions I(boolean disable) {
        return (GlideOptions) super.I(true);
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final BaseRequestOptions s() {
        return (GlideOptions) super.s();
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final BaseRequestOptions l() {
        return (GlideOptions) super.l();
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final BaseRequestOptions v() {
        return (GlideOptions) super.v();
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final BaseRequestOptions u() {
        return (GlideOptions) super.u();
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final BaseRequestOptions x(int size) {
        return (GlideOptions) super.y(80, 80);
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final BaseRequestOptions y(int width, int height) {
        return (GlideOptions) super.y(width, height);
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final BaseRequestOptions z(int k) {
        return (GlideOptions) super.z(k);
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final BaseRequestOptions p() {
        // Sets field r and returns this itself, without calling super.p.
        r = true;
        return this;
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final BaseRequestOptions j(int k) {
        return (GlideOptions) super.j(k);
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final BaseRequestOptions k(Drawable k) {
        return (GlideOptions) super.k(k);
    }

    @Override
    public final BaseRequestOptions h() {
        throw null;
    }
}
