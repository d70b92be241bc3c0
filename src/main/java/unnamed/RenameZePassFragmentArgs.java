/*
 * Carries three required string navigation arguments, zePassId, evcoId and zePassName, read from a
 * Bundle into a map keyed by those names. fromBundle checks the keys in that order and throws
 * IllegalArgumentException at the first one that is missing or null, so a returned instance holds
 * all three as non-null strings. The getters read back from the same map, and equals, hashCode and
 * toString work only through those three values.
 */
package unnamed;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

public final class RenameZePassFragmentArgs implements NavArgs {
    /**
     * This raw, public and mutable map backs every getter, equals and hashCode. Storing a
     * non-String under one of the three keys would make the matching getter throw
     * ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    public static RenameZePassFragmentArgs fromBundle(final Bundle bundle) {
        RenameZePassFragmentArgs args = new RenameZePassFragmentArgs();
        // The class loader is set before any value is read, so the Bundle unparcels with this
        // class's loader.
        bundle.setClassLoader(RenameZePassFragmentArgs.class.getClassLoader());
        // An absent key fails here. A key that is present but maps to null passes this check and
        // fails the null check below, so both cases are rejected with different messages.
        if (!bundle.containsKey("zePassId")) {
            throw new IllegalArgumentException("Required argument \"zePassId\" is missing and does not have an android:defaultValue");
        } else {
            String zePassId = bundle.getString("zePassId");
            if (zePassId == null) {
                throw new IllegalArgumentException("Argument \"zePassId\" is marked as non-null but was passed a null value.");
            } else {
                args.arguments.put("zePassId", zePassId);
                if (!bundle.containsKey("evcoId")) {
                    throw new IllegalArgumentException("Required argument \"evcoId\" is missing and does not have an android:defaultValue");
                } else {
                    String evcoId = bundle.getString("evcoId");
                    if (evcoId == null) {
                        throw new IllegalArgumentException("Argument \"evcoId\" is marked as non-null but was passed a null value.");
                    } else {
                        args.arguments.put("evcoId", evcoId);
                        if (!bundle.containsKey("zePassName")) {
                            throw new IllegalArgumentException("Required argument \"zePassName\" is missing and does not have an android:defaultValue");
                        } else {
                            String zePassName = bundle.getString("zePassName");
                            if (zePassName == null) {
                                throw new IllegalArgumentException("Argument \"zePassName\" is marked as non-null but was passed a null value.");
                            } else {
                                args.arguments.put("zePassName", zePassName);
                                return args;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each getter casts the stored value. An instance made with the default constructor and never
     * filled returns null from every getter.
     */
    public final String getEvcoId() {
        return (String) this.arguments.get("evcoId");
    }

    public final String getZePassId() {
        return (String) this.arguments.get("zePassId");
    }

    public final String getZePassName() {
        return (String) this.arguments.get("zePassName");
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || RenameZePassFragmentArgs.class != object.getClass()) {
            return false;
        }
        RenameZePassFragmentArgs other = (RenameZePassFragmentArgs) object;
        // Presence is compared separately because get returns null both for a missing key and for
        // a key mapped to null.
        if (this.arguments.containsKey("zePassId") != other.arguments.containsKey("zePassId")) {
            return false;
        }
        // This is a null-safe comparison: two null values match, while a null and a non-null value
        // do not.
        if (this.getZePassId() != null ? !this.getZePassId().equals(other.getZePassId()) : other.getZePassId() != null) {
            return false;
        }
        if (this.arguments.containsKey("evcoId") != other.arguments.containsKey("evcoId")) {
            return false;
        }
        if (this.getEvcoId() != null ? !this.getEvcoId().equals(other.getEvcoId()) : other.getEvcoId() != null) {
            return false;
        }
        if (this.arguments.containsKey("zePassName") != other.arguments.containsKey("zePassName")) {
            return false;
        }
        if (this.getZePassName() != null ? !this.getZePassName().equals(other.getZePassName()) : other.getZePassName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The three values are combined with multiplier 31, and null counts as 0. With all three
        // null the result is ((0+31)*31+0)*31+0 = 29791. Real strings overflow int silently, which
        // is harmless for a hash.
        return (((this.getZePassId() != null ? this.getZePassId().hashCode() : 0) + 31) * 31 + (this.getEvcoId() != null ? this.getEvcoId().hashCode() : 0)) * 31 + (this.getZePassName() != null ? this.getZePassName().hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Values are printed through the getters, so absent ones show as null.
        return "RenameZePassFragmentArgs{zePassId=" + this.getZePassId() + ", evcoId=" + this.getEvcoId() + ", zePassName=" + this.getZePassName() + "}";
    }
}
