/*
 * Opens the platform picker or the camera, according to the selection config, and turns what comes
 * back into LocalMedia entries backed by files in the cache. onCreate starts the request.
 * onActivityResult gathers the returned URIs or the captured file and runs each through fromUri
 * and describe, which read size or duration and may compress. It then trims the list to the
 * allowed count, and finishWith returns it. The camera's target path survives recreation through
 * the saved state.
 */
package com.dravator.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.dravator.luck.picture.lib.config.PictureConfig;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.config.PictureSelectionConfig;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.luck.picture.lib.entity.LocalMediaFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Chooses media with the platform: the document picker (ACTION_GET_CONTENT, several items when the
 * options allow more than one) or the camera. The chosen items are copied into the app's cache, so
 * every LocalMedia has a file path, and, when the options ask for compression, large images get a
 * compressed copy. The result (RESULT_OK) carries them under PictureConfig.EXTRA_RESULT_SELECTION;
 * cancelling gives RESULT_CANCELED.
 */
public class PictureSelectorActivity extends Activity {
    /**
     * Request codes that tell the two kinds of result apart in onActivityResult.
     */
    public static final int REQUEST_PICK = 1;
    public static final int REQUEST_CAPTURE = 2;
    public static final String STATE_CAPTURE_PATH = "capture_path";
    /**
     * Long-side bound in pixels for compressed copies.
     */
    public static final int COMPRESS_MAX_SIDE = 1920;

    public PictureSelectionConfig config;
    /**
     * Absolute path of the file the camera was asked to write, or null when no provider URI could
     * be made; capturedMedia checks it first.
     */
    public String capturePath;
    /**
     * media folders of the device, when a LocalMediaLoader has loaded them
     */
    public List<LocalMediaFolder> folders = new ArrayList<>();

    /**
     * A null folder list is stored as empty.
     */
    public static void onFoldersLoaded(PictureSelectorActivity activity, List<LocalMediaFolder> folders) {
        activity.folders = folders == null ? new ArrayList<>() : folders;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = PictureSelectionConfig.getInstance();
        // On recreation the picker or camera is already open, so only the capture path is restored
        // and nothing starts again; the pending result still reaches onActivityResult.
        if (savedInstanceState != null) {
            capturePath = savedInstanceState.getString(STATE_CAPTURE_PATH);
            return;
        }
        if (config.camera) {
            startCamera();
        } else {
            startPicker();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_CAPTURE_PATH, capturePath);
    }

    public String pickerType() {
        switch (config.mimeType) {
            case PictureMimeType.TYPE_IMAGE:
                return "image/*";
            case PictureMimeType.TYPE_VIDEO:
                return "video/*";
            case PictureMimeType.TYPE_AUDIO:
                return "audio/*";
            default:
                return "*/*";
        }
    }

    public void startPicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(pickerType());
        if (config.mimeType == PictureMimeType.TYPE_ALL) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        // Several items are allowed only in multiple mode with a max above 1; otherwise the picker
        // returns one.
        if (config.selectionMode == PictureConfig.MULTIPLE && config.maxSelectNum > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        try {
            startActivityForResult(intent, REQUEST_PICK);
        } catch (android.content.ActivityNotFoundException e) {
            finishWith(null);
        }
    }

