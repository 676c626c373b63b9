/*
 * Defines a fixed table of opaque Compose colors as private top-level values and exposes each
 * through a parameterless internal getter, so code elsewhere in the same module reads a color only
 * by calling a function. Nothing here is mutable. Each value is a read-only val, set once when the
 * file's JVM facade class is initialized, before any getter can return. Call order therefore never
 * matters and repeated calls give equal results. Many hex literals repeat, but each val is
 * independent, so one entry can change without touching any other. Getters are laid out in an
 * order unrelated to their numeric suffixes.
 */
package app.palette

import androidx.compose.ui.graphics.Color

/**
 * The literal reads as 0xAARRGGBB: alpha FF (255, fully opaque), red E0 (224), green 06 (6), blue
 * 1B (27). Compose places it in the sRGB color space, so the red property of this value is 224/255
 * ≈ 0.878. The literal is larger than Int.MAX_VALUE (0x7FFFFFFF), so Kotlin types it as Long, and
 * the Color(Long) constructor is the one used.
 */
private val paletteColor1: Color = Color(0xFFE0061B)
/**
 * Every literal in this table begins with FF, so every entry is fully opaque. If an edit drops the
 * alpha byte, as in Color(0xFFFFFF), the value becomes an Int with alpha 0. That gives a fully
 * transparent color even though the RGB digits look unchanged.
 */
private val paletteColor2: Color = Color(0xFFFFFFFF)
/**
 * Holds the same packed value as paletteColor2. Color is a value class compared by its packed
 * bits, so the two are equal under ==. They stay separate vals, and changing one leaves the other
 * as it is.
 */
private val paletteColor3: Color = Color(0xFFFFFB92)
/**
 * Shares the literal 0xFF000000 with paletteColor6 and paletteColor7: all three color channels are
 * 00 and alpha is FF.
 */
private val paletteColor4: Color = Color(0xFFA80011)
/**
 * paletteColor10 and paletteColor11 both hold 0xFFFFFFFF, with every channel at its maximum of
 * 255.
 */
private val paletteColor5: Color = Color(0xFFFFF500)
private val paletteColor6: Color = Color(0xFF000000)
/**
 * Red, green and blue are all D1 (209), about 0.82 of full scale per channel. The same literal
 * recurs at paletteColor32, 44, 48, 56, 64 and later entries, each a separate val.
 */
private val paletteColor7: Color = Color(0xFF000000)
private val paletteColor8: Color = Color(0xFFFFFFFF)
private val paletteColor9: Color = Color(0xFF000000)
private val paletteColor10: Color = Color(0xFFFFFFFF)
/**
 * Red is 4C (76) while green and blue are 4A (74). The channels are not equal, so retyping this
 * value as 4C4C4C or 4A4A4A would shift it slightly. The exact literal recurs at paletteColor68,
 * 132, 156 and others.
 */
private val paletteColor11: Color = Color(0xFFFFFFFF)
/**
 * FCEDED gives red 252, green 237 and blue 237. The same literal is stored again at
 * paletteColor49, 145, 204 and 233.
 */
private val paletteColor12: Color = Color(0xFFD1D1D1)
private val paletteColor13: Color = Color(0xFFFFFFFF)
private val paletteColor14: Color = Color(0xFF000000)
private val paletteColor15: Color = Color(0xFF000000)
/**
 * Only the red channel is non-zero here: 0x45 is 69 of 255, about 0.27. The same literal recurs at
 * paletteColor157.
 */
private val paletteColor16: Color = Color(0xFF4C4A4A)
private val paletteColor17: Color = Color(0xFFFCEDED)
/**
 * E55353 gives red 229, green 83 and blue 83. It reappears twice in each of the five repeated runs
 * that start at paletteColor281.
 */
private val paletteColor18: Color = Color(0xFF000000)
private val paletteColor19: Color = Color(0xFFDB0000)
private val paletteColor20: Color = Color(0xFFF9D8D8)
private val paletteColor21: Color = Color(0xFF450000)
private val paletteColor22: Color = Color(0xFFFFFFFF)
private val paletteColor23: Color = Color(0xFFE55353)
/**
 * Red is 2B (43) while green and blue are 2A (42). The same literal appears at paletteColor178,
 * 181, 264 and 328.
 */
private val paletteColor24: Color = Color(0xFFA20000)
private val paletteColor25: Color = Color(0xFFFFFFFF)
private val paletteColor26: Color = Color(0xFF000000)
private val paletteColor27: Color = Color(0xFFA20000)
private val paletteColor28: Color = Color(0xFF676767)
private val paletteColor29: Color = Color(0xFF2B2A2A)
private val paletteColor30: Color = Color(0xFFFFFFFF)
private val paletteColor31: Color = Color(0xFFED8484)
private val paletteColor32: Color = Color(0xFFD1D1D1)
private val paletteColor33: Color = Color(0xFFDB0000)
private val paletteColor34: Color = Color(0xFFFFFFFF)
private val paletteColor35: Color = Color(0xFFFFFFFF)
/**
 * Entries 41–44 and 45–48 are two identical runs of four: E7124D, FFFFFF, FFFFFF, D1D1D1. Entries
 * 113–120 follow the same shape with A820BE in the first place. Editing one run does not update
 * the others.
 */
private val paletteColor36: Color = Color(0xFF676767)
private val paletteColor37: Color = Color(0xFFDB0000)
private val paletteColor38: Color = Color(0xFFFFFFFF)
private val paletteColor39: Color = Color(0xFFFFFFFF)
private val paletteColor40: Color = Color(0xFF676767)
private val paletteColor41: Color = Color(0xFFE7124D)
private val paletteColor42: Color = Color(0xFFFFFFFF)
private val paletteColor43: Color = Color(0xFFFFFFFF)
private val paletteColor44: Color = Color(0xFFD1D1D1)
private val paletteColor45: Color = Color(0xFFE7124D)
private val paletteColor46: Color = Color(0xFFFFFFFF)
private val paletteColor47: Color = Color(0xFFFFFFFF)
/**
 * Entries 53–56 match 61–64 value for value: 000000, FFFFFF, ED8484, D1D1D1. The four entries
 * between them (57–60) differ.
 */
