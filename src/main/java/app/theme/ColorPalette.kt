package app.theme

import y1.s1_2

// Color schemes of four colors each: background, content, accent and secondary.

private val scheme1Background = s1_2.d(0xFFFF232C)
/**
 * Every literal in this file starts with FF, which puts it above Int.MAX_VALUE. For example,
 * 0xFF000000 is 4,278,190,080 against 2,147,483,647. Kotlin therefore types each literal as Long,
 * so s1_2.d must accept a Long for these lines to compile.
 */
private val scheme1Content = s1_2.d(0xFFFFFFFF)
/**
 * These private top-level vals are initialized together, in declaration order, the first time any
 * function in this file runs. On the JVM, a throw from s1_2.d in any one of them fails that first
 * call and leaves every getter in the file unusable afterwards. No val reads another, so their
 * order can change without changing any value.
 */
private val scheme1Accent = s1_2.d(0xFFFFFFFF)
private val scheme1Secondary = s1_2.d(0xFF676767)
/**
 * Scheme 2 has the same content, accent and secondary as schemes 77 and 78; only the background
 * differs.
 */
private val scheme2Background = s1_2.d(0xFFFFF500)
private val scheme2Content = s1_2.d(0xFF000000)
private val scheme2Accent = s1_2.d(0xFF000000)
private val scheme2Secondary = s1_2.d(0xFF676767)
/**
 * Schemes 3, 65 and 66 hold equal values in separate vals, so editing one scheme leaves the other
 * two unchanged. Scheme 34 differs from this set only in its secondary, 676767 instead of D1D1D1.
 */
private val scheme3Background = s1_2.d(0xFF000000)
private val scheme3Content = s1_2.d(0xFFFFFFFF)
private val scheme3Accent = s1_2.d(0xFFFFFFFF)
private val scheme3Secondary = s1_2.d(0xFFD1D1D1)
/**
 * Scheme 4 differs from scheme 33 only in its secondary, which is D1D1D1 here and 676767 there.
 */
private val scheme4Background = s1_2.d(0xFFFFFFFF)
private val scheme4Content = s1_2.d(0xFF000000)
private val scheme4Accent = s1_2.d(0xFF000000)
private val scheme4Secondary = s1_2.d(0xFFD1D1D1)
private val scheme5Background = s1_2.d(0xFFE8EDEE)
private val scheme5Content = s1_2.d(0xFF000000)
private val scheme5Accent = s1_2.d(0xFF275361)
private val scheme5Secondary = s1_2.d(0xFFBBC8CD)
private val scheme6Background = s1_2.d(0xFF51737F)
private val scheme6Content = s1_2.d(0xFFFFFFFF)
private val scheme6Accent = s1_2.d(0xFF90A5AD)
private val scheme6Secondary = s1_2.d(0xFF65838E)
private val scheme7Background = s1_2.d(0xFFFFFFFF)
private val scheme7Content = s1_2.d(0xFF000000)
private val scheme7Accent = s1_2.d(0xFF275361)
private val scheme7Secondary = s1_2.d(0xFF666666)
private val scheme8Background = s1_2.d(0xFF2B2A2A)
private val scheme8Content = s1_2.d(0xFFFFFFFF)
private val scheme8Accent = s1_2.d(0xFF02D7E4)
private val scheme8Secondary = s1_2.d(0xFFD1D1D1)
/**
 * Schemes 9, 10, 39 and 40 are equal in all four values, but each keeps its own vals. A change
 * meant for all of them has to be made four times.
 */
private val scheme9Background = s1_2.d(0xFF275361)
private val scheme9Content = s1_2.d(0xFFFFFFFF)
private val scheme9Accent = s1_2.d(0xFFFFFFFF)
private val scheme9Secondary = s1_2.d(0xFFD1D1D1)
private val scheme10Background = s1_2.d(0xFF275361)
private val scheme10Content = s1_2.d(0xFFFFFFFF)
private val scheme10Accent = s1_2.d(0xFFFFFFFF)
private val scheme10Secondary = s1_2.d(0xFFD1D1D1)
/**
 * Scheme 12 repeats these four values in its own vals.
 */
private val scheme11Background = s1_2.d(0xFFFF0651)
private val scheme11Content = s1_2.d(0xFFFFFFFF)
private val scheme11Accent = s1_2.d(0xFFFFFFFF)
private val scheme11Secondary = s1_2.d(0xFFD1D1D1)
private val scheme12Background = s1_2.d(0xFFFF0651)
private val scheme12Content = s1_2.d(0xFFFFFFFF)
private val scheme12Accent = s1_2.d(0xFFFFFFFF)
private val scheme12Secondary = s1_2.d(0xFFD1D1D1)
private val scheme13Background = s1_2.d(0xFFF4F4F4)
private val scheme13Content = s1_2.d(0xFF000000)
private val scheme13Accent = s1_2.d(0xFF275361)
private val scheme13Secondary = s1_2.d(0xFF676767)
/**
 * Schemes 14, 16 and 52 carry the same four values. Editing one leaves the other two as they are.
 */
private val scheme14Background = s1_2.d(0xFF000000)
private val scheme14Content = s1_2.d(0xFFFFFFFF)
private val scheme14Accent = s1_2.d(0xFF02D7E4)
private val scheme14Secondary = s1_2.d(0xFFD1D1D1)
/**
 * Scheme 51 holds the same four values as scheme 15.
 */
private val scheme15Background = s1_2.d(0xFFFFFFFF)
private val scheme15Content = s1_2.d(0xFF000000)
private val scheme15Accent = s1_2.d(0xFF275361)
private val scheme15Secondary = s1_2.d(0xFF676767)
private val scheme16Background = s1_2.d(0xFF000000)
private val scheme16Content = s1_2.d(0xFFFFFFFF)
private val scheme16Accent = s1_2.d(0xFF02D7E4)
private val scheme16Secondary = s1_2.d(0xFFD1D1D1)
/**
 * In scheme 17 the secondary is the same value as the content, 000000.
 */
