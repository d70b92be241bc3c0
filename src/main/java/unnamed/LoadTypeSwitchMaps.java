/*
 * Five lookup tables map each paging LoadType ordinal to a small case number for switch
 * statements. Any ordinal left at 0 matches no case.
 */
package unnamed;

import androidx.paging.LoadType;

public final class LoadTypeSwitchMaps {
    public static final int[] $SwitchMap$androidx$paging$LoadType = new int[LoadType.values().length];
    public static final int[] $SwitchMap$androidx$paging$LoadType$;
    public static final int[] $SwitchMap$androidx$paging$LoadType$$;
    public static final int[] $SwitchMap$androidx$paging$LoadType$$$;
    public static final int[] $SwitchMap$androidx$paging$LoadType$$$$;

    static {
        LoadType refresh = LoadType.REFRESH;
        // The first and second tables match only REFRESH, as case 1.
        $SwitchMap$androidx$paging$LoadType[refresh.ordinal()] = 1;
        $SwitchMap$androidx$paging$LoadType$ = new int[LoadType.values().length];
        $SwitchMap$androidx$paging$LoadType$[refresh.ordinal()] = 1;
        $SwitchMap$androidx$paging$LoadType$$ = new int[LoadType.values().length];
        LoadType prepend = LoadType.PREPEND;
        $SwitchMap$androidx$paging$LoadType$$[prepend.ordinal()] = 1;
        LoadType append = LoadType.APPEND;
        $SwitchMap$androidx$paging$LoadType$$[append.ordinal()] = 2;
        // The third table covers REFRESH, PREPEND and APPEND as cases 3, 1 and 2.
        $SwitchMap$androidx$paging$LoadType$$[refresh.ordinal()] = 3;
        $SwitchMap$androidx$paging$LoadType$$$ = new int[LoadType.values().length];
        // The fourth table leaves REFRESH at 0 and maps PREPEND to 1 and APPEND to 2; the fifth
        // maps only PREPEND, to 1.
        $SwitchMap$androidx$paging$LoadType$$$[prepend.ordinal()] = 1;
        $SwitchMap$androidx$paging$LoadType$$$[append.ordinal()] = 2;
        $SwitchMap$androidx$paging$LoadType$$$$ = new int[LoadType.values().length];
        $SwitchMap$androidx$paging$LoadType$$$$[prepend.ordinal()] = 1;
    }
}
