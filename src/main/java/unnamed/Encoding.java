/*
 * Value object that wraps a non-null encoding name; equality, hashing and the quoted toString all
 * depend on that name.
 */
package unnamed;

public final class Encoding
{
    public final String name;

    public Encoding(String str)
    {
        // Rejecting null here lets equals and hashCode dereference name without checks.
        if (str == null)
        {
            throw new NullPointerException("name is null");
        }

        this.name = str;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
            return true;

        if (!(obj instanceof Encoding))
            return false;

        String str = ((Encoding) obj).name;
        return this.name.equals(str);
    }

    @Override
    public final int hashCode()
    {
        // XOR with 1000003 changes the string hash but keeps equal names hashing equally, as
        // equals requires.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder("Encoding{name=\"");
        return CommonUtils2.appendPair(sb, this.name, "\"}");
    }
}
