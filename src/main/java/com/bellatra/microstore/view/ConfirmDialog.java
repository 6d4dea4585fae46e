/*
 * Builds a dialog from a shared layout holding a title, optional body text and up to two buttons.
 * Only the constructor that takes title, content, button texts and listeners inflates that layout
 * and runs bindViews; the other constructors only apply a theme or a given content view. bindViews
 * picks which buttons and divider lines show from how many texts and listeners were passed.
 * applySingleButtonMode decides whether the confirm button does nothing but close the dialog.
 */
package com.bellatra.microstore.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bellatra.microstore.R;

public class ConfirmDialog extends Dialog {
    private Context context;

    private String title ;
    private String content;

    private View.OnClickListener listeners[] ;
    private String[] buttonTexts;
    private TextView sureButton;
    private TextView cancelButton;
    private View lineView;
    private View lineOneView;

    private int style;

    public static final int MODE_NORMAL = 0;
    public static final int MODE_CONFIRM = 1;
    public ConfirmDialog(@NonNull Context context) {
        super(context);
        this.context = context ;
    }

    public ConfirmDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context ;
    }

    public ConfirmDialog(Context context,View contentView){
        super(context,R.style.dialog_theme);
        setContentView(contentView);
    }

    /**
     * buttonTexts[0] labels the confirm button and buttonTexts[1] labels the cancel button;
     * listeners follow the same order. Calling with no listeners yields an empty varargs array,
     * not null.
     */
    public ConfirmDialog(Context context, String title, String content, String[] buttonTexts, View.OnClickListener... listeners) {
        super(context, R.style.dialog_theme);
        this.title = title;
        this.context = context;
        this.content = content;
        this.listeners = listeners;
        this.buttonTexts = buttonTexts;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog, null);
        setContentView(view);
        bindViews();
    }


    private void bindViews() {
        TextView titleView = (TextView) findViewById(R.id.tv_dialog_title);
        TextView contentView = (TextView) findViewById(R.id.tv_content);
        sureButton = (TextView) findViewById(R.id.tv_dialog_sure);
        cancelButton = (TextView) findViewById(R.id.tv_dialog_cancel);
        lineView = findViewById(R.id.view_line);
        lineOneView = findViewById(R.id.line_one);
        // An empty title is replaced with a default exit-confirmation prompt.
        if (title.length() == 0){
            title = "确认退出？";
        }
        titleView.setText(title);
        if (content != null && content.length()>0){
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(content);
        }else{
            contentView.setVisibility(View.GONE);
        }
        if (buttonTexts == null){
//            当初始化的时候，如果连一个buttonTexts 都不传递，则隐藏全部按钮
            cancelButton.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            lineOneView.setVisibility(View.GONE);
            sureButton.setVisibility(View.GONE);
        }else if (buttonTexts != null && buttonTexts.length ==1 || listeners == null){
            cancelButton.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }

        if (buttonTexts != null){
            // For example, texts {"OK"} with one listener leaves only the confirm button, labelled
            // OK and wired to listeners[0].
            sureButton.setText(buttonTexts[0]);
        }

        // With no listeners, the confirm button only dismisses the dialog and any second button
        // text is never applied.
        if (applySingleButtonMode()){
            sureButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ConfirmDialog.this.dismiss();
                }
            });
        }else {
            // Exactly two listeners wire confirm and cancel. Exactly one wires confirm and makes
            // cancel just dismiss. Any other count attaches no listener here.
            if(listeners!= null &&listeners.length==2){
//            双按钮模式
                cancelButton.setOnClickListener(listeners[1]);
                sureButton.setOnClickListener(listeners[0]);
            }else if (listeners!= null &&listeners.length ==1){
//            单按钮模式
                sureButton.setOnClickListener(listeners[0]);
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ConfirmDialog.this.dismiss();
                    }
                });
            }

            // Texts {"OK", "Cancel"} with one listener show both buttons and the divider, and
            // Cancel simply closes the dialog.
            if (buttonTexts != null && buttonTexts.length>1){
                cancelButton.setText(buttonTexts[1]);
                cancelButton.setVisibility(View.VISIBLE);
                lineView.setVisibility(View.VISIBLE);
                sureButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns true when listeners is null or empty, after making the confirm button dismiss the
     * dialog. Otherwise it returns false and shows the cancel button if two or more texts were
     * given. It reads sureButton and cancelButton, so it must run after bindViews has looked them
     * up.
     */
    public boolean applySingleButtonMode() {
        boolean singleMode = false;
        if (listeners == null || listeners.length == 0) {
            sureButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConfirmDialog.this.dismiss();
                }
            });
            singleMode = true;
        } else if (listeners.length >= 1) {
            if (buttonTexts != null && buttonTexts.length > 1) {
                cancelButton.setVisibility(View.VISIBLE);
            }
            singleMode = false;
        } else {
            cancelButton.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            singleMode = true;
        }
        return singleMode;
    }

}
