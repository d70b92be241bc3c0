/*
 * Two lookup tables, indexed by LoadType ordinal and sized to cover every constant, give each
 * paging load type a number from 1 to 3. The first table orders APPEND, PREPEND, REFRESH and the
 * second orders REFRESH, APPEND, PREPEND.
 */
package unnamed;

import androidx.paging.LoadType;

public final class LoadTypeSwitchMap {
    public static final int[] $SwitchMap$androidx$paging$LoadType = new int[LoadType.values().length];
    public static final int[] $SwitchMap$androidx$paging$LoadType$;

    static {
        LoadType append = LoadType.APPEND;
        $SwitchMap$androidx$paging$LoadType[append.ordinal()] = 1;
        LoadType prepend = LoadType.PREPEND;
        $SwitchMap$androidx$paging$LoadType[prepend.ordinal()] = 2;
        LoadType refresh = LoadType.REFRESH;
        $SwitchMap$androidx$paging$LoadType[refresh.ordinal()] = 3;
        // Filled after the first table so it can reuse the same local constants; any ordinal left
        // unset would read 0.
        $SwitchMap$androidx$paging$LoadType$ = new int[LoadType.values().length];
        $SwitchMap$androidx$paging$LoadType$[refresh.ordinal()] = 1;
        $SwitchMap$androidx$paging$LoadType$[append.ordinal()] = 2;
        $SwitchMap$androidx$paging$LoadType$[prepend.ordinal()] = 3;
    }

}
