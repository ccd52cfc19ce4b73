package unnamed;

/** Work a fragment runs right before it attaches (the role of Fragment's private OnPreAttachedListener). */
public abstract class PreAttachListener {
    public abstract void onPreAttached();
}
