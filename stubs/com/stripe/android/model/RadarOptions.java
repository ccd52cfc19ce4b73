// Stand-in for Stripe's RadarOptions (absent from Stripe 20.47.3): the hCaptcha token and Android verification sent with a confirmation.
package com.stripe.android.model;

public final class RadarOptions {
    private final String hCaptchaToken;
    private final Object androidVerificationObject;

    public RadarOptions(String hCaptchaToken, Object androidVerificationObject) {
        this.hCaptchaToken = hCaptchaToken;
        this.androidVerificationObject = androidVerificationObject;
    }

    public String getHCaptchaToken() {
        return hCaptchaToken;
    }

    public Object getAndroidVerificationObject() {
        return androidVerificationObject;
    }
}
