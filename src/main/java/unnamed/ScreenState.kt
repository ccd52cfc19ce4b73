package unnamed

/**
 * State of a sheet screen: its content, title, message, primary button (none when the screen has no button) and
 * footer. A form status change rebuilds it with the button's enabled flag updated.
 */
data class ScreenState(
    @JvmField val content: Any?,
    @JvmField val title: Any?,
    @JvmField val message: Any?,
    @JvmField val button: ActionButton?,
    @JvmField val footer: Any?,
)
