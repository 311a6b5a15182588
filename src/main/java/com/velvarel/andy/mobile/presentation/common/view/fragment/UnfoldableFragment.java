/*
 * Base fragment for a product list whose clicked item unfolds into a detail pane. onCreate keeps
 * the hosting MainActivity. onCreateView has the subclass inflate its layout and bind the views,
 * hides the detail pane, configures the UnfoldableView, and then lets the subclass set up its
 * list. A click goes through onProductClick(View, ...), which fills the detail pane and starts the
 * unfold. The folding listener reports each phase to MainActivity through an intent extra and
 * loads the product data once unfolding ends. It tears down the detail content once folding back
 * ends. Back presses either fold the pane back or ask whether to exit.
 */
package com.velvarel.andy.mobile.presentation.common.view.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.alexvasilkov.android.commons.utils.Views;
import com.alexvasilkov.foldablelayout.UnfoldableView;
import com.alexvasilkov.foldablelayout.shading.GlanceFoldShading;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.ProductModel;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.MainActivity;
import com.velvarel.andy.mobile.presentation.navigation.view.adapter.ProductEventListener;
import com.velvarel.andy.mobile.presentation.utils.DialogUtils;

import java.util.Timer;
import java.util.TimerTask;

public abstract class UnfoldableFragment extends BaseFragment
    implements ProductEventListener {

  private static final String TAG = UnfoldableFragment.class.getSimpleName();
  /**
   * Intent extra key; its value is one of the STATE_ON_* codes. Only 0 to 3 are sent in this
   * class, and STATE_ON_UNKNOWN is never sent here.
   */
  public static final String FOLD_STATE = "fold_state";

  public static final int STATE_ON_UNKNOWN = -1;
  public static final int STATE_ON_UNFOLDING = 0;
  public static final int STATE_ON_UNFOLDED = 1;
  public static final int STATE_ON_FOLDING_BACK = 2;
  public static final int STATE_ON_FOLDED_BACK = 3;

  protected BackHandledInterface mBackHandledInterface;
  private MainActivity activity;


  @Bind(R.id.unfoldable_view)
  UnfoldableView mUnfoldableView;

  @Bind(R.id.touch_interceptor_view)
  View mListTouchInterceptor;

  @Bind(R.id.detail_view)
  FrameLayout mDetailView;

  /**
   * Written by onProductClick(View, ...) before the unfold starts, and read later by the delayed
   * task in delayToLoad after onUnfolded. Until a click happens they hold 0 and null.
   */
  int position;
  ProductModel product;

  public FrameLayout getDetailView() {
    return mDetailView;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    activity = (MainActivity) getActivity();

    // Without a hosting Activity there is nobody to receive the callback.
    if (activity == null) {
      throw new ClassCastException("Hosting Activity must implement BackHandledInterface");
    } else {
      mBackHandledInterface = (BackHandledInterface) activity;
    }
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // The subclass must inflate and bind the @Bind fields before returning, because the next lines
    // dereference mListTouchInterceptor and mDetailView.
    View view = onInflateLayout(inflater, container, savedInstanceState);

    // While folded, the interceptor is not clickable, so the list gets touches. During fold
    // animations it becomes clickable, so taps on the list are swallowed.
    mListTouchInterceptor.setClickable(false);
    mDetailView.setVisibility(View.INVISIBLE);

    setupUnfoldableView(mUnfoldableView);

    initUnfoldableListView();

    return view;
  }

  private void setupUnfoldableView(UnfoldableView unfoldableView) {
    Bitmap glance = BitmapFactory.decodeResource(getResources(), R.drawable.unfold_glance);
    unfoldableView.setFoldShading(new GlanceFoldShading(getActivity(), glance));

    unfoldableView.setOnFoldingListener(new UnfoldableView.SimpleFoldingListener() {
      @Override public void onUnfolding(UnfoldableView unfoldableView) {
        // The detail pane stays invisible while folded, so it has to be shown before the unfold
        // animation draws it.
        mListTouchInterceptor.setClickable(true);
        // Make sure the detail view is visible when one of item was clicked on
        mDetailView.setVisibility(View.VISIBLE);

        // notice activity that a UnfoldableFragment is now in screen
        mBackHandledInterface.setSelectedFragment(UnfoldableFragment.this);

        // 通知 MainActivity 目前的 fold state
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra(FOLD_STATE, STATE_ON_UNFOLDING);
        activity.startActivity(intent);
      }

      @Override public void onUnfolded(UnfoldableView unfoldableView) {
        mListTouchInterceptor.setClickable(false);

        // 通知 MainActivity 目前的 fold state
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra(FOLD_STATE, STATE_ON_UNFOLDED);
        activity.startActivity(intent);

        // The abstract onProductClick(position, product) runs only after the pane is fully open,
        // through a timer rather than directly.
        delayToLoad();
      }

      @Override
      public void onFoldingBack(UnfoldableView unfoldableView) {
        mListTouchInterceptor.setClickable(true);

        // 設定title
        ((BaseActivity)UnfoldableFragment.this.getActivity()).setAppTitle(getTag());

        // 通知 MainActivity 目前的 fold state
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra(FOLD_STATE, STATE_ON_FOLDING_BACK);
        activity.startActivity(intent);
      }

      @Override
      public void onFoldedBack(UnfoldableView unfoldableView) {
        mListTouchInterceptor.setClickable(false);

        mDetailView.setVisibility(View.INVISIBLE);
        // The detail content is cleared, so the next bindDetailView starts from an empty
        // container.
        mDetailView.removeAllViewsInLayout();

        // notice activity that no UnfoldableFragment is in screen anymore
        mBackHandledInterface.setSelectedFragment(null);

        // 通知 MainActivity 目前的 fold state
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra(FOLD_STATE, STATE_ON_FOLDED_BACK);
        activity.startActivity(intent);

        // The subclass cleanup runs last, after the activity has been told that no fragment is
        // selected and that folding back has finished.
        destroyDetailView();
      }

    });

    // With gestures off, the pane only opens through unfold() in onProductClick and only closes
    // through foldBack() in onBackPressed.
    unfoldableView.setGesturesEnabled(false);
  }

  /** Calls onProductClick(position, product) once on the UI thread after a delay.
   */
  private void delayToLoad() {
    // The first tick runs after 1000 ms and then every 500 ms until cancelled. A tick with no
    // activity cancels the timer without loading.
    final Timer timer = new Timer();
    TimerTask task = new TimerTask() {
      @Override
      public void run() {
        if (getActivity() != null) {
          getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
              // This cancel() resolves to the enclosing TimerTask. Together with timer.cancel(),
              // it stops further ticks once the load has run on the UI thread.
              cancel();
              timer.cancel();
              onProductClick(position, product);
            }
          });
        } else {
          timer.cancel();
        }
      }
    };

    // The first attempt comes 1000 ms after unfolding and then every 500 ms. For example, if the
    // activity is gone at 1000 ms, that tick cancels the timer and nothing loads.
    timer.schedule(task, 1000, 500);

  }

  public abstract void initUnfoldableListView();

  public abstract View onInflateLayout(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState);

  public abstract void onProductClick(int position, final ProductModel product);

  /**
   * Order matters here. The detail pane is bound before unfold so it has content while opening,
   * and position and product are stored before the delayed load reads them.
   */
  @Override
  public void onProductClick(View view, int position, ProductModel product) {
    bindDetailView(product);
    // The thumbnail is found inside the clicked item's view, and the unfold animation expands from
    // it into mDetailView.
    SimpleDraweeView imgThumbnail = (SimpleDraweeView) Views.find(view, R.id.img_content);
    mUnfoldableView.unfold(imgThumbnail, mDetailView);

    this.product = product;
    this.position = position;

    // The activity is told about the product right away, while the abstract onProductClick runs
    // only after unfolding ends.
    activity.onProductClick(product);
  }

  /**
   * Sub fragment have to override this
   */
  protected abstract void destroyDetailView();

  protected abstract void bindDetailView(ProductModel product);

  /**
   * Always returns true, so the back press is consumed. When the pane is unfolded or unfolding, it
   * folds back. Otherwise, including when mUnfoldableView is not bound, it shows the exit check.
   */
  public boolean onBackPressed() {
    if (mUnfoldableView != null
        && (mUnfoldableView.isUnfolded() || mUnfoldableView.isUnfolding())) {
      Log.i(TAG, "[onBackPressed] foldBack()");
      mUnfoldableView.foldBack();
    } else {
      Log.i(TAG, "[onBackPressed] checkExit()");
      DialogUtils.checkExit(activity);
    }
    return true;
  }

  /**
  * Container Activity must implement this interface
  */
  public interface BackHandledInterface{
    /**
    * Called when an UnfoldableFragment starts unfolding, and with null when it has folded back.
    * @param fragment the unfolding fragment, or null
    */
    public void setSelectedFragment(UnfoldableFragment fragment);
  }
}
