package com.dravator.xinhuasdk.imageloader.loader;

/**
 * The image loader backed by Glide (the one {@link ImageLoader} uses).
 */
public class GlideLoader {
}
