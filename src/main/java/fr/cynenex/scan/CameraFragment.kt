package fr.cynenex.scan

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import fr.cynenex.scanmycar.contextInjector.ContextInjector
import fr.cynenex.scanmycar.plugin.R
import java.util.concurrent.Executors
import org.apache.cordova.devicemotion.AccelListener
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.tensorflow.lite.DataType
import org.tensorflow.lite.support.image.ImageProcessor
import org.tensorflow.lite.support.image.TensorImage
import org.tensorflow.lite.support.image.ops.TensorOperatorWrapper
import org.tensorflow.lite.support.image.ops.ResizeOp
import org.tensorflow.lite.support.image.ops.ResizeWithCropOrPadOp
import org.tensorflow.lite.support.image.ops.Rot90Op
import unnamed.qt7

class CameraFragment : Fragment() {

    /**
     * A single thread runs the analyzer, so frames are handled one at a time.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private lateinit var viewFinder: PreviewView
    private lateinit var container: ConstraintLayout
    private var hasPermissionRequested = false
    private lateinit var requestPermissionDialog: AlertDialog
    private var imageRotationDegrees = 0
    private lateinit var bitmapBuffer: Bitmap
    private var cameraControl: CameraControl? = null
    private lateinit var displayManager: DisplayManager
    private lateinit var preview: Preview
    private lateinit var imageAnalysis: ImageAnalysis
    private var widthWebView = 0
    private var heightWebView = 0
    lateinit var accelListener: AccelListener
    lateinit var scanObjectDetector: ScanObjectDetectorPlugin
    private lateinit var detector: Classifier
    private val permissions = listOf(Manifest.permission.CAMERA)
    var isInitialize = false
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    /**
     * Used both for the resize in makeImageProcessor and to scale boxes back in toJsonObject; both
     * must match the model input.
     */
    private val TF_OD_API_INPUT_SIZE = 300
    private val TF_OD_API_IS_QUANTIZED = true
    private val ACCURACY_THRESHOLD = 0.75f
    private var isProcessing = false
    /**
     * UINT8 buffer goes with TF_OD_API_IS_QUANTIZED = true; it is reused for every frame.
     */
    private val tfImageBuffer = TensorImage(DataType.UINT8)

    companion object {

        private const val TAG = "CameraFragment"
    }

