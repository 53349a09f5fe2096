// Stand-in for the bundled UI library's clear-text end-icon delegate of a text field.
package j6;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public class f {
    public final EditText e;
    public final ImageView endIcon;

    public f(EditText e, ImageView endIcon) {
        this.e = e;
        this.endIcon = endIcon;
    }

    /** Shows the end icon only while the field has text. */
    public void q() {
        endIcon.setVisibility(e.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }
}
