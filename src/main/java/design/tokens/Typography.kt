package design.tokens

import androidx.compose.ui.text.TextStyle

/**
 * Every role defaults to TextStyle.Default, so Typography() is valid with no arguments and gives
 * all roles that same default. Override single roles by named argument, or derive variants with
 * copy(). Being a data class, equality and componentN follow parameter order, so inserting a field
 * mid-list shifts positional calls and destructuring; append new roles or use named arguments.
 */
public data class Typography(
    val bodyBold: TextStyle = TextStyle.Default,
    val bodyRegular: TextStyle = TextStyle.Default,
    val calloutBold: TextStyle = TextStyle.Default,
    val calloutRegular: TextStyle = TextStyle.Default,
    val caption1Bold: TextStyle = TextStyle.Default,
    val caption1Medium: TextStyle = TextStyle.Default,
    val caption1Regular: TextStyle = TextStyle.Default,
    val caption1SemiBold: TextStyle = TextStyle.Default,
    val caption2Bold: TextStyle = TextStyle.Default,
    val caption2Medium: TextStyle = TextStyle.Default,
    val caption2Regular: TextStyle = TextStyle.Default,
    val footnoteBold: TextStyle = TextStyle.Default,
    val footnoteExtraBold: TextStyle = TextStyle.Default,
    val footnoteRegular: TextStyle = TextStyle.Default,
    val headlineBold: TextStyle = TextStyle.Default,
    val headlineExtraBold: TextStyle = TextStyle.Default,
    val largeTitleBold: TextStyle = TextStyle.Default,
    val largeTitleExtraBold: TextStyle = TextStyle.Default,
    val largeTitleBoldPremium: TextStyle = TextStyle.Default,
    val largeTitleExtraBoldPremium: TextStyle = TextStyle.Default,
    val subheadBold: TextStyle = TextStyle.Default,
    val subheadRegular: TextStyle = TextStyle.Default,
    val title1Regular: TextStyle = TextStyle.Default,
    val title1SemiBold: TextStyle = TextStyle.Default,
    val title2Bold: TextStyle = TextStyle.Default,
    val title2ExtraBold: TextStyle = TextStyle.Default,
    val title2Medium: TextStyle = TextStyle.Default,
    val title2Regular: TextStyle = TextStyle.Default,
    val title3Bold: TextStyle = TextStyle.Default,
    val title3ExtraBold: TextStyle = TextStyle.Default,
    val title3Medium: TextStyle = TextStyle.Default,
    val title3Regular: TextStyle = TextStyle.Default,
    val title3SemiBold: TextStyle = TextStyle.Default,
    val title4ExtraBold: TextStyle = TextStyle.Default,
    val systemBodyRegular: TextStyle = TextStyle.Default,
    val systemButtonMedium: TextStyle = TextStyle.Default,
    val systemSubheadRegular: TextStyle = TextStyle.Default,
)
