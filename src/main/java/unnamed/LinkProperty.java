/*
 * Plain holder for a link's label, URL, text style and action description, with a readable string
 * form.
 */
package unnamed;

public final class LinkProperty {
	public String actionDescription;
	public String label;
	public TextStyle2 linkTextProperty = new TextStyle2();
	public String url;

	public final String getActionDescription() {
		String str = this.actionDescription;
		// A null description reads as "activate" here, while toString passes the raw field
		// instead.
		return str == null ? "activate" : str;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("LinkProperty{linkTextProperty=");
		sb.append(this.linkTextProperty);
		sb.append("url=");
		sb.append(this.url);
		sb.append("actionDescription=");
		return StringBuilderAppender.appendAndBuild(sb, this.actionDescription, '}');
	}
}
