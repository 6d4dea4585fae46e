// Stand-in for GalleryFinal's internal holder of the open picker (cn.finalteam.galleryfinal, not on
// Maven Central), with the selected-photo list of the fork the app used.
package cn.finalteam.galleryfinal;

import android.app.Activity;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.ArrayList;

public class Global {
    /** The open PhotoSelectActivity, or null. */
    public static Activity mPhotoSelectActivity;
    /** The photos chosen in the preview. */
    public static ArrayList<PhotoInfo> mPhotoSelectedList;
}
