// Stand-in for the bundled library's file download task.
package d3;

import android.os.AsyncTask;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Fetches a location into a file off the main thread, then calls back with the file. */
public class h_2 extends AsyncTask<String, Void, File> {
    public interface a_2 {
        void b(File file);
    }

    private final String location;
    private final File target;
    private final a_2 callback;

    public h_2(String location, File target, a_2 callback) {
        this.location = location;
        this.target = target;
        this.callback = callback;
    }

    @Override
    protected File doInBackground(String... unused) {
        try (InputStream input = new URL(location).openStream()) {
            Files.copy(input, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // the callback gets the file as it is, absent when nothing was fetched
        }
        return target;
    }

    @Override
    protected void onPostExecute(File file) {
        callback.b(file);
    }
}
