package podcast.episode

import androidx.compose.foundation.layout.z_2
import androidx.compose.ui.platform.p3_2
import androidx.compose.ui.platform.u3_2
import androidx.compose.ui.platform.w1_2
import b0.i_2
import b0.l_2
import b0.p0_2
import components.LabelTagKt
import components.ListItemStyle
import components.ListItemStyleKt
import components.PlayButtonKt
import components.PlayButtonState
import components.PodcastHeaderKt
import components.PrimaryColoredColumnKt
import components.TopRoundCornersBoxKt
import d0.c_2
import d0.d_2
import d0.k0_2
import d3.g0_2
import e1.a1_2
import e1.a5_2
import e1.c3_2
import e1.w4_2
import e1.w_2
import k3.j_2
import m1.v_2
import model.Episode
import r1.e_2
import r1.k_2
import r1.m_2
import snackbar.SnackbarHostLocals
import style.PodcastTheme
import app.palette.AppTheme
import z0.b2_2
import z0.m2_2
import z0.o_2
import z2.n_2
import z2.z2_2

/**
 * Reads three flows from the view model, keeps one coroutine scope and one click handler across
 * runs, and renders podcastEpisodeScreenBody. Bit 0 of defaults means no view model was passed and
 * one is looked up from the store owner.
 */
