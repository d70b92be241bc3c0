/*
 * Defines navigation route strings for the vehicle condition screens as a sealed set of objects,
 * each carrying its route pattern. The main route is a plain name. The details route embeds seven
 * placeholders separated by '?'. routeWithArguments turns that pattern into a concrete route: it
 * URL-encodes each alert value, then replaces its placeholder in a fixed order: title,
 * description, code, full description, level, guide URL, illustration URL.
 */
package unnamed

import java.net.URLEncoder

/**
 * Each subclass fixes its route string in the constructor. Because the class is sealed, a when
 * over VehicleConditionRoute values can be exhaustive.
 */
sealed class VehicleConditionRoute(val route: String) {
    /**
     * Has no placeholders, so it is used exactly as given.
     */
    object VehicleConditionMainRoute : VehicleConditionRoute("vehicle_condition_page")
    /**
     * Joins seven brace-wrapped placeholders with '?'. routeWithArguments matches these exact
     * spellings, so if one is renamed here without changing its replace call, the brace text stays
     * in the final route.
     */
    object VehicleConditionDetailsRoute : VehicleConditionRoute("vehicle_condition_details_page?" +
            "{alertTitle}?" +
            "{alertDescription}?" +
            "{alertCode}?" +
            "{alertFullDescription}?" +
            "{alertLevel}?" +
            "{alertGuideUrl}?" +
            "{alertIllustrationUrl}") {

        /**
         * Builds a concrete details route from the alert values. The level becomes decimal text
         * before encoding, so level 2 becomes "2". An empty string is encoded as empty and leaves
         * nothing between two '?' separators.
         */
        fun routeWithArguments(
            alertTitle: String,
            alertDescription: String,
            alertCode: String,
            alertFullDescription: String,
            alertLevel: Int,
            alertGuideUrl: String,
            alertIllustrationUrl: String
        ): String {
            // Each value is URL-encoded first, so spaces become '+' and characters such as '?',
            // '{' and '}' become percent escapes. An encoded value therefore cannot contain a
            // separator or a placeholder, and a later replace cannot match text that an earlier
            // one inserted. For example, the title "Low tyre" yields "Low+tyre" in the first
            // segment. The nested lets only chain the seven encodings and the seven replacements,
            // and the last lambda returns the finished route unchanged.
            return URLEncoder.encode(alertTitle, URL_CHARACTER_ENCODING).let { encodedTitle ->
                URLEncoder.encode(alertDescription, URL_CHARACTER_ENCODING).let { encodedDescription ->
                    URLEncoder.encode(alertCode, URL_CHARACTER_ENCODING).let { encodedAlertCode ->
                        URLEncoder.encode(alertFullDescription, URL_CHARACTER_ENCODING).let { encodedAlertFullDescription ->
                            URLEncoder.encode(alertLevel.toString(), URL_CHARACTER_ENCODING).let { encodedAlertLevel ->
                                URLEncoder.encode(alertGuideUrl, URL_CHARACTER_ENCODING).let { encodedAlertGuideUrl ->
                                    URLEncoder.encode(alertIllustrationUrl, URL_CHARACTER_ENCODING)
                                        .let { encodedAlertIllustrationUrl ->
                                            route.replace("{alertTitle}", encodedTitle)
                                                .let { routeWithTitle ->
                                                    routeWithTitle.replace(
                                                        "{alertDescription}",
                                                        encodedDescription
                                                    ).let { routeWithDescription ->
                                                        routeWithDescription.replace(
                                                            "{alertCode}",
                                                            encodedAlertCode
                                                        ).let { routeWithAlertCode ->
                                                            routeWithAlertCode.replace(
                                                                "{alertFullDescription}",
                                                                encodedAlertFullDescription
                                                            ).let { routeWithAlertFullDescription ->
                                                                routeWithAlertFullDescription.replace(
                                                                    "{alertLevel}",
                                                                    encodedAlertLevel
                                                                ).let { routeWithAlertLevel ->
                                                                    routeWithAlertLevel.replace(
                                                                        "{alertGuideUrl}",
                                                                        encodedAlertGuideUrl
                                                                    ).let { routeWithAlertGuideUrl ->
                                                                        routeWithAlertGuideUrl.replace(
                                                                            "{alertIllustrationUrl}",
                                                                            encodedAlertIllustrationUrl
                                                                        ).let { routeWithAlertIllustrationUrl ->
                                                                            routeWithAlertIllustrationUrl
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                        }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
