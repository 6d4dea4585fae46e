// Stand-in for ConvenientBanner's page holder (bare package holder, not on Maven Central): makes one
// page's view and fills it with that page's data.
package holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void updateUI(Context context, int position, T data);
}
