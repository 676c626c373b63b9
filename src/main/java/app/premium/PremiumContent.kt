/*
 * Renders the premium section of the account settings screen from a SettingsUiState.Premium
 * snapshot and reports user choices back only through SettingsEvent callbacks, holding no state of
 * its own. PremiumContent picks the title and then one of two card bodies: the subscribed body
 * shows either a text-only external-access panel or a manage panel with the plan label, and the
 * unsubscribed body offers join, sign-in and restore actions. A restore in progress and its result
 * come in as a separate RestoreState and set how the restore chip and the checking label are
 * drawn.
 */
package app.premium

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.jaltevio.domain.util.SubscriptionTrigger
import com.jaltevio.myaccount.ui.myaccount.SettingsUiState
import com.jaltevio.myaccount.ui.myaccount.RestoreState
import com.jaltevio.myaccount.ui.myaccount.SettingsEvent

import subscription.RestoreResult
import subscription.Subscription
import app.myaccount.R

import app.designsystem.components.AppCard
import app.designsystem.components.JalteVioChip
import app.designsystem.components.JalteVioChipDefaults
import app.designsystem.components.AppLabel
import app.palette.AppTheme

@Composable
fun PremiumContent(
    modifier: Modifier = Modifier,
    isCommentingEnabled: Boolean,
    subscriptionState: SettingsUiState.Premium,
    restoreState: RestoreState? = null,
    onEvent: (SettingsEvent) -> Unit = {},
) {
    // The "sectionPremium" test tag lets UI tests find the whole section, title and card included.
    Column(
        modifier = modifier.testTag("sectionPremium"),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.sectionSpacing),
    ) {
        // While the premium state is loading, a placeholder takes the title's place so the layout
        // keeps its shape.
        if (subscriptionState.isLoading) {
            SectionTitlePlaceholder()
        } else {
            SectionTitle(stringResource(R.string.premium))
        }
        AppCard {
            if (subscriptionState.isExternalAccessEnabled) {
                // The plan label is null when there is no active plan, and it is also null when
                // mapToString finds no matching plan, so either case can lead to the
                // external-access panel.
                PremiumItemContentSubscribed(
                    subscriptionPlan = subscriptionState.subscriptionActivePlan?.let { mapToString(it) },
                    isCommentingEnabled = subscriptionState.hasWebSharedSubscriptionEntitlement,
                    hasExternalAccess = subscriptionState.hasExternalAccess,
                    onManage = { onEvent(SettingsEvent.OpenManageSubscription) },
                )
            } else {
                // hasExternalAccess is passed as the literal true here, so the restore section
                // always appears on this path. The caller's isCommentingEnabled is forwarded as
                // isPianoApp, which decides whether the sign-in chip is shown.
                PremiumItemContentUnsubscribed(
                    modifier = Modifier,
                    isCommentingEnabled = subscriptionState.hasWebSharedSubscriptionEntitlement,
                    hasExternalAccess = true,
                    restoreState = restoreState,
                    isPianoApp = isCommentingEnabled,
                    action = onEvent
                )
            }
        }
    }
}

@Composable
fun PremiumItemContentSubscribed(
    modifier: Modifier = Modifier,
    subscriptionPlan: String?,
    isCommentingEnabled: Boolean,
    hasExternalAccess: Boolean,
    onManage: () -> Unit = {},
) {

    Column(
        modifier = modifier,
    )
    {
        // The external-access panel is chosen only when there is external access and no plan
        // label. For example, access with an Annual plan still shows the manage panel with its
        // button.
        if (hasExternalAccess && subscriptionPlan == null) {
            PremiumManageExternalAccess(
                modifier = Modifier.fillMaxWidth()
            )
        } else {
            PremiumManageActiveSubscription(
                modifier = Modifier.fillMaxWidth(),
                subscriptionPlan = subscriptionPlan,
                onClick = onManage,
            )
        }

        SectionDivider()

        // The description mentions web as well as iOS only when isCommentingEnabled is true.
        SectionItem(
            Modifier.fillMaxWidth(),
            stringResource(R.string.use_premium_on_other_platforms),
            stringResource(
                if (isCommentingEnabled) {
                    R.string.use_premium_on_ios_and_web_description
                } else {
                    R.string.use_premium_on_ios_description
                }
            ),
        )
    }
}


