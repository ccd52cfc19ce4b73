package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;

/**
 * A utility provider adapter that bridges different data sources into Android's Bundle representation.
 * Encapsulates the logic for serializing application state into a Bundle object.
 */
public final class BundleProvider implements BundleProvider2 {
    public final int kind;
    public final Object source;

    public BundleProvider(Object sourceEntity, int providerKind) {
        this.kind = providerKind;
        this.source = sourceEntity;
    }

    @Override
    public final Bundle getBundle() {
        // The kind selects how source becomes a Bundle, and source must be the type that kind
        // casts it to.
        switch (kind) {
            case 0:
                return StateHolder.toBundle((StateHolder) source);
            case 1: {
                Map resultsMap = ((ResultStore) source).results();
                Bundle bundleHolder = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) resultsMap.entrySet()) {
                    String keyString = (String) entry.getKey();
                    Object valObj = entry.getValue();
                    ArrayList result;
                    // putParcelableArrayList needs an ArrayList, so other list types are copied
                    // into one first.
                    if (valObj instanceof ArrayList) {
                        result = (ArrayList) valObj;
                    } else {
                        result = new ArrayList((List) valObj);
                    }
                    bundleHolder.putParcelableArrayList(keyString, (ArrayList) result);
                }
                return bundleHolder;
            }
            case 2:
                return ((androidx.fragment.app.i) source).Z();
            default:
                RequestBuilder requestBuilder = (RequestBuilder) source;
                // Order matters: current state-flow values and then nested provider bundles are
                // put into the builder before its values are read below.
                for (Map.Entry intMapEntry : (Set<Map.Entry>) ComposeHelpersKt.toOptimizedMap((LinkedHashMap) requestBuilder.stateFlows).entrySet()) {
                    String intMapKey = (String) intMapEntry.getKey();
                    StateNode resultNode = (StateNode) intMapEntry.getValue();
                    requestBuilder.put(((StateFlow) resultNode).getValue(), intMapKey);
                }
                for (Map.Entry pairMapEntry : (Set<Map.Entry>) ComposeHelpersKt.toOptimizedMap((LinkedHashMap) requestBuilder.providers).entrySet()) {
                    String keyX = (String) pairMapEntry.getKey();
                    BundleProvider2 specProvider = (BundleProvider2) pairMapEntry.getValue();
                    // Nested providers are asked for their bundles each time, so the result
                    // reflects their state at this call.
                    requestBuilder.put(specProvider.getBundle(), keyX);
                }
                LinkedHashMap attachKinds = (LinkedHashMap) requestBuilder.values;
                Pair[] pairArray;
                // No values gives an empty pair array and so an empty bundle.
                if (attachKinds.isEmpty()) {
                    pairArray = new Pair[0];
                } else {
                    ArrayList list = new ArrayList(attachKinds.size());
                    for (Map.Entry entryG : (Set<Map.Entry>) attachKinds.entrySet()) {
                        // Each entry becomes one pair, keeping the map's insertion order.
                        list.add(new Pair((String) entryG.getKey(), entryG.getValue()));
                    }
                    pairArray = (Pair[]) list.toArray(new Pair[0]);
                }
                return BundleUtils.bundleOf((Pair[]) Arrays.copyOf(pairArray, pairArray.length));
        }
    }
}