private val paletteColor48: Color = Color(0xFFD1D1D1)
private val paletteColor49: Color = Color(0xFFFCEDED)
private val paletteColor50: Color = Color(0xFF000000)
private val paletteColor51: Color = Color(0xFFA20000)
private val paletteColor52: Color = Color(0xFF676767)
private val paletteColor53: Color = Color(0xFF000000)
private val paletteColor54: Color = Color(0xFFFFFFFF)
private val paletteColor55: Color = Color(0xFFED8484)
private val paletteColor56: Color = Color(0xFFD1D1D1)
private val paletteColor57: Color = Color(0xFFFFFFFF)
private val paletteColor58: Color = Color(0xFF000000)
private val paletteColor59: Color = Color(0xFFA20000)
private val paletteColor60: Color = Color(0xFF676767)
private val paletteColor61: Color = Color(0xFF000000)
private val paletteColor62: Color = Color(0xFFFFFFFF)
private val paletteColor63: Color = Color(0xFFED8484)
private val paletteColor64: Color = Color(0xFFD1D1D1)
private val paletteColor65: Color = Color(0xFFF9D8D8)
private val paletteColor66: Color = Color(0xFF000000)
/**
 * E2E8EA has red 226, green 232 and blue 234, so the channels differ and it is not a neutral grey.
 * paletteColor160 holds the same literal.
 */
private val paletteColor67: Color = Color(0xFFA20000)
/**
 * From here through paletteColor112, five consecutive runs of eight hold the same sequence:
 * A20000, FFFFFF, 000000, F9D8D8, A20000, FFFFFF, FFFFFF, 720000. The runs start at 73, 81, 89, 97
 * and 105. A change meant for every run has to be repeated at each of those offsets.
 */
private val paletteColor68: Color = Color(0xFF4C4A4A)
private val paletteColor69: Color = Color(0xFF720000)
private val paletteColor70: Color = Color(0xFFFFFFFF)
private val paletteColor71: Color = Color(0xFFED8484)
private val paletteColor72: Color = Color(0xFFE2E8EA)
private val paletteColor73: Color = Color(0xFFA20000)
private val paletteColor74: Color = Color(0xFFFFFFFF)
/**
 * The run ends with 720000, red 114 and nothing else. The same position in the later runs holds an
 * equal but separate val (88, 96, 104, 112).
 */
private val paletteColor75: Color = Color(0xFF000000)
private val paletteColor76: Color = Color(0xFFF9D8D8)
private val paletteColor77: Color = Color(0xFFA20000)
private val paletteColor78: Color = Color(0xFFFFFFFF)
private val paletteColor79: Color = Color(0xFFFFFFFF)
private val paletteColor80: Color = Color(0xFF720000)
private val paletteColor81: Color = Color(0xFFA20000)
private val paletteColor82: Color = Color(0xFFFFFFFF)
private val paletteColor83: Color = Color(0xFF000000)
private val paletteColor84: Color = Color(0xFFF9D8D8)
private val paletteColor85: Color = Color(0xFFA20000)
private val paletteColor86: Color = Color(0xFFFFFFFF)
private val paletteColor87: Color = Color(0xFFFFFFFF)
private val paletteColor88: Color = Color(0xFF720000)
private val paletteColor89: Color = Color(0xFFA20000)
private val paletteColor90: Color = Color(0xFFFFFFFF)
private val paletteColor91: Color = Color(0xFF000000)
private val paletteColor92: Color = Color(0xFFF9D8D8)
private val paletteColor93: Color = Color(0xFFA20000)
private val paletteColor94: Color = Color(0xFFFFFFFF)
private val paletteColor95: Color = Color(0xFFFFFFFF)
private val paletteColor96: Color = Color(0xFF720000)
private val paletteColor97: Color = Color(0xFFA20000)
private val paletteColor98: Color = Color(0xFFFFFFFF)
private val paletteColor99: Color = Color(0xFF000000)
private val paletteColor100: Color = Color(0xFFF9D8D8)
private val paletteColor101: Color = Color(0xFFA20000)
private val paletteColor102: Color = Color(0xFFFFFFFF)
private val paletteColor103: Color = Color(0xFFFFFFFF)
private val paletteColor104: Color = Color(0xFF720000)
private val paletteColor105: Color = Color(0xFFA20000)
private val paletteColor106: Color = Color(0xFFFFFFFF)
private val paletteColor107: Color = Color(0xFF000000)
/**
 * A820BE has red 168, green 32 and blue 190. Entries 113–116 are repeated exactly by 117–120.
 */
private val paletteColor108: Color = Color(0xFFF9D8D8)
private val paletteColor109: Color = Color(0xFFA20000)
private val paletteColor110: Color = Color(0xFFFFFFFF)
private val paletteColor111: Color = Color(0xFFFFFFFF)
private val paletteColor112: Color = Color(0xFF720000)
private val paletteColor113: Color = Color(0xFFA820BE)
private val paletteColor114: Color = Color(0xFFFFFFFF)
private val paletteColor115: Color = Color(0xFFFFFFFF)
/**
 * 0866FF has red 8, green 102 and blue 255. Entries 121–124 (this value followed by three FFFFFF
 * entries) are repeated exactly by 125–128.
 */
private val paletteColor116: Color = Color(0xFFD1D1D1)
private val paletteColor117: Color = Color(0xFFA820BE)
private val paletteColor118: Color = Color(0xFFFFFFFF)
private val paletteColor119: Color = Color(0xFFFFFFFF)
private val paletteColor120: Color = Color(0xFFD1D1D1)
private val paletteColor121: Color = Color(0xFF0866FF)
private val paletteColor122: Color = Color(0xFFFFFFFF)
private val paletteColor123: Color = Color(0xFFFFFFFF)
private val paletteColor124: Color = Color(0xFFFFFFFF)
private val paletteColor125: Color = Color(0xFF0866FF)
private val paletteColor126: Color = Color(0xFFFFFFFF)
private val paletteColor127: Color = Color(0xFFFFFFFF)
private val paletteColor128: Color = Color(0xFFFFFFFF)
private val paletteColor129: Color = Color(0xFFFFFFFF)
private val paletteColor130: Color = Color(0xFF000000)
private val paletteColor131: Color = Color(0xFF000000)
/**
 * Entries 137–140 hold FF7700, FF0000, DB0000 and A00202, and 141–144 repeat that sequence
 * exactly. As a worked example, FF7700 splits into red 255, green 0x77 = 119 and blue 0.
 */
