package unnamed;

public class MallPresenter {
}
