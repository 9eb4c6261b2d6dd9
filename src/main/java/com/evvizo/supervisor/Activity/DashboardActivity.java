package com.evvizo.supervisor.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.evvizo.supervisor.Fragment.HomeFragment;

/**
 * The launcher. It shows the five tiles of HomeFragment, and its options menu opens the daily and
 * monthly status screens. Like the tiles, it finishes once another screen is open.
 */
public class DashboardActivity extends AppCompatActivity {

    static final int MENU_DAILY_STATUS = 1, MENU_MONTHLY_STATUS = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new HomeFragment()).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_DAILY_STATUS, Menu.NONE, "Daily status");
        menu.add(Menu.NONE, MENU_MONTHLY_STATUS, Menu.NONE, "Monthly status");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_DAILY_STATUS) {
            startActivity(new Intent(this, DailyStatusActivity.class));
        } else if (item.getItemId() == MENU_MONTHLY_STATUS) {
            startActivity(new Intent(this, MonthlyStatus.class));
        } else {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }
}
