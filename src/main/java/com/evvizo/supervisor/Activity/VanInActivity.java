package com.evvizo.supervisor.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.evvizo.supervisor.Fragment.VanInPendingFragment;

/**
 * Hosts the pending van-in list. Back leads to the dashboard, as from the other list screens.
 */
public class VanInActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFragments();
    }

    void showFragments() {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new VanInPendingFragment()).commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, DashboardActivity.class));
        finish();
    }
}
