package app.designsystem.components

/** Receiver of a drop-down's button; [run] opens or closes the menu. */
fun interface DropDownToggle<T> {

    /**
     * Called by the button; flips the menu between open and closed.
     */
    fun run()
}
