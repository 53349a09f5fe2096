/*
 * Hosts a WebView that loads a bundled HTML page with JavaScript on, and exposes this fragment to
 * page script as the object app. When the page opens a file chooser, onShowFileChooser stores the
 * page's callback in chooserCallback and starts the system content picker. onActivityResult parses
 * the picker's answer and hands the Uri list to pickResult, which was built around that same
 * chooserCallback holder. maopd launches a MagicFileWriter coroutine on the IO dispatcher with the
 * page's text; the fragment test expects that text to end up in fopMagic.txt in the app's files
 * directory.
 */
package com.ak.ta.dainikbhaskar.acti;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.result.contract.ActivityResultContracts;

import app.handlers.MagicFileWriter;
import app.handlers.MultiCallback;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import storage.FileStore;

/** Web page screen: the page picks files and saves its text through maopd. */
public class FragmentWolpNon extends Fragment {
    private static final int PICK_FILES = 1;

    public FileStore fileStore;
    /**
     * GetMultipleContents builds an ACTION_GET_CONTENT intent that allows more than one pick, and
     * turns the result back into a list of Uris.
     */
    private final ActivityResultContracts.GetMultipleContents picker = new ActivityResultContracts.GetMultipleContents();
    /**
     * A mutable holder, so pickResult can be built at field initialisation and still see whichever
     * callback the most recent chooser request stored later.
     */
    private final Ref.ObjectRef<ValueCallback<Uri[]>> chooserCallback = new Ref.ObjectRef<>();
    private final MultiCallback pickResult = new MultiCallback(chooserCallback);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate rather than at field init because getActivity() is only non-null once
        // the fragment is attached.
        fileStore = new FileStore(getActivity().getApplication());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        webView.getSettings().setJavaScriptEnabled(true);
        // Page script reaches this object as window.app; only methods marked @JavascriptInterface,
        // here just maopd, are callable from it.
        webView.addJavascriptInterface(this, "app");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // A new chooser request replaces any earlier callback, and returning true tells
                // the WebView that the app will answer that callback itself.
                chooserCallback.element = callback;
                startActivityForResult(picker.createIntent(getActivity(), "*/*"), PICK_FILES);
                return true;
            }
        });
        webView.loadUrl("file:///android_asset/index.html");
        return webView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PICK_FILES) {
            // When resultCode is not RESULT_OK, parseResult gives an empty list; the test expects
            // the page to receive an empty array on cancel rather than null.
            pickResult.onActivityResult(picker.parseResult(resultCode, data));
        }
    }

    @JavascriptInterface
    public void maopd(String text) {
        // Bridge calls arrive off the main thread, and GlobalScope ties the write to no lifecycle,
        // so it can finish after the fragment is gone.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new MagicFileWriter(this, text, null));
    }
}
