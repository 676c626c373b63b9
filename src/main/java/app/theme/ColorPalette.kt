/*
 * Holds a fixed table of opaque colors, grouped by number into schemes of four roles, and hands
 * them out through public functions that take no arguments and return the stored value as is. The
 * values sit in private top-level vals, so these functions are the only way other files can read
 * them. Nothing here picks a scheme at run time or lets a color change. Calls need no order and
 * share no state besides the vals, so a given name yields an equal Color on every call. Several
 * schemes repeat another scheme's four literals, yet each scheme keeps its own vals.
 */
package app.theme

import androidx.compose.ui.graphics.Color

// Color schemes of four colors each: background, content, accent and secondary.

private val scheme1Background = Color(0xFFFF232C)
/**
 * Every literal in this file starts with FF, which puts it above Int.MAX_VALUE. For example,
 * 0xFF000000 is 4,278,190,080 against 2,147,483,647. Kotlin therefore types each literal as Long,
 * so each of these lines calls the Color(Long) overload.
 */
private val scheme1Content = Color(0xFFFFFFFF)
/**
 * These private top-level vals are initialized together, in declaration order, the first time any
 * function in this file runs. On the JVM, a throw from Color in any one of them fails that first
 * call and leaves every getter in the file unusable afterwards. No val reads another, so their
 * order can change without changing any value.
 */
private val scheme1Accent = Color(0xFFFFFFFF)
/**
 * Color(Long) reads the literal as alpha, red, green and blue bytes, from high to low. 0xFF676767
 * gives alpha 0xFF = 255 and red, green and blue each 0x67 = 103, so scheme1Secondary().red is 103
 * / 255, about 0.404f. With alpha at its maximum of 255, this color is fully opaque, and so is
 * every other color in the table.
 */
private val scheme1Secondary = Color(0xFF676767)
/**
 * Each channel takes exactly two hex digits after the FF prefix. Dropping one digit, as in
 * 0xFFFF500 for 0xFFFFF500, reads as 0x0FFFF500. Alpha then falls to 0x0F = 15 of 255, and the
 * value fits in Int, so the Color(Int) overload is chosen and the color comes out almost
 * transparent.
 */
private val scheme2Background = Color(0xFFFFF500)
private val scheme2Content = Color(0xFF000000)
private val scheme2Accent = Color(0xFF000000)
private val scheme2Secondary = Color(0xFF676767)
private val scheme3Background = Color(0xFF000000)
private val scheme3Content = Color(0xFFFFFFFF)
private val scheme3Accent = Color(0xFFFFFFFF)
private val scheme3Secondary = Color(0xFFD1D1D1)
private val scheme4Background = Color(0xFFFFFFFF)
private val scheme4Content = Color(0xFF000000)
private val scheme4Accent = Color(0xFF000000)
private val scheme4Secondary = Color(0xFFD1D1D1)
private val scheme5Background = Color(0xFFE8EDEE)
private val scheme5Content = Color(0xFF000000)
/**
 * Scheme 5 is the first scheme whose accent differs from both its background and its content. In
 * schemes 1 to 4, the accent literal repeats the content literal, so those two roles compare equal
 * there.
 */
private val scheme5Accent = Color(0xFF275361)
private val scheme5Secondary = Color(0xFFBBC8CD)
private val scheme6Background = Color(0xFF51737F)
private val scheme6Content = Color(0xFFFFFFFF)
private val scheme6Accent = Color(0xFF90A5AD)
private val scheme6Secondary = Color(0xFF65838E)
private val scheme7Background = Color(0xFFFFFFFF)
private val scheme7Content = Color(0xFF000000)
private val scheme7Accent = Color(0xFF275361)
private val scheme7Secondary = Color(0xFF666666)
private val scheme8Background = Color(0xFF2B2A2A)
private val scheme8Content = Color(0xFFFFFFFF)
private val scheme8Accent = Color(0xFF02D7E4)
private val scheme8Secondary = Color(0xFFD1D1D1)
/**
 * 0xFF275361 splits into red 0x27 = 39, green 0x53 = 83 and blue 0x61 = 97. The same literal
 * recurs as background, content, accent or secondary across many schemes, written out each time.
 * Changing it everywhere means editing each of those vals.
 */
private val scheme9Background = Color(0xFF275361)
private val scheme9Content = Color(0xFFFFFFFF)
private val scheme9Accent = Color(0xFFFFFFFF)
private val scheme9Secondary = Color(0xFFD1D1D1)
/**
 * Scheme 10 repeats scheme 9's four literals exactly. Color compares by its packed value, so
 * scheme9Background() == scheme10Background() is true. They are still separate vals, though:
 * editing one scheme leaves the other unchanged, and a change meant for both must be made in both
 * places.
 */
private val scheme10Background = Color(0xFF275361)
private val scheme10Content = Color(0xFFFFFFFF)
private val scheme10Accent = Color(0xFFFFFFFF)
private val scheme10Secondary = Color(0xFFD1D1D1)
private val scheme11Background = Color(0xFFFF0651)
private val scheme11Content = Color(0xFFFFFFFF)
private val scheme11Accent = Color(0xFFFFFFFF)
private val scheme11Secondary = Color(0xFFD1D1D1)
/**
 * Scheme 12 matches scheme 11 literal for literal. The same pairing holds for schemes 29 and 30,
 * 31 and 32, 39 and 40, 43 and 44, 47 and 48, 49 and 50, 57 and 58, 59 and 60, 61 and 62, 65 and
 * 66, and 77 and 78.
 */
