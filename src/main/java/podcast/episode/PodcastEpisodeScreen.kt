/*
 * Builds the single-episode screen as a lazy list: a header item, then one item chosen by the
 * screen state, which is details on success, a loading wheel while loading, or an error message.
 * podcastEpisodeScreen collects screen state, playback status and connectivity from the view
 * model. It also builds a click handler that plays the episode when online and otherwise shows a
 * snackbar. The body places the list on a primary-coloured column, and buildEpisodeList picks the
 * items. episodeDetails and episodeInformation render the episode's text, play button, linked
 * description and metadata.
 */
package podcast.episode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.comments.screen.LocalSnackbarHostState
import app.features.Audience
import components.LabelTag
import components.ListItemStyle
import components.listItemStyle
import components.PlayButton
import components.PlayButtonState
import components.PodcastHeader
import components.PrimaryColoredColumn
import components.TopRoundCornersBox
import kotlinx.coroutines.CoroutineScope
import model.Episode
import app.palette.AppTheme

/**
 * Reads three flows from the view model, keeps one coroutine scope and one click handler across
 * runs, and renders podcastEpisodeScreenBody.
 */
@Composable
fun podcastEpisodeScreen(
    // Obtains the view model from the current ViewModelStoreOwner when none is passed in.
    viewModel: PodcastEpisodeViewModel = hiltViewModel(),
) {
    // Both flows are read through delegation, so a new screen state or playback status recomposes
    // this function.
    val state by viewModel.screenStateFlow().collectAsStateWithLifecycle()
    val status by viewModel.playbackStatusFlow().collectAsStateWithLifecycle()
    // Kept as a State object, not a delegated value, because the click handler holds this object
    // and reads its current value at click time. A change in connectivity therefore needs no new
    // handler.
    val connectivityState = viewModel.connectivityFlow().collectAsStateWithLifecycle()
    val snackbarHostState = LocalSnackbarHostState.current
    val coroutineScope = rememberCoroutineScope()
    val noConnectionMessage = stringResource(common.R.string.error_podcast_play_no_connection)
    // The connectivity State instance stays the same across recompositions, so the keys change
    // only with the view model, scope, snackbar host or localized message. Otherwise the same
    // lambda is passed down.
    val onClick = remember(connectivityState, viewModel, coroutineScope, snackbarHostState, noConnectionMessage) {
        { episode: Episode -> onEpisodeClicked(viewModel, coroutineScope, connectivityState, snackbarHostState, noConnectionMessage, episode) }
    }
    podcastEpisodeScreenBody(state, status, onClick)
}

/**
 * Plays only while connected. Offline, the episode is not played, and launchEpisodeSnackbar
 * shows the no-connection message on scope.
 */
private fun onEpisodeClicked(
    viewModel: PodcastEpisodeViewModel,
    scope: CoroutineScope,
    connectivity: State<Boolean>,
    snackbarHostState: SnackbarHostState,
    message: String,
    episode: Episode
) {
    // Reads connectivity at the moment of the click, not when the handler was created.
    if (connectivity.value) {
        viewModel.playEpisode(episode)
    } else {
        // The snackbar runs in the screen's remembered scope, so it is cancelled when
        // podcastEpisodeScreen leaves the composition.
        launchEpisodeSnackbar(scope, snackbarHostState, message)
    }
}

/**
 * The list on the primary-coloured column. A missing click handler plays nothing.
 */
@Composable
private fun podcastEpisodeScreenBody(
    state: PodcastEpisodeScreenState,
    playbackStatus: PlaybackStatus,
    onEpisodeClicked: (Episode) -> Unit = {}
) {
    PrimaryColoredColumn(Modifier.fillMaxSize()) {
        // Read once and shared: its horizontal padding goes on the list, and its background colour
        // and corner radius go on each item box.
        val itemStyle = listItemStyle()
        // The items and the list are painted with the same secondary background colour.
        val itemModifier = Modifier.fillMaxSize().background(AppTheme.colors.background.secondary)
        val listModifier = Modifier.fillMaxSize().padding(horizontal = itemStyle.horizontalPadding)
            .background(AppTheme.colors.background.secondary)
        // Horizontal padding from the item style insets every list item from the column's edges.
        LazyColumn(listModifier) {
            buildEpisodeList(this, state, itemModifier, itemStyle, playbackStatus, onEpisodeClicked)
        }
    }
}

