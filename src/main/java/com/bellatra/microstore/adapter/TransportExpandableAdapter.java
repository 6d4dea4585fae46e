/*
 * Drives an expandable list where each group is a TransportBean.DataBean shown by name, and its
 * children are editable fields for a price, a weight and a volume. The constructor replaces every
 * group's child list with three fresh items. Group 0 then shows only the price child, and other
 * groups show weight and volume, reached by shifting the child index by one. Text typed in a child
 * is written straight into the matching item. The adapter then asks SetTransportActivity to enable
 * or disable its right button by comparing the text with the baseline counts stored by
 * setGroupCounts. The context must be a SetTransportActivity.
 */
package com.bellatra.microstore.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellatra.microstore.R;
import com.bellatra.microstore.activity.SetTransportActivity;
import com.bellatra.microstore.bean.TransportItembean;
import com.bellatra.microstore.model.TransportBean;

import java.util.ArrayList;
import java.util.List;

public class TransportExpandableAdapter implements ExpandableListAdapter {

    private Context context;
    /**
     * Index of the last group drawn as expanded, set by getGroupView. It is -1 until then and is
     * not reset when a group collapses.
     */
    private int expandedGroup = -1;

    /**
     * Group last passed to setGroupCounts. updateSaveButton compares typed values against the
     * stored counts only for this group.
     */
    private int editedGroup;
    /**
     * Baseline values from setGroupCounts: priceCount comes from group 0, and weightCount and
     * volumeCount from the last other group edited.
     */
    private String priceCount;
    private String weightCount;
    private String volumeCount;

    private List<TransportBean.DataBean> groups;

    /**
     * The list is kept as given, and initChildren overwrites its child lists, so any children the
     * caller set beforehand are discarded.
     */
    public TransportExpandableAdapter(Context context, List<TransportBean.DataBean> groups) {
        this.context = context;
        this.groups = groups;
        initChildren();
    }

    /**
     * Stores baseline counts for one group and copies them into its child items. Group 0 sets
     * priceCount from firstCount; any other group sets weightCount and volumeCount. Example:
     * setGroupCounts(2, "1.5", "0.2") writes "1.5" into item 1 and "0.2" into item 2 of group 2.
     */
    public void setGroupCounts(int groupPosition, String firstCount, String secondCount) {
        editedGroup = groupPosition;
        if (editedGroup == 0) {
            priceCount = firstCount;
        } else {
            weightCount = firstCount;
            volumeCount = secondCount;
        }
        int num = groups.size();
        for (int i = 0; i < num; i++) {
            List<TransportItembean> children = groups.get(i).getChildList();
            if (children == null || children.size() < 3) {
                continue;
            }
            // Group 0's price item is rewritten from priceCount on every call, even when another
            // group was edited. Groups with fewer than three children are skipped.
            if (i == 0) {
                children.get(0).count = priceCount;
            } else {
                if (editedGroup == i) {
                    children.get(1).count = weightCount;
                    children.get(2).count = volumeCount;
                }
            }
        }
    }

    /**
     * Gives each group a new list of price (¥), weight (kg) and volume (m³) items, each starting
     * at "0". getChildView, setGroupCounts and getExpandedChildren all depend on the index order
     * 0, 1, 2.
     */
    public void initChildren() {
        int num = groups.size();
        for (int i = 0; i < num; i++) {
            List<TransportItembean> children = new ArrayList<>();
            TransportItembean amount = new TransportItembean();
            amount.content = "¥";
            amount.unit = "";
            amount.count = "0";
            children.add(amount);
            TransportItembean weight = new TransportItembean();
            weight.content = "重量";
            weight.unit = "kg";
            weight.count = "0";
            children.add(weight);
            TransportItembean volume = new TransportItembean();
            volume.content = "体积";
            volume.unit = "m³";
            volume.count = "0";
            children.add(volume);
            groups.get(i).setChildList(children);
        }
    }

