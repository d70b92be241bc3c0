/*
 * Typed holder for the navigation arguments zePassId, evcoId and zePassName, stored as strings in
 * a map. fromBundle is the only path that fills the map: it checks the three keys in that order
 * and throws IllegalArgumentException on the first one that is missing or null. The getters read
 * the map and return null for an absent key. equals and hashCode combine key presence and values,
 * so two holders built from equal bundles compare equal.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public final class RenameZePassFragmentArgs2 implements NavArgs {

    public final HashMap arguments;

    /**
     * Leaves the map empty, so an instance made this way returns null from every getter.
     */
    public RenameZePassFragmentArgs2() {
        this.arguments = new HashMap();
    }

    public static RenameZePassFragmentArgs2 fromBundle(Bundle bundle) {
        RenameZePassFragmentArgs2 instance = new RenameZePassFragmentArgs2();
        // zePassId is checked through TextHelpers, while the later keys use bundle.containsKey
        // directly.
        if (TextHelpers.bundleContainsKey(RenameZePassFragmentArgs2.class, bundle, "zePassId")) {
            String zePassId = bundle.getString("zePassId");
            if (zePassId == null) {
                throw new IllegalArgumentException("Argument \"zePassId\" is marked as non-null but was passed a null value.");
            } else {
                instance.arguments.put("zePassId", zePassId);
                if (bundle.containsKey("evcoId")) {
                    String evcoId = bundle.getString("evcoId");
                    if (evcoId == null) {
                        throw new IllegalArgumentException("Argument \"evcoId\" is marked as non-null but was passed a null value.");
                    } else {
                        instance.arguments.put("evcoId", evcoId);
                        if (bundle.containsKey("zePassName")) {
                            String zePassName = bundle.getString("zePassName");
                            if (zePassName == null) {
                                throw new IllegalArgumentException("Argument \"zePassName\" is marked as non-null but was passed a null value.");
                            } else {
                                instance.arguments.put("zePassName", zePassName);
                                // The only successful exit is reached after all three strings are
                                // stored. A bundle with zePassId and evcoId but no zePassName
                                // still throws, so no partial instance is returned.
                                return instance;
                            }
                        } else {
                            throw new IllegalArgumentException("Required argument \"zePassName\" is missing and does not have an android:defaultValue");
                        }
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"evcoId\" is missing and does not have an android:defaultValue");
                }
            }
        } else {
            throw new IllegalArgumentException("Required argument \"zePassId\" is missing and does not have an android:defaultValue");
        }
    }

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
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && RenameZePassFragmentArgs2.class == other.getClass()) {
            RenameZePassFragmentArgs2 that = (RenameZePassFragmentArgs2) other;
            // Holders differ if one map has a key and the other lacks it, even when both getters
            // then return null.
            if (this.arguments.containsKey("zePassId") != that.arguments.containsKey("zePassId")) {
                return false;
            } else if (getZePassId() != null ? getZePassId().equals(that.getZePassId()) : that.getZePassId() == null) {
                if (this.arguments.containsKey("evcoId") != that.arguments.containsKey("evcoId")) {
                    return false;
                } else if (getEvcoId() != null ? !getEvcoId().equals(that.getEvcoId()) : that.getEvcoId() != null) {
                    return false;
                } else if (this.arguments.containsKey("zePassName") != that.arguments.containsKey("zePassName")) {
                    return false;
                } else {
                    if (getZePassName() != null ? getZePassName().equals(that.getZePassName()) : that.getZePassName() == null) {
                        return true;
                    }
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hash;
        if (getZePassId() != null) {
            hash = getZePassId().hashCode();
        } else {
            hash = 0;
        }

        // Folds the three hashes as ((h1 + 31) * 31 + h2) * 31 + h3. With all values null this
        // gives (31 * 31) * 31 = 29791.
        int result = (hash + 31) * 31;
        if (getEvcoId() != null) {
            hash = getEvcoId().hashCode();
        } else {
            hash = 0;
        }

        int combined = (result + hash) * 31;
        if (getZePassName() != null) {
            hash = getZePassName().hashCode();
        } else {
            hash = 0;
        }

        return combined + hash;
    }

    @Override
    public final String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("RenameZePassFragmentNewArgs{");
        sb.append("zePassId");
        sb.append("=");
        sb.append(this.getZePassId());
        sb.append(", ");
        sb.append("evcoId");
        sb.append("=");
        sb.append(this.getEvcoId());
        sb.append(", ");
        sb.append("zePassName");
        sb.append("=");
        sb.append(this.getZePassName());
        sb.append("}");
        return sb.toString();
    }
}
