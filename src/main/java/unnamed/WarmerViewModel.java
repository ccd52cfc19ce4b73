package unnamed;

import androidx.lifecycle.ViewModel;
import com.stripe.android.model.PassiveCaptchaParams;

/** View model of the passive challenge warmer: holds the captcha params and the token source (the challenge is unavailable in this build). */
public final class WarmerViewModel extends ViewModel {
    public final PassiveCaptchaParams passiveCaptchaParams;
    public final Object tokenProvider;

    public WarmerViewModel(PassiveCaptchaParams passiveCaptchaParams, Object tokenProvider) {
        this.passiveCaptchaParams = passiveCaptchaParams;
        this.tokenProvider = tokenProvider;
    }
}
