/*
 * Plain mutable holder of five long timing fields, with no logic of its own.
 */
package unnamed;

public final class TimingSnapshot {
    public long startMillis;
    public long endMillis;
    public long lastMillis;
    public long elapsedMillis;
    public long totalMillis;
}
