/*
 * A navigation action naming a route, with an optional popUpTo target and a single-top flag. All
 * three fields take part in equality, hashing and toString.
 */
package unnamed

class NavigateTo(
    val route: String,
    val popUpTo: PopUpTo?,
    val isSingleTop: Boolean,
) : NavAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateTo) return false

        if (route != other.route) return false
        if (popUpTo != other.popUpTo) return false
        if (isSingleTop != other.isSingleTop) return false

        return true
    }

    override fun hashCode(): Int {
        var result = route.hashCode()
        // A null popUpTo adds 0. For example, route hash h, a null popUpTo and false give 31 * (31
        // * h) + 1237, because false.hashCode() is 1237.
        result = 31 * result + (popUpTo?.hashCode() ?: 0)
        result = 31 * result + isSingleTop.hashCode()
        return result
    }

    override fun toString(): String {
        return "NavigateTo(route=$route, popUpTo=$popUpTo, isSingleTop=$isSingleTop)"
    }
}
