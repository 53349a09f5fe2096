/*
 * Handles a click with one of two actions chosen by type. Type 0 counts the click on a MagicFlow
 * and puts "iop5" into its first empty slot. Any other type empties the EditText held by a j6.f
 * target and then calls its q method. The target must be of the class its branch casts to.
 */
package app.handlers;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.ak.ta.dainikbhaskar.acti.MagicFlow;

import kotlin.jvm.internal.Intrinsics;

public final class FlowClearListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public FlowClearListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                MagicFlow flow = (MagicFlow) this.target;
                Intrinsics.checkNotNullParameter(flow, "this$0");
                // pendingCount and the value passed to clickCounter.i stay equal, since both take
                // the incremented count.
                int count = flow.pendingCount + 1;
                flow.pendingCount = count;
                flow.clickCounter.i(Integer.valueOf(count));
                if (Intrinsics.areEqual(flow.slot1, "")) {
                    flow.slot1 = "iop5";
                } else if (Intrinsics.areEqual(flow.slot2, "")) {
                    flow.slot2 = "iop5";
                } else if (Intrinsics.areEqual(flow.slot3, "")) {
                    flow.slot3 = "iop5";
                }
                break;
            }
            default: {
                j6.f delegate = (j6.f) this.target;
                EditText editText = delegate.e;
                // With no EditText nothing happens and q is not called; a null Editable skips the
                // clearing, but q still runs.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.q();
                    break;
                } else {
                    break;
                }
            }
        }
    }
}
