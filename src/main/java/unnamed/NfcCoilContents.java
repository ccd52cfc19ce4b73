package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class NfcCoilContents {
    public static final ComposableLambdaImpl Content;

    static {
        // The composable lambda is built once at class load and shared.
        PreviewContent content = PreviewContent.COIL_CONTENT;
        Content = new ComposableLambdaImpl(-1131826196, false, content);
    }
}
