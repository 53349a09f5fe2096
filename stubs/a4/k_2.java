// Stand-in for the bundled transport library's transport context.
package a4;

public final class k_2 {
    public final String a;

    public k_2(String a) {
        this.a = a;
    }
}