    /**
     * Listener for display rotation changes
     */
    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {}
        override fun onDisplayRemoved(displayId: Int) {}
        override fun onDisplayChanged(displayId: Int) {
            // After the view is gone nothing is updated and isInitialize stays as it is.
            view?.let { view ->
                view.display?.let { display ->
                    if (::preview.isInitialized) {
                        preview.setTargetRotation(display.rotation)
                    }
                    if (::imageAnalysis.isInitialized) {
                        imageAnalysis.setTargetRotation(display.rotation)
                    }
                }
                // reset variable to force re-calculate the image rotation degree
                isInitialize = false
            }
        }
    }

    /**
     * onCreate by lifecycle
     *
     * @param savedInstanceState savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // prevent re-create during rotation
        retainInstance = true
        // reset flag isProcessing
        isProcessing = false
        // init dialog to authorize camera
        requestPermissionDialog = AlertDialog.Builder(requireContext())
            .setMessage(R.string.message_authorize_camera)
            .setPositiveButton(R.string.button_label_authorize){ _, _ ->
                activityResultLauncher.launch(permissions.toTypedArray())
            }
            .setNegativeButton(android.R.string.cancel){ dialog, _ ->
                dialog.cancel()
            }
            .create()
        // if not running in standalone, request camera permission here
        if( !ContextInjector.IS_STANDALONE ) {
            // if camera permission not granted, request for it
            if (!hasPermissions(requireContext())) {
                activityResultLauncher.launch(permissions.toTypedArray())
            }
        }
    }

    /**
     * Registered as a property initializer, i.e. before the fragment is created, as
     * registerForActivityResult requires; onCreate launches it.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions())
        { result ->
            var permissionGranted = true
            result.entries.forEach {
                if (!it.value) permissionGranted = false
            }
        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(
            resources.getIdentifier("fragment_camera", "layout", context?.applicationContext?.packageName),
            container, false)



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        container = view.findViewById(resources.getIdentifier("camera_container", "id", context?.applicationContext?.packageName))
        viewFinder = container.findViewById(resources.getIdentifier("view_finder", "id", context?.applicationContext?.packageName))

        // Every time the orientation of device changes, update rotation for use cases
        displayManager = viewFinder.context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        // A null handler delivers callbacks on the calling thread's looper, here the main thread.
        displayManager.registerDisplayListener(displayListener, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        displayManager.unregisterDisplayListener(displayListener)
    }

    /** when destroy by lifecycle */
    override fun onDestroy() {
        super.onDestroy()
        executor.shutdown()
        accelListener.onDestroy()
        scanObjectDetector.onDestroy()
        // If it's showing, then dismiss it
        if (requestPermissionDialog.isShowing) {
            requestPermissionDialog.dismiss()
        }

    }

    /**
     * Called when the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        // Make sure that all permissions still present, since the
        // user could have removed them while the app was paused.
        if (!hasPermissions(requireContext())){
            // if never requested and running in standalone, request permission
            if (!hasPermissionRequested && ContextInjector.IS_STANDALONE ) {
                hasPermissionRequested = true
                activityResultLauncher.launch(permissions.toTypedArray())
            }
            // if currently not showing dialog and a rationale should be shown, show it
            if (!requestPermissionDialog.isShowing &&
                ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                    Manifest.permission.CAMERA)) {
                requestPermissionDialog.show()
                // set button display
                requestPermissionDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false)
                requestPermissionDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false)
            }
        }
        else{
            // bind cameraUseCase to camera upon resume only if permission granted
            bindCameraUseCases()
        }
    }

    /**
     * Throws if createDetector has not been called.
     */
    fun getLabels(): List<String> = detector.labels

    fun getHeightWebView(): Int = heightWebView

    /**
     * Stored as given; toJsonObject scales boxes into this size, so it should be set before
     * detections are reported.
     */
    fun setHeightWebView(heightDp: Int){
        heightWebView = heightDp
    }

    fun getWidthWebView(): Int = widthWebView

    fun setWidthWebView(widthDp: Int){
        widthWebView = widthDp
    }

    /**
     * Initialize CameraX, and prepare to bind the camera use cases
     */
    private fun bindCameraUseCases(): Boolean {
        // Posting to the view defers setup until the view is attached, so viewFinder.display is
        // available for the target rotation.
        return viewFinder.post {
            val cameraProviderFuture = context?.let { ProcessCameraProvider.getInstance(it) }
            if (cameraProviderFuture != null) {
                cameraProviderFuture.addListener({

                    // Used to bind the lifecycle of cameras to the lifecycle owner
                    val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

                    // Preview
                    preview = Preview.Builder()
                        // We request aspect ratio but no resolution
                        .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                        // Set initial target rotation
                        .setTargetRotation(viewFinder.display.rotation)
                        .build()

                    // ImageAnalysis
                    imageAnalysis = ImageAnalysis.Builder()
                        // We request aspect ratio but no resolution
                        .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                        // Set initial target rotation, we will have to call this again if rotation changes
                        // during the lifecycle of this use case
                        .setTargetRotation(viewFinder.display.rotation)
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build()

                    val converter = YuvToRgbConverter(requireContext())

                    // The analyzer can then be assigned to the instance
                    imageAnalysis.setAnalyzer(executor) { image ->
                        if ( isProcessing )
                            return@setAnalyzer

                        isProcessing = true

                        // Buffer and rotation come from the first frame, and again after the
                        // display listener clears isInitialize, so a rotated stream gets a fresh
                        // buffer size and rotation.
                        if (!::bitmapBuffer.isInitialized || !isInitialize) {
                            isInitialize = true
                            imageRotationDegrees = image.imageInfo.rotationDegrees
                            bitmapBuffer = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
                        }
                        // Frame size is read before image.use closes the proxy, since the wrapped
                        // image may not be accessed after that.
                        val widthImage = image.image!!.width
                        val heightImage = image.image!!.height
                        // Pass image to the detector
                        image.use { converter.yuvToRgb(image.image!!, bitmapBuffer) }
                        // Process the image in Tensorflow
                        val tensorImage = makeImageProcessor().process(tfImageBuffer.apply { load(bitmapBuffer) })
                        // t1 is taken before inference and t0 after, so t0 - t1 is the inference
                        // time in ms only, without conversion or preprocessing.
                        val t1 = System.currentTimeMillis()
                        // createDetector must have run before frames arrive, since detector is
                        // lateinit.
                        val predictions = detector.recognizeImage(tensorImage)
                        val t0 = System.currentTimeMillis()
                        reportPrediction(predictions, widthImage, heightImage, imageRotationDegrees, t0 - t1)
                        // Cleared after the report is queued, so the next frame is analysed while
                        // the UI update is still pending.
                        isProcessing = false
                        image.close()
                    }

                    // CameraSelector
                    val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

                    // Must unbind the use-cases before rebinding them
                    cameraProvider.unbindAll()

                    // Bind use cases to lifecycle
                    cameraControl = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageAnalysis).cameraControl
                    // Attach the viewfinder's surface provider to preview use case
                    preview.setSurfaceProvider(viewFinder.surfaceProvider)

                }, ContextCompat.getMainExecutor(requireContext()))
            }
        }
    }

    fun turnOnFlashLight(){
        cameraControl?.enableTorch(true)
    }

    fun turnOffFlashLight(){
        cameraControl?.enableTorch(false)
    }

    fun autoFlashLight(){
    }

    private fun hasPermissions(context: Context) = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }


    private fun reportPrediction(
        predictions: List<Classifier.Recognition>,
        widthImage: Int,
        heightImage: Int,
        rotationImage: Int,
        timeInfer: Long
    ) : Boolean { // Post to the main thread to update the UI
        // JSON is built and sent on the main thread; the analyzer thread only queues this block.
        // Returns whether the block was queued.
        return viewFinder.post {

            val jsonDetectedObjects = JSONObject()
            // JSON array store detectedObjects
            val detectedObjectsArray = JSONArray()
            for (recognition in predictions) {
                // Do not include object that not pass the threshold
                if (recognition.confidence >= ACCURACY_THRESHOLD) {
                    // If the bounding box is valid
                    if ( isValidRect(recognition.location) ){
                        // Add into json array
                        detectedObjectsArray.put(toJsonObject(recognition,widthImage, heightImage, rotationImage))
                    }
                }
            }
            // Put detectedObjects and timeInfer to json object
            jsonDetectedObjects.put("detectedObjects", detectedObjectsArray)
            jsonDetectedObjects.put("timeInfer", timeInfer)

            // Send JSON object to front
            scanObjectDetector.onFoundObjects(jsonDetectedObjects)
        }
    }

    private fun isValidNumber(number: Float): Boolean{
        // Only NaN and infinities are rejected; any finite value passes.
        if (number.isNaN() || number.isInfinite() ) return false
        return true
    }

    /**
     * width() and height() are right - left and bottom - top, so any non-finite corner fails. Zero
     * and negative sizes are accepted.
     */
    private fun isValidRect( rect: RectF): Boolean {
        if ( isValidNumber(rect.left) &&
            isValidNumber(rect.top) &&
            isValidNumber(rect.width()) &&
            isValidNumber(rect.height()) ) return true
        return false
    }

    /** Create JSON Object Detection */
    private fun toJsonObject(prediction: Classifier.Recognition,widthImage: Int, heightImage: Int,rotationImage: Int) : JSONObject {
        val jsonRecognition = JSONObject()

        try {
            // Bounding box
            val jsonBoundingBox = JSONObject()
            // Compute correct scaled location of bounding box

            // Create a copy of the original object that we will adapt
            val boundingBox: RectF = RectF(prediction.location)
            // We inverse the frame size when the image is rotated in order for the
            // following transformations to work properly
            var newWidthImage = widthImage
            var newHeightImage = heightImage
            if (rotationImage==90 || rotationImage==270){
                val saveNewWidth = newWidthImage
                newWidthImage = newHeightImage
                newHeightImage = saveNewWidth
            }
            // Matrix to scale bounding box to rotated image (ex: 540x960)
            val cropToFrameTransform = Matrix()
            // Scales model coordinates (0..300) to the frame, e.g. 540x960: factors 1.8 and 3.2,
            // so a box (30,30,60,60) becomes (54,96,108,192).
            cropToFrameTransform.postScale( newWidthImage.toFloat() / TF_OD_API_INPUT_SIZE.toFloat(),
                newHeightImage.toFloat() / TF_OD_API_INPUT_SIZE.toFloat()
            )
            cropToFrameTransform.mapRect(boundingBox)

            // Transform ratio from imageResolution to webView Resolution
            val webViewTransWidth = widthWebView.toFloat() / newWidthImage.toFloat()
            val webViewTransHeight = heightWebView.toFloat() / newHeightImage.toFloat()

            // Matrix to scale bounding box to heightViewWeb (ex: 360x600)
            val getBoxToWebViewTransform = Matrix()
            getBoxToWebViewTransform.postScale(webViewTransWidth,webViewTransHeight)
            getBoxToWebViewTransform.mapRect(boundingBox)

            // If the mapped box is not finite, the object is returned empty, and reportPrediction
            // still adds it to the array.
            if (isValidRect(boundingBox)){
                jsonBoundingBox.put("x",boundingBox.left)
                jsonBoundingBox.put("y",boundingBox.top)
                jsonBoundingBox.put("width",boundingBox.width())
                jsonBoundingBox.put("height",boundingBox.height())
                // cat name
                jsonRecognition.put("boundingBox",jsonBoundingBox)
                jsonRecognition.put("categoryName",prediction.title)
                jsonRecognition.put("categoryScore",prediction.confidence)
            }

        } catch (e: JSONException) {
        }

        // A JSONException is swallowed; whatever was put before it is returned.
        return jsonRecognition
    }

    /** Load the Tensorflow detection model */
    @Throws(java.io.IOException::class)
    fun createDetector(pathToScanModelFile: String){
        detector = ScanDetection.getInstance().create(
            pathToScanModelFile,
            TF_OD_API_INPUT_SIZE,
            TF_OD_API_IS_QUANTIZED)
    }

    /**
     * Build the Tensorflow image processor
     *
     */
    private fun makeImageProcessor() : ImageProcessor {
        val widthImage = bitmapBuffer.width
        val heightImage = bitmapBuffer.height
        // Center-crop to a square of the shorter side, e.g. 640x480 becomes 480x480, then resize
        // to 300x300 and rotate by -degrees/90 quarter turns (90 gives -1).
        val size = Math.min(widthImage, heightImage)
        // Build TF ImageProcessor
        val builder = ImageProcessor.Builder()
        // Crops the image to a centered square
        builder.add(ResizeWithCropOrPadOp(size,size))
        // Resizes the image to the model input size
        builder.add(ResizeOp(TF_OD_API_INPUT_SIZE,
            TF_OD_API_INPUT_SIZE,
            ResizeOp.ResizeMethod.NEAREST_NEIGHBOR ) )
        // Rotates an image counter-clockwise.
        builder.add(Rot90Op(-imageRotationDegrees / 90))
        // Tensor operation applied after the image operations
        builder.add(TensorOperatorWrapper(qt7()))

        return builder.build()
    }
}
