/*
 * Requests permissions through a CoroutineFragment and reports a single boolean. If any requested
 * permission is not yet granted, a rationale dialog showing dialogMessage stays up while the
 * system prompt is open and is dismissed when the result arrives.
 */
package net.dravator.miniprogram

import android.app.Dialog
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionHelper {
    fun requestPermissions(
        fragment: CoroutineFragment,
        permissions: Array<String>,
        dialogMessage: String,
        onResult: (Boolean) -> Unit
    ) {
        var permissionGranted: Dialog? = null
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                permissionGranted = PermissionRationaleDialog(fragment.requireContext(), dialogMessage)
                permissionGranted?.show()
                break
            }
        }

        // Overwrites the fragment's callback, so only the latest request's onResult is called; the
        // result is true only when no permission came back denied.
        fragment.permissionCallback = requestPermissions@ { permissionResult ->
            permissionGranted?.dismiss()

            if (permissionResult.containsValue(false)) {
                onResult(false)
                return@requestPermissions
            }

            onResult(true)
        }

        fragment.permissionLauncher.launch(
            permissions
        )
    }
}
