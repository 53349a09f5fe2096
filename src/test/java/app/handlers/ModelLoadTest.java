/*
 * Robolectric tests that load a model from a weights file and hand it to a list of tasks through
 * MultiCallback. The weights helper writes a little-endian file: a length-prefixed JSON header of
 * tensor shapes, followed by the floats 1, 2, 3 and so on. Methods run in name order because
 * p3.a_2 keeps failed classes in a static set, and the a_/b_ prefixes put the test that marks
 * e3.e_2 last. The static rename map in e3.b_2 is emptied after each test.
 */
package app.handlers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import e3.c_2;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The crash guard's marks last for the process, so the test that sets one runs last. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class ModelLoadTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetRenames() {
        // e3.b_2.m is static and shared across tests, so a rename set by one test would otherwise
        // carry into the next.
        e3.b_2.m.clear();
    }

    /** Header of shapes, then the floats in sorted key order: b [3] then w [2, 2]. */
    File weights(int floatCount) throws Exception {
        // The shapes need 3 floats for b and 2×2 = 4 for w, 7 in all, so passing 6 gives a file
        // one float short.
        byte[] header = "{\"w\":[2,2],\"b\":[3]}".getBytes(StandardCharsets.UTF_8);
        // The size is 4 bytes for the header length, the header bytes, and 4 per float; for
        // example, 7 floats take 4 + header + 28 bytes.
        ByteBuffer bytes = ByteBuffer.allocate(4 + header.length + floatCount * 4).order(ByteOrder.LITTLE_ENDIAN);
        bytes.putInt(header.length).put(header);
        for (int i = 1; i <= floatCount; i++) {
            // Writing 1, 2, 3 and so on in order lets the assertions read each tensor's slice by
            // position.
            bytes.putFloat(i);
        }
        File file = folder.newFile();
        Files.write(file.toPath(), bytes.array());
        return file;
    }

    @Test
    public void a_tasksGetTheModelAndTheirRuleFiles() throws Exception {
        File source = folder.newFile();
        Files.write(source.toPath(), "fetched rules".getBytes(StandardCharsets.UTF_8));
        File fetched = new File(e3.e_2.a(), "fetched_1_rule");
        // The rules directory lives under java.io.tmpdir and outlasts runs, so the old copy is
        // removed to make the fetch write it anew.
        fetched.delete();
        File present = new File(e3.e_2.a(), "present_2_rule");
        // The test expects this existing file, named from the task name and version, to be used
        // without fetching from file:/absent.
        Files.write(present.toPath(), "present rules".getBytes(StandardCharsets.UTF_8));
        c_2.b_2 toFetch = new c_2.b_2("fetched", source.toURI().toString(), 1);
        c_2.b_2 alreadyThere = new c_2.b_2("present", "file:/absent", 2);
        // Renames the file's w so that the model holds that tensor under "weight".
        e3.b_2.m.put("w", "weight");
        // AsyncTask's background step now runs at once on the calling thread, but onPostExecute
        // still goes through the main looper, hence the idle below.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        new MultiCallback(List.of(toFetch, alreadyThere)).b(weights(7));
        shadowOf(Looper.getMainLooper()).idle();

        // Both tasks must receive the very same model instance.
        assertSame(toFetch.model, alreadyThere.model);
        // Keys are taken in sorted order, so b gets floats 1–3 and the renamed w gets 4–7.
        assertArrayEquals(new float[] {1, 2, 3}, toFetch.model.a.get("b").c, 0);
        assertArrayEquals(new float[] {4, 5, 6, 7}, toFetch.model.a.get("weight").c, 0);
        assertEquals(fetched, toFetch.ruleFile);
        assertEquals("fetched rules", Files.readString(fetched.toPath()));
        assertEquals(present, alreadyThere.ruleFile);
    }

    @Test
    public void b_badWeightsOrAGuardedLoaderGiveNoModel() throws Exception {
        c_2.b_2 task = new c_2.b_2("none", null, 1);
        new MultiCallback(List.of(task)).b(weights(6));
        assertNull(task.model);

        // Mapping w to null must also leave the task without a model.
        e3.b_2.m.put("w", null);
        new MultiCallback(List.of(task)).b(weights(7));
        assertNull(task.model);
        e3.b_2.m.clear();

        // Marks e3.e_2 as failed for the rest of the process, after which even valid weights must
        // give no model.
        p3.a_2.a(e3.e_2.class, new IllegalStateException("crashed before"));
        new MultiCallback(List.of(task)).b(weights(7));
        assertNull(task.model);
    }
}
