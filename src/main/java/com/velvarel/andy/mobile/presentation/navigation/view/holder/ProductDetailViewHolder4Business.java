/*
 * Shows a business's product details in a FrameLayout: the banner pictures, an introduction card,
 * discount, other info, and address with transport. The first bindView renders only the banner.
 * Later calls render each section in turn, one per 500 ms timer tick, on the UI thread. The
 * introduction is measured once at full height and then clamped to three lines. A tap on the card
 * or the show-more view starts a background thread that steps the line limit through a main-looper
 * Handler. That thread shares maxLines, mState and thread with the UI code and flips mState
 * between shrunk and spread when it finishes.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.holder;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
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

public class ProductDetailViewHolder4Business extends ProductDetailViewHolder implements BannerViewFlowAdapter.OnBannerClickListener {

    private static final String TAG = ProductDetailViewHolder4Business.class.getSimpleName();

    /**
     * SHRINK_UP_STATE and SPREAD_STATE also serve as Handler message codes, in the same what field
     * that otherwise carries a line count.
     */
    private static final int SHOW_CONTENT_NONE_STATE = 0, SHRINK_UP_STATE = 1, SPREAD_STATE = 2;
    /**
     * The collapsed line count that the expand animation starts from and the collapse animation
     * steps down to.
     */
    private static final int MAX = 3;
    private static final int VIDEO_CONTENT_DESC_MAX_LINE = 3;
    /**
     * Milliseconds the animation thread sleeps between one-line steps.
     */
    private static final int TIME = 20;
    /**
     * Full line count of the introduction, captured in its first pre-draw. It stays 0 until then.
     */
    private int maxLines;
    /**
     * The running animation thread. A tap while it is alive is ignored.
     */
    private Thread thread;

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
     * Set to SHRINK_UP_STATE by the pre-draw measurement and flipped by the animation thread when
     * each run ends.
     */
    private int mState;
    private boolean isMeasured = false;

    BaseActivity activity;
    BusinessModel businessModel;
    /**
     * Lets the first bindView render only the banner. Every later call goes through the timed,
     * section-by-section path.
     */
    boolean isFirstLoad = true;

    /**
     * View.inflate with a root attaches the layout to viewGroup and returns viewGroup, so the
     * views are bound by searching that whole group.
     */
    public ProductDetailViewHolder4Business(final BaseActivity activity, final FrameLayout viewGroup) {
        super(activity, viewGroup);
        this.activity = activity;
        final View mLoadingLayout = View.inflate(activity, R.layout.layout_business_detail, viewGroup);
        ButterKnife.bind(this, mLoadingLayout);
    }

    @Override
    public void bindView(final ProductModel product) {
        // product must be a BusinessModel, or the cast throws a ClassCastException.
        this.businessModel = (BusinessModel) product;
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

    private void delayToLoad() {
        // The Timer fires on its own background thread. Each tick posts its work to the UI thread
        // through the activity.
        final Timer timer = new Timer();
        // Renders one section per tick on the UI thread
        TimerTask task = new TimerTask() {
            // count is read and incremented only inside the posted runnable, so it advances once
            // per tick on the UI thread.
            int count = 0;

            @Override
            public void run() {
                if (activity != null) {
                    activity.runOnUiThread(() -> {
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
                                // The sixth tick stops the timer, so no further ticks follow.
                                timer.cancel();
                                break;
                        }
                        count++;
                    });
                }
            }
        };

        // One section every 500 ms starting at once. Sections 0–4 take about 2 s, and the sixth
        // tick cancels the timer.
        timer.schedule(task, 0, 500);
    }

    final void renderBanner(BusinessModel details) {
        // The adapter reports picture taps back to this holder through onBannerClicked.
        BannerViewFlowAdapter bannerAdapter = new BannerViewFlowAdapter(activity, details.getBannerPic(), true);
        mFlowIndicator.setRealScrollSize(details.getBannerPic().size());
        bannerAdapter.setListener(this);
        mViewFlow.setAdapter(bannerAdapter);
        // The side buffer and the indicator's scroll size are both set to the picture count, so
        // the flow and the indicator agree on how many pages there are.
        mViewFlow.setmSideBuffer(details.getBannerPic().size());
        mViewFlow.setFlowIndicator(mFlowIndicator);
        // Auto-scroll advances the banner every 4500 ms, starting from the first picture.
        mViewFlow.setTimeSpan(4500);
        mViewFlow.setSelection(0);
        mViewFlow.startAutoFlowTimer();
        FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) mViewFlow.getLayoutParams();
        // The banner keeps a 16:9 ratio from its current width. For example, width 1080 gives
        // 1080*9/16 = 607 after integer division. A width of 0 gives a height of 0.
        linearParams.height = mViewFlow.getWidth() * 9 / 16;
        mViewFlow.setLayoutParams(linearParams);
        rlIndicator.requestLayout();
    }

    @Override
    public void onBannerClicked(int position, List<PictureModel> picUris) {
        Log.i(TAG, "[onBannerClicked] images = " + picUris);
        Bundle bundle = new Bundle();
        // The cast needs picUris to be an ArrayList at runtime. The list and the tapped position
        // travel in the Bundle to the image-detail screen.
        bundle.putParcelableArrayList(PictureModel.class.getSimpleName(), (ArrayList<? extends Parcelable>) picUris);
        bundle.putInt("position", position);
        activity.getNavigator().jumpToActivity(activity, "com.velvarel.andy.mobile.ACTION_IMAGE_DETAIL", -1, bundle);
    }

    final void renderIntroduce(final BusinessModel details) {
        cvIntroduce.setVisibility(View.VISIBLE);
        title.setText(details.getName());
        final SpannableBuilder builder = new SpannableBuilder(activity);
        builder
                .createStyle().setFont(Typeface.DEFAULT_BOLD).apply()
                .append(R.string.text_salesPoints).append("\n").clearStyle()
                .append(details.getSalesPromotion()).append("\n\n")
                .createStyle().setFont(Typeface.DEFAULT_BOLD).apply()
                .append(R.string.text_introduce).append("\n").clearStyle()
                .append(details.getDescription()).append("\n");

        // The limit is lifted before the text is set, so the next pre-draw counts every line
        // rather than a clamped count.
        detail.setMaxLines(Integer.MAX_VALUE);
        detail.setText(builder.build());
        // Cleared so that the listener added below measures this new text.
        isMeasured = false;

        ViewTreeObserver viewTreeObserver = detail.getViewTreeObserver();
        // Measures the full line count once, then collapses the text
        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The first pre-draw captures the full line count before it is clamped to 3 lines,
                // then removes this listener. Returning true lets the draw go ahead.
                if (!isMeasured) {
                    maxLines = detail.getLineCount();
                    detail.setMaxLines(VIDEO_CONTENT_DESC_MAX_LINE);
                    isMeasured = true;
                    mState = SHRINK_UP_STATE;
                    Log.i(TAG, "[renderIntroduce] maxLines = " + maxLines);
                }
                // The listener removes itself after its first call, so each render measures once.
                detail.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    final void renderDiscount(BusinessModel details) {
        cvDiscount.setVisibility(View.VISIBLE);
        SpannableBuilder spDiscount = new SpannableBuilder(activity);
        spDiscount
                .createStyle().setFont(Typeface.DEFAULT_BOLD).apply()
                .append(R.string.text_discount).append("\n").clearStyle()
                .append(details.getDiscountInfo());
        discount.setText(spDiscount.build());
    }

    final void renderOtherInfo(BusinessModel details) {
        cvOtherInfo.setVisibility(View.VISIBLE);
        // Html.fromHtml turns the markup in the other-info text into styled text.
        otherInfo.setText(Html.fromHtml(details.getOtherInfo()));
    }

    final void renderTransportation(BusinessModel details) {
        cvTransportation.setVisibility(View.VISIBLE);
        SpannableBuilder spTransportation = new SpannableBuilder(activity);
        spTransportation.createStyle().setFont(Typeface.DEFAULT_BOLD).apply()
                .append(R.string.text_address).append("\n").clearStyle()
                .append(details.getAddress());
        // The address section is always shown. The transport section is added only when the
        // transport text is non-empty.
        if (!TextUtils.isEmpty(details.getTransportation())) {
            spTransportation.append("\n\n")
                    .createStyle().setFont(Typeface.DEFAULT_BOLD).apply()
                    .append(R.string.text_transport).append("\n").clearStyle()
                    .append(details.getTransportation());
        }
        transportation.setText(spTransportation.build());
    }

    @OnClick(R.id.show_more)
    public void onShowMoreClick() {
        showMoreOrNotInAnim();
    }

    @OnClick(R.id.cv_introduce)
    public void showMoreOrNot() {
        showMoreOrNotInAnim();
    }

    private void showMoreOrNotInAnim() {
        // The Handler is tied to the main looper, so every visibility and line-limit change runs
        // on the UI thread even though the messages come from the background thread.
        Handler handler = new Handler(activity.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == SHRINK_UP_STATE) {
                    mImageShrinkUp.setVisibility(View.GONE);
                    mImageSpread.setVisibility(View.VISIBLE);
                } else if (msg.what == SPREAD_STATE) {
                    mImageShrinkUp.setVisibility(View.VISIBLE);
                    mImageSpread.setVisibility(View.GONE);

                } else {
                    Log.i(TAG, "[handleMessage] lines = " + msg.what);
                    detail.setMaxLines(msg.what);
                    detail.requestLayout();
                }

            }
        };
        // An expand or collapse that is still running blocks a new one, so two threads never step
        // the line count at once.
        if (thread != null && thread.isAlive()) {
            return;
        }
        // Steps the visible line count one line at a time to animate expanding or collapsing
        thread = new Thread() {
            @Override
            public void run() {
                // Expanding starts at MAX and counts up. Collapsing starts at maxLines and counts
                // down.
                int count = mState == SHRINK_UP_STATE ? MAX : maxLines;
                while (true) {
                    // For example, with maxLines 6, expanding sends 4, 5, 6 and 7, then stops once
                    // count passes maxLines. Collapsing keeps decrementing while count is at least
                    // MAX.
                    if (mState == SHRINK_UP_STATE) {
                        if (count > maxLines) break;
                        count++;
                    } else {
                        if (count < MAX) break;
                        count--;
                    }

                    Message message = handler.obtainMessage();
                    message.what = count;
                    handler.sendMessage(message);
                    try {
                        Thread.sleep(TIME);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // The state flips only after every step has been sent, so mState still shows the
                // old direction for the whole loop.
                if (mState == SPREAD_STATE) {
                    mState = SHRINK_UP_STATE;
                } else {
                    mState = SPREAD_STATE;
                }
                // This final message carries the new state code, which the Handler uses to swap
                // the spread and shrink icons.
                Message message = handler.obtainMessage();
                message.what = mState;
                handler.sendMessage(message);
                super.run();
            }
        };
        thread.start();
    }
}
