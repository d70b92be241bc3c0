/*
 * Organization variant whose clsId hook does nothing and whose toString always reports a null
 * clsId, whatever the instance holds. It serves where an Organization value is needed but has no
 * id of its own.
 */
package unnamed;

public final class NullOrganization extends CrashReport.Session.Application.Organization {
    @Override
    public final void clsId() {
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check comes first, and objects that are not Organizations compare unequal.
        if (obj == this) {
            return true;
        }
        if (obj instanceof CrashReport.Session.Application.Organization) {
            CrashReport.Session.Application.Organization vendor = (CrashReport.Session.Application.Organization) obj;
            vendor.clsId();
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "Organization{clsId=null}";
    }

}
