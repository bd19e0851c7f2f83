/*
 * Lets the user choose a video cover, either by scrubbing an eight-cell thumbnail timeline over a
 * live TextureView preview or by picking a gallery image, and returns it as a full-size JPEG file
 * path plus a small base64 data URI. onCreate reads the path extras, openVideoPath resolves the
 * URI and its cached data source, and startVideoPreview starts a thumbnail cache lookup and the
 * preview controller in parallel. Every asynchronous callback is posted to the main thread and
 * dropped unless its captured videoTaskVersion or galleryTaskVersion still matches and the
 * activity is alive. The backgroundThumbnails array is shared with the track view, and ioExecutor
 * runs gallery decodes and saves one at a time. When preview fails, a fallback path gets one retry
 * before an error toast.
 */
package com.dravator.basic.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.core.R;
import com.dravator.basic.core.videocover.LocalVideoFrameExtractor;
import com.dravator.basic.core.videocover.LocalVideoPreviewController;
import com.dravator.basic.core.videocover.LocalVideoThumbnailDecoder;
import com.dravator.basic.core.videocover.VideoCoverTrackView;
import com.dravator.basic.core.videocover.VideoNetworkCache;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.xinhuasdk.widget.dialog.CommonDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Registered under this route path; on success the caller receives RESULT_COVER_PATH and
 * RESULT_COVER_BASE64 in the result Intent with RESULT_OK.
 */
@Route(path = "/core/activity/VideoCoverSelectActivity")
public class VideoCoverSelectActivity extends Activity {

    /**
     * Required input: a URI with a content, file, http or https scheme, or a bare filesystem path;
     * a missing or blank value finishes the activity at once.
     */
    public static final String EXTRA_VIDEO_PATH = "extra_video_path";
    /**
     * Optional second path, tried once if preview of the first fails; tryFallbackVideoPath clears
     * it on first use.
     */
    public static final String EXTRA_FALLBACK_VIDEO_PATH = "extra_fallback_video_path";
    /**
     * Absolute path of the JPEG written at quality 100 into the external cache directory, or the
     * internal one when external is unavailable.
     */
    public static final String RESULT_COVER_PATH = "result_cover_path";
    /**
     * Holds "data:image/jpeg;base64," followed by an unwrapped base64 JPEG at quality 80, scaled
     * to at most BASE64_COVER_MAX_DIMENSION.
     */
    public static final String RESULT_COVER_BASE64 = "result_cover_base64";

    private static final String TAG = "VideoCoverSelect";
    private static final int REQUEST_CODE_PICK_IMAGE = 1001;
    /**
     * Upper bound passed to scaleBitmap for the base64 copy of the cover.
     */
    private static final int BASE64_COVER_MAX_DIMENSION = 720;
    /**
     * Used only for gallery covers before saving; video covers come straight from
     * extractCoverFrame.
     */
    private static final int SAVED_COVER_MAX_DIMENSION = 1920;
    /**
     * Gallery images are subsampled by powers of two until the longest side fits; a 6000 px side
     * gives sample size 4, since 6000 and 3000 exceed 2160 and 1500 does not.
     */
    private static final int GALLERY_IMAGE_MAX_DIMENSION = 2160;

    private View rlTopBar;
    private TextureView textureVideoPreview;
    private ImageView ivPreview;
    private FrameLayout flTrackContainer;
    private View llLoadingOverlay;

    /**
     * Eight timeline cells passed by reference to the track view at construction; each change here
     * is followed by trackView.invalidate(). A slot may hold null, a decoded strip or the shared
     * placeholder.
     */
    private final Bitmap[] backgroundThumbnails = new Bitmap[8];
    /**
     * Incremented when a preview starts, when a gallery cover is chosen and in onDestroy; video
     * callbacks capture the value and ignore their result once it has moved on.
     */
    private final AtomicInteger videoTaskVersion = new AtomicInteger();
    /**
     * Same scheme for gallery decodes: a newer pick or onDestroy makes an older decode recycle its
     * bitmap instead of showing it.
     */
    final AtomicInteger galleryTaskVersion = new AtomicInteger();

    Handler mainHandler;

    private Uri videoUri;
    private Uri videoDataSourceUri;

    long videoDurationMs;
    /**
     * Frame time used for saving, kept within 0 to videoDurationMs - 1 by the track listener.
     */
    long selectedPositionMs;

