/*
 * Hosts the PDF reader screen and closes at once when MuInstance holds no book. It lays out edge
 * to edge with the system bars hidden, shows a swipe-direction tip for each book until that tip is
 * tapped, and builds the InteractionView that takes back presses, dual page mode and exit.
 * Landscape switches dual page mode on at creation and on each configuration change. While the
 * activity is resumed, a self-rescheduling task refreshes the cloud book shelf every 45 to 75
 * seconds when the user is logged in with sync enabled; onStop, going to the background and
 * onDestroy cancel it, and onResume starts it again.
 */
package com.fenvotix.ui.pdf.reader.ui;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvotix.ui.pdf.reader.IReaderView;
import com.fenvotix.ui.pdf.reader.MuInstance;
import com.fenvotix.ui.pdf.reader.model.InteractionView;

import java.util.Random;

import tw.org.ralvomex.app.R;

import unnamed.AppSession;
import unnamed.BaseActivity2;
import unnamed.BookShelfSync;
import unnamed.DelegatingHandler;
import androidx.core.view.WindowCompat;
import unnamed.ProgressController;
import unnamed.ReaderLogger;
import unnamed.RxCacheUtils;
import unnamed.SessionManager;
import unnamed.WindowInsetsControllerCompatApi26;
import unnamed.WindowInsetsControllerCompatApi30;
import unnamed.WindowInsetsControllerCompatApi35;
import unnamed.WindowInsetsControllerCompatBase;

public class ReaderActivity extends BaseActivity2 {
    private static final String TAG = "ReaderActivity";
    private IReaderView mInteractionView;
    private Handler mSyncHandler = new Handler();     // 閱讀中同步用 Handler
    /**
     * Each run posts itself again, so the chain continues until a removeCallbacks call or one of
     * the isDestroyed checks ends it.
     */
    private Runnable mSyncTask = new Runnable() {     // 定時同步任務
        @Override
        public void run() {
            // 如果 Activity 已銷毀，不再執行同步
            if (isDestroyed() == true) return;

            /** @日誌紀錄:閱讀中定時 */
            ReaderLogger.INSTANCE.log("閱讀中定時");

            // 判斷是否需要進行同步：
                // 條件 1：使用者已登入
                // 條件 2：使用者已開啟「雲端書櫃同步」設定
            if (AppSession.isLoggedIn()
                && AppSession.isServerSyncEnabled()) {

                int vv = BookShelfSync.lastSyncedVersion;

                // 與伺服器同步書櫃
                BookShelfSync.refreshShelf(null, null);

                /** @日誌紀錄:閱讀中定時 */
                RxCacheUtils.record("閱讀中定時");
            }

            // 再次確認 Activity 是否已銷毀，否則不再重排定時任務
            if (isDestroyed() == true) return;

            // 產生隨機時間間隔（基礎 60s + 隨機 ±15s）
            int nextDelay = ReaderActivity.BASE_SYNC_INTERVAL + (new Random().nextInt(ReaderActivity.JITTER_RANGE * 2) - ReaderActivity.JITTER_RANGE);

            // 記錄下次同步時間（秒）
            // 這裡 nextDelay 為毫秒，需除以 1000 變成秒
            String logMsg = String.format("[定時同步] 下次同步將在 %.1f 秒後執行",
                nextDelay / 1000.0);

            /** @日誌紀錄:閱讀中定時開始 */

            // 再次排程下一次同步，每次間隔都不同
            getSyncHandler(ReaderActivity.this).postDelayed(getSyncTask(ReaderActivity.this), nextDelay);
        }
    };

    /** 定時同步的基本間隔（60 秒） */
    private static final int BASE_SYNC_INTERVAL = 60 * 1000;

    /** 同步時間抖動範圍（±15 秒） */
    private static final int JITTER_RANGE = 15 * 1000;

    /**
     * Closes the reader; its View parameter matches the click-handler signature.
     */
    public void exit_reading(View view){
        finish();
    }

    /**
     * Going to the background cancels the pending sync, so no shelf refresh runs while the app is
     * hidden.
     */
    public void onAppIntoBackground() {
        super.onAppIntoBackground();

        /** @日誌紀錄 */

        if (this.mSyncHandler != null) {
            this.mSyncHandler.removeCallbacks(this.mSyncTask, (Object)null);
        }
    }

    /**
     * On return from the background, only a logged-in session polls the server for the automatic
     * logout check.
     */
    public void onAppResumeFromBackground() {
        super.onAppResumeFromBackground();

        /** @日誌紀錄 */

        // 已登入時檢查是否需要自動登出
        SessionManager session = SessionManager.getInstance();
        
        if (AppSession.isLoggedIn() == false) { return; }

        session.pollServer("checkAutoLogout", true, false);
    }

