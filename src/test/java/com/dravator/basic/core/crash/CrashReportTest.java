/*
 * Checks the crash report screen under Robolectric: the companion start call is expected to launch
 * CrashReportActivity in a new, cleared task. The activity built from that same intent must show
 * the report text exactly and the saved path. Its copy button must put the report on the
 * clipboard. Views are found by type and text in a full walk of the window, not by id.
 */
package com.dravator.basic.core.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The crash report: started from the crash handler with the report and where it was saved, it
 * shows both and copies the report for the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashReportTest {

    @Test
    public void reportIsShownAndCopied() {
        // The application context is not an activity, so a start from it needs
        // FLAG_ACTIVITY_NEW_TASK, which the asserts below check; the shadow records the intent
        // instead of running it.
        Application app = ApplicationProvider.getApplicationContext();
        String report = "java.lang.IllegalStateException: boom\n\tat a.b.C.d(C.java:1)";
        CrashReportActivity.Companion.start(app, report, "/files/crash/latest_crash.txt");

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(CrashReportActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // Built from the recorded intent so the activity sees the extras start put in; setup takes
        // it through create, start and resume so its views exist.
        CrashReportActivity activity = Robolectric.buildActivity(CrashReportActivity.class, started).setup().get();
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        boolean reportShown = false;
        boolean pathShown = false;
        Button copy = null;
        // Button is a TextView subclass, so the Button check must come first; the else keeps the
        // button's own label out of the report and path checks. The report must match exactly, the
        // path need only be contained.
        for (View view : views) {
            if (view instanceof Button && ((Button) view).getText().toString().contains("复制")) {
                copy = (Button) view;
            } else if (view instanceof TextView) {
                String text = ((TextView) view).getText().toString();
                reportShown |= text.equals(report);
                pathShown |= text.contains("/files/crash/latest_crash.txt");
            }
        }
        assertTrue(reportShown);
        assertTrue(pathShown);
        assertNotNull(copy);

        copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(report, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Pre-order, depth-first walk: the view itself, then every descendant of each nested group.
     */
    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
