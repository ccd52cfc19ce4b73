package unnamed;

/** How a sheet screen is shown (FullPageLoader uses FullPage). */
public enum LoaderDisplayMode {
    FullPage
}
