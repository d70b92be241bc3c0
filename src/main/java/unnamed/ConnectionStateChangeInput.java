/*
 * Immutable pair of a status code and a new state; equality and hashing use both fields.
 */
package unnamed;

/**
 * Input of a connection state change callback.
 */
public final class ConnectionStateChangeInput {

  public final int status;
  public final int newState;

  public ConnectionStateChangeInput(int status, int newState) {
    this.status = status;
    this.newState = newState;
  }

  public int getStatus() {
    return status;
  }

  public int getNewState() {
    return newState;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ConnectionStateChangeInput)) return false;
    ConnectionStateChangeInput input = (ConnectionStateChangeInput) o;
    return status == input.status && newState == input.newState;
  }

  @Override
  public int hashCode() {
    // Combines the two fields with multiplier 31; for example, status 1 and newState 2 give 31*1+2
    // = 33.
    int result = status;
    result = 31 * result + newState;
    return result;
  }

  @Override
  public String toString() {
    return "OnConnectionStateChangeInput(" +
        "status=" + status +
        ", newState=" + newState +
        ')';
  }
}
