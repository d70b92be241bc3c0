package unnamed

import com.pelderio.bradeza.textrecognizer.GraphicOverlay
import java.nio.ByteBuffer

/** A processor of camera frames (CameraSource hands each preview frame to the one it holds). */
interface VisionProcessor {
    fun process(data: ByteBuffer, frameMetadata: FrameMetadata, graphicOverlay: GraphicOverlay, listener: GraphicOverlayListener?)

    fun stop()
}
