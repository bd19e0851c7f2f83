/*
 * Runs a back-camera preview, lets the user tap to choose the focus and metering area, captures
 * one photo, and uploads it to an OCR endpoint along with ocrType. The camera is opened in
 * onResume through initCamera. The surface callback attaches that camera as the preview display.
 * The camera is released in surfaceDestroyed or onDestroy, whichever comes first. A capture is
 * decoded, rotated, shown in iv_photo, saved to the media store, and then uploaded as a multipart
 * form. On result code 0 the raw response goes out on EventBus and the screen closes; on any other
 * outcome the preview restarts for another try.
 */
package com.altetro.android.ui.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.altetro.android.R;
import com.altetro.android.base.BaseActivity;
import com.altetro.android.bean.CommonBean;
import com.altetro.android.bean.EventBusBean;
import com.altetro.android.config.AppContent;
import com.altetro.android.network.NetUrl;
import com.altetro.android.utils.MyDateUtil;
import com.altetro.android.utils.MyFileUtil;
import com.altetro.android.utils.PhotoVideoContentUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 拍照OCR识别
 */
public class CameraOcrActivity extends BaseActivity implements View.OnClickListener {
    private String Tag = "CameraOcrActivity";
    private Camera camera;
    private SurfaceHolder surfaceHolder;
    private Camera.Parameters parameters;
    private ImageView iv_photo;
    private View iv_focusing, rl_scan;
    private View in_pro;
    /**
     * Holds the rotated capture, which is both shown in iv_photo and saved by the delayed step in
     * takePhoto.
     */
    private Bitmap mCameraBitmap;
    /**
     * Set by takePhoto and cleared only when the upload fails or is refused, so at most one
     * capture and upload runs at a time.
     */
    private boolean takePic = false;
    /**
     * Holds the media-store copy of the photo, which each response path deletes once the result is
     * handled.
     */
    private File uploadFile;
    /**
     * responseStr and exMessage are written on OkHttp's background thread and read afterwards
     * inside runOnUiThread.
     */
    private String responseStr, exMessage, ocrType;

