/*
 * Drives a product management screen. It pages products from ProManBiz into a shared list, changes
 * a product's shelf state or deletes it after a confirm dialog, shows a share board, reads and
 * sets guide tags, and picks photos by camera or album. The paging state lives in offset,
 * productData, products and hasMore. loadProductsByMode sets offset, loadProductList requests that
 * page and merges it into products on success, and rollbackOffset undoes a 1002 step when the
 * request fails. Delete and shelf changes leave the list alone and post a
 * RefreshProductManagerEvent on the default EventBus when they succeed.
 */
package app.presenter;

import android.Manifest;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import app.view.callback.ProductManView;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.adorkable.iosdialog.ActionSheetDialog;
import com.bellatra.microstore.bean.ShareBean;
import com.bellatra.microstore.event.RefreshProductManagerEvent;
import com.bellatra.microstore.model.GuideBean;
import com.bellatra.microstore.model.GuideBiz;
import com.bellatra.microstore.model.GuideSetBean;
import com.bellatra.microstore.model.OnGuideListener;
import com.bellatra.microstore.model.OnProductItemListener;
import com.bellatra.microstore.model.OnProductListener;
import com.bellatra.microstore.model.ProManBiz;
import com.bellatra.microstore.model.ProductManBean;
import com.bellatra.microstore.util.ApiConstants;
import com.bellatra.microstore.util.AppCommonUtils;
import com.bellatra.microstore.util.PermissionHelper;
import com.bellatra.microstore.util.ToastUtil;
import com.bellatra.microstore.widget.CustomShareBoard;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ProductManPresenter extends BasePresenter<ProductManView> {

    public static final int STATUS_OFF_SHELF = 0;
    public static final int STATUS_ON_SHELF = 1;

    /**
     * Holds STATUS_OFF_SHELF or STATUS_ON_SHELF as set by setShelfStatus; loadProductList sends
     * the opposite value to the server, so 0 here requests 1 and 1 requests 0.
     */
    public int shelfStatus = 0;
    /**
     * Start index of the page most recently requested: modes 1000, 1001 and any unknown mode reset
     * it to 0, mode 1002 adds PAGE_SIZE, and rollbackOffset takes that step back when the page
     * fails.
     */
    public int offset = 0;
    /**
     * Set to false by each 1000 or 1001 load and after that only turned true, so once any page in
     * a refresh cycle reports h_count above 0 it stays true through later 1002 pages.
     */
    public boolean hasMore = false;

    /**
     * Response of the last successful page; it is null until the first one arrives, which keeps
     * hasMoreProducts false.
     */
    private ProductManBean.DataBeanX productData;

    private FunctionConfig galleryConfig;
    /**
     * Every loaded page appended in order; getProducts hands out this same instance, so a caller
     * sees later appends and the clear done by a refresh.
     */
    private List<ProductManBean.DataBeanX.DataBean> products = new ArrayList<>();

    private ProManBiz proManBiz;
    private GuideBiz guideBiz;


    public ProductManPresenter() {
        proManBiz = new ProManBiz();
        guideBiz = new GuideBiz();
        initGalleryConfig();
    }

    public List<ProductManBean.DataBeanX.DataBean> getProducts() {
        return products;
    }

    public void showImageSourceDialog() {
        AppCommonUtils.showActionSheet(getBaseActivity(),
                new String[]{"拍照", "从手机相册选择"},
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        // Position 1 opens the camera and any other position opens the album
                        // picker.
                        if (position == 1) {
                            takePhoto();
                        } else {
                            pickFromAlbum();
                        }
                    }
                });
    }

    private void takePhoto() {
        // Asks for camera and storage with permission request code 1; once granted it opens the
        // camera under request code 1000, and a refusal sends the user to the app's settings page.
        // Both branches dismiss the open dialogs.
        PermissionHelper.requestPermissions(getBaseActivity(), 1,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        //调取设备拍照
                        GalleryFinal.openCamera(1000, galleryConfig, galleryCallback);
                        AppCommonUtils.dismissDialogs();
                    }

                    @Override
                    public void onDenied() {
                        AppCommonUtils.dismissDialogs();
                        PermissionHelper.openAppSettings(getBaseActivity());
                    }
                });
    }

    private void pickFromAlbum(){
        // Only storage permission is needed here; the album opens under request code 2000 with
        // multi-select capped at five by galleryConfig, and its result reaches the same
        // galleryCallback as the camera.
        PermissionHelper.requestPermissions(getBaseActivity(), 1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        AppCommonUtils.dismissDialogs();
                        GalleryFinal.openGalleryMuti(2000, galleryConfig, galleryCallback);
                    }

                    @Override
                    public void onDenied() {
                        AppCommonUtils.dismissDialogs();
                        PermissionHelper.openAppSettings(getBaseActivity());
                    }
                });
    }

    public void setShelfStatus(int status) {
        // Only 0 and 1 are mapped; any other value leaves shelfStatus as it was.
        switch (status) {
            case 0:
                shelfStatus = STATUS_OFF_SHELF;
                break;

            case 1:
                shelfStatus = STATUS_ON_SHELF;
                break;
        }
    }

    /**
     * 是否有更多的商品信息
     *
     * @return true if have more
     */
    public boolean hasMoreProducts() {
        // Compares the next page's start with the server total: with getCount() equal to 3 ×
        // PAGE_SIZE, offsets 0 and PAGE_SIZE give true and 2 × PAGE_SIZE gives false.
        return products != null && productData != null && offset + ApiConstants.PAGE_SIZE < productData.getCount();
    }

    /**
     * 根据加载模式请求商品
     *
     * @param mode 加载模式
     */
    public void loadProductsByMode(int mode) {
        // Mode 1000 is a first load that also shows the loading view, 1001 reloads from the start
        // without it, and 1002 fetches the next page; the mode travels with the request so the
        // callbacks know whether to clear the list.
        switch (mode) {
            case 1000:
                offset = 0;
                loadProductList(shelfStatus, offset, 1000);
                break;

            case 1001:
                offset = 0;
                loadProductList(shelfStatus, offset, 1001);
                break;

            case 1002:
                // The offset moves before the request is sent and steps back if the request hits a
                // network or server error. After a refresh and two 1002 calls it is 2 × PAGE_SIZE.
                offset = offset + ApiConstants.PAGE_SIZE;
                loadProductList(shelfStatus, offset, 1002);
                break;

            default:
                offset = 0;
                loadProductList(shelfStatus, offset, 1000);
                break;
        }
    }

    /**
     * 显示share dialog
     *
     * @param productId 产品id
     */
    public void showShareBoard(@android.support.annotation.NonNull final String productId) {
        // Fetches share data for one product and shows the board only when both the bean and its
        // data are present; every failure callback is empty, so a failed request shows nothing.
        proManBiz.getShare(productId, new OnProductItemListener() {
            @Override
            public void getShareInfo(ShareBean shareBean) {
                if (shareBean == null || shareBean.getData() == null) {
                    return;
                }
                // The view reference is cast to Activity, so this presenter must be attached to a
                // view that is an Activity.
                CustomShareBoard shareBoard = new CustomShareBoard((Activity) viewRef.get());
                // An empty goods name is replaced by a placeholder text before it becomes the
                // share description; a null name is passed on as it is.
                if ("".equals(shareBean.getData().getGoods_name())) {
                    shareBean.getData().setGoods_name("暂无说明");
                }
                shareBoard.setDefaultShareInfo(
                        shareBean.getData().getUrl(),
                        ApiConstants.IMG_BASE_URL + shareBean.getData().getImg(),
                        shareBean.getData().getTitle(),
                        shareBean.getData().getGoods_name());
                shareBoard.showAtLocation(((Activity) viewRef.get()).getWindow().
                        getDecorView(), Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void onStartRequest() {
            }

            @Override
            public void onFinishRequest() {
            }

            @Override
            public void onNoDataAvailable() {
            }

            @Override
            public void onServerError(Exception e) {
            }

            @Override
            public void onNetworkError() {
            }

            @Override
            public void onClientError(Exception e) {
            }
        });
    }

    /**
     * 确认删除
     *
     * @param productId 商品id
     */
    public void confirmDelete(@android.support.annotation.NonNull final String productId) {
        // The dialog stays open after the delete button is pressed; it is dismissed when
        // deleteProductResult reports back.
        AppCommonUtils.showButtonDialog(getBaseActivity(), "删除该商品？", "", new String[]{"取消", "删除"},
                new View.OnClickListener[]{
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppCommonUtils.dismissDialogs();
                            }
                        }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteProduct(productId);
                    }
                }
                });
    }

    /**
     * 确认上下架
     *
     * @param productId 商品id
     * @param status    状态
     */
    public void confirmUpDown(@android.support.annotation.NonNull final String productId, final int status) {
        String message = "";
        String butTip = "";
        String successTips = "";
        // Status 0 builds the off-shelf texts and 1 the on-shelf texts; any other value leaves all
        // three strings empty while still sending that status.
        if (status == 0) {
            message = "下架该商品？";
            butTip = "下架";
            successTips = "商品已下架";
        } else if (status == 1) {
            message = "上架该商品？";
            butTip = "上架";
            successTips = "商品已上架";
        }
        // successTips is reassigned above, so a final copy is needed for the anonymous listener to
        // capture it.
        final String successTips2 = successTips;
        AppCommonUtils.showButtonDialog(getBaseActivity(), message, "", new String[]{"取消", butTip},
                new View.OnClickListener[]{
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppCommonUtils.dismissDialogs();
                            }
                        }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        upDownProduct(productId, status, successTips2);
                    }
                }
                });
    }

    /**
     * 获取页面跳转tag标识
     */
    public void loadGuideTag() {
        // Reads the guide tag and hands a parsed GuideBean to the view; a null or empty result is
        // ignored and malformed JSON is only printed.
        guideBiz.getGuideTag(new OnGuideListener() {
            @Override
            public void guideSuccess(String result) {
                try {
                    if (result != null && result.length() > 0) {
                        Gson gson = new Gson();
                        GuideBean guide = gson.fromJson(result, GuideBean.class);
                        getView().showGuide(guide);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void guideError(String errorMessage) {
                getView().showMessage(errorMessage);
            }
        });
    }

    /**
     * 页面跳转打tag标识
     */
    public void setGuideTag() {
        // Sets the guide tag and passes the parsed GuideSetBean to the view; a null or empty
        // result is ignored, and server errors are shown as a message.
        guideBiz.setGuideTag(new OnGuideListener() {
            @Override
            public void guideSuccess(String result) {
                if (result != null && result.length() > 0) {
                    Gson gson = new Gson();
                    GuideSetBean gudeSet = gson.fromJson(result, GuideSetBean.class);
                    getView().showGuideSet(gudeSet);
                }
            }

            @Override
            public void guideError(String errorMessage) {
                getView().showMessage(errorMessage);
            }
        });
    }

    private void initGalleryConfig() {
        // One config shared by the camera and the album: camera entry and preview are on, and an
        // album pick takes at most five photos.
        galleryConfig = new FunctionConfig.Builder()
                .setEnableCamera(true)
                .setEnablePreview(true)
                .setMutiSelectMaxSize(5)
                .build();
    }

    /**
     * 获取商品列表
     *
     * @param shelfStatus 商品上下架状态
     * @param offset      分页偏移
     * @param loadMode    加载模式
     */
    private void loadProductList(int shelfStatus, int offset, final int loadMode) {
        // The parameters shelfStatus and offset shadow the fields, so the callbacks below see the
        // offset this request was made with, while the field may have moved since.
        proManBiz.getProduct(oppositeStatus(shelfStatus), offset, new OnProductListener() {
            @Override
            public void getProductSuccess(ProductManBean.DataBeanX product) {
                productData = product;

                // Modes 1000 and 1001 start the list over, so old items are dropped before the new
                // page is appended; 1002 only appends.
                if (loadMode == 1000 || loadMode == 1001) {
                    hasMore = false;
                    products.clear();
                }
                products.addAll(product.data);
                // Because hasMore was cleared only for 1000 and 1001, a 1002 page with h_count of
                // 0 keeps an earlier true.
                if (product.h_count > 0 || hasMore) {
                    hasMore = true;
                } else {
                    hasMore = false;
                }

                viewRef.get().showProduct(product, loadMode);
            }

            @Override
            public void onStartRequest() {
                // Only a first load shows the full loading view; stopLoadingIndicators receives
                // the mode for every request.
                if (1000 == loadMode) {
                    viewRef.get().showLoading();
                }
            }

            @Override
            public void onFinishRequest() {
                viewRef.get().stopLoadingIndicators(loadMode);
            }

            @Override
            public void onNoDataAvailable() {
                // The error view with code 1 appears when nothing has been loaded yet or on a
                // first load; an empty 1002 page keeps the items already shown and leaves offset
                // advanced.
                if (products == null || products.size() <= 0 || loadMode == 1000) {
                    viewRef.get().showError(1);
                }

            }

            @Override
            public void onServerError(Exception e) {
                // Server and client errors roll the offset back without telling the view; only a
                // network error also shows error 3.
                rollbackOffset(loadMode, offset);
            }

            @Override
            public void onNetworkError() {
                rollbackOffset(loadMode, offset);
                viewRef.get().showError(3);
            }

            @Override
            public void onClientError(Exception e) {
                rollbackOffset(loadMode, offset);
            }
        });
    }

    /**
     * 删除商品
     *
     * @param productId 商品id
     */
    private void deleteProduct(String productId) {
        // On success a toast is shown and RefreshProductManagerEvent is posted so subscribers can
        // reload; a false result only closes the dialog, and the other failure callbacks do
        // nothing.
        proManBiz.deleteProduct(productId, new OnProductItemListener() {
            @Override
            protected void deleteProductResult(boolean isSuccess) {
                AppCommonUtils.dismissDialogs();
                if (isSuccess) {
                    ToastUtil.showToast("商品已删除");
                    EventBus.getDefault().post(new RefreshProductManagerEvent());
                }
            }

            @Override
            public void onStartRequest() {
            }

            @Override
            public void onFinishRequest() {
            }

            @Override
            public void onNoDataAvailable() {
            }

            @Override
            public void onServerError(Exception e) {
            }

            @Override
            public void onNetworkError() {
            }

            @Override
            public void onClientError(Exception e) {
            }
        });
    }

    /**
     * 商品上下架
     *
     * @param productId      商品id
     * @param positonTag     上下架状态
     * @param successMassage 上下架成功提示文字
     */
    private void upDownProduct(String productId, int positonTag, final String successMassage) {
        proManBiz.upDownProduct(productId, positonTag, new OnProductItemListener() {
            @Override
            protected void updownProductResult(boolean isSuccess) {
                super.updownProductResult(isSuccess);
                if (isSuccess) {
                    ToastUtil.showToast(successMassage);
                    // 重新加载列表
                    EventBus.getDefault().post(new RefreshProductManagerEvent());
                }
            }

            @Override
            public void onStartRequest() {
            }

            @Override
            public void onFinishRequest() {
                // Here the confirm dialog is closed in onFinishRequest, while deleteProduct closes
                // it in its result callback.
                AppCommonUtils.dismissDialogs();
            }

            @Override
            public void onNoDataAvailable() {
            }

            @Override
            public void onServerError(Exception e) {
            }

            @Override
            public void onNetworkError() {
            }

            @Override
            public void onClientError(Exception e) {
            }
        });
    }

    /**
     * Shared by the camera and album pickers; a null result list is ignored, the list is cast to
     * ArrayList for showPhotos, and a failure shows the library's message as a toast.
     */
    private GalleryFinal.OnHanlderResultCallback galleryCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
            if (resultList != null) {
                ArrayList<PhotoInfo> photoList = (ArrayList<PhotoInfo>) resultList;
                viewRef.get().showPhotos(photoList);
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            ToastUtil.showToast(errorMsg);
        }
    };

    /**
     * Undoes the 1002 step only if the field still holds the failed request's offset: requesting 2
     * × PAGE_SIZE and failing brings it back to PAGE_SIZE, but if a refresh has reset it to 0 in
     * the meantime it stays 0.
     */
    private void rollbackOffset(int loadMode, int requestedOffset) {
        if (loadMode == 1002 && offset == requestedOffset) {
            offset = requestedOffset - ApiConstants.PAGE_SIZE;
        }
    }

    private int oppositeStatus(int status) {
        return status == 0 ? 1 : 0;
    }

}
