/*
 * Holds one log entry: level, tag, message, and the throwable's stack frames joined by tabs, plus
 * creation time, process id and thread id. Equality, hashing and toString use only level, tag,
 * message and stackTrace. Two records of the same event from different times, processes or threads
 * therefore compare equal.
 */
package unnamed

import com.google.android.gms.internal.connectionservice.zzfr

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class LogRecord2(
    val level: zzfr,
    val tag: String,
    val message: String,
    throwable: Throwable?,
) {

  internal companion object

  /**
   * Null when no throwable is given. It holds frames only, without the exception message or cause.
   */
  val stackTrace: String? = throwable?.stackTrace?.joinToString("\t")

  private val time: String = DateTimeFormatter.ISO_DATE_TIME.format(OffsetDateTime.now())

  private val processId: Int = android.os.Process.myPid()

  private val threadId: Int = android.os.Process.myTid()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LogRecord2) return false

    if (level != other.level) return false
    if (tag != other.tag) return false
    if (message != other.message) return false
    if (stackTrace != other.stackTrace) return false

    return true
  }

  override fun hashCode(): Int {
    var result = level.hashCode()
    result = 31 * result + tag.hashCode()
    result = 31 * result + message.hashCode()
    result = 31 * result + (stackTrace?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "LogRecord(" +
        "level=$level, " +
        "tag=$tag, " +
        "message=$message, " +
        "stackTrace=$stackTrace" +
        ")"
  }

}