private val scheme17Background = s1_2.d(0xFFE8EDEE)
private val scheme17Content = s1_2.d(0xFF000000)
private val scheme17Accent = s1_2.d(0xFF275361)
private val scheme17Secondary = s1_2.d(0xFF000000)
private val scheme18Background = s1_2.d(0xFF65838E)
private val scheme18Content = s1_2.d(0xFFE8EDEE)
private val scheme18Accent = s1_2.d(0xFF02D7E4)
private val scheme18Secondary = s1_2.d(0xFF000000)
/**
 * Schemes 19, 21, 23, 25 and 27 are identical, with accent 000000 and secondary D1DADE.
 */
private val scheme19Background = s1_2.d(0xFF275361)
private val scheme19Content = s1_2.d(0xFFFFFFFF)
private val scheme19Accent = s1_2.d(0xFF000000)
private val scheme19Secondary = s1_2.d(0xFFD1DADE)
/**
 * Schemes 20, 22, 24, 26 and 28 are identical, and so are 67, 69, 71, 73 and 75. From 19 to 28,
 * odd and even schemes alternate between two sets. The two sets share background and content and
 * differ only in accent and secondary.
 */
private val scheme20Background = s1_2.d(0xFF275361)
private val scheme20Content = s1_2.d(0xFFFFFFFF)
private val scheme20Accent = s1_2.d(0xFFFFFFFF)
private val scheme20Secondary = s1_2.d(0xFF3C6370)
private val scheme21Background = s1_2.d(0xFF275361)
private val scheme21Content = s1_2.d(0xFFFFFFFF)
private val scheme21Accent = s1_2.d(0xFF000000)
private val scheme21Secondary = s1_2.d(0xFFD1DADE)
private val scheme22Background = s1_2.d(0xFF275361)
private val scheme22Content = s1_2.d(0xFFFFFFFF)
private val scheme22Accent = s1_2.d(0xFFFFFFFF)
private val scheme22Secondary = s1_2.d(0xFF3C6370)
private val scheme23Background = s1_2.d(0xFF275361)
private val scheme23Content = s1_2.d(0xFFFFFFFF)
private val scheme23Accent = s1_2.d(0xFF000000)
private val scheme23Secondary = s1_2.d(0xFFD1DADE)
private val scheme24Background = s1_2.d(0xFF275361)
private val scheme24Content = s1_2.d(0xFFFFFFFF)
private val scheme24Accent = s1_2.d(0xFFFFFFFF)
private val scheme24Secondary = s1_2.d(0xFF3C6370)
private val scheme25Background = s1_2.d(0xFF275361)
private val scheme25Content = s1_2.d(0xFFFFFFFF)
private val scheme25Accent = s1_2.d(0xFF000000)
private val scheme25Secondary = s1_2.d(0xFFD1DADE)
private val scheme26Background = s1_2.d(0xFF275361)
private val scheme26Content = s1_2.d(0xFFFFFFFF)
private val scheme26Accent = s1_2.d(0xFFFFFFFF)
private val scheme26Secondary = s1_2.d(0xFF3C6370)
private val scheme27Background = s1_2.d(0xFF275361)
private val scheme27Content = s1_2.d(0xFFFFFFFF)
private val scheme27Accent = s1_2.d(0xFF000000)
private val scheme27Secondary = s1_2.d(0xFFD1DADE)
private val scheme28Background = s1_2.d(0xFF275361)
private val scheme28Content = s1_2.d(0xFFFFFFFF)
private val scheme28Accent = s1_2.d(0xFFFFFFFF)
private val scheme28Secondary = s1_2.d(0xFF3C6370)
/**
 * Scheme 30 repeats these four values.
 */
private val scheme29Background = s1_2.d(0xFFA820BE)
private val scheme29Content = s1_2.d(0xFFFFFFFF)
private val scheme29Accent = s1_2.d(0xFFFFFFFF)
private val scheme29Secondary = s1_2.d(0xFFD1D1D1)
private val scheme30Background = s1_2.d(0xFFA820BE)
private val scheme30Content = s1_2.d(0xFFFFFFFF)
private val scheme30Accent = s1_2.d(0xFFFFFFFF)
private val scheme30Secondary = s1_2.d(0xFFD1D1D1)
/**
 * Scheme 32 repeats these four values.
 */
private val scheme31Background = s1_2.d(0xFF316FF6)
private val scheme31Content = s1_2.d(0xFFFFFFFF)
private val scheme31Accent = s1_2.d(0xFFFFFFFF)
private val scheme31Secondary = s1_2.d(0xFF676767)
private val scheme32Background = s1_2.d(0xFF316FF6)
private val scheme32Content = s1_2.d(0xFFFFFFFF)
private val scheme32Accent = s1_2.d(0xFFFFFFFF)
private val scheme32Secondary = s1_2.d(0xFF676767)
/**
 * Scheme 33 matches scheme 4 except for the secondary.
 */
private val scheme33Background = s1_2.d(0xFFFFFFFF)
private val scheme33Content = s1_2.d(0xFF000000)
private val scheme33Accent = s1_2.d(0xFF000000)
private val scheme33Secondary = s1_2.d(0xFF676767)
/**
 * Scheme 34 matches schemes 3, 65 and 66 except for the secondary.
 */
private val scheme34Background = s1_2.d(0xFF000000)
private val scheme34Content = s1_2.d(0xFFFFFFFF)
private val scheme34Accent = s1_2.d(0xFFFFFFFF)
private val scheme34Secondary = s1_2.d(0xFF676767)
/**
 * Content and accent hold the same value in this scheme.
 */
