package unnamed;

import android.content.Intent;
import android.view.View;

import com.fenvotix.device.DeviceManageActivity;
import com.fenvotix.login.AccountLoginActivity;

/**
 * Click handler of a screen's buttons, picked by target and kind. On a ShelfFragment: 0 opens the
 * login screen (request 100), 1 (the sort bar) only takes the click, 2 leaves edit mode and clears
 * the checks, 3 deletes the checked books, 4 checks every book. On a DeviceManageActivity: 0 asks
 * for a captcha unless one is being fetched; 1 (confirm removal) sends the entered code to remove
 * the device chosen in the row's dialog (captchaId).
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ButtonClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (target instanceof DeviceManageActivity) {
            DeviceManageActivity activity = (DeviceManageActivity) target;
            if (kind == 0 && !activity.getCaptchaButton.isSelected()) {
                activity.requestCaptcha();
            }
            if (kind == 1) {
                activity.showProgressDialog();
                ApiProvider.instance.service.removeDevice(activity.captchaId, activity.captchaInput.getText().toString().trim()).enqueue(new DeviceRemoveCallback(activity));
            }
            return;
        }
        ShelfFragment fragment = (ShelfFragment) target;
        switch (kind) {
            case 0:
                fragment.startActivityForResult(new Intent(view.getContext(), AccountLoginActivity.class), 100);
                return;
            case 2:
                fragment.editMode = false;
                if (fragment.shelfData != null) {
                    fragment.shelfData.setAllChecked(false);
                }
                fragment.hideSelectBar();
                fragment.updateSelectedBooks();
                fragment.notifyBookListChanged();
                return;
            case 3:
                new BookActionTask(fragment, 5).run();
                return;
            case 4:
                if (fragment.shelfData != null) {
                    fragment.shelfData.setAllChecked(true);
                }
                fragment.updateSelectedBooks();
                fragment.notifyBookListChanged();
                return;
            default:
        }
    }
}
