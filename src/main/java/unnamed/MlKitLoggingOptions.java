/*
 * Immutable value object holding a library name, a Firelog enable flag and an event type, exposed
 * through the AbstractRecord getters. Equality and hashing cover all three fields, so instances
 * can serve as map keys or set members.
 */
package unnamed;

public final class MlKitLoggingOptions
extends AbstractRecord {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    public MlKitLoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final int getId() {
        return this.firelogEventType;
    }

    @Override
    public final String getName() {
        return this.libraryName;
    }

    @Override
    public final boolean isActive() {
        return this.enableFirelog;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any AbstractRecord with the same three getter values is equal, not just this class.
        // libraryName must be non-null here and in hashCode.
        if (object instanceof AbstractRecord) {
            AbstractRecord other = (AbstractRecord)object;
            String name = other.getName();
            if (this.libraryName.equals(name) && this.enableFirelog == other.isActive() && this.firelogEventType == other.getId()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the three fields with the multiplier 1000003, using 1231 for true and 1237 for
        // false as Boolean.hashCode does.
        return this.firelogEventType ^ (1000003 * (1000003 * (1000003 ^ this.libraryName.hashCode()) ^ (true != this.enableFirelog ? 1237 : 1231)));
    }

    @Override
    public final String toString() {
        String name = this.libraryName;
        boolean enabled = this.enableFirelog;
        int eventType = this.firelogEventType;
        int nameLength = String.valueOf(name).length();
        // The capacity is an estimate of the fixed text plus the name length; a longer result just
        // makes the builder grow.
        StringBuilder builder = new StringBuilder(nameLength + 104);
        builder.append("MLKitLoggingOptions{libraryName=").append(name);
        builder.append(", enableFirelog=").append(enabled);
        builder.append(", firelogEventType=").append(eventType);
        builder.append("}");
        return builder.toString();
    }
}
