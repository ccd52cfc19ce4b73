package unnamed

import kotlinx.coroutines.Job

/** A plain job under the given parent (kotlinx.coroutines Job(parent)). */
fun ScopeJob(parent: Job?): Job = Job(parent)
