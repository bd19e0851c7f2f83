/*
 * Wraps Android notification, broadcast, vibration, shortcut and java.nio file calls in static
 * one-line methods, so callers need not touch those APIs directly. The badge helpers share the
 * fixed channel id "LOCAL_BADGE_NUM". A channel from createBadgeChannel must be registered with
 * the NotificationManager before notifications built by createBadgeNotificationBuilder can appear.
 * Every receiver registration here passes RECEIVER_EXPORTED, so broadcasts from other apps can
 * reach those receivers.
 */
package com.dravator.sdk.statistics.internal.analytics.xy;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.VibrationEffect;

import io.dcloud.WebAppActivity;

import java.io.IOException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Static wrappers around platform APIs used by this SDK.
 */
public abstract class SystemApiHelper {

    /**
     * Only the display name comes from the caller; the id is the same one
     * createBadgeNotificationBuilder targets, so the two are meant to be used together.
     */
    public static NotificationChannel createBadgeChannel(String name) {
        return new NotificationChannel("LOCAL_BADGE_NUM", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * Builds a relative path that starts with the parent segment, e.g. {"a","b"} gives ../a/b; the
     * result is neither normalized nor resolved against any directory.
     */
    public static Path resolveParentPath(String[] pathSegments) {
        return Paths.get("..", pathSegments);
    }

    public static Notification.Builder createBadgeNotificationBuilder(Context context) {
        return new Notification.Builder(context, "LOCAL_BADGE_NUM");
    }

    /**
     * Unlike createBadgeChannel, the caller's string here becomes the channel id, while the
     * display name is fixed.
     */
    public static NotificationChannel createInfoChannel(String name) {
        return new NotificationChannel(name, "Information notice", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannelGroup createDefaultBadgeGroup() {
        return new NotificationChannelGroup("LOCAL_BADGE_SETTING", "badge");
    }

    public static NotificationChannelGroup createBadgeGroup(String groupId) {
        return new NotificationChannelGroup(groupId, "local_badge");
    }

    /**
     * With a null receiver nothing stays registered; the call only returns the current sticky
     * broadcast matching the filter, or null when there is none.
     */
    public static Intent registerStickyReceiver(
            Context context, IntentFilter filter) {
        return context.registerReceiver(null, filter, Context.RECEIVER_EXPORTED);
    }

    public static VibrationEffect createVibration(long milliseconds) {
        return VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    /**
     * The empty first segment adds nothing, so {"a","b"} gives the relative path a/b, which is
     * later resolved against the working directory.
     */
    public static Path resolvePath(String[] pathSegments) {
        return Paths.get("", pathSegments);
    }

    public static void registerExportedReceiver(Application context, final android.content.BroadcastReceiver receiver, final IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void enableBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void clearNewTaskFlag(Intent intent) {
        intent.removeFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void requestShortcutPin(ShortcutManager shortcutManager, ShortcutInfo shortcutInfo, IntentSender pendingIntent) {
        shortcutManager.requestPinShortcut(shortcutInfo, pendingIntent);
    }

    /**
     * The permission argument accepts broadcasts only from senders that hold it; the null handler
     * makes onReceive run on the main thread.
     */
    public static void registerStatusBarReceiver(WebAppActivity activity, BroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, "huawei.permission.CLICK_STATUSBAR_BROADCAST", null, Context.RECEIVER_EXPORTED);
    }

    public static void registerHomeKeyReceiver(WebAppActivity activity, io.dcloud.WebAppActivity.HomeKeyEventBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    /**
     * Returns without error when nothing exists at the path; a non-empty directory still throws
     * DirectoryNotEmptyException.
     */
    public static void deleteFile(Path path) throws IOException {
        Files.deleteIfExists(path);
    }

    /**
     * Walks depth-first from the given root, and the visitor's FileVisitResult values decide
     * whether subtrees are skipped or the walk stops.
     */
    public static void walkFiles(Path file, FileVisitor<? super Path> visitor) throws IOException {
        Files.walkFileTree(file, visitor);
    }
}
