/*
 * Lists vehicle directions, each paired with a string code used to look the constant up.
 */
package fr.cynenex.scanmycar.plugin;

public enum VehicleDirection {
    DAG("left"),
    DAD("right"),
    DD("DD"),
    DG("DG"),
    DEFAULT("default");
    private final String direction;

    VehicleDirection(String direction) {
        this.direction = direction;
    }

    /**
     * Exact, case-sensitive scan of all constants; an unknown or null code yields DEFAULT, so
     * "LEFT" gives DEFAULT while "left" gives DAG.
     */
    public static VehicleDirection getEnumByString(String code) {
        for (VehicleDirection e : VehicleDirection.values()) {
            if (e.direction.equals(code)) return e;
        }
        return DEFAULT;
    }

    public String getDirection() {
        return direction;
    }

}
