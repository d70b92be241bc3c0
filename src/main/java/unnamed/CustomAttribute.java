/*
 * Key-value attribute whose nested Builder checks that both fields are set, with equality and
 * hashing over the pair, so it can equal any AttributeModel.Attribute holding the same key and
 * value.
 */
package unnamed;

public final class CustomAttribute extends AttributeModel.Attribute {
    public final String key;
    public final String value;

    public static final class Builder extends AttributeModel.Attribute.AttributeBuilder {
        public String key;
        public String value;

        public final CustomAttribute build() {
            // Missing names are collected so one exception lists them all: with both unset,
            // missing becomes " key value" and the message reads "Missing required properties: key
            // value".
            String missing = this.key == null ? " key" : "";
            if (this.value == null) {
                missing = missing.concat(" value");
            }
            if (missing.isEmpty()) {
                return new CustomAttribute(this.key, this.value);
            }
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
    }

    public CustomAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final String key() {
        return this.key;
    }

    @Override
    public final String value() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any Attribute is compared through its key() and value() accessors, not only another
        // CustomAttribute.
        if (!(other instanceof AttributeModel.Attribute)) {
            return false;
        }
        AttributeModel.Attribute attribute = (AttributeModel.Attribute) other;
        return this.key.equals(attribute.key()) && this.value.equals(attribute.value());
    }

    @Override
    public final int hashCode() {
        // The key hash is mixed with 1000003 before the value hash is folded in, so equal pairs
        // give equal hashes.
        return ((this.key.hashCode() ^ 1000003) * 1000003) ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CustomAttribute{key=");
        builder.append(this.key);
        builder.append(", value=");
        return StringBuilderUtils.finish(builder, this.value, "}");
    }
}
