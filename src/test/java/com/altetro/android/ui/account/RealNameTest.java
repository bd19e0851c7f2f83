package com.altetro.android.ui.account;

import static com.altetro.android.CitySupport.await;
import static com.altetro.android.CitySupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.altetro.android.CitySupport;
import com.altetro.android.R;
import com.altetro.android.dialog.Base64ImagePreviewView;
import com.dravator.basic.subscribe.MediaTests;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Real-name verification from the route /xuancheng/VerifyActivity: by name and ID number (the
 * stand-in checks the number and keeps the verified name), by face (the check is handed to the face SDK
 * with the stand-in's certify id) and the ID photo's OCR (no recognition here); the verified identity's
 * detail.
 */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest {

    /** A valid mainland ID number (its check digit fits). */
    private static final String ID_NUMBER = "11010519491231002X";

    @After
    public void signOut() {
        CitySupport.signOut();
    }

    private static ActivityController<VerifyActivity> openVerify() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/xuancheng/VerifyActivity").navigation(host);
        return Robolectric.buildActivity(VerifyActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    }

    @Test
    public void theNameAndIdNumberVerifyTheUser() throws Exception {
        CitySupport.signIn(CitySupport.registerCityUser());
        ActivityController<VerifyActivity> verify = openVerify();
        TextView status = verify.get().findViewById(R.id.tv_real_status);
        assertTrue(await(() -> "未实名认证".contentEquals(status.getText())));

        tap(verify.get().findViewById(R.id.ll_card_real_1));
        VerifyNameActivity name = Robolectric.buildActivity(VerifyNameActivity.class,
                shadowOf(verify.get()).getNextStartedActivity()).setup().get();
        ((EditText) name.findViewById(R.id.et_name)).setText("张三");
        // a number whose month is 00 is refused with the field's hint, and nothing is sent
        EditText id = name.findViewById(R.id.et_id);
        id.setText("110105194900310021");
        tap(name.findViewById(R.id.tv_verify));
        assertTrue(await(() -> id.getHint().toString().equals(ShadowToast.getTextOfLatestToast())));
        id.setText(ID_NUMBER);
        tap(name.findViewById(R.id.tv_verify));
        assertTrue(await(name::isFinishing));
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());

        verify.pause().resume();
        assertTrue(await(() -> "已实名认证".contentEquals(status.getText())));

        // the verified row opens the identity the stand-in kept
        tap(verify.get().findViewById(R.id.ll_card_real_3));
        ActivityController<VerifyDetailActivity> detail = Robolectric.buildActivity(VerifyDetailActivity.class,
                shadowOf(verify.get()).getNextStartedActivity()).setup();
        TextView idNumber = detail.get().findViewById(R.id.tv_id);
        assertTrue(await(() -> ID_NUMBER.contentEquals(idNumber.getText())));
        assertEquals("张三", ((TextView) detail.get().findViewById(R.id.tv_name)).getText().toString());
        // the ID picture opens in a preview under its side's name, whose back closes it
        CitySupport.touch(detail.get(), detail.get().findViewById(R.id.iv_take_picture_front));
        Base64ImagePreviewView front = MediaTests.find(detail.get().getWindow().getDecorView(), Base64ImagePreviewView.class);
        assertEquals("身份证正面(国徽面)", front.getBinding().titleBar.getTitle().toString());
        assertTrue(front.getBinding().ivImg.getHeight() > detail.get().getWindow().getDecorView().getHeight() / 2);
        CitySupport.touch(detail.get(), front.getBinding().titleBar.getLeftView());
        assertFalse(front.isShow());
        detail.destroy();
    }

    @Test
    public void theFaceCheckEndsWithTheSdksFailure() throws Exception {
        CitySupport.signIn(CitySupport.registerCityUser());
        ActivityController<VerifyActivity> verify = openVerify();
        tap(verify.get().findViewById(R.id.ll_ali_real_1));
        Activity activity = verify.get();
        ((EditText) activity.findViewById(R.id.et_name)).setText("李四");
        ((EditText) activity.findViewById(R.id.et_card)).setText("341802199001011235");
        tap(activity.findViewById(R.id.tv_next));
        // the stand-in issues a certify id, the face SDK takes over and the input dialog closes
        assertTrue(await(() -> activity.findViewById(R.id.et_card) == null || !activity.findViewById(R.id.et_card).isShown()));
    }

    @Test
    public void anIdPhotoIsSentForOcr() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CameraOcrActivity.openActivity(host, "1");
        CameraOcrActivity ocr = Robolectric.buildActivity(CameraOcrActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // the busy overlay, which swallows every touch, stays hidden until a photo is sent
        assertFalse(ocr.findViewById(R.id.in_pro).isShown());
        File photo = new File(ocr.getCacheDir(), "id.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        ocr.uploadFile(photo.getPath());
        assertTrue(await(() -> "未识别到证件，请重新拍照".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(ocr.isFinishing());
    }

    @Test
    public void anErrorPageInsteadOfTheOcrAnswerLetsThePhotoBeTakenAgain() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CameraOcrActivity.openActivity(host, "1");
        CameraOcrActivity ocr = Robolectric.buildActivity(CameraOcrActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        File photo = new File(ocr.getCacheDir(), "id.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // the OCR service is down: its gateway answers with an error page
        MediaTests.serviceDown("api/v1/merchant/received/image_ocr", true);
        try {
            ocr.uploadFile(photo.getPath());
            assertTrue(await(() -> !photo.exists()));
        } finally {
            MediaTests.serviceDown("api/v1/merchant/received/image_ocr", false);
        }
        assertFalse(ocr.findViewById(R.id.in_pro).isShown());
        assertFalse(ocr.isFinishing());
    }

    @Test
    public void anOcrAnswerThatArrivesInTheBackgroundLeavesTheCameraToTheReturn() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CameraOcrActivity.openActivity(host, "1");
        ActivityController<CameraOcrActivity> ocr = Robolectric.buildActivity(CameraOcrActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        File photo = new File(ocr.get().getCacheDir(), "id.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        ocr.get().uploadFile(photo.getPath());
        // the user leaves the app while the photo is sent: the screen stops and its camera surface goes
        ocr.pause().stop();
        SurfaceView preview = ocr.get().findViewById(R.id.sv_camera);
        for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(preview).getFakeSurfaceHolder().getCallbacks())) {
            callback.surfaceDestroyed(preview.getHolder());
        }
        assertTrue(await(() -> "未识别到证件，请重新拍照".equals(ShadowToast.getTextOfLatestToast())));
        // back in the app, the screen takes its camera again
        ocr.restart().start().resume();
        assertFalse(ocr.get().isFinishing());
        ocr.pause().stop().destroy();
    }
}
