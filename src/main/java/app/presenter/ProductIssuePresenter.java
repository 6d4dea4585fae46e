/*
 * Drives a product publish and edit screen by keeping the form's state in fields and pushing
 * labels to a ProductEditView. loadProductManager fills those fields and the view from a fetched
 * product, and the handle*Result methods replace them with values returned from pickers as Intent
 * extras. addPhotos and createPhotoView build the photo strip. fetchQiniuToken stores an upload
 * token, which uploadPhotos needs before it uploads local photos and assembles the image list.
 * submitIssue and submitEdit copy the fields into one shared IssueRequestBean and send it through
 * IssueProductBiz, with the result reported back to the view.
 */
package app.presenter;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import app.view.callback.ProductEditView;

import com.bellatra.microstore.App;
import com.bellatra.microstore.R;
import com.bellatra.microstore.bean.IssueRequestBean;
import com.bellatra.microstore.bean.QiNiuBean;
import com.bellatra.microstore.bean.ResultBean;
import com.bellatra.microstore.bean.RowBean;
import com.bellatra.microstore.bean.SelectCityBean;
import com.bellatra.microstore.bean.TransportItembean;
import com.bellatra.microstore.model.IIssueProductBiz;
import com.bellatra.microstore.model.IssueProductBiz;
import com.bellatra.microstore.model.OnIssueListener;
import com.bellatra.microstore.model.OnProcuctListener;
import com.bellatra.microstore.model.ProductIssueBean;
import com.bellatra.microstore.model.ProductManagerBean;
import com.bellatra.microstore.model.onEditListener;
import com.bellatra.microstore.util.AesCipher;
import com.bellatra.microstore.util.ApiConstants;
import com.bellatra.microstore.util.DensityUtil;
import com.bellatra.microstore.util.FrescoImageLoader;
import com.bellatra.microstore.util.SharedPrefsUtil;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;

