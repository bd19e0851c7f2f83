/*
 * Runs the image selector end to end under Robolectric. A host activity asks for up to three
 * images, and the test checks the selector screen that request starts. The selector's own request
 * to the platform's content picker is checked next. The test then feeds back one content Uri whose
 * bytes are registered with the shadowed content resolver. The test passes only if the selector's
 * result intent carries media whose path is a readable local file holding those same bytes.
 */
package com.dravator.luck.picture.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.dravator.luck.picture.lib.config.PictureConfig;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * Choosing images: the selector opens the platform picker for images and returns what was picked
 * as media with readable file paths.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PictureSelectorTest {

    @Test
    public void returnsThePickedImagesAsFiles() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PictureSelector.create(host).openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE).maxSelectNum(3).forResult(PictureConfig.CHOOSE_REQUEST);
        // Robolectric only records the start, so the intent is taken from the host's shadow and
        // replayed below to build the selector activity itself.
        ShadowActivity.IntentForResult opened = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(PictureSelectorActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(PictureConfig.CHOOSE_REQUEST, opened.requestCode);

        ActivityController<PictureSelectorActivity> controller = Robolectric.buildActivity(PictureSelectorActivity.class, opened.intent).setup();
        PictureSelectorActivity selector = controller.get();
        // The selector starts the platform picker during setup, so that request is already
        // recorded by the time setup returns.
        ShadowActivity.IntentForResult picker = shadowOf(selector).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());
        assertTrue(picker.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));

        Uri picked = Uri.parse("content://com.example.gallery/picked/7");
        byte[] bytes = {1, 2, 3, 4};
        // The stream is registered before the result is delivered, so the content is readable
        // whenever the selector opens the Uri while handling it.
        shadowOf(selector.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(bytes));
        shadowOf(selector).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));

        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        List<LocalMedia> medias = PictureSelector.obtainMultipleResult(shadowOf(selector).getResultIntent());
        assertEquals(1, medias.size());
        assertEquals(PictureMimeType.ofImage(), medias.get(0).getMimeType());
        // Reading the returned path as a java.io.File works only if the content was written to a
        // local file: a content Uri string is not a file path.
        assertArrayEquals(bytes, Files.readAllBytes(new File(medias.get(0).getPath()).toPath()));
    }
}
