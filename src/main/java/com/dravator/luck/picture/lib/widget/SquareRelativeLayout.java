/*
 * A RelativeLayout that measures itself with its width constraint in both directions, so its
 * height follows its width. The four constructors only pass their arguments to RelativeLayout, so
 * the view can be created from code, from XML or with a style.
 */
package com.dravator.luck.picture.lib.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {
	
	  public SquareRelativeLayout(Context context) {  
	        super(context);  
	    }  
	  
	    public SquareRelativeLayout(Context context, AttributeSet attrs) {  
	        super(context, attrs);  
	    }  
	  
	    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyle) {  
	        super(context, attrs, defStyle);  
	    }  

	    /**
	     * The four-argument RelativeLayout constructor exists only from API 21, so this
	     * constructor must only be called on Lollipop or later.
	     */
	    @TargetApi(Build.VERSION_CODES.LOLLIPOP)  
	    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {  
	        super(context, attrs, defStyle, defStyleRes);  
	    }  
	     
	    // The width spec is used for both dimensions so the layout stays square.
	    @Override  
	    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {  
	        // Both the mode and the size of the width spec are passed for height, and the parent's
	        // height spec is ignored. For example, an exact 300px width gives an exact 300px
	        // height.
	        super.onMeasure(widthMeasureSpec, widthMeasureSpec); 
	    } 
}
