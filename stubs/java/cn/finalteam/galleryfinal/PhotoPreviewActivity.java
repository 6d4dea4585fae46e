// Stand-in for the preview screen of the GalleryFinal fork the app used (cn.finalteam.galleryfinal,
// not on Maven Central): pages through the photos of extra "photo_list" with the app's
// PhotoPreviewAdapter in the mode of extra "tag" ("issue_activity": delete and return code 1100).
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.preview.PhotoPreviewAdapter;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.ArrayList;

public class PhotoPreviewActivity extends Activity {
    private static final String ISSUE = "issue_activity";
    private ArrayList<PhotoInfo> photos;
    private String tag;
    private TextView done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photos = (ArrayList<PhotoInfo>) getIntent().getSerializableExtra("photo_list");
        if (photos == null) {
            photos = new ArrayList<>();
        }
        tag = getIntent().getStringExtra("tag") == null ? "" : getIntent().getStringExtra("tag");
        final PhotoPreviewAdapter adapter = new PhotoPreviewAdapter(this, photos, tag);
        adapter.setOnSelectionChangedListener(new PhotoPreviewAdapter.OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged() {
            }
        });
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(adapter);
        pager.setCurrentItem(getIntent().getIntExtra("click_position", 0));
        FrameLayout root = new FrameLayout(this);
        root.addView(pager);
        if (!ISSUE.equals(tag)) {
            // Other modes choose photos: "完成" returns the chosen ones as "data".
            done = new TextView(this);
            done.setText("完成");
            done.setPadding(24, 24, 24, 24);
            done.setOnClickListener(v -> {
                setResult(RESULT_OK, new Intent().putExtra("data", adapter.getSelectedPhotos()));
                finish();
            });
            root.addView(done, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        }
        setContentView(root);
    }

    /** Enables "完成" while at least one photo is chosen. */
    public void setDoneEnabled(boolean enabled) {
        if (done != null) {
            done.setEnabled(enabled);
        }
    }

    @Override
    public void onBackPressed() {
        // In issue mode back returns the photos left, as the page's back arrow does.
        if (ISSUE.equals(tag)) {
            setResult(1100, new Intent().putExtra("data", photos));
        }
        super.onBackPressed();
    }
}
