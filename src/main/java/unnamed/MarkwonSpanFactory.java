/*
 * Builds one Markwon span, chosen by the kind code. Kinds 0 and any unlisted kind build ua0 with 0
 * and 1. Kinds 3 and 7 build FakeStyleSpan with 0 and 1. Kind 5 builds a LinkSpan from a props
 * string and the builder's h field. Kind 6 builds either a bullet span or a number label.
 */
package unnamed;

import io.noties.markwon.core.spans.LinkSpan;
import java.lang.Object;

public final class MarkwonSpanFactory {
    public final int kind;

    public MarkwonSpanFactory(int kind) {
        this.kind = kind;
    }

    public final Object createSpan(pv0 requestBuilder, bl4 props) {
        Object obj;
        switch (this.kind) {
            case 0:
                return new ua0((cl4) requestBuilder.c, 0);
            case 1:
                return new gv0((cl4) requestBuilder.c);
            case 2:
                return new hv0((cl4) requestBuilder.c, 0);
            case 3:
                return new FakeStyleSpan(0);
            case 4:
                cl4 nodeC = (cl4) requestBuilder.c;
                // The Integer passed to pc3 is read from props through EmptyValue.e.
                return new pc3(nodeC, (Integer) EmptyValue.e.a(props));
            case 5:
                cl4 node = (cl4) requestBuilder.c;
                String str = (String) EmptyValue.f.a(props);
                Object listener = (Object) requestBuilder.h;
                return new LinkSpan(node, str, listener);
            case 6:
                cl4 node2 = (cl4) requestBuilder.c;
                // A BULLET list item gets sf0 with the Integer from EmptyValue.c; any other item
                // gets a text label.
                if (rb1.BULLET == EmptyValue.b.a(props)) {
                    obj = new sf0(node2, (Integer) EmptyValue.c.a(props));
                } else {
                    String str2 = String.valueOf(EmptyValue.d.a(props)).concat(".\u00a0");
                    obj = new LeadingLabelSpan(node2, str2);
                }
                return obj;
            case 7:
                return new FakeStyleSpan(1);
            default:
                return new ua0((cl4) requestBuilder.c, 1);
        }
    }
}
