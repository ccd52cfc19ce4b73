/*
 * Runs one of two suspending paths picked by mode: 0 collects the owner's session events, and any
 * other value waits the configured delay, then restarts the session's job.
 */
package unnamed

class DelayedLaunchCoroutine(val mode: Int, val owner: ListOwner) {
  suspend fun run() {
    when (mode) {
      0 -> {
        val events = owner.session.events
        val task = CoroutineTask(16, owner, null)
        val callback = OwnerCallback(owner, 1)
        val action = ActionPair(callback, task)
        events.collect(ForwardingCollector(action, 14))
      }

      else -> {
        Delays.delay(owner.settings.delayMillis)
        val controller = owner.session
        val scope = ViewModelScopes.of(owner)
        // The old job is cancelled before a new one is stored, so the replaced task does not keep
        // running alongside it.
        controller.job?.cancel(null)
        controller.job = CommonExt.launch(scope, controller.context, ControllerTask(15, controller, null), 2)
      }
    }
  }
}
