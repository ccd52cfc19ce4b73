// Stand-in for com.stripe.android.elements.ExpressCheckoutElement of the newer Stripe SDK (absent from the served 20.47.3): only the parcelable configuration states the app reads and writes; their parts are kept as given and not parcelled here.
package com.stripe.android.elements;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExpressCheckoutElement {
    private ExpressCheckoutElement() {
    }

    public static final class Configuration {
        private Configuration() {
        }

        public static final class State implements Parcelable {
            public static final Parcelable.Creator<State> CREATOR = new Parcelable.Creator<State>() {
                @Override
                public State createFromParcel(Parcel parcel) {
                    // Reads nothing from the parcel, and writeToParcel below writes nothing. A
                    // State sent through a Bundle or Intent therefore comes back with
                    // linkConfiguration, googlePayConfiguration and appearance all null. The
                    // Parcelable contract expects createFromParcel to restore what writeToParcel
                    // wrote, and this stub does not.
                    return new State(null, null, null);
                }

                @Override
                public State[] newArray(int size) {
                    return new State[size];
                }
            };

            public final Object linkConfiguration;
            public final Object googlePayConfiguration;
            public final Object appearance;

            public State(Object linkConfiguration, Object googlePayConfiguration, Object appearance) {
                this.linkConfiguration = linkConfiguration;
                this.googlePayConfiguration = googlePayConfiguration;
                this.appearance = appearance;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
            }
        }

        public static final class LinkConfiguration {
            private LinkConfiguration() {
            }

            public static final class State implements Parcelable {
                public static final Parcelable.Creator<State> CREATOR = new Parcelable.Creator<State>() {
                    @Override
                    public State createFromParcel(Parcel parcel) {
                        return new State(null);
                    }

                    @Override
                    public State[] newArray(int size) {
                        return new State[size];
                    }
                };

                public final Object visibility;

                public State(Object visibility) {
                    this.visibility = visibility;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                }
            }
        }

        public static final class Appearance {
            private Appearance() {
            }

            public static final class State implements Parcelable {
                public static final Parcelable.Creator<State> CREATOR = new Parcelable.Creator<State>() {
                    @Override
                    public State createFromParcel(Parcel parcel) {
                        return new State(null, null);
                    }

                    @Override
                    public State[] newArray(int size) {
                        return new State[size];
                    }
                };

                public final Object buttonLayout;
                public final Object buttonTheme;

                public State(Object buttonLayout, Object buttonTheme) {
                    this.buttonLayout = buttonLayout;
                    this.buttonTheme = buttonTheme;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                }
            }

            public static final class ButtonLayout {
                private ButtonLayout() {
                }

                public static final class State implements Parcelable {
                    public static final Parcelable.Creator<State> CREATOR = new Parcelable.Creator<State>() {
                        @Override
                        public State createFromParcel(Parcel parcel) {
                            // The two Integers are not parcelled either, so first and second come
                            // back null after a round trip through a Parcel, whatever values were
                            // given.
                            return new State(null, null);
                        }

                        @Override
                        public State[] newArray(int size) {
                            return new State[size];
                        }
                    };

                    public final Integer first;
                    public final Integer second;

                    public State(Integer first, Integer second) {
                        this.first = first;
                        this.second = second;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                    }
                }
            }
        }
    }
}
