/*
 * Feeds an ExpandableListView with one header per KdTitleBean and, under it, rows showing the
 * name, id and code from each KdNameBean. titles and childLists are parallel lists: group g takes
 * its children from childLists at index g, so childLists needs at least as many entries as titles.
 * Both view methods reuse convertView and keep their looked-up TextViews in a holder stored in the
 * view's tag.
 */
package com.bellatra.microstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.bellatra.microstore.R;
import com.bellatra.microstore.bean.KdNameBean;
import com.bellatra.microstore.bean.KdTitleBean;

import java.util.ArrayList;
import java.util.List;

public class KdExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private ArrayList<KdTitleBean> titles;
    private ArrayList<List<KdNameBean>> childLists;
    /**
     * Created once from the constructor's context and reused for every inflate.
     */
    private LayoutInflater inflater;

    public KdExpandableListAdapter(Context context, ArrayList<KdTitleBean> titles, ArrayList<List<KdNameBean>> childLists) {
        this.context = context;
        this.titles = titles;
        this.childLists = childLists;
        inflater = LayoutInflater.from(context);
    }

    public int getGroupCount() {
        return titles.size();
    }

    public int getChildrenCount(int groupPosition) {
        return childLists.get(groupPosition).size();
    }

    public Object getGroup(int groupPosition) {
        return titles.get(groupPosition);
    }

    public Object getChild(int groupPosition, int childPosition) {
        return childLists.get(groupPosition).get(childPosition);
    }

    /**
     * Ids are just positions, so they stay stable only while the lists are not reordered or
     * changed.
     */
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public boolean hasStableIds() {
        return true;
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        KdGroupHolder kdGroupHolder;
        // A fresh view gets its holder attached as a tag, and a recycled one returns the holder
        // set when it was first inflated, so findViewById runs only once per view.
        if (convertView == null) {
            kdGroupHolder = new KdGroupHolder();
            convertView = inflater.inflate(R.layout.item_kd_title, null);
            kdGroupHolder.titleView = convertView.findViewById(R.id.group);
            convertView.setTag(kdGroupHolder);
        }else {
            kdGroupHolder = (KdGroupHolder) convertView.getTag();
        }
        kdGroupHolder.titleView.setText(((KdTitleBean)getGroup(groupPosition)).getKd_title());
        return convertView;
    }

    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        KdChildHolder kdChildHolder;
        if (convertView == null) {
            kdChildHolder = new KdChildHolder();
            convertView = inflater.inflate(R.layout.item_kd_name, null);
            kdChildHolder.nameView = convertView.findViewById(R.id.kd_name);
            kdChildHolder.idView = convertView.findViewById(R.id.kd_id);
            kdChildHolder.codeView = convertView.findViewById(R.id.kd_code);
            convertView.setTag(kdChildHolder);
        }else {
            kdChildHolder = (KdChildHolder) convertView.getTag();
        }
        kdChildHolder.nameView.setText(((KdNameBean)getChild(groupPosition,childPosition)).getKd_name());
        // String.valueOf turns the id into text so setText receives a character sequence rather
        // than a number.
        kdChildHolder.idView.setText(String.valueOf(((KdNameBean)getChild(groupPosition,childPosition)).getKd_id()));
        kdChildHolder.codeView.setText(((KdNameBean)getChild(groupPosition,childPosition)).getKd_code());
        return convertView;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holds the header TextView for one recycled group view.
     */
    class KdGroupHolder {
        TextView titleView;
    }

    /**
     * Holds the three TextViews of one recycled child view.
     */
    class KdChildHolder {
        TextView nameView;
        TextView idView;
        TextView codeView;
    }
}
