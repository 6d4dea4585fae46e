/*
 * Lists products as rows, each showing an image, title, discount mark, a styled price, stock,
 * sales count and a modify icon. getView reuses a row's ViewHolder from its tag and fills it from
 * getProduct. Tapping the modify icon does not call back directly. Instead it posts a Message
 * carrying the product to the Handler passed in, with what set to the messageType also given at
 * construction, so one handler can tell this list's taps apart from others.
 */
package com.bellatra.microstore.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microstore.R;
import com.bellatra.microstore.model.ProductManBean;
import com.bellatra.microstore.util.ApiConstants;
import com.bellatra.microstore.util.DensityUtil;
import com.bellatra.microstore.util.FrescoImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class ProductManAdapter extends BaseAdapter {
    private Context context;
    private Handler handler;
    private List<ProductManBean.DataBeanX.DataBean> products;
    private int messageType;

    public ProductManAdapter(Context context, Handler handler, List<ProductManBean.DataBeanX.DataBean> products, int messageType) {
        this.context = context;
        this.products = products;
        this.messageType=messageType;
        this.handler = handler;
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Object getItem(int i) {
        return getProduct(i);
    }

    /**
     * Returns null instead of throwing when the list is null or i is at or past its size.
     */
    public ProductManBean.DataBeanX.DataBean getProduct(int i){
        return (products!=null&&products.size()>i) ? products.get(i) :null;
    }

    @Override
    public long getItemId(int i) {
        // Stays -1 for an out-of-range index or a null entry; otherwise it takes the product's own
        // id.
        long id = -1;
        if(products!=null&&products.size()>i){
            ProductManBean.DataBeanX.DataBean product = products.get(i);
            if(product!=null){
                id =product.id;
            }
        }
        return id;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if(view!=null){
            viewHolder = (ViewHolder)view.getTag();
        }else{
            view = LayoutInflater.from(context).inflate(R.layout.item_pro_manager, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        final ProductManBean.DataBeanX.DataBean product = getProduct(i);
        if(product!=null) {
            // Images that already start with IMG_BASE_URL are loaded as they are, and others get
            // it prepended. Both are requested at 100dp, converted to pixels, for width and
            // height.
            if (!product.img.startsWith(ApiConstants.IMG_BASE_URL)) {
                String url =ApiConstants.IMG_BASE_URL+product.img;
                FrescoImageLoader.setImage(Uri.parse(url), viewHolder.sdvImg, DensityUtil.dp2px(context, 100.0F), DensityUtil.dp2px(context, 100.0F));
            }else {
                FrescoImageLoader.setImage(Uri.parse(product.img), viewHolder.sdvImg, DensityUtil.dp2px(context, 100.0F), DensityUtil.dp2px(context, 100.0F));
            }
            viewHolder.tvTitle.setText(product.title);
            int is_vip = product.is_discount;
            // A value of 1 shows the mark, and 0 hides it while keeping its space. Any other value
            // leaves whatever visibility a recycled row already had.
            if(is_vip == 1){
                viewHolder.ivVip.setVisibility(View.VISIBLE);
            }else if(is_vip == 0){
                viewHolder.ivVip.setVisibility(View.INVISIBLE);
            }

            // 固定用'.'作小数点，下面按'.'拆分
            String price = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US)).format(Double.valueOf(product.price));
            // The "0.00" pattern always yields a dot and two decimals, so dot is never -1. For
            // example, price 12.5 becomes "12.50", which gives string1 "12" and string2 ".50".
            int dot = price.indexOf(".");
            String string1 = price.substring(0, dot);//取出小数点前的字符串
            String string2 = price.substring(price.indexOf("."), price.length());//取出小数点后的字符串
            String string3 = "价格 " + "¥" + string1 + string2;
            // The span offsets depend on the fixed prefix "价格 ¥". For "价格 ¥12.50" (length 9), the
            // label at 0–2 is bold at 12dp and the space at 2 is left plain. The "¥" at 3–4 is
            // 10dp, the digits "12" at 4–6 are bold at 30dp, and ".50" at 6–9 is 10dp. Changing
            // the prefix means moving every offset. Sizes are in dp because the second argument is
            // true.
            SpannableString ss = new SpannableString(string3);
            StyleSpan bold = new StyleSpan(Typeface.BOLD);//加粗
            ss.setSpan(bold,0,2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//价格几个字符加粗
            ss.setSpan(new StyleSpan(Typeface.BOLD),4,4+string1.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);//价格数字加粗
            AbsoluteSizeSpan textLarge = new AbsoluteSizeSpan(12,true);//小字体
            AbsoluteSizeSpan textXLarge = new AbsoluteSizeSpan(10,true);//小小字体
            AbsoluteSizeSpan textSuperLarge = new AbsoluteSizeSpan(30,true);//大字体
            ss.setSpan(textLarge,0,2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//价格几个字符变小
            ss.setSpan(textSuperLarge,4,4+string1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//价格数字大字体
            ss.setSpan(textXLarge,4+string1.length(),string3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//后缀变小字体
            ss.setSpan(new AbsoluteSizeSpan(10,true),3,4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//¥符号变小字体
            viewHolder.tvPrice.setText(ss);
            viewHolder.tvStore.setText("库存: " + product.stock);
            viewHolder.tvSell.setText("销量:" + product.csale);
            // This listener is replaced on every bind, and the final product captured here is the
            // one sent, so a recycled row posts its current product. The message is handled on the
            // handler's own thread, after this click returns.
            viewHolder.ivModify.setOnClickListener(new View.OnClickListener() {
                @Override
                @SuppressLint("WrongConstant")
                public void onClick(View v) {
                    Message message =handler.obtainMessage();
                    message.obj = product;
                    message.what = messageType;
                    handler.sendMessage(message);
                }
            });
        }
        return view;
    }

    /**
     * Views of one row. The constructor's ButterKnife.bind fills them through the ViewHolder
     * binding class and throws if any id is missing.
     */
    static class ViewHolder {
        @BindView(R.id.sdv_img)
        SimpleDraweeView sdvImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_store)
        TextView tvStore;
        @BindView(R.id.tv_sell)
        TextView tvSell;
        @BindView(R.id.iv_modify)
        ImageView ivModify;
        @BindView(R.id.iv_vip_icon)
        ImageView ivVip;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
