/*
 * Shows six colour swatch buttons in a popup, marks one of them as chosen and reports taps to a
 * listener. The constructor inflates the layout and routes all six buttons to this class's
 * onClick. It then highlights the swatch for the starting index and measures the content so
 * showAbove can place the window above an anchor. A tap resets all six icons to their plain
 * drawables, swaps in the highlighted drawable for the tapped swatch, and passes its colour and
 * index to the ColorListener. Indices run 0 to 5 in the order black, red, blue, green, rose,
 * yellow, both for the starting index and in callbacks.
 */
package com.bellatra.microstore.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import com.bellatra.microstore.R;

import java.util.ArrayList;

public class ColorPopupWindow extends PopupWindow implements View.OnClickListener {

    private Context context;

    ColorListener colorListener;

    private View popupView;

    private int popupWidth;

    private int popupHeight;

    private ArrayList<Boolean> selectedFlags;

    ImageButton blackButton;
    ImageButton redButton;
    ImageButton blueButton;
    ImageButton greenButton;
    ImageButton roseButton;
    ImageButton yellowButton;

    /**
     * Read only once, by showSelectedIcon during construction; later taps do not update it.
     */
    private int selectedIndex;
    /**
     * initViews must run before measurePopup, because measuring reads popupView and only initViews
     * assigns it.
     */
    public ColorPopupWindow(Context context,int selectedIndex){
        super(context);
        this.context = context;
        this.selectedIndex = selectedIndex;
        initViews(context);
        measurePopup();
    }

    private void measurePopup(){
        this.setOutsideTouchable(true);
        // Measuring with UNSPECIFIED in both directions gives the content's natural size.
        // showAbove needs this because WRAP_CONTENT gives the window no fixed dimensions before it
        // is shown.
        popupView.measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);
        popupHeight = popupView.getMeasuredHeight();
        popupWidth = popupView.getMeasuredWidth();
    }

    private void initViews(Context context){
        popupView = View.inflate(context, R.layout.popup_color,null);
        this.setContentView(popupView);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        blackButton = (ImageButton)popupView.findViewById(R.id.ib_black);
        blackButton.setOnClickListener(this);

        redButton = (ImageButton) popupView.findViewById(R.id.ib_red);
        redButton.setOnClickListener(this);

        blueButton = (ImageButton)popupView.findViewById(R.id.ib_blue);
        blueButton.setOnClickListener(this);

        greenButton = (ImageButton)popupView.findViewById(R.id.ib_green);
        greenButton.setOnClickListener(this);

        roseButton = (ImageButton)popupView.findViewById(R.id.ib_rose);
        roseButton.setOnClickListener(this);

        yellowButton = (ImageButton)popupView.findViewById(R.id.ib_yellow);
        yellowButton.setOnClickListener(this);

        showSelectedIcon();
    }

    private void showSelectedIcon(){
        // Values outside 0 to 5 match no case, so every swatch keeps the plain icon from the
        // layout.
        switch (selectedIndex){
            case 0:
                blackButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_color2_h));
                break;
            case 1:
                redButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_color2_red));
                break;
            case 2:
                blueButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_color2_blue));
                break;
            case 3:
                greenButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_color2_green));
                break;
            case 4:
                roseButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_color2_pu));
                break;
            case 5:
                yellowButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_color2_yellow));
                break;

        }
}

    /**
     * Places the popup's top-left corner relative to the anchor's screen position. x moves left by
     * a quarter of the popup width and then 10 back to the right; y is the popup height plus 10
     * above the anchor's top. For an anchor at (200, 1500) and a 240 by 80 popup, x = 200 - 60 +
     * 10 = 150 and y = 1500 - 80 - 10 = 1410.
     */
    public void showAbove(View parent){
        int location[] = new int[2];
        parent.getLocationOnScreen(location);
        showAtLocation(parent, Gravity.NO_GRAVITY,location[0] - (popupWidth/4) + 10 ,
                location[1] - popupHeight -10);
    }
    @Override
    public void onClick(View view) {
        // setColorListener must be called before any swatch is tapped, because each case calls
        // colorListener without a null check. resetIcons runs first so that only the tapped swatch
        // ends up highlighted.
        switch (view.getId()){
            case R.id.ib_black:
                resetIcons();
                blackButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_color2_h));
                colorListener.onColorSelected(Color.BLACK,0);
                break;
            case R.id.ib_red:
                resetIcons();
                redButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_color2_red));
                // Red is the only colour read from a colour resource; black uses Color.BLACK and
                // the others pass fixed ARGB literals.
                colorListener.onColorSelected(context.getResources().getColor(R.color.self_tangerine),1);
                break;
            case R.id.ib_blue:
                resetIcons();
                blueButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_color2_blue));
                colorListener.onColorSelected(0xFF19A2E5,2);
                break;
            case R.id.ib_green:
                resetIcons();
                greenButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_color2_green));
                colorListener.onColorSelected(0xFF1CB72E,3);
                break;
            case R.id.ib_rose:
                resetIcons();
                roseButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_color2_pu));
                colorListener.onColorSelected(0xFFD82B5D,4);
                break;
            case R.id.ib_yellow:
                resetIcons();
                yellowButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_color2_yellow));
                colorListener.onColorSelected(0xFFFBBB1B,5);
                break;
        }

    }

    /**
     * Puts every swatch back to its unselected drawable; the highlighted variants are the
     * pic_color2 resources.
     */
    private void resetIcons(){
        blackButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_color_h));
        redButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_color_red));
        blueButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_color_blue));
        greenButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_color_green));
        roseButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_color_pu));
        yellowButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_color_yellow));
    }

    /**
     * 点击颜色监听接口
     */
    public interface ColorListener{
        /**
         * pos uses the same 0 to 5 order as the constructor's selectedIndex, so a caller can keep
         * it and pass it back to reopen the popup with the same swatch marked.
         */
        void onColorSelected(int color,int pos);//点击颜色回调
    }

    /**
     * 设置颜色点击监听
     *
     * @param colorListener
     */
    public void setColorListener(ColorListener colorListener){
        this.colorListener = colorListener;
    }
}
