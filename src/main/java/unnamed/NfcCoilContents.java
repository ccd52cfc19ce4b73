package unnamed;

public abstract class NfcCoilContents {
    public static final ComposableLambda Content;

    static {
        // The composable lambda is built once at class load and shared.
        PreviewContent content = PreviewContent.COIL_CONTENT;
        Content = new ComposableLambda(-1131826196, content, false);
    }
}
