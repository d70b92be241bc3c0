/*
 * Plain holder for a consent purpose option's attributes, each kept as a String. Its toString
 * prints every field as a quoted name='value' pair in a fixed order.
 */
package unnamed;

public final class PurposesOptionsModel {
    public String canDelete;
    public String customPrefId;
    public String id;
    public String integrationKey;
    public String isDefault;
    public String label;
    public String name;
    public String order;
    public String purposeId;
    public String purposeOptionId;
    public String purposeTopicId;
    public String userConsentStatus;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OTUCPurposesOptionsModel{id='");
        // A null field appears as null, because StringBuilder.append writes the text "null" for a
        // null String.
        sb.append(this.id);
        sb.append("', canDelete='");
        sb.append(this.canDelete);
        sb.append("', name='");
        sb.append(this.name);
        sb.append("', integrationKey='");
        sb.append(this.integrationKey);
        sb.append("', label='");
        sb.append(this.label);
        sb.append("', order='");
        sb.append(this.order);
        sb.append("', isDefault='");
        sb.append(this.isDefault);
        sb.append("', userConsentStatus='");
        sb.append(this.userConsentStatus);
        sb.append("', purposeOptionId='");
        sb.append(this.purposeOptionId);
        sb.append("', purposeId='");
        sb.append(this.purposeId);
        sb.append("', customPrefId='");
        sb.append(this.customPrefId);
        sb.append("', purposeTopicId='");
        // The last field and the closing quote and brace go to CommonUtils2.appendPair, and its
        // result is returned as the finished text.
        return CommonUtils2.appendPair(sb, this.purposeTopicId, "'}");
    }
}
