// Stand-in for the bundled UI library's dialog.
package k3;

import android.app.Dialog;
import android.content.Context;

public class k0_2 extends Dialog {
    public k0_2(Context context) {
        super(context);
    }
}
