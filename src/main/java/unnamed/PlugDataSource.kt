/*
 * Supplies charging plug data: a lookup from numeric plug codes to drawable icons, and the plug
 * list parsed from a bundled JSON asset. The two methods share no state and can be called in any
 * order.
 */
package unnamed

import android.content.Context
import com.dacia.mydacia.one.fr.R
import com.pelderio.maps.data.datasource.network.schema.benomad.Plug
import com.pelderio.shared.utils.RenaultFileUtils
import com.squareup.moshi.Types

class PlugDataSource {

    /**
     * Builds a new map on each call; codes absent from it, such as 9 or 11, give null on lookup,
     * so callers need a fallback.
     */
    fun generatePlugIcMap(): Map<Int, Int> {
        return hashMapOf(
            0 to R.drawable.ic_plug_0,
            1 to R.drawable.ic_plug_1,
            2 to R.drawable.ic_plug_2,
            3 to R.drawable.ic_plug_3,
            4 to R.drawable.ic_plug_4,
            5 to R.drawable.ic_plug_5,
            6 to R.drawable.ic_plug_6,
            7 to R.drawable.ic_plug_7,
            8 to R.drawable.ic_plug_8,
            10 to R.drawable.ic_plug_10,
            12 to R.drawable.ic_plug_12,
            14 to R.drawable.ic_plug_14,
            18 to R.drawable.ic_plug_18,
            19 to R.drawable.ic_plug_19,
            20 to R.drawable.ic_plug_20,
            21 to R.drawable.ic_plug_21,
            22 to R.drawable.ic_plug_22,
            24 to R.drawable.ic_plug_24,
            27 to R.drawable.ic_plug_27
        )
    }

    /**
     * Reads data/plugs.json through the asset helper and parses it as List<Plug> with the shared
     * Moshi instance; a JSON null yields an empty list, while read or parse errors are not caught
     * here.
     */
    fun retrievePlugs(context: Context): List<Plug> {
        val plugsJson = RenaultFileUtils.readAssetFile(context, "data/plugs.json")
        return RenaultFileUtils.moshi.adapter<List<Plug>>(
            Types.newParameterizedType(
                List::class.java,
                Plug::class.java
            )
        ).fromJson(plugsJson) ?: ArrayList()
    }

    companion object {
    }
}
