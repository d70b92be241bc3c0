/*
 * Holds a files list and a nullable orgId. Equality and hashing are defined over the two getters,
 * so an instance equals any AttributeModel.Payload with the same contents.
 */
package unnamed;

import java.util.List;

public final class FilesPayload extends AttributeModel.Payload {
    public final List<AttributeModel.Payload.File> files;
    public final String orgId;

    /**
     * Neither argument is checked. files must be non-null because equals and hashCode call methods
     * on it, while orgId may be null.
     */
    public FilesPayload(List files, String orgId) {
        this.files = files;
        this.orgId = orgId;
    }

    @Override
    public final List<AttributeModel.Payload.File> getFiles() {
        return this.files;
    }

    @Override
    public final String getOrgId() {
        return this.orgId;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (o instanceof AttributeModel.Payload) {
            AttributeModel.Payload payload = (AttributeModel.Payload) o;
            if (this.files.equals(payload.getFiles())) {
                if (this.orgId == null ? payload.getOrgId() == null : this.orgId.equals(payload.getOrgId())) {
                    return z;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Because equals accepts any AttributeModel.Payload, an equal Payload of another class
        // must use this same formula to keep the hashCode contract. The multiply wraps on int
        // overflow.
        return ((this.files.hashCode() ^ 1000003) * 1000003) ^ (this.orgId == null ? 0 : this.orgId.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("FilesPayload{files=").append(this.files).append(", orgId=");
        return CommonUtils2.appendPair(append, this.orgId, "}");
    }

    public static final class Builder extends AttributeModel.Payload.Builder {
        public List<AttributeModel.Payload.File> files;
        public String orgId;
    }
}
