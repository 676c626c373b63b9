package app.palette

import androidx.compose.ui.text.font.FontFamily

/**
 * Font families of the type presets (PresetTable): primary for body text, secondary for titles,
 * tertiary for the premium titles and quaternary for system texts.
 */
internal object BaseStyles {
    val primary: FontFamily = FontFamily.SansSerif
    val secondary: FontFamily = FontFamily.Serif
    val tertiary: FontFamily = FontFamily.Serif
    val quaternary: FontFamily = FontFamily.Default
}
