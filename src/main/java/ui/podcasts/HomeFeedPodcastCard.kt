/*
 * Renders one podcast episode as a fixed-size, clickable home-feed card, in either a wide
 * landscape layout or a tall portrait layout. HomeFeedPodcastCard resolves the fallback artwork
 * for the given audience once and hands it, with its other arguments unchanged, to whichever
 * layout the isLandscape flag picks. Both layouts stack the same pieces: artwork that shows a
 * surface colour while loading and the fallback icon on failure, a gradient strip over one edge of
 * the artwork, a duration pill, an optional lock badge, and a text column of title, description
 * and relative time. The two private helpers draw the pill and the badge in the same accent
 * colours, so they read as a matched pair wherever a layout places them.
 */
package ui.podcasts

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.features.Audience
import app.palette.ReachSurface
import app.palette.AppTheme as ReachTheme
import app.util.resolveThemedDrawable
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder

/**
 * theme is only used here to resolve the failure artwork. It does not reach the layouts, which
 * style everything from ReachTheme directly.
 */
@Composable
fun HomeFeedPodcastCard(
    title: String,
    description: String,
    duration: String,
    timeAgo: String,
    isLocked: Boolean,
    thumbnail: String? = null,
    onClick: () -> Unit = {},
    isLandscape: Boolean,
    theme: Audience,
) {
    ReachSurface {
        // Fallback artwork shown when the thumbnail cannot be loaded
        val thumbnailIcon = resolveThemedDrawable(LocalContext.current, R.drawable.ic_header_podcast, theme)
        // Both layouts are called with positional arguments in the order title, description,
        // duration, timeAgo, isLocked, thumbnail, onClick, thumbnailIcon. The first four are all
        // String, so reordering either parameter list would still compile but would show the texts
        // in the wrong places.
        if (isLandscape) {
            HomeFeedPodcastLandscapeCard(
                title,
                description,
                duration,
                timeAgo,
                isLocked,
                thumbnail,
                onClick,
                thumbnailIcon,
            )
        } else {
            HomeFeedPodcastPortraitCard(
                title,
                description,
                duration,
                timeAgo,
                isLocked,
                thumbnail,
                onClick,
                thumbnailIcon,
            )
        }
    }
}