private val paletteColor132: Color = Color(0xFF4C4A4A)
private val paletteColor133: Color = Color(0xFF000000)
private val paletteColor134: Color = Color(0xFFFFFFFF)
private val paletteColor135: Color = Color(0xFFFFFFFF)
private val paletteColor136: Color = Color(0xFFD1D1D1)
private val paletteColor137: Color = Color(0xFFFF7700)
private val paletteColor138: Color = Color(0xFFFF0000)
private val paletteColor139: Color = Color(0xFFDB0000)
private val paletteColor140: Color = Color(0xFFA00202)
private val paletteColor141: Color = Color(0xFFFF7700)
private val paletteColor142: Color = Color(0xFFFF0000)
private val paletteColor143: Color = Color(0xFFDB0000)
private val paletteColor144: Color = Color(0xFFA00202)
private val paletteColor145: Color = Color(0xFFFCEDED)
private val paletteColor146: Color = Color(0xFFA20000)
private val paletteColor147: Color = Color(0xFFA20000)
private val paletteColor148: Color = Color(0xFFF9D8D8)
private val paletteColor149: Color = Color(0xFF720000)
private val paletteColor150: Color = Color(0xFFFFFFFF)
private val paletteColor151: Color = Color(0xFFDB0000)
private val paletteColor152: Color = Color(0xFFA20000)
private val paletteColor153: Color = Color(0xFFF9D8D8)
private val paletteColor154: Color = Color(0xFF000000)
private val paletteColor155: Color = Color(0xFFA20000)
/**
 * Entries 161–164 (DB0000, DB0000, FFFFFF, 231F20) are repeated exactly by 165–168.
 */
private val paletteColor156: Color = Color(0xFF4C4A4A)
private val paletteColor157: Color = Color(0xFF450000)
private val paletteColor158: Color = Color(0xFFFFFFFF)
/**
 * 231F20 has red 35, green 31 and blue 32. The channels are close but unequal, so it is not a
 * neutral grey.
 */
private val paletteColor159: Color = Color(0xFFED8484)
private val paletteColor160: Color = Color(0xFFE2E8EA)
private val paletteColor161: Color = Color(0xFFDB0000)
private val paletteColor162: Color = Color(0xFFDB0000)
private val paletteColor163: Color = Color(0xFFFFFFFF)
private val paletteColor164: Color = Color(0xFF231F20)
private val paletteColor165: Color = Color(0xFFDB0000)
private val paletteColor166: Color = Color(0xFFDB0000)
/**
 * 8C8C8C has all three channels at 140, about 0.55 of full scale. paletteColor176 holds the same
 * literal.
 */
private val paletteColor167: Color = Color(0xFFFFFFFF)
private val paletteColor168: Color = Color(0xFF231F20)
private val paletteColor169: Color = Color(0xFFFFFFFF)
private val paletteColor170: Color = Color(0xFF5E5E5E)
private val paletteColor171: Color = Color(0xFF000000)
private val paletteColor172: Color = Color(0xFF8C8C8C)
private val paletteColor173: Color = Color(0xFF2F2F2F)
private val paletteColor174: Color = Color(0xFFFFFFFF)
private val paletteColor175: Color = Color(0xFFFFFFFF)
private val paletteColor176: Color = Color(0xFF8C8C8C)
private val paletteColor177: Color = Color(0xFFFFFFFF)
private val paletteColor178: Color = Color(0xFF2B2A2A)
private val paletteColor179: Color = Color(0xFFA20000)
/**
 * Entries 185–188 (363636, FFFFFF, F0BA00, D1D1D1) are repeated exactly by 189–192.
 */
private val paletteColor180: Color = Color(0xFFF3AFAF)
private val paletteColor181: Color = Color(0xFF2B2A2A)
private val paletteColor182: Color = Color(0xFFFFFFFF)
private val paletteColor183: Color = Color(0xFFED8484)
private val paletteColor184: Color = Color(0xFF676767)
private val paletteColor185: Color = Color(0xFF363636)
private val paletteColor186: Color = Color(0xFFFFFFFF)
private val paletteColor187: Color = Color(0xFFF0BA00)
private val paletteColor188: Color = Color(0xFFD1D1D1)
private val paletteColor189: Color = Color(0xFF363636)
private val paletteColor190: Color = Color(0xFFFFFFFF)
/**
 * EEEEF4 has red and green at 238 and blue at 244. The same literal recurs at paletteColor200,
 * 240, 265 and 269.
 */
private val paletteColor191: Color = Color(0xFFF0BA00)
private val paletteColor192: Color = Color(0xFFD1D1D1)
private val paletteColor193: Color = Color(0xFFDB0000)
private val paletteColor194: Color = Color(0xFFFFFFFF)
private val paletteColor195: Color = Color(0xFFF9D8D8)
private val paletteColor196: Color = Color(0xFFEEEEF4)
/**
 * B98304 has red 185, green 131 and blue 4. paletteColor206 holds the same literal.
 */
private val paletteColor197: Color = Color(0xFFED8484)
private val paletteColor198: Color = Color(0xFF000000)
private val paletteColor199: Color = Color(0xFFDB0000)
private val paletteColor200: Color = Color(0xFFEEEEF4)
private val paletteColor201: Color = Color(0xFF000000)
private val paletteColor202: Color = Color(0xFFB98304)
/**
 * 260001 has red 38, green 0 and blue 1, a very small non-zero blue component.
 */
private val paletteColor203: Color = Color(0xFF000000)
private val paletteColor204: Color = Color(0xFFFCEDED)
private val paletteColor205: Color = Color(0xFF000000)
private val paletteColor206: Color = Color(0xFFB98304)
/**
 * All channels are F4 (244). The same literal is stored at paletteColor228, 232, 242, 246, 276 and
 * 280.
 */
private val paletteColor207: Color = Color(0xFFFFFFFF)
private val paletteColor208: Color = Color(0xFF260001)
private val paletteColor209: Color = Color(0xFFA20000)
private val paletteColor210: Color = Color(0xFFFFFFFF)
private val paletteColor211: Color = Color(0xFFFFFFFF)
/**
 * 4F784F has red 79, green 120 and blue 79. paletteColor221 holds the same literal, although the
 * entries that follow each of them differ.
 */
