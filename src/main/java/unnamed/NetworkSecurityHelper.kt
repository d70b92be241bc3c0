package unnamed

import android.content.Context
import org.xmlpull.v1.XmlPullParser

/**
 * Loads the app's network security configuration (res/xml/network_security_config): the domains
 * it names and their certificate pins (SHA-256, base64), kept for the certificate checks.
 */
object NetworkSecurityHelper {
    /** Pins by domain; empty when the app ships no configuration (resource id 0). */
    @JvmStatic
    val pinsByDomain: MutableMap<String, List<String>> = HashMap()

    @JvmStatic
    fun init(resId: Int, context: Context) {
        if (resId == 0) return
        val parser = context.resources.getXml(resId)
        val domains = mutableListOf<String>()
        val pins = mutableListOf<String>()
        var inDomain = false
        var inPin = false
        try {
        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            when (event) {
                XmlPullParser.START_TAG -> {
                    inDomain = parser.name == "domain"
                    inPin = parser.name == "pin"
                }
                XmlPullParser.TEXT -> {
                    if (inDomain) domains += parser.text.trim()
                    if (inPin) pins += parser.text.trim()
                }
                XmlPullParser.END_TAG -> {
                    if (parser.name == "domain-config") {
                        domains.forEach { pinsByDomain[it] = pins.toList() }
                        domains.clear()
                        pins.clear()
                    }
                    inDomain = false
                    inPin = false
                }
            }
            event = parser.next()
        }
        } finally {
            parser.close()
        }
    }
}
