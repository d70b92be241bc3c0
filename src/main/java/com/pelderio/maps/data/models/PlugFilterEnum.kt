/*
 * Lists the plug types offered as filters, each with a display name and drawable, and builds one
 * UI item per type, all sharing one selection state.
 */
package com.pelderio.maps.data.models

import com.dacia.mydacia.one.fr.R
import com.pelderio.maps.ui.model.chargingspots.PlugUiModel

enum class PlugFilterEnum(val namePlug: String, val icon: Int) {
    TYPE2("Type2", R.drawable.ic_type2),
    COMBO("Combo", R.drawable.ic_combo),
    TYPEE("TypeE", R.drawable.ic_typee),
    TYPE3("Type3", R.drawable.ic_type3),
    SCHUKO("Schuko", R.drawable.ic_schuko),
    PINSQUARE("3PinSquare", R.drawable.ic_3pinsquare),
    T13("T13", R.drawable.ic_t13),
    T23("T23", R.drawable.ic_t23),
    CEEBlUE("CeeBlue", R.drawable.ic_ceeblue),
    CEERED("CeeRed", R.drawable.ic_ceered),
    CHADEMO("Chademo", R.drawable.ic_chademo),
    TYPE1("Type1", R.drawable.ic_type1),
    SCAME("Scame", R.drawable.ic_scame),
    NEMA5("Nema5", R.drawable.ic_nema5),
    /**
     * TESLA uses the ic_unknow drawable instead of a drawable named after it.
     */
    TESLA("Tesla", R.drawable.ic_unknow);

    companion object PlugFilterFactory {

        fun getListPlug(isSelected: Boolean): List<PlugUiModel> {
            val list: MutableList<PlugUiModel> = mutableListOf()
            // Items follow declaration order, so a new constant shows up in the list at its
            // position in the enum.
            values().forEach {
                list.add(PlugUiModel(it, isSelected))
            }
            return list
        }
    }
}
