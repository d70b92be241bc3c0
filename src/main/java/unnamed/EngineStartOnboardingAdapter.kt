/*
 * Pager adapter for a three-page engine-start onboarding. The pages are built once in init from
 * wording keys and passed to SimplePagerAdapter through setItems. bindView later copies each
 * EngineStartOnboardingItem's title, content and drawable into the item views. The page list is
 * fixed at construction, so a changed wording map needs a new adapter.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.dacia.mydacia.one.fr.R
import unnamed.EngineStartOnboardingItem as ec
import unnamed.SimplePagerAdapter as un7

class EngineStartOnboardingAdapter(val wording: Map<String, String>) : un7<ec>() {

    /**
     * Reuses the air-conditioning information pager layout, which must contain item_title,
     * item_content and item_image for bindView to work.
     */
    override fun getItemLayoutRes() = R.layout.information_air_con_system_pager_item

    init {
        // Each page's content is its title text, a blank line, its subtitle and a trailing blank
        // line; the first two pages share one title key.
        setItems(
            listOf(
                ec(
                    title = wording.getOrKey("engine_start_onboarding_vehicle_explanation"),
                    picId = R.drawable.ic_drawing_118_host,
                    content = wording.getOrKey("engine_start_onboarding_manual_air_title") +
                            "\n\n" +
                            wording.getOrKey("engine_start_onboarding_manual_air_subtitle") +
                            "\n\n"
                ),
                ec(
                    title = wording.getOrKey("engine_start_onboarding_vehicle_explanation"),
                    picId = R.drawable.ic_drawing_102_host,
                    content = wording.getOrKey("engine_start_onboarding_digital_air_title") +
                            "\n\n" +
                            wording.getOrKey("engine_start_onboarding_digital_air_subtitle") +
                            "\n\n"
                ),
                ec(
                    title = wording.getOrKey("engine_start_onboarding_launch_explanation"),
                    picId = R.drawable.ic_drawing_117_host,
                    content = wording.getOrKey("engine_start_onboarding_attention_title") +
                            "\n\n" +
                            wording.getOrKey("engine_start_onboarding_attention_subtitle") +
                            "\n\n"
                )
            )
        )
    }

    override fun bindView(view: View, item: ec) {
        view.findViewById<TextView>(R.id.item_title).text = item.title
        view.findViewById<TextView>(R.id.item_content).text = item.content
        view.findViewById<AppCompatImageView>(R.id.item_image).setImageResource(item.picId)
    }
}
