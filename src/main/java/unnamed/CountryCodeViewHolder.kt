/*
 * Holds a country row's flag image, name and dial code views.
 */
package unnamed

import android.widget.ImageView
import android.widget.TextView

class CountryCodeViewHolder {
    var mImageView
            : ImageView? = null
    var mNameView
            : TextView? = null
    var mDialCode
            : TextView? = null
}
