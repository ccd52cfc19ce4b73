package unnamed

/** State holder filled by createStateHolder: its installer and its runner. */
class AdState {
    @JvmField var installer: Installer? = null
    @JvmField var runner: AdStateRunner? = null
}
