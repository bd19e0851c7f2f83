/*
 * Implements the QR scan screen. baseInit binds and colors the toolbar, places a CaptureFragment
 * into the container, registers the screen as "scan" with EsscSDK, and starts listening to the
 * light sensor. The fragment's analyze callback returns a ScanCodeReultBean under "scanresult"
 * with RESULT_OK and finishes the screen. onStart finds the flashlight toggle inside the
 * fragment's view, and the sensor shows that toggle only in dim light. Leaving for good turns the
 * flashlight off and unregisters the sensor.
 */
package hc.mhis.paic.com.essclibrary.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.annotation.Keep;

import essclib.pingan.ai.request.biap.bean.ScanCodeReultBean;
import essclib.pingan.ai.request.biap.net.LogUtils;

import hc.mhis.paic.com.essclibrary.EsscSDK;
import hc.mhis.paic.com.essclibrary.R;
import hc.mhis.paic.com.essclibrary.scancode.activity.CaptureFragment;
import hc.mhis.paic.com.essclibrary.scancode.activity.CodeUtils;

@Keep
public class ESSCScanCodeActivity extends ESSCBaseActivity implements View.OnClickListener {
    @Keep
    private ImageView mScIvBack;
    @Keep
    private TextView mScTvTitle;
    @Keep
    private RelativeLayout mScToolbar;
    @Keep
    private TextView mTvLight;

    //开关默认状态
    @Keep
    private boolean isOpen = false;
    @Keep
    private CaptureFragment captureFragment;
    @Keep
    private SensorManager mSensorManager;
    @Keep
    private SensorEventListener listener = new SensorEventListener() {
        @Keep
        @Override
        public void onSensorChanged(SensorEvent event) {
            // values[0] is the light level in lux: a reading of 35 shows the flashlight toggle and
            // 120 hides it; readings before onStart binds mTvLight are ignored.
            float light = event.values[0];
            if (mTvLight != null) {
                if (light < 80.0) {
                    mTvLight.setVisibility(View.VISIBLE);
                } else {
                    mTvLight.setVisibility(View.GONE);
                }
            }

        }

        @Keep
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    @Keep
    private void initScanCode() {


        //配置不同布局 R.layout.essc_camera 分开使用
        CodeUtils.setFragmentArgs(captureFragment = new CaptureFragment(), R.layout.essc_camera);
        captureFragment.setAnalyzeCallback(analyzeCallback);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        // replace drops any fragment already in the container; commit schedules the transaction
        // rather than running it at once.
        beginTransaction.replace(R.id.fl_my_container, captureFragment, null);
        beginTransaction.commit();
    }


    @Keep
    private void initSensorManager() {
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor lightSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);//默认灯光传感器（光强）
        // Registered in baseInit and unregistered in onPause when the page is finishing, or in onDestroy.
        mSensorManager.registerListener(listener, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);//普通采样精度
    }

    @Keep
    private void initTitleTextColor() {
        // Each color is applied only when set, so an empty value leaves that part of the layout at
        // its XML default and keeps parseColor away from empty strings.
        if (!TextUtils.isEmpty(mTitleColor)) {

            setTitleandStateColor(mScToolbar);
        }
        if (!TextUtils.isEmpty(mTextColor)) {

            setTextsColor(mScTvTitle);
        }
        if (!TextUtils.isEmpty(mBackIconColor)) {
            setBackIconColor(mScIvBack, R.mipmap.essc_iv_back);
        }
    }

    @Keep
    private void initView() {
        // Views are bound before initTitleTextColor, which colors them.
        mScIvBack = findViewById(R.id.sc_iv_back);
        mScIvBack.setOnClickListener(this);

        mScToolbar = findViewById(R.id.sc_toolbar);
        mScTvTitle = findViewById(R.id.tv_sctitle);
        initTitleTextColor();
    }


    //回调
    @Keep
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Keep
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            LogUtils.e("scan", "成功" + result);

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // Success is reported as code "001" with the decoded text; the failure path below uses
            // "002" with an empty string, and both use RESULT_OK, so callers tell them apart by
            // the code.
            ScanCodeReultBean icBean = new ScanCodeReultBean("001", result);
            bundle.putSerializable("scanresult", icBean);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);

            ESSCScanCodeActivity.this.finish();
        }

        @Keep
        @Override
        public void onAnalyzeFailed() {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            ScanCodeReultBean icBean = new ScanCodeReultBean("002", "");
            bundle.putSerializable("scanresult", icBean);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            ESSCScanCodeActivity.this.finish();
            LogUtils.e("scan", "失败");
        }
    };

    @Keep
    public static void toScanActivity(Activity activity) {
        Intent intent = new Intent(activity, ESSCScanCodeActivity.class);
        // Request code 1 is what the calling activity's onActivityResult receives along with the
        // "scanresult" extra.
        activity.startActivityForResult(intent, 1);
    }

    @Keep
    public ESSCScanCodeActivity() {

    }

    @Override
    @Keep
    public int getLayoutId() {
        return R.layout.essc_activity_scancode;
    }

    @Override
    @Keep
    public void baseInit(Bundle savedInstanceState) {

        // The views and fragment are set up before the screen is registered in EsscSDK's map and
        // before sensor events can start arriving.
        initView();

        initScanCode();
        EsscSDK.addDestoryActivity(this, "scan");

        initSensorManager();
    }

    @Override
    @Keep
    public void onClick(View view) {

        int viewId = view.getId();
        if (viewId == R.id.sc_iv_back) {
            finish();
        } else if (viewId == R.id.tv_light) {
            // isOpen tracks the flashlight state locally and flips on each tap: false → true on
            // the first tap, back to false on the second.
            boolean open = !isOpen;
            CodeUtils.isLightEnable(open);
            isOpen = open;
        }
    }


    @Override
    @Keep
    public void onDestroy() {
        // The listener is also removed here to cover a destroy that onPause did not see as
        // finishing.
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(listener);
        }
        super.onDestroy();
    }


    @Override
    @Keep
    public void onPause() {
        super.onPause();
        // The flashlight is turned off only when the screen is actually closing; a plain pause,
        // such as another window on top, keeps it as it is.
        if (isFinishing()) {
            LogUtils.e("scanDestory");
            //每次销毁页面时把闪光灯关闭
            CodeUtils.isLightEnable(false);
            if (mSensorManager != null) {
                mSensorManager.unregisterListener(listener);
            }

        } else {
            LogUtils.e("scanPause");
        }
    }

    @Override
    @Keep
    public void onStart() {

        super.onStart();
        // The toggle lives in the fragment's layout, not the activity's, so it is looked up
        // through the fragment's view.
        if (captureFragment != null) {
            mTvLight = captureFragment.getView().findViewById(R.id.tv_light);
            mTvLight.setOnClickListener(ESSCScanCodeActivity.this);
        }
    }
}
