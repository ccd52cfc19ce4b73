/*
 * Sets up a user screen with a login button, a settings entry and a book record entry, each given
 * a click listener. The login button gets a solid white background. The view binding is created in
 * onCreate and released in onDestroy.
 */
package com.fenvotix.ui.user;

import android.os.Bundle;

import tw.org.ralvomex.app.databinding.ActLayoutUserBinding;

import unnamed.BaseDialogActivity;
import unnamed.ClickHandler;
import unnamed.ComposeDialogs;
import unnamed.SettingClickListener;

public class UserActivity extends BaseDialogActivity {
    public static final int DEFAULT_FLAG = 0;


    public ActLayoutUserBinding binding;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 直接使用傳統 View Binding
        binding = ActLayoutUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 設定登入按鈕白色背景
        ComposeDialogs.setSolidBackground(this, binding.login, android.R.color.white);

        // 設定 Login click event listener
        binding.login.setOnClickListener(new ClickHandler(this, 2));

        // 設定 Setting click event listener
        binding.setting.setOnClickListener(new SettingClickListener(this, 9));

        // 設定 Order click event listener
        binding.bookRecord.setOnClickListener(new ClickHandler(this, 2));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Set to null after super.onDestroy so that the destroyed activity no longer holds the
        // inflated views.
        binding = null;
    }

}
