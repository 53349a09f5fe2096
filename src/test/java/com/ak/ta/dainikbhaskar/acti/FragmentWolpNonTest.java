/*
 * Robolectric tests of FragmentWolpNon inside a MagicFlow started from the launcher entry. The
 * first drives the page's file chooser through its WebChromeClient and feeds back a picker result
 * twice: once with two picked Uris and once cancelled. The second calls the JavaScript bridge
 * directly and then polls the saved file, because the write happens on a coroutine off the main
 * thread.
 */
package com.ak.ta.dainikbhaskar.acti;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FragmentWolpNonTest {
    static WebView page(MagicFlow flow) {
        // MagicFlow adds only this fragment, and its view is the WebView built in onCreateView.
        return (WebView) flow.getFragmentManager().getFragments().get(0).getView();
    }

    @Test
    public void pickedFilesReachThePage() throws Exception {
        MagicFlow flow = MagicFlowTest.launch();
        WebView webView = page(flow);
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        Uri[][] received = new Uri[1][];
        Uri first = Uri.parse("content://files/1");
        Uri second = Uri.parse("content://files/2");

        // The lambda plays the page's ValueCallback and stores what it gets; params can be null
        // because onShowFileChooser never reads them.
        chrome.onShowFileChooser(webView, uris -> received[0] = uris, null);
        ShadowActivity.IntentForResult picker = shadowOf(flow).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertTrue(picker.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // Multiple picks come back as ClipData items rather than as the intent's data Uri; the
        // first item comes from newRawUri and the second is added.
        ClipData picked = ClipData.newRawUri(null, first);
        picked.addItem(new ClipData.Item(second));
        Intent result = new Intent();
        result.setClipData(picked);
        // The result goes in through the activity, which routes it to the fragment that started
        // the request and on to the stored callback.
        shadowOf(flow).receiveResult(picker.intent, Activity.RESULT_OK, result);
        assertArrayEquals(new Uri[] {first, second}, received[0]);

        chrome.onShowFileChooser(webView, uris -> received[0] = uris, null);
        picker = shadowOf(flow).getNextStartedActivityForResult();
        // A cancel with no data must still answer the new callback, giving an empty array.
        shadowOf(flow).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertEquals(0, received[0].length);
    }

    @Test
    public void pageTextIsSavedToFopMagic() throws Exception {
        MagicFlow flow = MagicFlowTest.launch();
        // The object registered under "app" is the fragment itself.
        FragmentWolpNon app = (FragmentWolpNon) shadowOf(page(flow)).getJavascriptInterface("app");
        File saved = new File(flow.getFilesDir(), "fopMagic.txt");
        // Non-ASCII text checks that the UTF-8 round trip works; the shorter second text "b"
        // checks that the file is replaced rather than appended to.
        app.maopd("Grüße");
        assertEquals("Grüße", awaitContent(saved, "Grüße"));
        app.maopd("b");
        assertEquals("b", awaitContent(saved, "b"));
    }

    /** The writer runs off the main thread: waits up to ten seconds for the expected content. */
    static String awaitContent(File file, String expected) throws Exception {
        String content = null;
        // Stops as soon as the content matches, and otherwise returns the last read, or null, so
        // the assertion shows what was actually there.
        for (int tries = 0; tries < 1000 && !expected.equals(content); tries++) {
            Thread.sleep(10);
            content = file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        }
        return content;
    }
}
