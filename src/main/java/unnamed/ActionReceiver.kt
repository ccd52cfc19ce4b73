package unnamed

/** Target of a bound no-argument action. */
interface ActionReceiver {
    fun onAction()
}
