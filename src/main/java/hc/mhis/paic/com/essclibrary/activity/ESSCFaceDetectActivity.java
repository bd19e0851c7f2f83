/*
 * Runs a camera-based face liveness check and hands the captured result back to a caller-supplied
 * listener. toNextActivity stores the listener in a static field and passes a JSON request as the
 * "info" extra. baseInit parses that request into the static mFaceReqMap, which then selects the
 * camera, voice prompts, title, detector thresholds and the list of actions to check. Preview
 * frames flow through onPreviewFrame into the detector singleton; its listener callbacks update
 * tip text, border colour and sounds, and on completion package the captured frames into maps for
 * the listener. A 20 second CountDownTimer bounds each action, and onPause/onResume stop and
 * restart camera and detection around the guide, exit and timeout dialogs.
 */
package hc.mhis.paic.com.essclibrary.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.pingan.ai.face.control.LiveFaceConfig;
import com.pingan.ai.face.entity.PaFaceDetectFrame;
import com.pingan.ai.face.manager.PaFaceDetectorManager;
import com.pingan.ai.face.manager.impl.OnPaFaceDetectorListener;
import com.pingan.ai.face.view.AuroraView;

import essclib.pingan.ai.cameraview.impl.PreviewCallback;
import essclib.pingan.ai.cameraview.surfaceview.CameraSurfaceView;
import essclib.pingan.ai.cameraview.surfaceview.DrawFaceView;
import essclib.pingan.ai.request.biap.bean.CheckPhotoReultBean;
import essclib.pingan.ai.request.biap.net.LogUtils;

import hc.mhis.paic.com.essclibrary.EsscSDK;
import hc.mhis.paic.com.essclibrary.R;
import hc.mhis.paic.com.essclibrary.common.Tips;
import hc.mhis.paic.com.essclibrary.dialog.FaceExitDialog;
import hc.mhis.paic.com.essclibrary.dialog.TimeOutDialog;
import hc.mhis.paic.com.essclibrary.dialog.TipDialog;
import hc.mhis.paic.com.essclibrary.listener.PingAnFaceLitener;
import hc.mhis.paic.com.essclibrary.utils.DevicMsgUtil;
import hc.mhis.paic.com.essclibrary.utils.JsonUtils;
import hc.mhis.paic.com.essclibrary.utils.ScreenUtil;
import hc.mhis.paic.com.essclibrary.utils.SoundPlayUtils;
import hc.mhis.paic.com.essclibrary.utils.SpUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 人脸识别
 */
@Keep
public class ESSCFaceDetectActivity extends ESSCBaseActivity implements View.OnClickListener, PreviewCallback{

    /**
     * Message what value handled by MsgHandler; it is the only case its switch acts on.
     */
    @Keep
    private static final int FACE_DETECT_TIME_OUT = 0;
    /**
     * Request parameters parsed from the "info" extra; static, so shared by every instance, and
     * cleared and set to null in onDestroy.
     */
    @Keep
    private static HashMap mFaceReqMap;

    @Keep
    private CameraSurfaceView cameraSurfaceView;
    @Keep
    private ImageView mIvBack;
    /**
     * Counts preview frames; the running count is also passed to the detector as the frame index.
     */
    @Keep
    private int previewCount = 0;
    @Keep
    private TextView tvTime;
    @Keep
    private TextView tvBlinkTime;
    @Keep
    private ImageView ivFaceBg;
    @Keep
    private ProgressBar progressBar;
    @Keep
    private RelativeLayout rlTitle;
    @Keep
    private DrawFaceView drawFaceView;
    @Keep
    private AuroraView auroraView;
    @Keep
    private PaFaceDetectorManager detector;
    @Keep
    private TextView mTvTitle;
    @Keep
    private ImageView mIvSound;
    @Keep
    private LinearLayout mSoundBg;
    @Keep
    private TextView tvSoundMsg;
    @Keep
    private TimeOutDialog mTimeOutDialog;
    @Keep
    private FaceExitDialog mFaceExitDialog;
    /**
     * Frames from the last completed detection, read by compressBitmap.
     */
    @Keep
    private PaFaceDetectFrame[] detectAllDoneFaceInfo;
    @Keep
    private TipDialog tipDialog;
    @Keep
    private boolean modleFlag = false; //前置活体后置控制
    @Keep
    private boolean readNumFlag = false;//是否开启语音
    @Keep
    private boolean bsound = true;//语音是否关闭
    @Keep
    private boolean isInitSuccess;//是否初始化成功
    /**
     * Static so toNextActivity can set it before the activity exists; set to null once the
     * activity finishes in doFaceonPause.
     */
    @Keep
    private static PingAnFaceLitener pingAnFaceLitenerS;//人脸识别回调监听
    @Keep
    private boolean isPause = false;//人脸检测是否已暂停
    /**
     * Set by onDetectTips when the tip code is 2023 or 2024; while true, onDetectMotionTips drops
     * most motion tips (see there).
     */
    @Keep
    private boolean onceShowWarning = false;//拦截连续提醒
    @Keep
    private int onceWarningCount = 0;//拦截次数
    /**
     * Holds the activity only through a weak reference; its pending messages are removed when the
     * activity finishes.
     */
    @Keep
    private MsgHandler mMsgHandler = new MsgHandler(this);//消息机制

