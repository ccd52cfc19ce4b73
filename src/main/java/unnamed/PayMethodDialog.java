/*
 * Builds a bottom-anchored payment-method picker with nine rows, each shown, hidden or greyed out
 * according to the allowed and unsupported pay-type lists. Row clicks go to ItemClickListener and
 * pay-button clicks go to ClickDispatcher, each given this dialog; a browser payment binds a
 * Chrome Custom Tabs connection through launchChrome. When a PaymentResultEvent carrying an intent
 * arrives on the main thread, the action "success" starts an order-status query for every stored
 * order id, and any other action reports null to the callback. dismiss unbinds Custom Tabs,
 * unregisters from EventBus, closes the dialog, clears pending subscriptions, hides progress and
 * drops the callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tw.org.ralvomex.app.R;

public final class PayMethodDialog {
    
    // === 支付方式類型常數 ===
    public final int[] iconRes = {
        R.drawable.icon_pay_alipay, R.drawable.icon_pay_wxpay, R.drawable.icon_pay_paypal, 
        R.drawable.icon_pay_gppay, R.drawable.icon_pay_stripe, R.drawable.icon_pay_credit_card, 
        R.drawable.icon_pay_alipay, R.drawable.icon_pay_unionpay_card, R.drawable.icon_pay_gppay
    };
    
    /**
     * iconRes, labelRes and payTypeIds are parallel arrays indexed 0 to 8: row i shows iconRes[i]
     * and labelRes[i] and stands for pay type payTypeIds[i], so all three must keep the same
     * length and order.
     */
    public final int[] labelRes = {
        R.string.pay_alipay, R.string.pay_wechat, R.string.pay_paypal, 
        R.string.pay_google, R.string.pay_stripe, R.string.pay_credit_card, 
        R.string.pay_alipay, R.string.pay_unionpay_card, R.string.pay_google
    };
    
    public static final int[] payTypeIds = {1, 2, 3, 4, 5, 6, 7, 8, 9};
    /**
     * The same list the constructor uses as the allowed list when restrictPayTypes is false.
     */
    public static final List<Integer> unsupportedPayTypes = PayTypeDefaults.LIST;
    
    /**
     * Created once in the static block and shared by every instance; a matrix with saturation 0
     * turns icons grayscale.
     */
    public static final ColorMatrixColorFilter grayFilter;
    public static final int disabledColor = Color.parseColor("#999999");
    
    static {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0.0f);
        grayFilter = new ColorMatrixColorFilter(colorMatrix);
    }
    
    // === 實例欄位 ===
    public final DialogDelegate dialog;
    /**
     * Weak reference, so the dialog does not keep the Context alive; unbindCustomTabs skips
     * unbinding once the Context has been collected.
     */
    public final WeakReference<Context> contextRef;
    
    public PayCallback callback;

    public final OrderResultListener orderListener() {
        // Returns the callback only when it also implements OrderResultListener, and null
        // otherwise or when no callback is set.
        return callback instanceof OrderResultListener ? (OrderResultListener) callback : null;
    }
    public TrustedWebActivityConnection customTabsConnection;
    public final io.reactivex.rxjava3.disposables.CompositeDisposable progressHelper = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public final ProgressDialogHelper payProgress = new ProgressDialogHelper("pay_progress");
    /**
     * Filled by the constructor with one view per row, in the same index order as payTypeIds.
     */
    public final View[] rows = new View[9];
    public final View[] rightIcons = new View[9];
    
    public final ArrayList<String> orderIds = new ArrayList<>(); // 訂單 ID
    public boolean fromCheckout = false;
    public final ArrayList<Integer> allowedPayTypes = new ArrayList<>();
    public String orderNumber = null;
    public String description = null;
    
    // === 建構函數 ===
    public PayMethodDialog(Context context, ArrayList<String> orderIdList, ArrayList<Integer> allowedPayTypeList, 
                   boolean restrictPayTypes, boolean isFromCheckout, String orderNum, String desc) {
        contextRef = new WeakReference<>(context);
        
        // 添加訂單ID到列表
        orderIds.addAll(orderIdList);
        
        // 設定允許的支付方式
        allowedPayTypes.clear();
        // When restrictPayTypes is false the caller's list is ignored and the default list is used
        // instead.
        allowedPayTypes.addAll(restrictPayTypes ? allowedPayTypeList : PayTypeDefaults.LIST);
        
        // 設定訂單資訊
        orderNumber = orderNum;
        description = desc;
        
        // 初始化對話框
        dialog = DialogFactory.create(context);
        
        // 創建對話框內容
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_layout_pay, null);
        ViewGroup payContainer = (ViewGroup) dialogView.findViewById(R.id.pays);
        
        // 初始化支付方式列表
        for (int i = 0; i < 9; i++) {
            // Needs the R.id.pays container to have at least nine children in the array order;
            // with fewer, getChildAt returns null and the next call on it throws.
            View paymentItem = payContainer.getChildAt(i);
            int payTypeId = payTypeIds[i];
            
            // 檢查支付方式可用性
            boolean isUnsupported = unsupportedPayTypes.contains(payTypeId);
            boolean isAllowed = allowedPayTypes.contains(payTypeId);
            // A row is visible if its type is in either list; a type in neither list is GONE and
            // takes no space.
            int visibility = (isUnsupported || isAllowed) ? View.VISIBLE : View.GONE;
            paymentItem.setVisibility(visibility);
            
            // 設定圖標和文字
            ImageView leftIcon = paymentItem.findViewById(R.id.item_left_icon);
            TextView leftText = paymentItem.findViewById(R.id.item_left_text);
            leftIcon.setImageResource(iconRes[i]);
            leftText.setText(labelRes[i]);
            
            // 保存右側圖標和行視圖引用
            rightIcons[i] = paymentItem.findViewById(R.id.item_right_icon);
            rows[i] = paymentItem;
            
            // Only types that are unsupported and not allowed are greyed out and left without a
            // click listener; when restrictPayTypes is false the allowed list is the default list,
            // so every visible row is clickable.
            if (isUnsupported && !isAllowed) {
                // 不可用的支付方式 - 灰化顯示
                paymentItem.setEnabled(false);
                leftIcon.setColorFilter(grayFilter);
                leftText.setTextColor(disabledColor);
                // The cast requires item_right_icon to be an ImageView.
                ImageView rightIcon = (ImageView) rightIcons[i];
                rightIcon.setColorFilter(grayFilter);
                paymentItem.setAlpha(0.4f);
            } else {
                // 可用的支付方式 - 設定點擊事件
                paymentItem.setOnClickListener(new ItemClickListener(this, paymentItem));
            }
        }
        
        // 設定支付按鈕
        View payButton = dialogView.findViewById(R.id.pay);
        ComposeDialogs.setSolidBackground(context, payButton, R.color.color_button_background);
        // Clicks on the pay button go to ClickDispatcher, which is given this dialog.
        payButton.setOnClickListener(new ClickDispatcher(this, 11));
        
        // 配置對話框
        dialog.contentView = dialogView;
        dialog.setCanceledOnTouchOutside(true);
        dialog.dialogStyle = -1;
        dialog.gravity = Gravity.BOTTOM;
        dialog.cancelable = true;
        
        fromCheckout = isFromCheckout;
    }

    /**
     * Returns a builder preset to empty order-id and pay-type lists, no restriction, no order
     * number or description, and not from checkout.
     */
    public static PayDialogBuilder builder() {
        PayDialogBuilder builder = new PayDialogBuilder();
        builder.orderIds = new ArrayList<>();
        builder.payTypes = new ArrayList<>();
        builder.restrictPayTypes = false;
        builder.orderNumber = null;
        builder.description = null;
        builder.fromCheckout = false;
        return builder;
    }

    // === 支付邏輯方法 ===
    
    public final void dismiss() { // 釋放資源
        // Each step is guarded so dismiss can be called more than once: the connection is nulled
        // after unbinding, unregistering is checked first, and dialog errors are caught.
        unbindCustomTabs();
        
        // 取消 EventBus 監聽
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        
        // 關閉對話框
        if (dialog != null) {
            try {
                // An exception from closing the dialog is caught so the remaining cleanup still
                // runs.
                dialog.dismiss();
            } catch (Exception e) {
                StringBuilder message = new StringBuilder("關閉對話框時出錯: ");
                message.append(e.getMessage());
            }
        }
        
        // 清理 progressHelper
        progressHelper.clear();
        hideProgress();
        
        // Dropping the callback means no payment result reaches it after dismissal.
        callback = null;
    }
    
    public final void hideProgress() { // 隱藏進度對話框
        payProgress.dismissDialog();
    }
    

    /**
     * Drops any earlier connection before binding a new one, so at most one Custom Tabs connection
     * is held; the connection gets a weak Activity reference and the payment URL.
     */
    public final void launchChrome(Activity activity, String payUrl) { // 啟動 Chrome Custom Tabs 處理支付
        // 解除之前的連接
        unbindCustomTabs();
        
        // 創建新的弱引用和綁定
        WeakReference<Activity> activityRef = new WeakReference<>(activity);
        TrustedWebActivityConnection connection = new TrustedWebActivityConnection(activityRef, payUrl);
        // Binds only to the Chrome package, using the Activity as the binding context.
        androidx.browser.customtabs.CustomTabsClient.bindCustomTabsService(activity, "com.android.chrome", connection);
        
        customTabsConnection = connection;
    }
    
    public final void unbindCustomTabs() { // 解除 Chrome Custom Tabs 連接
        if (customTabsConnection != null) {
            Context context = contextRef.get();
            if (context != null) {
                try {
                    // Unbinds through the dialog's stored Context rather than the Activity that
                    // bound the service; the IllegalArgumentException thrown when the service is
                    // not bound is ignored.
                    context.unbindService(customTabsConnection);
                } catch (IllegalArgumentException e) {
                }
            }
            // Cleared even when the Context is gone, so a later call does not try again.
            customTabsConnection = null;
        }
    }
    
    // === 事件處理 ===
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayed(PaymentResultEvent event) {
        if (event.intent == null) return;   // the Stripe page's own result: the screen that opened it takes it
        // 取消 EventBus 監聽
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistering on the first event that has an intent means each registration handles
            // one payment result.
            EventBus.getDefault().unregister(this);
        }
        
        Intent intent = event.intent;
        String action = (intent == null) ? null : intent.getAction();
        
        // Only the action "success" queries the order status. Any other action
        // reports a null result, and nothing is reported if no callback is set.
        if ("success".equals(action)) {
            // 支付成功 - 檢查訂單狀態
            if (orderIds.size() == 1) {
                // 單一訂單
                String orderId = orderIds.get(0);
                // A single order id is sent as it is, and DispatchHandler receives the response.
                ApiProvider.instance.service.checkOrderStatus(orderId).enqueue((retrofit2.Callback) new DispatchHandler(this, 9));
            } else {
                // 多個訂單 - 組合成逗號分隔的字串
                StringBuilder orderIdsBuilder = new StringBuilder();
                
                for (String id : orderIds) {
                    // Example: ids A and B build "A,B," and the trailing comma is then removed to
                    // give "A,B".
                    orderIdsBuilder.append(id);
                    orderIdsBuilder.append(",");
                }
                
                // 移除最後一個逗號
                orderIdsBuilder.deleteCharAt(orderIdsBuilder.length() - 1);
                
                // With an empty orderIds the builder stays empty and deleteCharAt(-1) throws
                // StringIndexOutOfBoundsException.
                String multipleOrderIds = orderIdsBuilder.toString();
                // The joined ids go to the same checkOrderStatus call, with CompositeHandler
                // receiving the response.
                ApiProvider.instance.service.checkOrderStatus(multipleOrderIds).enqueue(new CompositeHandler(this, 6));
            }
        } else if (callback != null) {
            // Reached for any action other than "success", including a missing action.
            callback.onResult(null); // 支付失敗
        }
    }

}
