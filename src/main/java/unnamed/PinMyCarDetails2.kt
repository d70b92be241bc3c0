package unnamed

data class PinMyCarDetails(
    var address: String,
    var distance: String,
) {
    /**
     * The output is labelled PinMyCarDetailsUI, not with the class name.
     */
    override fun toString(): String {
        return "PinMyCarDetailsUI(address=$address, distance=$distance)"
    }
}
