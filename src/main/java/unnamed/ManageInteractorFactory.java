// Factory of the manage-list interactor.
package unnamed;

public interface ManageInteractorFactory {
    Object create();
}
