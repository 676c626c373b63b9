/*
 * Builds the account section of a Compose settings screen from a UserInfo value and two flags,
 * holding no state of its own. AccountContent puts a section title over a card, and the card holds
 * LoginContent and OptionsContent with a divider between them. LoginContent picks one of three
 * bodies from the user's login state. Every button and link, in both parts, reports to the one
 * onEvent callback with a distinct SettingsEvent, so the caller does all navigation, sign-in,
 * sign-out and deletion. The options list shows the comments entry only when the caller's
 * authorisation flag and the user's verified flag are both true.
 */
package app.premium

import androidx.compose.foundation.Image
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle

import com.jaltevio.domain.model.auth.AccountType
import com.jaltevio.domain.model.auth.UserInfo

import com.jaltevio.myaccount.ui.myaccount.SettingsEvent

import app.designsystem.components.ActionButtonColors
import app.designsystem.components.AppCard
import app.designsystem.components.TextActionButton
import app.designsystem.components.VerticalSpacer
import icons.R as IconsR
import links.ClickableTag
import myaccount.R
import session.LoginState
import settings.SettingsOptionItem
import app.palette.AppTheme

/**
 * Draws one icon per account type in a horizontal row, in the order given, spaced by the icon
 * spacing.
 */
@Composable
private fun AccountProvidersRow(
    accountTypes: List<AccountType>,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.iconSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // distinct() keeps a repeated provider from drawing twice, so [GOOGLE, GOOGLE, EMAIL]
        // gives two icons, GOOGLE then EMAIL.
        accountTypes.distinct().forEach { accountType ->
            Image(
                painter = painterResource(id = accountTypeIcon(accountType = accountType)),
                contentDescription = ""
            )
        }
    }
}

/**
 * Body for the Registered login state: one row tells the user the account awaits verification, and
 * a second offers sign-in for an account already verified. Both buttons report through the same
 * callback with different events.
 */
@Composable
private fun LoggedInNotVerifiedAccount(
    modifier: Modifier = Modifier,
    onMoreInfoClick: (SettingsEvent) -> Unit
) {
    Column(
        modifier = modifier
    ) {
        // Description and "More Info" button for unverified account
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text the width the button leaves over, so the button keeps its
            // natural size at the end of the row and long text wraps instead of pushing it out.
            Text(
                text = stringResource(R.string.awaiting_account_verification),
                modifier = Modifier
                    .weight(1f)
                    .padding(end = AppTheme.spacing.itemSpacing),
                color = AppTheme.colors.accent.primary,
                style = AppTheme.typography.caption
            )
            TextActionButton(
                text = stringResource(id = R.string.more_info),
                onClick = { onMoreInfoClick(SettingsEvent.OpenMoreInfo) },
                colors = ActionButtonColors.secondary
            )
        }

        // Already verified account button
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            DescriptionText(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = AppTheme.spacing.itemSpacing),
                text = stringResource(R.string.already_verified_account)
            )
            TextActionButton(
                text = stringResource(id = R.string.sign_in),
                onClick = { onMoreInfoClick(SettingsEvent.OpenAlreadyVerifiedAccount) },
                colors = ActionButtonColors.primary
            )
        }
    }
}

/**
 * Body for the LoggedIn state: provider icons and email, then the display name line, then the
 * account action buttons.
 */
@Composable
private fun LoggedInVerifiedAccount(
    modifier: Modifier = Modifier,
    userInfo: UserInfo,
    onEvent: (SettingsEvent) -> Unit = {}
) {
    Column(
        modifier = modifier
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.itemSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no account types, the provider row is left out entirely, so spacedBy adds no
            // gap before the email for an empty child.
            if (userInfo.accountTypes.isNotEmpty()) {
                // The set is copied into a local list so that the filter below can replace it
                // without touching userInfo.
                var accountTypes = userInfo.accountTypes.toList()
                // Email is only listed when no other provider is linked
                if (accountTypes.any { it != AccountType.EMAIL }) {
                    // For [EMAIL, GOOGLE] this leaves [GOOGLE]; for [EMAIL] alone the condition is
                    // false and the email icon stays.
                    accountTypes = accountTypes.filter { it != AccountType.EMAIL }
                }
                AccountProvidersRow(accountTypes = accountTypes)
            }
            Text(
                text = userInfo.email,
                color = AppTheme.colors.text.primary,
                style = AppTheme.typography.body
            )
        }
        VerticalSpacer(height = AppTheme.spacing.itemSpacing)

        val highlightStyle = SpanStyle(color = AppTheme.colors.text.primary)
        // The line always starts with the display name label. A set name is appended in the
        // highlight style. An empty name instead appends the not-set text and a link that, when
        // clicked, sends OpenUsernameEditDialog.
        val displayNameText = buildAnnotatedString {
            append(stringResource(R.string.display_name_two_dots))
            if (userInfo.displayName.isNotEmpty()) {
                withStyle(highlightStyle) {
                    append(userInfo.displayName)
                }
            } else {
                append(stringResource(R.string.display_name_not_set))
                withLink(
                    LinkAnnotation.Clickable(
                        ClickableTag.AddDisplayName().tag,
                        TextLinkStyles(style = highlightStyle),
                        LinkInteractionListener { onEvent(SettingsEvent.OpenUsernameEditDialog) }
                    )
                ) {
                    append(stringResource(R.string.add_display_name))
                }
            }
        }
        // The secondary color applies to the unstyled parts of the annotated string, while the
        // name or the link keeps the primary color from highlightStyle.
        Text(
            text = displayNameText,
            color = AppTheme.colors.text.secondary,
            style = AppTheme.typography.body
        )
        VerticalSpacer(height = AppTheme.spacing.sectionSpacing)
        RegisteredUserActions(onEvent = onEvent)
    }
}

