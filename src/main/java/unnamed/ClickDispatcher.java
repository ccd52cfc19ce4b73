/*
 * Routes View clicks for many screens through one listener: clickId picks the branch, and target
 * is cast to the type that branch expects, so a wrong pairing fails with ClassCastException at
 * click time. Several branches only call finish on their target. Others open search, reload or
 * refresh lists, send dialog button messages, validate and save invoice details, show a cached
 * sort popup, or start a payment order request. Any id without a case collapses a Toolbar's action
 * view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.fenvotix.data.request.BookOrderRequest;
import com.fenvotix.login.AccountBindActivity;
import com.fenvotix.login.AccountForgotPasswordActivity;
import com.fenvotix.login.AccountRegisterActivity;
import com.fenvotix.ui.search.SearchActivity;
import com.fenvotix.ui.user.AboutActivity;
import com.fenvotix.ui.user.PayBookActivity;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;

import tw.org.ralvomex.app.R;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Single;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the onClick branch; ids 13 and 14 come from the category constructor.
     */
    public final int clickId;
    public final Object target;

    public ClickDispatcher(Object target, int clickId) {
        this.clickId = clickId;
        this.target = target;
    }

    /** Clicks of the category screen: 0 search icon, 1 no-network view. */
    public ClickDispatcher(int kind, com.fenvotix.ui.home.CategoryDetailActivity activity) {
        // kind is offset by 13, so 0 and 1 become ids 13 and 14.
        this(activity, 13 + kind);
    }

    @Override
    public final void onClick(View view) {
        switch (clickId) {
            case 13: {
                com.fenvotix.ui.home.CategoryDetailActivity activity = (com.fenvotix.ui.home.CategoryDetailActivity) target;
                // Opens search with mode 2 in INTENT_PARAM and the screen's category in
                // INTENT_PARAM_2.
                android.content.Intent intent = new android.content.Intent(activity, SearchActivity.class);
                intent.putExtra("INTENT_PARAM", 2);
                intent.putExtra("INTENT_PARAM_2", activity.category);
                activity.startActivity(intent);
                break;
            }
            case 14:
                ((com.fenvotix.ui.home.CategoryDetailActivity) target).bookLoader.load();
                break;
            case 0:
                ((AboutActivity) target).finish();
                break;
            case 1:
                ((AccountBindActivity) target).finish();
                break;
            case 2:
                ((AccountForgotPasswordActivity) target).finish();
                break;
            case 3:
                ((AccountRegisterActivity) target).finish();
                break;
            case 4:
                ((ActionModeCallback) target).finish();
                break;
            case 5: {
                ClickTargets holder = (ClickTargets) target;
                Message message = null;
                // Only the clicked button with a message set is handled. Message.obtain sends a
                // copy, so the stored message stays usable for later clicks, because a sent
                // Message gets recycled.
                if (view == holder.firstButton && holder.firstButtonMessage != null) {
                    message = Message.obtain(holder.firstButtonMessage);
                } else if (view == holder.secondButton && holder.secondButtonMessage != null) {
                    message = Message.obtain(holder.secondButtonMessage);
                } else if (view == holder.thirdButton && holder.thirdButtonMessage != null) {
                    message = Message.obtain(holder.thirdButtonMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Posts what=1 with the dialog on every click, whether or not a button message was
                // sent.
                holder.handler.obtainMessage(1, holder.dialog).sendToTarget();
                break;
            }
            case 6:
                ((BaseDialogActivity) target).finish();
                break;
            case 7: {
                InvoiceDialog dialog = (InvoiceDialog) target;
                String invoiceType = dialog.invoiceType;
                // Mobile-barcode branch: the trimmed input must be eight characters, '/' followed
                // by seven digits, capital letters, '.', '-' or '+'. For example, /ABC1234 passes
                // and ABC12345 fails. Each failure shows a toast and returns before anything is
                // saved or dismissed.
                if (invoiceType == "mobileBarcode") {
                    dialog.mobileBarcode = dialog.mobileBarcodeInput.getText().toString().trim();
                    if (dialog.mobileBarcode.isEmpty()) {
                        AppContext.instance().toastLong(R.string.invoice_hint_mobile_barcode);
                        return;
                    }
                    if (!(dialog.mobileBarcode.length() == 8 &&
                            dialog.mobileBarcode.charAt(0) == '/' &&
                            dialog.mobileBarcode.substring(1).matches("^[0-9A-Z.\\-+]{7}$"))) {
                        AppContext.instance().toastLong(R.string.invoice_mobile_barcode_format_error);
                        return;
                    }
                } else if (invoiceType == "ban") {
                    dialog.ban = dialog.banInput.getText().toString().trim();
                    if (dialog.ban.isEmpty()) {
                        AppContext.instance().toastLong(R.string.invoice_hint_ban);
                        return;
                    }
                    if (!dialog.ban.matches("^\\d{8}$")) {
                        AppContext.instance().toastShort(R.string.invoice_ban_format_error);
                        return;
                    }
                    String banStr = dialog.ban;
                    if (banStr == null || banStr.trim().isEmpty()) {
                        AppContext.instance().toastShort(R.string.invoice_ban_checksum_error);
                        return;
                    }
                    String banStr2 = banStr.trim();
                    if (banStr2.length() != 8 || !banStr2.matches("^\\d{8}$")) {
                        AppContext.instance().toastShort(R.string.invoice_ban_checksum_error);
                        return;
                    }
                    // Each digit is multiplied by its weight, and a two-digit product is replaced
                    // by the sum of its digits. For example, 6×2=12 counts as 3, and 7×4=28 counts
                    // as 10.
                    int[] weights = {1, 2, 1, 2, 1, 2, 4, 1};
                    int[] digitValues = new int[8];
                    int i = 0;
                    while (i < 8) {
                        digitValues[i] = Character.getNumericValue(banStr2.charAt(i));
                        i++;
                    }
                    int digitSum = 0;
                    int pos = 0;
                    while (pos < 8) {
                        int weighted = digitValues[pos] * weights[pos];
                        if (weighted > 9) {
                            weighted = (weighted / 10) + (weighted % 10);
                        }
                        digitSum += weighted;
                        pos++;
                    }
                    // Valid when the sum is a multiple of five. When the seventh digit is 7, a sum
                    // one short of a multiple also passes, e.g. 39.
                    boolean valid = (digitSum % 5) == 0 || ((digitValues[6] == 7) && ((digitSum + 1) % 5) == 0);
                    if (!valid) {
                        AppContext.instance().toastShort(R.string.invoice_ban_checksum_error);
                        return;
                    }
                }
                // Reached only after the chosen type's checks pass; any other invoice type skips
                // validation.
                dialog.defaultInvoice = dialog.defaultCheckBox.isChecked();
                InvoiceData data = new InvoiceData();
                data.invoiceType = dialog.invoiceType;
                data.mobileBarcode = dialog.mobileBarcode;
                data.ban = dialog.ban;
                String invoiceType2 = data.invoiceType;
                invoiceType2.getClass();
                if (invoiceType2.equals("mobileBarcode")) {
                    data.mobileBarcode = dialog.mobileBarcode;
                } else if (invoiceType2.equals("ban")) {
                    data.ban = dialog.ban;
                }
                // If contextRef has been cleared, nothing is saved, but the selection still
                // reaches the presenter.
                Context context = (Context) dialog.contextRef.get();
                if (context != null) {
                    SharedPreferences.Editor editor = context.getSharedPreferences("invoicePreferences", Context.MODE_PRIVATE).edit();
                    // A ticked default box stores all three values plus isDefault; an unticked box
                    // clears every key in invoicePreferences. apply() writes asynchronously.
                    if (dialog.defaultInvoice) {
                        editor.putString("invoiceType", dialog.invoiceType);
                        editor.putString("mobileBarcode", dialog.mobileBarcode);
                        editor.putString("ban", dialog.ban);
                        editor.putBoolean("isDefault", true);
                    } else {
                        editor.clear();
                    }
                    editor.apply();
                }
                InvoicePresenter presenter = dialog.presenter;
                if (presenter != null) {
                    presenter.onInvoiceSelected(data);
                }
                // Dismiss errors are caught, so presenter is still cleared afterwards.
                DialogDelegate dialogDelegate = dialog.bottomSheet;
                if (dialogDelegate != null) {
                    try {
                        dialogDelegate.dismiss();
                    } catch (Exception e) {
                        new StringBuilder("關閉對話框時出錯: ").append(e.getMessage());
                    }
                }
                // With presenter null, a later click here delivers no second selection.
                dialog.presenter = null;
                break;
            }
            case 8: {
                MallFragment fragment = ((MallFragmentHolder) target).fragment;
                if (fragment != null) {
                    // Sort options are built once from sortTitles, and tab 0 is selected; later
                    // clicks reuse the list.
                    ArrayList<SortOption> sortData = fragment.sortItems;
                    if (sortData.size() == 0) {
                        for (String title : fragment.sortTitles) {
                            SortOption option = new SortOption(title);
                            sortData.add(option);
                        }
                        fragment.selectTab(0);
                    }
                    MallPresenter popupWindow = fragment.presenter;
                    // The popup is created on the first click and cached in fragment.presenter;
                    // later clicks only refill its adapter from sortData.
                    if (popupWindow == null) {
                        Activity activity = fragment.requireActivity();
                        float widthDp = BundleUtils.convertDimension(fragment.getContext(), 80.0f);
                        MallPresenter popup = new MallPresenter();
                        new ArrayList();
                        popup.rootView = View.inflate(activity, R.layout.layout_mall_menu_sort, null);
                        popup.listView = popup.rootView.findViewById(R.id.lv_pop_menu);
                        popup.setWidth(BundleUtils.convertDimension(activity, widthDp));
                        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the
                        // list.
                        popup.setHeight(-2);
                        popup.setFocusable(true);
                        popup.setOutsideTouchable(true);
                        popup.setContentView(popup.rootView);
                        popup.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.icon_mall_menu_background));
                        popup.update();
                        popup.setOnDismissListener(new SortPopupDismissListener());
                        SortMenuAdapter adapter = new SortMenuAdapter();
                        adapter.items = new ArrayList<SortOption>();
                        adapter.context = activity;
                        LayoutInflater.from(activity);
                        popup.adapter = adapter;
                        SortMenuAdapter adapter2 = popup.adapter;
                        adapter2.items.addAll(sortData);
                        adapter2.notifyDataSetChanged();
                        popup.listView.setAdapter(popup.adapter);
                        fragment.presenter = popup;
                        popup.listView.setOnItemClickListener(new SortItemClickListener(fragment));
                    } else {
                        SortMenuAdapter adapter3 = popupWindow.adapter;
                        if (adapter3 != null) {
                            adapter3.items.clear();
                            adapter3.items.addAll(sortData);
                            adapter3.notifyDataSetChanged();
                        }
                    }
                    // Both paths leave presenter set, so the popup opens under the clicked view.
                    fragment.presenter.showAsDropDown(view);
                    break;
                }
                break;
            }
            case 9: {
                MallFragment fragment = (MallFragment) target;
                SwipyRefreshLayout refreshLayout = fragment.refreshLayout;
                // Reloads only when a refresh layout exists and its j flag is false.
                if (refreshLayout != null && !refreshLayout.j) {
                    fragment.loader.refresh();
                    break;
                }
                break;
            }
            case 10: {
                PayBookActivity activity = (PayBookActivity) target;
                int[] optionCodes = PayBookActivity.sortOrderValues;
                activity.requestPage();
                break;
            }
            case 11: {
                PayMethodDialog dialogSelf = (PayMethodDialog) target;
                String orderNumber = dialogSelf.description;
                String buyerPhone = dialogSelf.orderNumber;
                ArrayList<String> orderIds = dialogSelf.orderIds;
                int selectedPayType = -1;
                // Keeps the pay type of the last selected icon. With none selected, the value
                // stays -1 and the click does nothing.
                for (int index = 0; index < dialogSelf.rightIcons.length; index++) {
                    if (dialogSelf.rightIcons[index].isSelected()) {
                        selectedPayType = PayMethodDialog.payTypeIds[index];
                    }
                }
                if (selectedPayType != -1) {
                    // The loading view appears only for a FragmentActivity that is not finishing;
                    // the request runs either way.
                    Context context2 = dialogSelf.contextRef.get();
                    if (context2 instanceof androidx.fragment.app.FragmentActivity) {
                        androidx.fragment.app.FragmentActivity hostActivity = (androidx.fragment.app.FragmentActivity) context2;
                        if (!hostActivity.isFinishing()) {
                            dialogSelf.payProgress.showLoading(hostActivity.getSupportFragmentManager(), R.string.stripe_pay_loading, false);
                        }
                    } else {
                    }
                    // Joins the ids with commas, then drops the trailing comma; with an empty
                    // orderIds, deleteCharAt(-1) throws.
                    StringBuilder joinBuilder = new StringBuilder();
                    for (String id : orderIds) {
                        joinBuilder.append(id).append(",");
                    }
                    joinBuilder.deleteCharAt(joinBuilder.length() - 1);
                    BookOrderRequest.BuyerInfo buyerInfo = new BookOrderRequest.BuyerInfo();
                    // Here the dialog's orderNumber field supplies the invoice type, and
                    // description supplies the barcode or business number.
                    buyerInfo.setInvoiceType(buyerPhone);
                    buyerPhone.getClass();
                    if (buyerPhone.equals("mobileBarcode")) {
                        buyerInfo.setMobileBarcode(orderNumber);
                    } else if (buyerPhone.equals("ban")) {
                        buyerInfo.setBan(orderNumber);
                    }
                    buyerInfo.setLanguage(BookOrderRequest.getCurrentLanguageCode());
                    // The pay type goes as its decimal string, delivery as express, and
                    // fromCheckout as the string true or false.
                    BookOrderRequest orderRequest = new BookOrderRequest(
                            joinBuilder.toString(),
                            String.valueOf(selectedPayType),
                            "express",
                            dialogSelf.fromCheckout ? "true" : "false",
                            buyerInfo);
                    // Builds the same comma-joined ids again for the duplicate-order check.
                    StringBuilder orderIdsStr = new StringBuilder();
                    Iterator<String> orderIdIterator = orderIds.iterator();
                    if (orderIdIterator.hasNext()) {
                        while (true) {
                            orderIdsStr.append((CharSequence) orderIdIterator.next());
                            if (!orderIdIterator.hasNext()) {
                                break;
                            }
                            orderIdsStr.append((CharSequence) ",");
                        }
                    }
                    String ids = orderIdsStr.toString();
                    // The duplicate check runs on the io scheduler. ActionRouter case 9 maps its
                    // result to the next Single, and BookOrderCallback kinds 0 and 1 get success
                    // and error on the main thread.
                    Single source = ApiProvider.instance.service.checkDuplicateOrdersAsync(ids)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    ActionRouter actionRouter = new ActionRouter(9, dialogSelf, orderRequest);
                    Disposable subscription = source.flatMap(v -> (Single) actionRouter.apply(v))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BookOrderCallback(dialogSelf, 0), new BookOrderCallback(dialogSelf, 1));
                    // progressHelper keeps the subscription.
                    dialogSelf.progressHelper.add(subscription);
                }
                break;
            }
            case 12:
                ((SearchActivity) target).finish();
                break;
            default: {
                ((Toolbar) target).collapseActionView();
                break;
            }
        }
    }
}
