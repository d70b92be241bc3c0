/*
 * A ConstraintLayout header that inflates its own binding and lets callers set the title view's
 * text after passing the string through fromHtml.
 */
package com.accenture.bradeza.features.signup.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.UnknownFormatConversionException
import unnamed.HeaderIdSasBinding
import unnamed.fromHtml

class HeaderSasLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The layout is inflated with attachToRoot set to true, so the binding's views become children
     * of this layout during construction.
     */
    val binding: HeaderIdSasBinding = HeaderIdSasBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: String) {
        // If the conversion throws UnknownFormatConversionException, the exception is swallowed
        // and the title keeps whatever text it already had.
        try {
            binding.title.text = title.fromHtml()
        }catch (ex:UnknownFormatConversionException){
            //Do Nothing
        }

    }
}
