// Coroutine body the customer view model starts (DelegatedAction ids 6, 8); nothing in the tree shows its work, so it
// completes at once with Unit.
package unnamed

class CustomerViewModelTask(@JvmField val viewModel: CustomerViewModel, completion: Any?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
