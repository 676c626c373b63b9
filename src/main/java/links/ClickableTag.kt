package links

/** Tags of the clickable spans in the app's texts. */
sealed class ClickableTag(val tag: String) {
    class AddDisplayName : ClickableTag("add_display_name")
}