private val scheme35Background = s1_2.d(0xFFFFFFFF)
private val scheme35Content = s1_2.d(0xFF275361)
private val scheme35Accent = s1_2.d(0xFF275361)
private val scheme35Secondary = s1_2.d(0xFFD1DADE)
private val scheme36Background = s1_2.d(0xFF000000)
private val scheme36Content = s1_2.d(0xFFFFFFFF)
private val scheme36Accent = s1_2.d(0xFF02D7E4)
private val scheme36Secondary = s1_2.d(0xFF65838E)
private val scheme37Background = s1_2.d(0xFFD1DADE)
private val scheme37Content = s1_2.d(0xFF000000)
private val scheme37Accent = s1_2.d(0xFF275361)
private val scheme37Secondary = s1_2.d(0xFF676767)
private val scheme38Background = s1_2.d(0xFF65838E)
private val scheme38Content = s1_2.d(0xFFFFFFFF)
private val scheme38Accent = s1_2.d(0xFF02D7E4)
private val scheme38Secondary = s1_2.d(0xFFE2E8EA)
private val scheme39Background = s1_2.d(0xFF275361)
private val scheme39Content = s1_2.d(0xFFFFFFFF)
private val scheme39Accent = s1_2.d(0xFFFFFFFF)
private val scheme39Secondary = s1_2.d(0xFFD1D1D1)
private val scheme40Background = s1_2.d(0xFF275361)
private val scheme40Content = s1_2.d(0xFFFFFFFF)
private val scheme40Accent = s1_2.d(0xFFFFFFFF)
private val scheme40Secondary = s1_2.d(0xFFD1D1D1)
private val scheme41Background = s1_2.d(0xFFFFFFFF)
private val scheme41Content = s1_2.d(0xFF000000)
private val scheme41Accent = s1_2.d(0xFF275361)
private val scheme41Secondary = s1_2.d(0xFFE2E8EA)
private val scheme42Background = s1_2.d(0xFF000000)
private val scheme42Content = s1_2.d(0xFFFFFFFF)
private val scheme42Accent = s1_2.d(0xFF02D7E4)
private val scheme42Secondary = s1_2.d(0xFF363636)
/**
 * Scheme 44 repeats these four values.
 */
private val scheme43Background = s1_2.d(0xFF363636)
private val scheme43Content = s1_2.d(0xFFFFFFFF)
private val scheme43Accent = s1_2.d(0xFFF0BA00)
private val scheme43Secondary = s1_2.d(0xFFD1D1D1)
private val scheme44Background = s1_2.d(0xFF363636)
private val scheme44Content = s1_2.d(0xFFFFFFFF)
private val scheme44Accent = s1_2.d(0xFFF0BA00)
private val scheme44Secondary = s1_2.d(0xFFD1D1D1)
private val scheme45Background = s1_2.d(0xFF275361)
private val scheme45Content = s1_2.d(0xFFFFFFFF)
private val scheme45Accent = s1_2.d(0xFFA5B7BD)
private val scheme45Secondary = s1_2.d(0xFFEEEEF4)
private val scheme46Background = s1_2.d(0xFF02D7E4)
private val scheme46Content = s1_2.d(0xFF000000)
private val scheme46Accent = s1_2.d(0xFF275361)
private val scheme46Secondary = s1_2.d(0xFFEEEEF4)
/**
 * Scheme 48 repeats these four values.
 */
private val scheme47Background = s1_2.d(0xFF01AEE4)
private val scheme47Content = s1_2.d(0xFFFFFFFF)
private val scheme47Accent = s1_2.d(0xFFFFFFFF)
private val scheme47Secondary = s1_2.d(0xFF275361)
private val scheme48Background = s1_2.d(0xFF01AEE4)
private val scheme48Content = s1_2.d(0xFFFFFFFF)
private val scheme48Accent = s1_2.d(0xFFFFFFFF)
private val scheme48Secondary = s1_2.d(0xFF275361)
/**
 * Content, accent and secondary are all FFFFFF here and in scheme 50.
 */
private val scheme49Background = s1_2.d(0xFF275361)
private val scheme49Content = s1_2.d(0xFFFFFFFF)
private val scheme49Accent = s1_2.d(0xFFFFFFFF)
private val scheme49Secondary = s1_2.d(0xFFFFFFFF)
private val scheme50Background = s1_2.d(0xFF275361)
private val scheme50Content = s1_2.d(0xFFFFFFFF)
private val scheme50Accent = s1_2.d(0xFFFFFFFF)
private val scheme50Secondary = s1_2.d(0xFFFFFFFF)
private val scheme51Background = s1_2.d(0xFFFFFFFF)
private val scheme51Content = s1_2.d(0xFF000000)
private val scheme51Accent = s1_2.d(0xFF275361)
private val scheme51Secondary = s1_2.d(0xFF676767)
private val scheme52Background = s1_2.d(0xFF000000)
private val scheme52Content = s1_2.d(0xFFFFFFFF)
private val scheme52Accent = s1_2.d(0xFF02D7E4)
private val scheme52Secondary = s1_2.d(0xFFD1D1D1)
private val scheme53Background = s1_2.d(0xFF275361)
private val scheme53Content = s1_2.d(0xFFFFFFFF)
private val scheme53Accent = s1_2.d(0xFFFFFFFF)
private val scheme53Secondary = s1_2.d(0xFF676767)
private val scheme54Background = s1_2.d(0xFF02D7E4)
private val scheme54Content = s1_2.d(0xFFFFFFFF)
private val scheme54Accent = s1_2.d(0xFFFFFFFF)
private val scheme54Secondary = s1_2.d(0xFF676767)
private val scheme55Background = s1_2.d(0xFFF4F4F4)
private val scheme55Content = s1_2.d(0xFF000000)
private val scheme55Accent = s1_2.d(0xFFD1DADE)
private val scheme55Secondary = s1_2.d(0xFF363636)
private val scheme56Background = s1_2.d(0xFF000000)
private val scheme56Content = s1_2.d(0xFFFFFFFF)
private val scheme56Accent = s1_2.d(0xFF65838E)
private val scheme56Secondary = s1_2.d(0xFFEEEEF4)
/**
 * Scheme 58 repeats these four values.
 */
