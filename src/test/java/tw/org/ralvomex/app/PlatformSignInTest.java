package tw.org.ralvomex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.FacebookActivity;
import com.facebook.internal.FacebookInitProvider;
import com.fenvotix.data.bean.BeanLogin;
import com.fenvotix.login.AccountLoginActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppSession;

@RunWith(RobolectricTestRunner.class)
public class PlatformSignInTest extends AppTest {
    @Test
    public void googleAndFacebookSignInLogInThroughTheServer() throws Exception {
        // a device starts the manifest's providers, Robolectric only those a test names
        Robolectric.setupContentProvider(FacebookInitProvider.class, "tw.org.ralvomex.app.FacebookInitProvider");
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        login.binding.loginFacebook.performClick();
        ShadowActivity.IntentForResult facebook = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), facebook.intent.getComponent().getClassName());
        shadowOf(login).receiveResult(facebook.intent, Activity.RESULT_CANCELED, null);
        assertEquals(login.getString(R.string.login_cancel), ShadowToast.getTextOfLatestToast());

        login.binding.loginGmail.performClick();
        ShadowActivity.IntentForResult google = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(SignInHubActivity.class.getName(), google.intent.getComponent().getClassName());
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"g-42\",\"serverAuthCode\":\"auth-code\","
                + "\"expirationTime\":4102444800,\"obfuscatedIdentifier\":\"g-42\",\"grantedScopes\":[\"profile\"]}");
        shadowOf(login).receiveResult(google.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_confirm).performClick();
        assertTrue(waitUntil(login::isFinishing));
        BeanLogin saved = (BeanLogin) shadowOf(login).getResultIntent().getSerializableExtra("name");
        assertEquals(saved.token, AppSession.currentLogin.token);
    }
}
