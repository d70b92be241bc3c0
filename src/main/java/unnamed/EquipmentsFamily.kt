/*
 * Holds a titled group of equipment items and renders it as an HTML fragment for sharing: an
 * optional heading, then a bulleted list.
 */
package unnamed

import java.util.ArrayList

data class EquipmentsFamily (
        var title: String?,
        var items: List<EquipmentItem>  = ArrayList()
)
{
    fun formatForSharing(): CharSequence{
        val htmlStrBuilder = StringBuilder()
        // A null title drops the heading, so the fragment starts at the list; an empty item list
        // still yields an empty ul element.
        title?.let {
            htmlStrBuilder.append("<h1>")
            htmlStrBuilder.append("$it : ")
            htmlStrBuilder.append("</h1>")
        }
        htmlStrBuilder.append("<ul>")
        items.forEach { htmlStrBuilder.append("<li>").append(it.label)
                .append("</li>") }
        htmlStrBuilder.append("</ul><br><br>")
        return htmlStrBuilder.toString()
    }
}
