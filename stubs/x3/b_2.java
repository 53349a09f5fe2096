// Stand-in for the bundled transport library's encoding of stored events.
package x3;

public final class b_2 {
    public final String a;

    public b_2(String a) {
        this.a = a;
    }
}
