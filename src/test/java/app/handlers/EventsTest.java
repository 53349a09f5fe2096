/*
 * Runs MultiCallback against an in-memory SQLite events table wrapped by f4.n_2 and filled by the
 * event helper. One test applies a statement that bumps every attempt count and checks which rows
 * survive. The other checks that each backend with events is scheduled exactly once, with attempt
 * 1.
 */
package app.handlers;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import f4.n_2;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    /**
     * create(null) opens an in-memory database, and the n_2 constructor creates the events table
     * in it.
     */
    private final n_2 store = new n_2(SQLiteDatabase.create(null));

    private void event(String backend, int attempts) {
        store.db.execSQL("INSERT INTO events (backend_name, num_attempts) VALUES (?, ?)", new Object[] {backend, attempts});
    }

    @Test
    public void applyRunsTheStatementThenPrunesEventsAt16Attempts() {
        event("a", 14);
        event("a", 15);
        event("b", 3);
        // Traced: a 14→15 is kept, a 15→16 is removed, and b 3→4 is kept, which gives "a15 b4 ".
        new MultiCallback("UPDATE events SET num_attempts = num_attempts + 1").apply(store.db);
        StringBuilder left = new StringBuilder();
        try (Cursor rows = store.db.rawQuery("SELECT backend_name, num_attempts FROM events ORDER BY backend_name", null)) {
            while (rows.moveToNext()) {
                left.append(rows.getString(0)).append(rows.getInt(1)).append(' ');
            }
        }
        assertEquals("a15 b4 ", left.toString());
    }

    @Test
    public void everyActiveContextIsScheduledWithAttempt1() {
        event("a", 2);
        event("a", 5);
        event("b", 0);
        e4.k_2 initializer = new e4.k_2(store, new e4.k_2.a_2());
        new MultiCallback(initializer).c();
        // Backend a has two rows (2 and 5 attempts) yet is scheduled only once, and both backends
        // get attempt 1 whatever their stored counts.
        assertEquals(Map.of("a", 1, "b", 1), initializer.c.scheduled);
    }
}