private val scheme12Background = Color(0xFFFF0651)
private val scheme12Content = Color(0xFFFFFFFF)
private val scheme12Accent = Color(0xFFFFFFFF)
private val scheme12Secondary = Color(0xFFD1D1D1)
private val scheme13Background = Color(0xFFF4F4F4)
private val scheme13Content = Color(0xFF000000)
private val scheme13Accent = Color(0xFF275361)
private val scheme13Secondary = Color(0xFF676767)
private val scheme14Background = Color(0xFF000000)
private val scheme14Content = Color(0xFFFFFFFF)
private val scheme14Accent = Color(0xFF02D7E4)
private val scheme14Secondary = Color(0xFFD1D1D1)
private val scheme15Background = Color(0xFFFFFFFF)
private val scheme15Content = Color(0xFF000000)
private val scheme15Accent = Color(0xFF275361)
private val scheme15Secondary = Color(0xFF676767)
/**
 * Schemes 14, 16 and 52 hold the same four literals. Schemes 36 and 42 keep this background,
 * content and accent but change the secondary, to 0xFF65838E and 0xFF363636 respectively.
 */
private val scheme16Background = Color(0xFF000000)
private val scheme16Content = Color(0xFFFFFFFF)
private val scheme16Accent = Color(0xFF02D7E4)
private val scheme16Secondary = Color(0xFFD1D1D1)
private val scheme17Background = Color(0xFFE8EDEE)
private val scheme17Content = Color(0xFF000000)
private val scheme17Accent = Color(0xFF275361)
private val scheme17Secondary = Color(0xFF000000)
private val scheme18Background = Color(0xFF65838E)
private val scheme18Content = Color(0xFFE8EDEE)
private val scheme18Accent = Color(0xFF02D7E4)
private val scheme18Secondary = Color(0xFF000000)
/**
 * Schemes 19, 21, 23, 25 and 27 all hold 0xFF275361, 0xFFFFFFFF, 0xFF000000 and 0xFFD1DADE, in
 * role order. The even schemes 20 through 28 all hold 0xFF275361, 0xFFFFFFFF, 0xFFFFFFFF and
 * 0xFF3C6370. Odd and even schemes in this run differ only in accent and secondary.
 */
private val scheme19Background = Color(0xFF275361)
private val scheme19Content = Color(0xFFFFFFFF)
private val scheme19Accent = Color(0xFF000000)
private val scheme19Secondary = Color(0xFFD1DADE)
private val scheme20Background = Color(0xFF275361)
private val scheme20Content = Color(0xFFFFFFFF)
private val scheme20Accent = Color(0xFFFFFFFF)
private val scheme20Secondary = Color(0xFF3C6370)
private val scheme21Background = Color(0xFF275361)
private val scheme21Content = Color(0xFFFFFFFF)
private val scheme21Accent = Color(0xFF000000)
private val scheme21Secondary = Color(0xFFD1DADE)
private val scheme22Background = Color(0xFF275361)
private val scheme22Content = Color(0xFFFFFFFF)
private val scheme22Accent = Color(0xFFFFFFFF)
private val scheme22Secondary = Color(0xFF3C6370)
private val scheme23Background = Color(0xFF275361)
private val scheme23Content = Color(0xFFFFFFFF)
private val scheme23Accent = Color(0xFF000000)
private val scheme23Secondary = Color(0xFFD1DADE)
private val scheme24Background = Color(0xFF275361)
private val scheme24Content = Color(0xFFFFFFFF)
private val scheme24Accent = Color(0xFFFFFFFF)
private val scheme24Secondary = Color(0xFF3C6370)
private val scheme25Background = Color(0xFF275361)
private val scheme25Content = Color(0xFFFFFFFF)
private val scheme25Accent = Color(0xFF000000)
private val scheme25Secondary = Color(0xFFD1DADE)
private val scheme26Background = Color(0xFF275361)
private val scheme26Content = Color(0xFFFFFFFF)
private val scheme26Accent = Color(0xFFFFFFFF)
private val scheme26Secondary = Color(0xFF3C6370)
private val scheme27Background = Color(0xFF275361)
private val scheme27Content = Color(0xFFFFFFFF)
private val scheme27Accent = Color(0xFF000000)
private val scheme27Secondary = Color(0xFFD1DADE)
private val scheme28Background = Color(0xFF275361)
private val scheme28Content = Color(0xFFFFFFFF)
private val scheme28Accent = Color(0xFFFFFFFF)
private val scheme28Secondary = Color(0xFF3C6370)
private val scheme29Background = Color(0xFFA820BE)
private val scheme29Content = Color(0xFFFFFFFF)
private val scheme29Accent = Color(0xFFFFFFFF)
private val scheme29Secondary = Color(0xFFD1D1D1)
private val scheme30Background = Color(0xFFA820BE)
private val scheme30Content = Color(0xFFFFFFFF)
private val scheme30Accent = Color(0xFFFFFFFF)
private val scheme30Secondary = Color(0xFFD1D1D1)
private val scheme31Background = Color(0xFF316FF6)
private val scheme31Content = Color(0xFFFFFFFF)
private val scheme31Accent = Color(0xFFFFFFFF)
private val scheme31Secondary = Color(0xFF676767)
private val scheme32Background = Color(0xFF316FF6)
private val scheme32Content = Color(0xFFFFFFFF)
private val scheme32Accent = Color(0xFFFFFFFF)
private val scheme32Secondary = Color(0xFF676767)
private val scheme33Background = Color(0xFFFFFFFF)
private val scheme33Content = Color(0xFF000000)
private val scheme33Accent = Color(0xFF000000)
private val scheme33Secondary = Color(0xFF676767)
private val scheme34Background = Color(0xFF000000)
private val scheme34Content = Color(0xFFFFFFFF)
private val scheme34Accent = Color(0xFFFFFFFF)
private val scheme34Secondary = Color(0xFF676767)
private val scheme35Background = Color(0xFFFFFFFF)
private val scheme35Content = Color(0xFF275361)
private val scheme35Accent = Color(0xFF275361)
private val scheme35Secondary = Color(0xFFD1DADE)
private val scheme36Background = Color(0xFF000000)
private val scheme36Content = Color(0xFFFFFFFF)
private val scheme36Accent = Color(0xFF02D7E4)
private val scheme36Secondary = Color(0xFF65838E)
private val scheme37Background = Color(0xFFD1DADE)
private val scheme37Content = Color(0xFF000000)
private val scheme37Accent = Color(0xFF275361)
private val scheme37Secondary = Color(0xFF676767)
private val scheme38Background = Color(0xFF65838E)
private val scheme38Content = Color(0xFFFFFFFF)
private val scheme38Accent = Color(0xFF02D7E4)
private val scheme38Secondary = Color(0xFFE2E8EA)
private val scheme39Background = Color(0xFF275361)
private val scheme39Content = Color(0xFFFFFFFF)
private val scheme39Accent = Color(0xFFFFFFFF)
private val scheme39Secondary = Color(0xFFD1D1D1)
private val scheme40Background = Color(0xFF275361)
private val scheme40Content = Color(0xFFFFFFFF)
private val scheme40Accent = Color(0xFFFFFFFF)
private val scheme40Secondary = Color(0xFFD1D1D1)
private val scheme41Background = Color(0xFFFFFFFF)
private val scheme41Content = Color(0xFF000000)
private val scheme41Accent = Color(0xFF275361)
private val scheme41Secondary = Color(0xFFE2E8EA)
private val scheme42Background = Color(0xFF000000)
private val scheme42Content = Color(0xFFFFFFFF)
private val scheme42Accent = Color(0xFF02D7E4)
private val scheme42Secondary = Color(0xFF363636)
/**
 * 0xFFF0BA00 splits into red 0xF0 = 240, green 0xBA = 186 and blue 0x00 = 0. Scheme 44 repeats
 * this accent along with the other three literals of scheme 43.
 */
