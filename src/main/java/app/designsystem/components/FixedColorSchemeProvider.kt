/*
 * Implements ColorSchemeProvider by returning the scheme it was constructed with.
 */
package app.designsystem.components

import design.tokens.ColorScheme

internal class FixedColorSchemeProvider(override val colorScheme: ColorScheme) : ColorSchemeProvider
