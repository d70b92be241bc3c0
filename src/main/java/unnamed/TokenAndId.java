/*
 * Pairs a byte token with a car UUID and compares both by value. equals and hashCode both use the
 * array contents, not array identity, so two pairs with equal bytes and equal ids match.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class TokenAndId {
    public final byte[] token;
    public final UUID carId;

    public TokenAndId(byte[] token, UUID carId) {
        this.token = token;
        this.carId = carId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenAndId)) {
            return false;
        }
        TokenAndId otherTokenAndId = (TokenAndId) other;
        // Arrays.equals compares bytes one by one, so separate arrays with the same contents are
        // equal.
        if (!Arrays.equals(token, otherTokenAndId.token)) {
            return false;
        }
        if (!Objects.equals(carId, otherTokenAndId.carId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the parts as 31 times the token's content hash plus the id hash; for example, a
        // token hash of 2 and an id hash of 5 give 67.
        int result = Arrays.hashCode(token) * 31;
        return carId.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the byte values, for example [1, 2], instead of the array's
        // identity.
        return "TokenAndId(token=" + Arrays.toString(token) + ", carId=" + carId + ")";
    }

    public final UUID getCarId() {
        return carId;
    }

    public final byte[] getToken() {
        return token;
    }
}
