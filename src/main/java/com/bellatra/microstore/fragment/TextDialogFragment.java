/*
 * A dialog fragment showing one text message with no title bar. newInstance stores the text in the
 * arguments bundle, and onCreate reads it back. Because the framework keeps arguments, the text
 * survives when the fragment is recreated.
 */
package com.bellatra.microstore.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.bellatra.microstore.R;

public class TextDialogFragment extends DialogFragment {
    private String text;
    public static final String ARGUMENT_KEY = "argument";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle=getArguments();
        if (bundle!=null){
            // Without arguments, text stays null and the TextView shows nothing.
            text = bundle.getString(ARGUMENT_KEY);
        }
    }

    public static TextDialogFragment newInstance(String text) {
        Bundle args = new Bundle();
        args.putString(ARGUMENT_KEY, text);
        TextDialogFragment fragment = new TextDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is non-null only when the fragment is shown as a dialog. Taps outside the
        // dialog do not dismiss it.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        View  view = inflater.inflate(R.layout.download_success_dialog, container);
        TextView textView = (TextView) view.findViewById(R.id.text);
        textView.setText(text);
        return view;
    }
}
