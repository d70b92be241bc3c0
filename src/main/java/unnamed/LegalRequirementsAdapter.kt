/*
 * Feeds a pager with four fixed legal-requirement pages built from a wording map, and binds each
 * page's text, image and opt-out checkbox. The page list is set once in init, and all four pages
 * use the same picture. Each page repeats the same title and subtitle, then adds its own
 * statements: three each on the first three pages and one on the last. Only the last page shows
 * the checkbox and its label. The checkbox state lives in isDoNotShow, a public var shared by all
 * bound pages.
 */
package unnamed

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.dacia.mydacia.one.fr.R

class LegalRequirementsAdapter(val wording: Map<String, String>) :
    SimplePagerAdapter<LegalRequirementsItem>() {

    override fun getItemLayoutRes(): Int = R.layout.information_legal_requirements_pager_item

    /**
     * One flag for the whole adapter: each bind copies it into the checkbox, and a click on any
     * bound checkbox flips it, so every page sees the same value.
     */
    var isDoNotShow: Boolean = false

    /**
     * Each page's text is joined as title, blank line, subtitle, blank line, then statements
     * separated by single newlines, e.g. page one ends with statements 1, 2 and 3 on three lines.
     */
    init {
        setItems(listOf(
            LegalRequirementsItem(
                picId = R.drawable.ic_drawing_097_host,
                content = "${WordingUtils.getOrKey(wording, "engine_start_lr_title")}\n\n" +
                    "${WordingUtils.getOrKey(wording, "engine_start_lr_subtitle")}\n\n" +
                    "${WordingUtils.getOrKey(
                        wording,
                        "engine_start_lr_statement_1"
                    )}\n" +
                    "${WordingUtils.getOrKey(wording, "engine_start_lr_statement_2")}\n" +
                    WordingUtils.getOrKey(wording, "engine_start_lr_statement_3"),
                showCheck = false
            ),
            LegalRequirementsItem(
                picId = R.drawable.ic_drawing_097_host,
                content = "${WordingUtils.getOrKey(wording, "engine_start_lr_title")}\n\n" +
                    "${WordingUtils.getOrKey(wording, "engine_start_lr_subtitle")}\n\n" +
                    "${WordingUtils.getOrKey(
                        wording,
                        "engine_start_lr_statement_4"
                    )}\n" +
                    "${WordingUtils.getOrKey(wording, "engine_start_lr_statement_5")}\n" +
                    WordingUtils.getOrKey(wording, "engine_start_lr_statement_6"),
                showCheck = false
            ),
            LegalRequirementsItem(
                picId = R.drawable.ic_drawing_097_host,
                content = "${WordingUtils.getOrKey(wording, "engine_start_lr_title")}\n\n" +
                    "${WordingUtils.getOrKey(wording, "engine_start_lr_subtitle")}\n\n" +
                    "${WordingUtils.getOrKey(
                        wording,
                        "engine_start_lr_statement_7"
                    )}\n" +
                    "${WordingUtils.getOrKey(wording, "engine_start_lr_statement_8")}\n" +
                    WordingUtils.getOrKey(wording, "engine_start_lr_statement_9"),
                showCheck = false
            ),
            LegalRequirementsItem(
                picId = R.drawable.ic_drawing_097_host,
                content = "${WordingUtils.getOrKey(wording, "engine_start_lr_title")}\n\n" +
                    "${WordingUtils.getOrKey(wording, "engine_start_lr_subtitle")}\n\n" +
                    "${WordingUtils.getOrKey(
                        wording,
                        "engine_start_lr_statement_10"
                    )}",
                showCheck = true
            )
        ))
    }

    /**
     * Sets content, picture and caption on every bind, while the visibility of the label and the
     * checkbox follows the item's showCheck.
     */
    override fun bindView(view: View, item: LegalRequirementsItem) {
        view.findViewById<TextView>(R.id.item_content).text = item.content
        view.findViewById<AppCompatImageView>(R.id.item_image).setImageResource(item.picId)
        view.findViewById<TextView>(R.id.checkbox_label).apply {
            text = WordingUtils.getOrKey(
                wording,
                "engine_start_lr_checkbox_caption"
            )
            // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift
            // between pages with and without the checkbox.
            visibility = if (item.showCheck) View.VISIBLE else View.INVISIBLE
        }

        view.findViewById<CheckBox>(R.id.cDontSee).apply {
            visibility = if (item.showCheck) View.VISIBLE else View.INVISIBLE
            // The shared flag is restored before the listener is attached, so a page bound again
            // reflects earlier clicks.
            isChecked = isDoNotShow
                // Flips the flag rather than reading isChecked; the CheckBox also toggles itself
                // on click, so the two stay equal because the line above makes them start equal.
                // Each bind replaces any previous listener on the view.
                setOnClickListener {
                    isDoNotShow = !isDoNotShow
                 }
        }
    }
}
