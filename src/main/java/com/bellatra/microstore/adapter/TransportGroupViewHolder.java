/*
 * Holds the expand icon and name views of one group row for reuse.
 */
package com.bellatra.microstore.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class TransportGroupViewHolder {
    ImageView selectImage;
    TextView modelName;
}
