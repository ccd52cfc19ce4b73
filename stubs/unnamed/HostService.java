// Stands for the Play Integrity SDK's internal service binding (obfuscated internals of the served play integrity 1.4.0): a marker type only.
package unnamed;

public interface HostService {
}
