package styling

import com.jaltevio.domain.model.ArticleStyle
import theme.SectionTheme

/** The theme of the sections whose style names one; others take [SectionTheme.default]. */
fun sectionThemeOf(style: ArticleStyle): SectionTheme? = SectionTheme.themes[style.name]
