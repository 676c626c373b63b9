/*
 * Builds one shared set of named text styles for the app's typography tokens. Each named style is
 * a Compose TextStyle that takes its size and line height from TypeSizes, its font family from
 * BaseStyles, and its weight from FontWeight. Every style uses simple line breaking. Letter
 * spacing is zero except in four styles. The result is the single internal value below, so other
 * code in the module reads styles from it rather than building its own TextStyle objects.
 */
package app.palette

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.unit.em
import design.tokens.Typography

/**
 * Being a top-level val, this is built once, when the file's JVM class is first used, so TypeSizes
 * and BaseStyles must be ready by then. Parameters are passed by name, so their order does not
 * matter; the system styles list fontFamily before letterSpacing and still yield the same styles.
 * The Premium large titles copy the size, line height and spacing of their plain counterparts and
 * change only the family, to tertiary, so a size change to a plain title also changes its Premium
 * twin. Negative em spacing scales with font size: at 32 sp, -0.003125 em tightens each gap by 0.1
 * sp.
 */
internal val presets: Typography = Typography(
    bodyBold = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = TypeSizes.bodyBoldSize,
        lineHeight = TypeSizes.bodyBoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    bodyRegular = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = TypeSizes.bodyRegularSize,
        lineHeight = TypeSizes.bodyRegularLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    calloutBold = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = TypeSizes.calloutBoldSize,
        lineHeight = TypeSizes.calloutBoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    calloutRegular = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = TypeSizes.calloutRegularSize,
        lineHeight = TypeSizes.calloutRegularLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    caption1Bold = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = TypeSizes.caption1BoldSize,
        lineHeight = TypeSizes.caption1BoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    caption1Medium = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = TypeSizes.caption1MediumSize,
        lineHeight = TypeSizes.caption1MediumLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    caption1Regular = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = TypeSizes.caption1RegularSize,
        lineHeight = TypeSizes.caption1RegularLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    caption1SemiBold = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = TypeSizes.caption1SemiBoldSize,
        lineHeight = TypeSizes.caption1SemiBoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    caption2Bold = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = TypeSizes.caption2BoldSize,
        lineHeight = TypeSizes.caption2BoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    caption2Medium = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = TypeSizes.caption2MediumSize,
        lineHeight = TypeSizes.caption2MediumLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    caption2Regular = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = TypeSizes.caption2RegularSize,
        lineHeight = TypeSizes.caption2RegularLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    footnoteBold = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = TypeSizes.footnoteBoldSize,
        lineHeight = TypeSizes.footnoteBoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    footnoteExtraBold = TextStyle(
        fontWeight = FontWeight.ExtraBold,
        fontSize = TypeSizes.footnoteExtraBoldSize,
        lineHeight = TypeSizes.footnoteExtraBoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    footnoteRegular = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = TypeSizes.footnoteRegularSize,
        lineHeight = TypeSizes.footnoteRegularLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    headlineBold = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = TypeSizes.headlineBoldSize,
        lineHeight = TypeSizes.headlineBoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.secondary,
        lineBreak = LineBreak.Simple
    ),
    headlineExtraBold = TextStyle(
        fontWeight = FontWeight.ExtraBold,
        fontSize = TypeSizes.headlineExtraBoldSize,
        lineHeight = TypeSizes.headlineExtraBoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.secondary,
        lineBreak = LineBreak.Simple
    ),
    largeTitleBold = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = TypeSizes.largeTitleBoldSize,
        lineHeight = TypeSizes.largeTitleBoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.secondary,
        lineBreak = LineBreak.Simple
    ),
    largeTitleExtraBold = TextStyle(
        fontWeight = FontWeight.ExtraBold,
        fontSize = TypeSizes.largeTitleExtraBoldSize,
        lineHeight = TypeSizes.largeTitleExtraBoldLineHeight,
        letterSpacing = (-0.003125).em,
        fontFamily = BaseStyles.secondary,
        lineBreak = LineBreak.Simple
    ),
    largeTitleBoldPremium = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = TypeSizes.largeTitleBoldSize,
        lineHeight = TypeSizes.largeTitleBoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.tertiary,
        lineBreak = LineBreak.Simple
    ),
    largeTitleExtraBoldPremium = TextStyle(
        fontWeight = FontWeight.ExtraBold,
        fontSize = TypeSizes.largeTitleExtraBoldSize,
        lineHeight = TypeSizes.largeTitleExtraBoldLineHeight,
        letterSpacing = (-0.003125).em,
        fontFamily = BaseStyles.tertiary,
        lineBreak = LineBreak.Simple
    ),
    subheadBold = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = TypeSizes.subheadBoldSize,
        lineHeight = TypeSizes.subheadBoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    subheadRegular = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = TypeSizes.subheadRegularSize,
        lineHeight = TypeSizes.subheadRegularLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    title1Regular = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = TypeSizes.title1RegularSize,
        lineHeight = TypeSizes.title1RegularLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    title1SemiBold = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = TypeSizes.title1SemiBoldSize,
        lineHeight = TypeSizes.title1SemiBoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    title2Bold = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = TypeSizes.title2BoldSize,
        lineHeight = TypeSizes.title2BoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    title2ExtraBold = TextStyle(
        fontWeight = FontWeight.ExtraBold,
        fontSize = TypeSizes.title2ExtraBoldSize,
        lineHeight = TypeSizes.title2ExtraBoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    title2Medium = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = TypeSizes.title2MediumSize,
        lineHeight = TypeSizes.title2MediumLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    title2Regular = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = TypeSizes.title2RegularSize,
        lineHeight = TypeSizes.title2RegularLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    title3Bold = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = TypeSizes.title3BoldSize,
        lineHeight = TypeSizes.title3BoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    title3ExtraBold = TextStyle(
        fontWeight = FontWeight.ExtraBold,
        fontSize = TypeSizes.title3ExtraBoldSize,
        lineHeight = TypeSizes.title3ExtraBoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    title3Medium = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = TypeSizes.title3MediumSize,
        lineHeight = TypeSizes.title3MediumLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    title3Regular = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = TypeSizes.title3RegularSize,
        lineHeight = TypeSizes.title3RegularLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    title3SemiBold = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = TypeSizes.title3SemiBoldSize,
        lineHeight = TypeSizes.title3SemiBoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    title4ExtraBold = TextStyle(
        fontWeight = FontWeight.ExtraBold,
        fontSize = TypeSizes.title4ExtraBoldSize,
        lineHeight = TypeSizes.title4ExtraBoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.secondary,
        lineBreak = LineBreak.Simple
    ),
    systemBodyRegular = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = TypeSizes.systemBodyRegularSize,
        lineHeight = TypeSizes.systemBodyRegularLineHeight,
        letterSpacing = (-0.017857144).em,
        fontFamily = BaseStyles.quaternary,
        lineBreak = LineBreak.Simple
    ),
    systemButtonMedium = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = TypeSizes.systemButtonMediumSize,
        lineHeight = TypeSizes.systemButtonMediumLineHeight,
        fontFamily = BaseStyles.quaternary,
        letterSpacing = 0.0.em,
        lineBreak = LineBreak.Simple
    ),
    systemSubheadRegular = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = TypeSizes.systemSubheadRegularSize,
        lineHeight = TypeSizes.systemSubheadRegularLineHeight,
        fontFamily = BaseStyles.quaternary,
        letterSpacing = (-0.020833334).em,
        lineBreak = LineBreak.Simple
    )
)
