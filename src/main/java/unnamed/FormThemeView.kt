package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dacia.mydacia.one.fr.R

/** The case form's band of theme colour: the brand's electric or thermal colour, as the chosen car gives. */
class FormThemeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    fun setColor(isElectric: Boolean) {
        setBackgroundColor(ContextCompat.getColor(context, if (isElectric) R.color.brand_electric else R.color.brand_thermal))
    }
}
