/*
 * Wraps one inflated list row, caches its child views by id and offers chained setters that
 * convert implementations use to fill the row. A new holder is built only when the ListView has no
 * view to recycle. Otherwise the holder stored in the recycled view's tag is reused with its cache
 * intact and its position updated. Every setter finds the child through findView, applies one
 * change and returns the holder so calls can be chained.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 描述：通用的ViewHolder
 */

public class ViewHolder {
    /**
     * Root of the inflated row; its tag points back to this holder, which is how get finds it
     * again.
     */
    private View convertView;
    /**
     * Child views keyed by id, filled lazily by findView and kept for the life of the row.
     */
    private SparseArray<View> views;
    /**
     * Position of the item the row shows now; rewritten on every reuse.
     */
    private int position;
    private Context context;
    private int layoutId;

    public ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.context = context;
        this.layoutId = layoutId;
        this.position = position;
        this.views = new SparseArray<>();
        // Inflates against parent to get layout params but does not attach, since ListView adds
        // the row itself.
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convertView.setTag(this);
    }

    /**
     * 获取ViewHolder对象
     *
     * @param context     上下文
     * @param convertView
     * @param parent
     * @param layoutId    View布局资源id
     * @param position    View的Item位置
     * @return
     */
    public static ViewHolder get(Context context, View convertView,
                                 ViewGroup parent, int layoutId, int position) {

        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        // The recycled view must come from this class, because its tag is cast to ViewHolder; it
        // keeps the layout it was first inflated with, not the layoutId passed here.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.position = position;
        return holder;
    }

    public int getPosition() {
        return position;
    }

    public int getLayoutId() {
        return layoutId;
    }

    /**
     * 通过viewId获取控件
     *
     * @param viewId
     * @return
     */
    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        // A miss, or an id found absent before, goes to findViewById; a hit skips the tree search.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }

        // Unchecked cast: the caller's target type decides the type, and a mismatch throws
        // ClassCastException at the caller's assignment.
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }

    /**
     * 设置TextView的值
     *
     * @param viewId
     * @param text
     * @return
     */
    public ViewHolder setText(int viewId, String text) {
        // If the id is not in this row's layout, findView yields null and the setter throws
        // NullPointerException; the same holds for every setter here.
        TextView view = findView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * 根据图片ID显示图片
     * @param viewId
     * @param resId
     * @return
     */
    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = findView(viewId);
        view.setImageResource(resId);
        return this;
    }

    /**
     * 显示Bitmap图片
     * @param viewId
     * @param bitmap
     * @return
     */
    public ViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView view = findView(viewId);
        view.setImageBitmap(bitmap);
        return this;
    }

    /**
     * 显示drawable样式边距
     * @param viewId
     * @param drawable
     * @return
     */
    public ViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = findView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    /**
     * 设置指定控件的背景颜色
     *
     * @param viewId
     * @param color
     * @return
     */
    public ViewHolder setBackgroundColor(int viewId, int color) {
        View view = findView(viewId);
        view.setBackgroundColor(color);
        return this;
    }


    /**
     * 加载本地或者网络资源
     * @param viewId
     * @param uri_path
     * @return
     */
    public ViewHolder setImageUri(int viewId, String uri_path){
        SimpleDraweeView view = findView(viewId);
        view.setImageURI(Uri.parse(uri_path));
        return this;
    }


    /**
     * 改变字体颜色
     * @param viewId
     * @param text
     * @param colorStr
     * @param begin
     * @param end
     * @return
     */
    public ViewHolder setColoredText(int viewId, String text,
                                     String colorStr, int begin, int end) {
        TextView view = findView(viewId);
        // Example: text "Total 42" with begin 6 and end 8 colors "42". Indices outside the text
        // make setSpan throw, and colorStr must be a form Color.parseColor accepts, or it throws
        // IllegalArgumentException.
        SpannableString spanStr = new SpannableString(text);
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(
                Color.parseColor(colorStr));
        // Exclusive-inclusive means text inserted later at the span's end takes the color, while
        // text inserted at its start does not.
        spanStr.setSpan(blueSpan, begin, end,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        view.setText(spanStr);
        return this;
    }

    /**
     * 设置背景图片
     * @param viewId
     * @param backgroundRes
     * @return
     */
    public ViewHolder setBackgroundResource(int viewId, int backgroundRes) {
        View view = findView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int textColor) {
        TextView view = findView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public ViewHolder setTextColorRes(int viewId, int textColorRes) {
        TextView view = findView(viewId);
        // Resolves the color resource through the holder's context before applying it.
        view.setTextColor(context.getResources().getColor(textColorRes));
        return this;
    }

    @SuppressLint("NewApi")
    public ViewHolder setAlpha(int viewId, float value) {
        // From API 11 the view's alpha property is set directly; on earlier versions a zero-length
        // AlphaAnimation with fill-after holds the value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            findView(viewId).setAlpha(value);
        } else {
            // Pre-honeycomb hack to set Alpha value
            AlphaAnimation alpha = new AlphaAnimation(value, value);
            alpha.setDuration(0);
            alpha.setFillAfter(true);
            findView(viewId).startAnimation(alpha);
        }
        return this;
    }

    /**
     * 设置控件是否显示
     *
     * @param viewId
     * @param visible
     * @return
     */
    public ViewHolder setVisible(int viewId, boolean visible) {
        View view = findView(viewId);
        // Hidden views use GONE, so they take no space in the row.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 设置TextView连接
     * @param viewId
     * @return
     */
    public ViewHolder linkify(int viewId) {
        TextView view = findView(viewId);
        // Links are built from the text already set, so call this after setText.
        Linkify.addLinks(view, Linkify.ALL);
        return this;
    }

    /**
     * 设置TextView字体
     *
     * @param viewId
     * @param typeface
     * @return
     */
    public ViewHolder setTypeface(Typeface typeface, int... viewId) {
        // Each id gets the typeface, and subpixel text positioning is added to its existing paint
        // flags rather than replacing them.
        for (int id : viewId) {
            TextView view = findView(id);
            view.setTypeface(typeface);
            view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
        return this;
    }

    /**
     * 设置当前进度
     * @param viewId
     * @param progress
     * @return
     */
    public ViewHolder setProgress(int viewId, int progress) {
        ProgressBar view = findView(viewId);
        view.setProgress(progress);
        return this;
    }

    /**
     * 设置进度信息和最大值
     * @param viewId
     * @param progress
     * @param max
     * @return
     */
    public ViewHolder setProgressAndMax(int viewId, int progress, int max) {
        ProgressBar view = findView(viewId);
        // Max goes first because ProgressBar clamps progress to the current max: with max 100,
        // setting 150 before raising max to 200 would leave 100.
        view.setMax(max);
        view.setProgress(progress);
        return this;
    }

    /**
     * 设置最大进度值
     * @param viewId
     * @param max
     * @return
     */
    public ViewHolder setMax(int viewId, int max) {
        ProgressBar view = findView(viewId);
        view.setMax(max);
        return this;
    }

    public ViewHolder setRating(int viewId, float rating) {
        RatingBar view = findView(viewId);
        view.setRating(rating);
        return this;
    }

    public ViewHolder setRatingAndMax(int viewId, float rating, int max) {
        RatingBar view = findView(viewId);
        // Max is set first because RatingBar converts a rating into progress using the current max
        // and star count.
        view.setMax(max);
        view.setRating(rating);
        return this;
    }

    public ViewHolder setTag(int viewId, Object tag) {
        View view = findView(viewId);
        view.setTag(tag);
        return this;
    }

    public ViewHolder setTagWithKey(int viewId, int key, Object tag) {
        View view = findView(viewId);
        // View.setTag with a key needs an application resource id as the key and throws
        // IllegalArgumentException otherwise.
        view.setTag(key, tag);
        return this;
    }

    public ViewHolder setChecked(int viewId, boolean checked) {
        // The view must implement Checkable, as a CheckBox does, or the cast throws
        // ClassCastException.
        Checkable view = (Checkable) findView(viewId);
        view.setChecked(checked);
        return this;
    }

    /**
     * 关于事件的
     */
    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = findView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    public ViewHolder setOnTouchListener(int viewId,
                                          View.OnTouchListener listener) {
        View view = findView(viewId);
        view.setOnTouchListener(listener);
        return this;
    }

    public ViewHolder setOnLongClickListener(int viewId,
                                              View.OnLongClickListener listener) {
        View view = findView(viewId);
        view.setOnLongClickListener(listener);
        return this;
    }

}
