/*
 * Wraps an Int as a typed offset kind, where Delay holds -1 and FastForward holds 1.
 */
package unnamed

@JvmInline
public value class StartOffsetType(
  private val `value`: Int,
) {
  public companion object {
    public val Delay: StartOffsetType = StartOffsetType(-1)

    public val FastForward: StartOffsetType = StartOffsetType(1)
  }
}
