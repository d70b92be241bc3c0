/*
 * Builds a FaqDataSchema from a JSON object. Moshi reads the object into a string-keyed map, and
 * each value is written back to JSON so that the injected JsonConverter can convert it to a typed
 * schema. The value under faqCategory becomes the category, and every other top-level value
 * becomes a FaqQuestionSchema that is added to listFaq if the conversion is non-null.
 */
package unnamed

import com.pelderio.commons.features.faq.data.models.FaqCategorySchema
import com.pelderio.commons.features.faq.data.models.FaqDataSchema
import com.pelderio.commons.features.faq.data.models.FaqQuestionSchema
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FaqConverter(private val moshiUtils: JsonConverter) {

    fun convertToFaq(json: String): FaqDataSchema {
        val faqDataSchema = FaqDataSchema()
        val moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java)
        val adapter = moshi.adapter<Map<String, Any>>(type)
        val map = adapter.fromJson(json)
        val adt =  moshi.adapter<Any>(Any::class.java)
        // The category is turned back into JSON text because the JsonConverter takes a JSON
        // string, not an already parsed map.
        val jsonCategory = adt.toJson(map?.get(FAQ_CATEGORY))
        faqDataSchema.faqCategory =
            moshiUtils.toObject(jsonCategory, FaqCategorySchema::class.java)
        map?.forEach {
            if (it.key != FAQ_CATEGORY) {
                val jsonQuestions = adt.toJson(map[it.key])
                val question =
                    moshiUtils.toObject(jsonQuestions, FaqQuestionSchema::class.java)
                if (question != null) {
                    faqDataSchema.listFaq?.add(question)
                }
            }
        }
        return faqDataSchema
    }

    companion object {
        private const val FAQ_CATEGORY = "faqCategory"
    }

}
