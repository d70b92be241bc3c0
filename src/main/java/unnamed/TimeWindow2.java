/*
 * Value type for a time window with from, to and refresh instants, read through the TimeWindowBase
 * getters. to and refresh are required and rejected with NullPointerException, while from may be
 * null. equals and hashCode both use all three fields, handling from null-safely.
 */
package unnamed;

import java.time.Instant;
import java.util.Objects;

public final class TimeWindow2 extends TimeWindowBase {

  public TimeWindow2(
      Instant from,
      Instant to,
      Instant refresh) {
    this.from = from;
    if (to == null) {
      throw new NullPointerException("Null to");
    }
    this.to = to;
    if (refresh == null) {
      throw new NullPointerException("Null refresh");
    }
    this.refresh = refresh;
  }

  public final Instant from;
  public final Instant to;
  public final Instant refresh;

  @Override
  public final Instant getFrom() {
    return from;
  }

  @Override
  public final Instant getTo() {
    return to;
  }

  @Override
  public final Instant getRefresh() {
    return refresh;
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof TimeWindowBase)) {
      return false;
    } else {
      final TimeWindowBase that = (TimeWindowBase)o;
      return
          Objects.equals(this.from, that.getFrom())
              && this.to.equals(that.getTo())
              && this.refresh.equals(that.getRefresh());
    }
  }

  @Override
  public final int hashCode() {
    // Multiplying by 1000003 and then XOR-ing in each field's hash, in order, means swapping to
    // and refresh changes the result; a null from contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= Objects.hashCode(this.from);
    h$ *= 1000003;
    h$ ^= this.to.hashCode();
    h$ *= 1000003;
    h$ ^= this.refresh.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "TimeWindow{" +
        "from=" + this.from + ", " +
        "to=" + this.to + ", " +
        "refresh=" + this.refresh +
        "}";
  }
}
