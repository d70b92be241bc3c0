/*
 * One class in two roles chosen by the constructor: a label holder whose toString prints its three
 * strings, and a provider whose get builds a ProvidedComponent from three held providers. The
 * three Object fields are shared by both roles, so the casts in toString and get only succeed on
 * an instance of the matching type.
 */
package unnamed;

// Type 0 holds the three label strings, type 1 holds the three providers.
public final class FilterIconProperty implements InstanceProvider {
    public final int type;
    public Object contentDescription;
    public Object selectedAriaLabelStatus;
    public Object unselectedAriaLabelStatus;

    public FilterIconProperty(ComponentProvider filterIconContentDescription, ComponentProvider selectedARIALabel, ModuleProvider unselectedARIALabel) {
        this.type = 1;
        this.contentDescription = filterIconContentDescription;
        this.selectedAriaLabelStatus = selectedARIALabel;
        this.unselectedAriaLabelStatus = unselectedARIALabel;
    }

    @Override
    public String toString() {
        // Only type 0 prints the fields; type 1 falls back to the default Object text because its
        // fields hold providers, not strings.
        switch (this.type) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append("FilterIconProperty{, contentDescription='");
                sb.append((String) this.contentDescription);
                sb.append("', selectedARIALabelStatus='");
                sb.append((String) this.selectedAriaLabelStatus);
                sb.append("', unselectedARIALabelStatus='");
                // appendPair receives the builder, the last label and the closing text, and its
                // return value is the whole result.
                return CommonUtils2.appendPair(sb, (String) this.unselectedAriaLabelStatus, "'}");
            default:
                return super.toString();
        }
    }

    @Override
    public final Object get() {
        // Casting to InstanceProvider matches type 1 only; on a type 0 instance the String fields
        // would throw ClassCastException.
        return new ProvidedComponent((InstanceProvider) this.contentDescription, (InstanceProvider) this.selectedAriaLabelStatus, (InstanceProvider) this.unselectedAriaLabelStatus);
    }

    /**
     * Fields start as empty strings, so a fresh instance prints empty quotes rather than null.
     */
    public FilterIconProperty() {
        this.type = 0;
        this.contentDescription = "";
        this.selectedAriaLabelStatus = "";
        this.unselectedAriaLabelStatus = "";
    }
}
