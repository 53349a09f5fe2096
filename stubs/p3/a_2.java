// Stand-in for the bundled library's crash guard: a class that failed once is skipped after.
package p3;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class a_2 {
    private static final Set<Class<?>> failing = ConcurrentHashMap.newKeySet();

    public static void a(Class<?> type, Throwable error) {
        failing.add(type);
    }

    public static boolean b(Class<?> type) {
        return failing.contains(type);
    }
}
