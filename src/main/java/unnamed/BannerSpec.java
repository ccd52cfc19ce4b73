package unnamed;

/** Settings of a sheet banner (BannerRenderer); carries no data of its own. */
public final class BannerSpec {
}