private val scheme57Background = s1_2.d(0xFF363636)
private val scheme57Content = s1_2.d(0xFFF4F4F4)
private val scheme57Accent = s1_2.d(0xFF02D7E4)
private val scheme57Secondary = s1_2.d(0xFFD1D1D1)
private val scheme58Background = s1_2.d(0xFF363636)
private val scheme58Content = s1_2.d(0xFFF4F4F4)
private val scheme58Accent = s1_2.d(0xFF02D7E4)
private val scheme58Secondary = s1_2.d(0xFFD1D1D1)
/**
 * Scheme 60 repeats these four values, and content equals accent in both.
 */
private val scheme59Background = s1_2.d(0xFF000000)
private val scheme59Content = s1_2.d(0xFFF9E399)
private val scheme59Accent = s1_2.d(0xFFF9E399)
private val scheme59Secondary = s1_2.d(0xFFD1D1D1)
private val scheme60Background = s1_2.d(0xFF000000)
private val scheme60Content = s1_2.d(0xFFF9E399)
private val scheme60Accent = s1_2.d(0xFFF9E399)
private val scheme60Secondary = s1_2.d(0xFFD1D1D1)
/**
 * Scheme 62 repeats these four values.
 */
private val scheme61Background = s1_2.d(0xFF008843)
private val scheme61Content = s1_2.d(0xFFFFFFFF)
private val scheme61Accent = s1_2.d(0xFF000000)
private val scheme61Secondary = s1_2.d(0xFF676767)
private val scheme62Background = s1_2.d(0xFF008843)
private val scheme62Content = s1_2.d(0xFFFFFFFF)
private val scheme62Accent = s1_2.d(0xFF000000)
private val scheme62Secondary = s1_2.d(0xFF676767)
/**
 * Scheme 64 differs from this scheme only in its accent.
 */
private val scheme63Background = s1_2.d(0xFFEEEEF4)
private val scheme63Content = s1_2.d(0xFF000000)
private val scheme63Accent = s1_2.d(0xFF275361)
private val scheme63Secondary = s1_2.d(0xFF666666)
private val scheme64Background = s1_2.d(0xFFEEEEF4)
private val scheme64Content = s1_2.d(0xFF000000)
private val scheme64Accent = s1_2.d(0xFF02D7E4)
private val scheme64Secondary = s1_2.d(0xFF666666)
private val scheme65Background = s1_2.d(0xFF000000)
private val scheme65Content = s1_2.d(0xFFFFFFFF)
private val scheme65Accent = s1_2.d(0xFFFFFFFF)
private val scheme65Secondary = s1_2.d(0xFFD1D1D1)
private val scheme66Background = s1_2.d(0xFF000000)
private val scheme66Content = s1_2.d(0xFFFFFFFF)
private val scheme66Accent = s1_2.d(0xFFFFFFFF)
private val scheme66Secondary = s1_2.d(0xFFD1D1D1)
/**
 * From here to scheme 76, the odd schemes repeat scheme 20 and the even schemes repeat scheme 68.
 */
private val scheme67Background = s1_2.d(0xFF275361)
private val scheme67Content = s1_2.d(0xFFFFFFFF)
private val scheme67Accent = s1_2.d(0xFFFFFFFF)
private val scheme67Secondary = s1_2.d(0xFF3C6370)
/**
 * Schemes 68, 70, 72, 74 and 76 are identical.
 */
private val scheme68Background = s1_2.d(0xFF02D7E4)
private val scheme68Content = s1_2.d(0xFF000000)
private val scheme68Accent = s1_2.d(0xFF000000)
private val scheme68Secondary = s1_2.d(0xFF03B2BD)
private val scheme69Background = s1_2.d(0xFF275361)
private val scheme69Content = s1_2.d(0xFFFFFFFF)
private val scheme69Accent = s1_2.d(0xFFFFFFFF)
private val scheme69Secondary = s1_2.d(0xFF3C6370)
private val scheme70Background = s1_2.d(0xFF02D7E4)
private val scheme70Content = s1_2.d(0xFF000000)
private val scheme70Accent = s1_2.d(0xFF000000)
private val scheme70Secondary = s1_2.d(0xFF03B2BD)
private val scheme71Background = s1_2.d(0xFF275361)
private val scheme71Content = s1_2.d(0xFFFFFFFF)
private val scheme71Accent = s1_2.d(0xFFFFFFFF)
private val scheme71Secondary = s1_2.d(0xFF3C6370)
private val scheme72Background = s1_2.d(0xFF02D7E4)
private val scheme72Content = s1_2.d(0xFF000000)
private val scheme72Accent = s1_2.d(0xFF000000)
private val scheme72Secondary = s1_2.d(0xFF03B2BD)
private val scheme73Background = s1_2.d(0xFF275361)
private val scheme73Content = s1_2.d(0xFFFFFFFF)
private val scheme73Accent = s1_2.d(0xFFFFFFFF)
private val scheme73Secondary = s1_2.d(0xFF3C6370)
private val scheme74Background = s1_2.d(0xFF02D7E4)
private val scheme74Content = s1_2.d(0xFF000000)
private val scheme74Accent = s1_2.d(0xFF000000)
private val scheme74Secondary = s1_2.d(0xFF03B2BD)
private val scheme75Background = s1_2.d(0xFF275361)
private val scheme75Content = s1_2.d(0xFFFFFFFF)
private val scheme75Accent = s1_2.d(0xFFFFFFFF)
private val scheme75Secondary = s1_2.d(0xFF3C6370)
private val scheme76Background = s1_2.d(0xFF02D7E4)
private val scheme76Content = s1_2.d(0xFF000000)
private val scheme76Accent = s1_2.d(0xFF000000)
private val scheme76Secondary = s1_2.d(0xFF03B2BD)
/**
 * Scheme 78 repeats these four values.
 */
