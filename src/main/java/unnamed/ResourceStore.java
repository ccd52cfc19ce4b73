package unnamed;

/** Store that a ResourceHolder owns and ResourceGroups point back to. */
public class ResourceStore {
}
