/*
 * Supplies a URLCertificateHandler by building a HardwareAccelerationPolicy with its flag set to
 * true.
 */
package unnamed

fun HardwareBitmapService(input: IoModule): URLCertificateHandler {
    return HardwareAccelerationPolicy(true)
}
