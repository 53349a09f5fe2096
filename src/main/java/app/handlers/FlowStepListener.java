/*
 * Counts a click on a MagicFlow and writes a tag into its first empty slot; the tag depends on
 * type, with 0 writing "iop2" and any other value writing "iop7". Both branches raise pendingCount
 * and pass the same new value to clickCounter.i before touching the slots.
 */
package app.handlers;

import android.view.View;

import com.ak.ta.dainikbhaskar.acti.MagicFlow;

import kotlin.jvm.internal.Intrinsics;

public final class FlowStepListener implements View.OnClickListener {
    public final int type;
    public final MagicFlow flow;

    /**
     * Takes the flow before the type, the reverse of the (type, target) order used by the other
     * listeners.
     */
    public FlowStepListener(MagicFlow flow, int type) {
        this.type = type;
        this.flow = flow;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                MagicFlow flow = this.flow;
                Intrinsics.checkNotNullParameter(flow, "this$0");
                int count = flow.pendingCount + 1;
                flow.pendingCount = count;
                flow.clickCounter.i(Integer.valueOf(count));
                if (Intrinsics.areEqual(flow.slot1, "")) {
                    flow.slot1 = "iop2";
                } else if (Intrinsics.areEqual(flow.slot2, "")) {
                    flow.slot2 = "iop2";
                } else if (Intrinsics.areEqual(flow.slot3, "")) {
                    flow.slot3 = "iop2";
                }
                break;
            }
            default: {
                MagicFlow flow = this.flow;
                Intrinsics.checkNotNullParameter(flow, "this$0");
                int count = flow.pendingCount + 1;
                flow.pendingCount = count;
                flow.clickCounter.i(Integer.valueOf(count));
                // Slots fill in order, so after three recorded clicks all slots are set and
                // further clicks only raise the count.
                if (Intrinsics.areEqual(flow.slot1, "")) {
                    flow.slot1 = "iop7";
                } else if (Intrinsics.areEqual(flow.slot2, "")) {
                    flow.slot2 = "iop7";
                } else if (Intrinsics.areEqual(flow.slot3, "")) {
                    flow.slot3 = "iop7";
                }
                break;
            }
        }
    }
}
