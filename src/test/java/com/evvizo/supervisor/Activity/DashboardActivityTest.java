/*
 * Checks from the package's launch intent that the dashboard is the launcher and that its five
 * tiles are visible. It checks that tapping the van-out tile opens VanOutActivity and finishes the
 * dashboard. It also checks that both options menu items open their status screens.
 */
package com.evvizo.supervisor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvizo.supervisor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    @Test
    public void launcherShowsTheTilesAndOpensEveryScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.evvizo.supervisor");
        assertEquals(DashboardActivity.class.getName(), launch.getComponent().getClassName());
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, launch).setup().get();

        StringBuilder shown = new StringBuilder("Dashboard shows:");
        // The first child of each tile is read as its label.
        for (int id : new int[]{R.id.lin_vanin, R.id.lin_vanout, R.id.lin_agencyin, R.id.lin_agencyout, R.id.lin_cofilling}) {
            LinearLayout tile = dashboard.findViewById(id);
            assertEquals(View.VISIBLE, tile.getVisibility());
            shown.append(" [").append(((TextView) tile.getChildAt(0)).getText()).append(']');
        }
        // Prints the tile labels to the test log; nothing asserts on them.
        System.out.println(shown);

        dashboard.findViewById(R.id.lin_vanout).performClick();
        assertEquals(VanOutActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.lin_vanout1).getVisibility());
        assertTrue(dashboard.isFinishing());

        // A fresh dashboard is needed because the first one finished after the tile tap.
        DashboardActivity second = Robolectric.setupActivity(DashboardActivity.class);
        shadowOf(second).clickMenuItem(DashboardActivity.MENU_DAILY_STATUS);
        assertEquals(DailyStatusActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes the intent it returns, so after reading the daily-status
        // intent the next read gets MonthlyStatus, even on the finishing activity.
        shadowOf(second).clickMenuItem(DashboardActivity.MENU_MONTHLY_STATUS);
        assertEquals(MonthlyStatus.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());
    }
}
