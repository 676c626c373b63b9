/*
 * Holds each role and weight's font size and line height as two separate constants. Sizes run from
 * 11 sp (caption2) to 34 sp (largeTitle), and each line height sits 2 to 7 sp above its size.
 */
package app.palette

import androidx.compose.ui.unit.sp

/**
 * Font sizes and line heights of the type presets (PresetTable), in sp; the weights of one role
 * share a size.
 */
internal object TypeSizes {
    /**
     * Weights share a size only because their numbers match: changing the body role's size means
     * changing bodyBold and bodyRegular alike, or the two weights drift apart.
     */
    val bodyBoldSize = 17.sp
    val bodyBoldLineHeight = 22.sp
    val bodyRegularSize = 17.sp
    val bodyRegularLineHeight = 22.sp
    val calloutBoldSize = 16.sp
    val calloutBoldLineHeight = 21.sp
    val calloutRegularSize = 16.sp
    val calloutRegularLineHeight = 21.sp
    val caption1BoldSize = 12.sp
    val caption1BoldLineHeight = 16.sp
    val caption1MediumSize = 12.sp
    val caption1MediumLineHeight = 16.sp
    val caption1RegularSize = 12.sp
    val caption1RegularLineHeight = 16.sp
    val caption1SemiBoldSize = 12.sp
    val caption1SemiBoldLineHeight = 16.sp
    /**
     * caption2 has the tightest leading, 11 sp text on 13 sp lines, a gap of 2 sp against 5 sp for
     * most middle roles.
     */
    val caption2BoldSize = 11.sp
    val caption2BoldLineHeight = 13.sp
    val caption2MediumSize = 11.sp
    val caption2MediumLineHeight = 13.sp
    val caption2RegularSize = 11.sp
    val caption2RegularLineHeight = 13.sp
    val footnoteBoldSize = 13.sp
    val footnoteBoldLineHeight = 18.sp
    val footnoteExtraBoldSize = 13.sp
    val footnoteExtraBoldLineHeight = 18.sp
    val footnoteRegularSize = 13.sp
    val footnoteRegularLineHeight = 18.sp
    /**
     * headline matches body's 17 sp on 22 sp, so the theme's heading (headlineBold) and body
     * (bodyRegular) differ by neither size nor line height.
     */
    val headlineBoldSize = 17.sp
    val headlineBoldLineHeight = 22.sp
    val headlineExtraBoldSize = 17.sp
    val headlineExtraBoldLineHeight = 22.sp
    val largeTitleBoldSize = 34.sp
    val largeTitleBoldLineHeight = 41.sp
    val largeTitleExtraBoldSize = 34.sp
    val largeTitleExtraBoldLineHeight = 41.sp
    val subheadBoldSize = 15.sp
    val subheadBoldLineHeight = 20.sp
    val subheadRegularSize = 15.sp
    val subheadRegularLineHeight = 20.sp
    val title1RegularSize = 28.sp
    val title1RegularLineHeight = 34.sp
    val title1SemiBoldSize = 28.sp
    val title1SemiBoldLineHeight = 34.sp
    val title2BoldSize = 22.sp
    val title2BoldLineHeight = 28.sp
    val title2ExtraBoldSize = 22.sp
    val title2ExtraBoldLineHeight = 28.sp
    val title2MediumSize = 22.sp
    val title2MediumLineHeight = 28.sp
    val title2RegularSize = 22.sp
    val title2RegularLineHeight = 28.sp
    val title3BoldSize = 20.sp
    val title3BoldLineHeight = 25.sp
    val title3ExtraBoldSize = 20.sp
    val title3ExtraBoldLineHeight = 25.sp
    val title3MediumSize = 20.sp
    val title3MediumLineHeight = 25.sp
    val title3RegularSize = 20.sp
    val title3RegularLineHeight = 25.sp
    val title3SemiBoldSize = 20.sp
    val title3SemiBoldLineHeight = 25.sp
    val title4ExtraBoldSize = 18.sp
    val title4ExtraBoldLineHeight = 23.sp
    val systemBodyRegularSize = 14.sp
    val systemBodyRegularLineHeight = 20.sp
    /**
     * The button style (systemButtonMedium) packs 14 sp into 16 sp lines, while systemBody keeps
     * 20 sp lines at the same size.
     */
    val systemButtonMediumSize = 14.sp
    val systemButtonMediumLineHeight = 16.sp
    val systemSubheadRegularSize = 12.sp
    val systemSubheadRegularLineHeight = 16.sp
}
