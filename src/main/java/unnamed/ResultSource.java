package unnamed;

/**
 * Exposes one result holder through getResult.
 */
public interface ResultSource {
    StateOwner2 getResult();
}
