/*
 * A two-tab bar built from the nav_common_tab_bar layout, with an ImageView cursor that slides
 * under the selected tab and title colours that mark the selection. A click on a tab runs
 * setTabAnim, which animates the cursor through transTo and recolours the titles. When that
 * animation ends, a Message goes through the handler, which then calls OnTabSelectListener.
 * setCurrentPosition moves the cursor and recolours the titles without notifying the listener.
 * currentX and tabWidth are shared by every move.
 */
package com.bellatra.microstore.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellatra.microstore.R;

public class TabBar extends LinearLayout {
	/**
	 * Notified only through the handler, after a click animation ends; it may stay null.
	 */
	private OnTabSelectListener callBack;
	private LinearLayout tabParent;
	private ImageView cursor;
	private int tabWidth;
	/**
	 * Cursor's current horizontal offset in pixels, used as the start point of the next animation.
	 */
	private int currentX = 0;
	private Activity activity;
	private int selectColor;
	private int unSelectColor;
	private int cursorDrawable;
	private TextView firstTab;
	private TextView secondTab ;
	
	/**
	 * Overwritten with the resource default whenever initCursor runs again (reset, setTitles), so
	 * call it after those.
	 */
	public void setSelectColor(int selectColor) {
		this.selectColor = selectColor;
	}

	public void setUnSelectColor(int unSelectColor) {
		this.unSelectColor = unSelectColor;
	}
	
	/**
	 * Only takes effect the next time initCursor runs, through reset or setTitles.
	 */
	public void setCursorDrawable(int cursorDrawable) {
		this.cursorDrawable = cursorDrawable;
	}

	/**
	 * Built without a Looper, so it delivers on the thread that constructed the view and passes
	 * the tab index in msg.what.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (callBack != null)
				callBack.onTabSelected(msg.what);
		}
	};
	
	public void setCallBack(OnTabSelectListener callBack) {
		this.callBack = callBack;
	}
	
	/**
	 * Null or empty arrays are ignored; otherwise the first one or two entries become the tab titles.
	 */
	public  void setTabTitle(String[] titles) {
		if(titles==null||titles.length==0) {
			return ;
		}
		firstTab.setText(titles[0]);
		if (titles.length > 1) {
			secondTab.setText(titles[1]);
		}
	}

	public TabBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Stops in the layout editor, where the Activity cast and inflation below would fail.
		if (isInEditMode()) {
			return;
		}
		// The context must be an Activity, or this cast throws ClassCastException; it is needed
		// for screen metrics.
		activity = (Activity) context;
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.nav_common_tab_bar, this, true);
		findViews();
		initCursor(2);
	}

	/**
	 * Splits the full screen width evenly: for a 1080-pixel screen and tabNu 2, the cursor and
	 * tabWidth become 540. It also resets both title colours to the resource defaults.
	 */
	private void initCursor(int tabNu) {
		cursor = (ImageView) findViewById(R.id.common_tab_line);
		cursor.setImageResource(cursorDrawable);
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int transWidth = metrics.widthPixels / tabNu;
		ViewGroup.LayoutParams lp = cursor.getLayoutParams();
		lp.width = transWidth;
		tabWidth = transWidth;
		selectColor = activity.getResources().getColor(R.color.self_tangerine);
		unSelectColor = activity.getResources().getColor(R.color.self_black);
	}

	private void findViews() {
		firstTab = (TextView) findViewById(R.id.tabbar_fitst_tab);
		secondTab = (TextView) findViewById(R.id.tabbar_second_tab);
		// The click targets are the surrounding layouts, so a tap anywhere on a tab counts, not
		// only on its text.
		View tr1 = findViewById(R.id.tabbar_firstLayout);
		View tr2 = findViewById(R.id.tabbar_secondLayout);
		tr1.setOnClickListener(new TabClickListener(0));
		tr2.setOnClickListener(new TabClickListener(1));
		cursor = (ImageView) findViewById(R.id.common_tab_line);
		tabParent = (LinearLayout) findViewById(R.id.common_tabbar_parent_layout);
	}

	public void reset() {
		initCursor(2);
	}

	/**
	 * 
	 * @param firstStrRes
	 *            第一个标签的资源
	 * @param secondStrRes
	 *            第二个标签资源
	 */
	public void setTitles(int firstStrRes, int secondStrRes) {
		initCursor(2);
		firstTab.setText(firstStrRes);
		secondTab.setText(secondStrRes);
	}

	private String updateNum(int num) {
		num = num > 99 ? 99 : num;
		return String.valueOf(num);
	}

	/**
	 * fillAfter keeps the cursor drawn at its end offset, because a TranslateAnimation does not
	 * move the view itself.
	 */
	private void transTo(int fromXDelta, int toXDelta) {
		TranslateAnimation animation = new TranslateAnimation(fromXDelta,
				toXDelta, 0, 0);
		animation.setDuration(200);
		animation.setFillAfter(true);
		cursor.startAnimation(animation);
		// Converts the pixel target back to a tab index: with tabWidth 540, toXDelta 540 gives
		// position 1.
		final int position = toXDelta / tabWidth;
		animation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Reports the selection only after the slide finishes.
				Message msg = handler.obtainMessage();
				msg.what = position;
				msg.sendToTarget();
			}

		});
	}

	public void setTabAnim(int position) {

		switch (position) {
		case 0:
			transTo(currentX, 0);
			currentX = 0;
			break;
		case 1:
			transTo(currentX, tabWidth);
			currentX = tabWidth;
			break;
		// Any other index leaves the cursor where it is, yet setTextColors still runs and shows
		// every title as unselected.
		default:
			break;

		}
		setTextColors(position);
	}

	/**
	 * 设置TabBar标题的颜色
	 */
	private void setTextColors(int index) {
		// Counts only RelativeLayout children as tabs and assumes each has its title TextView as
		// child 0. allIndex is the tab number among those children.
		if (tabParent != null) {
			int count = tabParent.getChildCount();
			int allIndex = 0;
			for (int i = 0; i < count; i++) {
				View v = tabParent.getChildAt(i);
				if (v instanceof RelativeLayout) {
					TextView tabText = (TextView) (((RelativeLayout) tabParent
							.getChildAt(i)).getChildAt(0));
					if (index == allIndex) {
						tabText.setTextColor(this.selectColor);
					} else {
						tabText.setTextColor(this.unSelectColor);
					}
					allIndex++;
				}
			}
		}

	}

	/**
	 * 设置TabBar的身位
	 */
	public void setCurrentPosition(int index) {
		// No duration and no listener: the cursor jumps to tabWidth*index, and the callback is not
		// fired.
		TranslateAnimation animations = new TranslateAnimation(
				currentX, tabWidth*index, 0, 0);
		animations.setFillAfter(true);
		this.cursor.startAnimation(animations);
		currentX = tabWidth*index;
		setTextColors(index);
	}

	/**
	 * One per tab layout; its fixed index is 0 or 1, as given in findViews.
	 */
	public class TabClickListener implements View.OnClickListener {

		private int position = 0;

		public TabClickListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// The handler notifies the listener when the cursor animation ends.
			setTabAnim(this.position);
		}

	}

	/**
	 * TabBar切换状态回调
	 */
	public interface OnTabSelectListener {
		/**
		 * @param index
		 *            切换到的分类
		 */
		void onTabSelected(int index);
	}
}
