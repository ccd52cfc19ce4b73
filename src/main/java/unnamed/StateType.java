// Stands for the marker type of a scanner's state (ActiveState and the idle state implement it).
package unnamed;

public interface StateType {
}
