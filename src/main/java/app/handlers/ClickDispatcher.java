/*
 * Counts clicks on a MagicFlow or toggles password masking, with the type given at construction
 * choosing the branch. Types 0 and 1 increment pendingCount, pass the new value to clickCounter.i
 * and write a tag into the first empty slot of slot1 to slot3. Any other type works on a v_2's
 * text field. Each branch casts target, so target must match the type or the click fails with a
 * ClassCastException.
 */
package app.handlers;

import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.ak.ta.dainikbhaskar.acti.MagicFlow;

import j6.v_2;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * 0 and 1 select the MagicFlow branches, and every other value selects the v_2 branch.
     */
    public final int type;
    public final Object target;

    public ClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                MagicFlow flow = (MagicFlow) this.target;
                Intrinsics.checkNotNullParameter(flow, "this$0");
                // The incremented count is stored back and also handed to clickCounter.i, so both
                // hold the same value after the click.
                int count = flow.pendingCount + 1;
                flow.pendingCount = count;
                flow.clickCounter.i(Integer.valueOf(count));
                String tag;
                // With all slots empty, the first click sets slot1 and logs under TEST_1. The
                // second sets slot2 and logs both slot values under TEST_2-0, but breaks before
                // the final iop1 log. The third sets slot3 and logs under TEST_3.
                if (Intrinsics.areEqual(flow.slot1, "")) {
                    flow.slot1 = "iop1";
                    tag = "TEST_1";
                } else {
                    if (Intrinsics.areEqual(flow.slot2, "")) {
                        Log.d("TEST_2-0", flow.slot2.toString());
                        Log.d("TEST_2-0", flow.slot3.toString());
                        flow.slot2 = "iop1";
                        break;
                    }
                    // Once all three slots hold a value, only the counter changes.
                    if (!Intrinsics.areEqual(flow.slot3, "")) {
                        break;
                    }
                    flow.slot3 = "iop1";
                    tag = "TEST_3";
                }
                Log.d(tag, "iop1");
                break;
            }
            case 1: {
                MagicFlow flow = (MagicFlow) this.target;
                Intrinsics.checkNotNullParameter(flow, "this$0");
                int count = flow.pendingCount + 1;
                flow.pendingCount = count;
                flow.clickCounter.i(Integer.valueOf(count));
                if (Intrinsics.areEqual(flow.slot1, "")) {
                    flow.slot1 = "iop6";
                } else if (Intrinsics.areEqual(flow.slot2, "")) {
                    flow.slot2 = "iop6";
                } else if (Intrinsics.areEqual(flow.slot3, "")) {
                    flow.slot3 = "iop6";
                }
                break;
            }
            default: {
                v_2 delegate = (v_2) this.target;
                TextView field = delegate.f;
                if (field != null) {
                    // The selection end is read before the switch and restored afterwards, so the
                    // cursor stays in place; a negative value means there is no selection, and
                    // nothing is restored.
                    int selectionEnd = field.getSelectionEnd();
                    // toggles between hidden and visible password text
                    if (field.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        field.setTransformationMethod(null);
                    } else {
                        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd);
                    }
                    delegate.q();
                }
                break;
            }
        }
    }
}
