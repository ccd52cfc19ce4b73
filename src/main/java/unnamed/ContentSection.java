package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** A content section of a sheet screen; render composes the section's content. */
public final class ContentSection {
    public static void render(ContentSection section, Function2 content, Composer composer, int changed) {
        content.invoke(composer, changed & 14);
    }
}
