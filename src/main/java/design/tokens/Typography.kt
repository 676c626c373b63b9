package design.tokens

import text.TextStyle
import text.default

/**
 * Every role defaults to TextStyle.default(), so Typography() is valid with no arguments and gives
 * all roles that same default. Override single roles by named argument, or derive variants with
 * copy(). Being a data class, equality and componentN follow parameter order, so inserting a field
 * mid-list shifts positional calls and destructuring; append new roles or use named arguments.
 */
public data class Typography(
    val bodyBold: TextStyle = TextStyle.default(),
    val bodyRegular: TextStyle = TextStyle.default(),
    val calloutBold: TextStyle = TextStyle.default(),
    val calloutRegular: TextStyle = TextStyle.default(),
    val caption1Bold: TextStyle = TextStyle.default(),
    val caption1Medium: TextStyle = TextStyle.default(),
    val caption1Regular: TextStyle = TextStyle.default(),
    val caption1SemiBold: TextStyle = TextStyle.default(),
    val caption2Bold: TextStyle = TextStyle.default(),
    val caption2Medium: TextStyle = TextStyle.default(),
    val caption2Regular: TextStyle = TextStyle.default(),
    val footnoteBold: TextStyle = TextStyle.default(),
    val footnoteExtraBold: TextStyle = TextStyle.default(),
    val footnoteRegular: TextStyle = TextStyle.default(),
    val headlineBold: TextStyle = TextStyle.default(),
    val headlineExtraBold: TextStyle = TextStyle.default(),
    val largeTitleBold: TextStyle = TextStyle.default(),
    val largeTitleExtraBold: TextStyle = TextStyle.default(),
    val largeTitleBoldPremium: TextStyle = TextStyle.default(),
    val largeTitleExtraBoldPremium: TextStyle = TextStyle.default(),
    val subheadBold: TextStyle = TextStyle.default(),
    val subheadRegular: TextStyle = TextStyle.default(),
    val title1Regular: TextStyle = TextStyle.default(),
    val title1SemiBold: TextStyle = TextStyle.default(),
    val title2Bold: TextStyle = TextStyle.default(),
    val title2ExtraBold: TextStyle = TextStyle.default(),
    val title2Medium: TextStyle = TextStyle.default(),
    val title2Regular: TextStyle = TextStyle.default(),
    val title3Bold: TextStyle = TextStyle.default(),
    val title3ExtraBold: TextStyle = TextStyle.default(),
    val title3Medium: TextStyle = TextStyle.default(),
    val title3Regular: TextStyle = TextStyle.default(),
    val title3SemiBold: TextStyle = TextStyle.default(),
    val title4ExtraBold: TextStyle = TextStyle.default(),
    val systemBodyRegular: TextStyle = TextStyle.default(),
    val systemButtonMedium: TextStyle = TextStyle.default(),
    val systemSubheadRegular: TextStyle = TextStyle.default(),
)
