/*
 * Plain holder for close-button display settings. All values are stored as strings, plus a
 * ButtonColors style created empty with each instance.
 */
package unnamed;

public final class CloseButtonProperty {
    public String closeButtonColor;
    public String showCloseButton;
    public String text;
    public String textColor;
    public String showText;
    public ButtonColors closeButtonStyle = new ButtonColors();

    /**
     * Quotes every string field, but closeButtonStyle is left out of the output.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CloseButtonProperty{textColor='");
        sb.append(this.textColor);
        sb.append("', text='");
        sb.append(this.text);
        sb.append("', showText='");
        sb.append(this.showText);
        sb.append("', showCloseButton='");
        sb.append(this.showCloseButton);
        sb.append("', closeButtonColor='");
        return CommonUtils2.appendAndBuild(sb, this.closeButtonColor, "'}");
    }
}