    public void startCamera() {
        boolean video = config.mimeType == PictureMimeType.TYPE_VIDEO;
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        if (video && config.recordVideoSecond > 0) {
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, config.recordVideoSecond);
        }
        File file = newCacheFile(video ? "mp4" : "jpg");
        try {
            // The authority must be the package name plus ".fileProvider", declared to cover the
            // cache folder; otherwise getUriForFile throws IllegalArgumentException, which is
            // caught below.
            Uri output = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            // The camera app needs write permission on the content URI to save into it.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            capturePath = file.getAbsolutePath();
        } catch (IllegalArgumentException e) {
            // Without a file provider for the cache the camera returns its own file or thumbnail.
            capturePath = null;
        }
        try {
            startActivityForResult(intent, REQUEST_CAPTURE);
        } catch (android.content.ActivityNotFoundException e) {
            finishWith(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled picker or camera, ends with
        // RESULT_CANCELED.
        if (resultCode != RESULT_OK) {
            finishWith(null);
            return;
        }
        List<LocalMedia> medias = new ArrayList<>();
        if (requestCode == REQUEST_PICK) {
            for (Uri uri : resultUris(data)) {
                LocalMedia media = fromUri(uri);
                if (media != null) {
                    medias.add(media);
                }
            }
            // Keeps only the first item in single mode or with a max of 1; otherwise drops items
            // from the end past maxSelectNum, and a max of 0 or less keeps all. For example, with
            // max 2 and four picked, items three and four are removed.
            if (config.selectionMode == PictureConfig.SINGLE || config.maxSelectNum == 1) {
                while (medias.size() > 1) {
                    medias.remove(medias.size() - 1);
                }
            } else if (config.maxSelectNum > 0) {
                while (medias.size() > config.maxSelectNum) {
                    medias.remove(medias.size() - 1);
                }
            }
        } else if (requestCode == REQUEST_CAPTURE) {
            LocalMedia media = capturedMedia(data);
            if (media != null) {
                medias.add(media);
            }
        }
        // An empty list here, for instance when every copy failed, also ends as RESULT_CANCELED.
        finishWith(medias);
    }

    public List<Uri> resultUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        // Several picked items come back in ClipData, and a single pick may come only through
        // getData, so both are read, ClipData first.
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    public LocalMedia capturedMedia(Intent data) {
        // length() is 0 when the file is missing or empty, so the capture path is used only if the
        // camera actually wrote to it; the type follows the requested kind.
        if (capturePath != null && new File(capturePath).length() > 0) {
            return describe(new File(capturePath), config.mimeType == PictureMimeType.TYPE_VIDEO ? "video/mp4" : "image/jpeg");
        }
        // Fallbacks follow in order: a URI in the result data, then a Bitmap in the "data" extra,
        // saved as JPEG at quality 90.
        if (data != null && data.getData() != null) {
            return fromUri(data.getData());
        }
        Object thumbnail = data == null ? null : data.getExtras() == null ? null : data.getExtras().get("data");
        if (thumbnail instanceof Bitmap) {
            File file = newCacheFile("jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 90, out);
                return describe(file, "image/jpeg");
            } catch (IOException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * The medium at uri, copied into the cache.
     */
    public LocalMedia fromUri(Uri uri) {
        ContentResolver resolver = getContentResolver();
        // A file: URI has no provider to ask, so its type comes from the URL's extension; other
        // URIs ask the content resolver.
        String mime = ContentResolver.SCHEME_FILE.equals(uri.getScheme())
                ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
                : resolver.getType(uri);
        // An unknown type falls back to a default for the configured kind, image/jpeg for images
        // and for any other kind.
        if (mime == null) {
            mime = config.mimeType == PictureMimeType.TYPE_VIDEO ? "video/mp4"
                    : config.mimeType == PictureMimeType.TYPE_AUDIO ? "audio/mpeg" : "image/jpeg";
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
        // The file extension comes from the MIME type; for example, image/png gives png, and an
        // unknown type gives bin.
        File file = newCacheFile(TextUtils.isEmpty(extension) ? "bin" : extension);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            // A null stream yields no medium.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
        return describe(file, mime);
    }

    public LocalMedia describe(File file, String mime) {
        // A bounds-only decode reads width and height without loading pixels; an undecodable file
        // reports negative sizes, clamped to 0 below.
        LocalMedia media = new LocalMedia(file.getAbsolutePath(), 0, PictureMimeType.pictureToVideo(mime), mime);
        if (PictureMimeType.isPictureType(mime)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            media.setWidth(Math.max(options.outWidth, 0));
            media.setHeight(Math.max(options.outHeight, 0));
            // GIFs are never compressed. For example, with minimumCompressSize 100, a 150 KB JPEG
            // (153600 bytes, more than 102400) gets a compressed copy.
            if (config.isCompress && !PictureMimeType.isGif(mime) && file.length() > config.minimumCompressSize * 1024L) {
                compress(media, file);
            }
        } else {
            // Non-picture media take their duration in milliseconds from the file's metadata;
            // missing or unreadable metadata leaves 0.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getAbsolutePath());
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                media.setDuration(duration == null ? 0 : Long.parseLong(duration));
            } catch (RuntimeException ignored) {
            } finally {
                // Failures while releasing are ignored, so they do not stop the medium already
                // described from being returned.
                try {
                    retriever.release();
                } catch (IOException | RuntimeException ignored) {
                }
            }
        }
        return media;
    }

    /**
     * A JPEG copy no larger than COMPRESS_MAX_SIDE on its long side.
     */
    public void compress(LocalMedia media, File file) {
        int longSide = Math.max(media.getWidth(), media.getHeight());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size until the long side fits. For example, with 4000 px, 4000/2 =
        // 2000 is above 1920 and 4000/4 = 1000 is not, so the sample size is 4 and the copy is
        // about 1000 px. An unknown size of 0 keeps the sample size at 1.
        while (longSide / options.inSampleSize > COMPRESS_MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // If decoding fails, the medium keeps only its original path and stays uncompressed.
        if (bitmap == null) {
            return;
        }
        File out = newCacheFile("jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            // compressPath and the compressed flag are set only after the JPEG is written into the
            // stream.
            media.setCompressPath(out.getAbsolutePath());
            media.setCompressed(true);
        } catch (IOException ignored) {
        } finally {
            // The bitmap is recycled in every case; only the file copy is kept.
            bitmap.recycle();
        }
    }

    public File newCacheFile(String extension) {
        // All copies share one subfolder of the cache; names join the current milliseconds with a
        // random number below 100000, so two files made in the same millisecond are unlikely to
        // clash.
        File dir = new File(getCacheDir(), "picture_selector");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 100000) + "." + extension);
    }

    public void finishWith(List<LocalMedia> medias) {
        // Null and empty both count as cancelled, so a RESULT_OK result always carries at least
        // one medium.
        if (medias == null || medias.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, PictureSelector.putIntentResult(medias));
        }
        finish();
    }
}
