/*
 * Immutable value holding four values, which toString labels tagBundle, timestamp, rotationDegrees
 * and sensorToBufferTransformMatrix. They are returned by the j16 overrides b, c, d and e. The
 * constructor rejects null for both references, so equals and hashCode call methods on them
 * without their own null checks.
 */
package unnamed;

import android.graphics.Matrix;

public final class du extends j16 {
    public final Matrix d;
    public final oka a;
    public final long b;

    /**
     * The timestamp and rotation are stored without checks. The first reference is checked before
     * the matrix, so when both are null the tagBundle message is the one thrown.
     */
    public du(oka oka, long j, int i, Matrix matrix) {
        if (oka != null) {
            this.a = oka;
            this.b = j;
            this.c = i;
            if (matrix != null) {
                this.d = matrix;
                return;
            }
            throw new NullPointerException("Null sensorToBufferTransformMatrix");
        }
        throw new NullPointerException("Null tagBundle");
    }

    @Override
    public final oka b() {
        return this.a;
    }

    @Override
    public final long c() {
        return this.b;
    }

    public final int c;

    @Override
    public final int d() {
        return this.c;
    }

    @Override
    public final Matrix e() {
        return this.d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof j16)) {
            return false;
        }
        j16 info = (j16) obj;
        if (!this.a.equals(((du) info).a)) {
            return false;
        }
        du other = (du) info;
        if (this.b == other.b) {
            return this.c == other.c && this.d.equals(info.e());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.a.hashCode() ^ 1000003) * 1000003;
        long j = this.b;
        // The long is folded into an int with j ^ (j >>> 32) before mixing. For example,
        // 0x100000001 folds to 0x100000000, whose int cast is 0. Each step XORs in one part and
        // multiplies by 1000003.
        return ((((((hashCode ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ this.c) * 1000003) ^ this.d.hashCode()));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImmutableImageInfo{tagBundle=");
        sb.append(this.a);
        sb.append(", timestamp=");
        sb.append(this.b);
        sb.append(", rotationDegrees=");
        sb.append(this.c);
        sb.append(", sensorToBufferTransformMatrix=");
        sb.append(this.d);
        sb.append("}");
        return sb.toString();
    }
}