private val scheme43Background = Color(0xFF363636)
private val scheme43Content = Color(0xFFFFFFFF)
private val scheme43Accent = Color(0xFFF0BA00)
private val scheme43Secondary = Color(0xFFD1D1D1)
private val scheme44Background = Color(0xFF363636)
private val scheme44Content = Color(0xFFFFFFFF)
private val scheme44Accent = Color(0xFFF0BA00)
private val scheme44Secondary = Color(0xFFD1D1D1)
private val scheme45Background = Color(0xFF275361)
private val scheme45Content = Color(0xFFFFFFFF)
private val scheme45Accent = Color(0xFFA5B7BD)
private val scheme45Secondary = Color(0xFFEEEEF4)
private val scheme46Background = Color(0xFF02D7E4)
private val scheme46Content = Color(0xFF000000)
private val scheme46Accent = Color(0xFF275361)
private val scheme46Secondary = Color(0xFFEEEEF4)
private val scheme47Background = Color(0xFF01AEE4)
private val scheme47Content = Color(0xFFFFFFFF)
private val scheme47Accent = Color(0xFFFFFFFF)
private val scheme47Secondary = Color(0xFF275361)
private val scheme48Background = Color(0xFF01AEE4)
private val scheme48Content = Color(0xFFFFFFFF)
private val scheme48Accent = Color(0xFFFFFFFF)
private val scheme48Secondary = Color(0xFF275361)
private val scheme49Background = Color(0xFF275361)
private val scheme49Content = Color(0xFFFFFFFF)
private val scheme49Accent = Color(0xFFFFFFFF)
private val scheme49Secondary = Color(0xFFFFFFFF)
private val scheme50Background = Color(0xFF275361)
private val scheme50Content = Color(0xFFFFFFFF)
private val scheme50Accent = Color(0xFFFFFFFF)
private val scheme50Secondary = Color(0xFFFFFFFF)
private val scheme51Background = Color(0xFFFFFFFF)
private val scheme51Content = Color(0xFF000000)
private val scheme51Accent = Color(0xFF275361)
private val scheme51Secondary = Color(0xFF676767)
private val scheme52Background = Color(0xFF000000)
private val scheme52Content = Color(0xFFFFFFFF)
private val scheme52Accent = Color(0xFF02D7E4)
private val scheme52Secondary = Color(0xFFD1D1D1)
private val scheme53Background = Color(0xFF275361)
private val scheme53Content = Color(0xFFFFFFFF)
private val scheme53Accent = Color(0xFFFFFFFF)
private val scheme53Secondary = Color(0xFF676767)
private val scheme54Background = Color(0xFF02D7E4)
private val scheme54Content = Color(0xFFFFFFFF)
private val scheme54Accent = Color(0xFFFFFFFF)
private val scheme54Secondary = Color(0xFF676767)
private val scheme55Background = Color(0xFFF4F4F4)
private val scheme55Content = Color(0xFF000000)
private val scheme55Accent = Color(0xFFD1DADE)
private val scheme55Secondary = Color(0xFF363636)
private val scheme56Background = Color(0xFF000000)
private val scheme56Content = Color(0xFFFFFFFF)
private val scheme56Accent = Color(0xFF65838E)
private val scheme56Secondary = Color(0xFFEEEEF4)
private val scheme57Background = Color(0xFF363636)
private val scheme57Content = Color(0xFFF4F4F4)
private val scheme57Accent = Color(0xFF02D7E4)
private val scheme57Secondary = Color(0xFFD1D1D1)
private val scheme58Background = Color(0xFF363636)
private val scheme58Content = Color(0xFFF4F4F4)
private val scheme58Accent = Color(0xFF02D7E4)
private val scheme58Secondary = Color(0xFFD1D1D1)
private val scheme59Background = Color(0xFF000000)
private val scheme59Content = Color(0xFFF9E399)
private val scheme59Accent = Color(0xFFF9E399)
private val scheme59Secondary = Color(0xFFD1D1D1)
private val scheme60Background = Color(0xFF000000)
private val scheme60Content = Color(0xFFF9E399)
private val scheme60Accent = Color(0xFFF9E399)
private val scheme60Secondary = Color(0xFFD1D1D1)
private val scheme61Background = Color(0xFF008843)
private val scheme61Content = Color(0xFFFFFFFF)
private val scheme61Accent = Color(0xFF000000)
private val scheme61Secondary = Color(0xFF676767)
private val scheme62Background = Color(0xFF008843)
private val scheme62Content = Color(0xFFFFFFFF)
private val scheme62Accent = Color(0xFF000000)
private val scheme62Secondary = Color(0xFF676767)
private val scheme63Background = Color(0xFFEEEEF4)
private val scheme63Content = Color(0xFF000000)
private val scheme63Accent = Color(0xFF275361)
private val scheme63Secondary = Color(0xFF666666)
private val scheme64Background = Color(0xFFEEEEF4)
private val scheme64Content = Color(0xFF000000)
private val scheme64Accent = Color(0xFF02D7E4)
private val scheme64Secondary = Color(0xFF666666)
private val scheme65Background = Color(0xFF000000)
private val scheme65Content = Color(0xFFFFFFFF)
private val scheme65Accent = Color(0xFFFFFFFF)
private val scheme65Secondary = Color(0xFFD1D1D1)
private val scheme66Background = Color(0xFF000000)
private val scheme66Content = Color(0xFFFFFFFF)
private val scheme66Accent = Color(0xFFFFFFFF)
private val scheme66Secondary = Color(0xFFD1D1D1)
/**
 * Schemes 67, 69, 71, 73 and 75 reuse the four literals of the even schemes 20 to 28. Schemes 68,
 * 70, 72, 74 and 76 all share 0xFF02D7E4, 0xFF000000, 0xFF000000 and 0xFF03B2BD.
 */
