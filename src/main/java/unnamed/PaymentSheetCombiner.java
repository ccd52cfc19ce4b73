/*
 * Six-argument function that takes the latest sheet content, processing flag, payment method
 * metadata, selection, wallets state and enabled flag. It maps the content's state through a
 * SheetStateTransform that holds all of these together with the owning SheetStateMapper.
 */
package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.state.WalletsState;

public final class PaymentSheetCombiner implements SixArgFunction {
    public final SheetStateMapper this$0;

    public PaymentSheetCombiner(SheetStateMapper mapper) {
        this.this$0 = mapper;
    }

    @Override
    public final Object invoke(Object contentValue, Object processingValue, Object metadataValue, Object selectionValue, Object walletsValue, Object enabledValue) {
        SheetContent content = (SheetContent) contentValue;
        // Unboxing throws NullPointerException if either boolean argument is null, and content is
        // checked for null before its state is read.
        boolean processing = (Boolean) processingValue;
        PaymentMethodMetadata metadata = (PaymentMethodMetadata) metadataValue;
        PaymentSelection selection = (PaymentSelection) selectionValue;
        WalletsState walletsState = (WalletsState) walletsValue;
        boolean enabled = (Boolean) enabledValue;
        content.getClass();
        return FlowMapping.map(content.getState(), new SheetStateTransform(this.this$0, content, processing, walletsState, metadata, selection, enabled));
    }
}
