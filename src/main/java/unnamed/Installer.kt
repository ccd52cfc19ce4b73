package unnamed

/** Installer slot of an AdState; carries no state of its own. */
class Installer
