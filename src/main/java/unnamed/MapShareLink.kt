/*
 * Share text is the address, a newline, then a map search URL with latitude,longitude. If position
 * or address is null, the text is empty.
 */
package unnamed

fun PinnedPositionUi.createSharableLink(): String {
    return if (position != null && address != null) {

        var link = "https://www.google.com/maps/search/?api=1&query="
        link = "$link${position.latitude},${position.longitude}"

        "$address\n$link"
    } else ""
}
