/*
 * Derives a download id: url and path are formatted around "p", with "@dir" appended when the path
 * is a directory, so the same pair used as a file and as a directory gives different input; that
 * string goes through t0.d_2.j, and the id is the String hashCode of the result.
 */
package app.download.ipc;

public final class TaskIdGenerator implements t0.b_2.b_3 {
    public final int a(String url, String path, boolean pathAsDirectory) {
        if (pathAsDirectory) {
            return t0.d_2.j(t0.d_2.c("%sp%s@dir", url, path)).hashCode();
        } else {
            return t0.d_2.j(t0.d_2.c("%sp%s", url, path)).hashCode();
        }
    }
}
