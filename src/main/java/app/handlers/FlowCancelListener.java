/*
 * Handles a click with one of two actions chosen by type. Type 0 counts the click on a MagicFlow
 * and stores "iop4" in its first empty slot. Any other type cancels a k0_2 target. Each branch
 * casts target, so it must match the type.
 */
package app.handlers;

import android.view.View;

import com.ak.ta.dainikbhaskar.acti.MagicFlow;

import k3.k0_2;

import kotlin.jvm.internal.Intrinsics;

public final class FlowCancelListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public FlowCancelListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                MagicFlow flow = (MagicFlow) this.target;
                Intrinsics.checkNotNullParameter(flow, "this$0");
                int count = flow.pendingCount + 1;
                flow.pendingCount = count;
                flow.clickCounter.i(Integer.valueOf(count));
                // Slots are checked in order slot1, slot2, slot3; if all three are filled, only
                // the counter changes.
                if (Intrinsics.areEqual(flow.slot1, "")) {
                    flow.slot1 = "iop4";
                } else if (Intrinsics.areEqual(flow.slot2, "")) {
                    flow.slot2 = "iop4";
                } else if (Intrinsics.areEqual(flow.slot3, "")) {
                    flow.slot3 = "iop4";
                }
                break;
            }
            default: {
                k0_2 dialog = (k0_2) this.target;
                // Throws if the target is null, before cancel is reached.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.cancel();
                break;
            }
        }
    }
}
