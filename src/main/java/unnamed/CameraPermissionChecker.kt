package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.pelderio.core.getOrKey

/**
 * Camera permission of a screen that opens the scanner: checkPermission asks for the camera when
 * it is not granted yet; the fragment hands the answer back through onRequestPermissionsResult,
 * and the listener hears the outcome. showSettings offers the app's settings after a denial.
 */
class CameraPermissionChecker(
    private val fragment: Fragment,
    private val listener: Listener,
    private val wording: Map<String, String>,
) {

    interface Listener {
        fun cameraDenied()

        fun cameraPermissionGranted()
    }

    class Factory(private val wording: Map<String, String>) {
        fun create(fragment: Fragment, listener: Listener) = CameraPermissionChecker(fragment, listener, wording)
    }

    fun checkPermission() {
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            listener.cameraPermissionGranted()
        } else {
            @Suppress("DEPRECATION")
            fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE)
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != CAMERA_REQUEST_CODE) return
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            listener.cameraPermissionGranted()
        } else {
            listener.cameraDenied()
        }
    }

    fun showSettings(view: View) {
        SnackBarHelper().makeSnackBar(
            view,
            message = wording.getOrKey("generic_banner_not_granted_permission"),
            actionButtonTitle = wording.getOrKey("navigation_share_settings"),
            actionButtonOnClick = { FileDownloader.launchApplicationSettings(view.context) }
        )?.show()
    }

    private companion object {
        const val CAMERA_REQUEST_CODE = 79
    }
}