    //1:身份证识别; 2:银行卡识别
    public static void openActivity(Context context, String ocrType) {
        Intent intent = new Intent(context, CameraOcrActivity.class);
        intent.putExtra("ocrType", ocrType);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xc_activity_camera_ocr);
        // initView calls equals on this value, so every start must supply the extra, as
        // openActivity does.
        ocrType = getIntent().getStringExtra("ocrType");
        initView();
    }

    //初始化控件
    private void initView() {
        in_pro = findViewById(R.id.in_pro);
        //防触摸事件
        in_pro.setOnTouchListener((v, event) -> {
            return true;
        });
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_take_photo).setOnClickListener(this);
        TextView tv_title = findViewById(R.id.tv_title);
        if (ocrType.equals("1")) {
            tv_title.setText("身份证识别");
        } else if (ocrType.equals("2")) {
            tv_title.setText("银行卡识别");
        } else {
            tv_title.setText("ocr识别");
        }
        iv_focusing = findViewById(R.id.iv_focusing);
        iv_photo = findViewById(R.id.iv_photo);

        surfaceHolder = ((SurfaceView) findViewById(R.id.sv_camera)).getHolder();
        // surfaceCreated uses the camera that initCamera opened, and surfaceDestroyed frees it.
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                CameraOcrActivity.this.surfaceHolder = holder;
                try {
                    camera.setPreviewDisplay(CameraOcrActivity.this.surfaceHolder);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Setting camera to null lets initCamera open a new one on the next resume, and it
                // makes the upload callbacks skip startPreview.
                camera.stopPreview();
                /* 釋放相機資源 */
                camera.release();
                camera = null;
            }
        });
        rl_scan = findViewById(R.id.rl_scan);
        // The listener fires for every touch event, including move and up, so dragging refocuses
        // repeatedly; returning false leaves the event unconsumed.
        rl_scan.setOnTouchListener((v, event) -> {
            float x = event.getX();
            float y = event.getY();
            cameraFocus(x, y);
            focusIvLocation(x, y);
            return false;
        });
    }

    //定位对焦图片位置
    private void focusIvLocation(float x, float y) {
        // The margins put iv_focusing's top-left corner, not its centre, at the touch point.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv_focusing.getLayoutParams();
        params.leftMargin = (int) x;
        params.topMargin = (int) y;
        iv_focusing.setLayoutParams(params);
    }

    //设置相机对焦区域
    private void cameraFocus(float x, float y) {
        // Maps view pixels to the camera's -1000..1000 area space. For example, x=270 in a
        // 1080-wide view gives 270/1080*2000-1000 = -500.
        int areaX = (int) (x / rl_scan.getWidth() * 2000) - 1000;
        int areaY = (int) (y / rl_scan.getHeight() * 2000) - 1000;
        Log.d(Tag, "areaX" + areaX + ",areaY" + areaY);
        Rect cameraFocusRect = new Rect();
        // Builds a 200-unit square around the point, clipped to the valid range. For example,
        // areaX=-950 gives left -1000 and right -850.
        cameraFocusRect.left = Math.max(areaX - 100, -1000);
        cameraFocusRect.top = Math.max(areaY - 100, -1000);
        cameraFocusRect.right = Math.min(areaX + 100, 1000);
        cameraFocusRect.bottom = Math.min(areaY + 100, 1000);
        Camera.Area area1 = new Camera.Area(cameraFocusRect, 1000);
        List<Camera.Area> areaList1 = new ArrayList<Camera.Area>();
        List<Camera.Area> areaList2 = new ArrayList<Camera.Area>();
        // Both lists are filled only when the camera reports metering-area support; otherwise
        // empty lists are set.
        if (parameters.getMaxNumMeteringAreas() > 0) {
            areaList1.add(area1);
            areaList2.add(area1);
        }
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        parameters.setFocusAreas(areaList2);
        parameters.setMeteringAreas(areaList1);
        try {
            // A pending autofocus is cancelled before the new areas are applied; any exception
            // here ends in the toast instead of a crash.
            camera.cancelAutoFocus();
            camera.setParameters(parameters);
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean b, Camera camera) {
                }
            });
        } catch (Exception e) {
            impl.showToast("对焦失败,调整拍照位置重新对焦");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initCamera();
        // The 500 ms delay gives layout time to size rl_scan, whose width and height cameraFocus
        // divides by.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // For a 1080x1440 scan view the centre is (540, 720), which maps to camera area
                // (0, 0).
                int centerX = rl_scan.getWidth() / 2;
                int centerY = rl_scan.getHeight() / 2;
                cameraFocus(centerX, centerY);
                focusIvLocation(centerX, centerY);
            }
        }, 500);
    }

    //初始化相机
    private void initCamera() {
        if (camera == null) {
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
        }
        Camera.Parameters parms = camera.getParameters();
        parms.setPictureFormat(ImageFormat.JPEG);
        parms.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        parms.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        // Kept in a field so that cameraFocus edits and reapplies this same parameters object.
        parameters = parms;
        camera.setParameters(parameters);
        // Rotates only the on-screen preview; the JPEG is not rotated by this, which is why
        // takePhoto rotates the bitmap.
        camera.setDisplayOrientation(90);//相机显示角度
        camera.startPreview();
    }

    //========================图片上传========================
    public void uploadFile(String filePath) {
        // The overlay stays up until one of the callbacks below hides it.
        in_pro.setVisibility(View.VISIBLE);
        uploadFile = new File(filePath);
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        RequestBody uploadFileBody = RequestBody.create(MediaType.parse("application/octet-stream"), uploadFile);

        RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", uploadFile.getName(), uploadFileBody)
                .addFormDataPart("source", "image")
                .addFormDataPart("ocr_type", ocrType)
                .build();
        String URL = NetUrl.INSTANCE.getAPI() + "merchant/received/image_ocr";
        Request request = new Request.Builder().url(URL).post(requestBody).build();
        // enqueue delivers callbacks on a background thread, so every view change below is wrapped
        // in runOnUiThread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                exMessage = e.getMessage();
                Log.d(Tag, exMessage);
                runOnUiThread(() -> {
                    in_pro.setVisibility(View.GONE);
                    // The saved image is deleted on failure as well, so a retry saves a new file.
                    if (uploadFile != null && uploadFile.exists()) {
                        uploadFile.delete();
                    }
                    impl.showToast(exMessage);
                    iv_photo.setVisibility(View.GONE);
                    if (camera != null) {
                        // The preview stops after takePicture, so it is restarted here before
                        // another capture is allowed.
                        camera.startPreview();
                    }
                    takePic = false;
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the background thread; only the string is passed to the
                // UI thread.
                responseStr = response.body().string();
                //识别结果含证件/卡号信息，不写入日志
                Log.d(Tag, "ocr response length: " + responseStr.length());
                runOnUiThread(() -> {
                    in_pro.setVisibility(View.GONE);
                    if (uploadFile != null && uploadFile.exists()) {
                        uploadFile.delete();
                    }
                    CommonBean commonBean = null;
                    try {
                        // A body that is not valid JSON leaves commonBean null, which the code
                        // below treats as a failure.
                        commonBean = GsonUtils.fromJson(responseStr, CommonBean.class);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                    // An error page or an empty body is no answer: the photo is taken again, as after a
                    // refusal.
                    int code = commonBean == null || !response.isSuccessful() ? -1 : commonBean.getCode();
                    // Without a parsed body, the HTTP status message is shown instead.
                    String msg = commonBean == null ? response.message() : commonBean.getMsg();
                    // Code 0 means recognition succeeded. The full response and ocrType go to
                    // subscribers and the screen closes; otherwise the preview restarts (on the next
                    // resume if the camera was released meanwhile) and a new photo is allowed.
                    if (code == 0) {
                        EventBus.getDefault().post(new EventBusBean(AppContent.Event_ocr, responseStr, ocrType));
                        finish();
                    } else {
                        impl.showToast(msg);
                        iv_photo.setVisibility(View.GONE);
                        if (camera != null) {
                            camera.startPreview();
                        }
                        takePic = false;
                    }
                });
            }
        });
    }

    //拍照
    public void takePhoto() {
        if (takePic) {
            return;
        }
        takePic = true;
        // Only the JPEG callback is passed; no shutter or raw callbacks are used.
        camera.takePicture(null, null, (data, camera1) -> {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            // A sample size above 1 decodes a smaller bitmap than the full-resolution JPEG, which
            // limits memory use.
            options.inSampleSize = 3;
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info);
            MyFileUtil myFileUtil = MyFileUtil.getInstance();
            // The sensor orientation of the back camera is passed with the bitmap to
            // rotaImageView.
            mCameraBitmap = myFileUtil.rotaImageView(info.orientation, bitmap);
            iv_photo.setImageBitmap(mCameraBitmap);
            iv_photo.setVisibility(View.VISIBLE);
            new Handler().postDelayed(() -> {
                String name = MyDateUtil.getInstance().getTimeStamp();
                // insertImage stores the bitmap in the media store and returns a content URI
                // string, which getPath turns into the file path that uploadFile opens.
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), mCameraBitmap, name, "示例应用拍照");
                Uri uri = Uri.parse(path);
                String filePath = PhotoVideoContentUtil.getInstance().getPath(this, uri);
                uploadFile(filePath);
            }, 500);
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_take_photo) {
            takePhoto();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the camera only if surfaceDestroyed has not already done so.
        super.onDestroy();
        //释放资源
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
