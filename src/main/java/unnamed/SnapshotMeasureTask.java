/*
 * Runnable that, inside a trace section named BackgroundTextMeasurement, runs one pv0 computation
 * within a child of the current et4. It resolves the stored style against the layout direction
 * through w17.j, then builds a pv0 from the text, that style, the spans, the density and the font
 * resolver and calls its c method. Only after that work finishes does the child's w().a() run, and
 * then the child's c is called.
 */
package unnamed;

import android.os.Trace;

import java.util.List;
import kotlin.collections.EmptyList;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.text.selection.Selection.AnchorInfo;

public final class SnapshotMeasureTask implements Runnable {
    public final er7 modifier;
    public final ty3 layoutDirection;
    public final List spans;
    public final AnchorInfo text;
    public final Density density;
    public final gz2 fontFamilyResolver;

    public SnapshotMeasureTask(er7 modifier, ty3 layoutDirection, List spans, AnchorInfo text, Density density, gz2 fontFamilyResolver) {
        this.modifier = modifier;
        this.layoutDirection = layoutDirection;
        this.spans = spans;
        this.text = text;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
    }

    @Override
    public final void run() {
        er7 style = this.modifier;
        ty3 direction = this.layoutDirection;
        AnchorInfo content = this.text;
        Density measureDensity = this.density;
        gz2 resolver = this.fontFamilyResolver;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            q17 current = y17.j();
            et4 parent = current instanceof et4 ? (et4) current : null;
            et4 snapshot;
            // A child comes only from a current et4. Any other current object, or a null from
            // D(null, null), throws, though the outer finally still ends the trace section.
            if (parent == null || (snapshot = parent.D(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }

            try {
                // The value j returns is passed back to q17.q by the inner finally, even when the
                // work throws.
                q17 previous = snapshot.j();

                try {
                    er7 resolvedStyle = w17.j(style, direction);
                    List spanList = this.spans;
                    if (spanList == null) {
                        // A null span list is treated as EmptyList.INSTANCE.
                        spanList = EmptyList.INSTANCE;
                    }

                    new pv0(content, resolvedStyle, spanList, measureDensity, resolver).c();
                } finally {
                    q17.q(previous);
                }
            } catch (Throwable e) {
                // the snapshot is disposed before the failure propagates
                snapshot.c();
                throw e;
            }

            // Reached only when the work completed, so w().a() never follows a failure.
            snapshot.w().a();
            snapshot.c();
        } finally {
            Trace.endSection();
        }
    }
}
