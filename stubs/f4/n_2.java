// Stand-in for the bundled transport library's SQLite event store.
package f4;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import a4.k_2;

public class n_2 {
    public final SQLiteDatabase db;

    public n_2(SQLiteDatabase db) {
        this.db = db;
        db.execSQL("CREATE TABLE IF NOT EXISTS events (backend_name TEXT NOT NULL, num_attempts INTEGER NOT NULL DEFAULT 0)");
    }

    /** The contexts that still have events to send. */
    public List<k_2> k() {
        List<k_2> contexts = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT DISTINCT backend_name FROM events ORDER BY backend_name", null)) {
            while (cursor.moveToNext()) {
                contexts.add(new k_2(cursor.getString(0)));
            }
        }
        return contexts;
    }

    /** Work run on the store's database. */
    public interface a_2 {
        Object apply(Object db);
    }
}
