/*
 * Hosts an editable HTML page in a WebView and drives it from Java by evaluating calls to the
 * page's RE script object. Text arguments are URL-encoded before they go into a script string, and
 * the page decodes them again. exec runs each script at once, or queues it until onPageFinished.
 * Edits in the page call the Bridge, which posts the new inner HTML to the UI thread for the text
 * change listener.
 */
package com.bellatra.microstore.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * WYSIWYG HTML editor in a WebView: a contenteditable page whose script reports every change of
 * the content back through the "RE_BRIDGE" interface. Calls made before the page has loaded are
 * run once it has.
 */
public class RichEditor extends WebView {

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    /**
     * RE.decode undoes URLEncoder's output, turning '+' back into spaces before
     * decodeURIComponent; setBold, setTextColor and insertImage call RE.callback themselves after
     * execCommand, so these edits reach the bridge too.
     */
    private static final String EDITOR_HTML = "<!DOCTYPE html><html><head>"
            + "<meta name='viewport' content='width=device-width, user-scalable=no'>"
            + "<style>#editor{min-height:100%;outline:0}"
            + "#editor:empty:before{content:attr(placeholder);color:#999}img{max-width:100%}</style>"
            + "</head><body><div id='editor' contenteditable='true'></div><script>"
            + "var RE={};RE.editor=document.getElementById('editor');"
            + "RE.callback=function(){RE_BRIDGE.onContentChanged(RE.editor.innerHTML);};"
            + "RE.editor.addEventListener('input',RE.callback);"
            + "RE.decode=function(s){return decodeURIComponent(s.replace(/\\+/g,'%20'));};"
            + "RE.setHtml=function(h){RE.editor.innerHTML=RE.decode(h);};"
            + "RE.setPlaceholder=function(p){RE.editor.setAttribute('placeholder',RE.decode(p));};"
            + "RE.setBaseTextColor=function(c){RE.editor.style.color=c;};"
            + "RE.loadCss=function(u){var l=document.createElement('link');l.rel='stylesheet';l.href=u;"
            + "document.head.appendChild(l);};"
            + "RE.setBold=function(){document.execCommand('bold',false,null);RE.callback();};"
            + "RE.setTextColor=function(c){document.execCommand('styleWithCSS',false,true);"
            + "document.execCommand('foreColor',false,c);document.execCommand('styleWithCSS',false,false);RE.callback();};"
            + "RE.insertImage=function(u,a){RE.editor.focus();document.execCommand('insertHTML',false,"
            + "'<img src=\"'+RE.decode(u)+'\" alt=\"'+RE.decode(a)+'\"><br>');RE.callback();};"
            + "</script></body></html>";

    /** The text colour last picked; the screen sets it along with setTextColor. */
    public int fontColor = Color.BLACK;
    /**
     * Becomes true once the page has loaded; until then exec queues scripts instead of running
     * them.
     */
    private boolean ready;
    /**
     * Scripts waiting for the page, run in call order when loading finishes.
     */
    private final List<String> pending = new ArrayList<>();
    private OnTextChangeListener textChangeListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // JavaScript has to be enabled before the page loads, both for the page's own script and
        // for its calls to the bridge.
        getSettings().setJavaScriptEnabled(true);
        // Registered under the name the page's script calls, and before loadDataWithBaseURL,
        // because an interface becomes visible to a page only when that page loads.
        addJavascriptInterface(new Bridge(), "RE_BRIDGE");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                ready = true;
                // Runs the queued calls in order, so a setPlaceholder then a setHtml made right
                // after construction both take effect now, in that order.
                for (String js : pending) {
                    evaluateJavascript(js, null);
                }
                pending.clear();
            }
        });
        // With the asset folder as base URL, relative links in the content, such as a stylesheet
        // path given to loadCss, resolve against the app's assets.
        loadDataWithBaseURL("file:///android_asset/", EDITOR_HTML, "text/html", "utf-8", null);
    }

    /** Receives the page's change reports (on a script thread) and hands them to the UI thread. */
    public class Bridge {
        /**
         * Only methods carrying this annotation can be called from the page's script.
         */
        @JavascriptInterface
        public void onContentChanged(final String html) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (textChangeListener != null) {
                        textChangeListener.onTextChange(html);
                    }
                }
            });
        }
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        textChangeListener = listener;
    }

    public void setHtml(String html) {
        // A null html empties the editor; RE.setHtml in the page decodes the encoded text again.
        exec("RE.setHtml('" + encode(html == null ? "" : html) + "');");
    }

    public void setPlaceholder(String placeholder) {
        exec("RE.setPlaceholder('" + encode(placeholder) + "');");
    }

    public void loadCss(String cssUrl) {
        exec("RE.loadCss('" + cssUrl + "');");
    }

    public void setEditorFontColor(int color) {
        // Colours the whole editor's text, unlike setTextColor, which colours only the selection
        // through foreColor.
        exec("RE.setBaseTextColor('" + cssColor(color) + "');");
    }

    public void toggleBold() {
        exec("RE.setBold();");
    }

    public void setTextColor(int color) {
        // Applies to the current selection; the page turns styleWithCSS on for the command, so the
        // colour is written as a CSS style.
        exec("RE.setTextColor('" + cssColor(color) + "');");
    }

    public void insertImage(String url, String alt) {
        // The page focuses the editor first, then inserts the image at the caret, followed by a
        // line break.
        exec("RE.insertImage('" + encode(url) + "','" + encode(alt) + "');");
    }

    private static String cssColor(int color) {
        // Alpha goes from 0-255 to 0-1: Color.argb(128, 255, 0, 0) becomes
        // rgba(255,0,0,0.5019608).
        return "rgba(" + Color.red(color) + "," + Color.green(color) + "," + Color.blue(color) + ","
                + (Color.alpha(color) / 255f) + ")";
    }

    /**
     * URLEncoder turns spaces into '+' and quotes and line breaks into %-escapes, so the result
     * can sit inside a single-quoted script string; UTF-8 is always available in Java, so the
     * catch does not run in practice.
     */
    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    private void exec(String js) {
        // Before the page has loaded, calls are queued, not dropped.
        if (ready) {
            evaluateJavascript(js, null);
        } else {
            pending.add(js);
        }
    }
}
