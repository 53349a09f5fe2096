// Stand-in for the bundled on-device model library's task list.
package e3;

import java.io.File;

public final class c_2 {
    /** A task: its name, where its rule file is fetched from (may be null), its version. */
    public static final class b_2 {
        public final String a;
        public final String c;
        public final int d;
        public e3.b_2 model;
        public File ruleFile;

        public b_2(String a, String c, int d) {
            this.a = a;
            this.c = c;
            this.d = d;
        }
    }
}
