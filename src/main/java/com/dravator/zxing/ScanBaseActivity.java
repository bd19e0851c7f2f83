/*
 * Base scanning screen. onCreate reads a ScanConfig from the intent, inflates the subclass layout
 * into a ViewStub, binds the QRCodeScanView and applies the config, then asks for camera
 * permission. Scanning starts in onResume and stops in onStop, and a non-empty decoded string in
 * onScanQRCodeSuccess is returned to the caller under KEY_RESULT before the screen finishes.
 * Camera and photo permission requests share one inform dialog shown while the system prompt is
 * up, and a denied camera permission leads to a dialog offering settings or leaving.
 */
package com.dravator.zxing;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.ViewStub;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dravator.zxing.utils.ImageUtils;
import com.dravator.zxing.utils.PermissionUtil;
import com.dravator.zxing.view.QRCodeScanView;
import com.dravator.zxing.view.QRCodeView;
import com.dravator.zxing.view.ScanView;

public abstract class ScanBaseActivity extends AppCompatActivity implements QRCodeView.Delegate {
    /**
     * Request codes that tell apart the two permission results and the picture pick; each must
     * stay distinct.
     */
    private static final int PERMISSION_CAMERA_REQUEST_CODE = 0x00000010;
    private static final int PERMISSION_READ_EXTERNAL_STORAGE_REQUEST_CODE = 0x00000011;
    private static final int SELECT_PICTURE_REQUEST_CODE = 0x00000012;

    protected Context context;
    /**
     * Created lazily by showPermissionApplyInformDialog and cleared to null when it is dismissed
     * while showing.
     */
    private PermissionApplyInformDialog permissionApplyInformDialog;

    /**
     * Never null after initBundle, since a missing bundle and a missing KEY_CONFIG both fall back
     * to a new default ScanConfig.
     */
    protected ScanConfig scanConfig;
    protected QRCodeScanView scanView;

    /**
     * 设置扫二维码/条形码布局文件
     */
    protected abstract int getLayoutId();

    /**
     * 由于ScanBaseActivity的子类要实现各种风格的实现，所以这里需要该布局应该为只有ViewStub的布局
     */
    protected int getContentView() {
        return R.layout.zxing_activity_scan_base;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. The config must exist before the views are configured, the stub must
        // be inflated before initWidget looks up the scan view, and the permission request comes
        // last.
        this.context = this;
        initBundle(getIntent().getExtras());
        setContentView(getContentView());
        initViewStub();
        initWidget(savedInstanceState);
        initPermission();
    }

    /**
     * Requires the content layout to contain a ViewStub with id zxing_view_stub, which the layout
     * from getLayoutId replaces.
     */
    protected void initViewStub() {
        ViewStub viewStub = findViewById(R.id.zxing_view_stub);
        viewStub.setLayoutResource(getLayoutId());
        viewStub.inflate();
    }

    /**
     * 初始化启动该Activity的意图传递过来的参数
     */
    protected void initBundle(Bundle bundle) {
        if (bundle == null) {
            scanConfig = new ScanConfig();
        } else {
            scanConfig = bundle.getParcelable("KEY_CONFIG");
            if (scanConfig == null) {
                scanConfig = new ScanConfig();
            }
        }
    }

    /**
     * 初始化控件
     */
    protected void initWidget(Bundle savedInstanceState) {
        // Looked up only after the stub is inflated. setDelegate routes decode results and camera
        // events back to this activity's Delegate methods.
        scanView = findViewById(R.id.zxing_scan_view);
        scanView.setDelegate(this);
        initScanView(scanView.getScanView());
    }

