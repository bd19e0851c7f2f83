/*
 * Runs anti-tamper checks on the app's own process while a given activity is in the foreground,
 * and shows a blocking dialog when one finds something. checkTask runs the checks in a fixed
 * order: debugger, tracer, loaded-library keywords, thread names, listening ports, known files on
 * disk, then executable mappings from other apps' data. The first finding stops the scan and is
 * handed to reportDetection, which stores it in detection and calls or posts tryShowDialog. If the
 * activity is a LifecycleOwner, onResume and onPause start and stop the work. Otherwise the
 * handler polls every entry milliseconds until the window has focus. release clears all shared
 * state.
 */
package com.dravator.basic.core.utils;

import android.app.Activity;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.core.R;
import com.dravator.basic.core.base.RunnableDispatcher;
import com.dravator.xinhuasdk.widget.dialog.CommonDialog;


import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class SecurityCheckUtil implements DefaultLifecycleObserver {

    /**
     * A weak reference, so pending handler posts do not keep the activity from being garbage
     * collected.
     */
    public final WeakReference<Activity> activityRef;
    /**
     * Null when the activity is not a LifecycleOwner; the code then uses window focus and handler
     * polling instead of lifecycle callbacks.
     */
    public final LifecycleOwner owner;
    /**
     * Bound to the main looper, so checkTask and the dialog always run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * A reasonCode of 0 means no finding; this shared instance is the "clean" value that every
     * check returns and compares against.
     */
    public static final SecurityDetection safeDetection = new SecurityDetection(0);

    /**
     * Matched as substrings against lines lowercased with Locale.US, so all entries must stay
     * lowercase.
     */
    public static final List<String> suspiciousKeywords =
            Arrays.asList("frida", "gum-js-loop", "gmain", "xposed", "substrate", "objection", "lsposed", "riru", "zygisk");

    public static final List<String> foreignCodeSuffixes =
            Arrays.asList(".so", ".dex", ".jar", ".apk", ".odex", ".oat", ".vdex");

    /**
     * Holds a finding that has not been shown yet; tryShowDialog resets it to safeDetection once
     * the dialog is shown.
     */
    public SecurityDetection detection = safeDetection;
    /**
     * While true, checkTask reschedules itself after each clean pass, and onResume restarts it;
     * reportDetection turns it off.
     */
    public boolean rechecking;
    /**
     * Set before showing the dialog so that later reports and show attempts return early instead
     * of stacking dialogs.
     */
    public boolean dialogShowing;

    public com.dravator.basic.core.widget.web.microapp.ResumeAction firstCallback;
    public com.dravator.basic.core.widget.web.microapp.ResumeAction cancelCallback;
    public com.dravator.basic.core.widget.web.microapp.ResumeAction confirmCallback;

    public SecurityCheckUtil(Activity activity, com.dravator.basic.core.widget.web.microapp.ResumeAction firstCallback, com.dravator.basic.core.widget.web.microapp.ResumeAction cancel, com.dravator.basic.core.widget.web.microapp.ResumeAction ok) {
        activityRef = new WeakReference<>(activity);
        this.firstCallback = firstCallback;
        this.cancelCallback = cancel;
        this.confirmCallback = ok;
        // Lifecycle registration happens only when the activity supports it; otherwise every later
        // branch on owner == null falls back to polling.
        owner = activity instanceof LifecycleOwner ? (LifecycleOwner) activity : null;
        if (owner != null) {
            owner.getLifecycle().addObserver(this);
        }
    }

    public final RunnableDispatcher showDialogTask = new RunnableDispatcher(4,this);

    /**
     * The order of checks matters: each later check runs only while result is still clean, so the
     * earliest finding wins and the costlier /proc scans are skipped after a hit.
     */
    public final Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            // Nothing to do unless periodic checking is on or a finding is still waiting to be
            // shown.
            if (!rechecking && detection.reasonCode == 0) {
                return;
            }
            Activity a = activityRef.get();
            if (!isActivityAlive(a)) {
                // A finishing or destroyed activity ends the whole check session.
                release();
                return;
            }
            boolean resumed = isActivityAlive(a);
            if (resumed) {
                if (owner == null) {
                    resumed = a.hasWindowFocus();
                } else {
                    resumed = owner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0;
                }
            } else {
                resumed = false;
            }
            // Lifecycle owners are restarted by onResume, so only activities without a lifecycle
            // need to poll again after entry (3000 ms).
            if (!resumed) {
                if (owner == null) {
                    handler.postDelayed(this,entry);
                }
                return;
            }
            // A pending finding is shown rather than scanned again, so the first finding is kept.
            if (detection.reasonCode != 0) {
                tryShowDialog();
                return;
            }
            SecurityDetection result = safeDetection;
            if (Debug.isDebuggerConnected()) {
                result = newDetection(R.string.safe_reason_debugger, "Debug.isDebuggerConnected");
            } else if (Debug.waitingForDebugger()) {
                result = newDetection(R.string.safe_reason_debugger, "Debug.waitingForDebugger");
            }
            if (result.reasonCode == 0) {
                // Consulted only when the Debug API reported no debugger.
                result = checkTracerPid();
            }
            if (result.reasonCode == 0) {
                List<String> keywords = suspiciousKeywords;
                SecurityDetection success = safeDetection;
                File mapsFile = new File("/proc/self/maps");
                try (BufferedReader br = new BufferedReader(new FileReader(mapsFile))) {
                    result = success;
                    String line;
                    while ((line = br.readLine()) != null) {
                        String lower = line.toLowerCase(Locale.US);
                        String hit = null;
                        for (String item : keywords) {
                            if (lower.contains(item)) {
                                hit = item;
                                break;
                            }
                        }
                        if (hit != null) {
                            int reason = R.string.safe_reason_suspicious_map;
                            String value = hit + " | ";
                            // A maps line has address, perms, offset, dev, inode and path fields;
                            // the limit of 6 keeps a path with spaces whole. For example,
                            // "7f00-7f10 r-xp 00000000 fd:01 1234 /data/local/tmp/frida-agent.so"
                            // matches "frida" and gives "frida | /data/local/tmp/frida-agent.so".
                            // Anonymous mappings have fewer than 6 fields, so the whole trimmed
                            // line is used instead.
                            String[] parts = line.trim().split("\\s+", 6);
                            result = newDetection(reason, value + (parts.length >= 6 ? parts[5] : line.trim()));
                            break;
                        }
                    }
                } catch (IOException ignored) {
                    // An unreadable maps file counts as clean rather than as a finding.
                    result = success;
                    Logger.e(ignored);
                }
            }
            if (result.reasonCode == 0) {
                List<String> keywords = suspiciousKeywords;
                SecurityDetection success = safeDetection;
                File taskDir = new File("/proc/self/task");
                File[] tids = taskDir.listFiles();
                result = success;
                if (tids != null) {
                    taskLoop:
                    for (File tid : tids) {
                        File statusFile = new File(tid, "status");
                        try (BufferedReader br = new BufferedReader(new FileReader(statusFile))) {
                            String line;
                            while ((line = br.readLine()) != null) {
                                String lower = line.toLowerCase(Locale.US);
                                String hit = null;
                                for (String item : keywords) {
                                    if (lower.contains(item)) {
                                        hit = item;
                                        break;
                                    }
                                }
                                // Only the thread-name line counts, so keywords on other status
                                // lines are ignored. The labeled break stops the scan across all
                                // threads at the first hit.
                                if (line.startsWith("Name:") && hit != null) {
                                    result = newDetection(R.string.safe_reason_suspicious_thread, "tid=" + tid.getName() + ", " + line.trim());
                                    break taskLoop;
                                }
                            }
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
            // 0x69A2 / 0x69A3 are ports 27042 / 27043
            if (result.reasonCode == 0) {
                result = checkFridaPort("/proc/net/tcp", "69A2");
                if (result.reasonCode == 0) {
                    result = checkFridaPort("/proc/net/tcp", "69A3");
                }
                if (result.reasonCode == 0) {
                    result = checkFridaPort("/proc/net/tcp6", "69A2");
                }
                if (result.reasonCode == 0) {
                    result = checkFridaPort("/proc/net/tcp6", "69A3");
                }
            }
            // The paths are checked in the order listed, and the first one that exists becomes the
            // finding.
            if (result.reasonCode == 0) {
                String[] paths = new String[]{"/data/local/tmp/frida-server", "/data/local/tmp/frida", "/data/local/tmp/re.frida.server", "/data/local/tmp/linjector", "/system/bin/frida-server", "/system/xbin/frida-server"};
                SecurityDetection success = safeDetection;
                result = success;
                for (String path : paths) {
                    if (new File(path).exists()) {
                        result = newDetection(R.string.safe_reason_suspicious_file, path);
                        break;
                    }
                }
            }
            if (result.reasonCode == 0) {
                if (a != null) {
                    String packageName = a.getPackageName();
                    File mapsFile = new File("/proc/self/maps");
                    try (BufferedReader br = new BufferedReader(new FileReader(mapsFile))) {
                        String line;
                        while ((line = br.readLine()) != null) {
                            SecurityDetection hit = null;
                            String[] parts = line.trim().split("\\s+", 6);
                            if (parts.length < 6) {
                                continue;
                            }
                            String perms = parts[1];
                            String path = parts[5];
                            // Only mappings under /data/data/ that belong to some other package
                            // are considered; the app's own directory and its subpaths are
                            // skipped.
                            if (!path.contains("/data/data/")) {
                                continue;
                            }
                            if (packageName != null && packageName.length() != 0) {
                                String current = "/data/data/" + packageName;
                                if (path.equals(current) || path.startsWith(current + "/")) {
                                    continue;
                                }
                            }
                            // Any executable mapping from another app's data directory is a
                            // finding, whatever its file name.
                            if (perms.contains("x")) {
                                result = newDetection(R.string.safe_reason_foreign_code_mapping, path);
                                break;
                            }
                            String lower = path.toLowerCase(Locale.US);
                            // The kernel adds " (deleted)" (10 characters) to mappings whose file
                            // was removed. For example, "/data/data/other.pkg/x.so (deleted)" is
                            // cut to ".../x.so", matches ".so", and is reported with its original
                            // path.
                            if (lower.endsWith(" (deleted)")) {
                                lower = lower.substring(0, lower.length() - 10);
                            }
                            for (String suf : foreignCodeSuffixes) {
                                if (lower.endsWith(suf)) {
                                    hit = newDetection(R.string.safe_reason_foreign_code_mapping, path);
                                    break;
                                }
                            }
                            if (hit != null) {
                                result = hit;
                                break;
                            }
                        }
                    } catch (FileNotFoundException e) {
                        Logger.e(e);
                        result = safeDetection;
                    } catch (IOException ignored) {
                        Logger.e(ignored);
                        result = safeDetection;
                    }
                }
            }
            if (result.reasonCode != 0) {
                reportDetection(result);
                return;
            }
            // removeCallbacks before postDelayed keeps at most one pending check in the queue.
            if (rechecking) {
                handler.removeCallbacks(this);
                handler.postDelayed(this,entry);
            }
        }
    };

    /**
     * Newlines are turned into spaces and the text is trimmed, then cut to 160 characters, so a
     * 200-character text keeps only its first 160. The returned detection holds only reasonCode.
     */
    public static SecurityDetection newDetection(int reasonCode, String reasonText) {
        if (reasonText != null) {
            reasonText = reasonText.replace('\n', ' ').replace('\r', ' ').trim();
            if (reasonText.length() > 160) {
                reasonText = reasonText.substring(0, 160);
            }
        }
        return new SecurityDetection(reasonCode);
    }

    public static final class SecurityDetection {
        public final int reasonCode;

        public SecurityDetection(int reasonCode) {
            this.reasonCode = reasonCode;
        }
    }

    /**
     * Matches ":" plus the 4-digit uppercase hex port anywhere in a line, so a socket matches when
     * either its local or its remote address uses that port. A missing or unreadable file is
     * treated as clean. The reason text gives the port parsed from base 16.
     */
    public static SecurityDetection checkFridaPort(String path, String hex) {
        File file = new File(path);
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.toUpperCase(Locale.US).contains(":" + hex)) {
                    return newDetection(R.string.safe_reason_frida_port, path + ", port=" + Integer.parseInt(hex, 16));
                }
            }
        } catch (IOException ignored) {
        }
        return safeDetection;
    }

    /**
     * The dialog cannot be dismissed by back or by an outside touch. Confirm runs ok and then ends
     * the process; cancel only runs cancel. It does nothing for a null activity, a null detection
     * or a clean detection.
     */
    public static void showSecurityDialog(final Activity a, final com.dravator.basic.core.widget.web.microapp.ResumeAction cancel, final com.dravator.basic.core.widget.web.microapp.ResumeAction ok, SecurityDetection detection) {
        if (a == null || detection == null || detection.reasonCode == 0) {
            return;
        }
        CommonDialog.Builder builder = new CommonDialog.Builder(a);
        builder.dialog.title = a.getString(R.string.live_dialog_title);
        builder.setContentText(R.string.safe_tip);
        builder.dialog.hideButtons = true;
        builder.setConfirmText(R.string.exit_app);
        CommonDialog dialog = builder.dialog;
        dialog.cancelable = false;
        dialog.cancelOnTouchOutside = false;
        dialog.clickListener = new CommonDialog.OnDialogClickListener() {
            @Override
            public void onConfirmClick() {
                if (ok != null) {
                    ok.invoke();
                }
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }

            @Override
            public void onContentInput(String input) {
            }

            @Override
            public void onCancelClick() {
                if (cancel != null) {
                    cancel.invoke();
                }
            }
        };
        dialog.showDialog();
    }

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * Reads the "TracerPid:" line of this process's status file; a non-zero value means another
     * process is tracing it. Any exception, including a value that fails to parse, is logged and
     * counted as clean.
     */
    public static SecurityDetection checkTracerPid() {
        String statusFilePath = "/proc/" + android.os.Process.myPid() + "/status";
        File statusFile = new File(statusFilePath);
        try (BufferedReader reader = new BufferedReader(new FileReader(statusFile))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.contains("TracerPid")) {
                    String[] parts = line.split(":");
                    if (parts.length == 2) {
                        int tracerPid = Integer.parseInt(parts[1].trim());
                        if (tracerPid != 0) {
                            return newDetection(R.string.safe_reason_traced, "TracerPid=" + tracerPid);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(e);
        }
        return safeDetection;
    }

    /**
     * The first finding wins: a report is dropped while another finding is pending or the dialog
     * is showing. Accepting a report stops periodic checks and cancels any queued checkTask.
     */
    public final void reportDetection(SecurityDetection detection) {
        if (detection.reasonCode == 0) {
            return;
        }
        if (this.detection.reasonCode != 0) {
            return;
        }
        if (dialogShowing) {
            return;
        }
        rechecking = false;
        this.detection = detection;
        handler.removeCallbacks(checkTask);
        // The dialog is shown directly only on the main thread; reports from other threads go
        // through showDialogTask on the main handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            tryShowDialog();
        } else {
            handler.post(showDialogTask);
        }
    }

    /**
     * The delay in milliseconds used for every poll and periodic recheck.
     */
    private static final long entry = 3000;

    public final void tryShowDialog() {
        if (detection.reasonCode == 0) {
            return;
        }
        if (dialogShowing) {
            return;
        }
        Activity activity = activityRef.get();
        boolean dt = isActivityAlive(activity);
        if (dt) {
            if (owner == null) {
                dt = activity.hasWindowFocus();
            } else {
                dt = owner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0;
            }
        } else {
            dt = false;
        }
        // From API 26 the dialog is also held back while the activity's FragmentManager has saved
        // its state.
        if (dt && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !activity.getFragmentManager().isStateSaved())) {
            try {
                dialogShowing = true;
                showSecurityDialog(activity, cancelCallback, confirmCallback, detection);
                // Cleared only after a successful show, so an exception leaves the finding pending
                // for a later retry.
                detection = safeDetection;
            } catch (IllegalStateException ignored) {
                // Undoes the guard so a later attempt can show the dialog; without a lifecycle
                // owner, a retry is scheduled through checkTask, which calls tryShowDialog again.
                dialogShowing = false;
                Logger.logWarn(new Object[]{"Security dialog deferred because FragmentManager state was saved", ignored});
                if (owner == null) {
                    handler.postDelayed(checkTask, entry);
                }
            }
            return;
        }
        if (!isActivityAlive(activity)) {
            release();
            return;
        }
        // An activity that is alive but not in front: lifecycle owners wait for onResume, and
        // other activities poll.
        if (owner == null) {
            handler.removeCallbacks(checkTask);
            handler.postDelayed(checkTask,entry);
        }
    }

    /**
     * Resets all state, drops every handler post, unregisters from the lifecycle and clears the
     * callbacks and the activity reference. Any checkTask that still runs then finds no activity
     * and releases again.
     */
    public final void release() {
        rechecking = false;
        detection = safeDetection;
        dialogShowing = false;
        handler.removeCallbacksAndMessages(null);
        if (owner != null) {
            owner.getLifecycle().removeObserver(this);
        }
        firstCallback = null;
        cancelCallback = null;
        confirmCallback = null;
        activityRef.clear();
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        if (detection.reasonCode != 0) {
            // A finding raised while in the background is shown once the activity comes back.
            handler.post(showDialogTask);
        } else if (rechecking) {
            handler.removeCallbacks(checkTask);
            // Posted with no delay, so the check runs after onResume returns rather than inside
            // it.
            handler.postDelayed(checkTask, 0L);
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        // Nothing runs while the activity is paused; onResume starts the work again.
        handler.removeCallbacks(checkTask);
        handler.removeCallbacks(showDialogTask);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        release();
    }
}
