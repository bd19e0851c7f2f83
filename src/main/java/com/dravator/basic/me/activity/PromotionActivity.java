/*
 * Shows the user's invite code, a QR code for the app download page and invite statistics, and
 * lets the user share or save them. initData works out the invite code and sends two presenter
 * requests. The presenter answers through handleRequestAppUrlResult, which draws the QR code via
 * loadData once a download URL arrives, and through handleInviteInfo, which fills the points and
 * count texts. A tap on the invite button snapshots the content layout into a bitmap for the share
 * sheet. A long press on the QR code renders that view to a compressed image file and asks the
 * media scanner to index it.
 */
package com.dravator.basic.me.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.Base64Utils;
import com.dravator.basic.common.utils.FileUtil;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.QRCodeUtil;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.ShareUtil;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.user.GetDownloadPageLogic;
import com.dravator.basic.dao.logic.user.GetInviteInfoLogic;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.user.GetInviteInfoParams;
import com.dravator.basic.dao.model.response.user.GetDownloadPageResult;
import com.dravator.basic.dao.model.response.user.GetInviteInfoResponse;
import com.dravator.basic.dao.presenter.user.PromotionPresenter;
import com.dravator.basic.dao.wrapper.user.PromotionWrapper;
import com.dravator.basic.me.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * @ClassName: PromotionActivity
 * @Description: 推广 邀请好友
 */
@Route(path = "/me/PromotionActivity")
public class PromotionActivity extends BaseActivity<PromotionPresenter> implements PromotionWrapper.View {

    private TextView tvInviteCode;
    private ImageView ivQrCode;
    private TextView tvEarnPoints;
    private TextView tvInviteNum;
    private ConstraintLayout contentView;

    private Bitmap qrBitmap;

    /**
     * Snapshot of contentView taken on the first tap of the invite button and reused for every
     * later tap, so later changes to the layout do not reach the shared image.
     */
    private Bitmap contentBitmap;
    private String inviteCode;
    private String downloadUrl;
    private View mIvBack;
    private View mTvInviteNow;
    private View mIvQrCode;

    @Override
    public boolean fullScreen() {
        return true;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_promotion;
    }

    @Override
    public String getStatusBarColor() {
        return null;
    }

    @Override
    public void initData() {
        // Views are bound first because the response callbacks write into them.
        bindView(rootView);
        ARouter.getInstance().inject(this);
        // A stored invite code is Base64-decoded before it is shown and sent; when none is stored,
        // the phone number serves as the invite code.
        if (!TextUtils.isEmpty(UserCache.getInstance().getUserInfo().getMyInviteCode())) {
            inviteCode = Base64Utils.decode(UserCache.getInstance().getUserInfo().getMyInviteCode());
        } else {
            inviteCode = UserCache.getInstance().getUserInfo().getPhone();
        }

        //请求推广应用下载地址和二维码
        presenter.request(GetDownloadPageLogic.class);
        // The download-page request and the invite-info request go out back to back without
        // waiting, and each reply arrives in its own callback, so the two may finish in either
        // order.
        GetInviteInfoParams getInviteInfoParams = new GetInviteInfoParams();
        getInviteInfoParams.setInviteCode(inviteCode);
        getInviteInfoParams.setUserId(UserCache.getInstance().getUserId());
        presenter.requestWithParam(getInviteInfoParams, GetInviteInfoLogic.class);
    }