private val paletteColor212: Color = Color(0xFFF4F4F4)
private val paletteColor213: Color = Color(0xFFED8484)
private val paletteColor214: Color = Color(0xFF000000)
private val paletteColor215: Color = Color(0xFF000000)
private val paletteColor216: Color = Color(0xFF4C4A4A)
private val paletteColor217: Color = Color(0xFF4F784F)
private val paletteColor218: Color = Color(0xFFFFFFFF)
private val paletteColor219: Color = Color(0xFFA20000)
private val paletteColor220: Color = Color(0xFF4C4A4A)
private val paletteColor221: Color = Color(0xFF4F784F)
private val paletteColor222: Color = Color(0xFFFFFFFF)
private val paletteColor223: Color = Color(0xFFED8484)
private val paletteColor224: Color = Color(0xFFD1D1D1)
private val paletteColor225: Color = Color(0xFFA20000)
private val paletteColor226: Color = Color(0xFFFFFFFF)
private val paletteColor227: Color = Color(0xFFFFFFFF)
private val paletteColor228: Color = Color(0xFFF4F4F4)
private val paletteColor229: Color = Color(0xFFED8484)
private val paletteColor230: Color = Color(0xFFFFFFFF)
private val paletteColor231: Color = Color(0xFFFFFFFF)
private val paletteColor232: Color = Color(0xFFF4F4F4)
private val paletteColor233: Color = Color(0xFFFCEDED)
private val paletteColor234: Color = Color(0xFF000000)
private val paletteColor235: Color = Color(0xFFF9D8D8)
/**
 * Entries 241–244 (4C4A4A, F4F4F4, ED8484, D1D1D1) are repeated exactly by 245–248.
 */
private val paletteColor236: Color = Color(0xFF4C4A4A)
private val paletteColor237: Color = Color(0xFF000000)
private val paletteColor238: Color = Color(0xFFFFFFFF)
private val paletteColor239: Color = Color(0xFFA20000)
private val paletteColor240: Color = Color(0xFFEEEEF4)
private val paletteColor241: Color = Color(0xFF4C4A4A)
private val paletteColor242: Color = Color(0xFFF4F4F4)
private val paletteColor243: Color = Color(0xFFED8484)
/**
 * Entries 249–252 (000000, F9E399, F9E399, D1D1D1) are repeated exactly by 253–256, so F9E399 is
 * stored four times.
 */
private val paletteColor244: Color = Color(0xFFD1D1D1)
private val paletteColor245: Color = Color(0xFF4C4A4A)
private val paletteColor246: Color = Color(0xFFF4F4F4)
private val paletteColor247: Color = Color(0xFFED8484)
private val paletteColor248: Color = Color(0xFFD1D1D1)
private val paletteColor249: Color = Color(0xFF000000)
private val paletteColor250: Color = Color(0xFFF9E399)
private val paletteColor251: Color = Color(0xFFF9E399)
/**
 * 008843 has red 0, green 136 and blue 67.
 */
private val paletteColor252: Color = Color(0xFFD1D1D1)
private val paletteColor253: Color = Color(0xFF000000)
private val paletteColor254: Color = Color(0xFFF9E399)
private val paletteColor255: Color = Color(0xFFF9E399)
/**
 * 32D74B has red 50, green 215 and blue 75.
 */
private val paletteColor256: Color = Color(0xFFD1D1D1)
private val paletteColor257: Color = Color(0xFF008843)
private val paletteColor258: Color = Color(0xFFFFFFFF)
private val paletteColor259: Color = Color(0xFFFFFFFF)
/**
 * Entries 265–268 (EEEEF4, 000000, A20000, 4C4A4A) repeat at 269–272. Entries 273–276 (000000,
 * FFFFFF, FFFFFF, F4F4F4) then repeat at 277–280.
 */
private val paletteColor260: Color = Color(0xFF000000)
private val paletteColor261: Color = Color(0xFF32D74B)
private val paletteColor262: Color = Color(0xFF000000)
private val paletteColor263: Color = Color(0xFF000000)
private val paletteColor264: Color = Color(0xFF2B2A2A)
private val paletteColor265: Color = Color(0xFFEEEEF4)
private val paletteColor266: Color = Color(0xFF000000)
private val paletteColor267: Color = Color(0xFFA20000)
private val paletteColor268: Color = Color(0xFF4C4A4A)
private val paletteColor269: Color = Color(0xFFEEEEF4)
private val paletteColor270: Color = Color(0xFF000000)
private val paletteColor271: Color = Color(0xFFA20000)
private val paletteColor272: Color = Color(0xFF4C4A4A)
private val paletteColor273: Color = Color(0xFF000000)
private val paletteColor274: Color = Color(0xFFFFFFFF)
private val paletteColor275: Color = Color(0xFFFFFFFF)
/**
 * Five runs of eight, starting at 281, 289, 297, 305 and 313, hold the same sequence: DB0000,
 * FFFFFF, FFFFFF, E55353, ED8484, 000000, 000000, E55353. The last run ends at paletteColor320.
 */
private val paletteColor276: Color = Color(0xFFF4F4F4)
private val paletteColor277: Color = Color(0xFF000000)
private val paletteColor278: Color = Color(0xFFFFFFFF)
private val paletteColor279: Color = Color(0xFFFFFFFF)
private val paletteColor280: Color = Color(0xFFF4F4F4)
private val paletteColor281: Color = Color(0xFFDB0000)
private val paletteColor282: Color = Color(0xFFFFFFFF)
private val paletteColor283: Color = Color(0xFFFFFFFF)
private val paletteColor284: Color = Color(0xFFE55353)
private val paletteColor285: Color = Color(0xFFED8484)
private val paletteColor286: Color = Color(0xFF000000)
private val paletteColor287: Color = Color(0xFF000000)
private val paletteColor288: Color = Color(0xFFE55353)
private val paletteColor289: Color = Color(0xFFDB0000)
private val paletteColor290: Color = Color(0xFFFFFFFF)
private val paletteColor291: Color = Color(0xFFFFFFFF)
private val paletteColor292: Color = Color(0xFFE55353)
private val paletteColor293: Color = Color(0xFFED8484)
private val paletteColor294: Color = Color(0xFF000000)
private val paletteColor295: Color = Color(0xFF000000)
private val paletteColor296: Color = Color(0xFFE55353)
private val paletteColor297: Color = Color(0xFFDB0000)
private val paletteColor298: Color = Color(0xFFFFFFFF)
private val paletteColor299: Color = Color(0xFFFFFFFF)
private val paletteColor300: Color = Color(0xFFE55353)
private val paletteColor301: Color = Color(0xFFED8484)
private val paletteColor302: Color = Color(0xFF000000)
private val paletteColor303: Color = Color(0xFF000000)
private val paletteColor304: Color = Color(0xFFE55353)
private val paletteColor305: Color = Color(0xFFDB0000)
private val paletteColor306: Color = Color(0xFFFFFFFF)
private val paletteColor307: Color = Color(0xFFFFFFFF)
private val paletteColor308: Color = Color(0xFFE55353)
private val paletteColor309: Color = Color(0xFFED8484)
private val paletteColor310: Color = Color(0xFF000000)
private val paletteColor311: Color = Color(0xFF000000)
private val paletteColor312: Color = Color(0xFFE55353)
private val paletteColor313: Color = Color(0xFFDB0000)
private val paletteColor314: Color = Color(0xFFFFFFFF)
private val paletteColor315: Color = Color(0xFFFFFFFF)
/**
 * Entries 321–327 alternate a warm value with 000000 at 322, 324 and 326. FF9500 differs from
 * FF9F0A (used at 325 and 327) in green (149 versus 159) and blue (0 versus 10).
 */
