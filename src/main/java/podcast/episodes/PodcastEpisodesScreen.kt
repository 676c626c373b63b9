/*
 * Shows a podcast's episodes as a scrolling list of cards, driven by a view model's UI state.
 * PodcastEpisodes collects that state from a Hilt-provided view model and passes it to
 * PodcastEpisodesList. The list always emits a header row and a label row, and adds one card per
 * episode only in the Success state. A tap travels upward as an episode id string: addEpisodeItems
 * wraps each card's no-argument callback with that episode's id, and the list forwards it to the
 * caller's onClick.
 */
package podcast.episodes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import components.LabelTag
import components.ListLabel
import components.PrimaryColoredColumn
import components.ScreenHeader
import components.ScreenParams
import components.rememberScreenParams
import app.features.Audience
import model.EpisodeData
import model.PodcastHeader
import resources.R
import app.designsystem.components.VerticalSpacer
import app.palette.AppTheme

@Composable
fun PodcastEpisodes(
  viewModel: PodcastEpisodesViewModel = hiltViewModel(),
  onClick: (episodeId: String) -> Unit = { _ -> },
) {
  // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, and the
  // delegated value makes this composable recompose on every new state.
  val uiState by viewModel.uiState.collectAsStateWithLifecycle()
  PodcastEpisodesList(
    uiState = uiState,
    onClick = { episodeId -> onClick(episodeId) },
  )
}

@Composable
fun PodcastEpisodesList(
  uiState: PodcastEpisodesUiState,
  onClick: (episodeId: String) -> Unit = { _ -> },
) {
  PrimaryColoredColumn {
    val params = rememberScreenParams()
    // A single modifier instance is shared by every episode card, so all cards get the same width
    // and padding from the screen params.
    val modifier =
      Modifier
        .fillMaxWidth()
        .padding(horizontal = params.horizontalPadding, vertical = AppTheme.dimens.medium)
    // The safe cast gives null for Loading and Error, so those states show the header with no
    // title and with the bullet subtitle fallback.
    val header = (uiState as? PodcastEpisodesUiState.Success)?.page?.header
    LazyColumn(
      modifier = Modifier
        .testTag("podcastEpisodesList")
        .fillMaxSize()
        .padding(horizontal = params.listPadding)
        .background(AppTheme.colors.screen.background),
    ) {
      // The header rows come first in every state, and audience is read straight from uiState, so
      // each state variant must carry it.
      addHeaderListItems(header, uiState.audience, params)
      // Loading and Error each add only an empty item, so the list then holds three items: header,
      // label and the empty one.
      when (uiState) {
        is PodcastEpisodesUiState.Success ->
          addEpisodeItems(modifier, uiState.page.episodes) { episodeId -> onClick(episodeId) }
        is PodcastEpisodesUiState.Loading -> item { }
        is PodcastEpisodesUiState.Error -> item { }
      }
    }
  }
}

@Composable
fun PodcastEpisodeListItem(
  modifier: Modifier = Modifier,
  episodeData: EpisodeData,
  onClick: () -> Unit = { },
) {
  Card(
    onClick = onClick,
    modifier = modifier.semantics(mergeDescendants = false) { contentDescription = "episode:" + episodeData.id },
    shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
  ) {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .background(AppTheme.colors.card.background)
        .padding(AppTheme.dimens.large),
    ) {
      Text(
        text = episodeData.title,
        style = AppTheme.typography.title,
        color = AppTheme.colors.card.content,
      )
      VerticalSpacer(height = AppTheme.dimens.small)
      Text(
        text = episodeData.description,
        style = AppTheme.typography.body,
        color = AppTheme.colors.card.content,
      )
      VerticalSpacer(height = AppTheme.dimens.small)
      // The subtitle is cut to one line with an ellipsis, while the title and description wrap
      // freely.
      Text(
        text = episodeData.subtitle,
        style = AppTheme.typography.caption,
        color = AppTheme.colors.card.content,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
      )
      VerticalSpacer(height = AppTheme.dimens.small)
      // SpaceBetween puts the duration at the start and the explicit tag at the end; without the
      // tag, the duration stays alone at the start.
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Text(
          text = episodeData.duration,
          style = AppTheme.typography.label,
          color = AppTheme.colors.card.content,
          fontWeight = FontWeight.Bold,
        )
        if (episodeData.isExplicit) {
          LabelTag(text = stringResource(R.string.label_explicit))
        }
      }
    }
  }
}

private fun LazyListScope.addEpisodeItems(
  modifier: Modifier,
  episodes: List<EpisodeData>,
  onClick: (episodeId: String) -> Unit,
) {
  // Each card's lambda captures its own episode.id, so a tap reports that episode even though the
  // card's onClick takes no arguments.
  items(episodes) { episode ->
    PodcastEpisodeListItem(
      modifier = modifier,
      episodeData = episode,
      onClick = { onClick(episode.id) },
    )
  }
  // An empty item follows the last card, so a Success list has two more items than it has
  // episodes.
  item { }
}

private fun LazyListScope.addHeaderListItems(header: PodcastHeader?, audience: Audience, params: ScreenParams) {
  item {
    ScreenHeader(
      modifier = Modifier.testTag("header"),
      title = header?.title,
      audience = audience,
      // A bullet separator is shown when the header has no subtitle
      subtitle = header?.subtitle ?: " • ",
    )
  }
  // The label takes isExpanded and horizontalPadding from the same params as the cards, so it
  // follows the screen-size layout.
  item {
    ListLabel(
      modifier = Modifier
        .testTag("listLabel")
        .padding(bottom = AppTheme.dimens.small),
      text = stringResource(R.string.label_episodes),
      isExpanded = params.isExpanded,
      horizontalPadding = params.horizontalPadding,
    )
  }
}