    /**
     * Set by the first startThumbnailDecode that passes its checks, so onDurationKnown and the
     * cache completion cannot both start a decoder.
     */
    private boolean thumbnailDecodeStarted;
    boolean videoPrepared;
    boolean videoFirstFrameRendered;
    long videoOpenStartMs;
    /**
     * The full decode waits for the cache lookup to finish; when thumbnailCacheHit is true every
     * strip came from cache and no decode runs.
     */
    boolean thumbnailCacheLookupFinished;
    boolean thumbnailCacheHit;
    /**
     * Cleared first in onDestroy; each posted result checks it before touching views or state.
     */
    volatile boolean activityAlive = true;
    /**
     * Ignores repeat save taps; reset only on failure, because success finishes the activity.
     */
    private boolean saveInProgress;
    boolean videoErrorShown;
    /**
     * Once true, video callbacks are rejected by isCurrentVideoTask and saving uses
     * galleryCoverBitmap.
     */
    private boolean galleryCoverSelected;
    /**
     * While true, the first rendered video frame does not hide the loading overlay.
     */
    boolean galleryCoverLoading;
    /**
     * First preview frame copied by reference into every empty slot; one instance can sit in
     * several slots, so it is recycled only when no slot still holds it.
     */
    private Bitmap thumbnailPlaceholder;

    private CommonDialog abandonCoverDialog;
    /**
     * Owned by this activity; replaced and recycled on a new gallery pick and recycled in
     * onDestroy.
     */
    private Bitmap galleryCoverBitmap;
    /**
     * Single thread, so gallery decodes and saves run one at a time in submission order.
     */
    private ExecutorService ioExecutor;
    private String fallbackVideoPath;

    /**
     * Full strip decoder; kept so a newer decode or releaseVideoResources can cancel it.
     */
    LocalVideoThumbnailDecoder thumbnailDecoder;
    /**
     * Cache-only loader; set to null when its lookup completes, so release no longer cancels a
     * finished loader.
     */
    LocalVideoThumbnailDecoder thumbnailCacheLoader;
    private LocalVideoPreviewController previewController;

    private VideoCoverTrackView trackView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupImmersiveStatusBar();
        setContentView(R.layout.activity_video_cover_select);

        mainHandler = new Handler(Looper.getMainLooper());
        ioExecutor = Executors.newSingleThreadExecutor();

        initViews();
        setupTrackView();

