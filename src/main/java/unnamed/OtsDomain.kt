/*
 * Immutable value holder tying an otsId to a techNoteId, a description and an optional level.
 */
package unnamed

public data class OtsDomain(
  val otsId: String,
  val level: Level?=null,
  val techNoteId: String,
  val description: String,
)
