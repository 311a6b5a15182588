/*
 * Fills a tourist product detail screen from a BusinessModel: a looping picture banner plus
 * introduction, discount, other-info and address/transport cards, each revealed when rendered. The
 * first bindView call renders only the banner. Later calls go through a Timer that renders one
 * section per 500 ms tick on the UI thread. The introduction is measured once and then clamped to
 * three lines. Tapping its card or show_more starts a background thread that steps the line limit
 * one at a time through a main-looper Handler, then flips mState and swaps the arrow icons.
 * mState, maxLines, isMeasured and thread are shared between clicks, the pre-draw listener and
 * that thread.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.holder;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alexvasilkov.android.commons.texts.SpannableBuilder;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.PictureModel;
import com.velvarel.andy.mobile.presentation.common.model.ProductModel;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.common.view.bannerview.IndexFlowIndicator;
import com.velvarel.andy.mobile.presentation.common.view.bannerview.ViewFlow;
import com.velvarel.andy.mobile.presentation.navigation.model.BusinessModel;
import com.velvarel.andy.mobile.presentation.navigation.view.adapter.BannerViewFlowAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 旅游人员产品详情
 */
public class ProductDetailViewHolder4Tourist extends ProductDetailViewHolder implements BannerViewFlowAdapter.OnBannerClickListener {

    private final static String TAG = ProductDetailViewHolder4Tourist.class.getSimpleName();
    @Bind(R.id.viewflow)
    ViewFlow mViewFlow;
    @Bind(R.id.rl_indicator)
    RelativeLayout rlIndicator;
    @Bind(R.id.viewflow_indicator)
    IndexFlowIndicator mFlowIndicator;
    @Bind(R.id.cv_introduce)
    CardView cvIntroduce;
    @Bind(R.id.details_title)
    TextView title;
    @Bind(R.id.tv_introduction)
    TextView detail;
    @Bind(R.id.spread)
    ImageView mImageSpread;
    @Bind(R.id.shrink_up)
    ImageView mImageShrinkUp;
    @Bind(R.id.cv_discount)
    CardView cvDiscount;
    @Bind(R.id.tv_discount)
    TextView discount;
    @Bind(R.id.cv_other_info)
    CardView cvOtherInfo;
    @Bind(R.id.details_other_info)
    TextView otherInfo;
    @Bind(R.id.cv_hotel_transportation)
    CardView cvTransportation;
    @Bind(R.id.tv_transportation)
    TextView transportation;

    /**
     * Set in the constructor and used for UI-thread posting, string resources, navigation and the
     * Handler's looper.
     */
    BaseActivity activity;
    /**
     * Written by bindView and read later by the timer ticks, so each tick renders whichever model
     * was bound most recently.
     */
    BusinessModel businessModel;

    /**
     * Cleared by the first bindView, so only that call takes the banner-only path.
     */
    boolean isFirstLoad = true;
    //设置有几种动画状态
    private final static int SHOW_CONTENT_NONE_STATE = 0;
    //收缩状态
    private final static int SHRINK_UP_STATE = 1;
    //展开状态
    private final static int SPREAD_STATE = 2;
    // 设置为收缩状态
    private int mState = SHRINK_UP_STATE;
    /**
     * Full line count of the introduction, recorded by the first pre-draw before clamping. It is
     * the upper bound of the expand animation.
     */
    private int maxLines;
    /**
     * The running animation thread. A click while it is alive starts no new animation.
     */
    private Thread thread;
    /**
     * Milliseconds the animation thread sleeps between line steps.
     */
    private final static int TIME = 20;
    /**
     * Starting line count when expanding and the stopping bound when collapsing.
     */
    private final static int MAX = 3;
    //控制界面初次加载时只加载一屏内容简介
    private boolean isMeasured = false;
    /**
     * Line limit applied to the introduction right after its first measurement.
     */
    private final static int VIDEO_CONTENT_DESC_MAX_LINE = 3;

    /**
     * View.inflate with a root attaches the layout to viewGroup and returns that root, so
     * ButterKnife binds against the container.
     */
    public ProductDetailViewHolder4Tourist(BaseActivity mContext, FrameLayout viewGroup) {
        super(mContext, viewGroup);
        activity = mContext;
        View mLoadingLayout = View.inflate(mContext, R.layout.layout_business_detail, viewGroup);
        ButterKnife.bind(this, mLoadingLayout);
    }

    /**
     * The cast requires the product to be a BusinessModel, otherwise it throws ClassCastException.
     */
    @Override
    public void bindView(final ProductModel product) {
        businessModel = (BusinessModel) product;
        if (isFirstLoad) {
            isFirstLoad = false;
            renderBanner(businessModel);
        } else {
            delayToLoad();
        }
    }

