/*
 * Declares NoticeScreen as a Screen type that adds no members of its own.
 */
package unnamed

class NoticeScreen : Screen