private val scheme67Background = Color(0xFF275361)
private val scheme67Content = Color(0xFFFFFFFF)
private val scheme67Accent = Color(0xFFFFFFFF)
private val scheme67Secondary = Color(0xFF3C6370)
private val scheme68Background = Color(0xFF02D7E4)
private val scheme68Content = Color(0xFF000000)
private val scheme68Accent = Color(0xFF000000)
private val scheme68Secondary = Color(0xFF03B2BD)
private val scheme69Background = Color(0xFF275361)
private val scheme69Content = Color(0xFFFFFFFF)
private val scheme69Accent = Color(0xFFFFFFFF)
private val scheme69Secondary = Color(0xFF3C6370)
private val scheme70Background = Color(0xFF02D7E4)
private val scheme70Content = Color(0xFF000000)
private val scheme70Accent = Color(0xFF000000)
private val scheme70Secondary = Color(0xFF03B2BD)
private val scheme71Background = Color(0xFF275361)
private val scheme71Content = Color(0xFFFFFFFF)
private val scheme71Accent = Color(0xFFFFFFFF)
private val scheme71Secondary = Color(0xFF3C6370)
private val scheme72Background = Color(0xFF02D7E4)
private val scheme72Content = Color(0xFF000000)
private val scheme72Accent = Color(0xFF000000)
private val scheme72Secondary = Color(0xFF03B2BD)
private val scheme73Background = Color(0xFF275361)
private val scheme73Content = Color(0xFFFFFFFF)
private val scheme73Accent = Color(0xFFFFFFFF)
private val scheme73Secondary = Color(0xFF3C6370)
private val scheme74Background = Color(0xFF02D7E4)
private val scheme74Content = Color(0xFF000000)
private val scheme74Accent = Color(0xFF000000)
private val scheme74Secondary = Color(0xFF03B2BD)
private val scheme75Background = Color(0xFF275361)
private val scheme75Content = Color(0xFFFFFFFF)
private val scheme75Accent = Color(0xFFFFFFFF)
private val scheme75Secondary = Color(0xFF3C6370)
private val scheme76Background = Color(0xFF02D7E4)
private val scheme76Content = Color(0xFF000000)
private val scheme76Accent = Color(0xFF000000)
private val scheme76Secondary = Color(0xFF03B2BD)
private val scheme77Background = Color(0xFFFF9500)
private val scheme77Content = Color(0xFF000000)
private val scheme77Accent = Color(0xFF000000)
private val scheme77Secondary = Color(0xFF676767)
private val scheme78Background = Color(0xFFFF9500)
private val scheme78Content = Color(0xFF000000)
private val scheme78Accent = Color(0xFF000000)
private val scheme78Secondary = Color(0xFF676767)
private val scheme79Background = Color(0xFFEDF8EC)
private val scheme79Content = Color(0xFF103928)
private val scheme79Accent = Color(0xFF25D366)
private val scheme79Secondary = Color(0xFF029539)
/**
 * Scheme 80 swaps scheme 79's background and content literals, 0xFFEDF8EC and 0xFF103928, and
 * keeps 0xFF25D366 as its accent. Its secondary is also 0xFF25D366, where scheme 79 uses
 * 0xFF029539.
 */
private val scheme80Background = Color(0xFF103928)
private val scheme80Content = Color(0xFFEDF8EC)
private val scheme80Accent = Color(0xFF25D366)
private val scheme80Secondary = Color(0xFF25D366)

/**
 * Each function returns the private val of the same name. Without parentheses, the name in the
 * return statement resolves to the property rather than the function. Writing scheme8Content()
 * there would call this function again and never return.
 */
fun scheme8Content():Color{
    return scheme8Content
}
/**
 * Like the other getters, this one takes no arguments and reads a single val that never changes
 * once set. Callers can call it as often as they like instead of caching the result, and each call
 * returns an equal value.
 */
fun scheme20Secondary():Color{
    return scheme20Secondary
}
/**
 * If the private val scheme34Content were deleted, the return line would not bind to this function
 * instead. A bare function name is not a value in Kotlin, so compilation stops with an error until
 * the val is restored or the line is changed.
 */
fun scheme34Content():Color{
    return scheme34Content
}
fun scheme46Secondary():Color{
    return scheme46Secondary
}
/**
 * Returns 0xFFF9E399, the literal scheme 60 also uses for its accent and scheme 59 uses for both
 * roles. In scheme 60, scheme60Content() == scheme60Accent() is true, so code that tells content
 * from accent by comparing colors cannot separate them here.
 */
fun scheme60Content():Color{
    return scheme60Content
}
fun scheme72Secondary():Color{
    return scheme72Secondary
}
/**
 * The getters follow neither scheme number nor role. Kotlin resolves top-level functions by name
 * and signature alone, so their order has no effect. A new getter can go anywhere, but two with
 * the same name and no parameters in this package would clash.
 */
