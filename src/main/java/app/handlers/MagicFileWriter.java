/*
 * Writes a string to "fopMagic.txt" in the application's private files directory as a coroutine
 * body, encoding it as UTF-8 and using the FileStore held by a FragmentWolpNon. create makes a
 * fresh instance carrying the same fragment and content. invoke builds one and runs invokeSuspend
 * at once, which does the whole write with no suspension point. If the fragment's fileStore is
 * still null, the call fails with an uninitialized-property exception instead of writing.
 */
package app.handlers;

import android.app.Application;
import android.content.Context;

import com.ak.ta.dainikbhaskar.acti.FragmentWolpNon;

import java.io.FileOutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;

import storage.FileStore;

@DebugMetadata(c = "com.ak.ta.dainikbhaskar.acti.FragmentWolpNon$maopd$1", f = "FragmentWolpNon.kt", l = {}, m = "invokeSuspend")
public final class MagicFileWriter extends ContinuationImpl implements Function2 {
    public final String content;
    public final FragmentWolpNon fragment;

    public MagicFileWriter(FragmentWolpNon fragment, String content, Continuation<Object> continuation) {
        super(continuation);
        this.fragment = fragment;
        this.content = content;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The new instance takes the new continuation; the scope argument is not kept.
        return (Continuation<Unit>) (Continuation) new MagicFileWriter(this.fragment, this.content, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MagicFileWriter) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows if the result passed in is a failure, so no write happens after a failed
            // resume.
            ResultKt.throwOnFailure(obj);
            FileStore store = this.fragment.fileStore;
            if (store != null) {
                String text = this.content;
                // Fails before the file is opened if content is null.
                Intrinsics.checkNotNullParameter(text, "yua");
                // MODE_PRIVATE makes each call replace the file's whole content instead of
                // appending.
                FileOutputStream openFileOutput = ((Application) store.application).openFileOutput("fopMagic.txt", Context.MODE_PRIVATE);
                try {
                    byte[] bytes = text.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    openFileOutput.write(bytes);
                } catch (Throwable th) {
                    // On a failed write, the stream and the error go to closeFinally before the
                    // error propagates.
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(openFileOutput, th);
                    }
                }
                // On success the stream is closed with no error to attach, and Unit then signals
                // completion.
                CloseableKt.closeFinally(openFileOutput, null);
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
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
