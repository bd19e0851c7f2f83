/*
 * Queries one media store collection chosen by type and turns each row into a LocalMedia whose
 * path is a content uri. It then groups the rows into LocalMediaFolder objects by bucket name. The
 * listener form runs load on the calling thread and passes the result before returning.
 */
package com.dravator.luck.picture.lib.model;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.luck.picture.lib.entity.LocalMediaFolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's media of one kind from the media store, grouped by folder, newest first.
 */
public class LocalMediaLoader {
    public interface LocalMediaLoadListener {
        void loadComplete(List<LocalMediaFolder> folders);
    }

    public final Context context;
    public final int type;

    public LocalMediaLoader(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public void loadAllMedia(LocalMediaLoadListener listener) {
        listener.loadComplete(load());
    }

    public List<LocalMediaFolder> load() {
        // Video and audio each pick their own collection; any other type, TYPE_ALL included, reads
        // images.
        Uri uri = type == PictureMimeType.TYPE_VIDEO ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : type == PictureMimeType.TYPE_AUDIO ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The cursor reads these columns by index 0 to 5, so reordering this array breaks the
        // reads below.
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT,
                MediaStore.MediaColumns.DURATION, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME};
        // Keeps folders in the order their bucket first appears. Because rows come newest first,
        // the folder holding the newest medium comes first, and each folder's first path is its
        // newest medium.
        Map<String, LocalMediaFolder> folders = new LinkedHashMap<>();
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            // A null cursor yields no folders, and try-with-resources skips closing a null
            // resource.
            while (cursor != null && cursor.moveToNext()) {
                // The path is the collection uri followed by the row id, so id 42 gives the
                // collection uri plus /42. This is a content uri rather than a file path.
                String path = Uri.withAppendedPath(uri, String.valueOf(cursor.getLong(0))).toString();
                String mime = cursor.getString(1);
                LocalMedia media = new LocalMedia(path, cursor.getLong(4), PictureMimeType.pictureToVideo(mime), mime);
                media.setWidth(cursor.getInt(2));
                media.setHeight(cursor.getInt(3));
                String bucket = cursor.getString(5);
                // A null bucket name is a valid LinkedHashMap key, so all media with no bucket
                // share one folder whose name is null.
                LocalMediaFolder folder = folders.get(bucket);
                if (folder == null) {
                    folder = new LocalMediaFolder();
                    folder.setName(bucket);
                    folder.setFirstImagePath(path);
                    folders.put(bucket, folder);
                }
                folder.getImages().add(media);
                folder.setImageNum(folder.getImages().size());
            }
        } catch (RuntimeException e) {
            // No permission to read the media store: no folders.
        }
        // Returns a new list on each call, empty when the query fails or finds nothing.
        return new ArrayList<>(folders.values());
    }
}
