/*
 * Static forwarders, callable from Java, that store a Size or SizeF in a Bundle under the given
 * key.
 */
package unnamed

import android.os.Bundle
import android.util.Size
import android.util.SizeF

object BundleKt {

    @JvmStatic
    fun putSize(bundle: Bundle, key: String?, size: Size?) {
        bundle.putSize(key, size)
    }

    @JvmStatic
    fun putSizeF(bundle: Bundle, key: String?, sizeF: SizeF?) {
        bundle.putSizeF(key, sizeF)
    }
}