@Composable
fun PremiumItemContentUnsubscribed(
    modifier: Modifier = Modifier,
    isCommentingEnabled: Boolean,
    hasExternalAccess: Boolean,
    restoreState: RestoreState? = null,
    isPianoApp: Boolean,
    action: (SettingsEvent) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The chip opens the subscription flow and tags the request with the SETTINGS trigger so
        // the flow knows where it was started.
        SectionItem(
            Modifier.fillMaxWidth(),
            stringResource(R.string.become_member),
            stringResource(R.string.become_member_description),
        ) {
            JalteVioChip(
                label = stringResource(R.string.show_me_what_i_get),
                onClick = { action(SettingsEvent.OpenSubscription(SubscriptionTrigger.SETTINGS)) },
                colors = JalteVioChipDefaults.secondaryColors(),
            )
        }
        SectionDivider()
        // The wording depends on isCommentingEnabled, but the chip under it depends on isPianoApp
        // instead.
        SectionItem(
            Modifier.fillMaxWidth(),
            stringResource(R.string.already_premium_question),
            stringResource(
                if (isCommentingEnabled) {
                    R.string.already_premium_on_ios_or_web
                } else {
                    R.string.already_premium_on_ios
                }
            ),
        ) {
            // When isPianoApp is true, the question and its text are still shown but nothing can
            // be tapped.
            if (!isPianoApp) {
                JalteVioChip(
                    label = stringResource(R.string.sign_in),
                    onClick = {
                        action(SettingsEvent.AlreadyPremiumUser)
                    },
                    colors = JalteVioChipDefaults.secondaryColors(),
                )
            }
        }
        // The divider sits inside this check, so no trailing divider is drawn when the restore
        // section is left out.
        if (hasExternalAccess) {
            SectionDivider()
            SectionItem(
                Modifier.fillMaxWidth(),
                stringResource(R.string.restore_subscription),
                stringResource(R.string.restore_subscription_description),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.contentSpacing),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // selected is false only for a completed restore whose result is NotFound. A
                    // null state, Ongoing, or any other completed result gives null or a
                    // non-NotFound value, so the chip is drawn as selected.
                    JalteVioChip(
                        label = stringResource(R.string.restore_subscription),
                        selected = (restoreState as? RestoreState.RestoreComplete)?.result != RestoreResult.NotFound,
                        onClick = { action(SettingsEvent.RestoreSubscription) }
                    )
                    // Shown while the restore check is still running
                    if (restoreState == RestoreState.Ongoing) {
                        AppLabel(text = stringResource(R.string.checking_3dots))
                    }
                }
            }
        }
    }
}


@Composable
private fun PremiumManageActiveSubscription(
    modifier: Modifier = Modifier,
    subscriptionPlan: String?,
    onClick: () -> Unit,
) {
    // The padding and spacing match PremiumManageExternalAccess, so both panels line up the same
    // way inside the card.
    Column(
        modifier = modifier.padding(AppTheme.spacing.contentSpacing),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.sectionSpacing),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        )
        {
            // weight(1f) gives the title all the width the plan text does not need, which pushes
            // the plan label to the row's end.
            SectionItemTitle(
                Modifier.weight(1f),
                stringResource(R.string.manage_membership),
            )
            // Without a plan label, the row holds only the title, while the description and button
            // still appear.
            if (subscriptionPlan != null) {
                Text(
                    text = subscriptionPlan,
                    color = AppTheme.colors.text.secondary,
                    style = AppTheme.typography.caption,
                )
            }
        }
        SectionItemDescription(
            text = stringResource(R.string.view_or_update_subscription),
        )
        JalteVioChip(
            label = stringResource(R.string.view_subscription),
            onClick = onClick,
        )
    }
}

@Composable
private fun mapToString(subscriptionType: Subscription.ActivePlan?): String? {
    // Passing null, or any value other than the three listed plans, falls to the else branch and
    // returns null.
    return when (subscriptionType) {
        Subscription.ActivePlan.Monthly -> stringResource(R.string.subscription_type_monthly)
        Subscription.ActivePlan.Annual -> stringResource(R.string.subscription_type_annual)
        // Other has no string resource, so the plan's own name property is shown as it stands.
        Subscription.ActivePlan.Other -> subscriptionType.name
        else -> null
    }
}

/**
 * Gives a title and description with no chip or callback, so this panel sends no events.
 */
@Composable
fun PremiumManageExternalAccess(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(AppTheme.spacing.contentSpacing),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.sectionSpacing),
    ) {
        SectionItemTitle(
            text = stringResource(R.string.manage_membership),
        )
        SectionItemDescription(
            text = stringResource(R.string.manage_external_membership),
        )
    }
}