    /**
     * 扫描view，由于子类的扫描view可能不同，所以需要等到新实例化扫描view对象后用此方法对其进行配置。
     */
    protected void initScanView(ScanView scanView) {
        // A zero value means unset and leaves the scan view's own default in place. The boolean
        // options are applied only when true, so a false in the config never overrides the view's
        // default.
        if (scanConfig.getScanWindowWidth() != 0)
            scanView.setRectWidth(scanConfig.getScanWindowWidth());
        if (!TextUtils.isEmpty(scanConfig.getScanTipContent())) {
            scanView.setTipText(scanConfig.getScanTipContent());
        }
        if (scanConfig.getScanLineColor() != 0)
            scanView.setScanLineColor(scanConfig.getScanLineColor());
        if (scanConfig.getScanLineDrawable() != 0) {
            scanView.setScanLineBitmap(
                    BitmapFactory.decodeResource(getResources(),
                            scanConfig.getScanLineDrawable()));
        }
        if (scanConfig.getBorderColor() != 0)
            scanView.setBorderColor(scanConfig.getBorderColor());
        if (scanConfig.getMaskColor() != 0)
            scanView.setMaskColor(scanConfig.getMaskColor());
        if (scanConfig.getCornerColor() != 0)
            scanView.setCornerColor(scanConfig.getCornerColor());
        if (scanConfig.getCornerLength() != 0)
            scanView.setCornerLength(scanConfig.getCornerLength());
        if (scanConfig.getCornerWidth() != 0)
            scanView.setCornerSize(scanConfig.getCornerWidth());
        if (scanConfig.isOnlyDecodeScanBoxArea())
            scanView.setOnlyDecodeScanBoxArea(scanConfig.isOnlyDecodeScanBoxArea());
        if (scanConfig.isShowLocationPoint())
            scanView.setShowLocationPoint(scanConfig.isShowLocationPoint());
        if (scanConfig.getAnimTime() != 0)
            scanView.setAnimTime(scanConfig.getAnimTime());
        if (scanConfig.getBorderSize() != 0)
            scanView.setBorderSize(scanConfig.getBorderSize());
        if (scanConfig.getScanLineMargin() != 0)
            scanView.setScanLineMargin(scanConfig.getScanLineMargin());
        if (scanConfig.getVerticalBias() != 0)
            scanView.setVerticalBias(scanConfig.getVerticalBias());
        if (scanConfig.isTipTextBelowRect())
            scanView.setTipTextBelowRect(scanConfig.isTipTextBelowRect());
        if (scanConfig.getTipBackgroundRadius() != 0)
            scanView.setTipBackgroundRadius(scanConfig.getTipBackgroundRadius());
    }

