// Stands for the Play Integrity SDK's internal service binding (play-integrity is not served): a marker type only.
package unnamed;

public interface HostService {
}
