// Stands in for firebase-encoders-json's JsonDataEncoderBuilder (not served): the encoder maps an upload is written with.
package com.google.firebase.encoders.json;

import java.util.HashMap;
import java.util.Map;

public final class JsonDataEncoderBuilder {
    public final Map<Class<?>, Object> encoderMap = new HashMap<>();
    public final Map<Class<?>, Object> valueEncoderMap = new HashMap<>();
    public Object defaultEncoder;
    public boolean ignoreNulls;
}
