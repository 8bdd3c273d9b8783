/*
 * Rich-text editor that runs an editable page inside the WebView and drives it with small scripts.
 * Every setter or formatting call builds a script and passes it to exec, which runs it at once
 * after the page has loaded and queues it before that; onPageFinished flushes the queue in call
 * order. The page reports its html and active styles through the bridge after each input, key-up,
 * click and command, and the bridge stores the html in contents on the main thread and notifies
 * the listeners. getHtml returns the last reported html, or the value set locally by setHtml or
 * insertImage until the page reports.
 */
package com.galdara.business.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 基于 WebView 的富文本编辑器
 * <p>
 * 页面是一个 contenteditable 的 div；加粗、下划线、列表、撤销、重做与插入图片由页面的 execCommand
 * 完成。每次内容或光标处的样式变化，页面把 html 与样式通过 JS 接口交回，
 * {@link #getHtml()} 读的就是最后交回的 html。页面未就绪时的设置会在加载完成后补上。
 */
public class RichEditor extends WebView {

    /**
     * 光标处的样式
     */
    public enum Type {
        BOLD, ITALIC, UNDERLINE, STRIKETHROUGH, ORDEREDLIST, UNORDEREDLIST
    }

    /**
     * 内容变化回调
     */
    public interface OnTextChangeListener {

        void onTextChange(String text);
    }

    /**
     * 光标处样式变化回调
     */
    public interface OnDecorationChangeListener {

        void onDecorationChange(String text, List<Type> types);
    }

    private static final String PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
            + "<style>html,body{margin:0;padding:0;height:100%;}"
            + "#editor{min-height:100%;outline:0;box-sizing:border-box;word-wrap:break-word;}"
            + "#editor img{max-width:100%;height:auto;}"
            + "#editor:empty:before{content:attr(placeholder);color:#999999;}</style></head>"
            + "<body><div id=\"editor\" contenteditable=\"true\"></div><script>"
            + "var ed=document.getElementById('editor');"
            + "function report(){var t=[];"
            + "if(document.queryCommandState('bold'))t.push('BOLD');"
            + "if(document.queryCommandState('italic'))t.push('ITALIC');"
            + "if(document.queryCommandState('underline'))t.push('UNDERLINE');"
            + "if(document.queryCommandState('strikeThrough'))t.push('STRIKETHROUGH');"
            + "if(document.queryCommandState('insertOrderedList'))t.push('ORDEREDLIST');"
            + "if(document.queryCommandState('insertUnorderedList'))t.push('UNORDEREDLIST');"
            + "RichEditorBridge.onStateChanged(JSON.stringify({html:ed.innerHTML,types:t}));}"
            + "function exec(c,v){ed.focus();document.execCommand(c,false,v||null);report();}"
            + "function setHtml(h){ed.innerHTML=h;report();}"
            + "ed.addEventListener('input',report);ed.addEventListener('keyup',report);"
            + "ed.addEventListener('click',report);"
            + "function focusEnd(){ed.focus();var r=document.createRange();r.selectNodeContents(ed);"
            + "r.collapse(false);var s=window.getSelection();s.removeAllRanges();s.addRange(r);}"
            + "</script></body></html>";

    /**
     * Bridge callbacks are posted here so contents and the listeners are only touched on the main
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Scripts issued before the page loads, kept in call order; cleared once flushed.
     */
    private final List<String> pendingScripts = new ArrayList<>();
    /**
     * Set only in onPageFinished; from then on exec runs scripts directly.
     */
    private boolean pageReady;
    /**
     * Never null: setHtml maps null to an empty string.
     */
    private String contents = "";
    private OnTextChangeListener onTextChangeListener;
    private OnDecorationChangeListener onDecorationChangeListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        // The name must match the object the page script calls in report.
        addJavascriptInterface(new Bridge(), "RichEditorBridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pageReady = true;
                for (String script : pendingScripts) {
                    evaluateJavascript(script, null);
                }
                pendingScripts.clear();
            }
        });
        // Relative resources in the html resolve against the app's asset folder.
        loadDataWithBaseURL("file:///android_asset/", PAGE, "text/html", "utf-8", null);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.onTextChangeListener = listener;
    }

    public void setOnDecorationChangeListener(OnDecorationChangeListener listener) {
        this.onDecorationChangeListener = listener;
    }

    /**
     * 当前内容的 html，没有内容时为""
     */
    public String getHtml() {
        return contents;
    }

    public void setHtml(String html) {
        // Set at once so getHtml reflects the new value while the script still waits for the page;
        // the page's own report later replaces it with the html as the page holds it.
        contents = html == null ? "" : html;
        // quote makes a JSON string literal, which is also valid JavaScript, so quotes and
        // newlines in the html cannot break the script.
        exec("setHtml(" + quote(contents) + ");");
    }

    public void setPlaceholder(String placeholder) {
        exec("ed.setAttribute('placeholder'," + quote(placeholder) + ");");
    }

    /**
     * @param px 字号，px
     */
    public void setEditorFontSize(int px) {
        exec("ed.style.fontSize='" + px + "px';");
    }

    public void setEditorFontColor(int color) {
        exec("ed.style.color='" + cssColor(color) + "';");
    }

    public void setEditorBackgroundColor(int color) {
        setBackgroundColor(color);
        exec("document.body.style.backgroundColor='" + cssColor(color) + "';");
    }

    /**
     * 内边距作用在编辑区域内，单位 px
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // CSS shorthand order is top, right, bottom, left, so the arguments are reordered;
        // Locale.US keeps the digits ASCII.
        exec(String.format(Locale.US, "ed.style.padding='%dpx %dpx %dpx %dpx';", top, right, bottom, left));
    }

    public void setBold() {
        // The page's exec focuses the editor, runs the command on the selection and then reports
        // the new state.
        exec("exec('bold');");
    }

    public void setUnderline() {
        exec("exec('underline');");
    }

    public void setBullets() {
        exec("exec('insertUnorderedList');");
    }

    public void setNumbers() {
        exec("exec('insertOrderedList');");
    }

    public void undo() {
        exec("exec('undo');");
    }

    public void redo() {
        exec("exec('redo');");
    }

    /**
     * 在光标处插入图片（没有光标时插在末尾）
     */
    public void insertImage(String url, String alt) {
        // Both values are html-escaped so a quote inside them cannot end the attribute early.
        String tag = "<img src=\"" + TextUtils.htmlEncode(url) + "\" alt=\"" + TextUtils.htmlEncode(alt == null ? "" : alt) + "\">";
        // 页面交回新内容之前先记下，读到的 html 已包含这张图
        contents = contents + tag;
        // The listener hears the locally appended html first; the report that follows insertHTML
        // replaces contents with the page's markup, image placed at the cursor.
        notifyTextChange();
        exec("exec('insertHTML'," + quote(tag) + ");");
    }

    public void focusEditor() {
        requestFocus();
        // Moves the caret after the last node so typing continues at the end.
        exec("focusEnd();");
    }

    public void clearFocusEditor() {
        exec("ed.blur();");
        clearFocus();
    }

    private void exec(String script) {
        if (pendingScripts == null) {
            // WebView 的构造过程中调用（如 setPadding），页面还没开始加载
            return;
        }
        if (pageReady) {
            // The result callback is null, so anything the script returns is discarded.
            evaluateJavascript(script, null);
        } else {
            pendingScripts.add(script);
        }
    }

    private void notifyTextChange() {
        if (onTextChangeListener != null) {
            onTextChangeListener.onTextChange(contents);
        }
    }

    private static String quote(String text) {
        return JSONObject.quote(text == null ? "" : text);
    }

    private static String cssColor(int color) {
        // Alpha goes from 0–255 to a CSS fraction: alpha 128 gives 0.502.
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", Color.red(color), Color.green(color),
                Color.blue(color), Color.alpha(color) / 255f);
    }

    /**
     * 页面回调，运行在 WebView 的 JS 线程，转到主线程处理
     */
    private class Bridge {

        @JavascriptInterface
        public void onStateChanged(String json) {
            mainHandler.post(() -> {
                try {
                    JSONObject state = new JSONObject(json);
                    String html = state.optString("html", "");
                    List<Type> types = new ArrayList<>();
                    JSONArray names = state.optJSONArray("types");
                    for (int i = 0; names != null && i < names.length(); i++) {
                        // valueOf throws on a name outside Type; the catch then drops the whole
                        // report, html update included.
                        types.add(Type.valueOf(names.getString(i)));
                    }
                    // The text listener fires only when the html differs from contents; the
                    // decoration listener fires on every report.
                    if (!html.equals(contents)) {
                        contents = html;
                        notifyTextChange();
                    }
                    if (onDecorationChangeListener != null) {
                        onDecorationChangeListener.onDecorationChange(html, types);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }
}
