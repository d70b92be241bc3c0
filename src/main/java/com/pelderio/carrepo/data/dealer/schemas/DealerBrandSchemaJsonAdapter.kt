/*
 * Converts between a JSON object and a DealerBrandSchema for Moshi, handling thirteen properties.
 * The constructor resolves one delegate adapter per property type once, and both directions reuse
 * them. fromJson matches keys by their position in options, decodes each value with its delegate,
 * and clears one bit of an int mask for each key it meets. When every key was seen it calls the
 * class constructor directly; otherwise it passes the mask to a default-arguments constructor,
 * found by reflection and cached in constructorRef, so absent properties take their declared
 * defaults. toJson writes the same thirteen names in the same order.
 */
package com.pelderio.carrepo.data.dealer.schemas

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DealerBrandSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<DealerBrandSchema>() {
    @Volatile
    private var constructorRef: Constructor<DealerBrandSchema>? = null
    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches, the bit each branch clears (1 shl index) and the constructor's parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offers", "onVacation",
            "dwsLink", "receiveLead", "nature", "dwsBlacklisted", "mainHubType", "dwsActive",
            "blacklisted", "globalOpeningHours", "dwsShortName", "events", "withDws")

    private val nullableOffersSchemaAdapter: JsonAdapter<OffersSchema?> =
            moshi.adapter(OffersSchema::class.java, emptySet(), "offers")
    /**
     * One adapter serves all five Boolean properties and another serves all three String ones, so
     * the property name passed in is only that of the first user.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet<Annotation>(), "onVacation")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "dwsLink")
    private val nullableGlobalOpeningHoursSchemaAdapter: JsonAdapter<GlobalOpeningHoursSchema?> =
            moshi.adapter(GlobalOpeningHoursSchema::class.java, emptySet(),
            "globalOpeningHours")
    private val nullableListOfEventsItemSchemaAdapter: JsonAdapter<List<EventsItemSchema>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, EventsItemSchema::class.java), emptySet(), "events")

    /**
     * Returns a fixed label, "GeneratedJsonAdapter(DealerBrandSchema)"; the 39 only presizes the
     * builder.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("DealerBrandSchema").append(')') }

    /**
     * Every property is nullable and has a default, so no key is required and no JSON null is
     * rejected here; a key given as null still clears its bit and so passes null rather than the
     * default.
     */
    override fun fromJson(reader: JsonReader): DealerBrandSchema {
        reader.beginObject()
        // Starts with all 32 bits set; bit i is cleared when the key at options index i appears,
        // so a bit still set at the end marks a property that must take its default.
        var mask = -1
        var offers: OffersSchema? = null
        var onVacation: Boolean? = null
        var dwsLink: String? = null
        var receiveLead: Boolean? = null
        var nature: String? = null
        var dwsBlacklisted: Boolean? = null
        var mainHubType: String? = null
        var dwsActive: Boolean? = null
        var blacklisted: Boolean? = null
        var globalOpeningHours: GlobalOpeningHoursSchema? = null
        var dwsShortName: String? = null
        var events: List<EventsItemSchema>? = null
        var withDws: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name is not in options: both the name and its whole value, including any
                    // nested object or array, are skipped, so unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    offers = nullableOffersSchemaAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    onVacation = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    dwsLink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    receiveLead = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }
                4 -> {
                    nature = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    dwsBlacklisted = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    mainHubType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    dwsActive = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    blacklisted = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    globalOpeningHours =
                        nullableGlobalOpeningHoursSchemaAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    dwsShortName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    events = nullableListOfEventsItemSchemaAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    withDws = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
            }
        }
        reader.endObject()
        
        // The low 13 bits are all clear only when every key appeared: ~0x1FFF is 0xFFFFE000. For
        // example, JSON holding only "offers" and "events" leaves mask 0xFFFFF7FE, which fails
        // this test and takes the reflective path with bits 1–10 and 12 still set.
        return if (mask == 0xffffe000.toInt()) {
            DealerBrandSchema(
                    offers,
                    onVacation,
                    dwsLink,
                    receiveLead,
                    nature,
                    dwsBlacklisted,
                    mainHubType,
                    dwsActive,
                    blacklisted,
                    globalOpeningHours,
                    dwsShortName,
                    events,
                    withDws
            )
        } else {
            // Parameter types mirror the thirteen properties, followed by the int mask and the
            // marker type that together identify Kotlin's default-arguments constructor.
            val localConstructor: Constructor<DealerBrandSchema> = constructorRef
                    ?: DealerBrandSchema::class.java.getDeclaredConstructor(
                OffersSchema::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                GlobalOpeningHoursSchema::class.java,
                String::class.java,
                List::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            
            // The mask tells that constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                offers,
                onVacation,
                dwsLink,
                receiveLead,
                nature,
                dwsBlacklisted,
                mainHubType,
                dwsActive,
                blacklisted,
                globalOpeningHours,
                dwsShortName,
                events,
                withDws,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DealerBrandSchema?) {
        // Null cannot be written by this adapter itself; callers that need a null
        // DealerBrandSchema must wrap it with nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Each property is written, including null ones; whether a null-valued name actually
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("offers")
        nullableOffersSchemaAdapter.toJson(writer, value.offers)
        writer.name("onVacation")
        nullableBooleanAdapter.toJson(writer, value.onVacation)
        writer.name("dwsLink")
        nullableStringAdapter.toJson(writer, value.dwsLink)
        writer.name("receiveLead")
        nullableBooleanAdapter.toJson(writer, value.receiveLead)
        writer.name("nature")
        nullableStringAdapter.toJson(writer,value.nature)
        writer.name("dwsBlacklisted")
        nullableBooleanAdapter.toJson(writer, value.dwsBlacklisted)
        writer.name("mainHubType")
        nullableStringAdapter.toJson(writer, value.mainHubType)
        writer.name("dwsActive")
        nullableBooleanAdapter.toJson(writer, value.dwsActive)
        writer.name("blacklisted")
        nullableBooleanAdapter.toJson(writer, value.blacklisted)
        writer.name("globalOpeningHours")
        nullableGlobalOpeningHoursSchemaAdapter.toJson(writer, value.globalOpeningHours)
        writer.name("dwsShortName")
        nullableStringAdapter.toJson(writer, value.dwsShortName)
        writer.name("events")
        nullableListOfEventsItemSchemaAdapter.toJson(writer, value.events)
        writer.name("withDws")
        nullableBooleanAdapter.toJson(writer, value.withDws)
        writer.endObject()
        
    }
}
