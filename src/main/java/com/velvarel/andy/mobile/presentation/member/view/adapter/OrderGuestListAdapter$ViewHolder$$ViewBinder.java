/*
 * Fills the view fields of OrderGuestListAdapter.ViewHolder for ButterKnife. bind looks up each id
 * in the source, casts the view to TextView and stores it, and unbind sets the same five fields
 * back to null. ButterKnife.bind in the holder's constructor finds this class by its name, so the
 * class name and the target field names must stay in step with the holder.
 */
package com.velvarel.andy.mobile.presentation.member.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;

public class OrderGuestListAdapter$ViewHolder$$ViewBinder<T extends OrderGuestListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the row, and the quoted field name is what
    // that error reports.
    view = finder.findRequiredView(source, R.id.tv_contact_index, "field 'index'");
    target.index = finder.<TextView>castView(view, R.id.tv_contact_index, "field 'index'");
    view = finder.findRequiredView(source, R.id.tv_contact_name, "field 'name'");
    target.name = finder.<TextView>castView(view, R.id.tv_contact_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.tv_card_type, "field 'cardType'");
    target.cardType = finder.<TextView>castView(view, R.id.tv_card_type, "field 'cardType'");
    view = finder.findRequiredView(source, R.id.tv_card_no, "field 'cardNo'");
    target.cardNo = finder.<TextView>castView(view, R.id.tv_card_no, "field 'cardNo'");
    view = finder.findRequiredView(source, R.id.tv_card_expire, "field 'cardExpire'");
    target.cardExpire = finder.<TextView>castView(view, R.id.tv_card_expire, "field 'cardExpire'");
  }

  @Override public void unbind(T target) {
    target.index = null;
    target.name = null;
    target.cardType = null;
    target.cardNo = null;
    target.cardExpire = null;
  }
}
