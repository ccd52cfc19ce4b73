// Stand-in for Stripe's com.stripe.android.link.LinkAppearance (absent from the served Stripe 20.47.3): only the members the tree uses.
package com.stripe.android.link;

import android.os.Parcel;
import android.os.Parcelable;

public final class LinkAppearance {
    public enum Style { AUTOMATIC, ALWAYS_LIGHT, ALWAYS_DARK }

    public static final class Colors {
        public static final class State implements Parcelable {
            private final long primary;
            private final long contentOnPrimary;
            private final long borderSelected;

            public State(long primary, long contentOnPrimary, long borderSelected, kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this.primary = primary;
                this.contentOnPrimary = contentOnPrimary;
                this.borderSelected = borderSelected;
            }

            public long getPrimary_0d7_KjU() { return primary; }
            public long getContentOnPrimary_0d7_KjU() { return contentOnPrimary; }
            public long getBorderSelected_0d7_KjU() { return borderSelected; }

            public static final Parcelable.Creator<State> CREATOR = new Parcelable.Creator<State>() {
                public State createFromParcel(Parcel in) {
                    return new State(argb(in.readInt()), argb(in.readInt()), argb(in.readInt()), null);
                }
                public State[] newArray(int size) { return new State[size]; }
            };

            private static long argb(int color) { return androidx.compose.ui.graphics.ColorKt.Color(color); }

            /** sRGB colors made by Color(int) keep the ARGB int in the high 32 bits. */
            private static int toArgb(long color) { return (int) (color >>> 32); }

            public int describeContents() { return 0; }

            public void writeToParcel(Parcel out, int flags) {
                out.writeInt(toArgb(primary));
                out.writeInt(toArgb(contentOnPrimary));
                out.writeInt(toArgb(borderSelected));
            }
        }
    }

    public static final class PrimaryButton {
        public static final class State implements Parcelable {
            private final Float cornerRadiusDp;
            private final Float heightDp;

            public State(Float cornerRadiusDp, Float heightDp) {
                this.cornerRadiusDp = cornerRadiusDp;
                this.heightDp = heightDp;
            }

            public Float getCornerRadiusDp() { return cornerRadiusDp; }
            public Float getHeightDp() { return heightDp; }

            public static final Parcelable.Creator<State> CREATOR = new Parcelable.Creator<State>() {
                public State createFromParcel(Parcel in) {
                    Float radius = in.readInt() == 0 ? null : in.readFloat();
                    return new State(radius, in.readInt() == 0 ? null : in.readFloat());
                }
                public State[] newArray(int size) { return new State[size]; }
            };

            public int describeContents() { return 0; }

            public void writeToParcel(Parcel out, int flags) {
                writeOptional(out, cornerRadiusDp);
                writeOptional(out, heightDp);
            }

            private static void writeOptional(Parcel out, Float value) {
                out.writeInt(value == null ? 0 : 1);
                if (value != null) out.writeFloat(value);
            }
        }
    }

    public static final class State implements Parcelable {
        private final Colors.State lightColors;
        private final Colors.State darkColors;
        private final Style style;
        private final PrimaryButton.State primaryButton;

        public State(Colors.State lightColors, Colors.State darkColors, Style style, PrimaryButton.State primaryButton) {
            this.lightColors = lightColors;
            this.darkColors = darkColors;
            this.style = style;
            this.primaryButton = primaryButton;
        }

        public Colors.State getLightColors() { return lightColors; }
        public Colors.State getDarkColors() { return darkColors; }
        public Style getStyle() { return style; }
        public PrimaryButton.State getPrimaryButton() { return primaryButton; }

        public static final Parcelable.Creator<State> CREATOR = new Parcelable.Creator<State>() {
            public State createFromParcel(Parcel in) {
                Colors.State light = Colors.State.CREATOR.createFromParcel(in);
                Colors.State dark = Colors.State.CREATOR.createFromParcel(in);
                Style style = Style.valueOf(in.readString());
                return new State(light, dark, style, PrimaryButton.State.CREATOR.createFromParcel(in));
            }
            public State[] newArray(int size) { return new State[size]; }
        };

        public int describeContents() { return 0; }

        public void writeToParcel(Parcel out, int flags) {
            lightColors.writeToParcel(out, flags);
            darkColors.writeToParcel(out, flags);
            out.writeString(style.name());
            primaryButton.writeToParcel(out, flags);
        }
    }
}
