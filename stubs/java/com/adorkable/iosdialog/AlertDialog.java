// Stand-in for the iOS-style AlertDialog (com.adorkable.iosdialog, not on Maven Central): title,
// message and up to two buttons; a button closes the dialog after its listener ran.
package com.adorkable.iosdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView title;
    private TextView message;
    private LinearLayout buttons;

    public AlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Unlike the library, which sizes its own styled dialog to a share of the screen width, this
     * stub builds a plain Dialog at its default width.
     */
    public AlertDialog builder() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(40, 40, 40, 20);
        // The title row shows even when setTitle is never called, where the library hides a title
        // that was not set.
        title = new TextView(context);
        title.setTextSize(18);
        message = new TextView(context);
        message.setVisibility(View.GONE);
        buttons = new LinearLayout(context);
        layout.addView(title);
        layout.addView(message);
        layout.addView(buttons);
        dialog.setContentView(layout);
        return this;
    }

    public AlertDialog setTitle(String text) {
        title.setText(text);
        return this;
    }

    public AlertDialog setMsg(String text) {
        message.setText(text);
        message.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        addButton(text, listener, buttons.getChildCount());
        return this;
    }

    /** The negative button stands left of the positive one. */
    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        addButton(text, listener, 0);
        return this;
    }

    /** Without any button the dialog gets a "确定" that closes it. */
    public void show() {
        if (buttons.getChildCount() == 0) {
            addButton("确定", null, 0);
        }
        dialog.show();
    }

    private void addButton(String text, final View.OnClickListener listener, int index) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        buttons.addView(button, index, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }
}
