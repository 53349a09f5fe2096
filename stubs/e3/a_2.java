// Stand-in for the bundled on-device model library's tensor.
package e3;

public final class a_2 {
    public final float[] c;

    public a_2(int[] shape) {
        int size = 1;
        for (int dimension : shape) {
            size *= dimension;
        }
        this.c = new float[size];
    }
}