private val paletteColor316: Color = Color(0xFFE55353)
private val paletteColor317: Color = Color(0xFFED8484)
private val paletteColor318: Color = Color(0xFF000000)
private val paletteColor319: Color = Color(0xFF000000)
private val paletteColor320: Color = Color(0xFFE55353)
private val paletteColor321: Color = Color(0xFFFF9500)
private val paletteColor322: Color = Color(0xFF000000)
private val paletteColor323: Color = Color(0xFFD03200)
/**
 * The closing eight entries reuse four literals. EDF8EC is at 329 and 334, 103928 at 330 and 333,
 * 25D366 at 331, 335 and 336, and 029539 appears once, at 332.
 */
private val paletteColor324: Color = Color(0xFF000000)
private val paletteColor325: Color = Color(0xFFFF9F0A)
private val paletteColor326: Color = Color(0xFF000000)
private val paletteColor327: Color = Color(0xFFFF9F0A)
private val paletteColor328: Color = Color(0xFF2B2A2A)
private val paletteColor329: Color = Color(0xFFEDF8EC)
private val paletteColor330: Color = Color(0xFF103928)
private val paletteColor331: Color = Color(0xFF25D366)
private val paletteColor332: Color = Color(0xFF029539)
private val paletteColor333: Color = Color(0xFF103928)
private val paletteColor334: Color = Color(0xFFEDF8EC)
private val paletteColor335: Color = Color(0xFF25D366)
private val paletteColor336: Color = Color(0xFF25D366)

/**
 * Each getter is an expression-bodied function with no parameters that returns its private val as
 * is. Because the vals are private, these internal functions are the way code in other files of
 * the module reaches them. A read-only val holding an immutable Color means every call returns an
 * equal value.
 */
internal fun getPaletteColor30(): Color = paletteColor30

/**
 * Returns 720000, the last entry of the first run of eight. The equal entries at 88, 96, 104 and
 * 112 have their own getters, so their call sites stay distinct even though they currently return
 * equal colors.
 */
internal fun getPaletteColor80(): Color = paletteColor80

internal fun getPaletteColor134(): Color = paletteColor134

internal fun getPaletteColor184(): Color = paletteColor184

internal fun getPaletteColor238(): Color = paletteColor238

internal fun getPaletteColor288(): Color = paletteColor288

/**
 * Getters appear in groups whose indices step unevenly, for example 30, 80, 134, 184, 238, 288,
 * then 26, 76, 130, and so on. A getter is found by its name, not by its position in the file.
 */
internal fun getPaletteColor26(): Color = paletteColor26

internal fun getPaletteColor76(): Color = paletteColor76

internal fun getPaletteColor130(): Color = paletteColor130

internal fun getPaletteColor180(): Color = paletteColor180

internal fun getPaletteColor234(): Color = paletteColor234

internal fun getPaletteColor284(): Color = paletteColor284

/**
 * Returns ED8484: red 237, green 132, blue 132. The same literal is returned by getters for
 * several other indices, such as 55, 63, 71 and 183.
 */
internal fun getPaletteColor31(): Color = paletteColor31

internal fun getPaletteColor85(): Color = paletteColor85

internal fun getPaletteColor135(): Color = paletteColor135

internal fun getPaletteColor189(): Color = paletteColor189

internal fun getPaletteColor239(): Color = paletteColor239

internal fun getPaletteColor293(): Color = paletteColor293

internal fun getPaletteColor27(): Color = paletteColor27

internal fun getPaletteColor81(): Color = paletteColor81

internal fun getPaletteColor131(): Color = paletteColor131

internal fun getPaletteColor185(): Color = paletteColor185

internal fun getPaletteColor235(): Color = paletteColor235

internal fun getPaletteColor289(): Color = paletteColor289

internal fun getPaletteColor32(): Color = paletteColor32

internal fun getPaletteColor86(): Color = paletteColor86

internal fun getPaletteColor136(): Color = paletteColor136

internal fun getPaletteColor190(): Color = paletteColor190

internal fun getPaletteColor240(): Color = paletteColor240

internal fun getPaletteColor294(): Color = paletteColor294

internal fun getPaletteColor28(): Color = paletteColor28

internal fun getPaletteColor82(): Color = paletteColor82

internal fun getPaletteColor132(): Color = paletteColor132

/**
 * A caller that needs a translucent form of this color can call copy(alpha = …) on the returned
 * Color. copy builds a new Color, so paletteColor186 and every later call to this getter stay
 * fully opaque.
 */
internal fun getPaletteColor186(): Color = paletteColor186

internal fun getPaletteColor236(): Color = paletteColor236

internal fun getPaletteColor290(): Color = paletteColor290

internal fun getPaletteColor37(): Color = paletteColor37

internal fun getPaletteColor87(): Color = paletteColor87

internal fun getPaletteColor141(): Color = paletteColor141

internal fun getPaletteColor191(): Color = paletteColor191

internal fun getPaletteColor245(): Color = paletteColor245

internal fun getPaletteColor295(): Color = paletteColor295

internal fun getPaletteColor33(): Color = paletteColor33

internal fun getPaletteColor83(): Color = paletteColor83

/**
 * Returns FF7700, the first entry of the 137–140 run. getPaletteColor141 returns an equal color
 * from the separate val in the repeated run.
 */
internal fun getPaletteColor137(): Color = paletteColor137

internal fun getPaletteColor187(): Color = paletteColor187

internal fun getPaletteColor241(): Color = paletteColor241

internal fun getPaletteColor291(): Color = paletteColor291

internal fun getPaletteColor38(): Color = paletteColor38

/**
 * Returns 720000 from the second run of eight, equal to getPaletteColor80. Changing paletteColor88
 * alters only this getter's result.
 */
internal fun getPaletteColor88(): Color = paletteColor88

internal fun getPaletteColor142(): Color = paletteColor142

