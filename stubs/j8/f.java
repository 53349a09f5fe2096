// Stand-in for the bundled Kotlin runtime helpers; it hands on to kotlin-stdlib.
package j8;

import java.io.Closeable;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;

public final class f {
    /** Throws the error that a failed result holds. */
    public static void L(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Closes the stream; a close error is added to the first error, or thrown where there is none. */
    public static void j(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