private fun buildEpisodeList(
    listScope: LazyListScope,
    state: PodcastEpisodeScreenState,
    itemModifier: Modifier,
    itemStyle: ListItemStyle,
    playbackStatus: PlaybackStatus,
    onEpisodeClicked: (Episode) -> Unit
) {
    // Only Success carries an episode. For Loading and Error the header gets null, so
    // addHeaderListItem passes a null image URL and a bare separator subtitle.
    val successState = if (state is PodcastEpisodeScreenState.Success) state else null
    // The theme comes from any state, so the header is styled the same way before, during and
    // after loading.
    listScope.addHeaderListItem(successState?.episode, state.theme)
    // Exactly one item follows the header.
    when (state) {
        is PodcastEpisodeScreenState.Success ->
            listScope.addEpisodeDetailsListItem(itemModifier, itemStyle, state, playbackStatus, onEpisodeClicked)
        is PodcastEpisodeScreenState.Loading -> listScope.addLoadingWheelListItem(itemModifier, itemStyle)
        is PodcastEpisodeScreenState.Error -> listScope.addLoadErrorListItem(itemModifier, itemStyle)
    }
}

private fun LazyListScope.addEpisodeDetailsListItem(
    modifier: Modifier,
    itemStyle: ListItemStyle,
    state: PodcastEpisodeScreenState.Success,
    playbackStatus: PlaybackStatus,
    onEpisodeClicked: (Episode) -> Unit
) {
    item {
        TopRoundCornersBox(modifier, itemStyle.backgroundColor, itemStyle.cornerRadius) {
            EpisodeDetailsItemContent(state, playbackStatus, onEpisodeClicked)
        }
    }
}

private fun LazyListScope.addLoadErrorListItem(
    modifier: Modifier,
    itemStyle: ListItemStyle
) {
    item {
        TopRoundCornersBox(modifier, itemStyle.backgroundColor, itemStyle.cornerRadius) {
            LoadErrorItemContent(modifier)
        }
    }
}

private fun LazyListScope.addLoadingWheelListItem(
    modifier: Modifier,
    itemStyle: ListItemStyle
) {
    item {
        TopRoundCornersBox(modifier, itemStyle.backgroundColor, itemStyle.cornerRadius) {
            LoadingWheelItemContent(modifier)
        }
    }
}

/**
 * The episode's title and subtitle, its play button, its description in a card, then its
 * information.
 */
@Composable
fun episodeDetails(
    modifier: Modifier = Modifier,
    episode: Episode,
    playbackStatus: PlaybackStatus,
    onPlay: () -> Unit = {}
) {
    // The test tag lets UI tests find this column. Children are centred and separated by the
    // theme's content spacing.
    Column(
        modifier.testTag("episodeDetailsTag"),
        Arrangement.spacedBy(AppTheme.dimens.contentSpacing),
        Alignment.CenterHorizontally
    ) {
        Text(episode.title, color = AppTheme.colors.text.primary, textAlign = TextAlign.Center, style = AppTheme.typography.heading)
        Text(episode.subtitle, color = AppTheme.colors.text.secondary, textAlign = TextAlign.Center, style = AppTheme.typography.body)
        PlayButton(
            when (playbackStatus.state) {
                PlaybackStatus.PLAYING -> PlayButtonState.PLAYING
                PlaybackStatus.LOADING -> PlayButtonState.LOADING
                else -> PlayButtonState.PAUSED
            },
            onPlay
        )
        Card(shape = RoundedCornerShape(AppTheme.dimens.cardCornerRadius)) {
            // Uses the modifier passed to episodeDetails, so anything the caller supplied also
            // applies to this box. EpisodeDetailsItemContent passes fillMaxWidth, so the box fills
            // the card's width.
            Box(modifier.background(AppTheme.colors.card.container).padding(AppTheme.dimens.itemSpacing)) {
                // Read here, during composition, because the link listener runs later, outside
                // composition, where composition locals cannot be read.
                val uriHandler = LocalUriHandler.current
                val annotatedDescription = buildAnnotatedString {
                    val description = episode.description
                    // Turns the ad-choices mention in the description into a tappable link.
                    if (!description.contains("megaphone.fm/adchoices")) {
                        append(description)
                    } else {
                        // Only the first occurrence is linked. If it starts at index 10, linkEnd
                        // is 10 + 22 = 32. Characters 0 to 9 stay plain, the linked text replaces
                        // 10 to 31, and the text from 32 onward is appended after it.
                        val linkStart = description.indexOf("megaphone.fm/adchoices")
                        val linkEnd = linkStart + "megaphone.fm/adchoices".length
                        append(description.substring(0, linkStart))
                        val linkStyles = TextLinkStyles(SpanStyle(AppTheme.colors.accent.primary, fontWeight = FontWeight.Bold))
                        // Remembered per URI handler, so the same listener is reused when the
                        // annotated text is rebuilt on recomposition.
                        val linkListener = remember(uriHandler) { LinkInteractionListener { link -> openLink(uriHandler, link) } }
                        // The link target is a fixed https URL, not text taken from the
                        // description. The span is drawn bold in the accent colour.
                        withLink(LinkAnnotation.Url("https://megaphone.fm/adchoices", linkStyles, linkListener)) {
                            append("megaphone.fm/adchoices")
                        }
                        // Any later occurrence of the marker in this remainder stays plain text.
                        append(description.substring(linkEnd, description.length))
                    }
                }
                // The card's content colour and caption style apply to the whole description,
                // except the linked span, which keeps its own style.
                Text(annotatedDescription, color = AppTheme.colors.card.content, style = AppTheme.typography.caption)
            }
        }
        // A fresh fillMaxWidth modifier is used here, so nothing from this function's modifier
        // parameter reaches the information section.
        episodeInformation(Modifier.fillMaxWidth(), episode)
    }
}