internal fun getPaletteColor192(): Color = paletteColor192

internal fun getPaletteColor246(): Color = paletteColor246

internal fun getPaletteColor296(): Color = paletteColor296

internal fun getPaletteColor34(): Color = paletteColor34

internal fun getPaletteColor84(): Color = paletteColor84

internal fun getPaletteColor138(): Color = paletteColor138

internal fun getPaletteColor188(): Color = paletteColor188

internal fun getPaletteColor242(): Color = paletteColor242

internal fun getPaletteColor292(): Color = paletteColor292

internal fun getPaletteColor39(): Color = paletteColor39

internal fun getPaletteColor93(): Color = paletteColor93

internal fun getPaletteColor143(): Color = paletteColor143

internal fun getPaletteColor197(): Color = paletteColor197

/**
 * Returns ED8484 from the second run of the 241–248 pair. It matches getPaletteColor243 until
 * either val is edited.
 */
internal fun getPaletteColor247(): Color = paletteColor247

internal fun getPaletteColor301(): Color = paletteColor301

internal fun getPaletteColor35(): Color = paletteColor35

internal fun getPaletteColor89(): Color = paletteColor89

internal fun getPaletteColor139(): Color = paletteColor139

internal fun getPaletteColor193(): Color = paletteColor193

internal fun getPaletteColor243(): Color = paletteColor243

internal fun getPaletteColor297(): Color = paletteColor297

internal fun getPaletteColor40(): Color = paletteColor40

internal fun getPaletteColor94(): Color = paletteColor94

internal fun getPaletteColor144(): Color = paletteColor144

internal fun getPaletteColor198(): Color = paletteColor198

internal fun getPaletteColor248(): Color = paletteColor248

internal fun getPaletteColor302(): Color = paletteColor302

internal fun getPaletteColor36(): Color = paletteColor36

internal fun getPaletteColor90(): Color = paletteColor90

internal fun getPaletteColor140(): Color = paletteColor140

internal fun getPaletteColor194(): Color = paletteColor194

internal fun getPaletteColor244(): Color = paletteColor244

internal fun getPaletteColor298(): Color = paletteColor298

/**
 * Returns E7124D from the second run of the 41–48 pair. It compares equal to getPaletteColor41
 * only while both vals keep the same literal.
 */
internal fun getPaletteColor45(): Color = paletteColor45

internal fun getPaletteColor95(): Color = paletteColor95

internal fun getPaletteColor149(): Color = paletteColor149

internal fun getPaletteColor199(): Color = paletteColor199

internal fun getPaletteColor253(): Color = paletteColor253

internal fun getPaletteColor303(): Color = paletteColor303

internal fun getPaletteColor41(): Color = paletteColor41

internal fun getPaletteColor91(): Color = paletteColor91

internal fun getPaletteColor145(): Color = paletteColor145

internal fun getPaletteColor195(): Color = paletteColor195

internal fun getPaletteColor249(): Color = paletteColor249

internal fun getPaletteColor299(): Color = paletteColor299

internal fun getPaletteColor46(): Color = paletteColor46

internal fun getPaletteColor96(): Color = paletteColor96

internal fun getPaletteColor150(): Color = paletteColor150

internal fun getPaletteColor200(): Color = paletteColor200

internal fun getPaletteColor254(): Color = paletteColor254

internal fun getPaletteColor304(): Color = paletteColor304

internal fun getPaletteColor42(): Color = paletteColor42

internal fun getPaletteColor92(): Color = paletteColor92

internal fun getPaletteColor146(): Color = paletteColor146

internal fun getPaletteColor196(): Color = paletteColor196

/**
 * Returns F9E399: red 249, green 227, blue 153. getPaletteColor251, getPaletteColor254 and
 * getPaletteColor255 return equal values from separate vals.
 */
internal fun getPaletteColor250(): Color = paletteColor250

internal fun getPaletteColor300(): Color = paletteColor300

internal fun getPaletteColor47(): Color = paletteColor47

internal fun getPaletteColor101(): Color = paletteColor101

internal fun getPaletteColor151(): Color = paletteColor151

internal fun getPaletteColor205(): Color = paletteColor205

internal fun getPaletteColor255(): Color = paletteColor255

internal fun getPaletteColor309(): Color = paletteColor309

internal fun getPaletteColor43(): Color = paletteColor43

internal fun getPaletteColor97(): Color = paletteColor97

internal fun getPaletteColor147(): Color = paletteColor147

internal fun getPaletteColor201(): Color = paletteColor201

internal fun getPaletteColor251(): Color = paletteColor251

internal fun getPaletteColor305(): Color = paletteColor305

internal fun getPaletteColor48(): Color = paletteColor48

internal fun getPaletteColor102(): Color = paletteColor102

internal fun getPaletteColor152(): Color = paletteColor152

internal fun getPaletteColor206(): Color = paletteColor206

internal fun getPaletteColor256(): Color = paletteColor256

internal fun getPaletteColor310(): Color = paletteColor310

internal fun getPaletteColor44(): Color = paletteColor44

internal fun getPaletteColor98(): Color = paletteColor98

internal fun getPaletteColor148(): Color = paletteColor148

internal fun getPaletteColor202(): Color = paletteColor202

internal fun getPaletteColor252(): Color = paletteColor252

internal fun getPaletteColor306(): Color = paletteColor306

internal fun getPaletteColor53(): Color = paletteColor53

internal fun getPaletteColor103(): Color = paletteColor103

internal fun getPaletteColor157(): Color = paletteColor157

internal fun getPaletteColor207(): Color = paletteColor207

/**
 * Returns 32D74B. As with every entry here, its alpha is FF, so the color draws fully opaque
 * unless the caller changes alpha.
 */
internal fun getPaletteColor261(): Color = paletteColor261

internal fun getPaletteColor311(): Color = paletteColor311

internal fun getPaletteColor49(): Color = paletteColor49

internal fun getPaletteColor99(): Color = paletteColor99

internal fun getPaletteColor153(): Color = paletteColor153

internal fun getPaletteColor203(): Color = paletteColor203

/**
 * Returns 008843, whose red channel is 0, so the red property of the result is 0.0.
 */
internal fun getPaletteColor257(): Color = paletteColor257

internal fun getPaletteColor307(): Color = paletteColor307

internal fun getPaletteColor54(): Color = paletteColor54

internal fun getPaletteColor104(): Color = paletteColor104

internal fun getPaletteColor158(): Color = paletteColor158

