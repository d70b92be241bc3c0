/*
 * Holds a byte-array state together with a car UUID, and the constructor rejects null for either.
 * hashCode and toString use the array's contents rather than its identity.
 */
package unnamed;

import java.util.Arrays;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class StateAndId {
    public final byte[] state;
    public final UUID carId;

    public StateAndId(byte[] state, UUID carId) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(carId, "carId");
        this.state = state;
        this.carId = carId;
    }

    @Override
    public final boolean equals(Object obj2) {
        if (this == obj2) {
            return true;
        }
        if (!(obj2 instanceof StateAndId)) {
            return false;
        }
        StateAndId stateAndId = (StateAndId) obj2;
        byte[] bArr = stateAndId.state;
        if (!Intrinsics.b(this.state, bArr)) {
            return false;
        }
        if (!Intrinsics.b(this.carId, stateAndId.carId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Content-based array hash times 31, plus the UUID's hash. An empty state hashes to 1,
        // giving 31 + carId.hashCode().
        int hashCode = Arrays.hashCode(state) * 31;
        return carId.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the byte values instead of the array's identity.
        return JoinHelper.join("StateAndId(state=", Arrays.toString(state), ", carId=").append(carId).append(")").toString();
    }

    public final UUID getCarId() {
        return this.carId;
    }

    /**
     * Returns the stored array itself, so writes through it also change this object's hashCode and
     * toString.
     */
    public final byte[] getState() {
        return this.state;
    }
}