fun scheme7Content():Color{
    return scheme7Content
}
fun scheme19Secondary():Color{
    return scheme19Secondary
}
fun scheme33Content():Color{
    return scheme33Content
}
fun scheme45Secondary():Color{
    return scheme45Secondary
}
fun scheme59Content():Color{
    return scheme59Content
}
fun scheme71Secondary():Color{
    return scheme71Secondary
}
/**
 * A new scheme needs four private vals and four getters shaped like this one. Nothing in this file
 * lists, counts or indexes the schemes, so no table or when-branch here has to change along with
 * it.
 */
fun scheme8Accent():Color{
    return scheme8Accent
}
fun scheme22Background():Color{
    return scheme22Background
}
fun scheme34Accent():Color{
    return scheme34Accent
}
/**
 * Color is a value class whose equality and hash follow its packed value, so these results work as
 * map keys and set members, and equal literals collapse into one. For example,
 * setOf(scheme47Background(), scheme48Background()) holds one element, since both return
 * 0xFF01AEE4.
 */
fun scheme48Background():Color{
    return scheme48Background
}
fun scheme60Accent():Color{
    return scheme60Accent
}
/**
 * This getter is public and top-level in app.theme, so another file calls it after importing
 * app.theme.scheme74Background or app.theme.*. The val it reads stays private, so those callers
 * can neither read nor replace it directly.
 */
fun scheme74Background():Color{
    return scheme74Background
}
fun scheme7Accent():Color{
    return scheme7Accent
}
fun scheme21Background():Color{
    return scheme21Background
}
fun scheme33Accent():Color{
    return scheme33Accent
}
fun scheme47Background():Color{
    return scheme47Background
}
fun scheme59Accent():Color{
    return scheme59Accent
}
fun scheme73Background():Color{
    return scheme73Background
}
fun scheme8Secondary():Color{
    return scheme8Secondary
}
fun scheme22Content():Color{
    return scheme22Content
}
fun scheme34Secondary():Color{
    return scheme34Secondary
}
fun scheme48Content():Color{
    return scheme48Content
}
fun scheme60Secondary():Color{
    return scheme60Secondary
}
fun scheme74Content():Color{
    return scheme74Content
}
fun scheme7Secondary():Color{
    return scheme7Secondary
}
fun scheme21Content():Color{
    return scheme21Content
}
fun scheme33Secondary():Color{
    return scheme33Secondary
}
fun scheme47Content():Color{
    return scheme47Content
}
fun scheme59Secondary():Color{
    return scheme59Secondary
}
fun scheme73Content():Color{
    return scheme73Content
}
fun scheme10Background():Color{
    return scheme10Background
}
fun scheme22Accent():Color{
    return scheme22Accent
}
fun scheme36Background():Color{
    return scheme36Background
}
fun scheme48Accent():Color{
    return scheme48Accent
}
fun scheme62Background():Color{
    return scheme62Background
}
fun scheme74Accent():Color{
    return scheme74Accent
}
/**
 * toArgb() on this result gives the Int -14,199,967. 0xFF275361 is 4,280,767,329, and subtracting
 * 2^32 = 4,294,967,296 gives the signed value, which is negative because the alpha byte FF sets
 * the top bit. Code that compares against an Int must use that form, or 0xFF275361.toInt().
 */
fun scheme9Background():Color{
    return scheme9Background
}
fun scheme21Accent():Color{
    return scheme21Accent
}
fun scheme35Background():Color{
    return scheme35Background
}
fun scheme47Accent():Color{
    return scheme47Accent
}
fun scheme61Background():Color{
    return scheme61Background
}
fun scheme73Accent():Color{
    return scheme73Accent
}
fun scheme10Content():Color{
    return scheme10Content
}
fun scheme22Secondary():Color{
    return scheme22Secondary
}
fun scheme36Content():Color{
    return scheme36Content
}
fun scheme48Secondary():Color{
    return scheme48Secondary
}
fun scheme62Content():Color{
    return scheme62Content
}
fun scheme74Secondary():Color{
    return scheme74Secondary
}
fun scheme9Content():Color{
    return scheme9Content
}
fun scheme21Secondary():Color{
    return scheme21Secondary
}
fun scheme35Content():Color{
    return scheme35Content
}
fun scheme47Secondary():Color{
    return scheme47Secondary
}
fun scheme61Content():Color{
    return scheme61Content
}
fun scheme73Secondary():Color{
    return scheme73Secondary
}
fun scheme10Accent():Color{
    return scheme10Accent
}
/**
 * Returns 0xFF275361, which is the background of every scheme from 19 through 28. The result
 * carries only the color, so a caller cannot tell from it which of those schemes it came from.
 */
