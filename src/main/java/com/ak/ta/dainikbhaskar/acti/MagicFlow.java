/*
 * Builds its screen in code: a status TextView, seven buttons labelled iop1 to iop7, and a frame
 * below them that holds a FragmentWolpNon. Every button listener comes from app.handlers and is
 * given this activity, so it can reach the public fields pendingCount, slot1 to slot3 and
 * clickCounter. Each value pushed into clickCounter redraws the status line with that count and
 * the three slots. For example, the test expects the presses iop6, iop2, iop4 and iop7 to show
 * "count 4: iop6 iop2 iop4".
 */
package com.ak.ta.dainikbhaskar.acti;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.handlers.ClickDispatcher;
import app.handlers.FlowCancelListener;
import app.handlers.FlowClearListener;
import app.handlers.FlowIop3Listener;
import app.handlers.FlowStepListener;
import app.handlers.LiveDataObserver;

import kotlin.Unit;

/** Code entry: seven buttons each write their code into the first free slot of three. */
public class MagicFlow extends Activity {
    public int pendingCount;
    public final Counter clickCounter = new Counter();
    /**
     * The slots start as empty strings rather than null, so an unfilled slot prints as nothing in
     * the status line instead of "null".
     */
    public String slot1 = "";
    public String slot2 = "";
    public String slot3 = "";

    /** Publishes each press count to its observers. */
    public static final class Counter extends MutableLiveData<Object> {
        /**
         * setValue must be called on the main thread, and it notifies the observer synchronously
         * there.
         */
        public void i(Object value) {
            setValue(value);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        TextView status = new TextView(this);
        screen.addView(status);
        // Position decides the label, since index i becomes button iop(i+1): ClickDispatcher 0 is
        // iop1, FlowStepListener 0 is iop2, and FlowStepListener 1 is iop7. Reordering this array
        // changes what each button does.
        View.OnClickListener[] listeners = {
            new ClickDispatcher(0, this), new FlowStepListener(this, 0), new FlowIop3Listener(this),
            new FlowCancelListener(0, this), new FlowClearListener(0, this), new ClickDispatcher(1, this),
            new FlowStepListener(this, 1)};
        for (int i = 0; i < listeners.length; i++) {
            Button button = new Button(this);
            // The status view is child 0, so button iop{n} ends up as child n, which is how the
            // tests find it.
            button.setText("iop" + (i + 1));
            button.setOnClickListener(listeners[i]);
            screen.addView(button);
        }
        FrameLayout page = new FrameLayout(this);
        // The frame needs an id so the fragment transaction below can name it as its container.
        page.setId(View.generateViewId());
        // A height of 0 with weight 1 lets the frame take all the vertical space left under the
        // buttons.
        screen.addView(page, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(screen);
        // observeForever takes no lifecycle owner, so the status line updates on every value, even
        // while the activity is stopped.
        clickCounter.observeForever(new LiveDataObserver(count -> {
            status.setText("count " + count + ": " + slot1 + " " + slot2 + " " + slot3);
            return Unit.INSTANCE;
        }));
        // After recreation the FragmentManager restores the existing fragment, so adding it again
        // would stack a second WebView page.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(page.getId(), new FragmentWolpNon()).commit();
        }
    }
}
