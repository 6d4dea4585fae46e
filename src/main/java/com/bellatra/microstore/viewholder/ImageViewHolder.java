/*
 * Shows a drawable resource id in one stretched ImageView; createView builds the view once and
 * must run before updateUI fills it.
 */
package com.bellatra.microstore.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import holder.Holder;

public class ImageViewHolder implements Holder<Integer> {
    private ImageView imageView;
    @Override
    public View createView(Context context) {
        //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
        imageView  = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void updateUI(Context context, int position,Integer imagePaths) {
        try {
            // A null id throws when it is unboxed; the catch swallows that and any other
            // exception, so the view keeps its previous image.
            imageView.setImageResource(imagePaths);
        }catch (Exception e){
            // 资源无效时忽略
        }
    }
}
