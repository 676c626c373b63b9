package app.palette

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.scheme1Background
import app.theme.scheme1Content
import app.theme.scheme2Background
import app.theme.scheme2Content
import app.theme.scheme4Background
import app.theme.scheme4Content
import app.theme.scheme5Background
import app.theme.scheme5Content
import app.theme.scheme5Secondary
import app.theme.scheme7Background
import app.theme.scheme7Content
import app.theme.scheme8Accent
import app.theme.scheme8Background
import app.theme.scheme8Content
import design.tokens.ColorScheme
import design.tokens.InputColors
import design.tokens.SnackbarColors

/** A colour role with its on-colour, its disabled shade and a darker shade. */
data class ToneColors(val base: Color, val onBase: Color, val disabled: Color, val dark: Color)

/** A colour role in a primary and a secondary shade. */
data class RoleColors(val primary: Color, val secondary: Color) {
    /** The podcast cards' names: the role's surface and the text on it, or its background and foreground. */
    val surfacePrimary get() = secondary
    val textOnPrimary get() = primary
    val background get() = primary
    val foreground get() = secondary
}

/** The colours of a switch or checkbox: its accent, the mark on it, its disabled shade and its label. */
data class ToggleColors(val accent: Color, val onAccent: Color, val disabled: Color, val label: Color)

/** A surface colour and its content colour. */
data class SurfaceColors(val background: Color, val content: Color)

data class AppColors(
    val primary: ToneColors,
    val neutral: ToneColors,
    val outline: ToneColors,
    val negative: ToneColors,
    val accent: RoleColors,
    val text: RoleColors,
    val background: RoleColors,
    val content: RoleColors,
    val iconColors: RoleColors,
    val alert: RoleColors,
    val action: SurfaceColors,
    val toolbar: SurfaceColors,
    val dropDown: SurfaceColors,
    val error: SurfaceColors,
    val dividerColor: Color,
    val toggle: ToggleColors,
    val button: ColorScheme,
    val card: ColorScheme,
    val brandCard: ColorScheme,
    val highlighted: ColorScheme,
    val standard: ColorScheme,
    val input: InputColors,
    val snackbar: SnackbarColors,
) {
    /** A screen's own surface: its background and the text on it. */
    val screen get() = SurfaceColors(background.primary, text.primary)
}

data class AppDimens(
    val spacing: Dp,
    val smallSpacing: Dp,
    val spacingMedium: Dp,
    val cardPadding: Dp,
    val contentPadding: Dp,
    val contentSpacing: Dp,
    val itemSpacing: Dp,
    val sectionSpacing: Dp,
    val iconSize: Dp,
    val iconSpacing: Dp,
    val buttonHeight: Dp,
    val cornerRadius: Dp,
    val cardCornerRadius: Dp,
    val chipCornerRadius: Dp,
    val inputCornerRadius: Dp,
    val dividerThickness: Dp,
    val loadingWheelSizeSmall: Dp,
    val loadingWheelSizeMedium: Dp,
    val loadingWheelSizeLarge: Dp,
    val loadingWheelStrokeSmall: Dp,
    val loadingWheelStrokeMedium: Dp,
    val loadingWheelStrokeLarge: Dp,
) {
    /** The spacing steps under the names the screens also use. */
    val small get() = smallSpacing
    val medium get() = spacingMedium
    val large get() = spacing
    val spacingLarge get() = spacing

    /** The podcast cards' names for the spacing steps and a card's corner. */
    fun sm() = smallSpacing
    fun smMd() = spacingMedium
    fun md() = spacing
    fun cornerRadius() = cardCornerRadius
}

data class AppShapes(val cornerRadius: Dp)

data class AppTypography(
    val heading: TextStyle,
    val body: TextStyle,
    val bodyLarge: TextStyle,
    val bodyMedium: TextStyle,
    val button: TextStyle,
    val caption: TextStyle,
    val label: TextStyle,
    val informationalLabel2: TextStyle,
    val dropDownDefault: TextStyle,
    val dropDownSelected: TextStyle,
    val snackbarTitle: TextStyle,
    val snackbarMessage: TextStyle,
) {
    /** A card's title: the [heading] style. */
    val title get() = heading
}

/**
 * The app's one theme: colours from the palette tables (app.palette and app.theme ColorPalette),
 * texts from the type presets. Screens wrap their content in [AppTheme] (the composable) and read
 * the values here.
 */
