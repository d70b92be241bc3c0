/*
 * Immutable value key made of host, port, domain, suffix and an interface flag, with equality over
 * all five fields and a matching hash and readable form.
 */
package unnamed;

public final class ComponentKey {

    public final int port;

    public final String host;

    public final String domain;

    public final String suffix;

    public final boolean interfaceFlag;

    public ComponentKey(String host, int port, String domain, String suffix, boolean interfaceFlag) {
        this.port = port;
        this.host = host;
        this.domain = domain;
        this.suffix = suffix;
        this.interfaceFlag = interfaceFlag;
    }

    /**
     * Compares every field; the string fields are dereferenced, so a key with a null host, domain
     * or suffix throws NullPointerException here.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (!(object instanceof ComponentKey)) {
            return false;
        }

        ComponentKey componentKey = (ComponentKey) object;

        return port == componentKey.port
                && interfaceFlag == componentKey.interfaceFlag
                && host.equals(componentKey.host)
                && domain.equals(componentKey.domain)
                && suffix.equals(componentKey.suffix);
    }

    @Override
    public final int hashCode() {
        // The base is the port plus 64 when the flag is set, and the product of the suffix, domain
        // and host hashes is added to it; for example, port 443 with the flag gives a base of 507.
        // Equal keys hash equally because equals also compares every input.
        int flag = interfaceFlag ? 64 : 0;
        int base = port + flag;
        int hostHash = host.hashCode();
        int combined = domain.hashCode() * hostHash;
        return suffix.hashCode() * combined + base;
    }

    @Override
    public final String toString() {
        // Appends the suffix straight after the domain with no separator; for example, host a,
        // domain b, suffix c, port 80 and the flag set give "a.bc (80 itf)".
        StringBuilder sb = new StringBuilder();
        sb.append(host);
        sb.append('.');
        sb.append(domain);
        sb.append(suffix);
        sb.append(" (");
        sb.append(port);
        sb.append(interfaceFlag ? " itf" : "");
        sb.append(')');

        return sb.toString();
    }
}
