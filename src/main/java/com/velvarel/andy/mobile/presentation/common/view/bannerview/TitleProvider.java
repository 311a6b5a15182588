/*
 * Supplies the title text for a given position index.
 */
package com.velvarel.andy.mobile.presentation.common.view.bannerview;

public interface TitleProvider {
	public String getTitle(int position);
}
