/*
 * A fragment that inflates a camera layout, checks the CAMERA runtime permission and builds a
 * CameraSource tied to the layout's graphic overlay, with a TextRecognitionProcessor attached. If
 * the permission is missing, it requests it and creates the source when the result arrives with
 * the permission held. onResume hands the source to the preview view and starts it at the
 * preview's current width and height. onPause stops the preview's source, and onDestroy releases
 * both the fragment's source and the preview's. The binding is set in onCreateView, and every
 * later lifecycle callback reads it.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.dacia.mydacia.one.fr.R
import java.io.IOException

open class CameraFragment2 : Fragment(), GraphicOverlayListener {

    /**
     * The permission loops below work for any number of entries, but only CAMERA is listed.
     */
    private val requiredPermissions: List<String> = listOf(Manifest.permission.CAMERA)

    private var cameraSource: CameraSource? = null

    private lateinit var binding: FragmentCameraBinding

    companion object {
        internal val TAG = CameraFragment2::class.java.simpleName

        private fun isPermissionGranted(
                context: Context,
                permission: String
        ): Boolean {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                return true
            }
            return false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCameraBinding.bind(inflater.inflate(R.layout.fragment_camera, container, false))


        if (allPermissionsGranted()) {
            createCameraSource()
        } else {
            getRuntimePermissions()
        }

        return binding.root
    }

    private fun allPermissionsGranted(): Boolean {
        for (permission in requiredPermissions) {
            if (!isPermissionGranted(requireContext(), permission)) {
                return false
            }
        }
        return true
    }


    private fun createCameraSource() {
        // If there's no existing cameraSource, create one.
        if (cameraSource == null) {
            // The source is created once, and later calls keep this instance and only swap its
            // processor.
            cameraSource = CameraSource(activity, binding.graphicOverlay, this)
        }

        cameraSource?.apply {
            val lp = TextRecognitionProcessor()
            // Clearing the overlay, stopping the old processor and installing the new one happen
            // together under the source's lock.
            synchronized(lock) {
                this.overlay.clear()
                this.processor?.stop()
                this.processor = lp
            }
        }
    }

    private fun getRuntimePermissions() {
        val allNeededPermissions = ArrayList<String>()
        for (permission in requiredPermissions) {
            if (!isPermissionGranted(requireContext(), permission)) {
                allNeededPermissions.add(permission)
            }
        }

        if (allNeededPermissions.isNotEmpty()) {
            // Request code 1 is never checked, because onRequestPermissionsResult rechecks the
            // live permission state instead.
            requestPermissions(allNeededPermissions.toTypedArray(), 1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraSource?.release()
        val preview = binding.cameraSourcePreview
        preview.cameraSource?.let {
            it.release()
            preview.cameraSource = null
        }
        preview.surfaceView.holder.surface.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        binding.cameraSourcePreview.cameraSource?.stop()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (allPermissionsGranted()) {
            createCameraSource()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        startCameraSource()
    }

    private fun startCameraSource() {
        // Nothing starts while the permission is missing, because no source exists then.
        cameraSource?.let {
            try {
                binding.cameraSourcePreview.apply {
                    this.overlay = binding.graphicOverlay
                    this.cameraSource = it
                    this.startRequested = true
                    this.startCameraSource(this.width, this.height)
                }
            } catch (e: IOException) {
                // After an IOException the source is released and dropped, so later resumes start
                // nothing until createCameraSource runs again.
                cameraSource?.release()
                cameraSource = null
            }
        }
    }

}
