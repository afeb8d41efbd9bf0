/*
 * Arranges children left to right and wraps them onto a new row when the next child, with its
 * horizontal margins, would not fit inside the padded width. onMeasure measures every child and
 * sums row widths and heights to size the group when its spec is not EXACTLY; onLayout repeats the
 * same wrap test, stores the rows in lineViews and their heights in lineHeights, then places each
 * row below the previous one. Children need MarginLayoutParams, which the generateLayoutParams
 * overrides supply and both passes cast to.
 */
package com.dravator.rmcb.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    public List<List<View>> lineViews = new ArrayList<>();
    public List<Integer> lineHeights = new ArrayList<>();

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Lets XML layout_margin attributes on children be read, since both passes cast child params
     * to MarginLayoutParams.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false for other params makes ViewGroup convert them through
        // generateLayoutParams(LayoutParams) when a child is added.
        return p instanceof MarginLayoutParams;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        //每一次重新布局都要先清空原来的数据
        lineViews.clear();
        // Rows are rebuilt from scratch each pass; without clearing, rows from earlier layouts
        // would be placed again.
        lineHeights.clear();

        //ViewGroup的宽度
        int width = getWidth();

        //一行的宽度，一行高度
        List<View> lineViewList = new ArrayList<>();

        int lineViewsCount = getChildCount();
        int lineWidth = 0, lineHeight = 0;

        for (int i = 0; i < lineViewsCount; i++) {
            //循环ViewGroup中的每一个View
            View childView = getChildAt(i);
            //取出这个View的margin值
            MarginLayoutParams childParams = (MarginLayoutParams) childView.getLayoutParams();
            //需要考虑到margin值
            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();

            // Same wrap rule as onMeasure; if the very first child is too wide, an empty row of
            // height 0 is stored before it.
            if (childWidth + lineWidth + childParams.leftMargin + childParams.rightMargin > width - getPaddingLeft() - getPaddingRight()) {
                //换行
                lineHeights.add(lineHeight);
                //保存换行之前的行数据
                lineViews.add(lineViewList);
                //保存好数据后重置
                lineWidth = 0;
                // Row height includes vertical margins, so the top offset below advances past
                // them.
                lineHeight = childHeight + childParams.bottomMargin + childParams.topMargin;
                lineViewList = new ArrayList<>();
            }

            lineWidth += childWidth + childParams.leftMargin + childParams.rightMargin;
            lineHeight=Math.max(lineHeight,childHeight+childParams.topMargin+childParams.bottomMargin);
            lineViewList.add(childView);


        }
        // The last row never triggers the wrap test, so it is stored after the loop.
        lineHeights.add(lineHeight);;
        lineViews.add(lineViewList);

        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineNums = lineViews.size();
        for (int i = 0; i < lineNums; i++) {
            lineViewList = lineViews.get(i);
            //当前一行的高度
            lineHeight = lineHeights.get(i);

            //遍历这一行的view
            for (int j = 0; j < lineViewList.size(); j++) {
                View childView = lineViewList.get(j);

                // GONE children are not positioned, but the grouping above still counted their
                // measured size and margins.
                if (childView.getVisibility() == View.GONE) {
                    continue;
                }
                //取出view的margin
                MarginLayoutParams childParams = (MarginLayoutParams) childView.getLayoutParams();
                //分配的时候要算上margin
                int leftLocation = left + childParams.leftMargin;
                int topLocation = top + childParams.topMargin;
                int rightLocation = leftLocation + childView.getMeasuredWidth();
                int bottomLocation = topLocation + childView.getMeasuredHeight();
                //分配合适的位置
                childView.layout(leftLocation, topLocation, rightLocation, bottomLocation);

                //把左边的位置右移
                left += childView.getMeasuredWidth() + childParams.leftMargin + childParams.rightMargin;
            }

            // Each row starts again at the left padding and sits directly below the previous row's
            // full height.
            left = getPaddingLeft();
            top += lineHeights.get(i);


        }




    }



    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width=MeasureSpec.getSize(widthMeasureSpec);
        int height=MeasureSpec.getSize(heightMeasureSpec);

        int widthMode=MeasureSpec.getMode(widthMeasureSpec);
        int heightMode=MeasureSpec.getMode(heightMeasureSpec);

        //warp_content模式下，ViewGroup的宽度和高度
        int viewWidth=0;
        int viewHeight=0;

        int lineViewsWidth=0;
        int lineViewsHeight=0;

        int childCount=getChildCount();
        for (int i=0;i<childCount;i++){

            View childView=getChildAt(i);

            // measureChild subtracts only this group's padding, not the child's margins, from the
            // spec given to the child.
            measureChild(childView,widthMeasureSpec,heightMeasureSpec);
            MarginLayoutParams lp= (MarginLayoutParams) childView.getLayoutParams();
            int childWidth=childView.getMeasuredWidth()+lp.leftMargin+lp.rightMargin;
            int childHeight=childView.getMeasuredHeight()+lp.topMargin+lp.bottomMargin;

            // Example with 300px available: widths 120, 120, 100 (margins included) and heights
            // 40, 50, 30 give a first row of 240 by 50; then 100 overflows and starts a second row
            // of height 30, for a content size of 240 by 80.
            if (lineViewsWidth+childWidth>width-(getPaddingLeft()+getPaddingRight())){
                //当宽度总和大于ViewGroup的宽度，就需要换行了
                viewWidth=Math.max(viewWidth,lineViewsWidth);
                viewHeight+=lineViewsHeight;
                lineViewsHeight=childHeight;
                lineViewsWidth=childWidth;
            }else {
                lineViewsWidth+=childWidth;
                lineViewsHeight=Math.max(lineViewsHeight,childHeight);
            }

            //判断最后一个元素的时候
            if (i==childCount-1){
                viewWidth=Math.max(lineViewsWidth,viewWidth);
                viewHeight+=lineViewsHeight;
            }


        }
        //当模式不是EXACTLY的时候，重新赋值
        if (widthMode!=MeasureSpec.EXACTLY){
            width=viewWidth+getPaddingLeft()+getPaddingRight();
        }
        if (heightMode!=MeasureSpec.EXACTLY){
            height=viewHeight+getPaddingTop()+getPaddingBottom();
        }
        setMeasuredDimension(width,height);



    }
}
