/*
 * Asks the user for Android runtime permissions from a fragment and passes the resulting grant map
 * to a callback supplied by the caller. Each request first stores a wrapper in the fragment's
 * shared pmsCallBack and then launches pmsLauncher with the permission names, so starting a second
 * request before the first answers replaces the pending callback. The media request picks its
 * permission set by Android version. The combined audio-and-camera request skips the prompt when
 * both permissions are already held. Every on*Result function forwards the map unchanged.
 */
package com.dravator.client

import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.dravator.client.ui.fragment.AbsBaseFragmentKt

/**
 * pmsCallBack is assigned before pmsLauncher.launch, so the wrapper is already in place when the
 * launcher reports back.
 */
fun AbsBaseFragmentKt.requestMediaPermissions(granted: (result: Map<String, Boolean>) -> Unit) {
    pmsCallBack = { onMediaResult(granted, it) }
    pmsLauncher.launch(
        if (useNewMediaPermissions()) newMediaPermissions else legacyMediaPermissions
    )
}

/**
 * Passes the grant map through as received, keyed by permission name.
 */
fun onMediaResult(granted: (result: Map<String, Boolean>) -> Unit, permissions: Map<String, Boolean>) {
    granted.invoke(permissions)
}

fun AbsBaseFragmentKt.requestCamera(granted: (result: Map<String, Boolean>) -> Unit) {
    pmsCallBack = { onCameraResult(granted, it) }
    pmsLauncher.launch(
        arrayOf(
            android.Manifest.permission.CAMERA
        )
    )
}

fun onCameraResult(granted: (result: Map<String, Boolean>) -> Unit, permissions: Map<String, Boolean>) {
    granted.invoke(permissions)
}

fun AbsBaseFragmentKt.requestAudio(granted: (result: Map<String, Boolean>) -> Unit) {
    pmsCallBack = { onAudioResult(granted, it) }
    pmsLauncher.launch(
        arrayOf(
            android.Manifest.permission.RECORD_AUDIO
        )
    )
}

fun onAudioResult(granted: (result: Map<String, Boolean>) -> Unit, permissions: Map<String, Boolean>) {
    granted.invoke(permissions)
}

fun AbsBaseFragmentKt.requestAudioAndCamera(granted: (result: Map<String, Boolean>) -> Unit) {
    // Only the permissions not yet granted are collected, so the system dialog lists just the
    // missing ones. For example, with audio already held but camera not, the request is only
    // CAMERA.
    val request = mutableListOf<String>()
    if (ContextCompat.checkSelfPermission(
            requireContext(),
            android.Manifest.permission.RECORD_AUDIO
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        request.add(android.Manifest.permission.RECORD_AUDIO)
    }
    if (ContextCompat.checkSelfPermission(
            requireContext(),
            android.Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        request.add(android.Manifest.permission.CAMERA)
    }
    if (request.isEmpty()) {
        // Everything is already granted, report success without asking
        granted.invoke(mapOf("" to true))
    } else {
        // The returned map then covers only the permissions that were asked for, so a caller
        // checking containsValue(false) sees only those.
        pmsCallBack = { onAudioAndCameraResult(granted, it) }
        pmsLauncher.launch(request.toTypedArray())
    }
}

fun onAudioAndCameraResult(granted: (result: Map<String, Boolean>) -> Unit, permissions: Map<String, Boolean>) {
    granted.invoke(permissions)
}

/**
 * Fine and coarse location are requested together, giving one map entry for each.
 * handleGeolocationPermission treats a false in either entry as a refusal.
 */
fun AbsBaseFragmentKt.requestLocation(granted: (result: Map<String, Boolean>) -> Unit) {
    pmsCallBack = { onLocationResult(granted, it) }
    pmsLauncher.launch(
        arrayOf(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        )
    )
}

fun onLocationResult(granted: (result: Map<String, Boolean>) -> Unit, permissions: Map<String, Boolean>) {
    granted.invoke(permissions)
}

/** Android 13 and later ask for the media read permissions; older versions for external storage. */
private fun useNewMediaPermissions() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

private val newMediaPermissions = arrayOf(
    android.Manifest.permission.READ_MEDIA_IMAGES,
    android.Manifest.permission.READ_MEDIA_VIDEO
)

private val legacyMediaPermissions = arrayOf(
    android.Manifest.permission.READ_EXTERNAL_STORAGE,
    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
)
