package unnamed

/**
 * Only level may be omitted; it defaults to null.
 */
public data class OtsDomain(
  val otsId: String,
  val level: Level2?=null,
  val techNoteId: String,
  val description: String,
)
