/*
 * Builds a horizontal stacked bar in which each nonzero item becomes a colored TextView segment
 * whose width is its share of the total. setProgress filters the items and sums them into max. It
 * draws at once if the view already has a width; otherwise onLayout draws once a width is known,
 * with isDraw keeping later layout passes from redrawing. beginAnimation only sets flags, so it
 * must be called before a draw to take effect.
 */
package com.zalnero.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnero.base.R;
import com.zalnero.base.bean.DataProgressBar;
import com.zalnero.base.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 百分比进度条
 */

@SuppressWarnings({"MismatchedReadAndWriteOfArray", "FieldCanBeLocal"})
public class PercentProgressBar extends LinearLayout {
    //The context
    private final Context context;
    // Sum of all nonzero item numbers and the denominator for every percentage; setProgress
    // recomputes it, replacing any value passed to setMax.
    private int max = 0;//最大值
    private LinearLayout progress_background, progress_content;//进度条背景,进度条
    // isAnima stays true once set, so every later draw also animates.
    private boolean isDraw = false,  isAnima = false;//是否已绘制,是否进行动画
    private List<View> views;//显示百分比进度的视图
    private List<DataProgressBar> beanList;//百分比进度条
    private StretchAnimation stretchAnimation;
    private int duration = 1500;//动画执行的时间

    public PercentProgressBar(Context context) {
        this(context, null);
    }

    public PercentProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initView();

    }

    /**
     * 渲染UI视图
     */
    private void initView() {
        // Inflated with attachToRoot false and then added explicitly, so the inflated root is
        // returned and its children can be looked up.
        View view = LayoutInflater.from(context).inflate(R.layout.statistics_progress_bar, this, false);//引入进度条布局
        addView(view);//将布局加载到控件中
        progress_background = (LinearLayout) view.findViewById(R.id.progress_background);//进度背景
        progress_content = (LinearLayout) view.findViewById(R.id.progress_content);//进度条布局
        progress_content.setClipToPadding(true);//填充

    }


    /**
     * 设置最大值
     *
     * @param max 最大值
     */
    public void setMax(int max) {
        this.max = max;
    }

    /**
     * 设置图形和颜色
     *
     * @param beanList 进度条百分比集合
     */
    public void setProgress(List<DataProgressBar> beanList) {
        this.beanList = new ArrayList<>();
        // Reset so repeated calls do not accumulate totals. If every item is zero the list stays
        // empty and nothing is drawn, so max is never used as a zero divisor.
        this.max = 0;
        for (DataProgressBar bean : beanList) {
            //跳过数值为0的项
            if (bean.getNumber() != 0f) {
                max += bean.getNumber();
                this.beanList.add(bean);
            }
        }

        isDraw = false;
        // Before the first measure the width is 0 and every segment would get zero width, so
        // drawing is deferred to onLayout.
        if (getMeasuredWidth() != 0) {
            drawChildView();//开始绘制
            isDraw = true;
        }


    }

    /**
     * 进行绘制的方法
     */
    private void drawChildView() {
        if (beanList != null && beanList.size() > 0) {
            progress_content.removeAllViews();//移除所有，防止重新绘制导入多的视图
            views = new ArrayList<>();//实例化进度条集合
            TextView textView;
            float percent;//百分比
            float contentWidth;//进度条绘制内容的宽度
            float pp = 0;
            for (int i = 0; i < beanList.size(); i++) {
                textView = new TextView(context);//创建一个控件
                //设置背景
                if (beanList.size() == 1) {
                    textView.setBackground(getResources().getDrawable(R.drawable.statistics_all_radius_bg));
                } else {
                    if (i == 0) {
                        textView.setBackground(getResources().getDrawable(R.drawable.statistics_left_radius_bg));
                    } else if (i == beanList.size() - 1) {
                        textView.setBackground(getResources().getDrawable(R.drawable.statistics_right_radius_bg));
                    } else {
                        textView.setBackground(getResources().getDrawable(R.drawable.statistics_no_radius_bg));
                    }
                }

                //设置颜色
                GradientDrawable gradientDrawable = (GradientDrawable) textView.getBackground().mutate();//获取当前控件的背景
                try {
                    gradientDrawable.setColor(Color.parseColor(beanList.get(i).getColor()));
                } catch (IllegalArgumentException e) {//颜色解析失败时使用绿色
                    gradientDrawable.setColor(Color.GREEN);
                }

                //计算当前控件的占比，动画
                percent = beanList.get(i).getNumber() * 100 / max;//获取百分比
                //文本：当前控件的百分比
                if (i < beanList.size() - 1) {//保留一位小数并累加
                    percent = (float) NumberUtils.formatDouble(percent, 1);
                    pp += percent;
                } else {
                    //取相差的值
                    percent = (float) NumberUtils.formatDouble(100 - pp, 1);
                }
                textView.setSingleLine();//单行
                textView.setTextSize(10f);//字体大小
                // Example: a width of 300 and a percent of 33.4 give 100.2, which the layout
                // params round up to 101.
                contentWidth = (getMeasuredWidth() * percent) / 100;//得到当前控件需要绘制的宽度
                // Each segment is added with a width of 0 when animated, else with its full width.
                LayoutParams layoutParams = new LayoutParams(isAnima ? 0 : (int) Math.ceil(contentWidth), getMeasuredHeight());//创建高度和宽度
                textView.setGravity(Gravity.CENTER);//设置居中
                progress_content.addView(textView, layoutParams);//将生产的控件布局添加到主布局中
                //开启动画
                if (isAnima && contentWidth > 0) {
                    int contentWidthInt = (int) Math.ceil(contentWidth);//返回不小于参数的最小整数
                    //形成一个动画
                    stretchAnimation = new StretchAnimation(contentWidthInt, 0, StretchAnimation.TYPE.horizontal, duration);
                    stretchAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                    stretchAnimation.startAnimation(textView);
                    // After an animated draw isDraw ends up false, so the next layout pass runs
                    // drawChildView again.
                    isDraw = false;

                }


            }


        }

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Draws only when data is set, the width is known and the current data has not been drawn
        // yet.
        if (!isDraw && beanList != null && getMeasuredWidth() != 0) {
            drawChildView();//开始绘制
            isDraw = true;
        }


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * 开启动画
     * @param duration 动画执行的时间
     */
    public void beginAnimation(int duration) {
        this.isAnima = true;
        this.duration = duration;
    }

    /**
     * 清空进度条内容
     */
    public void setNull() {
        // Leaves beanList and isDraw unchanged, so the bar stays empty until setProgress is called
        // again.
        progress_content.removeAllViews();
    }
}