    @Override
    public void destroyView() {

    }

    /**
     * The task fires at 0, 500, 1000, 1500 and 2000 ms and renders the banner, introduction,
     * discount, other info and transportation in that order. At 2500 ms it cancels the timer.
     * count belongs to the task and is read and incremented inside the UI-thread runnable. A tick
     * where activity is null posts nothing and leaves count unchanged.
     */
    private void delayToLoad() {
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            int count = 0;

            @Override
            public void run() {
                if (null == activity) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (count) {
                            case 0:
                                renderBanner(businessModel);
                                break;
                            case 1:
                                renderIntroduce(businessModel);
                                break;
                            case 2:
                                renderDiscount(businessModel);
                                break;
                            case 3:
                                renderOtherInfo(businessModel);
                                break;
                            case 4:
                                renderTransportation(businessModel);
                                break;
                            case 5:
                                timer.cancel();
                                break;
                        }
                        count++;
                    }
                });
            }
        };

        // No initial delay, then a fixed period of 500 ms.
        timer.schedule(task, 0, 500);
    }

    /**
     * Needs a non-null picture list. The side buffer equals the picture count, and the start
     * position is count × 1000, for example 4 pictures start at 4000. The height is set to 9/16 of
     * the current width with integer division, so a width of 1080 gives 607.
     */
    final void renderBanner(BusinessModel product) {
        BannerViewFlowAdapter bannerAdapter = new BannerViewFlowAdapter(activity, product.getBannerPic(), true);
        bannerAdapter.setListener(this);
        mViewFlow.setAdapter(bannerAdapter);
        mViewFlow.setmSideBuffer(product.getBannerPic().size()); // 实际图片张数
        mViewFlow.setFlowIndicator(mFlowIndicator);
        mViewFlow.setTimeSpan(4500);
        mViewFlow.setSelection(product.getBannerPic().size() * 1000); // 设置初始位置
        mViewFlow.startAutoFlowTimer(); // 启动自动播放
        FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) mViewFlow.getLayoutParams();
        linearParams.height = mViewFlow.getWidth() * 9 / 16;
        mViewFlow.setLayoutParams(linearParams);
        rlIndicator.requestLayout();
    }

    @Override
    public void onBannerClicked(int position, List<PictureModel> picUris) {
        Log.i(TAG, "[onBannerClicked] images = " + picUris);
        Bundle bundle = new Bundle();
        // The cast requires the list to actually be an ArrayList. The pictures go under the
        // PictureModel class's simple name, and the clicked index goes under "position".
        bundle.putParcelableArrayList(PictureModel.class.getSimpleName(), (ArrayList<PictureModel>) picUris);
        bundle.putInt("position", position);
        activity.getNavigator().jumpToActivity(activity, "com.velvarel.andy.mobile.ACTION_IMAGE_DETAIL", -1, bundle);
    }

    /**
     * Builds bold headings for the sales points and introduction, each followed by its content.
     * The pre-draw listener is never removed and returns true so drawing continues. Because
     * isMeasured is set only once, later expand or collapse redraws cannot overwrite maxLines with
     * a clamped count. It also resets mState to collapsed.
     */
    final void renderIntroduce(BusinessModel product) {
        cvIntroduce.setVisibility(View.VISIBLE);
        title.setText(product.getName());
        SpannableBuilder builder = new SpannableBuilder(activity);
        builder.createStyle()
                .setFont(Typeface.DEFAULT_BOLD).apply()
                .append(R.string.text_salesPoints) // 销售亮点
                .append("\n")
                .clearStyle()
                .append(product.getSalesPromotion())
                .append("\n\n")
                .createStyle()
                .setFont(Typeface.DEFAULT_BOLD).apply()
                .append(R.string.text_introduce) // 产品介绍
                .append("\n")
                .clearStyle()
                .append(product.getDescription())
                .append("\n");
        detail.setText(builder.build());
        ViewTreeObserver viewTreeObserver = detail.getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!isMeasured) {
                    maxLines = detail.getLineCount();
                    detail.setMaxLines(VIDEO_CONTENT_DESC_MAX_LINE);
                    isMeasured = true;
                    Log.i(TAG, "[renderIntroduce] maxLines = " + maxLines);
                    mState = SHRINK_UP_STATE;
                }
                return true;
            }
        });
    }


    /**
     * A bold discount heading, then the discount text without a trailing newline.
     */
    final void renderDiscount(BusinessModel product) {
        cvDiscount.setVisibility(View.VISIBLE);
        SpannableBuilder spDiscount = new SpannableBuilder(activity);
        spDiscount.createStyle()
                .setFont(Typeface.DEFAULT_BOLD).apply()
                .append(R.string.text_discount) // 优惠政策
                .append("\n")
                .clearStyle()
                .append(product.getDiscountInfo());
        discount.setText(spDiscount.build());
    }

    final void renderOtherInfo(BusinessModel product) {
        cvOtherInfo.setVisibility(View.VISIBLE);
        // Parses the model's other-info string as HTML so its markup shows as styled text.
        otherInfo.setText(Html.fromHtml(product.getOtherInfo()));
    }

    /**
     * The address section is always written. The transport heading and text are appended only when
     * the transportation string is neither null nor empty.
     */
    final void renderTransportation(BusinessModel product) {
        cvTransportation.setVisibility(View.VISIBLE);
        SpannableBuilder spTransportation = new SpannableBuilder(activity);
        spTransportation.createStyle()
                .setFont(Typeface.DEFAULT_BOLD).apply()
                .append(R.string.text_address)// 地址
                .append("\n")
                .clearStyle()
                .append(product.getAddress());
        if (!TextUtils.isEmpty(product.getTransportation())) {
            spTransportation.append("\n\n")
                    .createStyle()
                    .setFont(Typeface.DEFAULT_BOLD).apply()
                    .append(R.string.text_transport) // 交通信息
                    .append("\n")
                    .clearStyle()
                    .append(product.getTransportation());
        }
        transportation.setText(spTransportation.build());
    }

    /**
     * Both click targets share one animation, so tapping either toggles the same state.
     */
    @OnClick(R.id.show_more)
    public void onShowMoreClick() {
        showMoreOrNotInAnim();
    }

    /**
     * 会话详情展开按钮点击事件
     */
    @OnClick(R.id.cv_introduce)
    public void showMoreOrNot() {
        showMoreOrNotInAnim();
    }

    /**
     * 显示表格动画
     */
    private void showMoreOrNotInAnim() {
        // Bound to the main looper so the view changes run on the UI thread. A message's what is
        // read first as a state code, 1 for collapsed icons and 2 for expanded icons, and only
        // otherwise as a line count. For that reason a line value of 1 or 2 is never applied as a
        // max-lines value.
        final Handler handler = new Handler(activity.getMainLooper()) {
            public void handleMessage(Message m) {
                super.handleMessage(m);
                if (m.what == SHRINK_UP_STATE) {
                    // 图标更换
                    mImageShrinkUp.setVisibility(View.GONE);
                    mImageSpread.setVisibility(View.VISIBLE);
                } else if (m.what == SPREAD_STATE) {
                    // 图标更换
                    mImageShrinkUp.setVisibility(View.VISIBLE);
                    mImageSpread.setVisibility(View.GONE);
                } else {
                    int lines = m.what;
                    Log.i(TAG, "[handleMessage] lines = " + lines);
                    detail.setMaxLines(lines);
                    detail.requestLayout();
                }
            }
        };

        // While an animation thread is still running, the click returns early and the running
        // animation continues unchanged.
        if (thread != null && thread.isAlive()) {
            handler.removeCallbacks(thread);
            return;
        }

        // Runs off the UI thread. The direction comes from mState at start: collapsed counts up
        // from MAX, expanded counts down from maxLines.
        thread = new Thread() {
            @Override
            public void run() {
                int countLines;
                // Trace with maxLines 6. Expanding starts at 3 and sends 4, 5, 6, 7, then stops
                // because 7 exceeds 6. Collapsing starts at 6 and sends 5, 4, 3, 2. The 2 is
                // handled as the expanded-icon code, so the last limit actually applied is 3.
                if (mState == SHRINK_UP_STATE) {
                    countLines = MAX;
                } else {
                    countLines = maxLines;
                }
                while (true) {
                    if (mState == SHRINK_UP_STATE) {
                        if (countLines <= maxLines) {
                            countLines++;
                        } else {
                            break;
                        }
                    } else {
                        if (countLines >= MAX) {
                            countLines--;
                        } else {
                            break;
                        }
                    }
                    // 后台获取指定对象
                    Message m = handler.obtainMessage();
                    m.what = countLines;
                    // 指定需要接收消息的对象
                    handler.sendMessage(m);
                    try {
                        // Each step waits 20 ms, so the six-line expand above sends four steps
                        // over about 80 ms.
                        Thread.sleep(TIME);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // The state flips only after the loop ends, so it names the state just reached.
                if (mState == SPREAD_STATE) {
                    mState = SHRINK_UP_STATE;
                } else {
                    mState = SPREAD_STATE;
                }

                // The final message carries the new mState, which swaps the arrow icons to match.
                Message m = handler.obtainMessage();
                m.what = mState;
                handler.sendMessage(m);
                super.run();
            }
        };
        // Each click, once no animation is running, starts a fresh thread.
        thread.start();
    }
}
