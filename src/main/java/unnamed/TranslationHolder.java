package unnamed;

/** Owner of a view's virtual-view translation state (DispatchRunnable kind 9). */
public interface TranslationHolder {
}