internal fun getPaletteColor208(): Color = paletteColor208

internal fun getPaletteColor262(): Color = paletteColor262

internal fun getPaletteColor312(): Color = paletteColor312

internal fun getPaletteColor50(): Color = paletteColor50

internal fun getPaletteColor100(): Color = paletteColor100

internal fun getPaletteColor154(): Color = paletteColor154

internal fun getPaletteColor204(): Color = paletteColor204

internal fun getPaletteColor258(): Color = paletteColor258

internal fun getPaletteColor308(): Color = paletteColor308

internal fun getPaletteColor5(): Color = paletteColor5

internal fun getPaletteColor55(): Color = paletteColor55

internal fun getPaletteColor109(): Color = paletteColor109

internal fun getPaletteColor159(): Color = paletteColor159

internal fun getPaletteColor213(): Color = paletteColor213

internal fun getPaletteColor263(): Color = paletteColor263

internal fun getPaletteColor317(): Color = paletteColor317

/**
 * Returns E0061B, worked through at its declaration: red 224, green 6, blue 27 at full alpha.
 */
internal fun getPaletteColor1(): Color = paletteColor1

internal fun getPaletteColor51(): Color = paletteColor51

internal fun getPaletteColor105(): Color = paletteColor105

internal fun getPaletteColor155(): Color = paletteColor155

internal fun getPaletteColor209(): Color = paletteColor209

internal fun getPaletteColor259(): Color = paletteColor259

internal fun getPaletteColor313(): Color = paletteColor313

internal fun getPaletteColor6(): Color = paletteColor6

internal fun getPaletteColor56(): Color = paletteColor56

internal fun getPaletteColor110(): Color = paletteColor110

internal fun getPaletteColor160(): Color = paletteColor160

internal fun getPaletteColor214(): Color = paletteColor214

internal fun getPaletteColor264(): Color = paletteColor264

internal fun getPaletteColor318(): Color = paletteColor318

/**
 * Returns 0xFFFFFFFF. Today getPaletteColor2() == getPaletteColor8() is true because both vals
 * hold that literal. The comparison turns false as soon as either val is edited.
 */
internal fun getPaletteColor2(): Color = paletteColor2

internal fun getPaletteColor52(): Color = paletteColor52

internal fun getPaletteColor106(): Color = paletteColor106

internal fun getPaletteColor156(): Color = paletteColor156

internal fun getPaletteColor210(): Color = paletteColor210

internal fun getPaletteColor260(): Color = paletteColor260

internal fun getPaletteColor314(): Color = paletteColor314

internal fun getPaletteColor7(): Color = paletteColor7

internal fun getPaletteColor61(): Color = paletteColor61

internal fun getPaletteColor111(): Color = paletteColor111

internal fun getPaletteColor165(): Color = paletteColor165

internal fun getPaletteColor215(): Color = paletteColor215

internal fun getPaletteColor269(): Color = paletteColor269

internal fun getPaletteColor319(): Color = paletteColor319

internal fun getPaletteColor3(): Color = paletteColor3

internal fun getPaletteColor57(): Color = paletteColor57

internal fun getPaletteColor107(): Color = paletteColor107

internal fun getPaletteColor161(): Color = paletteColor161

internal fun getPaletteColor211(): Color = paletteColor211

internal fun getPaletteColor265(): Color = paletteColor265

internal fun getPaletteColor315(): Color = paletteColor315

internal fun getPaletteColor8(): Color = paletteColor8

internal fun getPaletteColor62(): Color = paletteColor62

internal fun getPaletteColor112(): Color = paletteColor112

internal fun getPaletteColor166(): Color = paletteColor166

internal fun getPaletteColor216(): Color = paletteColor216

internal fun getPaletteColor270(): Color = paletteColor270

internal fun getPaletteColor320(): Color = paletteColor320

/**
 * Returns A80011: red 168, green 0, blue 17. No adjacent entry in the table shares this literal.
 */
internal fun getPaletteColor4(): Color = paletteColor4

internal fun getPaletteColor58(): Color = paletteColor58

internal fun getPaletteColor108(): Color = paletteColor108

internal fun getPaletteColor162(): Color = paletteColor162

internal fun getPaletteColor212(): Color = paletteColor212

internal fun getPaletteColor266(): Color = paletteColor266

internal fun getPaletteColor316(): Color = paletteColor316

internal fun getPaletteColor13(): Color = paletteColor13

internal fun getPaletteColor63(): Color = paletteColor63

internal fun getPaletteColor117(): Color = paletteColor117

internal fun getPaletteColor167(): Color = paletteColor167

internal fun getPaletteColor221(): Color = paletteColor221

internal fun getPaletteColor271(): Color = paletteColor271

internal fun getPaletteColor325(): Color = paletteColor325

internal fun getPaletteColor9(): Color = paletteColor9

internal fun getPaletteColor59(): Color = paletteColor59

internal fun getPaletteColor113(): Color = paletteColor113

internal fun getPaletteColor163(): Color = paletteColor163

internal fun getPaletteColor217(): Color = paletteColor217

internal fun getPaletteColor267(): Color = paletteColor267

/**
 * Returns FF9500 from the block at 321–328. It is close to, but not equal to, the FF9F0A returned
 * by getPaletteColor325 and getPaletteColor327.
 */
internal fun getPaletteColor321(): Color = paletteColor321

internal fun getPaletteColor14(): Color = paletteColor14

internal fun getPaletteColor64(): Color = paletteColor64

internal fun getPaletteColor118(): Color = paletteColor118

internal fun getPaletteColor168(): Color = paletteColor168

internal fun getPaletteColor222(): Color = paletteColor222

internal fun getPaletteColor272(): Color = paletteColor272

internal fun getPaletteColor326(): Color = paletteColor326

internal fun getPaletteColor10(): Color = paletteColor10

internal fun getPaletteColor60(): Color = paletteColor60

internal fun getPaletteColor114(): Color = paletteColor114

internal fun getPaletteColor164(): Color = paletteColor164

internal fun getPaletteColor218(): Color = paletteColor218

internal fun getPaletteColor268(): Color = paletteColor268

internal fun getPaletteColor322(): Color = paletteColor322

internal fun getPaletteColor15(): Color = paletteColor15

internal fun getPaletteColor69(): Color = paletteColor69

internal fun getPaletteColor119(): Color = paletteColor119

internal fun getPaletteColor173(): Color = paletteColor173

internal fun getPaletteColor223(): Color = paletteColor223

internal fun getPaletteColor277(): Color = paletteColor277