    public void onBackPressed() {
        // The interaction view gets the back press first; the activity handles it only when that
        // view is null or declines the press.
        if (mInteractionView == null  || !mInteractionView.onBackPressed()) {
            super.onBackPressed();
            return;
        }
    }

    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);

        // Orientation 2 is ORIENTATION_LANDSCAPE: landscape turns dual page mode on, and any other
        // orientation turns it off.
        boolean bbon = configuration.orientation == 2;
        String mode = bbon ? "橫向 - 啟用雙頁模式" : "直向 - 單頁模式";
        String info = "[方向變更] " + mode;

        /** @日誌紀錄 */

        if (mInteractionView != null) {
            mInteractionView.setDualPageMode(bbon);
        }

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a loaded book there is nothing to show, so the activity closes before inflating
        // its layout.
        if ( MuInstance.Instance().getBook() == null) {
            /** @日誌紀錄 */

            finish();
            return;
        }

        // 設定 Edge-to-Edge
        WindowCompat.setDecorFitsSystemWindows(
            getWindow(),
            false
        );

        // Any exception while building the screen closes the activity.
        try {
            setContentView(R.layout.reader_activity);
            hideSystemBars();
            View actionFrame = this.findViewById(R.id.reader_tip_action);
            ViewGroup root = (ViewGroup)this.findViewById(R.id.reader_content_root);
            TextView actionText = (TextView)this.findViewById(R.id.reader_tip_text);
            ImageView actionIcon = (ImageView)this.findViewById(R.id.reader_tip_icon);

            int ltype = MuInstance.Instance().getType();
            int bookId = MuInstance.Instance().getBookId();

            /** @日誌紀錄 */

            boolean show = AppSession.getUserPrefs().getBoolean("book_tip_" + bookId, true);
            // The tip is tracked per book. Its key includes the book id and defaults to true; a
            // tap stores false and removes the tip view. Type 0 uses the _l tip resources, and
            // every other type uses the _r ones.
            if (show) {
                actionFrame.setVisibility(View.VISIBLE);
                actionIcon.setImageResource(ltype == 0 ? R.drawable.reader_direction_tip_l: R.drawable.reader_direction_tip_r);
                actionText.setText(ltype == 0 ? R.string.reader_slide_tip_l : R.string.reader_slide_tip_r);
                actionFrame.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        AppSession.getUserPrefs().edit().putBoolean("book_tip_" + bookId, false).apply();
                        root.removeView(actionFrame);
                    }
                });
            } else {
                root.removeView(actionFrame);
            }

            View content = findViewById(R.id.reader_home);
            InteractionView interactionView = new InteractionView(content);
            mInteractionView = interactionView;
            interactionView.create(null);

            // onConfigurationChanged only covers later changes, so starting in landscape sets dual
            // page mode here.
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mInteractionView.setDualPageMode(true);
            }
        } catch (Exception e) {
            /** @日誌紀錄 */
            e.printStackTrace();
            finish();
        }

    }

    /**
     * All queued callbacks are removed and the handler is nulled, so later onResume or onStop
     * calls skip scheduling. The interaction view exits before the base class tears down.
     */
    public void onDestroy() {

        if (mSyncHandler != null) {
           mSyncHandler.removeCallbacksAndMessages(null);
            mSyncHandler = null;
        }

        if (mInteractionView != null) {
            mInteractionView.exit();
        }

        super.onDestroy();
    }

    public void onResume() {
        super.onResume();

        // Any pending run is removed before posting, so repeated resumes never queue two sync
        // chains.
        if (mSyncHandler != null) {
            mSyncHandler.removeCallbacks(mSyncTask, null);

            // nextInt(30000) gives 0 to 29999, so the delay falls between 45000 and 74999 ms; a
            // draw of 20000 yields 65000 ms.
            int nextDelay = BASE_SYNC_INTERVAL + (new Random().nextInt(JITTER_RANGE * 2) - JITTER_RANGE);
            /** @日誌紀錄 */
            String logMsg = String.format("[定時同步] 首次同步將在 %.1f 秒後執行", nextDelay / 1000.0);
            mSyncHandler.postDelayed(mSyncTask, nextDelay);
        }
    }

    /**
     * Stopping cancels the next sync; onResume schedules a new first one.
     */
    public void onStop() {
        super.onStop();
        if (mSyncHandler != null) {
            mSyncHandler.removeCallbacks(mSyncTask, null);
        }
    }

    @SuppressWarnings("deprecation")
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // 再隱藏一次狀態列與導覽列
            hideSystemBars();
        }
    }

     /**
      * Picks the insets controller for the running SDK level, checking the newest first: 35 and
      * up, 30 and up, 26 and up, else the base one. Each controller wraps the window and a
      * DelegatingHandler on the decor view; the chosen one then hides the bars and sets their
      * behaviour.
      */
     private void hideSystemBars() {
        Window window = getWindow();
        final View decorView = getWindow().getDecorView();
        DelegatingHandler delegContrl = new DelegatingHandler(decorView);

        // 創建對應版本的系統控制器對象
        ProgressController controller = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {  
            // API:35+ Android 15
            controller = new WindowInsetsControllerCompatApi35(window, delegContrl);  
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {  
            // API:30+ Android 11
            controller = new WindowInsetsControllerCompatApi30(window, delegContrl);  
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {  
            // API:26+ Android 8
            controller = new WindowInsetsControllerCompatApi26(window, delegContrl);  
        } else {  
            // API:1+ base 基礎版本
            controller = new WindowInsetsControllerCompatBase(window, delegContrl);
        }

        controller.hide(519);
        controller.setBehavior();

    }

    public boolean receiveAppStateChanged() {
        return true;
    }

    /**
     * Static accessors that let the sync task reschedule itself on this activity's handler.
     */
    public static Handler getSyncHandler(ReaderActivity activity) {
        return activity.mSyncHandler;
    }

    public static Runnable getSyncTask(ReaderActivity activity) {
        return activity.mSyncTask;
    }
}
