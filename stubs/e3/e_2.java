// Stand-in for the bundled on-device model library's manager.
package e3;

import java.io.File;

public final class e_2 {
    /** The directory that holds the tasks' rule files. */
    public static File a() {
        File directory = new File(System.getProperty("java.io.tmpdir"), "rules");
        directory.mkdirs();
        return directory;
    }
}