private val scheme77Background = s1_2.d(0xFFFF9500)
private val scheme77Content = s1_2.d(0xFF000000)
private val scheme77Accent = s1_2.d(0xFF000000)
private val scheme77Secondary = s1_2.d(0xFF676767)
private val scheme78Background = s1_2.d(0xFFFF9500)
private val scheme78Content = s1_2.d(0xFF000000)
private val scheme78Accent = s1_2.d(0xFF000000)
private val scheme78Secondary = s1_2.d(0xFF676767)
/**
 * Schemes 79 and 80 swap background and content and share the same accent. Editing one pair does
 * not update the other.
 */
private val scheme79Background = s1_2.d(0xFFEDF8EC)
private val scheme79Content = s1_2.d(0xFF103928)
private val scheme79Accent = s1_2.d(0xFF25D366)
private val scheme79Secondary = s1_2.d(0xFF029539)
/**
 * Accent and secondary hold the same value in this scheme.
 */
private val scheme80Background = s1_2.d(0xFF103928)
private val scheme80Content = s1_2.d(0xFFEDF8EC)
private val scheme80Accent = s1_2.d(0xFF25D366)
private val scheme80Secondary = s1_2.d(0xFF25D366)

/**
 * Each function returns the private val of the same name. Without parentheses, the name in the
 * return statement resolves to the property rather than the function. Writing scheme8Content()
 * there would call this function again and never return. The Long return type requires each val to
 * be Long, which holds only while s1_2.d returns Long.
 */
fun scheme8Content():Long{
    return scheme8Content
}
/**
 * The vals are private, so these functions are the only way code outside this file can read a
 * color. A val with no function here cannot be reached from elsewhere.
 */
fun scheme20Secondary():Long{
    return scheme20Secondary
}
/**
 * The functions are listed in no scheme order, so find one by its name rather than by position.
 */
fun scheme34Content():Long{
    return scheme34Content
}
/**
 * Each call returns the value fixed when the vals were initialized, and nothing in this file
 * changes it afterwards.
 */
fun scheme46Secondary():Long{
    return scheme46Secondary
}
fun scheme60Content():Long{
    return scheme60Content
}
fun scheme72Secondary():Long{
    return scheme72Secondary
}
fun scheme7Content():Long{
    return scheme7Content
}
fun scheme19Secondary():Long{
    return scheme19Secondary
}
fun scheme33Content():Long{
    return scheme33Content
}
fun scheme45Secondary():Long{
    return scheme45Secondary
}
fun scheme59Content():Long{
    return scheme59Content
}
fun scheme71Secondary():Long{
    return scheme71Secondary
}
fun scheme8Accent():Long{
    return scheme8Accent
}
fun scheme22Background():Long{
    return scheme22Background
}
fun scheme34Accent():Long{
    return scheme34Accent
}
fun scheme48Background():Long{
    return scheme48Background
}
fun scheme60Accent():Long{
    return scheme60Accent
}
fun scheme74Background():Long{
    return scheme74Background
}
fun scheme7Accent():Long{
    return scheme7Accent
}
fun scheme21Background():Long{
    return scheme21Background
}
fun scheme33Accent():Long{
    return scheme33Accent
}
fun scheme47Background():Long{
    return scheme47Background
}
fun scheme59Accent():Long{
    return scheme59Accent
}
fun scheme73Background():Long{
    return scheme73Background
}
fun scheme8Secondary():Long{
    return scheme8Secondary
}
fun scheme22Content():Long{
    return scheme22Content
}
fun scheme34Secondary():Long{
    return scheme34Secondary
}
fun scheme48Content():Long{
    return scheme48Content
}
fun scheme60Secondary():Long{
    return scheme60Secondary
}
fun scheme74Content():Long{
    return scheme74Content
}
fun scheme7Secondary():Long{
    return scheme7Secondary
}
fun scheme21Content():Long{
    return scheme21Content
}
fun scheme33Secondary():Long{
    return scheme33Secondary
}
fun scheme47Content():Long{
    return scheme47Content
}
fun scheme59Secondary():Long{
    return scheme59Secondary
}
fun scheme73Content():Long{
    return scheme73Content
}
/**
 * This returns the same number as scheme9Background, scheme39Background and scheme40Background,
 * but it reads its own val. Changing that val changes only scheme 10.
 */
