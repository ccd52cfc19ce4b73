/*
 * Modifier element interface with five layout hooks. readAt takes a MeasureScope and a long and
 * returns a MenuController. The other four take an IntrinsicScope, a LayoutChild and an int and
 * return an int.
 */
package unnamed;

import androidx.compose.ui.Modifier.Element;
import androidx.compose.ui.layout.MeasureScope;

public interface SampleStream extends Element
{
    int readData(IntrinsicScope scope, LayoutChild child, int value);
    
    MenuController readAt(MeasureScope scope, LayoutChild child, long value);
    
    int readSampleData(IntrinsicScope scope, LayoutChild child, int value);
    
    int readFormat(IntrinsicScope scope, LayoutChild child, int value);

    int skipSamples(IntrinsicScope scope, LayoutChild child, int value);
}
