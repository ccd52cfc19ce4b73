package unnamed

/** State shown by ComposeHelpersKt.renderErrorText: the page-load error text (may be null). */
class PageLoadErrorState(@JvmField val text: String?)
