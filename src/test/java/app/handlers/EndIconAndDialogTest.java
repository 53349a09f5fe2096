/*
 * Robolectric tests for three click handlers from app.handlers: a password toggle, a clear-text
 * icon and a dialog close. Each handler is given a number and a target object. Each test builds
 * its views on a MagicFlow started through Robolectric, calls onClick directly, and then checks
 * the state of the field, the icon or the dialog.
 */
package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.ak.ta.dainikbhaskar.acti.MagicFlow;

import k3.k0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EndIconAndDialogTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a freshly set up activity as
     * the context for its own views.
     */
    private final MagicFlow activity = Robolectric.buildActivity(MagicFlow.class).setup().get();
    private final EditText field = new EditText(activity);
    private final ImageView icon = new ImageView(activity);

    @Test
    public void passwordToggleShowsAndHidesKeepingTheCaret() {
        field.setText("secret");
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Puts the caret between "sec" and "ret", so the test can check that both toggles keep it
        // at 3.
        field.setSelection(3);
        // The j6.v_2 delegate activates the icon whenever the field's transformation is not a
        // PasswordTransformationMethod, so the icon state follows the masking.
        ClickDispatcher toggle = new ClickDispatcher(2, new j6.v_2(field, icon));

        toggle.onClick(icon);
        // The first click removes the masking entirely, leaving no transformation method, which is
        // what activates the icon.
        assertNull(field.getTransformationMethod());
        assertTrue(icon.isActivated());
        assertEquals(3, field.getSelectionEnd());

        toggle.onClick(icon);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(icon.isActivated());
        assertEquals(3, field.getSelectionEnd());
    }

    @Test
    public void clearEmptiesTheSameTextAndHidesTheIcon() {
        field.setText("typed");
        // The reference is kept so assertSame can prove the clear empties this same Editable in
        // place rather than setting a new one.
        Editable text = field.getText();
        new FlowClearListener(1, new j6.f(field, icon)).onClick(icon);
        assertSame(text, field.getText());
        assertEquals(0, text.length());
        // j6.f.q hides the icon once the text is empty, and GONE is what the test expects after
        // the clear.
        assertEquals(View.GONE, icon.getVisibility());
    }

    @Test
    public void closeCancelsTheDialog() {
        k0_2 dialog = new k0_2(activity);
        boolean[] cancelled = {false};
        dialog.setOnCancelListener(d -> cancelled[0] = true);
        dialog.show();
        // A null view is passed, so the close handler must work without looking at the clicked
        // view.
        new FlowCancelListener(1, dialog).onClick(null);
        // Dialog.cancel delivers its cancel message through the main looper, so pending messages
        // must run before the listener flag is set.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled[0]);
        assertFalse(dialog.isShowing());
    }
}