import upload.UploadConfig;
import upload.UploadHandler;
import upload.UploadOption;
import upload.UploadProgressHandler;
import upload.Uploader;
import zone.QiniuZone;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductIssuePresenter extends BasePresenter<ProductEditView> {
    private ArrayList<PhotoInfo> photos;
    //发布的商品分组
    public ArrayList<RowBean> rowList = new ArrayList<>();
    //选择的城市
    public ArrayList<SelectCityBean> selectedCities = new ArrayList<>();
    //商品修改和发布用的到
    private List<Integer> regionIds = new ArrayList<>();
    //商品分类
    public int goodsCatId;
    //重量，体积，邮费
    public String weight,volume,postage;
    // 快递模版ID
    public int shipmentId;
    //商品描述
    public String detailText = "";
    //城市选择
    public HashMap<Integer,Integer> cityResumeNums = new HashMap<>();
    //发布商品时选择
    public int onsaleType;
    public String onsaleAt;
    public int isSku = 0;
    public ArrayList<TransportItembean> transportItems = new ArrayList<>();
    /**
     * One request object reused by uploadPhotos, submitIssue and submitEdit. A field that a later
     * call does not assign keeps the value an earlier call gave it.
     */
    IssueRequestBean issueRequest =  new IssueRequestBean();
    //最后图片拼接url用到
    List<String> imageUrls =  new ArrayList<>();
    /**
     * Null until fetchQiniuToken succeeds; uploadFile passes whatever value it holds at the time
     * of the call.
     */
    public String qiniuToken ;
    private IssueProductBiz productBiz = new IssueProductBiz();
    /**
     * imgs is created here because uploadPhotos clears it without a null check.
     */
    public ProductIssuePresenter(){
        issueRequest.imgs = new ArrayList<>();
        photos = new ArrayList<>();
    }



    /**
     * 获取商品信息用于编辑
     * @param product_id
     */
    public void loadProductManager(int product_id){
        // A product_id of zero or below sends no request, so the form keeps its current state.
        if (product_id>0){
            // Only the start, finish, product and failure callbacks act; network, server, client
            // and no-data errors are ignored, leaving the form as it was.
            productBiz.getProductManager(product_id, new OnIssueListener() {
                @Override
                public void onStartRequest() {
                    getView().showLoading();
                }

                @Override
                public void onFinishRequest() {
                getView().hideLoading();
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

                @Override
                public void showProductManager(ProductManagerBean bean) {
                    // Each part of the product is applied only when present, so a product with no
                    // images, tags or regions leaves those parts of the view untouched.
                    if (bean!=null&&bean.data!=null){
                        if (bean.data.imgs!=null&&bean.data.imgs.size()>0){
                            ArrayList<PhotoInfo> selectTagList = new ArrayList<>();
                            String img_base = ApiConstants.IMG_BASE_URL;
                            List<ProductManagerBean.DataBean.ImgsBean> data = bean.data.imgs;
                            for (int i=0;i<data.size();i++){
                                String realImg = data.get(i).img;
                                // Relative image paths get the base URL in front so the image
                                // loader receives a full URL; uploadPhotos strips it again before
                                // sending. Example: "a/b.jpg" becomes IMG_BASE_URL + "a/b.jpg",
                                // and a path that already starts with the base is kept.
                                if (!data.get(i).img.startsWith(img_base)){
                                    realImg = img_base + data.get(i).img;
                                }

                                PhotoInfo photoInfo = new PhotoInfo();
                                photoInfo.setPhotoPath(realImg);
                                selectTagList.add(photoInfo);
                            }

                            getView().showPhotoPath(selectTagList,"");

                        }
                        if (bean.data.tags!=null&&bean.data.tags.size()>0){
                            for (int i=0;i<bean.data.tags.size();i++){
                                ProductManagerBean.DataBean.TagBean tagBean = bean.data.tags.get(i);
                                RowBean rowBean = new RowBean();
                                rowBean.id = tagBean.id;
                                rowBean.rowName = tagBean.name;
                                // Rows are appended to whatever rowList already holds rather than
                                // replacing it.
                                rowList.add(rowBean);

                            }
                            String brandStr;
                            // Label example: tags named A, B and C give "A等3个分组" (A and 3 groups
                            // in all), while a single tag shows just its name.
                            if (bean.data.tags.size() ==1){
                                brandStr = bean.data.tags.get(0).name;
                            }else {
                                brandStr = bean.data.tags.get(0).name + "等" +bean.data.tags.size() +"个分组";
                            }
                            getView().showBrand(brandStr);
                        }
                        // Provinces and their cities go into one flat selectedCities list, each
                        // province followed by its cities, and entries with a null name are
                        // skipped. Example: province P with named cities X and Y gives [P, X, Y]
                        // and cityResumeNums {P.id: 2}. A province with no cities gets no count
                        // entry.
                        if (bean.data.regions!=null&&bean.data.regions.size()>0){
                            int provinceSize = bean.data.regions.size();
                            for (int i=0;i<provinceSize;i++){
                                SelectCityBean citySelected = new SelectCityBean();
                                if (bean.data.regions.get(i).name!=null){
                                    citySelected.name = bean.data.regions.get(i).name;
                                    citySelected.id = bean.data.regions.get(i).id;
                                    selectedCities.add(citySelected);
                                }
                                int citySize;
                                if (bean.data.regions.get(i).city!=null&&bean.data.regions.get(i).city.size()>0){
                                    citySize = bean.data.regions.get(i).city.size();
                                    int resumeNum = 0;
                                    for (int m=0;m<citySize;m++){
                                        SelectCityBean cityBean = new SelectCityBean();
                                        if (bean.data.regions.get(i).city.get(m).name!=null){
                                            cityBean.name = bean.data.regions.get(i).city.get(m).name;
                                            cityBean.id = bean.data.regions.get(i).city.get(m).id;
                                            selectedCities.add(cityBean);
                                            resumeNum ++;
                                        }
                                    }
                                    //保存选择城市的数量
                                    cityResumeNums.put(bean.data.regions.get(i).id,resumeNum);
                                }
                            }
                            //商品城市名称显示
                            showSelectedCities(selectedCities);
                        }
                        // Only the first component's content is read. If app_edit is false, the
                        // view shows "不支持编辑" (editing not supported). If it is true with a null
                        // text, the view shows an empty string. Otherwise the text is kept in
                        // detailText and submitted later as component_data.
                        if (bean.data.components_data!=null&&bean.data.components_data.size()>0){
                            ProductManagerBean.DataBean.ComponentBean.ContentBean contentBean = bean.data.components_data.get(0).content;
                            if (contentBean!=null){
                                if (contentBean.app_edit){
                                    if (contentBean.text!=null){
                                        detailText = contentBean.text;
                                    }else {
                                        getView().showStock("");
                                    }
                                }else {
                                    getView().showStock("不支持编辑");
                                }
                            }

                        }
                        onsaleType = bean.data.onsale_type;
                        // Onsale codes: 0 = sell now, 1 = timed sale at onsale_at, 2 = put in
                        // warehouse. Any other value shows the sell-now label but keeps its raw
                        // code in onsaleType.
                        switch (onsaleType){
                            case 0:
                                getView().showDescription("立即开售");
                                break;
                            case 1:
                                onsaleAt = bean.data.onsale_at;
                                getView().showDescription(onsaleAt);
                                break;
                            case 2:
                                getView().showDescription("放入仓库");
                                break;
                            default:
                                getView().showDescription("立即开售");
                        }
                        isSku = bean.data.is_sku;
                        getView().showCategory(isSku);
                        shipmentId = bean.data.shipment_id;
                        String nameString;
                        // A shipment_id of 0 means one flat postage. Any other id is a template
                        // priced by weight and volume, labelled for example "T 重量2kg,体积1m³".
                        if (bean.data.shipment_id ==0){
                            postage = bean.data.postage;
                            nameString = "统一运费 ¥"+bean.data.postage;
                        }else {
                            weight = bean.data.weight;
                            volume = bean.data.volume;
                            nameString = bean.data.shipment_name +" 重量"+bean.data.weight+"kg,体积"+bean.data.volume+"m³";
                        }
                        getView().showName(nameString);
                        String unitString;
                        // A cquota of 0 or below means no purchase limit ("不限购"); otherwise it
                        // shows as a count, for example 3 gives "3件".
                        if (bean.data.cquota>0){
                            unitString = bean.data.cquota+"件";
                        }else {
                            unitString = "不限购";
                        }

                        getView().showUnit(unitString);
                        String originPrice;
                        // original_price is parsed as a number, so a null value or non-numeric
                        // text throws here. A value of 0 or below shows "不设置" (not set), the same
                        // label that submitEdit turns back into "0.00".
                        if (Double.valueOf(bean.data.original_price)>0){
                            originPrice = "¥"+bean.data.original_price;
                        }else {
                            originPrice = "不设置";
                        }
                        getView().showTag(originPrice);

                        String stock_type=null;
                        // Only a stock_type of 0 means stock drops on payment; every other value
                        // shows stock dropping when the order is placed.
                        if (bean.data.stock_type==0){
                            stock_type = "付款减库存";
                        }else {
                            stock_type = "拍下减库存";
                        }

                        getView().showCover(stock_type);
                        getView().showManager(bean);
                        goodsCatId = bean.data.goods_cat_id;


                    }

                }

                @Override
                public void showFailer(String msg) {
                    getView().showMessage(msg);

                }
            });
        }

    }

    /**
     * 商品发布详情的城市选择
     */
    public void showSelectedCities(ArrayList<SelectCityBean> selectedCitys) {
        //为空或长度为零时显示"无"
        if(selectedCitys == null || selectedCitys.size() == 0)
        {
            getView().showPrice("无");
            return;
        }

        // With more than two entries, only the first two names are shown, followed by the total
        // count. Example: [A, B, C, D] gives "A,B等4个省市". Two or fewer are joined by commas, so [A,
        // B] gives "A,B" and [A] gives "A".
        StringBuffer sbMarket = new StringBuffer();

        if(selectedCitys.size() > 2)
        {
            for(int index = 0;index < 2;index++)
            {
                if (index==1){
                    sbMarket.append(selectedCitys.get(index).name).append("等").append(selectedCitys.size()).append("个省市");
                }else {
                    sbMarket.append(selectedCitys.get(index).name).append(",");
                }

            }
        }else {
            for (int index=0;index<selectedCitys.size();index++){
                if (index!=selectedCitys.size()-1){
                    sbMarket.append(selectedCitys.get(index).name).append(",");
                }else {
                    sbMarket.append(selectedCitys.get(index).name);
                }
            }
        }

        getView().showPrice(sbMarket.toString());

    }

    /**
     * 保存发布商品的信息
     */
    public void issueProduct(IssueRequestBean issueBean){
        // Both outcomes hide the loading indicator, even though this method does not show it. A
        // nonzero code means the server refused the request, and only its message is shown; code 0
        // passes the result to showIssue.
        productBiz.issueProduct(issueBean, new OnProcuctListener() {
            @Override
            public void showIssueSuccess(ProductIssueBean issueBean) {
                getView().hideLoading();
                if (issueBean.code!=0){
                    getView().showMessage(issueBean.message);
                }else {
                    getView().showIssue(issueBean);
                }
            }

            @Override
            public void showIssueError(Exception e) {
                getView().hideLoading();
                getView().showMessage(e.getMessage());
            }
        });

    }

    /**
     * 编辑商品
     * @param issueRequest
     * @param product_id
     */
    public void editProduct(IssueRequestBean issueRequest, int product_id){
        // Uses the same rule as issueProduct: hide loading, show the server message on a nonzero
        // code, and pass the result on only on code 0.
        productBiz.editProduct(issueRequest, product_id, new onEditListener() {
            @Override
            public void editSuccess(ResultBean resultBean) {
                getView().hideLoading();
                if (resultBean.code!=0){
                    getView().showMessage(resultBean.message);
                }else {
                    getView().showResult(resultBean);
                }
            }

            @Override
            public void editError(String msg) {
                getView().hideLoading();
                getView().showMessage(msg);
            }
        });
    }

    /**
     * The token request drives the loading indicator through onStartRequest and onFinishRequest.
     * Only the success and failure callbacks act; the other error callbacks do nothing.
     */
    public void fetchQiniuToken() {
        productBiz.getQiniuToken(new IIssueProductBiz.OnQiniuListener() {
            @Override
            public void getQiniuTokenSuccess(JSONObject jsonObject) {
                String token = null;
                if (jsonObject != null) {
                    try {
                        // The "data" field is AES-encrypted text whose plain form is JSON with a
                        // "token" field. Any decrypt or parse failure is only printed, so
                        // qiniuToken keeps its previous value.
                        String data_s = jsonObject.getString("data");
                        String decrypt = AesCipher.decrypt(data_s,"YOUR_DECRYPT_KEY");


                        JSONObject jsonObject1 = new JSONObject(decrypt);
                        token = jsonObject1.getString("token");
                        qiniuToken= token;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void getQiniuTokenFail(String msg) {
                // A failed token request only shows a message; qiniuToken is left unchanged, so a
                // later upload uses the old value or null.
                getView().showMessage(msg);
            }

            @Override
            public void onStartRequest() {
                getView().showLoading();

            }

            @Override
            public void onFinishRequest() {
                getView().hideLoading();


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

    public void uploadPhotos(){
        // Both lists are cleared so every call rebuilds the image list from the current photos,
        // index for index.
        imageUrls.clear();
        issueRequest.imgs.clear();
        //文件上传 file://开头
        if (photos!=null&&photos.size()>0){
            for (int i=0;i<photos.size();i++){
                String photo = photos.get(i).getPhotoPath();
                if (photo.startsWith("file://")){
                    // Holds the photo's place until its upload answers.
                    imageUrls.add(null);
                    // The upload is asynchronous. Its callback later fills slot i of imageUrls,
                    // and size lets it tell when every slot is filled.
                    uploadFile(photo,qiniuToken,photos.size(),i);

                }else {
                    //去除图片域名前缀
                   if (photo.startsWith(ApiConstants.IMG_BASE_URL)){
                       // Example: IMG_BASE_URL + "x.jpg" is sent as "x.jpg".
                       photo = photo.substring(ApiConstants.IMG_BASE_URL.length());

                   }
                    imageUrls.add(photo);
                }
                // This check runs on each pass but can only pass on the last one, when every photo
                // is already remote and so no slot holds null. In that case the image list is
                // built and clearForm is called right here. If any photo is local, completion is
                // left to the upload callback. With no photos, nothing is built and clearForm is
                // not called.
                if (imageUrls.size()==photos.size()&&!imageUrls.contains(null)){
                    for (int j=0;j<imageUrls.size();j++){
                        IssueRequestBean.ImgBean imgBean = new IssueRequestBean.ImgBean();
                        imgBean.url = imageUrls.get(j);

                        issueRequest.imgs.add(imgBean);
                    }
                    getView().clearForm();
                }
            }
        }
    }

    private void uploadFile(String photo, String qiniuToken, final int size, final int position) {
        // Each photo gets its own Uploader, set up for the default zone.
        UploadConfig config = new UploadConfig.Builder().zone(QiniuZone.ZONE_DEFAULT).build();
        Uploader uploader = new Uploader(config);
        UploadHandler uploadHandler = new UploadHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {

                Log.i("微小店", "info: "+info);
                Log.i("微小店", "response: "+response);
                getView().hideLoading();
                // The failure message is shown before the switch, and the switch then does nothing
                // for non-200 codes.
                if (info.statusCode != 200 || response == null || response.length() == 0) {
                    getView().showMessage("图片上传失败，请重新上传！");
                }
                switch (info.statusCode){
                    case 200:
                        if (response!=null&&response.length()>0){
                        Gson gson = new Gson();
                        // The upload response body is parsed with Gson, and its url field becomes
                        // the stored image address for this photo.
                        QiNiuBean qiNiuBean = gson.fromJson(response.toString(),QiNiuBean.class);
                        if (qiNiuBean!=null){
                            String imgUrl = qiNiuBean.url;
                            imageUrls.set(position, imgUrl);
                            // Each URL takes its photo's place, held by uploadPhotos. The list is
                            // copied to issueRequest.imgs only once every place is filled. A
                            // non-200 reply or an empty body fills nothing and is reported, so the
                            // list is never complete and clearForm is not called.
                            if (imageUrls.size()==size&&!imageUrls.contains(null)){
                                for (int j=0;j<imageUrls.size();j++){
                                    IssueRequestBean.ImgBean imgBean = new IssueRequestBean.ImgBean();
                                    imgBean.url = imageUrls.get(j);
                                    issueRequest.imgs.add(imgBean);
                                }
                                getView().clearForm();

                            }
                        }
                        }

                        break;
                }

            }
        };

        UploadHandler  handler = uploadHandler;
        uploader.upload(photo.substring(7), null, qiniuToken, handler, new UploadOption(null, null, false, new UploadProgressHandler() {
            @Override
            public void onProgress(String s, double v) {
                getView().showLoading();
                Log.i("微小店", "progress: "+v);
            }
        }, null));
    }
    /**
     * Builds a new-product request from the three text fields and the presenter's fields, then
     * sends it. It does not call showLoading itself, and it uses whatever imgs were last built by
     * uploadPhotos.
     */
    public void submitIssue(String titleText, String priceText, String stockText){
        issueRequest.price = priceText;
        issueRequest.stock = stockText;
        issueRequest.token = SharedPrefsUtil.getString(App.getInstance().getApplicationContext(),"token");
        issueRequest.title = titleText;
        regionIds.clear();
        // The transport items are read again so shipmentId, weight, volume and postage match the
        // last template choice. A first item named "统一运费" (flat shipping) forces shipmentId to 0.
        // Items are matched by desc: "重量" (weight), "体积" (volume) and "¥" (postage).
        if (transportItems!=null&&transportItems.size()>0){
            //统一运费，
            if (transportItems.get(0).modelName.equals("统一运费")){
                shipmentId = 0;
            }
            for (int i=0;i<transportItems.size();i++){
                if (transportItems.get(i).desc.equals("重量")){
                    weight = transportItems.get(i).count;
                }
                if (transportItems.get(i).desc.equals("体积")){
                    volume = transportItems.get(i).count;
                }
                if (transportItems.get(i).desc.equals("¥")){
                    postage = transportItems.get(i).count;
                }
            }
        }
        if (selectedCities!=null&&selectedCities.size()>0){
            for (int i=0;i<selectedCities.size();i++){
                // region_ids holds the id of every selectedCities entry, so provinces and their
                // cities are both sent.
                regionIds.add(selectedCities.get(i).id);
            }
        }
        issueRequest.shipment_id = shipmentId;
        //shipmentId==0
        if (shipmentId==0){
            issueRequest.postage = postage;
        }else {
            issueRequest.weight = weight ;
            issueRequest.volume = volume ;
        }
        // A category id of 0 is not sent, so the request keeps its earlier goods_cat_id.
        if (goodsCatId>0){
          issueRequest.goods_cat_id = goodsCatId;
        }
        //regions
        issueRequest.region_ids = regionIds;
        //goods.detail
        if (detailText !=null){
            issueRequest.component_data = detailText;
        }
        //发布商品
        issueProduct(issueRequest);


    }

    /**
     * Takes the form's display labels and turns each one back into the code or number the server
     * expects, then sends an edit for product_id. It updates the shipping fields from the
     * transport items in the same way as submitIssue.
     */
    public void submitEdit(int product_id,String titleText, String priceText, String stockText,String originPrice,String stockNums,String reduceWay,String quota,String onsaleTime,String bestSale){
        regionIds.clear();
        if (transportItems!=null&&transportItems.size()>0){
            //统一运费，
            if (transportItems.get(0).modelName.equals("统一运费")){
                shipmentId = 0;
            }
            for (int i=0;i<transportItems.size();i++){
                if (transportItems.get(i).desc.equals("重量")){
                    weight = transportItems.get(i).count;
                }
                if (transportItems.get(i).desc.equals("体积")){
                    volume = transportItems.get(i).count;
                }
                if (transportItems.get(i).desc.equals("¥")){
                    postage = transportItems.get(i).count;
                }
            }
        }
        if (selectedCities!=null&&selectedCities.size()>0){
            for (int i=0;i<selectedCities.size();i++){
                regionIds.add(selectedCities.get(i).id);
            }
        }
        String orPrice ;
        // The price label carries a one-character currency sign. For example, "¥12.50" becomes
        // "12.50", and "不设置" (not set) becomes "0.00".
        if (originPrice.equals("不设置")){
            orPrice = "0.00";
        }else {
            orPrice = originPrice.substring(1);
        }
        issueRequest.original_price = orPrice;
        int stock_num;
        // Only the label "不参加" (not taking part) gives is_discount 0; any other label gives 1.
        if (stockNums.equals("不参加")){
            stock_num = 0;
        }else {
            stock_num = 1;
        }
        issueRequest.is_discount = stock_num;
        // A label that matches neither stock mode leaves stock_type as it was.
        if (reduceWay!=null&&reduceWay.length()>0){
            if (reduceWay.equals("付款减库存")){
                issueRequest.stock_type = 0;
            }else if (reduceWay.equals("拍下减库存")){
                issueRequest.stock_type = 1;
            }
        }
        String cong;
        // The last character, the count unit, is dropped, so "3件" becomes "3". For "不限购" (no
        // limit), cquota is not assigned and keeps any earlier value.
        if (quota.equals("不限购")){
            cong = null;
        }else {
            cong = quota.substring(0,quota.length()-1);
            issueRequest.cquota = cong;
        }
        int onsale_type;
        // Any label other than the two fixed ones is taken as a sale time and sent as onsale_at
        // with onsale_type 1.
        if (onsaleTime.equals("立即开售")){
            onsale_type = 0;
        }else if (onsaleTime.equals("放入仓库")){
            onsale_type = 2;
        }else {
            onsale_type = 1;
            issueRequest.onsale_at = onsaleTime ;
        }
        issueRequest.onsale_type = onsale_type;
        // The last character is dropped, so "10件" becomes "10". An empty string throws here.
        String base_c = bestSale.substring(0,bestSale.length()-1);
        issueRequest.base_csale = base_c;
        // tags is rebuilt on each call from the ids in rowList.
        issueRequest.tags = new ArrayList<>();
        if (rowList!=null&&rowList.size()>0){
            for (RowBean rowBean: rowList) {
                issueRequest.tags.add(rowBean.id);
            }
        }

        issueRequest.token = SharedPrefsUtil.getString(App.getInstance().getApplicationContext(),"token");
        issueRequest.title = titleText;
        issueRequest.shipment_id = shipmentId;
        if (shipmentId==0){
            issueRequest.postage = postage ;
        }else {
            issueRequest.weight = weight ;
            issueRequest.volume = volume ;
        }
        if (goodsCatId>0){
            issueRequest.goods_cat_id = goodsCatId;
        }
        issueRequest.region_ids = regionIds;
        if (detailText !=null){
            issueRequest.component_data = detailText;
        }
        // Price and stock are sent only when isSku is not 1. Otherwise the request keeps whatever
        // price and stock it already held.
        if (isSku!=1){
            issueRequest.price = priceText;
            issueRequest.stock = stockText;

        }

        //发布商品
        editProduct(issueRequest,product_id);

    }

    /**
     * 商品运费模版选择返回值
     * @param data
     */
    public void handleTransportResult(Intent data) {
        if (data!=null){
            // Reads the shipping template list returned by the picker. The first item supplies the
            // template name and id. A missing extra or an empty list throws at get(0).
            transportItems = (ArrayList<TransportItembean>) data.getSerializableExtra("transport");
            StringBuffer transportName = new StringBuffer();
            transportName.append(transportItems.get(0).modelName);
            shipmentId = transportItems.get(0).id;

            for (int i=0;i<transportItems.size();i++){

                // With id 0, every item is appended with no separator. With another id and more
                // than one item, the items are joined by commas. A single item under a nonzero id
                // adds nothing to the name. Example: id 5, name T, items weight 2 kg and volume 1
                // m³ give "T重量2kg,体积1m³".
                if (shipmentId==0){
                    transportName.append(transportItems.get(i).desc ).append(transportItems.get(i).count+transportItems.get(i).unit);
                }else if (transportItems.size()>1){
                    if (i == transportItems.size()-1){
                        transportName.append(transportItems.get(i).desc).append(transportItems.get(i).count+transportItems.get(i).unit);
                    }else {
                        transportName.append(transportItems.get(i).desc).append(transportItems.get(i).count+transportItems.get(i).unit).append(",");
                    }
                }

            }

            for (int i=0;i<transportItems.size();i++){
                if (transportItems.get(i).desc.equals("重量")){
                    weight = transportItems.get(i).count;
                }
                if (transportItems.get(i).desc.equals("体积")){
                    volume = transportItems.get(i).count;
                }
                if (transportItems.get(i).desc.equals("¥")){
                    postage = transportItems.get(i).count;
                }
            }
            getView().showOrigin(transportName.toString());
        }
    }

    /**
     * 商品城市选择返回值
     * @param data
     */
    public void handleCityResult(Intent data) {
        if (data!=null){
            // The city lists are replaced, not merged, and the label is rebuilt by
            // showSelectedCities.
            selectedCities = (ArrayList<SelectCityBean>) data.getSerializableExtra("select");
            cityResumeNums = (HashMap<Integer,Integer>) data.getSerializableExtra("resumeNums");
            showSelectedCities(selectedCities);
        }
    }

    /**
     * 商品分组返回值
     * @param data
     */
    public void handleRowResult(Intent data) {
        if (data!=null){
            rowList = (ArrayList<RowBean>) data.getSerializableExtra("rowData");
            String rowName;
            int size = rowList.size();
            if (size==0){
                // Label rule: no rows gives "未分组" (ungrouped), one row gives its name, and N rows
                // give the first name plus "等N个分组".
                rowName = "未分组";
            }else if (size==1){
                rowName = rowList.get(0).rowName;
            }else {
                rowName = rowList.get(0).rowName + "等" +size+"个分组";
            }
            getView().showSpec(rowName);


        }
    }

    /**
     * 发布商品，商品开售时间
     * @param data
     */
    public void handleOnsaleResult(Intent data) {
        if (data!=null){
            // A missing extra gives -1, which leaves an empty label and stores -1 as onsaleType.
            onsaleType = data.getIntExtra("onsale_type",-1);
            String  timeStr="";
            if (onsaleType==0){
                timeStr = "立即开售";
            }else if (onsaleType==1){
                // The picker's codes 1 and 2 are swapped when stored. Picker 1 becomes 2
                // (warehouse), and picker 2 becomes 1 (timed sale) with onsale_at read from the
                // Intent. This matches the meaning loadProductManager gives these codes.
                onsaleType = 2;
                timeStr = "放入仓库";
            }else if (onsaleType==2){
                onsaleType = 1;
                onsaleAt = data.getStringExtra("onsale_at");
                timeStr = onsaleAt ;
            }
            getView().showLabel(timeStr);

        }
    }

    /**
     * 编辑商品添加detail
     * @param data
     */
    public void handleDetailResult(Intent data) {
        if (data!=null){
            // A missing extra sets detailText to null, and the submit methods then skip
            // component_data. Any non-empty text shows "已添加" (added); otherwise the label is
            // cleared.
            detailText= data.getStringExtra("detail_text");
            String remarkStr = "";
            if (detailText!=null&&detailText.length()>0){
                remarkStr = "已添加";
            }
            getView().showRemark(remarkStr);
        }
    }


    /**
     * 是否没有图片
     * @return
     */
    public boolean isPhotosEmpty(){
        return photos.isEmpty();
    }

    /**
     * 创建图片控件，i为-1时创建加号
     * @param i
     * @return
     */
    public View createPhotoView(final int i){
        //初始化所有控件
        final View view= LayoutInflater.from(App.getInstance()).inflate(R.layout.manager_liner_item,null);
        // Each cell is a square of itemSize pixels with a 5 dp right margin.
        view.setLayoutParams(new LinearLayout.LayoutParams(itemSize(),itemSize()));
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.rightMargin= DensityUtil.dp2px(App.getInstance(),5);
        view.setLayoutParams(params);
        // Only photo cells, not the add button at -1, get a placeholder image and a 300 ms fade.
        // The cast assumes the inflated layout's root is a SimpleDraweeView.
        if(i!=-1){
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(App.getInstance().getResources())
                    .setFadeDuration(300)
                    .setPlaceholderImage(App.getInstance().getResources().getDrawable(R.mipmap.default_img))

                    .build();
            SimpleDraweeView imageView = (SimpleDraweeView) view;
            imageView.setHierarchy(hierarchy);

        }
        //给图片控件添加点击事件
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click hands the view the whole photo list and this cell's index, or -1 for
                // the add button.
                ProductEditView rpv= getView();
                //点击后回调给view，显示选中的图片
                rpv.showPhotos(photos,i);
            }
        });
        return view;
    }

    /**
     * 添加图片
     *
     * @return void
     */
    public void addPhotos(ArrayList<PhotoInfo> photoList,String from){
        // The add button is removed first so new photo cells come after the existing ones, then it
        // is re-added at the end.
        getView().removeAddPhotoButton();
        //新图片在列表中的起始位置
        int index = 0;
        //当前有图片
        if (photos != null) {
            // New views are numbered from the old size. Example: with 2 photos and 3 added, the
            // new cells get indices 2, 3 and 4.
            index = photos.size();
            photos.addAll(photoList);
        }
        //当前图片的大小大于0
        if (photos != null && photos.size() > 0) {
            for (int i = 0; i < photoList.size(); i++) {
                //创建新的图片控件
                View view = createPhotoView(index+i);
                // Tag 1 marks a photo cell, and -1 marks the add button.
                view.setTag(1);
                getView().setItemChecked(view, false,0);
                //给图片控件赋值,这里做新的判断
                //判断当前的图片缓存是从哪获取的
                SimpleDraweeView imageView = (SimpleDraweeView) view;
                if (from.equals("disk")){
                    String img ;
                    //如果原先的没有file标识，加上
                    if (photoList.get(i).getPhotoPath().contains("file://")){
                        img = photoList.get(i).getPhotoPath();
                    }else {
                        img = "file://"+photoList.get(i).getPhotoPath();
                    }

                    photos.get(index+i).setPhotoPath(img);
                    FrescoImageLoader.setImage(Uri.parse(img),imageView,itemSize(),itemSize());

                }else {
                    FrescoImageLoader.setImage(Uri.parse(photoList.get(i).getPhotoPath()),imageView,itemSize(),itemSize());
                }

            }
        }
        addAddButton();
    }

    /**
     * 当图片少于5张时添加一个加号
     */
    public void addAddButton() {
        // The add button appears only while fewer than 5 photos are held, placed at position
        // photos.size().
        if ( photos.size()<5){
            View view = createPhotoView(-1);
            //为创建的+控件赋值
            view.setTag(-1);
            getView().setItemChecked(view,true,photos.size());
        }

    }

    /**
     * item的宽度
     * @return
     */
    private int itemSize() {
        int size = 0;
        // Divides the screen width minus 160 px into five cells, using integer division. Example:
        // width 1080 gives (1080 - 160) / 5 = 184.
        size = (DensityUtil.getScreenSize()[0]-160)/5;
        return size;

    }

    /**
     * 获取所有图片
     * @return
     */
    public ArrayList<PhotoInfo> getPhotos(){
        // Returns the live list, so a caller's changes also change what uploadPhotos uploads.
        return photos;
    }


}
