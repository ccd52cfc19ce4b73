// Stands for com.stripe.android.model.LinkAuthIntent (absent from the served Stripe 20.47.3): keeps the decoded JSON.
package com.stripe.android.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

public final class LinkAuthIntent {
    public static final Companion Companion = new Companion();
    public final JsonElement json;

    public LinkAuthIntent(JsonElement json) {
        this.json = json;
    }

    public static final class Companion {
        public KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Copies the whole JSON value rather than typed fields, and works only with a kotlinx Json
     * encoder or decoder, because JsonElement's serializer requires one.
     */
    static final class Serializer implements KSerializer<LinkAuthIntent> {
        static final Serializer INSTANCE = new Serializer();
        private final KSerializer<JsonElement> element = JsonElement.Companion.serializer();

        @Override
        public SerialDescriptor getDescriptor() {
            return element.getDescriptor();
        }

        @Override
        public void serialize(Encoder encoder, LinkAuthIntent value) {
            element.serialize(encoder, value.json);
        }

        @Override
        public LinkAuthIntent deserialize(Decoder decoder) {
            return new LinkAuthIntent(element.deserialize(decoder));
        }
    }
}
