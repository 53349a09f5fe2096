// Stand-in for the bundled transport library's critical-section guard.
package g4;

public interface b_2 {
    /** Work run inside the critical section. */
    interface a_2 {
        Object c();
    }
}
