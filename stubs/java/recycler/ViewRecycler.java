// Stand-in for the view recycling helper of the GalleryFinal toolkit (bare package recycler, not on
// Maven Central): lets go of the images shown in a view tree.
package recycler;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ViewRecycler {
    public static void recycle(View view) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                recycle(group.getChildAt(i));
            }
        }
    }
}
