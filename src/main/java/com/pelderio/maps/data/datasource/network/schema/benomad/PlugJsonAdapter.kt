/*
 * Reads and writes Plug as a JSON object. One int adapter is shared by id, id_picto and priority,
 * and a string adapter and a list-of-int adapter come from the Moshi instance at construction.
 * fromJson collects each field into a nullable local and uses a bit mask to track whether
 * id_benomad appeared. It then builds Plug either directly or through the defaults constructor, so
 * a missing list gets its default. toJson writes all five keys in declaration order.
 */
package com.pelderio.maps.data.datasource.network.schema.benomad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PlugJsonAdapter(moshi: Moshi) : JsonAdapter<Plug>() {
    /**
     * selectName returns the index of the key in this list, so cases 0 to 4 in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "id_picto",
            "id_benomad", "priority")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val listOfIntAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Integer::class.java),
                    emptySet(), "idBenomad")

    @Volatile
    private var constructorRef: Constructor<Plug>? = null

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Plug").append(')')
    }

    override fun fromJson(reader: JsonReader): Plug {
        var id: Int? = null
        var name: String? = null
        var idPicto: Int? = null
        var idBenomad: List<Int>? = null
        var priority: Int? = null
        // All bits start set. Bit 3 (value 8) stands for idBenomad, the fourth constructor
        // parameter and the only one with a default, and it is cleared when that key is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
// id 
                    id = intAdapter.fromJson(reader)
                    // An explicit JSON null for a required field throws here. An absent key
                    // instead leaves the local null until construction.
                    if (id == null) {
                        throw Util.missingProperty("id", "id", reader)
                    }
                }
                1 -> {
// name 
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.missingProperty("name", "name", reader)
                    }
                }
                2 -> {
// idPicto 
                    idPicto = intAdapter.fromJson(reader)
                    if (idPicto == null) {
                        throw Util.missingProperty("idPicto", "id_picto", reader)
                    }
                }
                3 -> {
// idBenomad 
                    idBenomad = listOfIntAdapter.fromJson(reader)
                    if (idBenomad == null) {
                        throw Util.missingProperty("idBenomad", "id_benomad", reader)
                    }

                    mask = mask and 8.inv()
                }
                4 -> {
// priority 
                    priority = intAdapter.fromJson(reader)
                    if (priority == null) {
                        throw Util.missingProperty("priority", "priority", reader)
                    }
                }
                -1 -> {
// Unknown name, skip it. 
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with id_benomad present, -1 and not 8 gives -9, so every value is known.
        // Without it the mask stays -1, and the reflective path lets the constructor substitute an
        // empty list.
        if (mask == -9) {
// All parameters with defaults are set, invoke the constructor directly 
            return Plug(
                    id = id ?: throw Util.unexpectedNull("id", "id", reader),
                    name = name ?: throw Util.unexpectedNull("name", "name",
                            reader),
                    idPicto = idPicto ?: throw Util.unexpectedNull("idPicto", "id_picto",
                            reader),
                    idBenomad = idBenomad as List<Int>,
                    priority = priority ?: throw Util.unexpectedNull("priority", "priority",
                            reader)
            )
        } else {
// Reflectively invoke the synthetic defaults constructor 
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: Plug::class.java.getDeclaredConstructor(
                    Integer.TYPE,
                    String::class.java,
                    Integer.TYPE,
                    List::class.java,
                    Integer.TYPE,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The arguments follow the parameter list, then comes the mask, whose set bits select
            // defaults, then null for the marker slot. idBenomad may be null here because its bit
            // is still set. Missing required keys throw unexpectedNull before the call.
            return localConstructor.newInstance(
                    id ?: throw Util.unexpectedNull("id", "id", reader),
                    name ?: throw Util.unexpectedNull("name", "name", reader),
                    idPicto ?: throw Util.unexpectedNull("idPicto", "id_picto", reader),
                    idBenomad,
                    priority ?: throw Util.unexpectedNull("priority", "priority", reader),
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Plug?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("id_picto")
        intAdapter.toJson(writer, value_.idPicto)
        writer.name("id_benomad")
        listOfIntAdapter.toJson(writer, value_.idBenomad)
        writer.name("priority")
        intAdapter.toJson(writer, value_.priority)
        writer.endObject()
    }
}
