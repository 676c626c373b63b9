package consent

/** The user's privacy consent. */
interface ConsentRepository {
    /** Whether the user's region needs consent before personal data is used (GDPR). */
    fun isConsentRequired(): Boolean
}
