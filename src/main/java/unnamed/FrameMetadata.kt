package unnamed

/**
 * What the camera tells of a preview frame: its size, its rotation code (0 to 3, quarter turns) and
 * the camera's facing (0 back, 1 front). CameraSource makes one per frame.
 */
class FrameMetadata(val width: Int, val height: Int, val rotation: Int, val facing: Int)
