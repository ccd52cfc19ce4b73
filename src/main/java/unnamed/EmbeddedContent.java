// One piece of the embedded payment element's content (a single method's screen, the manage list, the options row or list).
package unnamed;

public interface EmbeddedContent {
}
