package unnamed

/** The id-first view-binding lookup, under the name some bindings import. */
typealias ViewBindingLookup = BindingViews
