/*
 * Pages through photos in a ViewPager, each page showing the image, a select or delete icon, a
 * back button and, in issue mode, a position indicator. The fromType string picks the mode:
 * "issue_activity" deletes photos after a confirmation dialog. Other modes toggle selection,
 * either on the PhotoInfo objects of selectablePhotos or, when that list is null or empty, in the
 * parallel selectStates flags. Each toggle updates the host activity's done button and then
 * notifies the listener. The back button publishes the result and finishes the activity.
 */
package app.preview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ui.UiHelper;

import util.ScreenUtil;

import cn.finalteam.galleryfinal.PhotoPreviewActivity;
import com.bellatra.microstore.R;
import com.bellatra.microstore.util.ApiConstants;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class PhotoPreviewAdapter extends ViewHolderAdapter<PhotoPreviewAdapter.PreviewViewHolder, PhotoInfo> {

    /**
     * Photo paths starting with this prefix are loaded as remote URLs; any other path is treated
     * as a local file.
     */
    public static final String REMOTE_URL_PREFIX = ApiConstants.IMG_BASE_URL;
    private DisplayMetrics displayMetrics;
    private Activity activity;
    private String fromType;
    /**
     * Issue-mode list that drives the indicator count and is edited on delete; in both
     * constructors it is the photoList argument itself, so removals also change the caller's list.
     */
    private List<PhotoInfo> issuePhotos;
    /**
     * The second constructor fills this separate list with a copy of the passed photos, which the
     * back button trims down to the kept ones; the first constructor replaces it with the passed
     * list itself.
     */
    private List<PhotoInfo> photoList = new ArrayList<PhotoInfo>();
    /**
     * Set only by the first constructor; when non-empty, selection lives in each PhotoInfo's
     * select flag rather than in selectStates.
     */
    private ArrayList<PhotoInfo> selectablePhotos;
    /**
     * Called after each selection toggle without a null check, so it must be set before the user
     * taps a select icon outside issue mode.
     */
    PhotoPreviewAdapter.OnSelectionChangedListener listener;
    private View inflatedView;
    /**
     * Starts true so the second constructor marks every photo selected; after that it only holds
     * the state of the toggle in progress.
     */
    private boolean pendingSelected = true;
    /**
     * One flag per photo, index-aligned with issuePhotos; used only when selectablePhotos is null
     * or empty.
     */
    private ArrayList<Boolean> selectStates = new ArrayList<>();

    /**
     * Pages come from selectablePhotos, while issuePhotos and photoList both refer to the
     * photoList argument; selectStates stays empty.
     */
    public PhotoPreviewAdapter(Activity activity, ArrayList<PhotoInfo> photoList,
                               ArrayList<PhotoInfo> selectablePhotos,String fromType) {
        super(activity, selectablePhotos);
        this.activity = activity;
        this.displayMetrics = ScreenUtil.getDisplayMetrics(activity);
        this.fromType = fromType;
        this.photoList = photoList;
        this.selectablePhotos = selectablePhotos;
        this.issuePhotos = photoList;
    }
    /**
     * Pages come from photoList; selectablePhotos stays null, so selection is tracked in
     * selectStates, with one true entry per photo.
     */
    public PhotoPreviewAdapter(Activity activity, List<PhotoInfo> photoList, String fromType) {
        super(activity, photoList);
        this.activity = activity;
        this.displayMetrics = ScreenUtil.getDisplayMetrics(activity);
        this.fromType = fromType;
        for (int i = 0; i < photoList.size(); i++) {
            selectStates.add(pendingSelected);
        }
        this.issuePhotos = photoList;
        this.photoList.addAll(photoList);


    }

    public void setOnSelectionChangedListener(PhotoPreviewAdapter.OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public PreviewViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Each new page's view is stored in inflatedView, so that field only ever refers to the
        // most recently created page.
        inflatedView = getInflater().inflate(R.layout.gf_adapter_preview_viewpgaer_item, null);
        return new PreviewViewHolder(inflatedView);
    }

    @Override
    public void bindViewHolder(final PreviewViewHolder holder, final int position) {
        PhotoInfo photoInfo = (PhotoInfo) getItems().get(position);
        String photoPath = "";
        if(photoInfo!=null){
            photoPath = photoInfo.getPhotoPath();
        }


        if (!photoPath.startsWith(REMOTE_URL_PREFIX)){
            photoPath = "file://" + photoPath;
        }
        // Loads the image at the screen width and at the screen height less 40.
        UiHelper.loadImage(Uri.parse(photoPath), holder.image,
                UiHelper.getScreenSize(activity)[0],
                UiHelper.getScreenSize(activity)[1]-40);
        if (fromType.equals("issue_activity")) {
            holder.indicator.setVisibility(View.VISIBLE);

            // Shows a one-based position over the current issuePhotos count; position + 1 is added
            // as an int before the string join, so position 2 of 5 photos reads "3/5".
            holder.indicator.setText(position + 1 + "/" + issuePhotos.size());
            holder.selectIcon.setImageResource(R.drawable.sc_icon);
        } else {
            // In selection modes the icon follows the PhotoInfo flag; when selectStates is in use,
            // the icon is left unchanged here.
            if(selectablePhotos!=null && selectablePhotos.size()>0){
                if (selectablePhotos.get(position).isSelect()) {
                    holder.selectIcon.setImageResource(R.drawable.dg_icon);
                } else {
                    holder.selectIcon.setImageResource(R.drawable.ic_gf_done);
                }
            }

        }
        // The listener captures this bind's position, so every rebind replaces it with one for the
        // current page.
        holder.selectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectCount = 0;
                if (fromType.equals("issue_activity")) {
                    // The first button only closes the dialog; the second removes the photo at
                    // this position.
                    UiHelper.showDialog(activity,"删除该图片？","", new String[]{"取消","删除"}, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UiHelper.dismissDialog();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UiHelper.dismissDialog();
                            issuePhotos.remove(position);
                            // Deleting the last photo returns code 1100 with the now-empty list
                            // and closes the preview; otherwise the pages are rebuilt, which
                            // getItemPosition forces for every page.
                            if(issuePhotos.size()==0){
                                Intent intent = new Intent();
                                intent.putExtra("data", (ArrayList) issuePhotos);
                                activity.setResult(1100,intent);
                                activity.finish();
                            }else{
                                refresh();
                            }
                        }
                    });

                } else {
                    if(selectablePhotos!=null&&selectablePhotos.size()>0){
                        // Deselecting recounts the photos still selected, so the done button is
                        // disabled only once none remain.
                        pendingSelected = selectablePhotos.get(position).isSelect();
                        if (pendingSelected) {
                            pendingSelected = false;
                            selectablePhotos.get(position).setSelect(pendingSelected);
                            holder.selectIcon.setImageResource(R.drawable.ic_gf_done);
                            for (PhotoInfo photoInfo : selectablePhotos) {
                                if (photoInfo.isSelect()) {
                                    selectCount++;
                                }
                            }
                            updateSelectionState(selectCount);
                            listener.onSelectionChanged();
                        } else {

                            // Selecting is allowed only while fewer than GalleryFinal's max size
                            // are selected; e.g. with a max of 9 and 9 already selected, the tip
                            // dialog appears and nothing changes.
                            int selectedSize = 0;

                            for (int i = 0; i < selectablePhotos.size(); i++) {
                                if (selectablePhotos.get(i).isSelect()) {
                                    selectedSize++;
                                }
                            }
                            // limit on the number of selected photos
                            if (selectedSize < cn.finalteam.galleryfinal.GalleryFinal.getFunctionConfig().getMaxSize()) {
                                pendingSelected = true;
                                selectablePhotos.get(position).setSelect(pendingSelected);
                                holder.selectIcon.setImageResource(R.drawable.dg_icon);
                                // This photo is now selected, so passing 1 is enough to enable the
                                // done button.
                                updateSelectionState(1);
                                listener.onSelectionChanged();
                            } else {
                                UiHelper.showTipDialog(activity,activity.getResources().getString(R.string.select_max_tips),"",new String[]{"好的"});
                            }

                        }
                    } else {
                        // Same toggle, applied to the selectStates flag, with no maximum check.
                        pendingSelected =selectStates.get(position);
                        if (pendingSelected) {
                            pendingSelected = false;
                            selectStates.set(position,pendingSelected);
                            holder.selectIcon.setImageResource(R.drawable.ic_gf_done);
                            for (Boolean photoInfo : selectStates) {
                                if (photoInfo ) {
                                    selectCount++;
                                }
                            }
                            updateSelectionState(selectCount);
                            listener.onSelectionChanged();
                        } else {
                            pendingSelected = true;
                            selectStates.set(position,pendingSelected);
                            holder.selectIcon.setImageResource(R.drawable.dg_icon);
                            updateSelectionState(1);
                            listener.onSelectionChanged();
                        }
                    }



                }

            }
        });

        // Back publishes the result before finishing. Issue mode returns issuePhotos with code
        // 1100; the other modes store the selected photos in Global.mPhotoSelectedList.
        holder.backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (fromType.equals("issue_activity")) {
                    Intent intent = new Intent();
                    intent.putExtra("data", (ArrayList) issuePhotos);
                    activity.setResult(1100,intent);
                } else {
                    if(selectablePhotos!=null && selectablePhotos.size()>0 ){
                        ArrayList<PhotoInfo> selectedList = new ArrayList<>();
                        for (int i = 0; i < selectablePhotos.size(); i++) {
                            if (selectablePhotos.get(i).isSelect()) {
                                selectedList.add(selectablePhotos.get(i));
                            }
                        }
                        cn.finalteam.galleryfinal.Global.mPhotoSelectedList = selectedList;
                    }else{
                        // Collects photos whose flag is false and removes them from photoList, so
                        // only selected photos are published; after the first constructor
                        // selectStates is empty, so this path publishes photoList unchanged.
                        ArrayList<PhotoInfo> selectList = new ArrayList<>();
                        for(int i=0;i<selectStates.size();i++){
                            if(!selectStates.get(i)){
                                selectList.add(issuePhotos.get(i));
                            }
                        }
                        photoList.removeAll(selectList);
                        cn.finalteam.galleryfinal.Global.mPhotoSelectedList = (ArrayList) photoList;
                    }



                }
                // The activity finishes in every mode, after the result has been set.
                activity.finish();
            }
        });


    }

    /**
     * Only zero versus non-zero matters: zero disables the host's done button and anything else
     * enables it; nothing happens unless the host is a PhotoPreviewActivity.
     */
    private void updateSelectionState(int selectCount) {


        if (selectCount == 0) {
            if (activity instanceof PhotoPreviewActivity) {
                ((PhotoPreviewActivity) activity).setDoneEnabled(false);
            }
        } else {
            if (activity instanceof PhotoPreviewActivity) {
                ((PhotoPreviewActivity) activity).setDoneEnabled(true);
            }

        }


    }

    /**
     * Returning POSITION_NONE makes ViewPager drop and recreate every page after a data-set
     * change, so deletions and new indicator counts appear on pages already built.
     */
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }


    /**
     * Frees the page's bitmap, clearing the image view first so it no longer draws the recycled
     * bitmap, then detaches the page from the pager; the drawable is cast to BitmapDrawable before
     * its bitmap is read.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        View imgLayout = (View) object;
        SimpleDraweeView image = (SimpleDraweeView) imgLayout.findViewById(R.id.pv);
        if(image != null) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) image.getDrawable();
            if (null != bitmapDrawable) {
                final Bitmap bitmap = bitmapDrawable.getBitmap();
                if (bitmap != null && !bitmap.isRecycled()) {
                    image.setImageResource(0);
                    bitmap.recycle();
                }
            }
        }
        ((ViewPager) container).removeView(imgLayout);


    }
    /**
     * Builds a new list of the selected photos from whichever store the adapter uses; in
     * selectStates mode, flags are matched to issuePhotos by index.
     */
    public ArrayList<PhotoInfo> getSelectedPhotos(){
        if(selectablePhotos!=null && selectablePhotos.size()>0 ){
            List<PhotoInfo> tempList = new ArrayList<>();
            for (int i = 0; i < selectablePhotos.size(); i++) {
                if (selectablePhotos.get(i).isSelect()) {
                    tempList.add(selectablePhotos.get(i));
                }
            }
            return (ArrayList) tempList;
        }else{
            List<PhotoInfo> tempList = new ArrayList<>();
            for(int i =0;i<selectStates.size();i++){
                if(selectStates.get(i)){
                    tempList.add(issuePhotos.get(i));
                }
            }
            return (ArrayList) tempList;

        }
    }

    /**
     * Holds the page's image, select icon, back button and indicator, looked up once from the
     * inflated layout.
     */
    static class PreviewViewHolder extends ViewHolder {


        SimpleDraweeView image;
        ImageView selectIcon;
        ImageView backButton;
        TextView indicator;

        public PreviewViewHolder(View view) {
            super(view);

            this.image = (SimpleDraweeView) view.findViewById(R.id.pv);
            this.selectIcon = (ImageView) view.findViewById(R.id.iv_select);
            this.backButton = (ImageView) view.findViewById(R.id.iv_back);
            this.indicator = (TextView) view.findViewById(R.id.tv_indicator);
        }

    }

    /**
     * Notified after every selection toggle outside issue mode, once the done button state has
     * been updated.
     */
    public interface OnSelectionChangedListener {
        void onSelectionChanged();

    }

}
