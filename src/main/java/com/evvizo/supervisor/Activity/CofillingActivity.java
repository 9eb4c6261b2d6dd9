package com.evvizo.supervisor.Activity;

import android.content.Intent;
import android.view.View;

import com.evvizo.supervisor.Fragment.CompletedCofillingFragment;
import com.evvizo.supervisor.Fragment.PendingCofillingFragment;
import com.evvizo.supervisor.R;

/**
 * Shows the pending and the completed co-filling requests one above the other, with a button
 * that opens AddCofillingActivity. Back leads to the dashboard as from VanInActivity.
 */
public class CofillingActivity extends VanInActivity {

    @Override
    void showFragments() {
        setContentView(R.layout.activity_cofilling);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.pending_container, new PendingCofillingFragment())
                .replace(R.id.completed_container, new CompletedCofillingFragment())
                .commit();
    }

    /**
     * The form opens this screen afresh when it closes, so this one finishes.
     */
    public void addClick(View view) {
        startActivity(new Intent(this, AddCofillingActivity.class));
        finish();
    }
}