/**
 * Shows the details subtitle and then the body that matches userInfo.loginState. Only the LoggedIn
 * body gets full width and top padding here.
 */
@Composable
private fun LoginContent(
    modifier: Modifier = Modifier,
    userInfo: UserInfo,
    onEvent: (SettingsEvent) -> Unit
) {
    Column(
        modifier = modifier
    ) {
        SubsectionTitle(text = stringResource(R.string.my_details))
        when (userInfo.loginState) {
            // The whole onEvent callback is passed as the sign-in handler, so the button's
            // OpenLoginOrRegister goes straight to the caller.
            LoginState.Unregistered -> NotLoggedInContent(onSignInClick = onEvent)
            LoginState.Registered -> LoggedInNotVerifiedAccount(onMoreInfoClick = onEvent)
            LoginState.LoggedIn -> LoggedInVerifiedAccount(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppTheme.spacing.itemSpacing),
                userInfo = userInfo,
                onEvent = onEvent
            )
        }
    }
}

/**
 * Body for the Unregistered state: a description with a sign-in button at the end of the same row.
 */
@Composable
private fun NotLoggedInContent(
    modifier: Modifier = Modifier,
    onSignInClick: (SettingsEvent) -> Unit = {}
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DescriptionText(
            modifier = Modifier
                .weight(1f)
                .padding(end = AppTheme.spacing.itemSpacing),
            text = stringResource(R.string.sign_in_description)
        )
        TextActionButton(
            text = stringResource(id = R.string.sign_in),
            onClick = { onSignInClick(SettingsEvent.OpenLoginOrRegister) },
            colors = ActionButtonColors.primary
        )
    }
}

/**
 * Lists the settings entries in a fixed order: privacy, reading history, comments when allowed,
 * then notifications.
 */
@Composable
private fun OptionsContent(
    modifier: Modifier = Modifier,
    isAuthorised: Boolean,
    isGdpr: Boolean,
    onEvent: (SettingsEvent) -> Unit = {}
) {
    Column(
        modifier = modifier
    ) {
        SettingsOptionItem(
            icon = R.drawable.ic_myaccount_privacy,
            title = stringResource(R.string.my_privacy),
            description = if (isGdpr) {
                stringResource(R.string.my_privacy_gdpr_description)
            } else {
                stringResource(R.string.my_privacy_non_gdpr_description)
            },
            onClick = { onEvent(SettingsEvent.OpenMyPrivacy) },
            testTag = "myPrivacy"
        )

        SettingsOptionItem(
            icon = IconsR.drawable.ic_reading,
            title = stringResource(R.string.my_reading_history),
            description = stringResource(R.string.my_reading_history_description),
            onClick = { onEvent(SettingsEvent.OpenMyReadingHistory) },
            testTag = "myReadingHistory"
        )

        // The caller passes this flag already combined with the user's verified state, so the
        // entry appears only for authorised, verified users.
        if (isAuthorised) {
            SettingsOptionItem(
                icon = IconsR.drawable.ic_auth_comment,
                title = stringResource(id = R.string.my_comments),
                description = stringResource(R.string.my_comments_description),
                onClick = { onEvent(SettingsEvent.OpenMyComments) },
                testTag = "myComments"
            )
        }

        SettingsOptionItem(
            icon = R.drawable.ic_myaccount_notifications,
            title = stringResource(R.string.my_notifications),
            description = stringResource(R.string.my_notifications_description),
            onClick = { onEvent(SettingsEvent.OpenMyNotifications) },
            testTag = "myNotifications"
        )
    }
}

/**
 * Account actions for a logged-in user. Only edit details uses the primary colors, while sign out
 * and delete account use the button's default colors.
 */
@Composable
private fun RegisteredUserActions(onEvent: (SettingsEvent) -> Unit) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.itemSpacing)
    ) {
        TextActionButton(
            text = stringResource(id = R.string.edit_details),
            onClick = { onEvent(SettingsEvent.OpenMyDetails) },
            colors = ActionButtonColors.primary
        )

        TextActionButton(
            text = stringResource(id = R.string.sign_out),
            onClick = { onEvent(SettingsEvent.Logout) }
        )

        TextActionButton(
            text = stringResource(id = R.string.delete_account),
            onClick = { onEvent(SettingsEvent.DeleteAccount) }
        )
    }
}

/**
 * Maps the three known account types to their drawable ids. Any other type gets 0.
 */
private fun accountTypeIcon(accountType: AccountType): Int {
    return when (accountType) {
        AccountType.EMAIL -> R.drawable.ic_profile_account_mail
        AccountType.GOOGLE -> R.drawable.ic_profile_account_gmail
        AccountType.APPLE -> R.drawable.ic_profile_account_apple
        else -> 0
    }
}

/**
 * Public entry point for the account section. accountUserState drives the login part, and
 * isAuthorised and isGdpr affect only the options list.
 */
@Composable
fun AccountContent(
    modifier: Modifier = Modifier,
    accountUserState: UserInfo,
    isAuthorised: Boolean,
    isGdpr: Boolean,
    onEvent: (SettingsEvent) -> Unit = {}
) {
    Column(
        modifier = modifier.testTag("sectionAccount"),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.itemSpacing)
    ) {
        SectionTitle(text = stringResource(id = R.string.account))
        AppCard {
            Column {
                LoginContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppTheme.spacing.sectionSpacing),
                    userInfo = accountUserState,
                    onEvent = onEvent
                )
                SectionDivider()
                OptionsContent(
                    modifier = Modifier.fillMaxWidth(),
                    isAuthorised = isAuthorised && accountUserState.isVerified,
                    isGdpr = isGdpr,
                    onEvent = onEvent
                )
            }
        }
    }
}