    /**
     * 初始化权限,检测是否有那个相机的权限
     */
    protected void initPermission() {
        // 检查是否有相机权限
        if (!checkPermissionGranted(Manifest.permission.CAMERA)) {
            // The inform dialog is shown alongside the system prompt and is dismissed when the
            // result comes back.
            showPermissionApplyInformDialog(getString(R.string.camera_permission_apply_tip),
                    getString(R.string.camera_permission_use_instructions));

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA_REQUEST_CODE);
        }
    }

    /**
     * Reuses an existing dialog, so its texts are the ones given when it was created; calling
     * again while it is showing does nothing.
     */
    public void showPermissionApplyInformDialog(String applyTip, String useInstructions) {
        if (permissionApplyInformDialog == null) {
            permissionApplyInformDialog = new PermissionApplyInformDialog(this, applyTip, useInstructions);
        }
        if (!permissionApplyInformDialog.isShowing()) {
            permissionApplyInformDialog.show();
        }
    }

    public void dismissPermissionApplyInformDialog() {
        if (permissionApplyInformDialog != null && permissionApplyInformDialog.isShowing()) {
            permissionApplyInformDialog.dismiss();
            permissionApplyInformDialog = null;
        }
    }

    /**
     * 打开图库
     */
    protected void requestReadExternalStoragePermission() {
        String permission;
        // From Android 13 the image permission is READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        // If the permission is already granted, the gallery opens directly; otherwise it opens
        // only from onRequestPermissionsResult after a grant.
        if (checkPermissionGranted(permission)) {
            openAlbum();
        } else {
            showPermissionApplyInformDialog(getString(R.string.album_permission_apply_tip),
                    getString(R.string.album_permission_use_instructions));
            ActivityCompat.requestPermissions(this, new String[]{permission}, PERMISSION_READ_EXTERNAL_STORAGE_REQUEST_CODE);
        }
    }

    protected void openAlbum() {
        final Intent intent;
        // Android 13 and later use the system photo picker, while earlier versions pick from the
        // external images collection. Either result comes back with SELECT_PICTURE_REQUEST_CODE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, SELECT_PICTURE_REQUEST_CODE);
    }

    protected boolean checkPermissionGranted(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Dismissed first for any request code, since the inform dialog covers both permission
        // requests.
        dismissPermissionApplyInformDialog();
        if (requestCode == PERMISSION_CAMERA_REQUEST_CODE) {
            // An empty grantResults array, as when the request is interrupted, counts as a denial
            // and shows the settings dialog. For the album request, a denial simply does nothing.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showPermissionDialog();
            }
        } else if (requestCode == PERMISSION_READ_EXTERNAL_STORAGE_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openAlbum();
            }
        }
    }


    /**
     * Offers either opening the permission settings or cancelling, and cancelling finishes the
     * screen without a result.
     */
    protected void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getString(R.string.requests_for_permissions));
        builder.setMessage(getString(R.string.camera_permission_tip, getString(R.string.app_name)));
        builder.setNegativeButton(getString(R.string.go_open), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PermissionUtil.gotoPermission(context);
            }
        }).setNeutralButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //退出扫码界面
                finishActivity();
            }
        });
        builder.create().show();
    }


    protected void finishActivity() {
        finishActivity(null);
    }

    /**
     * With a null or empty result no result is set, so the caller sees the default canceled
     * result. For example, finishActivity("abc") returns RESULT_OK with KEY_RESULT set to "abc".
     */
    protected void finishActivity(String scanResult) {
        if (!TextUtils.isEmpty(scanResult)) {
            // 把扫描的结果带过去
            Intent intent = new Intent();
            intent.putExtra("KEY_RESULT", scanResult);
            setResult(RESULT_OK, intent);
        }
        // 关闭扫描界面
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Scanning restarts only when the camera permission is held and the view exists. The start
        // is posted to the main looper 50 ms later rather than run inline.
        if (checkPermissionGranted(Manifest.permission.CAMERA) && scanView != null) {
            //延迟50毫秒
            new Handler(Looper.getMainLooper()).postDelayed(scanView::startSpotAndShowRect, 50);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping here pairs with the restart in onResume, so leaving for the gallery or settings
        // and coming back restarts scanning when the camera permission is held.
        if (scanView != null) {
            scanView.stopSpotAndHiddenRect();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (scanView != null) {
            scanView.onDestroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data is ignored. The picked Uri is turned into a file path
        // and handed to the scan view for decoding.
        if (resultCode == RESULT_OK && requestCode == SELECT_PICTURE_REQUEST_CODE && data != null) {
            Uri originalUri = data.getData();
            String picturePath = ImageUtils.getPath(context, originalUri);
            if (scanView != null) {
                scanView.decodeQRCode(picturePath);
            }
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // An empty result counts as no code found, so a short toast is shown and spotting restarts
        // for another try. Any other string ends the screen with that result.
        if (TextUtils.isEmpty(result)) {
            Toast.makeText(context, R.string.qrcode_no_code, Toast.LENGTH_SHORT).show();
            scanView.startSpot();
        } else {
            finishActivity(result);
        }
    }

    /**
     * 亮度变亮或变暗时回调
     *
     * @param isDark 是否是黑暗的环境
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    /**
     * 打开摄像头预览失败
     */
    @Override
    public void onScanQRCodeOpenCameraError() {
    }


}
