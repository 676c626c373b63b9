package flavor

/** What differs between the app's brands. */
data class FlavorConfig(
    val publicationId: String,
    val cropSpec: CropSpec,
)

/** Image crop widths are chosen for the screen width divided by sizeUnit / divisor. */
data class CropSpec(val sizeUnit: Int, val primaryDivisor: Int, val secondaryDivisor: Int)
