/*
 * Exposes a labelled double, its creation and update times, and presence.
 */
package unnamed;

public interface ValueReader2 {
    double getDouble();

    long getUpdatedMillis();

    String getLabel();

    long getCreatedMillis();

    boolean isPresent();
}
