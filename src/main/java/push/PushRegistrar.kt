package push

import com.onesignal.user.internal.subscriptions.SubscriptionStatus

/**
 * Registers the device for push notifications.
 */
interface PushRegistrar {

    /**
     * Registers for push and returns the registration id together with its subscription status.
     */
    suspend fun registerForPush(): RegistrationResult

    /**
     * Pairs a nullable registration id with the subscription status reported alongside it.
     */
    class RegistrationResult(
        val id: String?,
        val status: SubscriptionStatus,
    )
}
