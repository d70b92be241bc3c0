/*
 * Picks color strings by fallback. resolveColor prefers a non-empty given color, then the
 * PcTextColor entry of the config, then a fixed default when there is no config. pickColor prefers
 * direct, then global, then dark or legacy depending on variant.
 */
package unnamed;

import org.json.JSONObject;

public final class ThemeColorResolver
{
    public final int variant;

    public ThemeColorResolver( final int variant ) { this.variant = variant; }

    public static String resolveColor( final String particuliersColor, final JSONObject config )
    {
        if ( particuliersColor != null && !StringUtils3.isEmpty( particuliersColor ) )
            return particuliersColor;

        // The fixed default applies only when config is null; with a config, a missing key gives
        // optString's result.
        return null != config ? config.optString( "PcTextColor" ) : "#E8E8E8";
    }

    public final String pickColor( final String direct, final String global, final String legacy, final String dark )
    {
        if ( !StringUtils3.isEmpty( direct ) )
            return direct;

        if ( !StringUtils3.isEmpty( global ) )
            return global;

        // Only variant 11 selects dark; every other variant, for example 0, gets legacy.
        return this.variant == 11 ? dark : legacy;
    }
}
