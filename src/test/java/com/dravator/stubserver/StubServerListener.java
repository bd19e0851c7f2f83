package com.dravator.stubserver;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts the server stand-in once before the tests (surefire's listener) and points the app's base-URL settings at
 * it, as a run of the app here does before the app starts.
 */
public class StubServerListener extends RunListener {

    @Override
    public void testRunStarted(Description description) throws Exception {
        StubServer.startForApp();
    }
}
