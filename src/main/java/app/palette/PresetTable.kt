package app.palette

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.unit.em
import design.tokens.Typography

/**
 * Each entry is a full TextStyle rather than a copy of another, so changing one role never shifts
 * the others. Roles that must look the same, such as the premium large titles, have to be kept in
 * step by hand.
 */
internal val presets: Typography = Typography(
    bodyBold = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = CommentsViewModel.bodyBoldSize,
        lineHeight = CommentsViewModel.bodyBoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    bodyRegular = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = CommentsViewModel.bodyRegularSize,
        lineHeight = CommentsViewModel.bodyRegularLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    calloutBold = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = CommentsViewModel.calloutBoldSize,
        lineHeight = CommentsViewModel.calloutBoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    calloutRegular = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = CommentsViewModel.calloutRegularSize,
        lineHeight = CommentsViewModel.calloutRegularLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    caption1Bold = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = CommentsViewModel.caption1BoldSize,
        lineHeight = CommentsViewModel.caption1BoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    caption1Medium = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = CommentsViewModel.caption1MediumSize,
        lineHeight = CommentsViewModel.caption1MediumLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    caption1Regular = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = CommentsViewModel.caption1RegularSize,
        lineHeight = CommentsViewModel.caption1RegularLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    caption1SemiBold = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = CommentsViewModel.caption1SemiBoldSize,
        lineHeight = CommentsViewModel.caption1SemiBoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    caption2Bold = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = CommentsViewModel.caption2BoldSize,
        lineHeight = CommentsViewModel.caption2BoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    caption2Medium = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = CommentsViewModel.caption2MediumSize,
        lineHeight = CommentsViewModel.caption2MediumLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    caption2Regular = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = CommentsViewModel.caption2RegularSize,
        lineHeight = CommentsViewModel.caption2RegularLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    footnoteBold = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = CommentsViewModel.footnoteBoldSize,
        lineHeight = CommentsViewModel.footnoteBoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    footnoteExtraBold = TextStyle(
        fontWeight = FontWeight.ExtraBold,
        fontSize = CommentsViewModel.footnoteExtraBoldSize,
        lineHeight = CommentsViewModel.footnoteExtraBoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    footnoteRegular = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = CommentsViewModel.footnoteRegularSize,
        lineHeight = CommentsViewModel.footnoteRegularLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    headlineBold = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = CommentsViewModel.headlineBoldSize,
        lineHeight = CommentsViewModel.headlineBoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.secondary,
        lineBreak = LineBreak.Simple
    ),
    headlineExtraBold = TextStyle(
        fontWeight = FontWeight.ExtraBold,
        fontSize = CommentsViewModel.headlineExtraBoldSize,
        lineHeight = CommentsViewModel.headlineExtraBoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.secondary,
        lineBreak = LineBreak.Simple
    ),
    largeTitleBold = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = CommentsViewModel.largeTitleBoldSize,
        lineHeight = CommentsViewModel.largeTitleBoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.secondary,
        lineBreak = LineBreak.Simple
    ),
    largeTitleExtraBold = TextStyle(
        fontWeight = FontWeight.ExtraBold,
        fontSize = CommentsViewModel.largeTitleExtraBoldSize,
        lineHeight = CommentsViewModel.largeTitleExtraBoldLineHeight,
        letterSpacing = (-0.003125).em,
        fontFamily = BaseStyles.secondary,
        lineBreak = LineBreak.Simple
    ),
    largeTitleBoldPremium = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = CommentsViewModel.largeTitleBoldSize,
        lineHeight = CommentsViewModel.largeTitleBoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.tertiary,
        lineBreak = LineBreak.Simple
    ),
    largeTitleExtraBoldPremium = TextStyle(
        fontWeight = FontWeight.ExtraBold,
        fontSize = CommentsViewModel.largeTitleExtraBoldSize,
        lineHeight = CommentsViewModel.largeTitleExtraBoldLineHeight,
        letterSpacing = (-0.003125).em,
        fontFamily = BaseStyles.tertiary,
        lineBreak = LineBreak.Simple
    ),
    subheadBold = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = CommentsViewModel.subheadBoldSize,
        lineHeight = CommentsViewModel.subheadBoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    subheadRegular = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = CommentsViewModel.subheadRegularSize,
        lineHeight = CommentsViewModel.subheadRegularLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    title1Regular = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = CommentsViewModel.title1RegularSize,
        lineHeight = CommentsViewModel.title1RegularLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    title1SemiBold = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = CommentsViewModel.title1SemiBoldSize,
        lineHeight = CommentsViewModel.title1SemiBoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    title2Bold = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = CommentsViewModel.title2BoldSize,
        lineHeight = CommentsViewModel.title2BoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    title2ExtraBold = TextStyle(
        fontWeight = FontWeight.ExtraBold,
        fontSize = CommentsViewModel.title2ExtraBoldSize,
        lineHeight = CommentsViewModel.title2ExtraBoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    title2Medium = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = CommentsViewModel.title2MediumSize,
        lineHeight = CommentsViewModel.title2MediumLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    title2Regular = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = CommentsViewModel.title2RegularSize,
        lineHeight = CommentsViewModel.title2RegularLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    title3Bold = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = CommentsViewModel.title3BoldSize,
        lineHeight = CommentsViewModel.title3BoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    title3ExtraBold = TextStyle(
        fontWeight = FontWeight.ExtraBold,
        fontSize = CommentsViewModel.title3ExtraBoldSize,
        lineHeight = CommentsViewModel.title3ExtraBoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    title3Medium = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = CommentsViewModel.title3MediumSize,
        lineHeight = CommentsViewModel.title3MediumLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    title3Regular = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = CommentsViewModel.title3RegularSize,
        lineHeight = CommentsViewModel.title3RegularLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    title3SemiBold = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = CommentsViewModel.title3SemiBoldSize,
        lineHeight = CommentsViewModel.title3SemiBoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.primary,
        lineBreak = LineBreak.Simple
    ),
    title4ExtraBold = TextStyle(
        fontWeight = FontWeight.ExtraBold,
        fontSize = CommentsViewModel.title4ExtraBoldSize,
        lineHeight = CommentsViewModel.title4ExtraBoldLineHeight,
        letterSpacing = 0.0.em,
        fontFamily = BaseStyles.secondary,
        lineBreak = LineBreak.Simple
    ),
    systemBodyRegular = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = CommentsViewModel.systemBodyRegularSize,
        lineHeight = CommentsViewModel.systemBodyRegularLineHeight,
        letterSpacing = (-0.017857144).em,
        fontFamily = BaseStyles.quaternary,
        lineBreak = LineBreak.Simple
    ),
    systemButtonMedium = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = CommentsViewModel.systemButtonMediumSize,
        lineHeight = CommentsViewModel.systemButtonMediumLineHeight,
        fontFamily = BaseStyles.quaternary,
        letterSpacing = 0.0.em,
        lineBreak = LineBreak.Simple
    ),
    systemSubheadRegular = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = CommentsViewModel.systemSubheadRegularSize,
        lineHeight = CommentsViewModel.systemSubheadRegularLineHeight,
        fontFamily = BaseStyles.quaternary,
        letterSpacing = (-0.020833334).em,
        lineBreak = LineBreak.Simple
    )
)