object AppTheme {
    val colors = AppColors(
        primary = ToneColors(getPaletteColor1(), getPaletteColor2(), getPaletteColor12(), getPaletteColor4()),
        neutral = ToneColors(getPaletteColor10(), getPaletteColor9(), getPaletteColor28(), getPaletteColor29()),
        outline = ToneColors(getPaletteColor14(), getPaletteColor13(), getPaletteColor32(), getPaletteColor16()),
        negative = ToneColors(getPaletteColor19(), getPaletteColor22(), getPaletteColor20(), getPaletteColor21()),
        accent = RoleColors(getPaletteColor33(), getPaletteColor34()),
        text = RoleColors(getPaletteColor6(), getPaletteColor28()),
        background = RoleColors(getPaletteColor8(), getPaletteColor44()),
        content = RoleColors(getPaletteColor7(), getPaletteColor36()),
        iconColors = RoleColors(getPaletteColor15(), getPaletteColor40()),
        alert = RoleColors(getPaletteColor37(), getPaletteColor38()),
        action = SurfaceColors(getPaletteColor41(), getPaletteColor42()),
        toolbar = SurfaceColors(getPaletteColor45(), getPaletteColor46()),
        dropDown = SurfaceColors(getPaletteColor47(), getPaletteColor50()),
        error = SurfaceColors(getPaletteColor17(), getPaletteColor18()),
        dividerColor = getPaletteColor48(),
        toggle = ToggleColors(getPaletteColor33(), getPaletteColor34(), getPaletteColor12(), getPaletteColor6()),
        button = ColorScheme(getPaletteColor1(), getPaletteColor2()),
        card = ColorScheme(scheme4Background(), scheme4Content()),
        brandCard = ColorScheme(scheme1Background(), scheme1Content()),
        highlighted = ColorScheme(scheme2Background(), scheme2Content()),
        standard = ColorScheme(scheme7Background(), scheme7Content()),
        input = InputColors(scheme5Content(), scheme5Background(), scheme5Secondary()),
        snackbar = SnackbarColors(scheme8Background(), scheme8Content(), scheme8Accent()),
    )

    val dimens = AppDimens(
        spacing = 16.dp,
        smallSpacing = 8.dp,
        spacingMedium = 12.dp,
        cardPadding = 16.dp,
        contentPadding = 16.dp,
        contentSpacing = 8.dp,
        itemSpacing = 12.dp,
        sectionSpacing = 24.dp,
        iconSize = 18.dp,
        iconSpacing = 8.dp,
        buttonHeight = 36.dp,
        cornerRadius = 4.dp,
        cardCornerRadius = 8.dp,
        chipCornerRadius = 16.dp,
        inputCornerRadius = 8.dp,
        dividerThickness = 1.dp,
        loadingWheelSizeSmall = 24.dp,
        loadingWheelSizeMedium = 40.dp,
        loadingWheelSizeLarge = 56.dp,
        loadingWheelStrokeSmall = 2.dp,
        loadingWheelStrokeMedium = 3.dp,
        loadingWheelStrokeLarge = 4.dp,
    )

    /** The names under which the components and screens also read [dimens]. */
    val spacing get() = dimens
    val dimensions get() = dimens

    val shapes = AppShapes(cornerRadius = dimens.cornerRadius)

    /** Text styles by the podcast cards' names. */
    val style get() = AppTextStyles(typography)

    val typography = AppTypography(
        heading = presets.headlineBold,
        body = presets.bodyRegular,
        bodyLarge = presets.title3Regular,
        bodyMedium = presets.subheadRegular,
        button = presets.systemButtonMedium,
        caption = presets.caption1Regular,
        label = presets.footnoteBold,
        informationalLabel2 = presets.caption2Regular,
        dropDownDefault = presets.subheadRegular,
        dropDownSelected = presets.subheadBold,
        snackbarTitle = presets.calloutBold,
        snackbarMessage = presets.subheadRegular,
    )
}

class AppTextStyles(private val typography: AppTypography) {
    fun bodyMedium() = typography.bodyMedium
    fun bodySmall() = typography.informationalLabel2
    fun caption() = typography.caption
    fun metadata() = typography.label
}

/** A surface in the theme's background colour, its content in the theme's content colour. */
@Composable
fun ReachSurface(content: @Composable () -> Unit) =
    Surface(color = AppTheme.colors.background.primary, contentColor = AppTheme.colors.content.primary, content = content)

/** Applies the theme to [content]: Material components and plain texts take its colours and type. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    val colors = AppTheme.colors
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = colors.primary.base,
            onPrimary = colors.primary.onBase,
            background = colors.background.primary,
            onBackground = colors.text.primary,
            surface = colors.background.primary,
            onSurface = colors.text.primary,
            error = colors.negative.base,
        ),
        typography = Typography(
            bodyLarge = AppTheme.typography.body,
            bodyMedium = AppTheme.typography.bodyMedium,
            labelLarge = AppTheme.typography.button,
        ),
    ) {
        CompositionLocalProvider(
            LocalContentColor provides colors.content.primary,
            LocalTextStyle provides AppTheme.typography.body,
            content = content,
        )
    }
}
