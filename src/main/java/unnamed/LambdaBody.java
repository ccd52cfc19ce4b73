/*
 * One Function2 class serves seven composable callbacks. caseId, either fixed by the chosen
 * constructor or passed in, picks the branch, and the three Object fields are cast back to the
 * types that branch expects. Cases 0, 1, 3, 4 and the default forward to a single call with a
 * fixed changed-flags constant and only null-check the incoming value. Cases 2 and 5 build their
 * content inline and use the incoming flags to decide whether to run the group or skip it. Every
 * branch returns Unit.INSTANCE.
 */
package unnamed;

import com.stripe.android.link.ui.wallet.DefaultPaymentUI;
import com.stripe.android.model.LinkBrand;
import com.stripe.android.uicore.elements.FormFieldId;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.stripe.android.uicore.elements.IdentifierSpec;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LambdaBody implements Function2 {
    /**
     * Selects the branch in invoke. The first, fourth and fifth constructors fix it to 4, 5 and 2,
     * while the second and third take it as a parameter, so the caller must pair it with the
     * matching field layout.
     */
    public final int caseId;
    public final Object first;
    public final boolean flag;

    public final Object second;

    public final Object third;

    /**
     * Layout for case 4: first is the dq4 modifier, second the String and third the Function0.
     */
    public LambdaBody(dq4 first, boolean flag, String second, Function0 third, int flags) {
        this.caseId = 4;

        this.first = first;
        this.flag = flag;

        this.second = second;
        this.third = third;
    }

    /**
     * Layout for case 3 (lk5, Function0, Function0) and for the default (zx6, Function0, a37):
     * first always holds a Function0, while second and third are cast per case.
     */
    public LambdaBody(boolean flag, Object second, Function0 first, Object third, int flags, int caseId) {
        this.caseId = caseId;

        this.first = first;
        this.flag = flag;

        this.second = second;
        this.third = third;
    }

    /**
     * Layout for cases 0 and 1: second is a String or a DefaultPaymentUI, first the sm5 and third
     * the LinkBrand.
     */
    public LambdaBody(Object second, sm5 colorScheme, LinkBrand third, boolean flag, int flags, int caseId) {
        this.caseId = caseId;

        this.second = second;
        this.first = colorScheme;
        this.third = third;
        this.flag = flag;
    }

    /**
     * Layout for case 5: second is the ym6 group, first the Set and third the IdentifierSpec.
     */
    public LambdaBody(ym6 second, Set first, boolean flag, IdentifierSpec third) {
        this.caseId = 5;

        this.second = second;
        this.first = first;
        this.flag = flag;
        this.third = third;
    }

    /**
     * Layout for case 2: first is the Function0 later handed to ju0.b, and second and third are
     * the two text lines.
     */
    public LambdaBody(boolean flag, Function0 first, String second, String third) {
        this.caseId = 2;

        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch(caseId) {
            // Cases 0 and 1 differ only in the target, q84.k or q84.h, and in the type that second
            // is cast to.
            case 0 -> {
                String str = (String)second;
                sm5 colorScheme = (sm5)first;
                LinkBrand brand = (LinkBrand)third;
                Composer composer = (Composer)composerObj;
                ((Integer)changedObj).getClass();
                int arg = RecomposeScopeImplKt.updateChangedFlags(1);
                q84.k(str, colorScheme, brand, this.flag, composer, arg);
                return unit;
            }
            case 1 -> {
                DefaultPaymentUI defaultPaymentUI = (DefaultPaymentUI)second;
                sm5 colorScheme = (sm5)first;
                LinkBrand brand = (LinkBrand)third;
                Composer composer = (Composer)composerObj;
                ((Integer)changedObj).getClass();
                int arg = RecomposeScopeImplKt.updateChangedFlags(1);
                q84.h(defaultPaymentUI, colorScheme, brand, this.flag, composer, arg);
                return unit;
            }
            case 2 -> {
                Function0 function0 = (Function0)first;
                String str = (String)second;
                String str2 = (String)third;
                Composer composer = (Composer)composerObj;
                int arg = (Integer)changedObj;
                // The low two bits decide the first shouldExecute argument and bit 0 decides the
                // second: changed 2 gives false and 0, changed 3 gives true and 1, and changed 0
                // gives true and 0.
                int bitmask = arg & 3;
                boolean key = false;
                if(bitmask != 2)key=true;
                boolean skipping = false;
                if((arg&1) != 0)skipping=true;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.shouldExecute(key?true:false, skipping?1:0)) {
                    d90 alignment = kv0.r;
                    xw vertical = zw.g(8);
                    aq4 modifier = aq4.a;
                    dq4 attributed = mv.W(modifier, 16);
                    he6 rowPolicy = ge6.a(vertical, alignment, composerImpl, 54);
                    long rowKey = composerImpl.getCompositeKeyHashCode();
                    // Folds the 64-bit key hash into an int by XOR of its halves, e.g. 0x100000002
                    // gives 1 ^ 2 = 3.
                    int currentCompositeKeyHash = (int)(rowKey ^ rowKey >>> 32);
                    androidx.compose.runtime.internal.a rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    dq4 rowModifier = fi2.K(composerImpl, attributed);
                    o21.d_2.getClass();
                    w31 factory = n21.b;
                    // A new node is created only while inserting; otherwise the existing node is
                    // reused, and the policy, locals, key hash and modifier setters then update it
                    // in that order.
                    composerImpl.startReusableNode();
                    if(composerImpl.getInserting())composerImpl.createNode(factory);
                    else composerImpl.useNode();
                    qm policySetter = n21.f;
                    k17.n(composerImpl, policySetter, rowPolicy);
                    qm localsSetter = n21.e;
                    k17.n(composerImpl, localsSetter, rowLocals);
                    Integer keyHash = currentCompositeKeyHash;
                    qm keyHashSetter = n21.g;
                    k17.f(composerImpl, keyHash, keyHashSetter);
                    rg keyHashUpdater = n21.h;
                    k17.m(composerImpl, keyHashUpdater);
                    qm modifierSetter = n21.d;
                    k17.n(composerImpl, modifierSetter, rowModifier);
                    float weight = 1.0f;
                    if(!(weight > 0.0)) {
                        pm3.a("invalid weight; must be greater than zero");
                    }
                    c04 weighted = new c04(weight, true);
                    kx0 columnPolicy = ix0.a(zw.c, kv0.t, composerImpl, 0);
                    long columnKey = composerImpl.getCompositeKeyHashCode();
                    int columnKeyHash = (int)(columnKey ^ columnKey >>> 32);
                    androidx.compose.runtime.internal.a columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    dq4 columnModifier = fi2.K(composerImpl, weighted);
                    // Opened before the row node is closed, so this weighted column becomes the
                    // row's first child.
                    composerImpl.startReusableNode();
                    if(composerImpl.getInserting())composerImpl.createNode(factory);
                    else composerImpl.useNode();
                    k17.n(composerImpl, policySetter, columnPolicy);
                    k17.n(composerImpl, localsSetter, columnLocals);
                    // ti0.C receives the column's key hash with the same setter and updater that
                    // the row passed to k17.f and k17.m.
                    ti0.C(columnKeyHash, composerImpl, keyHashSetter, composerImpl, keyHashUpdater);
                    k17.n(composerImpl, modifierSetter, columnModifier);
                    c77 colorsKey = hx0.a;
                    // Both lines use identical layout arguments and differ only in their text and
                    // their color source, hx0.a colors versus fd7.c.
                    jq7.b(str, null, ((gx0)composerImpl.consume(colorsKey)).e(), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 0, 3120, 120826);
                    jq7.b(str2, null, ((kb7)composerImpl.consume(fd7.c)).e, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 0, 3120, 120826);
                    // Closes the column, so the text that follows becomes the row's second child.
                    composerImpl.endNode();
                    String string = eu6.f(composerImpl, 2131886777);
                    long buttonColor = ((gx0)composerImpl.consume(colorsKey)).f();
                    er7 style = ((px7)composerImpl.consume(qx7.b)).g;
                    i03 emphasis = i03.m;
                    // ju0.b combines this.flag and function0 into the modifier for this last text.
                    jq7.b(string, ju0.b(modifier, this.flag, null, null, function0, 14), buttonColor, 0L, emphasis, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 196608, 0, 65496);
                    // Closes the row node that was opened first.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3 -> {
                lk5 state = (lk5)second;
                Function0 function0 = (Function0)first;
                Function0 function02 = (Function0)third;
                Composer composer = (Composer)composerObj;
                ((Integer)changedObj).getClass();
                // Case 3 passes the constant 49 to updateChangedFlags instead of 1, and case 4
                // passes 7.
                int arg = RecomposeScopeImplKt.updateChangedFlags(49);
                bl5.d(this.flag, state, function0, function02, composer, arg);
                return unit;
            }
            case 4->{
                dq4 modifier = (dq4)first;
                String str3 = (String)second;
                Function0 function03 = (Function0)third;
                Composer composer = (Composer)composerObj;
                ((Integer)changedObj).getClass();
                int arg = RecomposeScopeImplKt.updateChangedFlags(7);
                mm1.g(modifier, this.flag, str3, function03, composer, arg);
                return unit;
            }
            case 5->{
                IdentifierSpec formFieldId = (IdentifierSpec) third;
                Set set = (Set)first;
                ym6 group = (ym6)second;

                Composer composer = (Composer)composerObj;
                int arg = (Integer)changedObj;
                int bitmask = arg&3;
                boolean key = false;
                if(bitmask != 2)key=true;
                boolean skipping = false;
                if((arg&1) != 0)skipping=true;
                ComposerImpl composerImpl = (ComposerImpl)composer;

                if(composerImpl.shouldExecute(key?true:false, skipping?1:0)) {
                    int index=0;
                    // index counts the elements of rf8.x(group.b, set), not those of group.b
                    // itself.
                    for(Object element : rf8.x(group.b, set)) {
                        int next = index + 1;
                        // index drops below zero only after the int counter wraps; ra5.t0 then
                        // runs and throw null follows.
                        if(index < 0) {
                            ra5.t0();
                            throw null;
                        }
                        an6 field = (an6)element;
                        po2.g(this.flag, field, null, set, formFieldId, composerImpl, 0, 4);
                        // Recomputed for each element from group.b. Each element whose index
                        // differs calls s53.d inside group -291706337, and the matching one opens
                        // the empty group -293187641.
                        int lastIndex = ra5.M(group.b);
                        if(index!=lastIndex) {

                            composerImpl.startReplaceGroup(-291706337);

                            s53.d(null, ((kb7)composerImpl.consume(fd7.c)).c, ((zc7)composerImpl.consume(fd7.d)).c, 0.0f, composerImpl, 0, 9);
                        }else {

                            composerImpl.startReplaceGroup(-293187641);

                        }
                        // Closes whichever replace group the branch above opened, so starts and
                        // ends stay balanced for each element.
                        composerImpl.endReplaceGroup();
                        index = next;
                    }
                }else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default -> {
                zx6 config = (zx6)second;
                Function0 function0 = (Function0)first;
                a37 options = (a37)third;
                Composer composer = (Composer)composerObj;
                ((Integer)changedObj).getClass();
                // The default covers caseId 6 and every other value not matched above.
                int arg = RecomposeScopeImplKt.updateChangedFlags(1);
                yx6.e(this.flag, config, function0, options, composer, arg);
                return unit;
            }
        }
    }
}
