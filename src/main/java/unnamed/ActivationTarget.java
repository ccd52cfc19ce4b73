package unnamed;

/** Something that can be switched active or inactive (FieldMapper kind 5 deactivates it). */
public interface ActivationTarget {
    void setActive(boolean active);
}
