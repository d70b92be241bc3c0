package unnamed

/** The texts of the "add a vehicle first" popup of the charge pass offers. */
data class AddCarWordingDomain(
    val title: String,
    val description: String,
    val cta1: String,
    val cta2: String
)
