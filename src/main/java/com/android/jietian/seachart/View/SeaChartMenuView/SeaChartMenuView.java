/*
 * A vertical pop-up menu: a setting button sits below the menu items, and the items slide out of
 * the button's spot and back into it. A click on the button starts a one-second ValueAnimator that
 * writes animProgress and calls requestLayout on each frame, and onLayout then places the items
 * from state and animProgress. init creates the setting button as the only child; setMenuList
 * later inserts items ahead of it, so it stays the last child. Item clicks reach the listener with
 * the item's list index.
 */
package com.android.jietian.seachart.View.SeaChartMenuView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.android.jietian.seachart.R;
import com.android.jietian.seachart.View.SeaChartButton;
import com.android.jietian.seachart.bean.MenuItemBean;
import com.android.jietian.seachart.util.ViewUtils;

import java.util.List;

/**
 * 航海图菜单View
 */

public class SeaChartMenuView extends ViewGroup {

    /**
     * The two STATE_ANIMATOR values mark a running animation; the button's click handler acts only
     * in STATE_COLLAPSE or STATE_EXPAND, so clicks during an animation start nothing.
     */
    public static final int STATE_COLLAPSE = 0;
    public static final int STATE_EXPAND = 1;
    public static final int STATE_ANIMATOR_EXPAND = 2;
    public static final int STATE_ANIMATOR_COLLAPSE = 3;

    /**
     * Its measured size gives the collapsed slot that every item shares in onLayout.
     */
    private SeaChartButton settingBtn;
    private List<MenuItemBean> menuList;

    // 菜单状态
    private int state = STATE_COLLAPSE;

    // 动画进度
    private float animProgress;


    /**
     * May be null; item clicks are then dropped.
     */
    private SeaChartMenuListener listener;

    public SeaChartMenuView(Context context) {
        super(context);
    }

    public SeaChartMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SeaChartMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        createSettingButton();
        // Lets children draw outside this view's bounds.
        setClipChildren(false);
    }

    private void createSettingButton() {
        settingBtn = new SeaChartButton(getContext());
        LayoutParams layoutParams = new LayoutParams(ViewUtils.dpToPx(50, getContext()), ViewUtils.dpToPx(50, getContext()));
        settingBtn.setLayoutParams(layoutParams);
        settingBtn.setId(R.id.id_setting_menu_setting_item);
        settingBtn.setText("设置");
        settingBtn.setIcon(R.drawable.message_normal_icon);
        settingBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state moves to an animating value before the animator starts, so onLayout
                // reads animProgress from the first frame on.
                if (state == STATE_COLLAPSE) {
                    state = STATE_ANIMATOR_EXPAND;
                    expandMenu();
                } else if (state == STATE_EXPAND) {
                    state = STATE_ANIMATOR_COLLAPSE;
                    collapseMenu();
                }
            }
        });
        addView(settingBtn);
    }

    private void expandMenu() {
        // Progress runs from 0 to 1 over 1000 ms and slows toward the end; each frame's
        // requestLayout makes onLayout move the items.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setTarget(this);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animProgress = (float) animation.getAnimatedValue();
                requestLayout();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // State turns to STATE_EXPAND only here, so items follow animProgress until the
                // animation ends.
                state = STATE_EXPAND;
            }
        });
        animator.start();
    }

    private void collapseMenu() {
        // Mirrors expandMenu with progress running from 1 to 0, which brings the items back to the
        // collapsed slot before state becomes STATE_COLLAPSE.
        ValueAnimator animator = ValueAnimator.ofFloat(1, 0);
        animator.setTarget(this);
        animator.setDuration(1000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animProgress = (float) animation.getAnimatedValue();
                requestLayout();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                state = STATE_COLLAPSE;
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is the same in every state: height is the sum of the visible children's heights
        // and width is the widest child. For example, three 150px items plus the 150px button
        // measure 150 by 600, and collapsing moves the items without shrinking the view.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();
        int height = 0;
        int width = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                height += child.getMeasuredHeight();
                width = Math.max(width, child.getMeasuredWidth());
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        // Sums the heights of the visible children placed so far, which gives each item its
        // stacked top when expanded.
        int top = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // The last child is the setting button; it goes below all stacked items, and
                // because children draw in index order it is drawn over the collapsed items.
                if (i == count - 1) {
                    child.layout(0, top, child.getMeasuredWidth(), child.getMeasuredHeight() + top);
                    top += child.getHeight();
                } else {
                    switch (state) {
                        case STATE_COLLAPSE: {
                            // Collapsed items all share one rect the size of the setting button,
                            // ending at this view's own bottom, b - t.
                            child.layout(0, b - t - settingBtn.getMeasuredHeight(), settingBtn.getMeasuredWidth(), b - t);
                            break;
                        }
                        case STATE_EXPAND: {
                            child.layout(0, top, child.getMeasuredWidth(), child.getMeasuredHeight() + top);
                            break;
                        }
                        case STATE_ANIMATOR_EXPAND:
                        case STATE_ANIMATOR_COLLAPSE: {
                            // Items move from initTop, their collapsed top (progress 0), to their
                            // stacked top (progress 1). With 150px buttons and a height of 450,
                            // initTop is 300; an item with top 0 at progress 0.5 sits at 150.
                            int initTop = b - t - settingBtn.getMeasuredHeight();
                            child.layout(0, (int) (initTop - (initTop - top) * animProgress), child.getMeasuredWidth(), (int) (initTop - (initTop - top) * animProgress) + child.getMeasuredHeight());
                            break;
                        }
                    }
                    // The running top grows in every state, so the button's place and each item's
                    // expanded target do not depend on the state.
                    top += child.getMeasuredHeight();
                }

            }
        }
    }

    public void setMenuList(List<MenuItemBean> menuList) {
        this.menuList = menuList;
        // Items of an earlier list are removed first; the setting button stays the last child.
        removeViews(0, getChildCount() - 1);
        // A null or empty list leaves the setting button as the only child.
        if (menuList != null && menuList.size() > 0) {
            for (int i = 0; i < menuList.size(); i++) {
                addMenuItem(menuList.get(i), i);
            }
        }
        requestLayout();
    }

    /**
     * The final index is captured so the click reports the item's place in the list.
     */
    private void addMenuItem(MenuItemBean menuItemBean, final int index) {
        SeaChartButton seaChartButton = new SeaChartButton(getContext());
        LayoutParams layoutParams = new LayoutParams(ViewUtils.dpToPx(50, getContext()), ViewUtils.dpToPx(50, getContext()));
        seaChartButton.setLayoutParams(layoutParams);
        seaChartButton.setText(menuItemBean.getText());
        seaChartButton.setIcon(menuItemBean.getIcon());
        seaChartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickItem(v, index);
                }
            }
        });
        // Inserting at the index keeps items in list order, ahead of the setting button.
        addView(seaChartButton, index);
    }

    public void setListener(SeaChartMenuListener listener) {
        this.listener = listener;
    }
}
