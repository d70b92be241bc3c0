/*
 * Combines o6f factories, answering support checks and lookups from whichever of the first two
 * factories first accepts the message type.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements o6f {

  public final o6f[] factories;

  /**
   * The array needs at least two entries, or both loops throw ArrayIndexOutOfBoundsException.
   */
  public CompositeMessageInfoFactory(o6f... factories) {
    this.factories = factories;
  }

  @Override
  public final boolean b(Class messageType) {
    o6f[] factories = this.factories;
    // only the first two factories are consulted
    for (int i = 0; i < 2; i++) {
      if (factories[i].b(messageType)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final ProvidedResult a(Class messageType) {
    o6f[] factories = this.factories;
    for (int i = 0; i < 2; i++) {
      o6f factory = factories[i];
      // b is checked before a is called, so a only reaches a factory that accepted the type; if
      // neither accepts, the exception names the type.
      if (factory.b(messageType)) {
        return factory.a(messageType);
      }
    }
    throw new UnsupportedOperationException(
        "No factory is available for message type: " + messageType.getName());
  }
}