    /**
     * Returns the items visible under the group recorded as expanded: only the price item for
     * group 0, and the weight and volume items otherwise. Returns null when no valid group is
     * recorded or its children are missing. The list is new, but it holds the same item objects,
     * so edits to them change the adapter's data.
     */
    public ArrayList<TransportItembean> getExpandedChildren() {
        if (groups == null || expandedGroup < 0 || expandedGroup >= groups
                .size()) {
            return null;
        }
        List<TransportItembean> children =
                groups.get(expandedGroup).getChildList();
        if (children == null
                || children.size() == 0) {
            return null;
        }
        ArrayList<TransportItembean> list = new ArrayList<>();
        if (expandedGroup == 0) {
            list.add(children.get(0));
        } else {
            list.add(children.get(1));
            list.add(children.get(2));
        }
        return list;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // These fixed counts match the child index shift in getChildView: 1 for group 0 and 2 for
        // every other group.
        return groupPosition == 0 ? 1 : 2;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View itemView;
        TransportGroupViewHolder holder;
        if (convertView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_transport, null);
            holder = new TransportGroupViewHolder();
            holder.selectImage = (ImageView) itemView.findViewById(R.id.iv_model_select);
            holder.modelName = (TextView) itemView.findViewById(R.id.tv_model);
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            holder = (TransportGroupViewHolder) convertView.getTag();
        }
        if (groups != null && groupPosition < groups.size()) {
            holder.modelName.setText(groups.get(groupPosition).name);
            if (isExpanded) {
                holder.selectImage.setImageResource(R.mipmap.dg_icon);
                // Drawing an expanded group records it as a side effect, and getExpandedChildren
                // reads that value.
                expandedGroup = groupPosition;
            } else {
                holder.selectImage.setImageResource(R.mipmap.dg3_icon);
            }
        }
        return itemView;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        View itemView;
        TimeItemHolder holder;
        if (convertView == null) {
            // The watcher is attached once per inflated view and reads the holder's current group
            // and item fields when text changes. It therefore follows whichever row the recycled
            // view is bound to, and newHolder is final so the watcher can capture it.
            final TimeItemHolder newHolder = new TimeItemHolder();
            holder = newHolder;
            itemView = LayoutInflater.from(context).inflate(R.layout.item_item_transport, null);
            newHolder.subtitleView = (TextView) itemView.findViewById(R.id.tv_desc);
            newHolder.inputView = (EditText) itemView.findViewById(R.id.et_set);
            newHolder.titleView = (TextView) itemView.findViewById(R.id.tv_unit);
            newHolder.inputView.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Log.d("ExpandableAdapter", "onTextChanged[" + s + "]");
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Writes the text into the item, then re-evaluates the right button; both
                    // steps use the holder's already-shifted item index.
                    setChildCount(newHolder.firstValue, newHolder.secondValue, s.toString());
                    updateSaveButton(newHolder.firstValue, newHolder.secondValue);
                }
            });
            itemView.setTag(newHolder);
        } else {
            itemView = convertView;
            holder = (TimeItemHolder) convertView.getTag();
        }
        //第一个一级item全显示，其他只显示2个
        if (groupPosition != 0) {
            // Maps the visible child to the item index, so children 0 and 1 of any group other
            // than 0 become items 1 (weight) and 2 (volume).
            childPosition += 1;
        }
        // The positions are stored before the bounds checks, so the watcher targets this row even
        // when the method returns early.
        holder.firstValue = groupPosition;
        holder.secondValue = childPosition;
        if (groups == null || groupPosition >= groups.size()) {
            return itemView;
        }

        TransportBean.DataBean dataBean = groups.get(groupPosition);

        List<TransportItembean> children =
                groups.get(groupPosition).getChildList();
        if (children == null || childPosition >= children.size()) {
            return itemView;
        }
        TransportItembean item1 = children.get(childPosition);
        if (item1 == null) {
            return itemView;
        }
        // Copies the group's id and name into the item, and copies content into desc.
        item1.id = dataBean.id;
        item1.modelName = dataBean.name;
        item1.desc = item1.content;
        // A null or empty count is shown as "0".
        if (TextUtils.isEmpty(item1.count)) {
            item1.count = "0";
        }
        holder.subtitleView.setText(item1.content);
        holder.titleView.setText(item1.unit);
        // setText fires the watcher, which writes the same value back into the item and
        // re-evaluates the right button.
        holder.inputView.setText(item1.count);
        // The hint shows two decimals for the price and three for the weight and volume.
        if (groupPosition == 0) {
            holder.inputView.setHint("0.00");
        } else {
            holder.inputView.setHint("0.000");
        }
        return itemView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {


    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }


    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }


    /**
     * firstValue is the group and secondValue is the item index after the shift.
     */
    private void setChildCount(int firstValue, int secondValue, String value) {
        List<TransportItembean> items = groups
                .get(firstValue).getChildList();
        TransportItembean item = items.get(secondValue);
        item.count = value;
    }

    /**
     * Enables the right button whenever the edited row belongs to a group other than editedGroup.
     * For editedGroup, it disables the button when the stored baseline for that field is empty or
     * equals the current count, and enables it otherwise. Example: with editedGroup 1 and
     * weightCount "2", typing "2.5" into weight enables the button, and typing "2" again disables
     * it.
     */
    private void updateSaveButton(int firstValue, int secondValue) {
        List<TransportItembean> items = groups
                .get(firstValue).getChildList();
        TransportItembean item = items.get(secondValue);
        if (editedGroup != firstValue) {
            ((SetTransportActivity) context).setRightEnabled(true);
        } else {
            if (firstValue == 0) {
                if (TextUtils.isEmpty(priceCount) || priceCount.equals(item.count)) {
                    ((SetTransportActivity) context).setRightEnabled(false);
                } else {
                    ((SetTransportActivity) context).setRightEnabled(true);
                }
            } else {
                if (secondValue == 1) {
                    if (TextUtils.isEmpty(weightCount) || weightCount.equals(item.count)) {
                        ((SetTransportActivity) context).setRightEnabled(false);
                    } else {
                        ((SetTransportActivity) context).setRightEnabled(true);
                    }
                } else if (secondValue == 2) {
                    if (TextUtils.isEmpty(volumeCount) || volumeCount.equals(item.count)) {
                        ((SetTransportActivity) context).setRightEnabled(false);
                    } else {
                        ((SetTransportActivity) context).setRightEnabled(true);
                    }
                } else {
                    ((SetTransportActivity) context).setRightEnabled(false);
                }
            }
        }
    }

    /**
     * Returns null for positions at or past the end instead of throwing.
     */
    public TransportBean.DataBean getGroupItem(int position) {
        if (groups == null || position >= groups.size()) {
            return null;
        }
        return groups.get(position);
    }

    /**
     * Looks the item up by its raw index 0 to 2, without the shift that getChildView applies.
     */
    public TransportItembean getChildItem(int groupPosition, int childPosition) {
        if (groups == null || groupPosition >= groups.size()) {
            return null;
        }
        List<TransportItembean> items = groups
                .get(groupPosition).getChildList();
        if (items == null || childPosition >= items.size()) {
            return null;
        }
        return items.get(childPosition);
    }

}