/**
 * The card is a fixed 395 by 150 dp row. A 160 dp artwork pane sits on the left, and the text
 * column takes the remaining 235 dp through its weight.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun HomeFeedPodcastLandscapeCard(
    title: String,
    description: String,
    duration: String,
    timeAgo: String,
    isLocked: Boolean,
    thumbnail: String? = null,
    onClick: () -> Unit = {},
    thumbnailIcon: Int,
) {
    val gradientBg = R.drawable.view_horizontal_decorative_two_muted_gradient_background

    // Passing onClick to Card makes the whole surface the click target. Zero elevation keeps the
    // card flat.
    Card(
        onClick = onClick,
        modifier = Modifier
            .width(395.dp)
            .height(150.dp),
        shape = RoundedCornerShape(ReachTheme.spacing.cornerRadius()),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Box draws its children in declaration order: artwork first, then the gradient, then
            // the pill row on top. The background colour fills any part of the pane the image does
            // not cover.
            Box(
                modifier = Modifier
                    .width(160.dp)
                    .fillMaxHeight()
                    .background(ReachTheme.colors.content.surfacePrimary),
            ) {
                // FillBounds stretches the artwork to exactly 160 by 150 dp, ignoring its aspect
                // ratio. The portrait card uses Crop instead.
                GlideImage(
                    model = thumbnail,
                    contentDescription = "Podcast artwork",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds,
                    loading = placeholder(ColorPainter(ReachTheme.colors.content.surfacePrimary)),
                    failure = placeholder(painterResource(thumbnailIcon)),
                )

                // Aligned to CenterEnd and 50 dp wide, the gradient covers the seam between the
                // artwork and the text column.
                Image(
                    painter = painterResource(gradientBg),
                    contentDescription = "Gradient Fill",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .fillMaxHeight()
                        .width(50.dp),
                    contentScale = ContentScale.FillBounds,
                )

                // Pinned to the bottom-left of the artwork. When isLocked is false, the spacer and
                // badge are skipped and the pill stands alone.
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(ReachTheme.spacing.sm()),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    PodcastDurationPill(duration = duration)

                    if (isLocked) {
                        Spacer(
                            modifier = Modifier
                                .width(ReachTheme.spacing.md()),
                        )
                        PodcastLockBadge()
                    }
                }
            }

            // weight(1f) is measured after the fixed 160 dp box, so this column gets whatever
            // width the row has left.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .background(ReachTheme.colors.content.surfacePrimary)
                    .padding(
                        start = ReachTheme.spacing.smMd(),
                        top = ReachTheme.spacing.smMd(),
                        end = ReachTheme.spacing.smMd(),
                        bottom = ReachTheme.spacing.sm(),
                    ),
            ) {
                // Up to three lines of title fit the 150 dp height before the description is
                // squeezed.
                Text(
                    text = title,
                    color = ReachTheme.colors.content.textOnPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = ReachTheme.style.bodyMedium(),
                )

                Spacer(
                    modifier = Modifier
                        .height(ReachTheme.spacing.sm()),
                )

                // The description has no maxLines. weight(1f, fill = false) caps its height at
                // what remains after the title, spacers and time row are measured, and lets it
                // shrink to its content when shorter. Text cut off at the cap ends in an ellipsis.
                Text(
                    text = description,
                    modifier = Modifier.weight(1f, fill = false),
                    color = ReachTheme.colors.content.textOnPrimary,
                    overflow = TextOverflow.Ellipsis,
                    style = ReachTheme.style.bodySmall(),
                )

                Spacer(
                    modifier = Modifier
                        .height(ReachTheme.spacing.sm()),
                )

                // Because the description does not fill its weight, a short description leaves
                // this row directly below it rather than at the bottom of the card.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // The weighted spacer pushes timeAgo to the end edge of the row.
                    Spacer(modifier = Modifier.weight(1f))

                    Text(
                        text = timeAgo,
                        color = ReachTheme.colors.content.textOnPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = ReachTheme.style.caption(),
                    )
                }
            }
        }
    }
}

/**
 * The card is a fixed 210 by 405 dp column: a full-width 160 dp artwork band over a text column.
 * Crop keeps the artwork's aspect ratio and trims the overflow, unlike the landscape card.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun HomeFeedPodcastPortraitCard(
    title: String,
    description: String,
    duration: String,
    timeAgo: String,
    isLocked: Boolean,
    thumbnail: String? = null,
    onClick: () -> Unit = {},
    thumbnailIcon: Int,
) {
    val gradientBg = R.drawable.view_vertical_decorative_two_muted_gradient_background

    Card(
        onClick = onClick,
        modifier = Modifier
            .width(210.dp)
            .height(405.dp),
        shape = RoundedCornerShape(ReachTheme.spacing.cornerRadius()),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp)
                    .background(ReachTheme.colors.content.surfacePrimary),
            ) {
                GlideImage(
                    model = thumbnail,
                    contentDescription = "Podcast artwork",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    loading = placeholder(ColorPainter(ReachTheme.colors.content.surfacePrimary)),
                    failure = placeholder(painterResource(thumbnailIcon)),
                )

                // A 50 dp strip along the bottom of the artwork blends it into the text column
                // below.
                Image(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .fillMaxWidth()
                        .height(50.dp),
                    painter = painterResource(gradientBg),
                    contentDescription = "Gradient Fill",
                    contentScale = ContentScale.FillBounds,
                )
            }

            // fillMaxSize follows the fixed 160 dp band, so this column gets the remaining 245 dp
            // of height.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ReachTheme.colors.content.surfacePrimary)
                    .padding(
                        start = ReachTheme.spacing.sm(),
                        top = ReachTheme.spacing.md(),
                        end = ReachTheme.spacing.sm(),
                        bottom = ReachTheme.spacing.md(),
                    ),
            ) {
                // The pill starts the row and the weighted spacer pushes the optional lock badge
                // to the far end. Here the badge sits apart from the pill, whereas the landscape
                // card places them side by side.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    PodcastDurationPill(duration = duration)

                    Spacer(modifier = Modifier.weight(1f))

                    if (isLocked) {
                        PodcastLockBadge()
                    }
                }

                Spacer(
                    modifier = Modifier
                        .height(ReachTheme.spacing.sm()),
                )

                // The title is held to two lines here, against three in the landscape card.
                Text(
                    text = title,
                    color = ReachTheme.colors.content.textOnPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = ReachTheme.style.bodyMedium(),
                )

                Spacer(
                    modifier = Modifier
                        .height(ReachTheme.spacing.sm()),
                )

                // This uses the same capped, non-filling weight as the landscape description, so
                // the time row follows directly under short descriptions.
                Text(
                    text = description,
                    modifier = Modifier.weight(1f, fill = false),
                    color = ReachTheme.colors.content.textOnPrimary,
                    overflow = TextOverflow.Ellipsis,
                    style = ReachTheme.style.bodySmall(),
                )

                Spacer(
                    modifier = Modifier
                        .height(ReachTheme.spacing.sm()),
                )

                // The extra end padding insets timeAgo further from the right edge than the column
                // padding alone would.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = ReachTheme.spacing.sm(),
                            bottom = 0.dp,
                        ),
                    verticalAlignment = Alignment.Bottom,
                ) {
                    Spacer(modifier = Modifier.weight(1f))

                    Text(
                        text = timeAgo,
                        color = ReachTheme.colors.content.textOnPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = ReachTheme.style.caption(),
                    )
                }
            }
        }
    }
}

/**
 * A rounded pill with a play glyph and the duration text, in accent colours. It is shared by both
 * card layouts.
 */
