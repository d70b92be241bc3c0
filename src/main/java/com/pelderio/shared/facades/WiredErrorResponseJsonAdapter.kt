/*
 * Converts WiredErrorResponse to and from a JSON object with the keys type, messages and errors.
 * Each value is handed to a nullable adapter taken from the Moshi instance at construction.
 * Reading walks the object once and records in a bit mask which keys appeared. If all three
 * appeared, it calls the plain constructor; otherwise it calls the cached default-argument
 * constructor with that mask. Writing emits all three names in a fixed order.
 */
package com.pelderio.shared.facades

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WiredErrorResponseJsonAdapter(
	moshi: Moshi
) : JsonAdapter<WiredErrorResponse>() {

	/**
	 * selectName returns an index into this list, so the when branches 0, 1 and 2 depend on this
	 * exact order.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("type", "messages", "errors")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

	private val nullableListOfWiredErrorMessageAdapter: JsonAdapter<List<WiredErrorMessage>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, WiredErrorMessage::class.java), emptySet(), "messages")

	private val nullableListOfWiredErrorAdapter: JsonAdapter<List<WiredError>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, WiredError::class.java), emptySet(), "errors")

	override fun toString(): String = buildString(40) {
		append("GeneratedJsonAdapter(").append("WiredErrorResponse").append(')')
	}

	/**
	 * Looked up by reflection on first need and reused. Concurrent first calls may each look it
	 * up, and whichever write lands last is kept.
	 */
	@Volatile
	private var constructorRef: Constructor<WiredErrorResponse>? = null

	override fun fromJson(reader: JsonReader): WiredErrorResponse {
		var type: String? = null
		var messages: List<WiredErrorMessage>? = null
		var errors: List<WiredError>? = null
		// One bit per property; a cleared bit means the property was read
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
			-1 -> {
				// Unknown keys are skipped, name then value, so extra fields never fail the read.
				reader.skipName()
				reader.skipValue()
			}
			0 -> {
				type = this.nullableStringAdapter.fromJson(reader)
				// -2 is all ones except bit 0; likewise -3 clears bit 1 for messages and -5 clears
				// bit 2 for errors. A repeated key keeps its later value.
				mask0 = mask0 and -2
			}
			1 -> {
				messages = this.nullableListOfWiredErrorMessageAdapter.fromJson(reader)
				mask0 = mask0 and -3
			}
			2 -> {
				errors = this.nullableListOfWiredErrorAdapter.fromJson(reader)
				mask0 = mask0 and -5
			}
			}
		}
		reader.endObject()
		// With all three keys read the mask is -8, which is 0xFFFFFFF8. Reading only type leaves
		// -2, so the default-argument path runs instead.
		return if (mask0 == 0xFFFFFFF8.toInt()) {
			WiredErrorResponse (
				type = type,
				messages = messages,
				errors = errors
			)
		} else {
			// Missing properties fall back to their defaults via the synthetic constructor
			val localConstructor: Constructor<WiredErrorResponse> = this.constructorRef ?:
				WiredErrorResponse::class.java.getDeclaredConstructor(String::class.java, MutableList::class.java,
				MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
			// The mask is the int argument that tells the constructor which parameters to replace
			// with defaults. The trailing null fills the marker parameter.
			localConstructor.newInstance(
				type,
				messages,
				errors,
				mask0,
				null
			)
		}
	}

	override fun toJson(
		writer: JsonWriter,
		value_: WiredErrorResponse?
	) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("type")
		// Null properties still go through the nullable adapter; whether the name then appears
		// depends on the writer's null-serialization setting.
		this.nullableStringAdapter.toJson(writer, value_.type)

		writer.name("messages")
		this.nullableListOfWiredErrorMessageAdapter.toJson(writer, value_.messages)

		writer.name("errors")
		this.nullableListOfWiredErrorAdapter.toJson(writer, value_.errors)

		writer.endObject()
	}
}
