package unnamed

/** The app's colour palette, under the name some colour schemes and screens use. */
typealias BrandPalette = ColorPalette
