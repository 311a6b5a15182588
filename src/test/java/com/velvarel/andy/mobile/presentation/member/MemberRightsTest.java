/*
 * Opens member rights from the main screen's left drawer and walks its three tabs. The first two
 * tabs are checked by how many rows the shared list shows, and on the third each sign-up button
 * starts an activity whose content fragment is checked.
 */
package com.velvarel.andy.mobile.presentation.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.velvarel.andy.mobile.AppTestCase;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.member.view.activity.MemberRightsActivity;
import com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4RegisterFastV2;
import com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4RegisterRefereeV2;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.MainActivity;

import org.junit.Test;

/** Member rights from the left drawer, its three tabs, and the register flow's two sign-ups. */
public class MemberRightsTest extends AppTestCase {

    @Test
    public void memberRightsShowTypesServicesAndLeadToBothSignUps() {
        MainActivity main = startMain();
        // The drawer entry is picked by that id, and leaveMain returns the activity it started.
        tapLeftDrawerGroup(main, 402);
        Activity rights = leaveMain();
        assertTrue(rights instanceof MemberRightsActivity);
        assertEquals(5, ((RecyclerView) rights.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        TabLayout tabs = (TabLayout) rights.findViewById(R.id.tl_member_rights);
        tabs.getTabAt(1).select();
        // The idle lets the tab switch reload the list, which keeps the same view id, before its
        // rows are counted.
        idle(300);
        assertEquals(15, ((RecyclerView) rights.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        tabs.getTabAt(2).select();
        idle(300);
        tap(rights.findViewById(R.id.btn_register_fast));
        Activity fast = launchNext(rights);
        assertTrue(content(fast) instanceof Fragment4RegisterFastV2);
        // The rights activity stays open after the first tap, so both buttons are tapped on it in
        // turn.
        tap(rights.findViewById(R.id.btn_register_referee));
        Activity referee = launchNext(rights);
        assertTrue(content(referee) instanceof Fragment4RegisterRefereeV2);
    }
}
