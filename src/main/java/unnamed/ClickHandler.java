package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenvotix.login.AccountLoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler chosen by kind. As a view listener: kind 2 (user page login and book record) opens
 * the login screen for result 100, as the other login entry points do; kind 0 (login buttons of
 * sign-in services this build does not offer) and kind 1 (the home drawer container, which only
 * keeps touches from reaching the page below) do nothing. As a compose callback (kind 20: a
 * semantics block) it does nothing and returns Unit.
 */
public class ClickHandler implements View.OnClickListener, Function0, Function1 {
    public final Object target;
    public final int kind;

    public ClickHandler(int kind) {
        this(null, kind);
    }

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 2) {
            Activity activity = (Activity) this.target;
            activity.startActivityForResult(new Intent(activity, AccountLoginActivity.class), 100);
        }
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg) {
        return Unit.INSTANCE;
    }
}