fun scheme24Background():Color{
    return scheme24Background
}
fun scheme36Accent():Color{
    return scheme36Accent
}
fun scheme50Background():Color{
    return scheme50Background
}
fun scheme62Accent():Color{
    return scheme62Accent
}
fun scheme76Background():Color{
    return scheme76Background
}
fun scheme9Accent():Color{
    return scheme9Accent
}
fun scheme23Background():Color{
    return scheme23Background
}
fun scheme35Accent():Color{
    return scheme35Accent
}
fun scheme49Background():Color{
    return scheme49Background
}
fun scheme61Accent():Color{
    return scheme61Accent
}
fun scheme75Background():Color{
    return scheme75Background
}
fun scheme10Secondary():Color{
    return scheme10Secondary
}
fun scheme24Content():Color{
    return scheme24Content
}
fun scheme36Secondary():Color{
    return scheme36Secondary
}
fun scheme50Content():Color{
    return scheme50Content
}
fun scheme62Secondary():Color{
    return scheme62Secondary
}
fun scheme76Content():Color{
    return scheme76Content
}
fun scheme9Secondary():Color{
    return scheme9Secondary
}
fun scheme23Content():Color{
    return scheme23Content
}
fun scheme35Secondary():Color{
    return scheme35Secondary
}
fun scheme49Content():Color{
    return scheme49Content
}
fun scheme61Secondary():Color{
    return scheme61Secondary
}
fun scheme75Content():Color{
    return scheme75Content
}
fun scheme12Background():Color{
    return scheme12Background
}
fun scheme24Accent():Color{
    return scheme24Accent
}
fun scheme38Background():Color{
    return scheme38Background
}
fun scheme50Accent():Color{
    return scheme50Accent
}
fun scheme64Background():Color{
    return scheme64Background
}
fun scheme76Accent():Color{
    return scheme76Accent
}
fun scheme11Background():Color{
    return scheme11Background
}
fun scheme23Accent():Color{
    return scheme23Accent
}
fun scheme37Background():Color{
    return scheme37Background
}
fun scheme49Accent():Color{
    return scheme49Accent
}
fun scheme63Background():Color{
    return scheme63Background
}
fun scheme75Accent():Color{
    return scheme75Accent
}
fun scheme12Content():Color{
    return scheme12Content
}
fun scheme24Secondary():Color{
    return scheme24Secondary
}
fun scheme38Content():Color{
    return scheme38Content
}
fun scheme50Secondary():Color{
    return scheme50Secondary
}
fun scheme64Content():Color{
    return scheme64Content
}
fun scheme76Secondary():Color{
    return scheme76Secondary
}
fun scheme11Content():Color{
    return scheme11Content
}
fun scheme23Secondary():Color{
    return scheme23Secondary
}
fun scheme37Content():Color{
    return scheme37Content
}
fun scheme49Secondary():Color{
    return scheme49Secondary
}
fun scheme63Content():Color{
    return scheme63Content
}
fun scheme75Secondary():Color{
    return scheme75Secondary
}
/**
 * Returns 0xFFFFFFFF, the same literal as scheme12Content(). Schemes 11 and 12 both use one
 * literal for content and accent, so those two roles compare equal there.
 */
fun scheme12Accent():Color{
    return scheme12Accent
}
fun scheme26Background():Color{
    return scheme26Background
}
fun scheme38Accent():Color{
    return scheme38Accent
}
fun scheme52Background():Color{
    return scheme52Background
}
fun scheme64Accent():Color{
    return scheme64Accent
}
fun scheme78Background():Color{
    return scheme78Background
}
fun scheme11Accent():Color{
    return scheme11Accent
}
fun scheme25Background():Color{
    return scheme25Background
}
fun scheme37Accent():Color{
    return scheme37Accent
}
fun scheme51Background():Color{
    return scheme51Background
}
fun scheme63Accent():Color{
    return scheme63Accent
}
fun scheme77Background():Color{
    return scheme77Background
}
fun scheme12Secondary():Color{
    return scheme12Secondary
}
fun scheme26Content():Color{
    return scheme26Content
}
fun scheme38Secondary():Color{
    return scheme38Secondary
}
fun scheme52Content():Color{
    return scheme52Content
}
fun scheme64Secondary():Color{
    return scheme64Secondary
}
fun scheme78Content():Color{
    return scheme78Content
}
fun scheme11Secondary():Color{
    return scheme11Secondary
}
fun scheme25Content():Color{
    return scheme25Content
}
fun scheme37Secondary():Color{
    return scheme37Secondary
}
fun scheme51Content():Color{
    return scheme51Content
}
fun scheme63Secondary():Color{
    return scheme63Secondary
}
fun scheme77Content():Color{
    return scheme77Content
}
fun scheme14Background():Color{
    return scheme14Background
}
fun scheme26Accent():Color{
    return scheme26Accent
}
fun scheme40Background():Color{
    return scheme40Background
}
fun scheme52Accent():Color{
    return scheme52Accent
}
fun scheme66Background():Color{
    return scheme66Background
}
fun scheme78Accent():Color{
    return scheme78Accent
}
fun scheme13Background():Color{
    return scheme13Background
}
fun scheme25Accent():Color{
    return scheme25Accent
}
fun scheme39Background():Color{
    return scheme39Background
}
fun scheme51Accent():Color{
    return scheme51Accent
}
fun scheme65Background():Color{
    return scheme65Background
}
fun scheme77Accent():Color{
    return scheme77Accent
}
fun scheme14Content():Color{
    return scheme14Content
}
fun scheme26Secondary():Color{
    return scheme26Secondary
}
fun scheme40Content():Color{
    return scheme40Content
}
fun scheme52Secondary():Color{
    return scheme52Secondary
}
fun scheme66Content():Color{
    return scheme66Content
}
fun scheme78Secondary():Color{
    return scheme78Secondary
}
fun scheme13Content():Color{
    return scheme13Content
}
fun scheme25Secondary():Color{
    return scheme25Secondary
}
fun scheme39Content():Color{
    return scheme39Content
}
fun scheme51Secondary():Color{
    return scheme51Secondary
}
fun scheme65Content():Color{
    return scheme65Content
}
fun scheme77Secondary():Color{
    return scheme77Secondary
}
/**
 * The first getter call, on whichever thread, triggers the JVM's one-time initialization of all
 * the vals. Other threads that call a getter meanwhile wait for it to finish, so they read the
 * assigned colors rather than unset fields.
 */
fun scheme2Background():Color{
    return scheme2Background
}
fun scheme14Accent():Color{
    return scheme14Accent
}
fun scheme28Background():Color{
    return scheme28Background
}
fun scheme40Accent():Color{
    return scheme40Accent
}
fun scheme54Background():Color{
    return scheme54Background
}
fun scheme66Accent():Color{
    return scheme66Accent
}
fun scheme80Background():Color{
    return scheme80Background
}
/**
 * 0xFFFF232C splits into red 0xFF = 255, green 0x23 = 35 and blue 0x2C = 44. In Color's 0-to-1
 * float channels, scheme1Background().red is 1.0f and .green is 35 / 255, about 0.137f.
 */
