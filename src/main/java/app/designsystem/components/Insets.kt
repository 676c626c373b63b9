/*
 * Holds four float edge offsets, each defaulting to zero; ZERO is that instance.
 */
package app.designsystem.components

data class Insets(
    val left: Float = 0f,
    val top: Float = 0f,
    val right: Float = 0f,
    val bottom: Float = 0f,
) {
    companion object {
        @JvmStatic
        val ZERO: Insets = Insets()
    }
}
