// Stand-in for the bundled transport library's work initializer.
package e4;

import java.util.LinkedHashMap;
import java.util.Map;

import f4.n_2;

public class k_2 {
    public final n_2 b;
    public final a_2 c;

    public k_2(n_2 b, a_2 c) {
        this.b = b;
        this.c = c;
    }

    /** Plain stand-in for the device's job scheduler: keeps the pending attempt per context. */
    public static class a_2 {
        public final Map<String, Integer> scheduled = new LinkedHashMap<>();

        public void a(a4.k_2 context, int attempt) {
            scheduled.put(context.a, attempt);
        }
    }
}
