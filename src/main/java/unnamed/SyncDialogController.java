package unnamed;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.fenvotix.data.bean.BeanAccountSync;

/**
 * The shelf sync choice shown after login: one of merge (local and server sync), server shelf
 * (server sync) or local only (neither sync) is selected (merge until another is tapped). Confirm
 * stores the choice in the new login's preferences ("accountSyncMode") and completes the login;
 * cancel or back drops the login.
 */
public final class SyncDialogController implements View.OnClickListener {
    public String token;
    public DialogDelegate delegate;
    public View contentView;
    public TextView confirmButton;
    public TextView cancelButton;
    public TextView localSyncView;
    public TextView serverSyncView;
    public TextView localOnlyView;
    public LoginCallback callback;
    private int selected;
    private boolean done;

    @Override
    public final void onClick(View view) {
        if (view == this.localSyncView) {
            select(0);
        } else if (view == this.serverSyncView) {
            select(1);
        } else if (view == this.localOnlyView) {
            select(2);
        } else if (view == this.confirmButton) {
            confirm();
        } else if (view == this.cancelButton) {
            cancel();
        }
    }

    private void select(int index) {
        this.selected = index;
        this.localSyncView.setSelected(index == 0);
        this.serverSyncView.setSelected(index == 1);
        this.localOnlyView.setSelected(index == 2);
    }

    private void confirm() {
        if (this.done) {
            return;
        }
        this.done = true;
        BeanAccountSync sync = new BeanAccountSync(this.selected == 0, this.selected != 2, this.selected == 2);
        AppSession.getPrefs(this.token).edit().putString("accountSyncMode", JSON.toJSONString(sync)).apply();
        AppSession.accountSync = null;
        this.delegate.dismiss();
        if (this.callback != null) {
            this.callback.onPositive();
        }
    }

    public final void cancel() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.delegate.dismiss();
        if (this.callback != null) {
            this.callback.onNegative();
        }
    }
}
