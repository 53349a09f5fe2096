/*
 * Robolectric tests that start MagicFlow from the package's launch intent and press its iop
 * buttons by label. One checks the status line after four presses. The other checks the log trail
 * and slot2 after three presses of iop1.
 */
package com.ak.ta.dainikbhaskar.acti;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MagicFlowTest {
    /** Starts the app from its launcher entry, as the device's launcher does. */
    static MagicFlow launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class is resolved from the manifest, so the cast fails if the launcher
        // entry is not MagicFlow.
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        return (MagicFlow) Robolectric.buildActivity(launcher.asSubclass(Activity.class), intent).setup().get();
    }

    static ViewGroup screen(MagicFlow flow) {
        // The content frame's first child is the root that setContentView installed, which is the
        // vertical LinearLayout.
        return (ViewGroup) ((ViewGroup) flow.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Presses the button labelled iop{code}. */
    static void press(MagicFlow flow, int code) {
        // The label check makes any reordering of the layout fail here rather than pressing the
        // wrong button.
        TextView button = (TextView) screen(flow).getChildAt(code);
        assertEquals("iop" + code, button.getText().toString());
        button.performClick();
    }

    @Test
    public void pressesShowTheCountAndTheFirstThreeCodes() throws Exception {
        MagicFlow flow = launch();
        press(flow, 6);
        press(flow, 2);
        press(flow, 4);
        press(flow, 7);
        // There are only three slots, so the fourth press, iop7, raises the count to 4 but appears
        // nowhere in the line.
        assertEquals("count 4: iop6 iop2 iop4", ((TextView) screen(flow).getChildAt(0)).getText().toString());
    }

    @Test
    public void iop1LogsItsSlotRule() throws Exception {
        MagicFlow flow = launch();
        // Drops the log entries written during launch, so only the presses' logs are counted.
        ShadowLog.clear();
        press(flow, 1);
        press(flow, 1);
        press(flow, 1);
        assertEquals("iop1", ShadowLog.getLogsForTag("TEST_1").get(0).msg);
        assertEquals(2, ShadowLog.getLogsForTag("TEST_2-0").size());
        assertEquals("", ShadowLog.getLogsForTag("TEST_2-0").get(1).msg);
        assertEquals("iop1", ShadowLog.getLogsForTag("TEST_3").get(0).msg);
        // Across all tags, exactly two log messages must be "iop1", the ones under TEST_1 and
        // TEST_3.
        assertEquals(2, ShadowLog.getLogs().stream().filter(log -> "iop1".equals(log.msg)).count());
        assertEquals("iop1", flow.slot2);
    }
}
