package app.handlers;

import android.app.Application;

import com.ak.ta.dainikbhaskar.acti.FragmentWolpNon;

import java.io.FileOutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;

import storage.FileStore;

/**
 * Coroutine body that writes the given text to fopMagic.txt in the app's private files directory.
 */
@DebugMetadata(c = "com.ak.ta.dainikbhaskar.acti.FragmentWolpNon$maopd$1", f = "FragmentWolpNon.kt", l = {}, m = "invokeSuspend")
public final class MagicFileWriter extends e8.g_2 implements Function2 {
    public final String content;
    public final FragmentWolpNon fragment;

    public MagicFileWriter(FragmentWolpNon fragment, String content, Continuation<? super MagicFileWriter> continuation) {
        super(continuation);
        this.fragment = fragment;
        this.content = content;
    }

    @Override
    public final Continuation<Unit> f(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance bound to the same fragment and text.
        return (Continuation<Unit>) (Continuation) new MagicFileWriter(this.fragment, this.content, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MagicFileWriter) (Object) f((CoroutineScope) obj, (Continuation) continuation)).h(Unit.INSTANCE);
    }

    @Override
    public final Object h(Object obj) {
        try {
            j8.f.L(obj);
            FileStore store = this.fragment.holapStore;
            // An unset store fails with an uninitialized-property error that names "faolSet", not
            // with a NullPointerException.
            if (store != null) {
                String text = this.content;
                Intrinsics.checkNotNullParameter(text, "yua");
                // Mode 0 is Context.MODE_PRIVATE, so each call replaces the file's whole content
                // instead of appending.
                FileOutputStream openFileOutput = ((Application) store.application).openFileOutput("fopMagic.txt", 0);
                try {
                    // The text is stored as raw UTF-8 bytes, with no length prefix or terminator.
                    byte[] bytes = text.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    openFileOutput.write(bytes);
                } catch (Throwable th) {
                    // On a failed write, the stream and the error go to j8.f.j before the error
                    // propagates.
                    try {
                        throw th;
                    } finally {
                        j8.f.j(openFileOutput, th);
                    }
                }
                j8.f.j(openFileOutput, null);
                return Unit.INSTANCE;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("faolSet");
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
