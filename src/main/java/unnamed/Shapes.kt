package unnamed

/**
 * [Shapes] defines the available shape sizes, defined by:
 *
 * @param extraSmall Shapes for the smallest components
 * @param small Shapes for small components
 * @param medium Shapes for medium components
 * @param large Shapes for large components
 * @param extraLarge Shapes for the largest components
 */
data class Shapes(
    val extraSmall: Shape2 = ShapesDefaults.extraSmall,
    val small: Shape2 = ShapesDefaults.small,
    val medium: Shape2 = ShapesDefaults.medium,
    val large: Shape2 = ShapesDefaults.large,
    val extraLarge: Shape2 = ShapesDefaults.extraLarge
)
