package com.elleza.centraldasapostas.DTO.Helper;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebView;

/**
 *
 * @desc  The web view which reports changes of its content height
 */
public class SaEsportesWebView extends WebView {

    public interface ContentChangeListener {
        void onContentHeightChanged(int contentHeight);
    }

    private int contentHeight = 0;
    private ContentChangeListener contentChangeListener =  null;


    /**
     * Constructor
     */
    public SaEsportesWebView(Context context) {
        this(context, null);
    }

    /**
     * Constructor
     */
    public SaEsportesWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Handler for msgs that pass the content height change on to the listener.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message code 1 is handled; it is the code that onDraw sends when the height
            // changes.
            if (msg.what == 1) {
                if (contentChangeListener != null) {
                    // The field is read when the message is handled, not when it is sent, so the
                    // listener gets the latest height from the most recent draw.
                    contentChangeListener.onContentHeightChanged(contentHeight);
                }
            }
        }
    };

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Send a content change notification when the height differs from the last draw.
        if (getContentHeight() != contentHeight) {
            // The listener is called later, after this draw returns, rather than from inside
            // onDraw.
            handler.sendEmptyMessage(1);
            // The height is saved after the message is queued, so the next draw only notifies
            // again if the height changes once more.
            contentHeight = getContentHeight();
            Log.i("www", "contentChange height=" + getContentHeight());
        }

    }

    /**
     * Sets a listener for content height updates from the webview
     */
    public void setOnContentChangeListener(ContentChangeListener contentChangeListener) {
        // Passing null stops the notifications, because the handler checks for a listener before
        // each call.
        this.contentChangeListener = contentChangeListener;
    }


}