fun scheme1Background():Color{
    return scheme1Background
}
fun scheme13Accent():Color{
    return scheme13Accent
}
fun scheme27Background():Color{
    return scheme27Background
}
fun scheme39Accent():Color{
    return scheme39Accent
}
fun scheme53Background():Color{
    return scheme53Background
}
fun scheme65Accent():Color{
    return scheme65Accent
}
/**
 * Returns 0xFFEDF8EC, which scheme80Content() also returns. Schemes 79 and 80 trade their
 * background and content literals, so code keyed on either value matches a role in both schemes.
 */
fun scheme79Background():Color{
    return scheme79Background
}
fun scheme2Content():Color{
    return scheme2Content
}
fun scheme14Secondary():Color{
    return scheme14Secondary
}
fun scheme28Content():Color{
    return scheme28Content
}
fun scheme40Secondary():Color{
    return scheme40Secondary
}
fun scheme54Content():Color{
    return scheme54Content
}
fun scheme66Secondary():Color{
    return scheme66Secondary
}
fun scheme80Content():Color{
    return scheme80Content
}
fun scheme1Content():Color{
    return scheme1Content
}
fun scheme13Secondary():Color{
    return scheme13Secondary
}
fun scheme27Content():Color{
    return scheme27Content
}
fun scheme39Secondary():Color{
    return scheme39Secondary
}
fun scheme53Content():Color{
    return scheme53Content
}
fun scheme65Secondary():Color{
    return scheme65Secondary
}
fun scheme79Content():Color{
    return scheme79Content
}
fun scheme2Accent():Color{
    return scheme2Accent
}
fun scheme16Background():Color{
    return scheme16Background
}
fun scheme28Accent():Color{
    return scheme28Accent
}
fun scheme42Background():Color{
    return scheme42Background
}
fun scheme54Accent():Color{
    return scheme54Accent
}
fun scheme68Background():Color{
    return scheme68Background
}
fun scheme80Accent():Color{
    return scheme80Accent
}
fun scheme1Accent():Color{
    return scheme1Accent
}
fun scheme15Background():Color{
    return scheme15Background
}
fun scheme27Accent():Color{
    return scheme27Accent
}
fun scheme41Background():Color{
    return scheme41Background
}
fun scheme53Accent():Color{
    return scheme53Accent
}
fun scheme67Background():Color{
    return scheme67Background
}
fun scheme79Accent():Color{
    return scheme79Accent
}
fun scheme2Secondary():Color{
    return scheme2Secondary
}
fun scheme16Content():Color{
    return scheme16Content
}
fun scheme28Secondary():Color{
    return scheme28Secondary
}
fun scheme42Content():Color{
    return scheme42Content
}
fun scheme54Secondary():Color{
    return scheme54Secondary
}
fun scheme68Content():Color{
    return scheme68Content
}
fun scheme80Secondary():Color{
    return scheme80Secondary
}
fun scheme1Secondary():Color{
    return scheme1Secondary
}
fun scheme15Content():Color{
    return scheme15Content
}
fun scheme27Secondary():Color{
    return scheme27Secondary
}
fun scheme41Content():Color{
    return scheme41Content
}
fun scheme53Secondary():Color{
    return scheme53Secondary
}
fun scheme67Content():Color{
    return scheme67Content
}
fun scheme79Secondary():Color{
    return scheme79Secondary
}
/**
 * Returns 0xFFFFFFFF, which is also the background of schemes 7, 15, 33, 35, 41 and 51. Scheme 4
 * differs from scheme 33 only in its secondary: 0xFFD1D1D1 here against 0xFF676767.
 */
fun scheme4Background():Color{
    return scheme4Background
}
fun scheme16Accent():Color{
    return scheme16Accent
}
fun scheme30Background():Color{
    return scheme30Background
}
fun scheme42Accent():Color{
    return scheme42Accent
}
fun scheme56Background():Color{
    return scheme56Background
}
fun scheme68Accent():Color{
    return scheme68Accent
}
fun scheme3Background():Color{
    return scheme3Background
}
fun scheme15Accent():Color{
    return scheme15Accent
}
fun scheme29Background():Color{
    return scheme29Background
}
fun scheme41Accent():Color{
    return scheme41Accent
}
/**
 * Returns 0xFFF4F4F4, the same literal as scheme13Background(). Schemes 13 and 55 also share
 * 0xFF000000 as content and differ only in accent and secondary.
 */
fun scheme55Background():Color{
    return scheme55Background
}
fun scheme67Accent():Color{
    return scheme67Accent
}
fun scheme4Content():Color{
    return scheme4Content
}
fun scheme16Secondary():Color{
    return scheme16Secondary
}
fun scheme30Content():Color{
    return scheme30Content
}
fun scheme42Secondary():Color{
    return scheme42Secondary
}
fun scheme56Content():Color{
    return scheme56Content
}
fun scheme68Secondary():Color{
    return scheme68Secondary
}
fun scheme3Content():Color{
    return scheme3Content
}
fun scheme15Secondary():Color{
    return scheme15Secondary
}
fun scheme29Content():Color{
    return scheme29Content
}
fun scheme41Secondary():Color{
    return scheme41Secondary
}
fun scheme55Content():Color{
    return scheme55Content
}
fun scheme67Secondary():Color{
    return scheme67Secondary
}
fun scheme4Accent():Color{
    return scheme4Accent
}
fun scheme18Background():Color{
    return scheme18Background
}
fun scheme30Accent():Color{
    return scheme30Accent
}
/**
 * Returns 0xFF363636, in which red, green and blue are each 0x36 = 54. scheme43Background()
 * returns the same value.
 */
