// Stand-in for the bundled UI library's password-toggle end-icon delegate of a text field.
package j6;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

public class v_2 {
    public final EditText f;
    public final ImageView endIcon;

    public v_2(EditText f, ImageView endIcon) {
        this.f = f;
        this.endIcon = endIcon;
    }

    /** Checks the end icon while the password shows. */
    public void q() {
        endIcon.setActivated(!(f.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
