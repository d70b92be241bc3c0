package unnamed;

import com.google.android.gms.internal.measurement.zzky;

// Placeholder implementation whose methods are never meant to be called.
public final class ThrowingStub implements MessageInfo3 {
    /**
     * NoSuchMethodError is an Error, so catch (Exception) blocks in callers will not intercept it.
     */
    @Override
    public final boolean isSet() {
        throw new NoSuchMethodError();
    }

    @Override
    public final SchemaInfo getFlags() {
        throw new NoSuchMethodError();
    }

    @Override
    public final zzky getSchema() {
        throw new NoSuchMethodError();
    }
}
