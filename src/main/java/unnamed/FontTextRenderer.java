/*
 * Composable callback that renders a string-resource label in upper case with a fixed font size,
 * line height and typeface. When the composer does not let the body run, it calls R instead. It
 * always returns Unit.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;

public final class FontTextRenderer implements Callback2
{
	public final int labelResId;
	public final long fontSize;
	public final long lineHeight;
	public final Typeface typeface;

	public FontTextRenderer(int labelResId, long fontSize, long lineHeight, Typeface typeface)
	{
		this.labelResId = labelResId;
		this.fontSize = fontSize;
		this.lineHeight = lineHeight;
		this.typeface = typeface;
	}

	@Override
	public final Object invoke(Object composer, Object changedArg)
	{
		Composer composer1 = (Composer)composer;
		int changed = (Integer)changedArg;
		// shouldRender is false only when the low two bits of the changed mask equal 2. Together
		// with bit 0, it is handed to the composer to decide whether the body runs.
		boolean shouldRender = (changed & 3) != 2;
		int force = changed & 1;
		ComposerImpl composerImpl = (ComposerImpl)composer1;

		if (composerImpl.O(force, shouldRender))
		{
			// Upper-casing with Locale.ROOT keeps the label the same whatever the device language,
			// for example with no Turkish dotless i.
			String label = StringResourceReader.getString(composerImpl, this.labelResId).toUpperCase(Locale.ROOT);
			label.getClass();
			Typeface typeface = this.typeface;
			typeface.getClass();

			TaggedHolder tagHolder = new TaggedHolder(typeface, 5);
			TextSpanProvider spanProvider = new TextSpanProvider(tagHolder);

			ComposableHelpersKt.RenderText(label, null, this.fontSize, this.lineHeight, null, spanProvider, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 130994);
		}
		else
		{
			composerImpl.R();
		}
		return Unit.INSTANCE;
	}
}