    @SuppressLint("StringFormatInvalid")
    private void loadData() {
        // The app icon is looked up by the mipmap name "icon" and passed to QRCodeUtil along with
        // the download URL to build the code image.
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), ResourceUtil.getMipmapId(activity, "icon"));
        qrBitmap = QRCodeUtil.createQRCodeBitmap(this, logo, downloadUrl);
        // A null result from QRCodeUtil leaves the image view unchanged; the invite code text is
        // set either way.
        if (qrBitmap != null) {
            ivQrCode.setImageBitmap(qrBitmap);
        }
        tvInviteCode.setText(inviteCode);
    }

    private void bindView(View view) {
        tvInviteCode = (TextView) view.findViewById(R.id.tv_invite_code);
        ivQrCode = (ImageView) view.findViewById(R.id.iv_qr_code);
        tvEarnPoints = (TextView) view.findViewById(R.id.tv_earn_points);
        tvInviteNum = (TextView) view.findViewById(R.id.tv_invite_num);
        contentView = (ConstraintLayout) view.findViewById(R.id.content_view);

        mIvBack = view.findViewById(R.id.iv_back);
        mTvInviteNow = view.findViewById(R.id.tv_invite_now);
        mIvQrCode = view.findViewById(R.id.iv_qr_code);

        // mIvQrCode is bound to the same iv_qr_code view as ivQrCode, so the long press below acts
        // on the displayed QR image.
        mIvBack.setOnClickListener(v -> onViewClicked(v));
        mTvInviteNow.setOnClickListener(v -> onViewClicked(v));
        mIvQrCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                PromotionActivity.this.onViewLongClicked(v);
                // Returning false reports the long click as not consumed.
                return false;
            }
        });
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_invite_now) {
            //生成内容分享的图片
            if (contentBitmap == null) {
                // Enabling and building the drawing cache yields a bitmap of contentView as it is
                // drawn at this moment; if getDrawingCache still returns null, the share sheet is
                // skipped without a message.
                View v = contentView;
                //设置可以获取 view 的 cache
                v.setDrawingCacheEnabled(true);
                //不调用这个方法得到 null
                v.buildDrawingCache();
                contentBitmap = v.getDrawingCache();
            }
            if (contentBitmap != null) {
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.setType(1006);
                shareInfo.bitmap = contentBitmap;
                ShareUtil.getInstance().showWechatPosterSheet(PromotionActivity.this, shareInfo);
            }

        }
    }

    private boolean onViewLongClicked(View view) {
        //长按保存二维码
        String localPath = FileUtil.getStorageDir(this);
        String fileName = getFileName() + ".png";
        File file = new File(localPath, fileName);
        // A file already at the target path counts as saved: the success toast shows and nothing
        // is rendered or rewritten, so the first saved image is kept from then on.
        if (file.exists()) {
            HToast.showToast("保存成功,请到相册查看");
        } else {
            // The view is rendered fresh and written by compressImage, which deletes the file on a
            // write error, so the exists check tells success from failure.
            Bitmap bitmap = createViewBitmap(view);
            File f = compressImage(bitmap);
            if (!f.exists()) {
                HToast.showToast("保存失败");
                return false;
            }
            //通知系统保存
            String picPath = f.getPath();
            // From API 28 on, MediaScannerConnection indexes the file; on older versions the same
            // request goes out as an ACTION_MEDIA_SCANNER_SCAN_FILE broadcast carrying a file Uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                MediaScannerConnection.scanFile(this, new String[]{f.getPath()}, new String[]{"image/jpeg"}, null);
            } else {
                Uri uri = Uri.fromFile(new File(picPath));
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                sendBroadcast(intent);
            }
            HToast.showToast("保存成功,请到相册查看");
        }
        return false;
    }

    private String getFileName() {
        // The name is fixed, so every save targets the same file in the storage directory.
        return "Download-qrCode";
    }

    /*压缩图片*/
    public File compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos); //质量压缩方法，把压缩后的数据存放到baos中 (100表示不压缩，0表示压缩到最小)
        // Quality drops by 10 per pass from 100 down to 0, and one more pass at 0 ends the loop,
        // so there are at most 11 re-encodes. The size test uses whole kilobytes from integer
        // division: 21503 bytes counts as 20 and stops, while 21504 bytes counts as 21 and
        // continues.
        int options = 100;
        // 循环判断如果压缩后图片是否大于20kb,大于继续压缩
        while (baos.toByteArray().length / 1024 > 20) {
            // 重置baos即清空baos
            baos.reset();

            // 这里压缩options%，把压缩后的数据存放到baos中
            if (options - 10 < 0) {
                image.compress(Bitmap.CompressFormat.JPEG, options, baos);
                break;
            } else {
                options -= 10;// 每次都减少10
                image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            }
        }
        String fileName = getFileName();
        // The encoded bytes go to the same path that onViewLongClicked checks for existence.
        File file = new File(FileUtil.getStorageDir(this), fileName + ".png");
        // Write errors are printed and the partial file is deleted, so the caller can tell from
        // whether it exists if the write succeeded.
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            file.delete();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    public Bitmap createViewBitmap(View v) {
        // Bitmap.createBitmap rejects a zero width or height, so the view must already be laid out
        // with a nonzero size.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    @Override
    public void handleError(boolean isNetError, String methodName, int errorCode, String errorMsg) {
        // Code and message are joined without a separator, so 500 and "error" show as "500error".
        HToast.showToast(errorCode + errorMsg);
    }

    @Override
    public void setPresenter(PromotionWrapper.Presenter presenter) {
        // The cast throws ClassCastException for any presenter that is not a PromotionPresenter.
        this.presenter = (PromotionPresenter) presenter;
    }

    @Override
    public void handleInviteInfo(GetInviteInfoResponse response) {
        // The points text formats the app name and the integral value into
        // invite_friends_to_earn_points; the count text formats the invite count and the total
        // integral into invited_sum.
        tvEarnPoints.setText(getString(R.string.invite_friends_to_earn_points, getString(R.string.app_name), response.getIntegral()));
        tvInviteNum.setText(getString(R.string.invited_sum, response.getCount(), response.getIntegralCount()));
    }

    @Override
    public void handleRequestAppUrlResult(GetDownloadPageResult result) {
        // Only status 200 updates downloadUrl; any other status keeps the previous value, and if
        // that is still empty the QR code is not drawn.
        if (result.status == 200) {
            downloadUrl = result.getUrl();
        }
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        loadData();
    }
}
