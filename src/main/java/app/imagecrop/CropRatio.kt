/*
 * Groups crop sizes into three ratio families. The order inside each list does not matter, because
 * CropSelector sorts a family by width before picking from it.
 */
package app.imagecrop

enum class CropRatio(val crops: List<CropSize>) {
    RATIO_16_9(listOf(CropSize.R250, CropSize.R500, CropSize.N615, CropSize.N810, CropSize.S1168v, CropSize.S1200d)),
    RATIO_3_2(listOf(CropSize.S52, CropSize.S180, CropSize.S225, CropSize.S308, CropSize.S470, CropSize.S508, CropSize.S650, CropSize.S810, CropSize.S1023)),
    SCALED_HEIGHT(listOf(CropSize.S310b, CropSize.S510b, CropSize.S615b, CropSize.S2048)),
    ;
}