fun podcastEpisodeScreen(
    viewModel: PodcastEpisodeViewModel?,
    composer: e1.m_2,
    changed: Int,
    defaults: Int
) {
    var currentViewModel = viewModel
    val restartComposer = composer.z(2090240655)
    // The view model's slot is bits 1-2 of changed. When both bits are zero it is filled here: 4
    // if O reports a change, otherwise 2. A defaulted view model always counts as 2. For example,
    // changed = 0 and defaults = 1 give dirty = 2.
    var dirty: Int = if (changed and 6 == 0) {
        (if (defaults and 1 == 0 && restartComposer.O(currentViewModel)) 4 else 2) or changed
    } else {
        changed
    }
    // The body is bypassed only when bit 0 is clear, bit 1 is set and b() returns true. A slot
    // value of 6 also passes, because bit 2 is outside the mask.
    if (dirty and 3 == 2 && restartComposer.b()) {
        restartComposer.n()
    } else {
        restartComposer.P()
        // When bit 0 of changed is set and o() is false, the view model passed in is kept even if
        // the default bit is set. Only the slot bits are cleared.
        if (changed and 1 != 0 && !restartComposer.o()) {
            restartComposer.n()
            if (defaults and 1 != 0) {
                // 0xe.inv() clears bits 1-3, so the slot no longer reports anything for the
                // defaulted argument.
                dirty = dirty and 0xe.inv()
            }
        } else if (defaults and 1 != 0) {
            // Obtains the view model from the current ViewModelStoreOwner when none is passed in.
            restartComposer.L(1890788296)
            val storeOwner = l5.b_2.a.c(restartComposer, l5.b_2.c)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = d5.a_2.a(storeOwner, restartComposer, 0)
            restartComposer.L(1729797275)
            // Owners of type j_2 supply their own creation extras. Any other owner falls back to
            // k5.a_2.b_2.c.
            val extras = if (storeOwner is androidx.lifecycle.j_2) {
                storeOwner.defaultViewModelCreationExtras
            } else {
                k5.a_2.b_2.c
            }
            val created = l5.d_2.c(PodcastEpisodeViewModel::class.java, storeOwner, null, factory, extras, restartComposer, 36936, 0)
            // The two V() calls close the two L() groups opened above, innermost first.
            restartComposer.V()
            restartComposer.V()
            currentViewModel = created as PodcastEpisodeViewModel
            dirty = dirty and 0xe.inv()
        }
        restartComposer.G()
        if (w_2.P()) {
            w_2.Y(2090240655, dirty, -1, "com.example.podcast.ui.compose.episode.PodcastEpisodeScreen (PodcastEpisodeScreen.kt:60)")
        }
        // Throws NullPointerException when null is passed with bit 0 of defaults clear, because no
        // lookup happens in that case.
        val screenViewModel = currentViewModel!!
        val screenStateValue = h5.a_2.c(screenViewModel.screenStateFlow(), null, null, null, restartComposer, 0, 7)
        val playbackStatusValue = h5.a_2.c(screenViewModel.playbackStatusFlow(), null, null, null, restartComposer, 0, 7)
        val connectivityValue = h5.a_2.c(screenViewModel.connectivityFlow(), null, null, null, restartComposer, 0, 7)
        val snackbarHostState: b2_2 = restartComposer.H(SnackbarHostLocals.localSnackbarHostState())
        var rememberedScope = restartComposer.M()
        val composerCompanion = e1.m_2.a
        // A new scope is built and stored only when the slot still holds composerCompanion.a().
        // Later runs reuse the stored scope.
        if (rememberedScope === composerCompanion.a()) {
            rememberedScope = a1_2.i(s10.j_2.a, restartComposer)
            restartComposer.E(rememberedScope)
        }
        val coroutineScope = rememberedScope as y40.p0_2
        // The string is resolved here, outside the click lambda, so the handler captures a plain
        // String.
        val noConnectionMessage = u2.g_2.b(common.R.string.error_podcast_play_no_connection, restartComposer, 0)
        val state = screenState(screenStateValue)
        val status = playbackStatus(playbackStatusValue)
        restartComposer.t(1650652205)
        // Uses non-short-circuit or, so every s and O call runs on each pass even after one
        // returns true.
        val invalid = restartComposer.s(connectivityValue) or restartComposer.O(screenViewModel) or
            restartComposer.O(coroutineScope) or restartComposer.s(snackbarHostState) or
            restartComposer.s(noConnectionMessage)
        var rememberedClick = restartComposer.M()
        // The handler captures the connectivity state holder, not its value, so a click reads
        // connectivity at click time. It is rebuilt only when one of the five inputs above changes
        // or nothing is stored yet.
        if (invalid || rememberedClick === composerCompanion.a()) {
            val clickHandler: (Episode) -> Unit = { episode ->
                onEpisodeClicked(screenViewModel, coroutineScope, connectivityValue, snackbarHostState, noConnectionMessage, episode)
            }
            restartComposer.E(clickHandler)
            rememberedClick = clickHandler
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = rememberedClick as (Episode) -> Unit
        restartComposer.q()
        podcastEpisodeScreenBody(state, status, onClick, restartComposer, 0, 0)
        if (w_2.P()) {
            w_2.X()
        }
    }
    // Re-runs this function with the same arguments when its scope is invalidated.
    val scope = restartComposer.B()
    if (scope != null) {
        // The rerun receives the view model resolved on this run, while changed and defaults are
        // passed on unchanged.
        val finalViewModel = currentViewModel
        scope.a { updateComposer: e1.m_2, _: Int ->
            updatePodcastEpisodeScreen(finalViewModel, changed, defaults, updateComposer)
        }
    }
}

private fun screenState(state: w4_2<out PodcastEpisodeScreenState>): PodcastEpisodeScreenState {
    return state.value
}

private fun playbackStatus(status: w4_2<PlaybackStatus>): PlaybackStatus {
    return status.value
}

private fun isConnected(state: w4_2<Boolean>): Boolean {
    return state.value
}

/**
 * Plays only while connected. Offline, the episode is not played, and an EpisodeSnackbarCoroutine
 * with the no-connection message is handed to y40.i_2.d on scope.
 */
private fun onEpisodeClicked(
    viewModel: PodcastEpisodeViewModel,
    scope: y40.p0_2,
    connectivity: w4_2<Boolean>,
    snackbarHostState: b2_2,
    message: String,
    episode: Episode
) {
    if (isConnected(connectivity)) {
        viewModel.playEpisode(episode)
    } else {
        y40.i_2.d(scope, null, null, EpisodeSnackbarCoroutine(snackbarHostState, message, null), 3, null)
    }
}

private fun updatePodcastEpisodeScreen(
    viewModel: PodcastEpisodeViewModel?,
    changed: Int,
    defaults: Int,
    composer: e1.m_2
) {
    // Every update helper replays the captured arguments with bit 0 of changed set before c3_2.a.
    podcastEpisodeScreen(viewModel, composer, c3_2.a(changed or 1), defaults)
}

/**
 * Slots are state (bits 1-2), playbackStatus (bits 4-5) and onEpisodeClicked (bits 7-8). Bit 2 of
 * defaults (value 4) replaces a missing click handler with a stored no-op.
 */
@Suppress("UNCHECKED_CAST")
private fun podcastEpisodeScreenBody(
    state: PodcastEpisodeScreenState,
    playbackStatus: PlaybackStatus,
    onEpisodeClicked: (Episode) -> Unit,
    composer: e1.m_2,
    changed: Int,
    defaults: Int
) {
    var currentOnEpisodeClicked = onEpisodeClicked
    val restartComposer = composer.z(981217110)
    // A defaulted state is marked 6, so it is never compared.
    var dirty: Int = if (defaults and 1 != 0) {
        changed or 6
    } else if (changed and 6 == 0) {
        (if (restartComposer.s(state)) 4 else 2) or changed
    } else {
        changed
    }
    if (defaults and 2 != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x30 == 0) {
        dirty = dirty or (if (restartComposer.s(playbackStatus)) 32 else 16)
    }
    val clickDefault = defaults and 4
    if (clickDefault != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x180 == 0) {
        dirty = dirty or (if (restartComposer.O(currentOnEpisodeClicked)) 256 else 128)
    }
    // 0x93 covers bit 0 and the low bit of each slot. 146 = 2 + 16 + 128, the value when all three
    // slots report unchanged.
    if (dirty and 0x93 == 146 && restartComposer.b()) {
        restartComposer.n()
    } else {
        if (clickDefault != 0) {
            // The no-op handler is stored once and returned on later runs, so the same object is
            // passed each time.
            restartComposer.t(-449716263)
            var remembered = restartComposer.M()
            if (remembered === e1.m_2.a.a()) {
                remembered = { _: Episode -> }
                restartComposer.E(remembered)
            }
            currentOnEpisodeClicked = remembered as (Episode) -> Unit
            restartComposer.q()
        }
        if (w_2.P()) {
            w_2.Y(981217110, dirty, -1, "com.example.podcast.ui.compose.episode.PodcastEpisodeScreenBody (PodcastEpisodeScreen.kt:92)")
        }
        val bodyOnEpisodeClicked = currentOnEpisodeClicked
        PrimaryColoredColumnKt.PrimaryColoredColumn(
            z_2.f(m_2.a_5, 0.0f, 1, null),
            0L,
            v_2.e(-1161214975, true, { _: l_2, columnComposer: e1.m_2, columnChanged: Int ->
                if (columnChanged and 0x11 == 16 && columnComposer.b()) {
                    columnComposer.n()
                } else {
                    if (w_2.P()) {
                        w_2.Y(-1161214975, columnChanged, -1, "com.example.podcast.ui.compose.episode.PodcastEpisodeScreenBody.<anonymous> (PodcastEpisodeScreen.kt:94)")
                    }
                    val itemStyle = ListItemStyleKt.listItemStyle(columnComposer, 0)
                    val modifierCompanion = m_2.a_5
                    val fillModifier = z_2.f(modifierCompanion, 0.0f, 1, null)
                    val appTheme = AppTheme.INSTANCE
                    val themeFlags = AppTheme.STABILITY
                    // Full size with the surface background. Each list item box and its content
                    // receive this modifier.
                    val itemModifier = androidx.compose.foundation.b_2.d(
                        fillModifier,
                        appTheme.colors(columnComposer, themeFlags).surfaceColors().background(),
                        null,
                        2,
                        null
                    )
                    // Uses the same background as itemModifier, plus itemStyle's horizontal
                    // padding, and is applied to the list itself.
                    val listModifier = androidx.compose.foundation.b_2.d(
                        androidx.compose.foundation.layout.u_2.p(
                            z_2.f(modifierCompanion, 0.0f, 1, null),
                            itemStyle.horizontalPadding(),
                            0.0f,
                            2,
                            null
                        ),
                        appTheme.colors(columnComposer, themeFlags).surfaceColors().background(),
                        null,
                        2,
                        null
                    )
                    columnComposer.t(-1818404694)
                    // The list content is rebuilt when any captured input changes. Otherwise the
                    // stored lambda is reused.
                    val invalid = columnComposer.s(state) or columnComposer.s(itemModifier) or
                        columnComposer.s(itemStyle) or columnComposer.s(playbackStatus) or
                        columnComposer.s(bodyOnEpisodeClicked)
                    var rememberedContent = columnComposer.M()
                    if (invalid || rememberedContent === e1.m_2.a.a()) {
                        val content: (k0_2) -> Unit = { listScope ->
                            buildEpisodeList(listScope, state, itemModifier, itemStyle, playbackStatus, bodyOnEpisodeClicked)
                        }
                        columnComposer.E(content)
                        rememberedContent = content
                    }
                    val listContent = rememberedContent as (k0_2) -> Unit
                    columnComposer.q()
                    c_2.b(listModifier, null, null, false, null, null, null, false, null, listContent, columnComposer, 0, 510)
                    if (w_2.P()) {
                        w_2.X()
                    }
                }
            }, restartComposer, 54),
            restartComposer,
            390,
            2
        )
        if (w_2.P()) {
            w_2.X()
        }
    }
    val finalOnEpisodeClicked = currentOnEpisodeClicked
    val scope = restartComposer.B()
    if (scope != null) {
        scope.a { updateComposer: e1.m_2, _: Int ->
            updatePodcastEpisodeScreenBody(state, playbackStatus, finalOnEpisodeClicked, changed, defaults, updateComposer)
        }
    }
}

private fun buildEpisodeList(
    listScope: k0_2,
    state: PodcastEpisodeScreenState,
    itemModifier: m_2,
    itemStyle: ListItemStyle,
    playbackStatus: PlaybackStatus,
    onEpisodeClicked: (Episode) -> Unit
) {
    // The header comes first for every state but only gets an episode on Success. Loading and
    // Error pass null, so the header shows the separator alone.
    val successState = if (state is PodcastEpisodeScreenState.Success) state else null
    listScope.addHeaderListItem(successState?.episode(), state.theme())
    // Exactly one item follows the header. A state that is none of the three throws n10.t_2.
    when (state) {
        is PodcastEpisodeScreenState.Success ->
            listScope.addEpisodeDetailsListItem(itemModifier, itemStyle, state, playbackStatus, onEpisodeClicked)
        is PodcastEpisodeScreenState.Loading -> listScope.addLoadingWheelListItem(itemModifier, itemStyle)
        is PodcastEpisodeScreenState.Error -> listScope.addLoadErrorListItem(itemModifier, itemStyle)
        else -> throw n10.t_2()
    }
}

private fun updatePodcastEpisodeScreenBody(
    state: PodcastEpisodeScreenState,
    playbackStatus: PlaybackStatus,
    onEpisodeClicked: (Episode) -> Unit,
    changed: Int,
    defaults: Int,
    composer: e1.m_2
) {
    podcastEpisodeScreenBody(state, playbackStatus, onEpisodeClicked, composer, c3_2.a(changed or 1), defaults)
}

/**
 * The Success item is a TopRoundCornersBox, coloured and rounded from itemStyle, holding
 * EpisodeDetailsItemContent.
 */
private fun k0_2.addEpisodeDetailsListItem(
    modifier: m_2,
    itemStyle: ListItemStyle,
    state: PodcastEpisodeScreenState.Success,
    playbackStatus: PlaybackStatus,
    onEpisodeClicked: (Episode) -> Unit
) {
    k0_2.d(this, null, null, v_2.c(-386533471, true, { _: d_2, composer: e1.m_2, changed: Int ->
        if (changed and 0x11 == 16 && composer.b()) {
            composer.n()
        } else {
            if (w_2.P()) {
                w_2.Y(-386533471, changed, -1, "com.example.podcast.ui.compose.episode.addEpisodeDetailsListItem.<anonymous> (PodcastEpisodeScreen.kt:185)")
            }
            TopRoundCornersBoxKt.TopRoundCornersBox(
                modifier,
                itemStyle.backgroundColor(),
                l3.h_2.e(itemStyle.cornerRadius()),
                v_2.e(-1554193522, true, EpisodeDetailsItemContent(state, playbackStatus, onEpisodeClicked), composer, 54),
                composer,
                3072,
                0
            )
            if (w_2.P()) {
                w_2.X()
            }
        }
    }), 3, null)
}

/**
 * The error item uses the same box styling as the details item, holding LoadErrorItemContent.
 */
private fun k0_2.addLoadErrorListItem(
    modifier: m_2,
    itemStyle: ListItemStyle
) {
    k0_2.d(this, null, null, v_2.c(-1916914845, true, { _: d_2, composer: e1.m_2, changed: Int ->
        if (changed and 0x11 == 16 && composer.b()) {
            composer.n()
        } else {
            if (w_2.P()) {
                w_2.Y(-1916914845, changed, -1, "com.example.podcast.ui.compose.episode.addLoadErrorListItem.<anonymous> (PodcastEpisodeScreen.kt:140)")
            }
            TopRoundCornersBoxKt.TopRoundCornersBox(
                modifier,
                itemStyle.backgroundColor(),
                l3.h_2.e(itemStyle.cornerRadius()),
                v_2.e(-1544630576, true, LoadErrorItemContent(modifier), composer, 54),
                composer,
                3072,
                0
            )
            if (w_2.P()) {
                w_2.X()
            }
        }
    }), 3, null)
}

/**
 * The loading item uses the same box styling, holding LoadingWheelItemContent.
 */
private fun k0_2.addLoadingWheelListItem(
    modifier: m_2,
    itemStyle: ListItemStyle
) {
    k0_2.d(this, null, null, v_2.c(-1241977994, true, { _: d_2, composer: e1.m_2, changed: Int ->
        if (changed and 0x11 == 16 && composer.b()) {
            composer.n()
        } else {
            if (w_2.P()) {
                w_2.Y(-1241977994, changed, -1, "com.example.podcast.ui.compose.episode.addLoadingWheelListItem.<anonymous> (PodcastEpisodeScreen.kt:163)")
            }
            TopRoundCornersBoxKt.TopRoundCornersBox(
                modifier,
                itemStyle.backgroundColor(),
                l3.h_2.e(itemStyle.cornerRadius()),
                v_2.e(-126878487, true, LoadingWheelItemContent(modifier), composer, 54),
                composer,
                3072,
                0
            )
            if (w_2.P()) {
                w_2.X()
            }
        }
    }), 3, null)
}

private fun updateEpisodeDetails(
    modifier: m_2?,
    episode: Episode,
    playbackStatus: PlaybackStatus,
    onPlay: (() -> Unit)?,
    changed: Int,
    defaults: Int,
    composer: e1.m_2
) {
    episodeDetails(modifier, episode, playbackStatus, onPlay, composer, c3_2.a(changed or 1), defaults)
}

/**
 * Slots are modifier (bits 1-2), episode (4-5), playbackStatus (7-8) and onPlay (10-11). Bits 0
 * and 3 of defaults replace a missing modifier or onPlay.
 */
@Suppress("UNCHECKED_CAST")
fun episodeDetails(
    modifier: m_2?,
    episode: Episode,
    playbackStatus: PlaybackStatus,
    onPlay: (() -> Unit)?,
    composer: e1.m_2,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    val restartComposer = composer.z(25900348)
    val modifierDefault = defaults and 1
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if (changed and 6 == 0) {
        dirty = (if (restartComposer.s(modifier)) 4 else 2) or changed
    }
    if (defaults and 2 != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x30 == 0) {
        dirty = dirty or (if (restartComposer.s(episode)) 32 else 16)
    }
    if (defaults and 4 != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x180 == 0) {
        dirty = dirty or (if (restartComposer.s(playbackStatus)) 256 else 128)
    }
    val onPlayDefault = defaults and 8
    var currentOnPlay = onPlay
    if (onPlayDefault != 0) {
        dirty = dirty or 0xc00
    } else if (changed and 0xc00 == 0) {
        dirty = dirty or (if (restartComposer.O(onPlay)) 2048 else 1024)
    }
    // With all four slots unchanged, dirty is 2 + 16 + 128 + 1024 = 1170, the pattern this test
    // needs. Bit 0 must also be clear.
    if (dirty and 0x493 == 1170 && restartComposer.b()) {
        restartComposer.n()
    } else {
        if (modifierDefault != 0) {
            // A defaulted modifier becomes m_2.a_5 before use, so a null passed in is never
            // applied.
            currentModifier = m_2.a_5
        }
        if (onPlayDefault != 0) {
            restartComposer.t(-764253221)
            var remembered = restartComposer.M()
            if (remembered === e1.m_2.a.a()) {
                remembered = {}
                restartComposer.E(remembered)
            }
            currentOnPlay = remembered as () -> Unit
            restartComposer.q()
        }
        if (w_2.P()) {
            w_2.Y(25900348, dirty, -1, "com.example.podcast.ui.compose.episode.EpisodeDetails (PodcastEpisodeScreen.kt:222)")
        }
        val taggedModifier = p3_2.a(currentModifier, "episodeDetailsTag")
        val arrangement = b0.f_2.a
        val appTheme = AppTheme.INSTANCE
        val themeFlags = AppTheme.STABILITY
        val columnPolicy = i_2.a(
            arrangement.p(appTheme.dimensions(restartComposer, themeFlags).contentSpacing()),
            e_2.a.g(),
            restartComposer,
            48
        )
        // Every container below repeats this order: policy, locals, key hash, then the
        // materialized modifier, all inside an l()…j() pair.
        val compositeKeyHash = java.lang.Long.hashCode(e1.h_2.b(restartComposer, 0))
        val localMap = restartComposer.f()
        val materialized = k_2.e(restartComposer, taggedModifier)
        val nodeCompanion = p2.g_2.D
        val factory = nodeCompanion.a()
        if (restartComposer.A() == null) {
            e1.h_2.d()
        }
        // This is paired with the restartComposer.j() after episodeInformation. Everything in
        // between belongs to this column.
        restartComposer.l()
        if (restartComposer.y()) {
            restartComposer.R(factory)
        } else {
            restartComposer.h()
        }
        val updater = a5_2.a(restartComposer)
        a5_2.b(updater, columnPolicy, nodeCompanion.c())
        a5_2.b(updater, localMap, nodeCompanion.e())
        val setCompositeKeyHash = nodeCompanion.b()
        // The key hash is written only when y() is true or the stored value differs.
        if (updater.y() || updater.M() != compositeKeyHash) {
            updater.E(compositeKeyHash)
            updater.c(compositeKeyHash, setCompositeKeyHash)
        }
        a5_2.b(updater, materialized, nodeCompanion.d())
        val title = episode.title()
        val headlineStyle = appTheme.typography(restartComposer, themeFlags).headline()
        val textAlignCompanion = j_2.b
        val titleAlignValue = textAlignCompanion.a()
        val titleColor = appTheme.colors(restartComposer, themeFlags).surfaceColors().primaryText()
        val titleAlign = j_2.h(titleAlignValue)
        m2_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, headlineStyle, restartComposer, 0, 0, 65018)
        val subtitle = episode.subtitle()
        val bodyStyle = appTheme.typography(restartComposer, themeFlags).body()
        val subtitleAlignValue = textAlignCompanion.a()
        m2_2.b(
            subtitle, null, appTheme.colors(restartComposer, themeFlags).surfaceColors().secondaryText(), 0L, null, null, null, 0L, null,
            j_2.h(subtitleAlignValue), 0L, 0, false, 0, 0, null, bodyStyle, restartComposer, 0, 0, 65018
        )
        PlayButtonKt.PlayButton(
            when (playbackStatus.state()) {
                1 -> PlayButtonState.PLAYING
                2 -> PlayButtonState.LOADING
                else -> PlayButtonState.PAUSED
            },
            currentOnPlay,
            restartComposer,
            dirty shr 6 and 0x70,
            0
        )
        // The card's box starts from the same modifier that was passed to this function.
        val cardModifier = currentModifier
        o_2.b(
            null,
            i0.g_2.c(appTheme.dimensions(restartComposer, themeFlags).cardCornerRadius()),
            null,
            null,
            null,
            v_2.e(-2050387676, true, { _: l_2, cardComposer: e1.m_2, cardChanged: Int ->
                if (cardChanged and 0x11 == 16 && cardComposer.b()) {
                    cardComposer.n()
                } else {
                    if (w_2.P()) {
                        w_2.Y(-2050387676, cardChanged, -1, "com.example.podcast.ui.compose.episode.EpisodeDetails.<anonymous>.<anonymous> (PodcastEpisodeScreen.kt:253)")
                    }
                    val cardTheme = AppTheme.INSTANCE
                    val cardThemeFlags = AppTheme.STABILITY
                    val boxModifier = androidx.compose.foundation.layout.u_2.n(
                        androidx.compose.foundation.b_2.d(
                            cardModifier,
                            cardTheme.colors(cardComposer, cardThemeFlags).cardColors().container(),
                            null,
                            2,
                            null
                        ),
                        cardTheme.dimensions(cardComposer, cardThemeFlags).itemSpacing()
                    )
                    val boxPolicy = androidx.compose.foundation.layout.h_2.i(e_2.a.o(), false)
                    val boxKeyHash = java.lang.Long.hashCode(e1.h_2.b(cardComposer, 0))
                    val boxLocalMap = cardComposer.f()
                    val boxMaterialized = k_2.e(cardComposer, boxModifier)
                    val boxNodeCompanion = p2.g_2.D
                    val boxFactory = boxNodeCompanion.a()
                    if (cardComposer.A() == null) {
                        e1.h_2.d()
                    }
                    cardComposer.l()
                    if (cardComposer.y()) {
                        cardComposer.R(boxFactory)
                    } else {
                        cardComposer.h()
                    }
                    val boxUpdater = a5_2.a(cardComposer)
                    a5_2.b(boxUpdater, boxPolicy, boxNodeCompanion.c())
                    a5_2.b(boxUpdater, boxLocalMap, boxNodeCompanion.e())
                    val setBoxKeyHash = boxNodeCompanion.b()
                    if (boxUpdater.y() || boxUpdater.M() != boxKeyHash) {
                        boxUpdater.E(boxKeyHash)
                        boxUpdater.c(boxKeyHash, setBoxKeyHash)
                    }
                    a5_2.b(boxUpdater, boxMaterialized, boxNodeCompanion.d())
                    val uriHandler: u3_2 = cardComposer.H(w1_2.r())
                    // This t/q pair encloses the text building and its remembered listener.
                    cardComposer.t(1124397943)
                    val builder = z2.e_2.b_2(0, 1, null)
                    val description = episode.description()
                    // Turns the ad-choices mention in the description into a tappable link.
                    if (!u40.r_2.W(description, "megaphone.fm/adchoices", false, 2, null)) {
                        builder.e(description)
                    } else {
                        val linkStart = u40.r_2.j0(description, "megaphone.fm/adchoices", 0, false, 6, null)
                        val linkEnd = linkStart + "megaphone.fm/adchoices".length
                        builder.e(description.substring(0, linkStart))
                        val linkStyles = z2_2(
                            z2.m2_2(
                                cardTheme.colors(cardComposer, cardThemeFlags).linkColors().link(), 0L, g0_2.b.b(), null, null, null,
                                null, 0L, null, null, null, 0L, null, null, null, null, 65530, null
                            ),
                            null,
                            null,
                            null,
                            14,
                            null
                        )
                        cardComposer.t(587844329)
                        // The listener is rebuilt only when the uri handler changes, and it opens
                        // links through the current handler.
                        val uriHandlerChanged = cardComposer.O(uriHandler)
                        var rememberedListener = cardComposer.M()
                        if (uriHandlerChanged || rememberedListener === e1.m_2.a.a()) {
                            rememberedListener = n_2 { link -> openLink(uriHandler, link) }
                            cardComposer.E(rememberedListener)
                        }
                        val linkListener = rememberedListener as n_2
                        cardComposer.q()
                        val styleIndex = builder.l(z2.m_2.b_2("https://megaphone.fm/adchoices", linkStyles, linkListener))
                        // k(styleIndex) runs in finally, so the range opened by l is always
                        // closed, even if e throws.
                        try {
                            builder.e("megaphone.fm/adchoices")
                        } finally {
                            builder.k(styleIndex)
                        }
                        // Text after the match is appended without the link style, even if it
                        // contains the match again.
                        builder.e(description.substring(linkEnd, description.length))
                    }
                    val annotatedDescription = builder.o()
                    cardComposer.q()
                    val captionStyle = cardTheme.typography(cardComposer, cardThemeFlags).caption()
                    m2_2.c(
                        annotatedDescription, null, cardTheme.colors(cardComposer, cardThemeFlags).cardColors().content(), 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, captionStyle, cardComposer, 0, 0, 131066
                    )
                    // Closes the box opened by cardComposer.l().
                    cardComposer.j()
                    if (w_2.P()) {
                        w_2.X()
                    }
                }
            }, restartComposer, 54),
            restartComposer,
            196608,
            29
        )
        // 6 fixes the modifier slot. Episode keeps the slot state computed here, so it is not
        // compared again once known.
        episodeInformation(z_2.h(m_2.a_5, 0.0f, 1, null), episode, restartComposer, dirty and 0x70 or 6, 0)
        restartComposer.j()
        if (w_2.P()) {
            w_2.X()
        }
    }
    val scope = restartComposer.B()
    if (scope != null) {
        val finalModifier = currentModifier
        val finalOnPlay = currentOnPlay
        scope.a { updateComposer: e1.m_2, _: Int ->
            updateEpisodeDetails(finalModifier, episode, playbackStatus, finalOnPlay, changed, defaults, updateComposer)
        }
    }
}

