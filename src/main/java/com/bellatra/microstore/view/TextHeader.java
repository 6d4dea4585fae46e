/*
 * A RelativeLayout whose content comes entirely from the header_text layout, inflated into itself
 * by each constructor through initView.
 */
package com.bellatra.microstore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.bellatra.microstore.R;

public class TextHeader extends RelativeLayout{

	public TextHeader(Context context) {
		super(context);
		initView(context);
	}

	
	public TextHeader(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public TextHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	private void initView(Context context) {
		inflate(context, R.layout.header_text, this);
	}
	
}
