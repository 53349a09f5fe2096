/*
 * Counts a click on the wrapped MagicFlow and records "iop3" in the first of slot1, slot2 and
 * slot3 that is empty.
 */
package app.handlers;

import android.view.View;

import com.ak.ta.dainikbhaskar.acti.MagicFlow;

import kotlin.jvm.internal.Intrinsics;

public final class FlowIop3Listener implements View.OnClickListener {
    public final MagicFlow flow;

    public FlowIop3Listener(MagicFlow flow) {
        this.flow = flow;
    }

    @Override
    public final void onClick(View view) {
        MagicFlow flow = this.flow;
        Intrinsics.checkNotNullParameter(flow, "this$0");
        int count = flow.pendingCount + 1;
        flow.pendingCount = count;
        flow.clickCounter.i(Integer.valueOf(count));
        // For example, with slot1 set and slot2 empty, slot2 becomes "iop3"; with all three set,
        // only pendingCount and clickCounter change.
        if (Intrinsics.areEqual(flow.slot1, "")) {
            flow.slot1 = "iop3";
        } else if (Intrinsics.areEqual(flow.slot2, "")) {
            flow.slot2 = "iop3";
        } else if (Intrinsics.areEqual(flow.slot3, "")) {
            flow.slot3 = "iop3";
        }
    }
}
