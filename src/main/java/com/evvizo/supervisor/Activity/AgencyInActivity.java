package com.evvizo.supervisor.Activity;

import com.evvizo.supervisor.Fragment.AgencyInPendingFragment;

/**
 * Hosts the pending agency-in list; back leads to the dashboard as from VanInActivity.
 */
public class AgencyInActivity extends VanInActivity {

    @Override
    void showFragments() {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new AgencyInPendingFragment()).commit();
    }
}
