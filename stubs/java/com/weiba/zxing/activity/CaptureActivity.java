// Stand-in for the zxing scanner screen (com.weiba.zxing.activity.CaptureActivity, not on Maven
// Central): there is no camera to scan with, so the user types the code and confirms; the code is
// returned as extra "result" with RESULT_OK.
package com.weiba.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {
    private EditText codeEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        codeEdit = new EditText(this);
        codeEdit.setHint("输入条形码");
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whatever was typed is returned trimmed, even if it is empty, always with
                // RESULT_OK; a real scanner returns only text it has decoded.
                setResult(RESULT_OK, new Intent().putExtra("result", codeEdit.getText().toString().trim()));
                finish();
            }
        });
        layout.addView(codeEdit);
        layout.addView(confirm);
        setContentView(layout);
    }
}
