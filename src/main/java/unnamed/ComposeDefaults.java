package unnamed;

public abstract class ComposeDefaults {
    public static final androidx.compose.runtime.internal.a defaultInlineContent = androidx.compose.runtime.internal.a.i;
}
