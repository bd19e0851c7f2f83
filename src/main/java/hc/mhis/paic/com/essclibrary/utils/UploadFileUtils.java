package hc.mhis.paic.com.essclibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;

/**
 * Opens the picker a page's file input asks for. The picked file comes back to the activity's
 * onActivityResult under the request code below, and from there to the page's callback.
 */
public class UploadFileUtils {

    public static final int REQUEST_PICTURE = 2;
    public static final int REQUEST_TAKE_PHOTO = 3;
    public static final int REQUEST_VIDEO = 4;

    public static void upLoadPic(Activity activity, Context context, ValueCallback<Uri> uploadCallbackBelow, ValueCallback<Uri[]> uploadCallbackAboveL) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        start(activity, intent, REQUEST_PICTURE, uploadCallbackBelow, uploadCallbackAboveL);
    }

    public static void upLoadTakePhoto(Activity activity, Context context, ValueCallback<Uri> uploadCallbackBelow, ValueCallback<Uri[]> uploadCallbackAboveL) {
        start(activity, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PHOTO, uploadCallbackBelow, uploadCallbackAboveL);
    }

    public static void upLoadVideo(Activity activity, Context context, ValueCallback<Uri> uploadCallbackBelow, ValueCallback<Uri[]> uploadCallbackAboveL) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("video/*");
        start(activity, intent, REQUEST_VIDEO, uploadCallbackBelow, uploadCallbackAboveL);
    }

    /** Answers the page's file input with no file, so it can be used again. */
    public static void upLoadCancle(ValueCallback<Uri> uploadCallbackBelow, ValueCallback<Uri[]> uploadCallbackAboveL) {
        if (uploadCallbackBelow != null) {
            uploadCallbackBelow.onReceiveValue(null);
        }
        if (uploadCallbackAboveL != null) {
            uploadCallbackAboveL.onReceiveValue(null);
        }
    }

    private static void start(Activity activity, Intent intent, int requestCode, ValueCallback<Uri> below, ValueCallback<Uri[]> aboveL) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            // No app handles the picker: the page gets no file.
            upLoadCancle(below, aboveL);
        }
    }
}
