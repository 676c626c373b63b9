/*
 * Names the audience segments, each with the value that AudienceParser matches.
 */
package app.features

enum class Audience(val value: String) {
    REGIONAL("regional"),
    NATIONAL("national"),
    FOOTBALL("football"),


}
