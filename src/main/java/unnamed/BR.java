package unnamed;

/**
 * Data-binding variable ids that CheckableViewHolder sets on its item bindings (item_calendar:
 * ItemCalendarBinding reads them in setVariable).
 */
public final class BR {
    public static final int listener = 1;
    public static final int model = 2;
}
