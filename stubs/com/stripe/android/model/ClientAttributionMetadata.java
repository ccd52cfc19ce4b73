// Stand-in for Stripe's ClientAttributionMetadata (absent from Stripe 20.47.3): the session id and flow markers a confirmation is attributed with.
package com.stripe.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * No CREATOR is declared, so Android throws when reading it back from a parcel, unlike the SDK's
 * Parcelize class; source and target are written only as text.
 */
public final class ClientAttributionMetadata implements Parcelable {
    private final String elementsSessionConfigId;
    private final Object source;
    private final Object target;
    private final String first;
    private final String second;

    public ClientAttributionMetadata(String elementsSessionConfigId, Object source, Object target, String first, String second) {
        this.elementsSessionConfigId = elementsSessionConfigId;
        this.source = source;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    public Map<String, Object> toParamMap() {
        Map<String, Object> map = new HashMap<>();
        if (elementsSessionConfigId != null) map.put("elements_session_config_id", elementsSessionConfigId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(elementsSessionConfigId);
        dest.writeInt(source == null ? 0 : 1);
        if (source != null) dest.writeString(source.toString());
        dest.writeInt(target == null ? 0 : 1);
        if (target != null) dest.writeString(target.toString());
        dest.writeString(first);
        dest.writeString(second);
    }
}
