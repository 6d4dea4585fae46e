/*
 * Builds the three sale-time options, marks the one matching a sale type, and answers the view's
 * questions about that selection. saleTimes is created only by selectSaleTime; the other methods
 * read it and need that call first. List order is immediate (index 0), warehouse (index 1),
 * scheduled (index 2), which differs from the names array, so saleType 0 selects index 0, 1
 * selects index 2 and stores the time, and 2 selects index 1.
 */
package app.presenter;

import app.view.callback.ToggleView;

import com.bellatra.microstore.adapter.SaleTimeAdapter;
import com.bellatra.microstore.bean.SaleTimeBean;

import java.util.ArrayList;

public class SaleTimePresenter extends BasePresenter<ToggleView> {
    public ArrayList<SaleTimeBean> saleTimes;

    /**
     *上架时间选择
     * */
    public void selectSaleTime(int saleType, String time) {
        String[] names = {"立即开售", "定时开售", "放入仓库"};
        // A fresh list replaces the old one on every call, so earlier selections are dropped.
        saleTimes = new ArrayList<>();
        saleTimes.add(new SaleTimeBean());
        saleTimes.get(0).name = names[0];
        saleTimes.get(0).isSelect = false;
        saleTimes.add(new SaleTimeBean());
        // names[2] is placed at index 1 and names[1] at index 2, giving the list order described
        // above.
        saleTimes.get(1).name = names[2];
        saleTimes.get(1).isSelect = false;
        saleTimes.add(new SaleTimeBean());
        saleTimes.get(2).name=names[1];
        saleTimes.get(2).isSelect=false;
        // A saleType outside 0 to 2 leaves every option unselected, so isSaleTimeValid then
        // returns false.
        if(saleType==0){
            //立即开售
            saleTimes.get(0).isSelect=true;
        }else if(saleType==1){
            //定时
            saleTimes.get(2).isSelect=true;
            saleTimes.get(2).time=time;
        }else if(saleType==2){
            //仓库
            saleTimes.get(1).isSelect=true;
        }
        getView().showSaleTimes();
    }

    /**
     *选择上架时间的判断,true是false否
     * */
    public boolean isSaleTimeValid(SaleTimeAdapter adapter) {
        boolean isSelect=false;
        int pos=-1;
        // pos ends as the last selected index if more than one is marked.
        for(int i=0;i<saleTimes.size();i++){
            if(saleTimes.get(i).isSelect){
                isSelect=true;
                pos=i;
            }
        }
        if(isSelect) {
            // Only the scheduled option (index 2) needs a date from the adapter; for example
            // saleType 1 with no picked date returns false.
            if (pos == 2 && adapter.getSelectedDate() == null) {
                return false;
            }
        }else{
            return false;
        }
        return true;
    }

    public void updateSubmitState(){
        boolean toggle = false;
        for (SaleTimeBean bean : saleTimes) {
            // toggle becomes true as soon as any option is selected and stays true.
            toggle = bean.isSelect ? true : toggle;
        }
        getView().setChecked(toggle);
    }

    public void notifySelection(){
        boolean toggle = false;
        int pos=-1;
        for(int i=0;i<saleTimes.size();i++){
            if(saleTimes.get(i).isSelect) {
                // With nothing selected the view gets showToggle(false, -1).
                toggle=saleTimes.get(i).isSelect;
                pos=i;
            }
        }
        getView().showToggle(toggle,pos);
    }
}
