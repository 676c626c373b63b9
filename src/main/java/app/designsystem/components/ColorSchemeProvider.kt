/*
 * Lets a component be given a ColorScheme through one read-only property.
 */
package app.designsystem.components

import design.tokens.ColorScheme

interface ColorSchemeProvider {
    val colorScheme: ColorScheme
}
