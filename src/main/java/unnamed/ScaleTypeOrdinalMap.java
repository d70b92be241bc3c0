/*
 * Builds a fixed seven-entry int table once at class load. Every slot from 0 to 6 receives one of
 * the values 1 to 7, so ORDINAL_MAP[3] is 1, ORDINAL_MAP[0] is 6, and no slot keeps the default
 * zero. Each store sits in its own NoSuchFieldError handler, so a failure on one entry leaves the
 * others set.
 */
package unnamed;

public final class ScaleTypeOrdinalMap
{

    public static final int ORDINAL_MAP[];

    static 
    {
        ORDINAL_MAP = new int[7];
        try
        {
            ORDINAL_MAP[3] = 1;
        }
        catch (NoSuchFieldError nosuchfielderror) { }
        try
        {
            ORDINAL_MAP[4] = 2;
        }
        catch (NoSuchFieldError nosuchfielderror1) { }
        try
        {
            ORDINAL_MAP[2] = 3;
        }
        catch (NoSuchFieldError nosuchfielderror2) { }
        try
        {
            ORDINAL_MAP[5] = 4;
        }
        catch (NoSuchFieldError nosuchfielderror3) { }
        try
        {
            ORDINAL_MAP[6] = 5;
        }
        catch (NoSuchFieldError nosuchfielderror4) { }
        try
        {
            ORDINAL_MAP[0] = 6;
        }
        catch (NoSuchFieldError nosuchfielderror5) { }
        try
        {
            ORDINAL_MAP[1] = 7;
        }
        catch (NoSuchFieldError nosuchfielderror6) { }
    }
}
