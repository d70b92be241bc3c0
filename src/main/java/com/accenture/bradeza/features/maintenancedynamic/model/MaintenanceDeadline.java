/*
 * Maps each maintenance timeline deadline state to a marker drawable and a background color theme
 * attribute.
 */
package com.accenture.bradeza.features.maintenancedynamic.model;

import com.dacia.mydacia.one.fr.R;

public enum MaintenanceDeadline {

    /**
     * Only the past state uses the grey marker and darkColor; every other state shares bg1Color.
     */
    DEADLINE_PAST(R.drawable.ic_timeline_marker_grey, R.attr.darkColor),
    DEADLINE_PRIMARY(R.drawable.ic_timeline_marker_primary, R.attr.bg1Color),
    /**
     * Same resources as DEADLINE_PRIMARY, kept as a separate constant so callers can tell the two
     * states apart.
     */
    DEADLINE_DEFAULT_PRIMARY(R.drawable.ic_timeline_marker_primary, R.attr.bg1Color),
    DEADLINE_DEFAULT_ZE(R.drawable.ic_timeline_marker_blue_ze, R.attr.bg1Color),
    DEADLINE_ORANGE(R.drawable.ic_timeline_marker_orange, R.attr.bg1Color),
    DEADLINE_RED(R.drawable.ic_timeline_marker_red, R.attr.bg1Color);

    // Resource for marker
    private final int mMarkerRes;

    // Resource for background color
    private final int mBackgroundColorRes;

    MaintenanceDeadline(final int markerRes, final int backgroundColorRes) {
        this.mMarkerRes = markerRes;
        this.mBackgroundColorRes = backgroundColorRes;
    }

    /**
     * Returns an R.attr id, not a color, so it must be resolved against the current theme.
     */
    public int getBackgroundColorRes() {
        return mBackgroundColorRes;
    }

    public int getMarkerRes() {
        return mMarkerRes;
    }
}
