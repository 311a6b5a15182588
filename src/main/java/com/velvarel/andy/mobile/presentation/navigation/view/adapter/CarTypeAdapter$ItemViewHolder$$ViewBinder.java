/*
 * Fills the view fields of a CarTypeAdapter.ItemViewHolder from its row layout; ItemViewHolder
 * triggers it through ButterKnife.bind only for item rows. bind looks up each view by id as
 * required, casts it to the field's type and stores it, then wires a click on the card view to the
 * holder's book(). The quoted strings name the field or method in the error raised when a view is
 * missing. unbind sets the five view fields back to null, so they cannot be used after it.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvarel.andy.mobile.R;

public class CarTypeAdapter$ItemViewHolder$$ViewBinder<T extends CarTypeAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_car, "field 'imageView'");
        target.imageView = finder.castView(view, R.id.img_car, "field 'imageView'");
        view = finder.findRequiredView(source, R.id.tv_car_name, "field 'tvCarName'");
        target.tvCarName = finder.castView(view, R.id.tv_car_name, "field 'tvCarName'");
        view = finder.findRequiredView(source, R.id.tv_service_range, "field 'tvServiceRange'");
        target.tvServiceRange = finder.castView(view, R.id.tv_service_range, "field 'tvServiceRange'");
        view = finder.findRequiredView(source, R.id.tv_service_time, "field 'tvServiceTime'");
        target.tvServiceTime = finder.castView(view, R.id.tv_service_time, "field 'tvServiceTime'");
        view = finder.findRequiredView(source, R.id.tv_service_price, "field 'tvServicePrice'");
        target.tvServicePrice = finder.castView(view, R.id.tv_service_price, "field 'tvServicePrice'");
        view = finder.findRequiredView(source, R.id.cardview, "method 'book'");
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls book() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.book();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the view fields are cleared; the click listener on the card view stays set.
        target.imageView = null;
        target.tvCarName = null;
        target.tvServiceRange = null;
        target.tvServiceTime = null;
        target.tvServicePrice = null;
    }
}
