/*
 * Base for settings objects that act as an AttributeSetter. Subclasses supply copying and map and
 * set filling, and clone delegates to copy. The base rejects every boolean and float attribute. It
 * accepts attribute 100, storing the integer in value, and reports attribute 101 as accepted
 * without storing the string.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public abstract class AbstractSettings implements AttributeSetter {
    public HashMap<String, SettingEntry> options;
    /**
     * Starts at -1 and changes only when setValue receives attribute 100.
     */
    public int value = -1;

    public static float toFloat( Float f )
    {
        if ( f instanceof Float )
            return f;
        return Float.parseFloat(f.toString());
    }

    public abstract AbstractSettings copy();

    public abstract void fillMap( HashMap< String, SettingCurve > map );

    public abstract void fillSet( HashSet< String > set );

    @Override
    public boolean setBoolean( int attr, boolean v )
    {
        return false;
    }

    @Override
    public boolean setFloat( float v, int attr )
    {
        return false;
    }

    @Override
    public Object clone()
    {
        return this.copy();
    }

    @Override
    public boolean setString( int attr, String v )
    {
        return (attr == 101);
    }

    public void applyMap( HashMap< String, Integer > map )
    {
    }

    @Override
    public boolean setValue( int attr, int val )
    {
        if ( attr != 100 )
            return false;
        value = val;
        return true;
    }
}
