/*
 * Converts DeletionReason to and from JSON with Moshi. One non-null String adapter is shared by
 * valueCode, countryLabel and displayValue, and nullable adapters serve displayPriority and
 * status. Reading collects each known key into a local and skips the others. It checks the three
 * required strings twice: an explicit JSON null fails at once, and a missing key fails after the
 * object closes. No mask is tracked, since every constructor argument is passed directly.
 */
package com.pelderio.shared.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DeletionReasonJsonAdapter(
	moshi: Moshi
) : JsonAdapter<DeletionReason>() {

	private val options: JsonReader.Options = JsonReader.Options.of("valueCode", "displayPriority", "countryLabel", "displayValue", "status")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "valueCode")

	/**
	 * javaObjectType asks for the boxed Integer, so a JSON null yields a null displayPriority
	 * instead of an error.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "displayPriority")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")

	override fun toString(): String = buildString(36) {
		append("GeneratedJsonAdapter(").append("DeletionReason").append(')')
	}

	override fun fromJson(reader: JsonReader): DeletionReason {
		var valueCode: String? = null
		var displayPriority: Int? = null
		var countryLabel: String? = null
		var displayValue: String? = null
		var status: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
			-1 -> {
				reader.skipName()
				reader.skipValue()
			}
			0 -> {
				valueCode = this.stringAdapter.fromJson(reader)
				if (valueCode == null) {
					// A present but null value, such as "valueCode": null, fails here with the
					// reader's path before the rest of the object is read.
					throw Util.unexpectedNull("valueCode", "valueCode", reader)
				}
			}
			1 -> displayPriority = this.nullableIntAdapter.fromJson(reader)
			2 -> {
				countryLabel = this.stringAdapter.fromJson(reader)
				if (countryLabel == null) {
					throw Util.unexpectedNull("countryLabel", "countryLabel", reader)
				}
			}
			3 -> {
				displayValue = this.stringAdapter.fromJson(reader)
				if (displayValue == null) {
					throw Util.unexpectedNull("displayValue", "displayValue", reader)
				}
			}
			4 -> status = this.nullableStringAdapter.fromJson(reader)
			}
		}
		reader.endObject()
		// Keys absent from the object leave their local null. For the three required fields that
		// raises missingProperty, while displayPriority and status stay null.
		return DeletionReason(
			valueCode = valueCode ?: throw Util.missingProperty("valueCode", "valueCode", reader),
			displayPriority = displayPriority,
			countryLabel = countryLabel ?: throw Util.missingProperty("countryLabel", "countryLabel",
					reader),
			displayValue = displayValue ?: throw Util.missingProperty("displayValue", "displayValue",
					reader),
			status = status
		)
	}

	override fun toJson(
		writer: JsonWriter,
		value_: DeletionReason?
	) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("valueCode")
		// The shared non-null adapter writes all three required strings; a repeated key is never
		// produced since each name is written once.
		this.stringAdapter.toJson(writer, value_.valueCode)

		writer.name("displayPriority")
		this.nullableIntAdapter.toJson(writer, value_.displayPriority)

		writer.name("countryLabel")
		this.stringAdapter.toJson(writer, value_.countryLabel)

		writer.name("displayValue")
		this.stringAdapter.toJson(writer, value_.displayValue)

		writer.name("status")
		this.nullableStringAdapter.toJson(writer, value_.status)

		writer.endObject()
	}
}