fun scheme10Background():Long{
    return scheme10Background
}
fun scheme22Accent():Long{
    return scheme22Accent
}
fun scheme36Background():Long{
    return scheme36Background
}
fun scheme48Accent():Long{
    return scheme48Accent
}
fun scheme62Background():Long{
    return scheme62Background
}
fun scheme74Accent():Long{
    return scheme74Accent
}
fun scheme9Background():Long{
    return scheme9Background
}
fun scheme21Accent():Long{
    return scheme21Accent
}
fun scheme35Background():Long{
    return scheme35Background
}
fun scheme47Accent():Long{
    return scheme47Accent
}
fun scheme61Background():Long{
    return scheme61Background
}
fun scheme73Accent():Long{
    return scheme73Accent
}
fun scheme10Content():Long{
    return scheme10Content
}
fun scheme22Secondary():Long{
    return scheme22Secondary
}
fun scheme36Content():Long{
    return scheme36Content
}
fun scheme48Secondary():Long{
    return scheme48Secondary
}
fun scheme62Content():Long{
    return scheme62Content
}
fun scheme74Secondary():Long{
    return scheme74Secondary
}
fun scheme9Content():Long{
    return scheme9Content
}
fun scheme21Secondary():Long{
    return scheme21Secondary
}
fun scheme35Content():Long{
    return scheme35Content
}
fun scheme47Secondary():Long{
    return scheme47Secondary
}
fun scheme61Content():Long{
    return scheme61Content
}
fun scheme73Secondary():Long{
    return scheme73Secondary
}
fun scheme10Accent():Long{
    return scheme10Accent
}
fun scheme24Background():Long{
    return scheme24Background
}
fun scheme36Accent():Long{
    return scheme36Accent
}
fun scheme50Background():Long{
    return scheme50Background
}
fun scheme62Accent():Long{
    return scheme62Accent
}
/**
 * Schemes 68 to 76 share this background value through separate vals.
 */
