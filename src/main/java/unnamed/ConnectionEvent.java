/*
 * Comparable event that exposes an int type, a zzmf chunk and a validity flag.
 */
package unnamed;

import com.google.android.gms.internal.connectionservice.zzmf;

public interface ConnectionEvent extends Comparable
{

    public int getType();

    public zzmf getChunk();

    public boolean isValid();

}
