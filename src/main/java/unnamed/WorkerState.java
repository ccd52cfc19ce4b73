/*
 * Six lifecycle states of a worker, from shut down through inactive and idle to having pending
 * work.
 */
package unnamed;

public enum WorkerState {
	ShutDown,
	ShuttingDown,
	Inactive,
	InactivePendingWork,
	Idle,
	PendingWork
}
