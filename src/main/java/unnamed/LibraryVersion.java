/*
 * Immutable value pairing a library name with a version, both required non-null.
 */
package unnamed;

public final class LibraryVersion extends LibraryVersionInfo {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // The name is checked first, so when both are null the message is "Null libraryName".
        if (libraryName != null) {
            this.libraryName = libraryName;
            if (version != null) {
                this.version = version;
                return;
            }
            throw new NullPointerException("Null version");
        }
        throw new NullPointerException("Null libraryName");
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any LibraryVersionInfo with equal name and version counts as equal, not just this class.
        if (obj instanceof LibraryVersionInfo) {
            LibraryVersionInfo other = (LibraryVersionInfo) obj;
            return this.libraryName.equals(other.getLibraryName()) && this.version.equals(other.getVersion());
        }
        return false;
    }

    public final int hashCode() {
        // Overflow wraps in int arithmetic; for name hash 1 and version hash 2, (1 ^ 1000003) is
        // 1000002, times 1000003 wraps to -722379962, and XOR 2 gives -722379964.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return CommonUtils2.appendPair(sb, this.version, "}");
    }
}
