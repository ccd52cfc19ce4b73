/*
 * Binds a LinearLayout root with thirteen child views: a CardInputWidget from the Stripe Android
 * SDK, two EditTexts, each with its own row and divider, four TextViews and two more
 * LinearLayouts. The inflate overloads build the tree from R.layout.act_layout_stripe_alipay and
 * hand it to bind. bind fetches the children by ID in sequence and creates the binding only if
 * each is present; otherwise it passes a message with the first missing resource name to
 * ThrowHelper. The constructor only stores views, so bind is the step that keeps them non-null.
 */
package tw.org.ralvomex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stripe.android.view.CardInputWidget;

import tw.org.ralvomex.app.R;

import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class ActLayoutStripeAlipayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText alipayAccount;

  /**
   * Both dividers are typed as plain View, so any view class may carry those IDs and bind needs no
   * cast for them.
   */
  @NonNull
  public final View alipayAccountDivider;

  @NonNull
  public final LinearLayout alipayAccountRow;

  @NonNull
  public final EditText alipayName;

  @NonNull
  public final View alipayNameDivider;

  @NonNull
  public final LinearLayout alipayNameRow;

  @NonNull
  public final TextView alipayPay;

  /**
   * The view under card_input_widget must be a CardInputWidget or a subclass, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final TextView cardPay;

  @NonNull
  public final LinearLayout frameAlipay;

  @NonNull
  public final LinearLayout frameCard;

  @NonNull
  public final TextView tabAlipay;

  @NonNull
  public final TextView tabCard;

  /**
   * The arguments are taken in the same order bind finds them, which is alphabetical by ID. Any
   * caller that builds the binding directly must match that order, because several parameters
   * share a type and a mix-up would still compile.
   */
  public ActLayoutStripeAlipayBinding(@NonNull LinearLayout rootView,
      @NonNull EditText alipayAccount, @NonNull View alipayAccountDivider,
      @NonNull LinearLayout alipayAccountRow, @NonNull EditText alipayName,
      @NonNull View alipayNameDivider, @NonNull LinearLayout alipayNameRow,
      @NonNull TextView alipayPay, @NonNull CardInputWidget cardInputWidget,
      @NonNull TextView cardPay, @NonNull LinearLayout frameAlipay,
      @NonNull LinearLayout frameCard, @NonNull TextView tabAlipay, @NonNull TextView tabCard) {
    this.rootView = rootView;
    this.alipayAccount = alipayAccount;
    this.alipayAccountDivider = alipayAccountDivider;
    this.alipayAccountRow = alipayAccountRow;
    this.alipayName = alipayName;
    this.alipayNameDivider = alipayNameDivider;
    this.alipayNameRow = alipayNameRow;
    this.alipayPay = alipayPay;
    this.cardInputWidget = cardInputWidget;
    this.cardPay = cardPay;
    this.frameAlipay = frameAlipay;
    this.frameCard = frameCard;
    this.tabAlipay = tabAlipay;
    this.tabCard = tabCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLayoutStripeAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root has no parent; the caller attaches it, for example by handing getRoot()
    // to an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLayoutStripeAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root and not parent. This keeps bind's
    // cast to LinearLayout valid even when parent is a different ViewGroup type.
    View root = inflater.inflate(R.layout.act_layout_stripe_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLayoutStripeAlipayBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the thirteen lookups, so a break always leaves the ID of
    // the failed lookup in it. The constructor call at the end of the block runs only if no break
    // happened.
    missingId: {
      id = R.id.alipay_account;
      EditText alipayAccount = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (alipayAccount == null) {
        break missingId;
      }

      id = R.id.alipay_account_divider;
      // findChildViewById already returns View, which matches the field type, so no cast is needed
      // here.
      View alipayAccountDivider = ViewBindings.findChildViewById(rootView, id);
      if (alipayAccountDivider == null) {
        break missingId;
      }

      id = R.id.alipay_account_row;
      LinearLayout alipayAccountRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (alipayAccountRow == null) {
        break missingId;
      }

      id = R.id.alipay_name;
      EditText alipayName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (alipayName == null) {
        break missingId;
      }

      id = R.id.alipay_name_divider;
      View alipayNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (alipayNameDivider == null) {
        break missingId;
      }

      id = R.id.alipay_name_row;
      LinearLayout alipayNameRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (alipayNameRow == null) {
        break missingId;
      }

      id = R.id.alipay_pay;
      TextView alipayPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alipayPay == null) {
        break missingId;
      }

      id = R.id.card_input_widget;
      // If some other view class carries this ID, the cast throws ClassCastException before any
      // later child is looked up.
      CardInputWidget cardInputWidget = (CardInputWidget) ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
        break missingId;
      }

      id = R.id.card_pay;
      TextView cardPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardPay == null) {
        break missingId;
      }

      id = R.id.frame_alipay;
      LinearLayout frameAlipay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameAlipay == null) {
        break missingId;
      }

      id = R.id.frame_card;
      LinearLayout frameCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameCard == null) {
        break missingId;
      }

      id = R.id.tab_alipay;
      TextView tabAlipay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabAlipay == null) {
        break missingId;
      }

      id = R.id.tab_card;
      TextView tabCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabCard == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast is checked only after all children were found.
      return new ActLayoutStripeAlipayBinding((LinearLayout) rootView, alipayAccount,
          alipayAccountDivider, alipayAccountRow, alipayName, alipayNameDivider, alipayNameRow,
          alipayPay, cardInputWidget, cardPay, frameAlipay, frameCard, tabAlipay, tabCard);
    }
    // For example, a layout without tab_card yields "Missing required view with ID:
    // tw.org.ralvomex.app:id/tab_card".
    String missingId = rootView.getResources().getResourceName(id);
    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // The null return gives Java's definite-return check a value on this path, since the compiler
    // sees the helper as an ordinary call.
    return null;
  }
}
