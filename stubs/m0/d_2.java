// Stand-in for a bundled library's callback interface; nothing calls a member of it.
package m0;

public interface d_2 {
}
