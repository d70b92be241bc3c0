/*
 * Immutable value holding a library name, a logging flag and an event type. It exposes them
 * through SyncStatus's getMessage, isActive and getCode, and its equals, hashCode and toString are
 * value-based.
 */
package unnamed;

public final class MlKitLoggingOptions2 extends SyncStatus {

    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    public MlKitLoggingOptions2(String libraryName, boolean enableFirelog, int firelogEventType) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final String getMessage() {
        return libraryName;
    }

    @Override
    public final boolean isActive() {
        return enableFirelog;
    }

    @Override
    public final int getCode() {
        return firelogEventType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any SyncStatus with the same three getter values is equal, even another implementation;
        // libraryName must be non-null, since equals and hashCode call its methods.
        if (obj instanceof SyncStatus) {
            SyncStatus optionsC = (SyncStatus) obj;
            return this.libraryName.equals(optionsC.getMessage()) && this.enableFirelog == optionsC.isActive() && this.firelogEventType == optionsC.getCode();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed into the running value, which is multiplied by the prime 1000003
        // between fields; 1231 and 1237 are what Boolean.hashCode gives for true and false.
        int h = 1000003;
        h ^= this.libraryName.hashCode();
        h *= 1000003;
        h ^= this.enableFirelog ? 1231 : 1237;
        h *= 1000003;
        h ^= this.firelogEventType;
        return h;
    }

    @Override
    public final String toString() {
        return "MLKitLoggingOptions{libraryName=" + this.libraryName + ", enableFirelog=" + this.enableFirelog + ", firelogEventType=" + this.firelogEventType + "}";
    }

}