/**
 * Called by the listener when the linked text is tapped, and hands the annotation's URL to the URI
 * handler.
 */
private fun openLink(uriHandler: UriHandler, link: LinkAnnotation) {
    // Throws ClassCastException for any link that is not LinkAnnotation.Url. The only link built above is
    // of that type.
    uriHandler.openUri((link as LinkAnnotation.Url).url)
}

/**
 * "Information", then the published date, and the length with the Explicit tag beside it for an
 * explicit episode.
 */
@Composable
fun episodeInformation(
    modifier: Modifier = Modifier,
    episode: Episode
) {
    // With two values, padding means horizontal then vertical: content spacing at the sides and
    // section spacing above and below.
    Column(
        modifier.padding(AppTheme.dimens.contentSpacing, AppTheme.dimens.sectionSpacing),
        Arrangement.spacedBy(AppTheme.dimens.contentSpacing)
    ) {
        Text(stringResource(podcast.R.string.label_information), color = AppTheme.colors.text.primary, style = AppTheme.typography.heading)
        // Each label and value pair is indented by item spacing horizontally and content spacing
        // vertically.
        Column(Modifier.padding(AppTheme.dimens.itemSpacing, AppTheme.dimens.contentSpacing)) {
            Text(stringResource(podcast.R.string.label_published), color = AppTheme.colors.text.primary, style = AppTheme.typography.label)
            Text(episode.publishedDate, color = AppTheme.colors.text.secondary, style = AppTheme.typography.body)
        }
        Column(Modifier.padding(AppTheme.dimens.itemSpacing, AppTheme.dimens.contentSpacing)) {
            Text(stringResource(podcast.R.string.label_length), color = AppTheme.colors.text.primary, style = AppTheme.typography.label)
            // Centres the explicit tag vertically against the duration text when both are shown.
            Row(horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing), verticalAlignment = Alignment.CenterVertically) {
                Text(episode.duration, color = AppTheme.colors.text.secondary, style = AppTheme.typography.body)
                // The explicit tag is added only when isExplicit is true.
                if (episode.isExplicit) {
                    LabelTag(text = stringResource(podcast.R.string.label_explicit))
                }
            }
        }
    }
}

/**
 * Adds one header item to the list. A null episode, as for the loading and error states, gives no
 * image URL and only the separator as subtitle.
 */
fun LazyListScope.addHeaderListItem(episode: Episode?, theme: Audience) {
    item {
        val imageUrl = episode?.imageUrl
        // With headerInfo "Show" and duration "42 min", the subtitle is "Show • 42 min". With no
        // episode it is a lone bullet between two spaces.
        val subtitle = if (episode == null) " \u2022 " else episode.headerInfo + " \u2022 " + episode.duration
        PodcastHeader(imageUrl = imageUrl, theme = theme, subtitle = subtitle)
    }
}