fun scheme44Background():Color{
    return scheme44Background
}
fun scheme56Accent():Color{
    return scheme56Accent
}
fun scheme70Background():Color{
    return scheme70Background
}
fun scheme3Accent():Color{
    return scheme3Accent
}
fun scheme17Background():Color{
    return scheme17Background
}
fun scheme29Accent():Color{
    return scheme29Accent
}
fun scheme43Background():Color{
    return scheme43Background
}
fun scheme55Accent():Color{
    return scheme55Accent
}
fun scheme69Background():Color{
    return scheme69Background
}
fun scheme4Secondary():Color{
    return scheme4Secondary
}
fun scheme18Content():Color{
    return scheme18Content
}
fun scheme30Secondary():Color{
    return scheme30Secondary
}
fun scheme44Content():Color{
    return scheme44Content
}
fun scheme56Secondary():Color{
    return scheme56Secondary
}
fun scheme70Content():Color{
    return scheme70Content
}
fun scheme3Secondary():Color{
    return scheme3Secondary
}
fun scheme17Content():Color{
    return scheme17Content
}
fun scheme29Secondary():Color{
    return scheme29Secondary
}
fun scheme43Content():Color{
    return scheme43Content
}
fun scheme55Secondary():Color{
    return scheme55Secondary
}
fun scheme69Content():Color{
    return scheme69Content
}
fun scheme6Background():Color{
    return scheme6Background
}
fun scheme18Accent():Color{
    return scheme18Accent
}
/**
 * Returns 0xFF316FF6, which splits into red 0x31 = 49, green 0x6F = 111 and blue 0xF6 = 246.
 * Scheme 31 holds the same four literals, so scheme31Background() == scheme32Background().
 */
fun scheme32Background():Color{
    return scheme32Background
}
fun scheme44Accent():Color{
    return scheme44Accent
}
fun scheme58Background():Color{
    return scheme58Background
}
fun scheme70Accent():Color{
    return scheme70Accent
}
fun scheme5Background():Color{
    return scheme5Background
}
fun scheme17Accent():Color{
    return scheme17Accent
}
fun scheme31Background():Color{
    return scheme31Background
}
fun scheme43Accent():Color{
    return scheme43Accent
}
/**
 * Returns 0xFF363636, with content 0xFFF4F4F4, and scheme 58 repeats both. 0xFFF4F4F4 is also the
 * background of schemes 13 and 55, so the same light value serves as content here and as
 * background there.
 */
fun scheme57Background():Color{
    return scheme57Background
}
fun scheme69Accent():Color{
    return scheme69Accent
}
fun scheme6Content():Color{
    return scheme6Content
}
fun scheme18Secondary():Color{
    return scheme18Secondary
}
fun scheme32Content():Color{
    return scheme32Content
}
fun scheme44Secondary():Color{
    return scheme44Secondary
}
fun scheme58Content():Color{
    return scheme58Content
}
fun scheme70Secondary():Color{
    return scheme70Secondary
}
fun scheme5Content():Color{
    return scheme5Content
}
fun scheme17Secondary():Color{
    return scheme17Secondary
}
fun scheme31Content():Color{
    return scheme31Content
}
fun scheme43Secondary():Color{
    return scheme43Secondary
}
fun scheme57Content():Color{
    return scheme57Content
}
fun scheme69Secondary():Color{
    return scheme69Secondary
}
fun scheme6Accent():Color{
    return scheme6Accent
}
/**
 * Returns 0xFF275361. Schemes 20, 22, 24, 26, 28, 67, 69, 71, 73 and 75 all share this background
 * along with the same content, accent and secondary, so ten schemes are built from one set of four
 * literals.
 */
fun scheme20Background():Color{
    return scheme20Background
}
fun scheme32Accent():Color{
    return scheme32Accent
}
fun scheme46Background():Color{
    return scheme46Background
}
fun scheme58Accent():Color{
    return scheme58Accent
}
fun scheme72Background():Color{
    return scheme72Background
}
fun scheme5Accent():Color{
    return scheme5Accent
}
fun scheme19Background():Color{
    return scheme19Background
}
fun scheme31Accent():Color{
    return scheme31Accent
}
fun scheme45Background():Color{
    return scheme45Background
}
fun scheme57Accent():Color{
    return scheme57Accent
}
fun scheme71Background():Color{
    return scheme71Background
}
fun scheme6Secondary():Color{
    return scheme6Secondary
}
fun scheme20Content():Color{
    return scheme20Content
}
fun scheme32Secondary():Color{
    return scheme32Secondary
}
fun scheme46Content():Color{
    return scheme46Content
}
fun scheme58Secondary():Color{
    return scheme58Secondary
}
fun scheme72Content():Color{
    return scheme72Content
}
fun scheme5Secondary():Color{
    return scheme5Secondary
}
fun scheme19Content():Color{
    return scheme19Content
}
fun scheme31Secondary():Color{
    return scheme31Secondary
}
fun scheme45Content():Color{
    return scheme45Content
}
fun scheme57Secondary():Color{
    return scheme57Secondary
}
fun scheme71Content():Color{
    return scheme71Content
}
/**
 * Returns 0xFF2B2A2A, which no other val in the table uses. It splits into red 0x2B = 43 and green
 * and blue 0x2A = 42 each, so the channels differ by one step.
 */
fun scheme8Background():Color{
    return scheme8Background
}
fun scheme20Accent():Color{
    return scheme20Accent
}
fun scheme34Background():Color{
    return scheme34Background
}
fun scheme46Accent():Color{
    return scheme46Accent
}
fun scheme60Background():Color{
    return scheme60Background
}
fun scheme72Accent():Color{
    return scheme72Accent
}
/**
 * The first call to any function in this file, this one included, runs Color for every val above.
 */
fun scheme7Background():Color{
    return scheme7Background
}
fun scheme19Accent():Color{
    return scheme19Accent
}
fun scheme33Background():Color{
    return scheme33Background
}
fun scheme45Accent():Color{
    return scheme45Accent
}
/**
 * Returns 0xFF000000 for a scheme whose content and accent are both 0xFFF9E399. With all three
 * channels at 0 under alpha 255, this sits opposite content of red 249, green 227 and blue 153.
 */
fun scheme59Background():Color{
    return scheme59Background
}
/**
 * Returns 0xFFFFFFFF, the same literal as scheme71Content(). Every odd scheme from 67 to 75 gives
 * accent and content one literal, whereas the odd schemes 19 to 27 set the accent to 0xFF000000.
 */
fun scheme71Accent():Color{
    return scheme71Accent
}