        // normalizePath turns blank input into null, so the check below catches both missing and
        // whitespace-only paths.
        String videoPath = normalizePath(getIntent().getStringExtra(EXTRA_VIDEO_PATH));
        fallbackVideoPath = normalizePath(getIntent().getStringExtra(EXTRA_FALLBACK_VIDEO_PATH));
        if (videoPath == null || videoPath.trim().isEmpty()) {
            HToast.showToast("路径为空");
            finish();
            return;
        }
        openVideoPath(videoPath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            loadGalleryCover(data.getData());
        }
    }

    @Override
    public void onBackPressed() {
        handleCancel();
    }

    private void initViews() {
        rlTopBar = findViewById(R.id.rl_top_bar);
        textureVideoPreview = findViewById(R.id.texture_video_preview);
        ivPreview = findViewById(R.id.iv_preview);
        flTrackContainer = findViewById(R.id.fl_track_container);
        llLoadingOverlay = findViewById(R.id.ll_loading_overlay);

        // The layout draws under a transparent status bar, so the top bar is padded by the system
        // status bar height when that dimension resolves.
        int statusBarHeight = 0;
        int statusBarResId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarResId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(statusBarResId);
        }
        if (statusBarHeight > 0) {
            rlTopBar.setPadding(
                    rlTopBar.getPaddingLeft(),
                    statusBarHeight,
                    rlTopBar.getPaddingRight(),
                    rlTopBar.getPaddingBottom()
            );
        } else {
            // Without that dimension, the top inset from the window insets supplies the padding
            // instead.
            rlTopBar.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
                    view.setPadding(
                            view.getPaddingLeft(),
                            insets.getSystemWindowInsetTop(),
                            view.getPaddingRight(),
                            view.getPaddingBottom()
                    );
                    return insets;
                }
            });
            // Asks the framework to dispatch insets so the listener runs.
            rlTopBar.requestApplyInsets();
        }

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleCancel();
            }
        });

        TextView tvSelectAlbum = findViewById(R.id.tv_select_album);
        // A configured value wins; otherwise the site default decides
        boolean albumSelectionEnabled = AppConfigChecks.has("isVideoCoverAlbumSelectionEnabled")
                ? AppConfigBooleans.getBoolean("isVideoCoverAlbumSelectionEnabled")
                : SiteUtil.isFeatureDefaultEnabled();
        // The album button is hidden when disabled; its click listener is still attached.
        tvSelectAlbum.setVisibility(
                albumSelectionEnabled ? View.VISIBLE : View.GONE
        );
        tvSelectAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImagePicker();
            }
        });

        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndReturn();
            }
        });
    }

    /**
     * Returns width and height for one of the eight cells. Before layout the width is estimated as
     * screen width minus 32 dp, so 1080 px at density 3 gives (1080 - 96) / 8 = 123 px; an
     * unmeasured height falls back to 80 dp, 240 px at density 3.
     */
    private int[] getThumbnailCellSize() {
        int trackWidth = flTrackContainer.getWidth();
        if (trackWidth <= 0) {
            float density = getResources().getDisplayMetrics().density;
            trackWidth = getResources().getDisplayMetrics().widthPixels - Math.round(density * 32);
        }
        int cellWidth = Math.max(1, trackWidth / 8);
        int cellHeight = Math.max(1, flTrackContainer.getHeight());
        // A measured height of 1 px also counts as unmeasured here.
        if (cellHeight <= 1) {
            cellHeight = Math.max(1, Math.round(getResources().getDisplayMetrics().density * 80));
        }
        return new int[]{cellWidth, cellHeight};
    }

    private void handleCancel() {
        // A configured value wins; otherwise the site default decides
        boolean cancelConfirmEnabled = AppConfigChecks.has("isVideoCoverCancelConfirmEnabled")
                ? AppConfigBooleans.getBoolean("isVideoCoverCancelConfirmEnabled")
                : SiteUtil.isFeatureDefaultEnabled();
        if (!cancelConfirmEnabled) {
            finish();
            return;
        }
        showAbandonCoverDialog();
    }

    /**
     * A fallback path, if still unused, replaces the current video and hides the error; otherwise
     * video resources are released and the toast is shown once per activity.
     */
    final void handleVideoError(Exception e) {
        Logger.logDefault(TAG, "视频预览失败: " + videoUri, e);
        if (tryFallbackVideoPath()) {
            return;
        }
        releaseVideoResources();
        hideLoading();
        if (!videoErrorShown) {
            videoErrorShown = true;
            HToast.showToast("视频解析异常，请检查视频格式");
        }
    }

    final void hideLoading() {
        if (llLoadingOverlay != null) {
            llLoadingOverlay.setVisibility(View.GONE);
        }
    }

    /**
     * Called after the first frame renders: captures a cell-sized frame from the preview texture
     * and puts it in every empty slot, so the timeline shows an image before strips arrive.
     * Nothing happens without a controller, when a placeholder already exists, or when the capture
     * fails.
     */
    final void installFirstFramePlaceholder() {
        if (previewController == null || thumbnailPlaceholder != null) {
            return;
        }
        // Unlike getThumbnailCellSize there is no pre-layout estimate; an unmeasured container
        // gives a 1 x 1 capture.
        int placeholderWidth = Math.max(1, flTrackContainer.getWidth() / 8);
        int placeholderHeight = Math.max(1, flTrackContainer.getHeight());
        TextureView previewTexture = previewController.textureView;
        boolean available = previewTexture.isAvailable();
        Bitmap firstFrame = null;
        if (available && placeholderWidth > 0 && placeholderHeight > 0) {
            try {
                firstFrame = previewTexture.getBitmap(placeholderWidth, placeholderHeight);
            } catch (Exception e) {
                Logger.logDefault("LocalVideoPreview", "预览帧截图失败", e);
            }
        }
        if (firstFrame == null) {
            return;
        }
        thumbnailPlaceholder = firstFrame;
        // Slots already filled from cache keep their strips.
        for (int i = 0; i < backgroundThumbnails.length; i++) {
            if (backgroundThumbnails[i] == null) {
                backgroundThumbnails[i] = firstFrame;
            }
        }
        trackView.invalidate();
    }

    /**
     * True only while the activity is alive, no gallery cover has replaced the video, and
     * taskVersion is the latest preview started.
     */
    final boolean isCurrentVideoTask(int taskVersion) {
        return activityAlive
                && !galleryCoverSelected
                && taskVersion == videoTaskVersion.get();
    }

    private void loadGalleryCover(final Uri uri) {
        // Each pick gets a new version, so when two picks overlap only the later decode is shown.
        final int taskVersion = galleryTaskVersion.incrementAndGet();
        // Keeps the overlay up even if the video's first frame renders during the decode.
        galleryCoverLoading = true;
        showLoading();
        ioExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final Bitmap bitmap = decodeGalleryImage(uri);
                    if (bitmap == null) {
                        throw new IOException("相册图片解码结果为空");
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (activityAlive && taskVersion == galleryTaskVersion.get()) {
                                selectGalleryCover(bitmap);
                            } else {
                                // A stale bitmap has no other owner, so it is recycled here.
                                recycleBitmap(bitmap);
                            }
                        }
                    });
                } catch (final Exception e) {
                    Logger.logDefault(TAG, "相册封面读取失败: " + uri, e);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!activityAlive || taskVersion != galleryTaskVersion.get()) {
                                return;
                            }
                            galleryCoverLoading = false;
                            // The overlay is hidden only if the video side has already settled
                            // with a first frame or an error toast; otherwise video loading still
                            // needs it.
                            if (videoFirstFrameRendered || videoErrorShown) {
                                hideLoading();
                            }
                            HToast.showToast("图片读取失败，请重新选择");
                        }
                    });
                }
            }
        });
    }

    /**
     * Two-pass decode: first reads only bounds to choose a power-of-two inSampleSize, then decodes
     * pixels as ARGB_8888, then applies EXIF rotation. Each pass, including the EXIF read, opens a
     * new stream from the content resolver.
     */
    private Bitmap decodeGalleryImage(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream input = getContentResolver().openInputStream(uri)) {
            if (input == null) {
                throw new IOException("无法打开相册图片");
            }
            BitmapFactory.decodeStream(input, null, options);
        }
        // Non-positive bounds mean the stream was not a decodable image.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("无法获取相册图片尺寸");
        }

        int sampleSize = 1;
        int maxSide = Math.max(options.outWidth, options.outHeight);
        // A 2160 px or smaller side keeps sample size 1; 4000 px needs 2, giving 2000 px.
        while (maxSide / sampleSize > GALLERY_IMAGE_MAX_DIMENSION) {
            sampleSize *= 2;
        }

        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap;
        try (InputStream input = getContentResolver().openInputStream(uri)) {
            if (input == null) {
                throw new IOException("无法重新打开相册图片");
            }
            bitmap = BitmapFactory.decodeStream(input, null, options);
        }
        if (bitmap == null) {
            throw new IOException("相册图片格式不受支持");
        }

        int rotation = readImageRotation(uri);
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            Bitmap rotated = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.getWidth(),
                    bitmap.getHeight(),
                    matrix,
                    true
            );
            // createBitmap can return its source; the original is recycled only when a new bitmap
            // was made.
            if (rotated != bitmap) {
                recycleBitmap(bitmap);
            }
            bitmap = rotated;
        }
        return bitmap;
    }

    /**
     * Maps the EXIF orientation tag to 90, 180 or 270 degrees; normal, mirrored or missing tags, a
     * null stream or a read error all yield 0.
     */
    private int readImageRotation(Uri uri) {
        try (InputStream input = getContentResolver().openInputStream(uri)) {
            if (input == null) {
                return 0;
            }
            int orientation = new ExifInterface(input).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
            );
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                return 90;
            }
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                return 180;
            }
            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                return 270;
            }
        } catch (Exception e) {
            Logger.logWarn(TAG, "读取相册图片方向失败", e);
        }
        return 0;
    }

    /**
     * Returns the trimmed path, or null for null, empty or whitespace-only input.
     */
    private String normalizePath(String rawPath) {
        if (rawPath == null) {
            return null;
        }
        String trimmed = rawPath.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /**
     * Opens any app that can supply an openable image; the result arrives in onActivityResult
     * under REQUEST_CODE_PICK_IMAGE.
     */
    private void openImagePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
        } catch (Exception e) {
            Logger.logDefault(TAG, "打开相册失败", e);
            HToast.showToast("无法打开相册");
        }
    }

    /**
     * videoUri keeps the parsed source, while videoDataSourceUri from VideoNetworkCache is what
     * the preview, the decoders and frame extraction read.
     */
    private void openVideoPath(String videoPath) {
        parseVideoUri(videoPath);
        videoDataSourceUri = VideoNetworkCache.getCacheUri(this, videoUri);
        startVideoPreview();
    }

    /**
     * Keeps URIs with a content, file, http or https scheme; anything else, including a bare path
     * like /sdcard/a.mp4, becomes a file URI built from the path.
     */
    private void parseVideoUri(String videoPath) {
        Uri uri = Uri.parse(videoPath);
        String scheme = uri.getScheme();
        if ("content".equalsIgnoreCase(scheme)
                || "file".equalsIgnoreCase(scheme)
                || "http".equalsIgnoreCase(scheme)
                || "https".equalsIgnoreCase(scheme)) {
            videoUri = uri;
        } else {
            videoUri = Uri.fromFile(new File(videoPath));
        }
    }

    /**
     * Runs on ioExecutor and takes ownership of rawCover: it writes the full-size JPEG, encodes
     * the scaled copy as a data URI, posts success or failure, and in every case recycles both
     * bitmaps in the finally block.
     */
    private void persistAndReturn(Bitmap rawCover) {
        Bitmap smallCover = LocalVideoFrameExtractor.scaleBitmap(
                BASE64_COVER_MAX_DIMENSION,
                rawCover
        );

        File resultFile;
        try {
            File cacheDir = getExternalCacheDir();
            if (cacheDir == null) {
                cacheDir = getCacheDir();
            }
            // Uses the current time in milliseconds to give each save its own file name.
            resultFile = new File(cacheDir, "cover_" + System.currentTimeMillis() + ".jpg");

            try (FileOutputStream fos = new FileOutputStream(resultFile)) {
                rawCover.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            }

            String coverBase64;
            try (ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
                smallCover.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                coverBase64 = "data:image/jpeg;base64,"
                        + Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
            }
            postSaveSuccess(resultFile.getAbsolutePath(), coverBase64);
        } catch (Exception e) {
            Logger.logDefault(TAG, "封面保存失败", e);
            postSaveFailure("保存失败，存储异常");
        } finally {
            // When scaleBitmap handed back the same object, it is recycled once below, not twice.
            if (smallCover != rawCover) {
                recycleBitmap(smallCover);
            }
            recycleBitmap(rawCover);
        }
    }

    private void postSaveFailure(final String message) {
        // Clears saveInProgress so the user can tap save again after a failure.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!activityAlive) {
                    return;
                }
                saveInProgress = false;
                hideLoading();
                HToast.showToast(message);
            }
        });
    }

    private void postSaveSuccess(final String resultFile, final String coverBase64) {
        // Setting the result and finishing happen on the main thread; if the activity was already
        // destroyed, the written file is left unreported.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!activityAlive) {
                    return;
                }
                hideLoading();
                Intent data = new Intent();
                data.putExtra(RESULT_COVER_BASE64, coverBase64);
                data.putExtra(RESULT_COVER_PATH, resultFile);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    final void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Cancels both thumbnail decoders by flag and executor shutdown, resets the preview
     * controller's seek and frame state, then releases its MediaPlayer and Surface. Repeated calls
     * do nothing beyond clearing videoPrepared once these references are null.
     */
    private void releaseVideoResources() {
        videoPrepared = false;

        if (thumbnailDecoder != null) {
            thumbnailDecoder.cancelled = true;
            thumbnailDecoder.executor.shutdownNow();
            thumbnailDecoder = null;
        }

        if (thumbnailCacheLoader != null) {
            thumbnailCacheLoader.cancelled = true;
            thumbnailCacheLoader.executor.shutdownNow();
            thumbnailCacheLoader = null;
        }

        if (previewController != null) {
            previewController.released = true;
            previewController.prepared = false;
            previewController.pendingSeekMicros = -1L;
            previewController.seeking = false;
            previewController.seekComplete = false;
            previewController.firstFrameShown = false;
            previewController.seekStartTimestamp = 0L;
            previewController.lastTimestamp = 0L;
            // Removes any pending settle check so it cannot run against the released controller.
            previewController.mainHandler.removeCallbacks(previewController.settleCheck);
            // Detaches the listener so later surface texture events no longer reach the released
            // controller.
            previewController.textureView.setSurfaceTextureListener(null);
            MediaPlayer mediaPlayer = previewController.mediaPlayer;
            if (mediaPlayer != null) {
                try {
                    // The player is detached from the surface before release; any exception there
                    // is swallowed so the surface below is still released.
                    mediaPlayer.setSurface(null);
                    previewController.mediaPlayer.release();
                } catch (Exception e) {
                    // ignored
                }
                previewController.mediaPlayer = null;
            }
            Surface surface = previewController.surface;
            if (surface != null) {
                surface.release();
                previewController.surface = null;
            }
            previewController = null;
        }
    }

    /**
     * Gallery mode saves a scaled copy of the chosen image; video mode extracts the frame at
     * selectedPositionMs on ioExecutor. Both paths end in persistAndReturn and need no save
     * already running.
     */
    private void saveAndReturn() {
        if (saveInProgress) {
            return;
        }
        if (galleryCoverSelected) {
            if (galleryCoverBitmap == null || galleryCoverBitmap.isRecycled()) {
                HToast.showToast("未获取到封面");
                return;
            }
            Bitmap output = LocalVideoFrameExtractor.scaleBitmap(
                    SAVED_COVER_MAX_DIMENSION,
                    galleryCoverBitmap
            );
            // persistAndReturn recycles its input, so the displayed galleryCoverBitmap is copied
            // rather than handed over.
            if (output == galleryCoverBitmap) {
                output = galleryCoverBitmap.copy(Bitmap.Config.ARGB_8888, false);
            }
            if (output == null) {
                HToast.showToast("未获取到封面");
                return;
            }
            saveBitmapAsync(output);
            return;
        }
        // Before the duration is known, or after a fatal preview error, there is no frame to
        // extract.
        if (!videoPrepared || videoDataSourceUri == null) {
            HToast.showToast("未获取到封面");
            return;
        }
        saveInProgress = true;
        showLoading();
        // Captured now so scrubbing during extraction does not change which frame is saved.
        final Uri dataSource = videoDataSourceUri;
        final long timeMs = selectedPositionMs;
        ioExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = LocalVideoFrameExtractor.extractCoverFrame(
                        VideoCoverSelectActivity.this,
                        dataSource,
                        timeMs
                );
                // A null frame resets saveInProgress through postSaveFailure.
                if (bitmap == null) {
                    postSaveFailure("未获取到封面");
                    return;
                }
                persistAndReturn(bitmap);
            }
        });
    }

    private void saveBitmapAsync(final Bitmap bitmap) {
        saveInProgress = true;
        showLoading();
        ioExecutor.execute(new Runnable() {
            @Override
            public void run() {
                persistAndReturn(bitmap);
            }
        });
    }

    /**
     * Incrementing videoTaskVersion first makes every pending video callback stale, then video
     * resources are released. The preview switches from the texture to the image and the timeline
     * is hidden.
     */
    final void selectGalleryCover(Bitmap bitmap) {
        galleryCoverLoading = false;
        galleryCoverSelected = true;
        videoTaskVersion.incrementAndGet();
        releaseVideoResources();
        recycleBitmap(galleryCoverBitmap);
        galleryCoverBitmap = bitmap;

        textureVideoPreview.setVisibility(View.GONE);
        ivPreview.setVisibility(View.VISIBLE);
        ivPreview.setImageBitmap(bitmap);
        flTrackContainer.setVisibility(View.GONE);
        hideLoading();
    }

    /**
     * Draws content under a transparent status bar; initViews pads the top bar to compensate.
     */
    private void setupImmersiveStatusBar() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    /**
     * Maps track progress from 0 to 1 onto the video. With a 10000 ms duration, progress 0.5 gives
     * 5000 ms, and progress 1.0 gives 10000, clamped to 9999. performPendingSeek is called here
     * only when no seek is in flight; otherwise only the pending target is overwritten.
     */
    private void setupTrackView() {
        trackView = new VideoCoverTrackView(this, backgroundThumbnails);
        trackView.setOnProgressChangeListener(new VideoCoverTrackView.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(float progress, boolean fromUser) {
                // Ignored until the duration is known, after a gallery cover is chosen, or once
                // the controller is released.
                if (!videoPrepared || galleryCoverSelected || previewController == null) {
                    return;
                }
                long newPosition = Math.round(videoDurationMs * progress);
                long maxSeekPosition = Math.max(0L, videoDurationMs - 1);
                selectedPositionMs = Math.max(0L, Math.min(maxSeekPosition, newPosition));
                LocalVideoPreviewController controller = previewController;
                long seekPositionMs = selectedPositionMs;
                if (controller.prepared && !controller.released && controller.mediaPlayer != null) {
                    controller.pendingSeekMicros = Math.max(0L, seekPositionMs);
                    // Accurate seeking is requested only for user drags, not for programmatic
                    // progress changes.
                    controller.accurateSeek = fromUser;
                    if (!controller.seeking) {
                        controller.performPendingSeek();
                    }
                }
            }
        });
        flTrackContainer.addView(trackView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
    }

    private void showLoading() {
        if (llLoadingOverlay != null) {
            llLoadingOverlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts the full strip decode only after the cache lookup has finished without a full hit and
     * the task is still current; both onDurationKnown and the cache completion call it, so
     * whichever comes second proceeds. Posting through the container lets the cell size be read
     * from the container when the post runs.
     */
    final void startThumbnailDecode(final int taskVersion) {
        flTrackContainer.post(new Runnable() {
            @Override
            public void run() {
                if (!isCurrentVideoTask(taskVersion)
                        || !thumbnailCacheLookupFinished
                        || thumbnailCacheHit
                        || thumbnailDecodeStarted) {
                    return;
                }
                thumbnailDecodeStarted = true;
                int[] cellSize = getThumbnailCellSize();
                // Any earlier decoder is cancelled before the new one replaces it.
                if (thumbnailDecoder != null) {
                    LocalVideoThumbnailDecoder previousDecoder = thumbnailDecoder;
                    previousDecoder.cancelled = true;
                    previousDecoder.executor.shutdownNow();
                }
                final LocalVideoThumbnailDecoder decoder = new LocalVideoThumbnailDecoder(
                        VideoCoverSelectActivity.this,
                        videoDataSourceUri,
                        videoUri,
                        videoDurationMs,
                        cellSize[0],
                        cellSize[1]
                );
                thumbnailDecoder = decoder;
                decoder.start(new LocalVideoThumbnailDecoder.Callback() {
                    @Override
                    public void onStrip(final int index, final Bitmap bitmap) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // A strip from a replaced decoder or a stale task is recycled
                                // instead of shown.
                                if (isCurrentVideoTask(taskVersion) && thumbnailDecoder == decoder) {
                                    replaceThumbnail(index, bitmap);
                                } else {
                                    recycleBitmap(bitmap);
                                }
                            }
                        });
                    }

                    @Override
                    public void onComplete(boolean loadedFromCache) {
                        // Completion only logs; strips have already been delivered one by one
                        // through onStrip.
                        Logger.logDebug(TAG, loadedFromCache
                                ? "视频缩略图已从缓存加载" : "视频缩略图生成完成");
                    }

                    @Override
                    public void onError(Exception e) {
                        Logger.logWarn(TAG, "时间轴缩略图生成不完整", e);
                    }
                });
            }
        });
    }

    /**
     * Installs a strip in its slot and recycles the bitmap it displaces, unless that was the
     * placeholder or the same bitmap. Once no slot holds the placeholder it is recycled as well;
     * after all eight slots are replaced it is freed. Out-of-range indexes and null bitmaps are
     * dropped.
     */
    final void replaceThumbnail(final int index, final Bitmap bitmap) {
        if (index < 0 || index >= backgroundThumbnails.length || bitmap == null) {
            recycleBitmap(bitmap);
            return;
        }
        final Bitmap oldBitmap = backgroundThumbnails[index];
        backgroundThumbnails[index] = bitmap;
        if (oldBitmap != null && oldBitmap != thumbnailPlaceholder && oldBitmap != bitmap) {
            recycleBitmap(oldBitmap);
        }
        if (thumbnailPlaceholder != null && !containsThumbnail(thumbnailPlaceholder)) {
            recycleBitmap(thumbnailPlaceholder);
            thumbnailPlaceholder = null;
        }
        trackView.invalidate();
    }

    /**
     * Compares by reference, as the placeholder is stored as the same instance in several slots.
     */
    private boolean containsThumbnail(Bitmap target) {
        for (Bitmap bitmap : backgroundThumbnails) {
            if (bitmap == target) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resets the decode gate flags, then reads cached strips before the duration is known, hence
     * the 0 duration. On completion it records whether all strips were cached and starts the full
     * decode if the video is already prepared and some strip is missing.
     */
    private void startEarlyThumbnailCacheLookup(final int taskVersion) {
        thumbnailCacheLookupFinished = false;
        thumbnailCacheHit = false;
        thumbnailDecodeStarted = false;
        flTrackContainer.post(new Runnable() {
            @Override
            public void run() {
                if (!isCurrentVideoTask(taskVersion)) {
                    return;
                }
                int[] cellSize = getThumbnailCellSize();
                final LocalVideoThumbnailDecoder decoder = new LocalVideoThumbnailDecoder(
                        VideoCoverSelectActivity.this,
                        videoDataSourceUri,
                        videoUri,
                        0L,
                        cellSize[0],
                        cellSize[1]
                );
                thumbnailCacheLoader = decoder;
                decoder.prefetchFromCache(new LocalVideoThumbnailDecoder.CacheCallback() {
                    @Override
                    public void onStrip(final int index, final Bitmap bitmap) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Strips from a superseded loader or task are recycled, not
                                // displayed.
                                if (!isCurrentVideoTask(taskVersion) || thumbnailCacheLoader != decoder) {
                                    recycleBitmap(bitmap);
                                    return;
                                }
                                replaceThumbnail(index, bitmap);
                            }
                        });
                    }

                    @Override
                    public void onComplete(final boolean allStripsCached) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!isCurrentVideoTask(taskVersion) || thumbnailCacheLoader != decoder) {
                                    return;
                                }
                                thumbnailCacheLoader = null;
                                thumbnailCacheLookupFinished = true;
                                thumbnailCacheHit = allStripsCached;
                                // If the video is not yet prepared, onDurationKnown starts the
                                // decode later instead.
                                if (videoPrepared && !allStripsCached) {
                                    startThumbnailDecode(taskVersion);
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    private void startVideoPreview() {
        showLoading();
        videoOpenStartMs = SystemClock.elapsedRealtime();
        // The version is taken before any asynchronous work so every callback below can compare
        // against it.
        final int taskVersion = videoTaskVersion.incrementAndGet();
        startEarlyThumbnailCacheLookup(taskVersion);
        LocalVideoPreviewController controller = new LocalVideoPreviewController(
                this,
                textureVideoPreview,
                new LocalVideoPreviewController.Callback() {
                    @Override
                    public void onDurationKnown(final long durationMs) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!isCurrentVideoTask(taskVersion)) {
                                    return;
                                }
                                // A non-positive duration counts as a preview failure, which can
                                // trigger the fallback path.
                                if (durationMs <= 0) {
                                    handleVideoError(new IllegalArgumentException("视频时长无效"));
                                    return;
                                }
                                videoDurationMs = durationMs;
                                selectedPositionMs = 0L;
                                videoPrepared = true;
                                startThumbnailDecode(taskVersion);
                            }
                        });
                    }

                    @Override
                    public void onFirstFrameRendered() {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!isCurrentVideoTask(taskVersion)) {
                                    return;
                                }
                                Logger.logDebug(TAG, "视频首帧耗时: "
                                        + (SystemClock.elapsedRealtime() - videoOpenStartMs) + "ms");
                                videoFirstFrameRendered = true;
                                installFirstFramePlaceholder();
                                // An ongoing gallery decode keeps the overlay visible until it
                                // finishes.
                                if (!galleryCoverLoading) {
                                    hideLoading();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(final Exception e) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!isCurrentVideoTask(taskVersion)) {
                                    return;
                                }
                                handleVideoError(e);
                            }
                        });
                    }
                }
        );
        previewController = controller;
        controller.sourceUri = videoDataSourceUri;
        TextureView previewTexture = controller.textureView;
        // The player opens here only when the texture surface already exists.
        if (previewTexture.isAvailable()) {
            controller.openPlayer(previewTexture.getSurfaceTexture());
        }
    }

    /**
     * One-shot retry: the field is cleared before the check, so a second failure falls through to
     * the error toast. State tied to the failed video is reset before the fallback opens.
     */
    private boolean tryFallbackVideoPath() {
        String retryPath = fallbackVideoPath;
        fallbackVideoPath = null;
        if (retryPath == null) {
            return false;
        }
        Logger.logWarn(TAG, "本地视频无法解析，回退到 videoPath");
        releaseVideoResources();
        videoDurationMs = 0L;
        selectedPositionMs = 0L;
        videoFirstFrameRendered = false;
        thumbnailCacheLookupFinished = false;
        thumbnailCacheHit = false;
        thumbnailDecodeStarted = false;
        // Empties every slot and drops the placeholder so the new video starts with a blank
        // timeline.
        Arrays.fill(backgroundThumbnails, null);
        thumbnailPlaceholder = null;
        trackView.invalidate();
        openVideoPath(retryPath);
        return true;
    }

    /**
     * At most one dialog exists at a time; either button clears the reference so a later back
     * press can show it again. It cannot be cancelled or dismissed by touching outside, so one of
     * the buttons has to be pressed.
     */
    private void showAbandonCoverDialog() {
        if (abandonCoverDialog != null) {
            return;
        }
        CommonDialog.Builder dialogBuilder = new CommonDialog.Builder(this);
        CommonDialog dialog = dialogBuilder.dialog;
        dialog.title = "放弃封面?";
        dialog.titleSize = 20;
        dialogBuilder.setTitleColor(R.color.black);
        dialog.content = "返回后，所选封面将不保存?";
        dialog.contentSize = 16;
        dialogBuilder.setContentColor(R.color.black_30);
        dialog.cancelText = "取消";
        dialog.cancelSize = 18;
        dialog.cancelColor = android.graphics.Color.parseColor("#333333");
        dialog.confirmText = "确定";
        dialog.confirmSize = 18;
        dialog.confirmColor = android.graphics.Color.parseColor("#5A9EF6");
        dialog.cancelable = false;
        dialog.cancelOnTouchOutside = false;
        dialog.clickListener = new CommonDialog.OnDialogClickListener() {
            @Override
            public void onCancelClick() {
                abandonCoverDialog = null;
            }

            @Override
            public void onConfirmClick() {
                abandonCoverDialog = null;
                finish();
            }

            @Override
            public void onContentInput(String content) {
            }
        };
        abandonCoverDialog = dialog;
        dialog.showDialog();
    }

    @Override
    public void onDestroy() {
        activityAlive = false;
        videoTaskVersion.incrementAndGet();
        galleryTaskVersion.incrementAndGet();
        releaseVideoResources();
        if (ioExecutor != null) {
            ioExecutor.shutdownNow();
        }
        if (abandonCoverDialog != null) {
            abandonCoverDialog.dismiss();
            abandonCoverDialog = null;
        }
        // The image is detached from the ImageView before the gallery bitmap is recycled.
        ivPreview.setImageDrawable(null);
        recycleBitmap(galleryCoverBitmap);
        galleryCoverBitmap = null;
        Arrays.fill(backgroundThumbnails, null);
        thumbnailPlaceholder = null;
        super.onDestroy();
    }
}
