package com.bellatra.microstore.bean;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class Utility {
    public static void setListViewHeightBasedOnChildren(ListView listView){
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            //if adapter is empty,do nothing
            return;
        }
        int totalHeight = 0;
        for (int i = 0,len = listAdapter.getCount();  i < len; i++) {
            //calculate the height of all items
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes an UNSPECIFIED spec, so each item reports its natural height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
            //get and add the height of the view
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of items: three items of 50px with a 2px divider give
        // 154px.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        //the height of all items plus the dividers
        listView.setLayoutParams(params);
    }
    public static void  setGridViewHeightBasedOnChildren( GridView gridView){
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            //if adapter is empty,do nothing
            return;
        }
        // rows of a grid with 4 columns
        int row = 0;
        // Rounds up for a grid of four columns: 9 items give 3 rows and 8 items give 2.
        if(listAdapter.getCount()%4>0){
            row = listAdapter.getCount()/4 + 1;
        }else {
            row = listAdapter.getCount()/4;
        }
        int totalHeight = 0;
        // Measures only the first row-count items and counts each as one row's height, so 9 items
        // of 100px give 300px. Vertical spacing is not added.
        for (int i = 0; i < row; i++) {
            //calculate the height of all rows
            View listItem = listAdapter.getView(i, null, gridView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
            //get and add the height of the view
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight  ;
        //the height of all rows
        gridView.setLayoutParams(params);
    }
}
