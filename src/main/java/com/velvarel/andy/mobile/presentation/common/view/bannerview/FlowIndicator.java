/*
 * Indicator bound to a ViewFlow that hears its view switches and scroll positions.
 */
package com.velvarel.andy.mobile.presentation.common.view.bannerview;

public interface FlowIndicator extends ViewFlow.ViewSwitchListener {
	public void setViewFlow(ViewFlow view);

	void onScrolled(int h, int v, int oldh, int oldv);
}
