// Stands in for firebase-encoders-json's JsonDataEncoderBuilder (its library is served, but MultiTaskHandler's copy of the upload code also calls CctTransportBackend and JsonValueObjectEncoderContext, package-private there; the stand-ins are kept together): the encoder maps an upload is written with.
package com.google.firebase.encoders.json;

import java.util.HashMap;
import java.util.Map;

public final class JsonDataEncoderBuilder {
    public final Map<Class<?>, Object> encoderMap = new HashMap<>();
    public final Map<Class<?>, Object> valueEncoderMap = new HashMap<>();
    public Object defaultEncoder;
    public boolean ignoreNulls;
}