    static {//加载动态库文件
        // Runs once when the class is initialised, before any instance exists; if a library cannot
        // be found, System.loadLibrary throws UnsatisfiedLinkError and the class cannot be used.
        System.loadLibrary("face_detect");
        System.loadLibrary("face_nllvm");
    }

    @Override
    @Keep
    public int getLayoutId() {
        return R.layout.essc_activity_face_detect;
    }

    @Override
    @Keep
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only logs; the request parsed in baseInit is not read again here.
        LogUtils.e("--------------newIntent--------");
    }

    @Override
    @Keep
    public void onResume() {
        super.onResume();
        // Reopens the camera and resumes detection each time the activity comes to the foreground,
        // including the first time after baseInit.
        doFaceonResume();
    }

    @Override
    @Keep
    public void baseInit(Bundle savedInstanceState) {
        LogUtils.e("--------------create--------");
        // Must run first: every later step in baseInit, initView and initDetector reads
        // mFaceReqMap.
        getFaceParam();
        // A faceType of "5" selects the back camera in initPreviewView and forces the guide dialog
        // on the first resume in doFaceonResume.
        if (mFaceReqMap.get("faceType")!=null&&mFaceReqMap.get("faceType").equals("5")){
            modleFlag=true;
        }else {
            modleFlag=false;
        }
        // Voice prompts are enabled only for voiceSwitch "1"; the sound pool is initialised only
        // then, which is why onDestroy releases it only under the same flag.
        if (mFaceReqMap.get("voiceSwitch")!=null&&mFaceReqMap.get("voiceSwitch").equals("1")){
            readNumFlag=true;
            SoundPlayUtils.init(this);
        }else {
            readNumFlag=false;
        }
        // Builds the views, camera preview and detector; may start detection directly when no
        // guide dialog will be shown.
        initView();
        // Registers this activity under the "face" key, the key errortoSend uses to close it when
        // its own reference is gone.
        EsscSDK.addDestoryActivity(this,"face"); //添加EsscSDK管理

    }

    @Override
    @Keep
    public void onPause() {
        super.onPause();
        doFaceonPause();
    }

    /**
     * Stops detection, camera and timer and dismisses any open dialog. isPause is set only when
     * the detector was initialised, and doFaceonResume restarts detection only when it is set.
     * When the activity is finishing it also drops pending handler messages, releases the detector
     * and camera view, and clears the static listener so no later callback reaches the caller.
     */
    @Keep
    private void doFaceonPause() {
        if (isInitSuccess && detector != null) {//暂停人脸检测。
            detector.stopFaceDetect();
            isPause=true;
        }
        if (cameraSurfaceView != null) {//释放相机
            cameraSurfaceView.stopPreview();
            cameraSurfaceView.relaseCamera();
        }
        if (timer != null) {//暂停倒计时
            timer.cancel();
        }
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        if (mTimeOutDialog != null) {
            mTimeOutDialog.dismiss();
        }
        if (mFaceExitDialog != null) {
            mFaceExitDialog.dismiss();
        }
        if (isFinishing()) {//人脸退出
            LogUtils.e("facedestory","人脸退出");
            if (mMsgHandler !=null){
                mMsgHandler.removeCallbacksAndMessages(null);
            }
            if (detector != null) {
                detector.release();
            }
            if (cameraSurfaceView != null) {
                cameraSurfaceView.relase();
            }
            if (pingAnFaceLitenerS != null) {
                pingAnFaceLitenerS = null;
            }
           modleFlag=false;
        }else {//onpause
            LogUtils.e("facedestory","人脸onpause");
        }
    }

    /**
     * 恢复相机预览与人脸检测
     */
    @Keep
    private void doFaceonResume() {
       // Opens the camera (errors are only logged), adapts the surface size on folded devices,
       // starts the preview, then decides what starts detection.
       LogUtils.e("--------------resume--------");
        try {
            cameraSurfaceView.openCamera();//打开相机
        } catch (Exception e) {
            LogUtils.e("cameraerror","-------------"+e.toString()+"--------------");
        }
        if (ScreenUtil.isDeviceFolded(this)) {
            cameraSurfaceView.transformSurfaceSize(this);
        }
        LogUtils.d("获取fl尺寸:"+((FrameLayout) findViewById(R.id.fl_preview)).getHeight());
        cameraSurfaceView.startPreview();
        // The guide dialog is created at most once per instance, on a resume where the stored
        // "isGuide" flag is still true (its default) or back-camera mode is active; detection then
        // starts only when the user closes it. Example: on the very first run the dialog shows,
        // and closing it saves isGuide as false, so later launches skip it.
        if (tipDialog == null && ((boolean) SpUtil.get(this, "isGuide", true) || modleFlag)) {
            tipDialog = new TipDialog();
            if (!tipDialog.isVisible()) {
                tipDialog.show(getFragmentManager(), null);
            }
            tipDialog.setOnCloseClickListener(new TipDialog.OnCloseClickListener() {
                @Override
                @Keep
                public void onCloseClick() {
                    SpUtil.put(ESSCFaceDetectActivity.this, "isGuide", false);
                    startFaceDetect();
                }
            });
        } else {
            // On the first resume without a dialog, initDetector has already started detection and
            // isPause is false, so nothing is restarted; later resumes restart only after
            // doFaceonPause paused it.
            if (isPause) {
                startFaceDetect();
                isPause=false;
            }
        }
    }

    /**
     * 活体失败接口
     */
    @Keep
    private static void errortoSend(WeakReference<ESSCFaceDetectActivity> mActivityWeakReference) {
        // Reports failure with an empty CheckPhotoReultBean, then closes the activity: directly
        // when the weak reference still holds it, otherwise through EsscSDK using the "face" key
        // registered in baseInit.
        LogUtils.e("-------------sendError-----------------");
        if (pingAnFaceLitenerS != null) {
            CheckPhotoReultBean bean = new CheckPhotoReultBean();
            pingAnFaceLitenerS.onResult(bean);
        }
        if (mActivityWeakReference==null||mActivityWeakReference.get()==null){
            EsscSDK.getInstance().destoryFlagActivity("face");
        }else {
            mActivityWeakReference.get().finish();
        }
    }

    /**
     * 匹配成功然后退出页面
     */
    @Keep
    public static class MsgHandler extends Handler {

        /**
         * A weak reference does not keep the activity reachable, so get() can return null; any
         * exception that causes inside handleMessage is routed to errortoSend.
         */
        @Keep
        WeakReference<ESSCFaceDetectActivity> actReference;

        @Keep
        public MsgHandler(ESSCFaceDetectActivity activity){
            actReference = new WeakReference<>(activity);
        }

        @Override
        @Keep
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // For FACE_DETECT_TIME_OUT, msg.obj must be a CheckPhotoReultBean. When a listener is
            // set, a msgCode equal to "000000" gives code "001" and copies aac201 and aae586 from
            // the request into the bean's result map; any other or empty msgCode gives "002". The
            // progress bar is shown during the callback and hidden before finishing. Any
            // exception, such as a wrong obj type, a null result map or a collected activity, ends
            // in errortoSend instead.
            switch (msg.what) {
                case FACE_DETECT_TIME_OUT:
                    try {
                        CheckPhotoReultBean bean=(CheckPhotoReultBean)msg.obj;
                        if (pingAnFaceLitenerS != null) {
                            actReference.get().progressBar.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(bean.getMsgCode())&&"000000".equalsIgnoreCase(bean.getMsgCode())) {
                                bean.setCode("001");
                                Map result=bean.getResult();
                                result.put("aac201",mFaceReqMap.get("aac201"));
                                result.put("aae586",mFaceReqMap.get("aae586"));
                                bean.setResult(result);
                            }else {
                                bean.setCode("002");
                            }
                            pingAnFaceLitenerS.onResult(bean);
                        }
                        actReference.get().progressBar.setVisibility(View.GONE);
                        actReference.get().finish();
                    } catch (Exception e) {
                      errortoSend(actReference);
                    }
                default:
                    break;
            }
        }
    }

    /**
     * 获取传过来的参数
     */
    @Keep
    private void getFaceParam() {
        // Parses the JSON "info" extra into the shared map. If parsing throws, an empty map is
        // used, so later lookups find no keys and the defaults apply: front camera, no voice,
        // action 1003, quality 70.
        try {
            String reqString = getIntent().getStringExtra("info");
            LogUtils.e("facereq",reqString);
            mFaceReqMap = JsonUtils.fromJson(reqString, HashMap.class);
        } catch (Exception e) {
            LogUtils.e(e.toString());
            mFaceReqMap=new HashMap();
        }
    }

    /**
     * 播放语音
     */
    @Keep
    private void SoundPlay(int code) {
        // Plays only when the request enabled voice and the user has turned sound on; bsound
        // starts true, so prompts stay silent until the sound toggle is tapped once.
        if (readNumFlag) {
            if (!bsound) {
                SoundPlayUtils.play(code);
            }
        }
    }
    /**
     * 初始化控件
     */
    @Keep
    private void initView() {
        mIvBack = (ImageView) findViewById(R.id.iv_faceback);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvBlinkTime = (TextView) findViewById(R.id.tv_blink_time);
        progressBar = (ProgressBar) findViewById(R.id.pb_face_detect);
        rlTitle = (RelativeLayout) findViewById(R.id.rl_toolbar);
        FrameLayout fl_preview = (FrameLayout) findViewById(R.id.fl_preview);
        mTvTitle = (TextView) findViewById(R.id.tv_facetitle);
        mIvSound = (ImageView) findViewById(R.id.iv_sound);
        mSoundBg = (LinearLayout) findViewById(R.id.sound_bg);
        tvSoundMsg = (TextView) findViewById(R.id.tv_soundmsg);
        drawFaceView = (DrawFaceView) findViewById(R.id.drawFaceView);
        auroraView = (AuroraView) findViewById(R.id.auroraView);
        TextView mTvVersion = (TextView) findViewById(R.id.sdk_version);
        mTvVersion.setText("版本号v" + DevicMsgUtil.getSDKVersion());
        mSoundBg.setVisibility(readNumFlag?View.VISIBLE:View.INVISIBLE);
        // The title is replaced only when faceTitle is present and its string form is non-empty.
        if (mFaceReqMap.get("faceTitle") != null && !TextUtils.isEmpty(mFaceReqMap.get("faceTitle").toString())) {
            mTvTitle.setText(mFaceReqMap.get("faceTitle").toString());
        }
        mIvBack.setOnClickListener(this);
        mSoundBg.setOnClickListener(this);
        // initPreviewView must come before initDetector: it creates the camera view that
        // onPreviewFrame and doFaceonResume use and positions auroraView, which initDetector hands
        // to the detector; initDetector may also start detection right away.
        initPreviewView(fl_preview);
        initTitleTextColor();//更换图标样式
        initDetector();
    }

    /**
     * 语音切换
     */
    @Keep
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_faceback) {
            showExitDialog();
        }
        // Flips bsound and shows the state it switches to: tapping while muted shows the
        // open-sound icon and "语音开启", then sets bsound false, so SoundPlay starts playing.
        if (id == R.id.sound_bg) {
            if (bsound) {
                mIvSound.setImageResource(R.mipmap.essc_opensound);
                tvSoundMsg.setText("语音开启");
            } else {
                mIvSound.setImageResource(R.mipmap.essc_nosound);
                tvSoundMsg.setText("语音关闭");
            }
            bsound = !bsound;
        }
    }

    /**
     * 显示退出dialog
     */
    @Keep
    private void showExitDialog() {
        // Pauses the attempt before asking: detection and countdown stop and the tip and time
        // texts reset. Exit finishes the activity; restart calls startFaceDetect, which restarts
        // the timer and sets the action list again.
        detector.stopFaceDetect();
        tvBlinkTime.setText("");
        tvTime.setText("0");
        timer.cancel();
        mFaceExitDialog = new FaceExitDialog();
        mFaceExitDialog.show(getFragmentManager(), null);
        mFaceExitDialog.setOnExitClickListener(new FaceExitDialog.onFaceExitListener() {
            @Override
            @Keep
            public void exit() {
                finish();
            }

            @Override
            @Keep
            public void restart() {
                startFaceDetect();
            }
        });
    }

    /**
     * 人脸识别回调
     */
    @Keep
    OnPaFaceDetectorListener onPaFaceDetectorListener = new OnPaFaceDetectorListener() {
        // Stops the countdown first so it cannot open the timeout dialog while results are sent.
        // With null or empty frames nothing further happens; otherwise the frames are stored and
        // compressBitmap sends them and finishes. An exception while sending finishes the activity
        // without a result.
        @Override
        @Keep
        public void onDetectComplete(int result, PaFaceDetectFrame[] paFaceDetectFrame) {
            timer.cancel();
            try {
                LogUtils.e("onDetectComplete", result+"");
                if (paFaceDetectFrame != null && paFaceDetectFrame.length != 0) {
                    detectAllDoneFaceInfo = paFaceDetectFrame;
                    compressBitmap(mFaceReqMap);
                }
            }catch (Exception e) {
                LogUtils.e("error",e.toString());
                finish();
            }
        }

        @Override
        @Keep
        public void onDetectFaceInfo(int code, PaFaceDetectFrame paFaceDetectFrame) {
        }

        @Override
        @Keep
        public void onDetectMotionDone(int result) {
            super.onDetectMotionDone(result);
            // Each finished action starts the 20 second countdown again, so the limit applies per
            // action rather than to the whole run.
            timer.start();
        }

        @Override
        @Keep
        public void onDetectMotionTips(int result) {
            // While throttling is on, tips are dropped until the post-incremented counter reaches
            // 15: counts 0 to 14 drop 15 tips, the 16th passes and resets the counter to 0.
            // Passing tips update the text and run onDetectMotion.
            if (onceShowWarning&&onceWarningCount++<15){
                LogUtils.i("intercept warning");
                return;
            }
            onceWarningCount=0;
            tvBlinkTime.setText(Tips.getDescription(result));
            onDetectMotion(result);
        }

        @Override
        @Keep
        public void onDetectTips(int result, PaFaceDetectFrame paFaceDetectFrame) {
            super.onDetectTips(result, paFaceDetectFrame);
            // Only codes 2023 and 2024 turn throttling on; any other tip turns it off. This tip
            // itself is always shown and handled.
            onceShowWarning=result==2023||result==2024;
            tvBlinkTime.setText(Tips.getDescription(result));
            onDetectMotion(result);
        }

        @Override
        @Keep
        public void onInterruptError(int errorCode, List<PaFaceDetectFrame> errorFrames) {
            // Reports the error code to the listener and shows the retry dialog in its type 1
            // form.
            super.onInterruptError(errorCode, errorFrames);
            showErrorDialog(errorCode,1);
        }
    };

    /**
     * 活体识别中动作：按提示码切换人脸框颜色并播放对应语音
     */
    @Keep
    private void onDetectMotion(int code) {
        // Maps a tip code to a border colour and a sound index; the first match returns. Example:
        // 2006 only plays sound 1, while 1003 turns the border to #70edee and plays sound 2. Only
        // 2002, 2003 and 1002 to 1005 change the border; codes not listed only log.
        LogUtils.d("当前动作:" + code);
        if (2003 == code) {
            toggleFaceBg(false);
            SoundPlay(3);
            return;
        } else if (2002 == code) {
            toggleFaceBg(false);
            SoundPlay(1);
            return;
        }
        if (2012 == code) {
            SoundPlay(5);
            return;
        }
        if (2011 == code) {
            SoundPlay(6);
            return;
        }
        if (2015 == code) {
            SoundPlay(7);
            return;
        }
        if (2014 == code) {
            SoundPlay(8);
            return;
        }
        if (2013 == code) {
            SoundPlay(4);
            return;
        }
        if (code == 2008 || code == 2006 || code == 2007 || 2005 == code) {
            SoundPlay(1);
            return;
        }
        if (code == 2009) {
            SoundPlay(12);
            return;
        }
        if (code == 2010) {
            SoundPlay(13);
            return;
        }
        if (1003 == code) {
            toggleFaceBg(true);
            SoundPlay(2);
            return;
        } else  if (1002 == code) {
            toggleFaceBg(true);
            SoundPlay(14);
            return;
        }else if (1004 == code) {
            toggleFaceBg(true);
            SoundPlay(15);
            return;
        }else if (1005 == code) {
            toggleFaceBg(true);
            SoundPlay(19);
            return;
        }else if (1006 == code) {
            SoundPlay(16);
        }
    }

    /**
     * 人脸识别超时
     */
    @Keep
    private CountDownTimer timer = new CountDownTimer(20000, 1000) {
        @Override
        @Keep
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left by integer division: 14700 ms remaining shows "14". The
            // countdown lasts 20 seconds with one tick per second.
            tvTime.setText(String.valueOf(millisUntilFinished / 1000));
        }

        @Override
        @Keep
        public void onFinish() {
            // On expiry the error dialog opens in its type 0 form; -1 makes showErrorDialog skip
            // the onFaceError report. The timeout sound plays after the dialog is shown.
            showErrorDialog(-1,0);
            SoundPlay(17);
        }
    };

    /**
     * 设置人脸识别框背景颜色
     */
    @Keep
    private void toggleFaceBg(boolean isMotion) {
        // true gives #70edee, false gives #1E87DE.
        drawFaceView.updateBorderColor(Color.parseColor(isMotion ? "#70edee" : "#1E87DE"));
    }

    @Override
    @Keep
    public void onPreviewFrame(byte[] data) {
        // Frames are ignored until the detector has initialised; the first 15 are skipped, so the
        // 16th frame is the first one passed, with previewCount 16 as its index. Camera mode,
        // orientation and size are read from the camera view for each frame.
        if (isInitSuccess) {
            if (++previewCount > 15) {//前几帧不处理
                detector.detectPreviewFrame(previewCount, data, cameraSurfaceView.getCameraMode(),
                        cameraSurfaceView.getCameraOri(), cameraSurfaceView.getCameraWidth(), cameraSurfaceView.getCameraHeight());
            }
        }
    }

    /**
     * 回传人脸结果
     */
    @Keep
    private void compressBitmap(HashMap mFaceReqMap) {
        // Stops the preview and releases the camera before building results, so no further frames
        // reach the detector.
        cameraSurfaceView.stopPreview();
        cameraSurfaceView.relaseCamera();
        List<String> aliveTasks = (List<String>) mFaceReqMap.get("aliveActions");
        // When aliveActions contains "5" (mapped to motion 1007 in startFaceDetect), up to five
        // frames are sent, one per onNewResult call. One reqMaps instance is used for all calls:
        // each carries allNum, the number of frames sent, and an auroraList holding only that
        // frame's map. Example: 3 frames give 3 calls, each with allNum 3 and currentIndex 1, 2
        // and 3.
        boolean isMutipleMotion =aliveTasks!=null&&aliveTasks.contains("5");
        HashMap reqMaps = new HashMap();
        if (isMutipleMotion) {//组合动作
           List<Map<String, Object>> bytes = createFaceParams(detectAllDoneFaceInfo);
            for (Map<String, Object> imageParam:bytes){
                List<Map<String, Object>> mImageList = new ArrayList<>();
                mImageList.add(imageParam);
                reqMaps.put("allNum",bytes.size());
                reqMaps.put("auroraList", mImageList);
                HashMap paMap = new HashMap();
                paMap.put("result", reqMaps);
                pingAnFaceLitenerS.onNewResult(paMap);
            }
        } else { //单动作
            //人脸抓拍图回传
            PaFaceDetectFrame mainFaceFrame = detectAllDoneFaceInfo[0];
            // Otherwise only the first frame is sent, in a single call, as a base64 photo with its
            // digest and format JPEG.
            reqMaps.put("photo", mainFaceFrame.imageBase64);
            reqMaps.put("format", "JPEG");
            reqMaps.put("imageDigest", mainFaceFrame.imageDigest);
            LogUtils.d("获取参数:"+reqMaps);
            HashMap paMap = new HashMap();
            paMap.put("result", reqMaps);
            pingAnFaceLitenerS.onNewResult(paMap);
        }
        // The activity finishes right after the listener calls, in both branches.
        progressBar.setVisibility(View.GONE);
        finish();
    }

    @Keep
    public static void toNextActivity(Activity mActivity, String reqInfo, PingAnFaceLitener littener) {
        // The listener is stored statically before launch, so it is shared with whichever instance
        // reads it and replaced on every call; reqInfo travels as the "info" extra parsed by
        // getFaceParam.
        pingAnFaceLitenerS=littener;
        Intent intent = new Intent(mActivity, ESSCFaceDetectActivity.class);
        intent.putExtra("info",reqInfo);
        mActivity.startActivity(intent);
    }

    /**
     * titl的字体和背景颜色
     */
    @Keep
    private void initTitleTextColor() {
        // Each of the three colour values is applied only when non-empty.
        if (!TextUtils.isEmpty(mTitleColor)) {
            setTitleandStateColor(rlTitle);
        }
        if (!TextUtils.isEmpty(mTextColor)) {
            setTextsColor(mTvTitle);
        }
        if (!TextUtils.isEmpty(mBackIconColor)) {
            setBackIconColor(mIvBack, R.mipmap.essc_iv_back);
        }
    }

    /**
     * 开始人脸
     */
    @Keep
    private void startFaceDetect() {
        LogUtils.e("startFaceDetect","start");
        // Restarts the countdown, then builds the motion list from aliveActions in order:
        // "1"→1003, "2"→1004, "3"→1002, "4"→1005, "5"→1007; other strings add nothing. Example:
        // ["3","1"] gives [1002, 1003]. A missing or empty list gives [1003].
        timer.start();
        ArrayList<Integer> array = new ArrayList<>();
        try {
            List<String> aliveTasks = (List<String>) mFaceReqMap.get("aliveActions");
            if (aliveTasks != null&&aliveTasks.size()>0) {
                for (String task : aliveTasks) {
                    LogUtils.e("startFaceDetect",task);
                    int liveness =0;
                    switch (task) {
                        case "1":
                            liveness =0;
                            break;
                        case "2":
                            liveness =1;
                            break;
                        case "3":
                            liveness =2;
                            break;
                        case "4":
                            liveness =3;
                            break;
                        case "5":
                            liveness =4;
                            break;
                        default:
                            liveness =-1;
                            break;
                    }
                    switch (liveness){
                        case 0:
                            array.add(1003);
                            break;
                        case 1:
                            array.add(1004);
                            break;
                        case 2:
                            array.add(1002);
                            break;
                        case 3:
                            array.add(1005);
                            break;
                        case 4:
                            array.add(1007);
                        default:
                            break;
                    }
                }
            } else {
                LogUtils.e("startFaceDetect","kong");
                array.add(1003);
            }
        } catch (Exception e) {
            // A failure, such as aliveActions not being a list of strings, still appends 1003.
            LogUtils.e("startFaceDetect","error");
            array.add(1003);
        }
        // The list is set before detection restarts; stopping first ends any run already in
        // progress.
        if (detector != null) {
            detector.setMotions(array);
            detector.stopFaceDetect();
            detector.startFaceDetect();
        }
        SoundPlayUtils.sLastSoundId = 0;
    }

    /**
     * 初始化检测器
     */
    @Keep
    private void initDetector() {
        // Uses the detector singleton; the boolean from initFaceDetector gates onPreviewFrame and
        // pausing. Any exception here is only logged, and detection is not started.
        try {
            LogUtils.e("初始化人脸");
            detector = PaFaceDetectorManager.getInstance();
            detector.setLoggerEnable(false);
            isInitSuccess = detector.initFaceDetector(this);
            LogUtils.e(isInitSuccess+"init");
            detector.setOnFaceDetectorListener(onPaFaceDetectorListener);//监听
            HashMap<String, String> hashMap = new HashMap();//设置质量
            // qualityThr comes from the request when its string form is non-empty, otherwise "70";
            // resizeWidth is passed only when given.
            if (mFaceReqMap.get("qualityThr")!=null&&!TextUtils.isEmpty(mFaceReqMap.get("qualityThr").toString())){
                hashMap.put("qualityThr",mFaceReqMap.get("qualityThr").toString());
            }else {
                LogUtils.e("默认质量");
                hashMap.put("qualityThr","70");
            }
            if (mFaceReqMap.get("resizeWidth")!=null&&!TextUtils.isEmpty(mFaceReqMap.get("resizeWidth").toString())){
                hashMap.put("resizeWidth",mFaceReqMap.get("resizeWidth").toString());
            }
            detector.setAuroraBg(auroraView);//极光动画
            LiveFaceConfig.LiveFaceConfigBuilder builder = new LiveFaceConfig.LiveFaceConfigBuilder().extensionMap(hashMap);
            // One specific manufacturer and model get a farThreshold of 0.2; every other device
            // keeps the builder's default.
            if (TextUtils.equals("HONOR", DevicMsgUtil.getSystemManufacturer()) && TextUtils.equals("ELZ-AN10", DevicMsgUtil.getSystemModel())) {
                builder.farThreshold(0.2f);
            }
            detector.setLiveFaceConfig(builder.build());
            LogUtils.e("开启人脸");
            // When the guide dialog will be shown, detection starts on its close instead.
            if (!((boolean) SpUtil.get(this, "isGuide", true) || modleFlag)) {
                startFaceDetect();
            }
        } catch (Exception e) {
            LogUtils.e("初始化错误", e.toString());
        }
    }

    /**
     * 初始化相机
     */
    @Keep
    private void initPreviewView(FrameLayout fl_preview) {
        cameraSurfaceView = new CameraSurfaceView(this);//相机
        // Back camera only in faceType "5" mode, front camera otherwise.
        cameraSurfaceView.initPreview(fl_preview, modleFlag ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // The circle centre is the middle of a 3:4 area as wide as the screen: a 1080 px wide
        // display gives height 1440 and centre (540, 720). On folded devices a 9:16 area of full
        // screen height is used instead: 1920 px high gives width 1080 and centre (540, 960).
        int width = display.getWidth();
        int height = width*4/3;
        if (ScreenUtil.isDeviceFolded(this)){
            height = display.getHeight();
            width =height*9/16;
        }
        drawFaceView.setCirclePosition(width*0.5f,height*0.5f);//绘制人脸框坐标
        // The aurora animation is aligned to the drawn face circle's centre and radius.
        auroraView.setCircleXY(drawFaceView.getCircleX(), drawFaceView.getCircleY());
        auroraView.setCircleRadius(drawFaceView.getRadius());
        // From here every preview frame reaches onPreviewFrame.
        cameraSurfaceView.setPreviewCallback(this);
    }

    /**
     * 错误dialog
     */
    @Keep
    private void showErrorDialog(int errorCode, int type) {
        // -1 marks the local timeout; only other codes are reported to the listener, as a map
        // {action: faceFail, clientType: android, result: {PAErrorType: code}}.
        if (errorCode!=-1) {
            HashMap map = new HashMap();
            map.put("action", "faceFail");
            map.put("clientType", "android");
            HashMap re = new HashMap();
            re.put("PAErrorType", errorCode);
            map.put("result", re);
            pingAnFaceLitenerS.onFaceError(map);
        }
        // Then, as in showExitDialog, detection and countdown stop, and the dialog offers exit or
        // a fresh startFaceDetect.
        detector.stopFaceDetect();
        tvBlinkTime.setText("");
        tvTime.setText("0");
        timer.cancel();
        mTimeOutDialog = new TimeOutDialog(type);
        mTimeOutDialog.show(getFragmentManager(), null);
        mTimeOutDialog.setOnExitClickListener(new TimeOutDialog.onExitClickListener() {
            @Override
            @Keep
            public void onExitClick() {
                finish();
            }
        });
        mTimeOutDialog.setOnReDetectClickListener(new TimeOutDialog.onReDetectClickListener() {
            @Override
            @Keep
            public void onReDetectClick() {
                startFaceDetect();
            }
        });
    }

    /**
     * 释放资源
     */
    @Override
    @Keep
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared request map and sets it to null; the next launch's baseInit parses a
        // new one.
        mFaceReqMap.clear();
        mFaceReqMap=null;
        // The sound pool is released only when baseInit initialised it; bsound returns to muted.
        if (readNumFlag) {
            bsound = true;
            SoundPlayUtils.releaseSoundPool();
        }
    }

    /**
     * 组装动作参数
     */
    @Keep
    private  List<Map<String, Object>> createFaceParams(PaFaceDetectFrame[] detectInfoArrayDone) {
        List<Map<String, Object>> paramsList = new ArrayList<>();
        // Keeps at most five frames, with a 1-based currentIndex. Example: 7 frames give 5 maps
        // indexed 1 to 5. Each map carries the digest, base64 image, three landmark pairs, type
        // "jpeg" and a colour name.
        for (int i = 0, count = Math.min(detectInfoArrayDone.length, 5); i < count; i++) {
            Map<String, Object> params = new HashMap<>();
            params.put("imageDigest", detectInfoArrayDone[i].imageDigest);
            params.put("imageBase64", detectInfoArrayDone[i].imageBase64);
            params.put("landmarks", getLandmarks(detectInfoArrayDone[i].landmarkPosition));
            params.put("type", "jpeg");
            params.put("color", getFrameColor(detectInfoArrayDone[i].color));
            params.put("currentIndex", i + 1);
            paramsList.add(params);
        }
        return paramsList;
    }

    /**
     * 获取颜色
     */
    @Keep
    private  String getFrameColor(int color) {
        // Color constants are ARGB ints, so only an exact match yields a colour name.
        switch (color) {
            // Any other colour maps to "Nature".
            case Color.YELLOW:
                return "Yellow";
            case Color.RED:
                return "Red";
            case Color.GREEN:
                return "Green";
            case Color.BLUE:
                return "Blue";
            default:
                return "Nature";
        }
    }

    @Keep
    private  List<Float> getLandmarks(float[] allPoints) {
        List<Number> landmarks = new ArrayList<>();
        // Takes three x,y pairs from the flat point array at indexes 225/226, 255/256 and 300/301,
        // so a non-empty array needs at least 302 values; null or empty gives an empty list.
        if(allPoints!=null&&allPoints.length!=0){
            landmarks.add(allPoints[225]);
            landmarks.add(allPoints[226]);

            landmarks.add(allPoints[255]);
            landmarks.add(allPoints[256]);

            landmarks.add(allPoints[300]);
            landmarks.add(allPoints[301]);
        }
        // The Number list holds only autoboxed floats, so the unchecked cast to List<Float>
        // matches its contents.
        return (List<Float>) (List<?>) landmarks;
    }


}
