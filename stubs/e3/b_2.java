// Stand-in for the bundled on-device model library's model over named tensors.
package e3;

import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    /** Renames from the names in a weights file to the model's own; none by default. */
    public static final HashMap<String, String> m = new HashMap<>();

    public final Map<String, a_2> a;

    public b_2(Map<String, a_2> tensors) {
        this.a = tensors;
    }
}
