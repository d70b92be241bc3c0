/*
 * Reads and writes DataPlanGeneralErrorResponse JSON with Moshi. It reads code as a boxed integer
 * and passes the nested object to the adapter Moshi resolves for DataPlanErrorResponse. As in the
 * sibling adapter, a bit mask records which keys appeared and decides between the direct
 * constructor and a cached reflective defaults constructor.
 */
package com.accenture.bradeza.features.contractwarranty.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DataPlanGeneralErrorResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DataPlanGeneralErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "dataPlanErrorResponse")

    /**
     * The boxed Integer type lets a JSON null map to a null code, where a primitive int adapter
     * would fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "code")

    private val nullableDataPlanErrorResponseAdapter: JsonAdapter<DataPlanErrorResponse?> =
        moshi.adapter(DataPlanErrorResponse::class.java, emptySet(), "dataPlanErrorResponse")

    @Volatile
    private var constructorRef: Constructor<DataPlanGeneralErrorResponse>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("DataPlanGeneralErrorResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DataPlanGeneralErrorResponse {
        var code: Int? = null
        var dataPlanErrorResponse: DataPlanErrorResponse? = null
        // Bit 0 is cleared when code appears and bit 1 when dataPlanErrorResponse appears; unknown
        // keys leave the mask unchanged.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    dataPlanErrorResponse = nullableDataPlanErrorResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both keys are present the mask is 0xfffffffc. Example: {"code": 404} alone leaves
        // 0xfffffffe, so the reflective path runs and dataPlanErrorResponse takes its null
        // default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DataPlanGeneralErrorResponse(code, dataPlanErrorResponse)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DataPlanGeneralErrorResponse> =
                this.constructorRef ?:
                DataPlanGeneralErrorResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    DataPlanErrorResponse::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Later calls reuse the constructor cached in constructorRef. The lookup types must
            // match the defaults constructor exactly, and the trailing null fills its marker
            // parameter.
            return localConstructor.newInstance(code, dataPlanErrorResponse, mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DataPlanGeneralErrorResponse?) {
        // A null value is rejected here, so callers that need null output must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.name("dataPlanErrorResponse")
        nullableDataPlanErrorResponseAdapter.toJson(writer, value_.dataPlanErrorResponse)
        writer.endObject()
    }
}
