/*
 * Sends every launch to the home screen and records a "FirstStartup" setting in the ORM database
 * on the first run. On later runs it reads the "LoginUser" setting, yet every branch opens
 * HomeActivity. After starting it, the launcher finishes.
 */
package tw.org.ralvomex.app.androidebook;

import android.content.Intent;
import android.os.Bundle;

import com.fenvotix.data.bean.setting.BeanSetting;
import com.fenvotix.ui.home.HomeActivity;
import com.litesuits.orm.db.DataBase;

import unnamed.AppUtils;
import unnamed.BaseDialogActivity;

public class Launcher extends BaseDialogActivity {
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = new Intent();
    DataBase base = AppUtils.getOrm();
    boolean firstStartup = false;
    //判斷是否是第一次運行程序
    if ((BeanSetting) base.queryById("FirstStartup", BeanSetting.class) == null) {
      firstStartup = true;
    }

    if (firstStartup) {
      //將程序啟動記錄到資料庫記錄第一次啟動標誌
      BeanSetting setting = new BeanSetting();
      setting.key = "FirstStartup";
      setting.value = "Yes";
      // The saved row lets queryById find the key next time, so this branch runs only once per
      // database.
      base.save(setting);
    }

    if (firstStartup) {
      intent.setClass(this, HomeActivity.class);    //顯示首頁
    } else {
      BeanSetting loginSetting = AppUtils.getOrm().queryById("LoginUser", BeanSetting.class);
      String loginUser;
      if (loginSetting != null) {
        loginUser = loginSetting.value;
      } else {
        loginUser = null;
      }

      if (loginUser == null) {
        intent.setClass(this, HomeActivity.class);    //未登入時同樣顯示首頁
      } else {
        intent.setClass(this, HomeActivity.class);
      }
    }

    this.startActivity(intent);
    // finish() removes the launcher, so Back from the home screen does not return to it.
    this.finish();
  }

}