@Composable
private fun PodcastDurationPill(
    duration: String
) {
    // RoundedCornerShape(100) is read as a percentage, so the corners are fully rounded whatever
    // the pill's width.
    Surface(
        shape = RoundedCornerShape(100),
        color = ReachTheme.colors.accent.background,
    ) {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = ReachTheme.spacing.sm(),
                    vertical = ReachTheme.spacing.sm(),
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Sized at smMd and padded by sm inside the surface. The lock badge copies these
            // values so the two stay the same height.
            Icon(
                imageVector = Icons.Default.PlayArrow,
                contentDescription = "Play",
                modifier = Modifier.size(ReachTheme.spacing.smMd()),
                tint = ReachTheme.colors.accent.foreground,
            )

            Spacer(modifier = Modifier.width(ReachTheme.spacing.sm()))

            // A single line with ellipsis means a long duration string is cut off rather than
            // widening the pill beyond its row.
            Text(
                text = duration,
                color = ReachTheme.colors.accent.foreground,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ReachTheme.style.metadata(),
            )
        }
    }
}

/**
 * A circular accent badge with a lock glyph, shown by both layouts only when isLocked is true.
 */
@Composable
private fun PodcastLockBadge(
) {
    Surface(
        shape = CircleShape,
        color = ReachTheme.colors.accent.background,
        shadowElevation = 0.dp,
    ) {
        // Sized and padded as the duration pill's play glyph, so the badge is as tall as the pill.
        Icon(
            imageVector = Icons.Default.Lock,
            contentDescription = "Locked",
            modifier = Modifier.padding(ReachTheme.spacing.sm()).size(ReachTheme.spacing.smMd()),
            tint = ReachTheme.colors.accent.foreground,
        )
    }
}
