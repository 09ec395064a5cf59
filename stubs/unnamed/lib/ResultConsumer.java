// Plain stand-in for the interface a merged class names ResultConsumer (its library unknown; the
// app's unnamed.ResultConsumer is a different, final class): a consumer of a list of
// results, here the purchases a billing query gives.
package unnamed.lib;

import java.util.List;

public interface ResultConsumer {
    void onPurchasesUpdated(List list);
}
