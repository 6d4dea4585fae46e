/*
 * Shows one image full screen from a URL passed in the intent, falling back to a bundled default
 * picture, and closes when the user lifts a finger anywhere.
 */
package com.bellatra.microstore.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;

import com.bellatra.microstore.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 查看大图
 */
public class BigPictureActivity extends Activity {
    private SimpleDraweeView pictureView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_picture);
        pictureView=(SimpleDraweeView) findViewById(R.id.big_picture);

        Intent intent=getIntent();
        String url=intent.getStringExtra("url");
        if(!url.equals("")){
            pictureView.setImageURI(Uri.parse(url));
        }else{
            pictureView.setImageResource(R.mipmap.share_default);//默认图片
        }

    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // 抬起手指时关闭
            case MotionEvent.ACTION_UP:
                finish();
                break;
        }
        // Returning true for every event, ACTION_DOWN included, is what makes Android keep
        // delivering the gesture, so the later ACTION_UP actually arrives.
        return true;
    }
}
