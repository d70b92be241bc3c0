/*
 * Helpers for image orientation, and a check of whether an ExifOrientationPolicy applies EXIF
 * rotation to a given MIME type.
 */
package unnamed

import coil.decode.ExifOrientationPolicy

/**
 * A turn of 90 or 270 degrees swaps width and height.
 */
internal val Orientation2.isSwapped: Boolean
    get() = rotationDegrees == 90 || rotationDegrees == 270

/** Return 'true' if [this] is applying a non-0 rotation. */
internal val Orientation2.isRotated: Boolean
    get() = rotationDegrees > 0

internal fun ExifOrientationPolicy.supports(mimeType: String?): Boolean = when (this) {
    ExifOrientationPolicy.IGNORE -> false
    // A null MIME type is rejected here, and only the four types in supportedMimeTypes pass.
    ExifOrientationPolicy.RESPECT_PERFORMANCE -> mimeType != null && mimeType in supportedMimeTypes
    ExifOrientationPolicy.RESPECT_ALL -> true
}

private val supportedMimeTypes = setOf(
    "image/jpeg",
    "image/webp",
    "image/heic",
    "image/heif",
)
