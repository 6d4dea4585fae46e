/*
 * Builds a date-and-time picker from four wheels found inside a given view. The date wheel is
 * cyclic and holds every day from the start of last year to the end of next year. Beside it sit a
 * 12-hour wheel, a minute wheel and a two-item ampm wheel. initPicker must run first: it fills
 * dayLabels with display text, fills the parallel dateValues list through addDay, and places each
 * wheel on the given time. The getters read the wheel positions back, convert the hour to 24-hour
 * form and join the date value at the date wheel's index as "yyyy-MM-dd HH:mm:ss".
 */
package com.bellatra.microstore.saledate.wheelview;

import android.annotation.SuppressLint;
import android.view.View;

import com.bellatra.microstore.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WheelDatePicker {

    private View rootView;
    private WheelView hourWheel;
    private WheelView minuteWheel;
    private WheelView amPmWheel;

    private WheelView dateWheel;

    List<String> dayLabels;
    List<String> extraLabels;
    private List<String> displayLabels = new ArrayList<>();
    /**
     * Holds one yyyy-MM-dd string per dayLabels entry, in the same order, so a date wheel index
     * maps straight to its date value.
     */
    private List<String> dateValues = new ArrayList<>();
    private String pendingTime;
    /**
     * Overwritten by getValidDateTime and getDateTimeString each time they run, so it holds the
     * date of the last read.
     */
    private String selectedDate;

    private boolean compact = false;
    /**
     * Must be set before initPicker, which copies it into every wheel and derives the text sizes
     * from it.
     */
    public int itemSize;

    /**
     * 生成时间选择器
     */
    public WheelDatePicker(View rootView, boolean compact) {
        this.rootView = rootView;
        this.compact = compact;
        setRootView(rootView);
    }

    /**
     * Expects year within one year of the current year, or the computed date index falls outside
     * dayLabels. monthOfYear is 0-based as Calendar.MONTH is, hourOfDay runs 0 to 23 and minute
     * runs 0 to 59.
     */
    @SuppressLint("WrongConstant")
    public void initPicker(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minute) {

        dateWheel = (WheelView) rootView.findViewById(R.id.wv_month);
        dayLabels = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();

        //装载可选择的日期
        int nowYear = calendar.get(Calendar.YEAR);
        //前一年到后一年
        for (int i = nowYear - 1; i <= nowYear + 1; i++) {
            // February gets 29 days in leap years (divisible by 4 but not by 100, or divisible by
            // 400) and 28 otherwise. The three years give 1096 entries when one of them is a leap
            // year and 1095 when none is.
            for (int j = 1; j < 13; j++) {
                //判断大小月及是否闰年,用来确定"日"的数据
                if (j == 1 || j == 3 || j == 5 || j == 7 || j == 8 || j == 10 || j == 12) {
                    for (int k = 1; k < 32; k++) {
                        addDay(dayLabels, i, j, k);
                    }
                } else if (j == 4 || j == 6 || j == 9 || j == 11) {
                    for (int k = 1; k < 31; k++) {
                        addDay(dayLabels, i, j, k);
                    }
                } else {
                    if ((i % 4 == 0 && i % 100 != 0) || (i % 400 == 0)) {
                        for (int k = 1; k < 30; k++) {
                            addDay(dayLabels, i, j, k);
                        }
                    } else {
                        for (int k = 1; k < 29; k++) {
                            addDay(dayLabels, i, j, k);
                        }
                    }
                }
            }
        }

        // Cyclic, so scrolling past the last day of next year wraps to the first day of last year.
        dateWheel.setAdapter(new ArrayWheelAdapter(0, dayLabels.size(), dayLabels));
        dateWheel.setCyclic(true);

        //设置当前系统时间的索引
        int firstYear = calendar.get(Calendar.YEAR);
        int endYear = year;
        int currentMonth = monthOfYear;
        int currentDay = dayOfMonth;
        int i =0;

        // Counts the days of the years before the given one, from the previous year, which is the
        // first block in dayLabels.
        for (int n = firstYear - 1; n <= endYear - 1; n++) {
            for (int m = 1; m < 13; m++) {
                //判断大小月及是否闰年,用来确定"日"的数据
                if (m == 1 || m == 3 || m == 5 || m == 7 || m == 8 || m == 10 || m == 12) {
                    i += 31;
                } else if (m == 4 || m == 6 || m == 9 || m == 11) {
                    i += 30;
                } else {
                    if ((n % 4 == 0 && n % 100 != 0) || (n % 400 == 0)) {
                        i += 29;
                    } else {
                        i += 28;
                    }
                }
            }
        }
        // Adds months 1 through monthOfYear, which counts the months before a 0-based month. For
        // example, with the current year 2024, March 5 2025 is passed as 2025, 2, 5. The year loop
        // gives 365 + 366 = 731, this loop adds 31 + 28 = 790, and day 5 adds 4, giving item 794,
        // the entry for 2025-03-05.
        for (int m = 1; m < currentMonth + 1; m++) {
            if (m == 1 || m == 3 || m == 5 || m == 7 || m == 8 || m == 10 || m == 12) {
                i += 31;
            } else if (m == 4 || m == 6 || m == 9 || m == 11) {
                i += 30;
            } else {
                if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
                    i += 29;
                } else {
                    i += 28;
                }
            }
        }
        // Lands on the entry of the given date.
        dateWheel.setCurrentItem(i + (currentDay-1));

        minuteWheel = (WheelView) rootView.findViewById(R.id.wv_minute);
        amPmWheel = (WheelView) rootView.findViewById(R.id.wv_am);

        hourWheel = (WheelView) rootView.findViewById(R.id.wv_hour);
        //设置时间选择器的默认时间
        hourWheel.setAdapter(new NumericWheelAdapter(1, 12));
        // Two items and not cyclic, so the wheel stops at either end instead of wrapping.
        amPmWheel.setCyclic(false);
        List<String> apm = new ArrayList<String>();
        apm.add("\u4e0a\u5348");
        apm.add("\u4e0b\u5348");
        amPmWheel.setAdapter(new ArrayWheelAdapter(0, apm.size(), apm));
        amPmWheel.setVisibleItems(3);
        hourWheel.setCyclic(true);
        // Hours 12 to 23 select the second ampm item, hours 0 to 11 the first; the hour item is
        // (hourOfDay + 11) % 12, so 15 shows 3, and 0 and 12 show 12.
        if(hourOfDay>=12){
            if(hourOfDay==24) {
                amPmWheel.setCurrentItem(0);
            }
            amPmWheel.setCurrentItem(1);
            hourWheel.setCurrentItem((hourOfDay + 11) % 12);
        }else{
            amPmWheel.setCurrentItem(0);
            hourWheel.setCurrentItem((hourOfDay + 11) % 12);
        }
        //设置分钟
        minuteWheel.setAdapter(new NumericWheelAdapter(0,59));
        minuteWheel.setCyclic(true);
        // The minute adapter starts at 0, so the item index equals the minute.
        minuteWheel.setCurrentItem(minute);

        dateWheel.itemSize = itemSize;
        amPmWheel.itemSize = itemSize;
        hourWheel.itemSize = itemSize;
        minuteWheel.itemSize = itemSize;

        //根据 itemSize 计算字体大小
        int textSize = compact ? (itemSize / 140) * 4 : ((itemSize / 140) * 4);
        // textSize is itemSize / 140 in integer division, times 4. For example, 700 gives 20 and a
        // large size of 24, while any itemSize below 140 gives 0.
        dateWheel.textSize = textSize;
        hourWheel.textSize = textSize;
        minuteWheel.textSize = textSize;
        amPmWheel.textSize = textSize;
        dateWheel.largeTextSize = (int) (textSize * 1.2);
        hourWheel.largeTextSize = (int) (textSize * 1.2);
        minuteWheel.largeTextSize = (int) (textSize * 1.2);
        amPmWheel.largeTextSize = (int) (textSize * 1.2);

        // Reads the listener field when a change happens, so setOnDateChangeListener may be called
        // after initPicker; with no listener, changes are ignored.
        OnWheelChangedListener wheelChangedListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (listener != null) {
                    listener.onChanged();
                }
            }
        };

        // The four wheels share one listener, so the callback does not say which wheel moved.
        amPmWheel.addChangingListener(wheelChangedListener);
        dateWheel.addChangingListener(wheelChangedListener);
        hourWheel.addChangingListener(wheelChangedListener);
        minuteWheel.addChangingListener(wheelChangedListener);
    }

    /**
     * 添加某一天的显示文本，并记录对应的 yyyy-MM-dd 日期值
     */
    @SuppressLint("WrongConstant")
    public void addDay(List<String> monthList, int i, int j, int k) {
        // Each call appends one label to monthList and one value to dateValues, which keeps the
        // two lists aligned index for index. For today's date a fixed label replaces the month,
        // day and weekday text.
        String add1 = String.valueOf(j);
        String add2 = String.valueOf(k);

        Calendar calendar = Calendar.getInstance();
        int year1 = calendar.get(Calendar.YEAR);
        int month1 = calendar.get(Calendar.MONTH);
        int day_month1 = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH 从 0 开始
        if(year1==i && j == month1 + 1 && k== day_month1){
            monthList.add("\u4eca\u5929");
        }else{
            // The date string is unpadded, for example "2025-3-5"; the yyyy-MM-dd pattern still
            // parses it, since numeric fields accept fewer digits.
            monthList.add(add1 + "\u6708" + add2 + "\u65e5 " + getWeekday(i+"-"+j+"-"+k));
        }

        // Zero-pads month and day, so 2025, 3, 5 is stored as "2025-03-05", the form the getters
        // join with the time.
        String month = j <= 9 ? "0" + j : String.valueOf(j);
        String day = k <= 9 ? "0" + k : String.valueOf(k);
        dateValues.add(i + "-" + month + "-" + day);
    }

    /**
     * 将yyyy-MM-dd 转化为周 --如2015-01-05 周一
     */
    @SuppressLint("WrongConstant")
    private String getWeekday(String str1) {
        // Maps DAY_OF_WEEK 1 (Sunday) through 7 (Saturday) to one label each. If parsing fails,
        // the calendar keeps the current time, so today's weekday is returned.
        String result = "";
        Calendar aCalendar = Calendar.getInstance();
        SimpleDateFormat fmt1 = new SimpleDateFormat("yyyy-MM-dd");

        try {
            aCalendar.setTime(fmt1.parse(str1));
        } catch (ParseException e) {

            e.printStackTrace();
        }
        if (aCalendar.get(Calendar.DAY_OF_WEEK) == 1)
            result = result + "" + "\u5468\u65e5";

        if (aCalendar.get(Calendar.DAY_OF_WEEK) == 2)
            result = result + "\u5468\u4e00";

        if (aCalendar.get(Calendar.DAY_OF_WEEK) == 3)
            result = result + "\u5468\u4e8c";

        if (aCalendar.get(Calendar.DAY_OF_WEEK) == 4)
            result = result + "\u5468\u4e09";

        if (aCalendar.get(Calendar.DAY_OF_WEEK) == 5)
            result = result + "\u5468\u56db";

        if (aCalendar.get(Calendar.DAY_OF_WEEK) == 6)
            result = result + "\u5468\u4e94";

        if (aCalendar.get(Calendar.DAY_OF_WEEK) == 7)
            result = result + "\u5468\u516d";

        return result;
    }

    /**
     * Null until setOnDateChangeListener is called.
     */
    OnDateChangeListener listener;


    public View getRootView() {
        return rootView;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public void setOnDateChangeListener(OnDateChangeListener listener) {
        this.listener = listener;
    }

    public interface OnDateChangeListener {
        void onChanged();
    }

    /**
     * 判断当前选择的时间是否比当前时间早，如果比当前时间早，则返回null
     */
    public String getValidDateTime() {

        // Needs initPicker to have run, since the wheel fields are assigned only there.
        int hourOfDay = hourWheel.getCurrentItem();
        int min = minuteWheel.getCurrentItem();
        int ampmIndex = amPmWheel.getCurrentItem();
        if(ampmIndex==1){
            // Maps the wheels back to 24-hour time; hour items 0 to 11 show 1 to 12. On the second
            // ampm item, item 11 gives 12 and any other item gives 13 plus the item, so item 2
            // becomes 15. On the first ampm item the hour is the item plus 1, except item 11 (12)
            // which gives 0.
            if(hourOfDay==11)
                hourOfDay = 12;
            else
                hourOfDay = 12 + 1 + hourOfDay;
        }else{
            hourOfDay = (hourOfDay + 1) % 12;
        }
        // Pads both fields to two digits, so hour 9 and minute 5 give "09:05".
        String hour = hourOfDay < 10 ? "0" + hourOfDay : String.valueOf(hourOfDay);
        String minute = min < 10 ? "0" + min : String.valueOf(min);
        StringBuffer sb = new StringBuffer();

        // Each date occurs once in dateValues, so the match is the entry at the date wheel's
        // current index.
        for (int i = 0; i < dateValues.size(); i++) {
            if (dateValues.get(i).equals(dateValues.get(dateWheel.getCurrentItem()))) {
                selectedDate = dateValues.get(i);
            }
        }

        sb.append(selectedDate).append(" ")
                .append(hour).append(":")
                .append(minute).append(":")
                .append("00");
        // Stays null when the parse fails, as well as when the chosen time is before now.
        String _pendingTime = null;
        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            //当前选择的时间与当前时间进行比较
            Date pendingDateTime = myFmt.parse(sb.toString());
            Date now = new Date(System.currentTimeMillis());
            // A time equal to now counts as valid and returns the string.
            int x = pendingDateTime.compareTo(now);
            if (x < 0) {
                _pendingTime = null;
            } else {
                _pendingTime = sb.toString();
            }
        } catch (ParseException e) {

            e.printStackTrace();
        }
        return _pendingTime;
    }


    public String getDateTimeString() {

        int hourOfDay = hourWheel.getCurrentItem();
        int min = minuteWheel.getCurrentItem();
        int ampmIndex = amPmWheel.getCurrentItem();
        // Same 24-hour conversion as getValidDateTime. Unlike it, this method returns the string
        // without comparing it with now.
        if(ampmIndex==1){
            if(hourOfDay==11)
                hourOfDay = 12;
            else
                hourOfDay = 12 + 1 + hourOfDay;
        }else{
            hourOfDay = (hourOfDay + 1) % 12;
        }
        String hour = hourOfDay < 10 ? "0" + hourOfDay : String.valueOf(hourOfDay);
        String minute = min < 10 ? "0" + min : String.valueOf(min);
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < dateValues.size(); i++) {
            if (dateValues.get(i).equals(dateValues.get(dateWheel.getCurrentItem()))) {
                selectedDate = dateValues.get(i);
            }
        }

        sb.append(selectedDate).append(" ")
                .append(hour).append(":")
                .append(minute).append(":")
                .append("00");
        return sb.toString();

    }

    /**
     * 验证当前选中时间是否不早于当前时间
     */
    public boolean isFutureDateTime(){
        // Seconds are always "00", so a minute already under way counts as past. At 10:30:15,
        // choosing 10:30 gives 10:30:00, which is earlier, so the result is false. Any parse
        // failure also leaves the result false.
        boolean isValid = false;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try{
            long _selectedDate = format.parse(getDateTimeString()).getTime();
            long _nowDate = new Date(System.currentTimeMillis()).getTime();
            if(_selectedDate < _nowDate){
                isValid = false;
            }else{
                isValid = true;
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return isValid;
    }
}
