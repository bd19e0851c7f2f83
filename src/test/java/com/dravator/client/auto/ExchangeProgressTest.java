/*
 * Checks that ScanResultConsumer ties a progress dialog to a request: accepting a Disposable shows
 * the dialog, running an ExchangeAction hides it, and cancelling the dialog disposes the request.
 */
package com.dravator.client.auto;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.dravator.basic.core.utils.ScanResultConsumer;

import io.reactivex.rxjava3.disposables.Disposable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** An exchange shows a progress dialog while it runs; cancelling it disposes the request, finishing closes it. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeProgressTest {

    @Test
    public void progressFollowsTheRequest() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Disposable request = Disposable.empty();
        new ScanResultConsumer(activity, 3).accept(request);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog fetched before the run is the one that must stop showing.
        new ExchangeAction(1).run();
        assertFalse(dialog.isShowing());

        Disposable cancelled = Disposable.empty();
        new ScanResultConsumer(activity, 2).accept(cancelled);
        ShadowDialog.getLatestDialog().cancel();
        // Idling lets the cancel handling run before disposal is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled.isDisposed());
    }
}
