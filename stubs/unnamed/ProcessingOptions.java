// Stands for the answer to GET PROCESSING OPTIONS (Stripe NFC card scan, absent from Stripe 20.47.3).
package unnamed;

import java.util.List;
import java.util.Map;

public final class ProcessingOptions {
    public final Map<Object, Object> tags;
    public final List<FileLocator> fileLocators;

    public ProcessingOptions(Map<Object, Object> tags, List<FileLocator> fileLocators) {
        this.tags = tags;
        this.fileLocators = fileLocators;
    }
}
