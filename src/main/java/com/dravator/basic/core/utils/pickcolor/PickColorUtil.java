/*
 * Loads an image by URL with Glide, crops a thin strip at its top-left and top-right corners, and
 * reports one dominant color for each. Glide's callback hands over the bitmap, the cropping and
 * color grouping run on an RxJava IO thread, and the listener is called on the main thread. Each
 * computed pair is also stored per URL through RecentIntDataStorage before it is delivered.
 */
package com.dravator.basic.core.utils.pickcolor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Executors;
import com.dravator.basic.core.R;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PickColorUtil {

    /**
     * A null context ends the call silently. An empty URL skips loading and reports white for both
     * sides at once, on the caller's thread.
     */
    public static void pickColorFromUrl(Context context, String url, OnPickListener listener) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            listener.onColorsPicked(context.getColor(R.color.white), context.getColor(R.color.white), url);
            return;
        }
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                .asBitmap()
                .load(url);
        // A CustomTarget only receives the decoded bitmap here. Failed loads fall to its default
        // no-op handling, so the listener hears nothing in that case.
        requestBuilder.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        Observable.just(bitmap)
                                .subscribeOn(Schedulers.io())
                                // 使用Bitmap提取颜色
                                .flatMap(new Function<Bitmap, ObservableSource<List<Integer>>>() {
                                    @Override
                                    public ObservableSource<List<Integer>> apply(Bitmap bitmap) {
                                        final int width = bitmap.getWidth();
                                        final int height = bitmap.getHeight();
                                        // The corner strip is a quarter as tall as it is wide, limited
                                        // to the image size, taken from the top-left and top-right edges.
                                        int cornerHeight = Math.min(SizeUtils.dp2px(16) / 4, height);
                                        // For example, if 16dp is 48px, the strips are 48 by 12
                                        // pixels. On a 30-pixel-wide image the width shrinks to
                                        // 30, so both strips cover the whole width.
                                        int cornerWidth = Math.min(SizeUtils.dp2px(16), width);
                                        Bitmap leftTopBitmap = Bitmap.createBitmap(bitmap, 0, 0, cornerWidth, cornerHeight);
                                        // Starting at width - cornerWidth keeps the right strip
                                        // inside the bitmap, since cornerWidth never exceeds
                                        // width.
                                        Bitmap rightTopBitmap = Bitmap.createBitmap(bitmap, width - cornerWidth, 0, cornerWidth, cornerHeight);

                                        ArrayList<Integer> colors = new ArrayList<>();
                                        int leftColor = getDominantColor(leftTopBitmap);
                                        int rightColor = getDominantColor(rightTopBitmap);
                                        colors.add(leftColor);
                                        colors.add(rightColor);
                                        // The pair is recorded under keys derived from this URL
                                        // before it is emitted to the subscriber.
                                        saveColorPair(leftColor, rightColor, url);
                                        return Observable.just(colors);
                                    }
                                })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<List<Integer>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(List<Integer> colors) {
                                        // Only a two-element list is forwarded, with index 0 as
                                        // the left color and index 1 as the right, matching the
                                        // order in which they were added.
                                        if (colors != null && colors.size() == 2) {
                                            int left = colors.get(0);
                                            int right = colors.get(1);
                                            if (listener != null) {
                                                listener.onColorsPicked(left, right, url);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Errors in cropping or color extraction are only printed,
                                        // and the listener is not called.
                                        e.printStackTrace();
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }

                    @Override
                    public void onLoadCleared(Drawable drawable) {
                    }
                });
    }

    /**
     * Two keys per URL, differing only in their keyLeft_ or keyRight_ prefix, keep the left and
     * right colors apart in the same storage.
     */
    public static void saveColorPair(int colorLeft, int colorRight, String url) {
        String keyL = "keyLeft_" + url;
        String keyR = "keyRight_" + url;
        RecentIntDataStorage.Companion.getInstance(Utils.getApp()).putRecent(colorLeft, keyL);
        RecentIntDataStorage.Companion.getInstance(Utils.getApp()).putRecent(colorRight, keyR);
    }

    /**
     * 提取bitmap中的主要颜色
     **/
    public static int getDominantColor(Bitmap bitmap) {
        // A missing bitmap yields white without running the grouping.
        if (bitmap == null) {
            return Color.WHITE;
        }
        // 获取图像的宽度和高度
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // 创建一个像素数组来保存颜色信息
        ArrayList<Integer> pixels = new ArrayList<>();

        // 创建一个ARGB_8888格式的副本用于读取像素
        Bitmap mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);

        // 将像素数据填充到数组中
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Every pixel is collected row by row, so the list holds width times height
                // entries; a 48 by 12 strip gives 576.
                int pixel = mutableBitmap.getPixel(x, y);
                pixels.add(pixel);
            }
        }

        // 回收副本
        mutableBitmap.recycle();
        // 颜色聚类的数量
        int k = 10;
        ArrayList<DominantColorExtractor.Cluster> clusters = new ArrayList<>();
        // 初始化聚类
        for (int i = 0; i < k; i++) {
            // The ten centers are random colors and are never moved afterward, so pixels are
            // grouped in a single pass rather than refined, and results can differ between calls
            // on the same image.
            int center = Color.rgb((int) (Math.random() * 256), (int) (Math.random() * 256), (int) (Math.random() * 256));
            clusters.add(new DominantColorExtractor.Cluster(center));
        }

        // 遍历所有像素，将它们分配到最近的聚类中心
        for (int pixel : pixels) {
            DominantColorExtractor.Cluster closestCluster = null;
            double minDistance = Double.MAX_VALUE;
            for (DominantColorExtractor.Cluster cluster : clusters) {
                int center = cluster.center;
                // Distance is straight-line distance in RGB space and ignores alpha. For pixel
                // (255,0,0) and center (250,10,0) it is sqrt(25 + 100), about 11.2.
                double distance = Math.sqrt(Math.pow(Color.red(pixel) - Color.red(center), 2) +
                        Math.pow(Color.green(pixel) - Color.green(center), 2) +
                        Math.pow(Color.blue(pixel) - Color.blue(center), 2));
                // A tie keeps the earlier cluster, because only a strictly smaller distance
                // replaces the current choice.
                if (distance < minDistance) {
                    minDistance = distance;
                    closestCluster = cluster;
                }
            }
            if (closestCluster != null) {
                closestCluster.members.add(pixel);
            }
        }

        // 找到最大的聚类并返回其颜色
        int maxClusterSize = 0;
        // -1 is the result when no cluster got any pixel; as an ARGB int it is opaque white.
        int dominantColor = -1;
        for (DominantColorExtractor.Cluster cluster : clusters) {
            // Strict greater-than means that among equally large clusters the first in list order
            // wins.
            if (cluster.members.size() > maxClusterSize) {
                maxClusterSize = cluster.members.size();
                if (cluster.members.isEmpty()) {
                    dominantColor = -1;
                    continue;
                }
                // 计算平均颜色
                int sumRed = 0;
                int sumGreen = 0;
                int sumBlue = 0;
                for (int color : cluster.members) {
                    sumRed += Color.red(color);
                    sumGreen += Color.green(color);
                    sumBlue += Color.blue(color);
                }
                // The color is the mean of the members, not the random center. Integer division
                // truncates, so members (10,20,30) and (20,40,61) give (15,30,45).
                int avgRed = sumRed / cluster.members.size();
                int avgGreen = sumGreen / cluster.members.size();
                int avgBlue = sumBlue / cluster.members.size();
                dominantColor = Color.rgb(avgRed, avgGreen, avgBlue);
            }
        }
        return dominantColor;
    }

    /**
     * 接口，用于在颜色提取完成后回调
     */
    public interface OnPickListener {
        /**
         * The empty default body lets callers implement the interface without overriding it, in
         * which case the results are discarded.
         */
        default void onColorsPicked(int leftColor, int rightColor, String url) {
        }
    }


}