internal fun getPaletteColor327(): Color = paletteColor327

internal fun getPaletteColor11(): Color = paletteColor11

internal fun getPaletteColor65(): Color = paletteColor65

internal fun getPaletteColor115(): Color = paletteColor115

internal fun getPaletteColor169(): Color = paletteColor169

internal fun getPaletteColor219(): Color = paletteColor219

internal fun getPaletteColor273(): Color = paletteColor273

internal fun getPaletteColor323(): Color = paletteColor323

internal fun getPaletteColor16(): Color = paletteColor16

internal fun getPaletteColor70(): Color = paletteColor70

internal fun getPaletteColor120(): Color = paletteColor120

internal fun getPaletteColor174(): Color = paletteColor174

internal fun getPaletteColor224(): Color = paletteColor224

internal fun getPaletteColor278(): Color = paletteColor278

/**
 * Returns 2B2A2A, the same literal as getPaletteColor29, getPaletteColor178 and
 * getPaletteColor181. Each reads its own val.
 */
internal fun getPaletteColor328(): Color = paletteColor328

internal fun getPaletteColor12(): Color = paletteColor12

internal fun getPaletteColor66(): Color = paletteColor66

internal fun getPaletteColor116(): Color = paletteColor116

internal fun getPaletteColor170(): Color = paletteColor170

internal fun getPaletteColor220(): Color = paletteColor220

internal fun getPaletteColor274(): Color = paletteColor274

internal fun getPaletteColor324(): Color = paletteColor324

internal fun getPaletteColor21(): Color = paletteColor21

internal fun getPaletteColor71(): Color = paletteColor71

internal fun getPaletteColor125(): Color = paletteColor125

internal fun getPaletteColor175(): Color = paletteColor175

internal fun getPaletteColor229(): Color = paletteColor229

internal fun getPaletteColor279(): Color = paletteColor279

internal fun getPaletteColor333(): Color = paletteColor333

internal fun getPaletteColor17(): Color = paletteColor17

internal fun getPaletteColor67(): Color = paletteColor67

internal fun getPaletteColor121(): Color = paletteColor121

internal fun getPaletteColor171(): Color = paletteColor171

internal fun getPaletteColor225(): Color = paletteColor225

internal fun getPaletteColor275(): Color = paletteColor275

/**
 * Returns EDF8EC: red 237, green 248, blue 236. getPaletteColor334 returns an equal value from a
 * separate val.
 */
internal fun getPaletteColor329(): Color = paletteColor329

internal fun getPaletteColor22(): Color = paletteColor22

internal fun getPaletteColor72(): Color = paletteColor72

internal fun getPaletteColor126(): Color = paletteColor126

internal fun getPaletteColor176(): Color = paletteColor176

internal fun getPaletteColor230(): Color = paletteColor230

internal fun getPaletteColor280(): Color = paletteColor280

internal fun getPaletteColor334(): Color = paletteColor334

internal fun getPaletteColor18(): Color = paletteColor18

internal fun getPaletteColor68(): Color = paletteColor68

internal fun getPaletteColor122(): Color = paletteColor122

internal fun getPaletteColor172(): Color = paletteColor172

internal fun getPaletteColor226(): Color = paletteColor226

internal fun getPaletteColor276(): Color = paletteColor276

/**
 * Returns 103928, the same as getPaletteColor333. Both vals belong to the closing block at
 * 329–336.
 */
internal fun getPaletteColor330(): Color = paletteColor330

internal fun getPaletteColor23(): Color = paletteColor23

internal fun getPaletteColor77(): Color = paletteColor77

internal fun getPaletteColor127(): Color = paletteColor127

internal fun getPaletteColor181(): Color = paletteColor181

internal fun getPaletteColor231(): Color = paletteColor231

internal fun getPaletteColor285(): Color = paletteColor285

internal fun getPaletteColor335(): Color = paletteColor335

internal fun getPaletteColor19(): Color = paletteColor19

internal fun getPaletteColor73(): Color = paletteColor73

internal fun getPaletteColor123(): Color = paletteColor123

internal fun getPaletteColor177(): Color = paletteColor177

internal fun getPaletteColor227(): Color = paletteColor227

internal fun getPaletteColor281(): Color = paletteColor281

/**
 * Returns 25D366: red 37, green 211, blue 102. getPaletteColor335 and getPaletteColor336 return
 * equal values from their own vals.
 */
internal fun getPaletteColor331(): Color = paletteColor331

internal fun getPaletteColor24(): Color = paletteColor24

internal fun getPaletteColor78(): Color = paletteColor78

internal fun getPaletteColor128(): Color = paletteColor128

internal fun getPaletteColor182(): Color = paletteColor182

internal fun getPaletteColor232(): Color = paletteColor232

internal fun getPaletteColor286(): Color = paletteColor286

internal fun getPaletteColor336(): Color = paletteColor336

internal fun getPaletteColor20(): Color = paletteColor20

internal fun getPaletteColor74(): Color = paletteColor74

internal fun getPaletteColor124(): Color = paletteColor124

internal fun getPaletteColor178(): Color = paletteColor178

internal fun getPaletteColor228(): Color = paletteColor228

internal fun getPaletteColor282(): Color = paletteColor282

/**
 * Returns 029539: red 2, green 149, blue 57. Within the closing block at 329–336, no other entry
 * holds this literal.
 */
internal fun getPaletteColor332(): Color = paletteColor332

internal fun getPaletteColor29(): Color = paletteColor29

internal fun getPaletteColor79(): Color = paletteColor79

internal fun getPaletteColor133(): Color = paletteColor133

internal fun getPaletteColor183(): Color = paletteColor183

internal fun getPaletteColor237(): Color = paletteColor237

internal fun getPaletteColor287(): Color = paletteColor287

/**
 * Returns 0xFFFFFFFF, matching many other getters. Each result is a Color wrapping the same packed
 * bits, so equality checks between any of them hold while those literals are unchanged.
 */
internal fun getPaletteColor25(): Color = paletteColor25

internal fun getPaletteColor75(): Color = paletteColor75

internal fun getPaletteColor129(): Color = paletteColor129

internal fun getPaletteColor179(): Color = paletteColor179

internal fun getPaletteColor233(): Color = paletteColor233

/**
 * Returns 0xFFFFFFFF from the first of the five runs that begin at paletteColor281. The matching
 * positions in the later runs (291, 299, 307, 315) are separate vals with their own getters.
 */
internal fun getPaletteColor283(): Color = paletteColor283