private fun openLink(uriHandler: u3_2, link: z2.m_2) {
    // Throws ClassCastException for any link that is not z2.m_2.b_2. The only link built above is
    // of that type.
    uriHandler.a((link as z2.m_2.b_2).c())
}

private fun updateEpisodeInformation(
    modifier: m_2?,
    episode: Episode,
    changed: Int,
    defaults: Int,
    composer: e1.m_2
) {
    episodeInformation(modifier, episode, composer, c3_2.a(changed or 1), defaults)
}

/**
 * Slots are modifier (bits 1-2) and episode (bits 4-5). The body is bypassed only at 18 = 2 + 16
 * with bit 0 clear.
 */
fun episodeInformation(
    modifier: m_2?,
    episode: Episode,
    composer: e1.m_2,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    val restartComposer = composer.z(990529843)
    val modifierDefault = defaults and 1
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if (changed and 6 == 0) {
        dirty = (if (restartComposer.s(modifier)) 4 else 2) or changed
    }
    if (defaults and 2 != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x30 == 0) {
        dirty = dirty or (if (restartComposer.s(episode)) 32 else 16)
    }
    if (dirty and 0x13 == 18 && restartComposer.b()) {
        restartComposer.n()
    } else {
        if (modifierDefault != 0) {
            currentModifier = m_2.a_5
        }
        if (w_2.P()) {
            w_2.Y(990529843, dirty, -1, "com.example.podcast.ui.compose.episode.EpisodeInformation (PodcastEpisodeScreen.kt:307)")
        }
        val appTheme = AppTheme.INSTANCE
        val themeFlags = AppTheme.STABILITY
        val sectionSpacing = appTheme.dimensions(restartComposer, themeFlags).sectionSpacing()
        val paddedModifier = androidx.compose.foundation.layout.u_2.o(
            currentModifier,
            appTheme.dimensions(restartComposer, themeFlags).contentSpacing(),
            sectionSpacing
        )
        val arrangement = b0.f_2.a
        val spacedArrangement = arrangement.p(appTheme.dimensions(restartComposer, themeFlags).contentSpacing())
        val alignment = e_2.a
        val columnPolicy = i_2.a(spacedArrangement, alignment.k(), restartComposer, 0)
        val compositeKeyHash = java.lang.Long.hashCode(e1.h_2.b(restartComposer, 0))
        val localMap = restartComposer.f()
        val materialized = k_2.e(restartComposer, paddedModifier)
        val nodeCompanion = p2.g_2.D
        val factory = nodeCompanion.a()
        if (restartComposer.A() == null) {
            e1.h_2.d()
        }
        // Four containers nest here: the outer column, the published column, the length column and
        // the row inside it. Each l() is matched by a j().
        restartComposer.l()
        if (restartComposer.y()) {
            restartComposer.R(factory)
        } else {
            restartComposer.h()
        }
        val updater = a5_2.a(restartComposer)
        a5_2.b(updater, columnPolicy, nodeCompanion.c())
        a5_2.b(updater, localMap, nodeCompanion.e())
        val setCompositeKeyHash = nodeCompanion.b()
        if (updater.y() || updater.M() != compositeKeyHash) {
            updater.E(compositeKeyHash)
            updater.c(compositeKeyHash, setCompositeKeyHash)
        }
        a5_2.b(updater, materialized, nodeCompanion.d())
        val informationLabel = u2.g_2.b(podcast.R.string.label_information, restartComposer, 0)
        val headlineStyle = appTheme.typography(restartComposer, themeFlags).headline()
        val informationColor = appTheme.colors(restartComposer, themeFlags).surfaceColors().primaryText()
        m2_2.b(informationLabel, null, informationColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, restartComposer, 0, 0, 65530)
        val modifierCompanion = m_2.a_5
        val publishedModifier = androidx.compose.foundation.layout.u_2.o(
            modifierCompanion,
            appTheme.dimensions(restartComposer, themeFlags).itemSpacing(),
            appTheme.dimensions(restartComposer, themeFlags).contentSpacing()
        )
        val publishedPolicy = i_2.a(arrangement.i(), alignment.k(), restartComposer, 0)
        val publishedKeyHash = java.lang.Long.hashCode(e1.h_2.b(restartComposer, 0))
        val publishedLocalMap = restartComposer.f()
        val publishedMaterialized = k_2.e(restartComposer, publishedModifier)
        val publishedFactory = nodeCompanion.a()
        if (restartComposer.A() == null) {
            e1.h_2.d()
        }
        restartComposer.l()
        if (restartComposer.y()) {
            restartComposer.R(publishedFactory)
        } else {
            restartComposer.h()
        }
        val publishedUpdater = a5_2.a(restartComposer)
        a5_2.b(publishedUpdater, publishedPolicy, nodeCompanion.c())
        a5_2.b(publishedUpdater, publishedLocalMap, nodeCompanion.e())
        val setPublishedKeyHash = nodeCompanion.b()
        if (publishedUpdater.y() || publishedUpdater.M() != publishedKeyHash) {
            publishedUpdater.E(publishedKeyHash)
            publishedUpdater.c(publishedKeyHash, setPublishedKeyHash)
        }
        a5_2.b(publishedUpdater, publishedMaterialized, nodeCompanion.d())
        val publishedLabel = u2.g_2.b(podcast.R.string.label_published, restartComposer, 0)
        val publishedLabelStyle = appTheme.typography(restartComposer, themeFlags).label()
        m2_2.b(
            publishedLabel, null, appTheme.colors(restartComposer, themeFlags).surfaceColors().primaryText(), 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, publishedLabelStyle, restartComposer, 0, 0, 65530
        )
        val publishedDate = episode.publishedDate()
        val publishedDateStyle = appTheme.typography(restartComposer, themeFlags).body()
        m2_2.b(
            publishedDate, null, appTheme.colors(restartComposer, themeFlags).surfaceColors().secondaryText(), 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, publishedDateStyle, restartComposer, 0, 0, 65530
        )
        // Closes the published column. The length column, its row and the outer column are closed
        // at the end.
        restartComposer.j()
        val lengthModifier = androidx.compose.foundation.layout.u_2.o(
            modifierCompanion,
            appTheme.dimensions(restartComposer, themeFlags).itemSpacing(),
            appTheme.dimensions(restartComposer, themeFlags).contentSpacing()
        )
        val lengthPolicy = i_2.a(arrangement.i(), alignment.k(), restartComposer, 0)
        val lengthKeyHash = java.lang.Long.hashCode(e1.h_2.b(restartComposer, 0))
        val lengthLocalMap = restartComposer.f()
        val lengthMaterialized = k_2.e(restartComposer, lengthModifier)
        val lengthFactory = nodeCompanion.a()
        if (restartComposer.A() == null) {
            e1.h_2.d()
        }
        restartComposer.l()
        if (restartComposer.y()) {
            restartComposer.R(lengthFactory)
        } else {
            restartComposer.h()
        }
        val lengthUpdater = a5_2.a(restartComposer)
        a5_2.b(lengthUpdater, lengthPolicy, nodeCompanion.c())
        a5_2.b(lengthUpdater, lengthLocalMap, nodeCompanion.e())
        val setLengthKeyHash = nodeCompanion.b()
        if (lengthUpdater.y() || lengthUpdater.M() != lengthKeyHash) {
            lengthUpdater.E(lengthKeyHash)
            lengthUpdater.c(lengthKeyHash, setLengthKeyHash)
        }
        a5_2.b(lengthUpdater, lengthMaterialized, nodeCompanion.d())
        val lengthLabel = u2.g_2.b(podcast.R.string.label_length, restartComposer, 0)
        val lengthLabelStyle = appTheme.typography(restartComposer, themeFlags).label()
        val lengthLabelColor = appTheme.colors(restartComposer, themeFlags).surfaceColors().primaryText()
        m2_2.b(lengthLabel, null, lengthLabelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, lengthLabelStyle, restartComposer, 0, 0, 65530)
        val rowPolicy = p0_2.b(
            arrangement.p(appTheme.dimensions(restartComposer, themeFlags).itemSpacing()),
            alignment.i(),
            restartComposer,
            48
        )
        val rowKeyHash = java.lang.Long.hashCode(e1.h_2.b(restartComposer, 0))
        val rowLocalMap = restartComposer.f()
        val rowMaterialized = k_2.e(restartComposer, modifierCompanion)
        val rowFactory = nodeCompanion.a()
        if (restartComposer.A() == null) {
            e1.h_2.d()
        }
        restartComposer.l()
        if (restartComposer.y()) {
            restartComposer.R(rowFactory)
        } else {
            restartComposer.h()
        }
        val rowUpdater = a5_2.a(restartComposer)
        a5_2.b(rowUpdater, rowPolicy, nodeCompanion.c())
        a5_2.b(rowUpdater, rowLocalMap, nodeCompanion.e())
        val setRowKeyHash = nodeCompanion.b()
        if (rowUpdater.y() || rowUpdater.M() != rowKeyHash) {
            rowUpdater.E(rowKeyHash)
            rowUpdater.c(rowKeyHash, setRowKeyHash)
        }
        a5_2.b(rowUpdater, rowMaterialized, nodeCompanion.d())
        val duration = episode.duration()
        val durationStyle = appTheme.typography(restartComposer, themeFlags).body()
        m2_2.b(
            duration, null, appTheme.colors(restartComposer, themeFlags).surfaceColors().secondaryText(), 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, durationStyle, restartComposer, 0, 0, 65530
        )
        // The explicit tag has its own t/q pair and is added only when isExplicit() is true.
        restartComposer.t(1507639057)
        if (episode.isExplicit()) {
            LabelTagKt.LabelTag(
                null,
                u2.g_2.b(podcast.R.string.label_explicit, restartComposer, 0),
                restartComposer,
                0,
                1
            )
        }
        restartComposer.q()
        // Three closes, innermost first: the row, the length column, then the outer column.
        restartComposer.j()
        restartComposer.j()
        restartComposer.j()
        if (w_2.P()) {
            w_2.X()
        }
    }
    val scope = restartComposer.B()
    if (scope != null) {
        val finalModifier = currentModifier
        scope.a { updateComposer: e1.m_2, _: Int ->
            updateEpisodeInformation(finalModifier, episode, changed, defaults, updateComposer)
        }
    }
}

/**
 * The header item is shown for every state. imageUrl is null when there is no episode.
 */
fun k0_2.addHeaderListItem(episode: Episode?, theme: PodcastTheme) {
    k0_2.d(this, null, null, v_2.c(931952968, true, { _: d_2, composer: e1.m_2, changed: Int ->
        if (changed and 0x11 == 16 && composer.b()) {
            composer.n()
        } else {
            if (w_2.P()) {
                w_2.Y(931952968, changed, -1, "com.example.podcast.ui.compose.episode.addHeaderListItem.<anonymous> (PodcastEpisodeScreen.kt:207)")
            }
            val imageUrl = episode?.imageUrl()
            // A null episode yields the separator alone. Otherwise headerInfo and duration are
            // joined by it.
            val subtitle = if (episode == null) " \u2022 " else episode.headerInfo() + " \u2022 " + episode.duration()
            PodcastHeaderKt.PodcastHeader(
                null,
                imageUrl,
                null,
                theme,
                subtitle,
                composer,
                0,
                5
            )
            if (w_2.P()) {
                w_2.X()
            }
        }
    }), 3, null)
}
