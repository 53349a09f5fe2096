/*
 * Serves as several unrelated callbacks, each reading the single payload as a different type. The
 * payload may be a ref to a ValueCallback for picked URIs, SQL text to run, a task list needing a
 * weights file, or a k_2 whose items are passed on. The method being called decides the cast, so
 * payload must be of the type that method expects. b parses a weights file into named tensors,
 * renames them and builds a model. It then gives each task's rule file to a callback holding that
 * model.
 */
package app.handlers;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResultCallback;

import e4.k_2;

import f4.n_2;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MultiCallback implements ActivityResultCallback, d3.h_2.a_2, g4.b_2.a_2, n_2.a_2, m0.d_2 {
    public final Object payload;

    public MultiCallback(Object payload) {
        this.payload = payload;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Ref.ObjectRef callbackRef = (Ref.ObjectRef) this.payload;
        List uris = (List) obj;
        Intrinsics.checkNotNullParameter(callbackRef, "$vssa");
        // Nothing is delivered when the ref holds no callback; otherwise the list is copied into a
        // Uri array, which is empty if nothing was picked.
        ValueCallback valueCallback = (ValueCallback) callbackRef.element;
        if (valueCallback != null) {
            Intrinsics.checkNotNullExpressionValue(uris, "it");
            valueCallback.onReceiveValue(uris.toArray(new Uri[0]));
        }
    }

    @Override
    public final Object apply(Object obj) {
        String query = (String) this.payload;
        SQLiteDatabase receiver = (SQLiteDatabase) obj;
        // The payload statement runs first, then rows whose num_attempts has reached 16 are
        // removed from the same database; null is returned.
        receiver.compileStatement(query).execute();
        receiver.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    @Override
    public final void b(File modelFile) {
        List tasks = (List) this.payload;
        Intrinsics.checkNotNullParameter(tasks, "$slaves");
        Intrinsics.checkNotNullParameter(modelFile, "file");
        // When p3.a_2.b reports true for e3.e_2, the file is not read and weights ends up null.
        boolean crashing = p3.a_2.b(e3.e_2.class);
        int index = 0;
        HashMap weights;
        parse: {
            if (!crashing) {
                try {
                    InputStream input = new FileInputStream(modelFile);
                    int available = input.available();
                    DataInputStream dataInput = new DataInputStream(input);
                    byte[] bytes = new byte[available];
                    dataInput.readFully(bytes);
                    dataInput.close();
                    // layout: 4-byte little-endian header length, JSON header of shapes, then float data
                    if (available >= 4) {
                        ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                        header.order(ByteOrder.LITTLE_ENDIAN);
                        int jsonLength = header.getInt();
                        int offset = jsonLength + 4;
                        if (available >= offset) {
                            String json = new String(bytes, 4, jsonLength, Charsets.UTF_8);
                            JSONObject info = new JSONObject(json);
                            JSONArray names = info.names();
                            int count = names.length();
                            String[] keys = new String[count];
                            int last = count - 1;
                            if (last >= 0) {
                                int position = 0;
                                while (true) {
                                    int next = position + 1;
                                    keys[position] = names.getString(position);
                                    if (next > last) {
                                        break;
                                    }
                                    position = next;
                                }
                            }
                            // Sorting makes tensors read from the data area in name order,
                            // whatever order the JSON object lists them in.
                            if (count > 1) {
                                Arrays.sort(keys);
                            }
                            weights = new HashMap<>();
                            int position = 0;
                            while (true) {
                                if (position >= count) {
                                    break parse;
                                }
                                String key = keys[position];
                                position++;
                                if (key == null) {
                                    continue;
                                }
                                JSONArray shapeArray = info.getJSONArray(key);
                                int dimensions = shapeArray.length();
                                int[] shape = new int[dimensions];
                                int lastDimension = dimensions - 1;
                                int size;
                                if (lastDimension >= 0) {
                                    size = 1;
                                    while (true) {
                                        int nextIndex = index + 1;
                                        // The element count is the product of the dimensions.
                                        // Shape [2, 3] gives size 6 and byteCount 24, so with
                                        // offset 36 the tensor covers bytes 36 to 59 and the next
                                        // key starts at 60. An empty shape counts as one element.
                                        size *= shape[index] = shapeArray.getInt(index);
                                        if (nextIndex > lastDimension) {
                                            break;
                                        }
                                        index = nextIndex;
                                    }
                                } else {
                                    size = 1;
                                }
                                int byteCount = size * 4;
                                int end = offset + byteCount;
                                // A tensor running past the file's end stops the loop without
                                // break parse, so all weights parsed so far are dropped.
                                if (end > available) {
                                    break;
                                }
                                ByteBuffer data = ByteBuffer.wrap(bytes, offset, byteCount);
                                data.order(ByteOrder.LITTLE_ENDIAN);
                                e3.a_2 tensor = new e3.a_2(shape);
                                data.asFloatBuffer().get(tensor.c, 0, size);
                                weights.put(key, tensor);
                                offset = end;
                                // index is shared across keys and is reset here so the next shape
                                // is read from its first dimension.
                                index = 0;
                            }
                        }
                    }
                } catch (Exception e) {
                    // a malformed file yields no weights
                } catch (Throwable t) {
                    p3.a_2.a(e3.e_2.class, t);
                }
            }
            // Reached on every path that does not leave through break parse: skipped parsing, a
            // short or truncated file, or a caught exception or throwable.
            weights = null;
        }
        HashMap renamed;
        remap: {
            unmapped: {
                if (weights != null) {
                    renamed = new HashMap<>();
                    Map mapping;
                    if (!p3.a_2.b(e3.b_2.class)) {
                        try {
                            mapping = e3.b_2.m;
                        } catch (Throwable t) {
                            p3.a_2.a(e3.b_2.class, t);
                            mapping = null;
                        }
                    } else {
                        mapping = null;
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) weights.entrySet()) {
                        String key = (String) entry.getKey();
                        // Keys found in mapping are renamed and other keys are kept; a key mapped
                        // to null discards the whole renamed map through break unmapped.
                        if (mapping.containsKey(entry.getKey())) {
                            key = (String) mapping.get(entry.getKey());
                            if (key == null) {
                                break unmapped;
                            }
                        }
                        renamed.put(key, entry.getValue());
                    }
                    break remap;
                }
            }
            renamed = null;
        }
        e3.b_2 model;
        if (renamed != null) {
            try {
                model = new e3.b_2(renamed);
            } catch (Exception e) {
                model = null;
            }
        } else {
            model = null;
        }
        if (model != null) {
            for (e3.c_2.b_2 task : (List<e3.c_2.b_2>) tasks) {
                // Each rule file is named from the task's a and d values, for example "x" and "2"
                // give "x_2_rule", inside the directory from e3.e_2.a().
                String fileName = task.a + "_" + task.d + "_rule";
                String ruleLocation = task.c;
                y2.b_2 ruleCallback = new y2.b_2(task, model);
                File ruleFile = new File(e3.e_2.a(), fileName);
                // With a location and no file yet, a d3.h_2 task gets the location, file and
                // callback; otherwise the callback gets the file at once, even if it does not
                // exist.
                if (ruleLocation != null && !ruleFile.exists()) {
                    new d3.h_2(ruleLocation, ruleFile, ruleCallback).execute(new String[0]);
                    continue;
                }
                ruleCallback.b(ruleFile);
            }
        }
    }

    @Override
    public final Object c() {
        k_2 runner = (k_2) this.payload;
        // Each item from runner.b.k() is passed to runner.c.a with 1, in iteration order.
        for (a4.k_2 context : runner.b.k()) {
            runner.c.a(context, 1);
        }
        return null;
    }
}
