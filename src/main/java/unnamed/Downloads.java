package unnamed;

/** Holder of the download registry shared by BookToLocalCallback and AppSession. */
public final class Downloads {
    public static final AppService manager = AppService.getInstance();

    private Downloads() {
    }
}