fun scheme76Background():Long{
    return scheme76Background
}
fun scheme9Accent():Long{
    return scheme9Accent
}
fun scheme23Background():Long{
    return scheme23Background
}
fun scheme35Accent():Long{
    return scheme35Accent
}
fun scheme49Background():Long{
    return scheme49Background
}
fun scheme61Accent():Long{
    return scheme61Accent
}
fun scheme75Background():Long{
    return scheme75Background
}
fun scheme10Secondary():Long{
    return scheme10Secondary
}
fun scheme24Content():Long{
    return scheme24Content
}
fun scheme36Secondary():Long{
    return scheme36Secondary
}
fun scheme50Content():Long{
    return scheme50Content
}
fun scheme62Secondary():Long{
    return scheme62Secondary
}
fun scheme76Content():Long{
    return scheme76Content
}
fun scheme9Secondary():Long{
    return scheme9Secondary
}
fun scheme23Content():Long{
    return scheme23Content
}
fun scheme35Secondary():Long{
    return scheme35Secondary
}
fun scheme49Content():Long{
    return scheme49Content
}
fun scheme61Secondary():Long{
    return scheme61Secondary
}
fun scheme75Content():Long{
    return scheme75Content
}
fun scheme12Background():Long{
    return scheme12Background
}
fun scheme24Accent():Long{
    return scheme24Accent
}
fun scheme38Background():Long{
    return scheme38Background
}
fun scheme50Accent():Long{
    return scheme50Accent
}
fun scheme64Background():Long{
    return scheme64Background
}
fun scheme76Accent():Long{
    return scheme76Accent
}
fun scheme11Background():Long{
    return scheme11Background
}
fun scheme23Accent():Long{
    return scheme23Accent
}
fun scheme37Background():Long{
    return scheme37Background
}
fun scheme49Accent():Long{
    return scheme49Accent
}
fun scheme63Background():Long{
    return scheme63Background
}
fun scheme75Accent():Long{
    return scheme75Accent
}
fun scheme12Content():Long{
    return scheme12Content
}
fun scheme24Secondary():Long{
    return scheme24Secondary
}
fun scheme38Content():Long{
    return scheme38Content
}
fun scheme50Secondary():Long{
    return scheme50Secondary
}
fun scheme64Content():Long{
    return scheme64Content
}
fun scheme76Secondary():Long{
    return scheme76Secondary
}
fun scheme11Content():Long{
    return scheme11Content
}
fun scheme23Secondary():Long{
    return scheme23Secondary
}
fun scheme37Content():Long{
    return scheme37Content
}
fun scheme49Secondary():Long{
    return scheme49Secondary
}
fun scheme63Content():Long{
    return scheme63Content
}
fun scheme75Secondary():Long{
    return scheme75Secondary
}
fun scheme12Accent():Long{
    return scheme12Accent
}
fun scheme26Background():Long{
    return scheme26Background
}
fun scheme38Accent():Long{
    return scheme38Accent
}
fun scheme52Background():Long{
    return scheme52Background
}
fun scheme64Accent():Long{
    return scheme64Accent
}
fun scheme78Background():Long{
    return scheme78Background
}
fun scheme11Accent():Long{
    return scheme11Accent
}
fun scheme25Background():Long{
    return scheme25Background
}
fun scheme37Accent():Long{
    return scheme37Accent
}
fun scheme51Background():Long{
    return scheme51Background
}
fun scheme63Accent():Long{
    return scheme63Accent
}
fun scheme77Background():Long{
    return scheme77Background
}
fun scheme12Secondary():Long{
    return scheme12Secondary
}
fun scheme26Content():Long{
    return scheme26Content
}
fun scheme38Secondary():Long{
    return scheme38Secondary
}
fun scheme52Content():Long{
    return scheme52Content
}
fun scheme64Secondary():Long{
    return scheme64Secondary
}
fun scheme78Content():Long{
    return scheme78Content
}
fun scheme11Secondary():Long{
    return scheme11Secondary
}
fun scheme25Content():Long{
    return scheme25Content
}
fun scheme37Secondary():Long{
    return scheme37Secondary
}
fun scheme51Content():Long{
    return scheme51Content
}
fun scheme63Secondary():Long{
    return scheme63Secondary
}
fun scheme77Content():Long{
    return scheme77Content
}
fun scheme14Background():Long{
    return scheme14Background
}
fun scheme26Accent():Long{
    return scheme26Accent
}
fun scheme40Background():Long{
    return scheme40Background
}
fun scheme52Accent():Long{
    return scheme52Accent
}
fun scheme66Background():Long{
    return scheme66Background
}
fun scheme78Accent():Long{
    return scheme78Accent
}
fun scheme13Background():Long{
    return scheme13Background
}
fun scheme25Accent():Long{
    return scheme25Accent
}
fun scheme39Background():Long{
    return scheme39Background
}
fun scheme51Accent():Long{
    return scheme51Accent
}
fun scheme65Background():Long{
    return scheme65Background
}
fun scheme77Accent():Long{
    return scheme77Accent
}
fun scheme14Content():Long{
    return scheme14Content
}
fun scheme26Secondary():Long{
    return scheme26Secondary
}
fun scheme40Content():Long{
    return scheme40Content
}
fun scheme52Secondary():Long{
    return scheme52Secondary
}
fun scheme66Content():Long{
    return scheme66Content
}
fun scheme78Secondary():Long{
    return scheme78Secondary
}
fun scheme13Content():Long{
    return scheme13Content
}
fun scheme25Secondary():Long{
    return scheme25Secondary
}
fun scheme39Content():Long{
    return scheme39Content
}
fun scheme51Secondary():Long{
    return scheme51Secondary
}
fun scheme65Content():Long{
    return scheme65Content
}
fun scheme77Secondary():Long{
    return scheme77Secondary
}
fun scheme2Background():Long{
    return scheme2Background
}
fun scheme14Accent():Long{
    return scheme14Accent
}
fun scheme28Background():Long{
    return scheme28Background
}
fun scheme40Accent():Long{
    return scheme40Accent
}
fun scheme54Background():Long{
    return scheme54Background
}
fun scheme66Accent():Long{
    return scheme66Accent
}
fun scheme80Background():Long{
    return scheme80Background
}
fun scheme1Background():Long{
    return scheme1Background
}
fun scheme13Accent():Long{
    return scheme13Accent
}
fun scheme27Background():Long{
    return scheme27Background
}
fun scheme39Accent():Long{
    return scheme39Accent
}
fun scheme53Background():Long{
    return scheme53Background
}
fun scheme65Accent():Long{
    return scheme65Accent
}
fun scheme79Background():Long{
    return scheme79Background
}
fun scheme2Content():Long{
    return scheme2Content
}
fun scheme14Secondary():Long{
    return scheme14Secondary
}
fun scheme28Content():Long{
    return scheme28Content
}
fun scheme40Secondary():Long{
    return scheme40Secondary
}
fun scheme54Content():Long{
    return scheme54Content
}
fun scheme66Secondary():Long{
    return scheme66Secondary
}
fun scheme80Content():Long{
    return scheme80Content
}
fun scheme1Content():Long{
    return scheme1Content
}
fun scheme13Secondary():Long{
    return scheme13Secondary
}
fun scheme27Content():Long{
    return scheme27Content
}
fun scheme39Secondary():Long{
    return scheme39Secondary
}
fun scheme53Content():Long{
    return scheme53Content
}
fun scheme65Secondary():Long{
    return scheme65Secondary
}
fun scheme79Content():Long{
    return scheme79Content
}
fun scheme2Accent():Long{
    return scheme2Accent
}
fun scheme16Background():Long{
    return scheme16Background
}
fun scheme28Accent():Long{
    return scheme28Accent
}
fun scheme42Background():Long{
    return scheme42Background
}
fun scheme54Accent():Long{
    return scheme54Accent
}
fun scheme68Background():Long{
    return scheme68Background
}
fun scheme80Accent():Long{
    return scheme80Accent
}
fun scheme1Accent():Long{
    return scheme1Accent
}
fun scheme15Background():Long{
    return scheme15Background
}
fun scheme27Accent():Long{
    return scheme27Accent
}
fun scheme41Background():Long{
    return scheme41Background
}
fun scheme53Accent():Long{
    return scheme53Accent
}
fun scheme67Background():Long{
    return scheme67Background
}
fun scheme79Accent():Long{
    return scheme79Accent
}
fun scheme2Secondary():Long{
    return scheme2Secondary
}
fun scheme16Content():Long{
    return scheme16Content
}
fun scheme28Secondary():Long{
    return scheme28Secondary
}
fun scheme42Content():Long{
    return scheme42Content
}
fun scheme54Secondary():Long{
    return scheme54Secondary
}
fun scheme68Content():Long{
    return scheme68Content
}
fun scheme80Secondary():Long{
    return scheme80Secondary
}
fun scheme1Secondary():Long{
    return scheme1Secondary
}
fun scheme15Content():Long{
    return scheme15Content
}
fun scheme27Secondary():Long{
    return scheme27Secondary
}
fun scheme41Content():Long{
    return scheme41Content
}
fun scheme53Secondary():Long{
    return scheme53Secondary
}
fun scheme67Content():Long{
    return scheme67Content
}
fun scheme79Secondary():Long{
    return scheme79Secondary
}
fun scheme4Background():Long{
    return scheme4Background
}
fun scheme16Accent():Long{
    return scheme16Accent
}
fun scheme30Background():Long{
    return scheme30Background
}
fun scheme42Accent():Long{
    return scheme42Accent
}
fun scheme56Background():Long{
    return scheme56Background
}
fun scheme68Accent():Long{
    return scheme68Accent
}
fun scheme3Background():Long{
    return scheme3Background
}
fun scheme15Accent():Long{
    return scheme15Accent
}
fun scheme29Background():Long{
    return scheme29Background
}
fun scheme41Accent():Long{
    return scheme41Accent
}
fun scheme55Background():Long{
    return scheme55Background
}
fun scheme67Accent():Long{
    return scheme67Accent
}
fun scheme4Content():Long{
    return scheme4Content
}
fun scheme16Secondary():Long{
    return scheme16Secondary
}
fun scheme30Content():Long{
    return scheme30Content
}
fun scheme42Secondary():Long{
    return scheme42Secondary
}
fun scheme56Content():Long{
    return scheme56Content
}
fun scheme68Secondary():Long{
    return scheme68Secondary
}
fun scheme3Content():Long{
    return scheme3Content
}
fun scheme15Secondary():Long{
    return scheme15Secondary
}
fun scheme29Content():Long{
    return scheme29Content
}
fun scheme41Secondary():Long{
    return scheme41Secondary
}
fun scheme55Content():Long{
    return scheme55Content
}
fun scheme67Secondary():Long{
    return scheme67Secondary
}
fun scheme4Accent():Long{
    return scheme4Accent
}
fun scheme18Background():Long{
    return scheme18Background
}
fun scheme30Accent():Long{
    return scheme30Accent
}
fun scheme44Background():Long{
    return scheme44Background
}
fun scheme56Accent():Long{
    return scheme56Accent
}
fun scheme70Background():Long{
    return scheme70Background
}
fun scheme3Accent():Long{
    return scheme3Accent
}
fun scheme17Background():Long{
    return scheme17Background
}
fun scheme29Accent():Long{
    return scheme29Accent
}
fun scheme43Background():Long{
    return scheme43Background
}
fun scheme55Accent():Long{
    return scheme55Accent
}
fun scheme69Background():Long{
    return scheme69Background
}
fun scheme4Secondary():Long{
    return scheme4Secondary
}
fun scheme18Content():Long{
    return scheme18Content
}
fun scheme30Secondary():Long{
    return scheme30Secondary
}
fun scheme44Content():Long{
    return scheme44Content
}
fun scheme56Secondary():Long{
    return scheme56Secondary
}
fun scheme70Content():Long{
    return scheme70Content
}
fun scheme3Secondary():Long{
    return scheme3Secondary
}
fun scheme17Content():Long{
    return scheme17Content
}
fun scheme29Secondary():Long{
    return scheme29Secondary
}
fun scheme43Content():Long{
    return scheme43Content
}
fun scheme55Secondary():Long{
    return scheme55Secondary
}
fun scheme69Content():Long{
    return scheme69Content
}
fun scheme6Background():Long{
    return scheme6Background
}
fun scheme18Accent():Long{
    return scheme18Accent
}
fun scheme32Background():Long{
    return scheme32Background
}
fun scheme44Accent():Long{
    return scheme44Accent
}
fun scheme58Background():Long{
    return scheme58Background
}
fun scheme70Accent():Long{
    return scheme70Accent
}
fun scheme5Background():Long{
    return scheme5Background
}
fun scheme17Accent():Long{
    return scheme17Accent
}
fun scheme31Background():Long{
    return scheme31Background
}
fun scheme43Accent():Long{
    return scheme43Accent
}
fun scheme57Background():Long{
    return scheme57Background
}
fun scheme69Accent():Long{
    return scheme69Accent
}
fun scheme6Content():Long{
    return scheme6Content
}
fun scheme18Secondary():Long{
    return scheme18Secondary
}
fun scheme32Content():Long{
    return scheme32Content
}
fun scheme44Secondary():Long{
    return scheme44Secondary
}
fun scheme58Content():Long{
    return scheme58Content
}
fun scheme70Secondary():Long{
    return scheme70Secondary
}
fun scheme5Content():Long{
    return scheme5Content
}
fun scheme17Secondary():Long{
    return scheme17Secondary
}
fun scheme31Content():Long{
    return scheme31Content
}
fun scheme43Secondary():Long{
    return scheme43Secondary
}
fun scheme57Content():Long{
    return scheme57Content
}
fun scheme69Secondary():Long{
    return scheme69Secondary
}
fun scheme6Accent():Long{
    return scheme6Accent
}
fun scheme20Background():Long{
    return scheme20Background
}
fun scheme32Accent():Long{
    return scheme32Accent
}
fun scheme46Background():Long{
    return scheme46Background
}
fun scheme58Accent():Long{
    return scheme58Accent
}
fun scheme72Background():Long{
    return scheme72Background
}
fun scheme5Accent():Long{
    return scheme5Accent
}
fun scheme19Background():Long{
    return scheme19Background
}
fun scheme31Accent():Long{
    return scheme31Accent
}
fun scheme45Background():Long{
    return scheme45Background
}
fun scheme57Accent():Long{
    return scheme57Accent
}
fun scheme71Background():Long{
    return scheme71Background
}
fun scheme6Secondary():Long{
    return scheme6Secondary
}
fun scheme20Content():Long{
    return scheme20Content
}
fun scheme32Secondary():Long{
    return scheme32Secondary
}
fun scheme46Content():Long{
    return scheme46Content
}
fun scheme58Secondary():Long{
    return scheme58Secondary
}
fun scheme72Content():Long{
    return scheme72Content
}
fun scheme5Secondary():Long{
    return scheme5Secondary
}
fun scheme19Content():Long{
    return scheme19Content
}
fun scheme31Secondary():Long{
    return scheme31Secondary
}
fun scheme45Content():Long{
    return scheme45Content
}
fun scheme57Secondary():Long{
    return scheme57Secondary
}
fun scheme71Content():Long{
    return scheme71Content
}
fun scheme8Background():Long{
    return scheme8Background
}
fun scheme20Accent():Long{
    return scheme20Accent
}
fun scheme34Background():Long{
    return scheme34Background
}
fun scheme46Accent():Long{
    return scheme46Accent
}
fun scheme60Background():Long{
    return scheme60Background
}
fun scheme72Accent():Long{
    return scheme72Accent
}
/**
 * The first call to any function in this file, this one included, runs s1_2.d for every val above.
 */
fun scheme7Background():Long{
    return scheme7Background
}
fun scheme19Accent():Long{
    return scheme19Accent
}
fun scheme33Background():Long{
    return scheme33Background
}
fun scheme45Accent():Long{
    return scheme45Accent
}
fun scheme59Background():Long{
    return scheme59Background
}
fun scheme71Accent():Long{
    return scheme71Accent
}
