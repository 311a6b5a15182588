/*
 * Supplies the images of a banner carousel, each item a Fresco drawee view showing a
 * PictureModel's display URI. In loop mode the adapter reports Integer.MAX_VALUE items and
 * getPosition folds every position back onto the list with a modulo, so scrolling seems endless;
 * otherwise positions map straight onto the list. Views are reused through a holder kept in the
 * view tag. Clicks report the raw position and the whole list to the listener, and allViewRecycled
 * detaches a view's image controller when the owner stops using that view.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvarel.andy.mobile.presentation.common.model.PictureModel;

import java.util.List;

/**
 * 使用BaseAdapter实现的设配器来管理轮播的图片,利用Fresco加载图片
 */
public class BannerViewFlowAdapter extends BaseAdapter {

    /**
     * Width-to-height ratio given to every drawee, so a MATCH_PARENT banner 1080 px wide is about
     * 504 px high.
     */
    private static final float ASPECT_RATIO_2_143 = 2.143f;
    private List<PictureModel> picUris;
    private boolean isInfiniteLoop;
    private Context context;
    private OnBannerClickListener listener;

    public BannerViewFlowAdapter(Context context, List<PictureModel> images, boolean isInfiniteLoop) {
        this.context = context;
        this.picUris = images;
        this.isInfiniteLoop = isInfiniteLoop;
    }

    public void setPicUris(List<PictureModel> picUris) {
        this.picUris = picUris;
    }

    /**
     * With three pictures in loop mode, position 7 gives 7 % 3 = 1; an empty list gives -1 so
     * callers can skip binding.
     */
    private int getPosition(int position) {
        int size = picUris.size();

        if (size > 0) {
            return isInfiniteLoop ? (position % size) : position;
        } else {
            return -1;
        }
    }

    @Override
    public int getCount() {
        // In loop mode the count ignores the list size, so the widget never reaches an end.
        return isInfiniteLoop ? Integer.MAX_VALUE : picUris.size();
    }

    @Override
    public Uri getItem(int position) {
        return picUris.size() == 0 ? null : picUris.get(getPosition(position)).getDisplayUri();
    }

    @Override
    public long getItemId(int position) {
        return picUris.size() == 0 ? 0 : picUris.get(getPosition(position)).hashCode();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // The holder is stored as the tag so later calls with a reused view can take the else
        // branch.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = viewHolder.imageView = new SimpleDraweeView(context);
            viewHolder.imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            viewHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            viewHolder.imageView.setAspectRatio(ASPECT_RATIO_2_143);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Skipped for an empty list, where getPosition returns -1.
        if (getPosition(position) >= 0) {
            viewHolder.imageView.setImageURI(picUris.get(getPosition(position)).getDisplayUri());
        }
        // The listener gets the unfolded position, e.g. 7 rather than 1 for three pictures in loop
        // mode.
        viewHolder.imageView.setOnClickListener(v -> {
            if (listener != null)
                listener.onBannerClicked(position, picUris);
        });
        return convertView;
    }


    public void setListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    /**
     * Expects a view built by getView, whose tag holds a ViewHolder.
     */
    public void allViewRecycled(View view) {
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        if (null != viewHolder.imageView && null != viewHolder.imageView.getController())
            viewHolder.imageView.getController().onDetach();
    }


    private static class ViewHolder {
        SimpleDraweeView imageView;
    }

    public boolean isInfiniteLoop() {
        return isInfiniteLoop;
    }

    public interface OnBannerClickListener {
        void onBannerClicked(int position, List<PictureModel> pictureModels);
    }
}
