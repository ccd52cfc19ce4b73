/*
 * Screen that lists the user's devices and handles a captcha step for removing one. onCreate binds
 * the views and attaches ButtonClickListener instances, told apart by 0 and 1, to the two buttons.
 * It then calls loadDevices, whose response goes to DeviceListCallback. requestCaptcha marks the
 * captcha button as fetching and requests a removal target through CaptchaCallback. Back press
 * leaves the captcha step and resets its state, and pause and destroy dismiss any open dialog.
 */
package com.fenvotix.device;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import tw.org.ralvomex.app.R;

import unnamed.ApiProvider;
import unnamed.BaseDialogActivity;
import unnamed.ButtonClickListener;
import unnamed.CaptchaCallback;
import unnamed.CountdownTimer;
import unnamed.DeviceAdapter;
import unnamed.DeviceListCallback;
import unnamed.SingleConfirmDialog;
import unnamed.ComposeDialogs;

public class DeviceManageActivity extends BaseDialogActivity {


    public RecyclerView deviceList;
    public View emptyView;
    public View loadingView;
    public View captchaLayout;
    public TextView captchaMessage;
    public EditText captchaInput;
    public TextView getCaptchaButton;
    public TextView confirmRemoveButton;
    public DeviceAdapter deviceAdapter;
    public String captchaId;

    /**
     * Restored to 121000 whenever back press leaves the captcha step.
     */
    public int captchaCountdown = 121000;

    public final CountdownTimer countdownTimer =  new CountdownTimer(this);

    /**
     * Dialog that onPause and onDestroy dismiss and then set to null; null means no dialog is
     * held.
     */
    public SingleConfirmDialog pendingRequest;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_manage);

        // The navigation bar may be absent, so the title is set only when one exists.
        if(null != getNavigationBar()) {
            getNavigationBar().setTextIfNotZero(getNavigationBar().getMidView(), R.string.device_manage_title);
        }
        deviceList= findViewById(R.id.device_list);
        emptyView = findViewById(R.id.empty_view);
        loadingView = findViewById(R.id.loading_view);
        captchaLayout = findViewById(R.id.captcha_layout);
        captchaMessage = findViewById(R.id.captcha_message);
        captchaInput = findViewById(R.id.captcha_input);
        getCaptchaButton = findViewById(R.id.btn_get_captcha);
        confirmRemoveButton = findViewById(R.id.btn_confirm_remove);

        setCustomRoundButtonBG(getCaptchaButton,6);

        setCustomRoundButtonBG(confirmRemoveButton,6);

        getCaptchaButton.setOnClickListener(new ButtonClickListener(this,0));
        confirmRemoveButton.setOnClickListener(new ButtonClickListener(this,1));

        deviceAdapter = new DeviceAdapter(this);
        deviceList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        deviceList.setAdapter(deviceAdapter);
        loadDevices();
    }

    public final void loadDevices() {

        // Before the request, only the loading view is shown and the list, empty view and captcha
        // layout are hidden.
        loadingView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        deviceList.setVisibility(View.GONE);
        captchaLayout.setVisibility(View.GONE);

        ApiProvider.instance.service.getDevices().enqueue(new DeviceListCallback(this));

    }

    public final void requestCaptcha() {
        getCaptchaButton.setSelected(true);
        getCaptchaButton.setText(R.string.device_captcha_fetching);

        // Gives the button a solid background while the fetch runs; onBackPressed restores the
        // rounded background.
        ComposeDialogs.setSolidColorBackground(-2901592, getCaptchaButton);

        ApiProvider.instance.service.getDeviceRemoveTarget().enqueue(new CaptchaCallback(this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (pendingRequest != null) {
            // Any exception from dismiss is ignored so that the field is still cleared.
            try {
                pendingRequest.dismiss();
            } catch (Exception ignored) {

            }
            pendingRequest = null;
        }
    }

    @Override
    public final void onBackPressed() {

        // While the captcha step is visible, back returns to the device list and undoes that step.
        // It cancels the countdown, restores its start value, clears the input, resets the button
        // and drops captchaId. Only when the step is hidden does back close the activity.
        if (captchaLayout.getVisibility() == View.VISIBLE) {
            captchaLayout.setVisibility(View.GONE);
            deviceList.setVisibility(View.VISIBLE);
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
            captchaCountdown = 121000;
            captchaInput.setText("");
            getCaptchaButton.setSelected(false);
            setCustomRoundButtonBG(getCaptchaButton,6);
            getCaptchaButton.setText(R.string.device_captcha_resend_ready);
            captchaId = null;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }

        if (pendingRequest != null) {
            try {
                pendingRequest.dismiss();
            } catch (Exception ignored) {
            }
            pendingRequest = null;
        }

        // The button is unselected only if onCreate got far enough to bind it.
        if (null != getCaptchaButton) {
            getCaptchaButton.setSelected(false);
        }

    }
}
