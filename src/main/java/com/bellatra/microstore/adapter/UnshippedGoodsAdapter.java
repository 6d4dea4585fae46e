/*
 * Binds a list of goods rows, each with an image, a name, a spec, a quantity with add and reduce
 * buttons, and a check box, and keeps a running total of the chosen quantity across all rows.
 * convert runs on every bind of a row: it sets the box from the goods' own item_check flag (or
 * forces it off after setCheckAll(false)), lays out the buttons from the goods' deliver quantity,
 * and attaches click and check listeners. These listeners share the adapter fields selectedCount,
 * checkedItems and the all-checked flags. They report changes through OnCountChangeListener, so a
 * caller has to call setCountListener before rows are shown to get any notification.
 */
package com.bellatra.microstore.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.adapter.BaseListAdapter;
import app.adapter.ViewHolder;
import com.bellatra.microstore.R;
import com.bellatra.microstore.bean.OrderNoFaListBean;
import com.bellatra.microstore.util.ApiConstants;
import com.bellatra.microstore.view.SmoothCheckBox;

import java.util.List;

public class UnshippedGoodsAdapter extends BaseListAdapter<OrderNoFaListBean.DataBean.GoodsBean> {
    /**
     * May stay null; every notification checks for null first, so changes are then only kept in
     * the fields.
     */
    private OnCountChangeListener countListener;
    /**
     * Running total of chosen quantity, raised and lowered by add and reduce clicks and by
     * checking or unchecking a row. It starts at 0, and setSelectedCount replaces it outright.
     */
    private int selectedCount;
    /**
     * When false, convert shows every row unchecked and resets selectedCount to 0 on each bind.
     */
    private boolean checkAll=true;
    /**
     * Recomputed from every goods' item_check after each check change and passed to
     * onAllCheckedChanged.
     */
    private boolean allChecked=true;
    /**
     * Read back by isAllItemsChecked; cleared on any uncheck and recomputed together with
     * allChecked.
     */
    private boolean allItemsChecked=true;
    /**
     * Number of checked rows, starting at the list size and moved by one on each check change;
     * reaching totalItems reports all checked.
     */
    private int checkedItems;
    /**
     * Fixed at construction; later changes to the list do not update it.
     */
    private int totalItems=0;
    /**
     * The same list handed to the base adapter, so setCheckAll and the all-checked scan see the
     * rows that are bound.
     */
    private List<OrderNoFaListBean.DataBean.GoodsBean> goods;
    public UnshippedGoodsAdapter(Context context, List<OrderNoFaListBean.DataBean.GoodsBean> dataList, int layoutId) {
        super(context, dataList, layoutId);
        this.goods=dataList;
        // A null dataList fails here.
        checkedItems = goods.size();
        totalItems=checkedItems;
        // Every row starts checked, as checkedItems says.
        for (OrderNoFaListBean.DataBean.GoodsBean item : goods) item.setItem_check(true);
    }
    public void setCountListener(OnCountChangeListener listener) {
        this.countListener = listener;
    }
    public int getSelectedCount() {
        return selectedCount;
    }
    /**
     * Replaces the total without calling the listener; the next change reports from this value.
     */
    public void setSelectedCount(int count) {
        this.selectedCount = count;
    }
    /**
     * Checks or unchecks every goods and rebinds every row so convert applies the new state.
     */
    public void setCheckAll(boolean isCheckAll) {
        // Stored so that later binds also follow it: with false, convert forces every box off even
        // after a goods is checked again.
        this.checkAll = isCheckAll;
        for (OrderNoFaListBean.DataBean.GoodsBean item : goods) item.setItem_check(isCheckAll);
        notifyDataSetChanged();
    }
    public boolean isAllItemsChecked() {
        return allItemsChecked;
    }
    public void setAllItemsChecked(boolean allItemsChecked) {
        // Only stores the flag read back by isAllItemsChecked, then rebinds every row.
        this.allItemsChecked = allItemsChecked;
        notifyDataSetChanged();
    }
    @Override
    public void convert(ViewHolder holder, OrderNoFaListBean.DataBean.GoodsBean item) {
        // The image address is the base URL with goods_img appended.
        holder.setImageUri(R.id.id_draweeView_icon, ApiConstants.IMG_BASE_URL+item.getGoods_img());
        holder.setText(R.id.id_goods_name,item.getGoods_name());//商品名称
        holder.setText(R.id.id_textView_standard,item.getProps());//商品规格
        // The quantity text starts at the full deliver quantity. The listeners below parse it back
        // with Integer.valueOf, so it must always hold a plain integer.
        holder.setText(R.id.num_text,item.getDeliver_quantity()+"");//商品数量
        // Final locals so the anonymous listeners below can capture them.
        final int deliver_quantity = item.getDeliver_quantity();
        final TextView numText = (TextView)holder.findView(R.id.num_text);
        final SmoothCheckBox box = (SmoothCheckBox) holder.findView(R.id.checkBox_item);
        // A recycled row's box still carries the listener of the goods it showed before.
        if (box.getTag() != item) {
            // Clearing it before the setChecked calls below keeps this bind from reaching the old
            // goods' listener.
            box.setOnCheckedChangeListener(null);
            box.setTag(item);
        }
        // Each goods keeps its own state when its row is shown again; checkAll off unchecks it.
        box.setChecked(item.isItem_check());
        if(checkAll==true){
            box.setChecked(item.isItem_check());
        }else{
            // Called on every bind while checkAll is false, so each shown row reports a total of 0
            // again.
            box.setChecked(false);
            selectedCount=0;
            if(countListener!=null){
                countListener.onCountChanged(selectedCount);
            }
        }
        // A goods with nothing to deliver shows both buttons with their disabled images, and both
        // buttons are disabled.
        if(deliver_quantity==0){//隐藏发货数量
            holder.findView(R.id.num_x).setVisibility(View.INVISIBLE);
            holder.findView(R.id.lin_reduce).setVisibility(View.VISIBLE);
            holder.findView(R.id.lin_add).setVisibility(View.VISIBLE);
            holder.findView(R.id.add_img).setVisibility(View.VISIBLE);
            holder.findView(R.id.add_img).setBackgroundResource(R.mipmap.add_no);
            holder.findView(R.id.reduce_img).setVisibility(View.VISIBLE);
            holder.findView(R.id.reduce_img).setBackgroundResource(R.mipmap.reduce_no);
            holder.findView(R.id.lin_reduce).setEnabled(false);
            holder.findView(R.id.lin_add).setEnabled(false);
        }else{
            holder.findView(R.id.reduce_img).setVisibility(View.VISIBLE);
            holder.findView(R.id.reduce_img).setBackgroundResource(R.mipmap.reduce);
            holder.findView(R.id.add_img).setVisibility(View.VISIBLE);
            // The count starts at the maximum, so add starts disabled; reduce is usable only while
            // the box is checked.
            holder.findView(R.id.lin_add).setEnabled(false);
            holder.findView(R.id.lin_reduce).setVisibility(View.VISIBLE);
            holder.findView(R.id.lin_add).setVisibility(View.VISIBLE);
            holder.findView(R.id.lin_reduce).setEnabled(box.isChecked());
            holder.findView(R.id.num_x).setVisibility(View.INVISIBLE);
        }

        // Only a checked row gets working add and reduce handlers at bind time. An unchecked row
        // gets them from the check listener once it is checked.
        if(box.isChecked()){//商品状态
            item.setItem_check(true);//该商品是否选中
            // A one-element array, so the add and reduce handlers of this bind share one mutable
            // count. For example, the text "3" gives {3}.
            final int[] counts = {Integer.valueOf(numText.getText().toString().trim())};
            holder.findView(R.id.lin_add).setOnClickListener(new View.OnClickListener() {
                // Captured when the handler is made; a later change to the goods' quantity is not
                // seen by it.
                final int maxQuantity = item.getDeliver_quantity();
                @Override
                public void onClick(View view) {
                    // Adds one only below the maximum and adds the same one to selectedCount; at
                    // the maximum nothing changes.
                    if(counts[0] >= 0 && counts[0]< maxQuantity){
                        counts[0] += 1;
                        selectedCount+=1;
                    }else if(counts[0] == maxQuantity){
                        counts[0] = maxQuantity;
                    }
                    // Button state follows the new count: add is off at the maximum, reduce is off
                    // at 0, and both are on in between. For example, with maximum 3, a count of 2
                    // becomes 3, add turns off and reduce stays on.
                    if(counts[0]>=maxQuantity){
                        holder.findView(R.id.lin_add).setEnabled(false);
                        holder.findView(R.id.lin_reduce).setEnabled(true);
                        holder.findView(R.id.reduce_img).setBackgroundResource(R.mipmap.reduce);
                        holder.findView(R.id.add_img).setBackgroundResource(R.mipmap.add_no);
                    }else if(counts[0]==0){
                        holder.findView(R.id.lin_add).setEnabled(true);
                        holder.findView(R.id.lin_reduce).setEnabled(false);
                        holder.findView(R.id.reduce_img).setBackgroundResource(R.mipmap.reduce_no);
                        holder.findView(R.id.add_img).setBackgroundResource(R.mipmap.add);
                    }else if(counts[0]>0&&counts[0]<maxQuantity){
                        holder.findView(R.id.lin_add).setEnabled(true);
                        holder.findView(R.id.lin_reduce).setEnabled(true);
                        holder.findView(R.id.reduce_img).setBackgroundResource(R.mipmap.reduce);
                        holder.findView(R.id.add_img).setBackgroundResource(R.mipmap.add);
                    }
                    // Kept in step with the count because the check listener later reads the
                    // quantity from this text.
                    numText.setText(counts[0] +"");
                    if(countListener!=null){
                        countListener.onCountChanged(selectedCount);
                    }
                }
            });
            holder.findView(R.id.lin_reduce).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Takes one off while the count is above 0; at 0 the count stays. For example,
                    // with maximum 3, a count of 3 becomes 2 and both buttons are enabled.
                    if(counts[0] > 0 && counts[0]<= deliver_quantity){
                        counts[0] -= 1;
                    }else if(counts[0] == 0){
                        counts[0] = 0;
                    }
                    if(counts[0]>=deliver_quantity){
                        holder.findView(R.id.lin_add).setEnabled(false);
                        holder.findView(R.id.lin_reduce).setEnabled(true);
                        holder.findView(R.id.reduce_img).setBackgroundResource(R.mipmap.reduce);
                        holder.findView(R.id.add_img).setBackgroundResource(R.mipmap.add_no);
                    }else if(counts[0]==0){
                        // Reached when the count drops to 0. Adding one here and subtracting one
                        // below leaves a net drop of one from these two lines. The box is
                        // unchecked before numText changes, so a change listener reading numText
                        // still sees the old count.
                        selectedCount+=1;
                        box.setChecked(false);
                        holder.findView(R.id.lin_add).setEnabled(true);
                        holder.findView(R.id.lin_reduce).setEnabled(false);
                        holder.findView(R.id.reduce_img).setBackgroundResource(R.mipmap.reduce_no);
                        holder.findView(R.id.add_img).setBackgroundResource(R.mipmap.add);
                    }else if(counts[0]>0&&counts[0]<deliver_quantity){
                        holder.findView(R.id.lin_add).setEnabled(true);
                        holder.findView(R.id.lin_reduce).setEnabled(true);
                        holder.findView(R.id.reduce_img).setBackgroundResource(R.mipmap.reduce);
                        holder.findView(R.id.add_img).setBackgroundResource(R.mipmap.add);
                    }
                    // Runs on each reduce click, whatever branch was taken above.
                    selectedCount-=1;
                    numText.setText(counts[0] +"");
                    if(countListener!=null){
                        countListener.onCountChanged(selectedCount);
                    }
                }
            });

        }else{
            // An unchecked row hides both button images and shows num_x in their place.
            item.setItem_check(false);//该商品是否选中
            holder.findView(R.id.reduce_img).setVisibility(View.INVISIBLE);
            holder.findView(R.id.add_img).setVisibility(View.INVISIBLE);
            holder.findView(R.id.num_x).setVisibility(View.VISIBLE);
        }
        // Installed on every bind. It captures this row's goods, text and holder, so it must be
        // replaced whenever the row shows another goods.
        box.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox smoothCheckBox, boolean isChecked) {
                if (isChecked) {
                    // Checking restores the full quantity and adds it to the total. For example, a
                    // deliver quantity of 4 sets the text to "4" and raises selectedCount by 4.
                    checkedItems += 1;
                    item.setItem_check(true);//该商品是否选中
                    // Reports all checked only when the count of checked rows matches the size
                    // recorded at construction.
                    if(totalItems==checkedItems){
                        if(countListener!=null){
                            countListener.onAllCheckedChanged(true);
                        }
                    }
                    int deliver_quantity = item.getDeliver_quantity();
                    numText.setText(deliver_quantity+"");
                    selectedCount+=Integer.valueOf(numText.getText().toString().trim());
                    if(countListener!=null){
                        countListener.onCountChanged(selectedCount);
                    }
                    // Controls return to the full-quantity layout: add is off, and reduce is on
                    // unless the quantity is 0.
                    if(deliver_quantity==0){
                        holder.findView(R.id.num_x).setVisibility(View.INVISIBLE);
                        holder.findView(R.id.lin_reduce).setVisibility(View.VISIBLE);
                        holder.findView(R.id.lin_add).setVisibility(View.VISIBLE);
                        holder.findView(R.id.add_img).setVisibility(View.VISIBLE);
                        holder.findView(R.id.add_img).setBackgroundResource(R.mipmap.add_no);
                        holder.findView(R.id.reduce_img).setVisibility(View.VISIBLE);
                        holder.findView(R.id.reduce_img).setBackgroundResource(R.mipmap.reduce_no);
                        holder.findView(R.id.lin_reduce).setEnabled(false);
                        holder.findView(R.id.lin_add).setEnabled(false);
                    }else{//隐藏发货数量显示
                        holder.findView(R.id.num_x).setVisibility(View.INVISIBLE);
                        holder.findView(R.id.lin_reduce).setVisibility(View.VISIBLE);
                        holder.findView(R.id.lin_add).setVisibility(View.VISIBLE);
                        holder.findView(R.id.add_img).setVisibility(View.VISIBLE);
                        holder.findView(R.id.add_img).setBackgroundResource(R.mipmap.add_no);
                        holder.findView(R.id.reduce_img).setVisibility(View.VISIBLE);
                        holder.findView(R.id.reduce_img).setBackgroundResource(R.mipmap.reduce);
                        holder.findView(R.id.lin_reduce).setEnabled(true);
                        holder.findView(R.id.lin_add).setEnabled(false);
                    }
                } else {
                    // Unchecking takes the shown count off the total. For example, a row reduced
                    // to 2 lowers selectedCount by 2, then its buttons are hidden and disabled.
                    checkedItems = checkedItems-1;
                    item.setItem_check(false);//该商品是否选中
                    // Any uncheck clears the all-checked state at once, before the scan below
                    // recomputes it.
                    allItemsChecked = false;
                    if(countListener!=null){
                        countListener.onAllCheckedChanged(false);
                    }
                    selectedCount-=Integer.valueOf(numText.getText().toString().trim());
                    if(countListener!=null){
                        countListener.onCountChanged(selectedCount);
                    }
                    holder.findView(R.id.add_img).setVisibility(View.INVISIBLE);
                    holder.findView(R.id.reduce_img).setVisibility(View.INVISIBLE);
                    holder.findView(R.id.num_x).setVisibility(View.VISIBLE);
                    holder.findView(R.id.lin_reduce).setVisibility(View.INVISIBLE);
                    holder.findView(R.id.lin_add).setVisibility(View.INVISIBLE);
                    holder.findView(R.id.lin_reduce).setEnabled(false);
                    holder.findView(R.id.lin_add).setEnabled(false);
                }
                // A fresh shared count taken from the text just set, so the new handlers start
                // from the full quantity after checking rather than from the bind-time count.
                final int[] finalCounts =  {Integer.valueOf(numText.getText().toString().trim())};
                // Replaces the handlers set at bind time; after an uncheck these sit on hidden,
                // disabled buttons.
                holder.findView(R.id.lin_add).setOnClickListener(new View.OnClickListener() {
                    // Taken when the handler is built, just as in the bind-time handler.
                    final int maxQuantity = item.getDeliver_quantity();
                    @Override
                    public void onClick(View view) {
                        // Same step rules as the bind-time add handler: add one below the maximum,
                        // otherwise leave the count.
                        if(finalCounts[0] >= 0 && finalCounts[0]< maxQuantity){
                            finalCounts[0] += 1;
                            selectedCount+=1;
                        }else if(finalCounts[0] == maxQuantity){
                            finalCounts[0] = maxQuantity;
                        }
                        if(finalCounts[0]>=maxQuantity){
                            holder.findView(R.id.lin_add).setEnabled(false);
                            holder.findView(R.id.lin_reduce).setEnabled(true);
                            holder.findView(R.id.reduce_img).setBackgroundResource(R.mipmap.reduce);
                            holder.findView(R.id.add_img).setBackgroundResource(R.mipmap.add_no);
                        }else if(finalCounts[0]==0){
                            holder.findView(R.id.lin_add).setEnabled(true);
                            holder.findView(R.id.lin_reduce).setEnabled(false);
                            holder.findView(R.id.reduce_img).setBackgroundResource(R.mipmap.reduce_no);
                            holder.findView(R.id.add_img).setBackgroundResource(R.mipmap.add);
                        }else if(finalCounts[0]>0&&finalCounts[0]<maxQuantity){
                            holder.findView(R.id.lin_add).setEnabled(true);
                            holder.findView(R.id.lin_reduce).setEnabled(true);
                            holder.findView(R.id.reduce_img).setBackgroundResource(R.mipmap.reduce);
                            holder.findView(R.id.add_img).setBackgroundResource(R.mipmap.add);
                        }
                        numText.setText(finalCounts[0] +"");
                        if(countListener!=null){
                            countListener.onCountChanged(selectedCount);
                        }
                    }
                });
                holder.findView(R.id.lin_reduce).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same step rules as the bind-time reduce handler, working on this
                        // handler's own count.
                        if(finalCounts[0] > 0 && finalCounts[0]<= deliver_quantity){
                            finalCounts[0] -= 1;
                        }else if(finalCounts[0] == 0){
                            finalCounts[0] = 0;
                        }
                        if(finalCounts[0]>=deliver_quantity){
                            holder.findView(R.id.lin_add).setEnabled(false);
                            holder.findView(R.id.lin_reduce).setEnabled(true);
                            holder.findView(R.id.reduce_img).setBackgroundResource(R.mipmap.reduce);
                            holder.findView(R.id.add_img).setBackgroundResource(R.mipmap.add_no);
                        }else if(finalCounts[0]==0){
                            // As at bind time, reaching 0 unchecks the box while numText still
                            // shows the old count, and the one added here is taken off again
                            // below.
                            selectedCount+=1;
                            box.setChecked(false);
                            holder.findView(R.id.lin_add).setEnabled(true);
                            holder.findView(R.id.lin_reduce).setEnabled(false);
                            holder.findView(R.id.reduce_img).setBackgroundResource(R.mipmap.reduce_no);
                            holder.findView(R.id.add_img).setBackgroundResource(R.mipmap.add);
                        }else if(finalCounts[0]>0&&finalCounts[0]<deliver_quantity){
                            holder.findView(R.id.lin_add).setEnabled(true);
                            holder.findView(R.id.lin_reduce).setEnabled(true);
                            holder.findView(R.id.reduce_img).setBackgroundResource(R.mipmap.reduce);
                            holder.findView(R.id.add_img).setBackgroundResource(R.mipmap.add);
                        }
                        selectedCount-=1;
                        numText.setText(finalCounts[0] +"");
                        if(countListener!=null){
                            countListener.onCountChanged(selectedCount);
                        }
                    }
                });
                // Stops at the first unchecked goods and sets both flags false; if every goods is
                // checked, both end true. For example, with three goods and the second unchecked,
                // the loop stops at index 1. An empty list leaves both flags as they were.
                for(int i = 0; i<goods.size(); i++){
                    if(!goods.get(i).isItem_check()) {
                        allItemsChecked = false;
                        allChecked=false;
                        break;
                    }else{
                        allChecked=true;
                        allItemsChecked=true;
                    }
                }
                // Sent after every check change, so checking the last row can report true twice:
                // once from the counter and once from this scan.
                if(countListener!=null){
                    countListener.onAllCheckedChanged(allChecked);
                }
            }

        });
    }
    /**
     * onCountChanged gets the current selectedCount after each change; onAllCheckedChanged gets
     * whether every goods is checked.
     */
    public interface OnCountChangeListener {
        void onCountChanged(int count);
        void onAllCheckedChanged(boolean checked);
    }
}
