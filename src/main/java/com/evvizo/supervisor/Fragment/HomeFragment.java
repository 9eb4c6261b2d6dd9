/*
 * Shows a dashboard whose five tiles each open one workflow screen. Every tile has a twin view. A
 * click on a tile hides the tile, shows its twin, starts the matching activity and then finishes
 * the host activity. The listeners share only the view fields, which are all bound in onCreateView
 * before the listeners are registered, so every field is set by the time a click can arrive.
 */
package com.evvizo.supervisor.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evvizo.supervisor.Activity.AgencyInActivity;
import com.evvizo.supervisor.Activity.AgencyOutActivity;
import com.evvizo.supervisor.Activity.CofillingActivity;
import com.evvizo.supervisor.Activity.VanInActivity;
import com.evvizo.supervisor.Activity.VanOutActivity;
import com.evvizo.supervisor.R;

public class HomeFragment extends Fragment {

    /**
     * Tappable tiles, each the click target of one listener below.
     */
    LinearLayout lin_vanin,lin_vanout,lin_cofilling,lin_agencyin,lin_agencyout;
    /**
     * Twin views, one per tile with the same name plus a trailing 1, each made visible when its
     * tile is tapped.
     */
    LinearLayout lin_vanin1,lin_vanout1,lin_cofilling1,lin_agencyin1,lin_agencyout1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, because the fragment
        // framework adds the returned view itself.
        View view = inflater.inflate(R.layout.activity_dashboard, container, false);
        lin_vanin = view.findViewById(R.id.lin_vanin);
        lin_vanout = view.findViewById(R.id.lin_vanout);
        lin_cofilling = view.findViewById(R.id.lin_cofilling);
        lin_agencyin = view.findViewById(R.id.lin_agencyin);
        lin_agencyout = view.findViewById(R.id.lin_agencyout);
        lin_vanin1 = view.findViewById(R.id.lin_vanin1);
        lin_vanout1 = view.findViewById(R.id.lin_vanout1);
        lin_cofilling1 = view.findViewById(R.id.lin_cofilling1);
        lin_agencyin1 = view.findViewById(R.id.lin_agencyin1);
        lin_agencyout1 = view.findViewById(R.id.lin_agencyout1);

        // All five listeners repeat one pattern and differ only in the tile pair and the target
        // activity.
        lin_vanin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swaps the tile for its twin on this fragment's view. Because the host is
                // finished right after, the swap shows only until this screen closes.
                lin_vanin.setVisibility(View.GONE);
                lin_vanin1.setVisibility(View.VISIBLE);
                // The intent is built from the host activity as its context, and it names the
                // target class directly.
                Intent intent = new Intent(getActivity(), VanInActivity.class);
                startActivity(intent);
                // Finishing the host drops the dashboard from the back stack, so Back from the
                // opened screen does not return here.
                getActivity().finish();
            }
        });
        lin_vanout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lin_vanout.setVisibility(View.GONE);
                lin_vanout1.setVisibility(View.VISIBLE);
                Intent intent = new Intent(getActivity(), VanOutActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
        lin_agencyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lin_agencyin.setVisibility(View.GONE);
                lin_agencyin1.setVisibility(View.VISIBLE);
                Intent intent = new Intent(getActivity(), AgencyInActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
        lin_agencyout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lin_agencyout.setVisibility(View.GONE);
                lin_agencyout1.setVisibility(View.VISIBLE);
                Intent intent = new Intent(getActivity(), AgencyOutActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
        lin_cofilling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lin_cofilling.setVisibility(View.GONE);
                lin_cofilling1.setVisibility(View.VISIBLE);
                Intent intent = new Intent(getActivity(), CofillingActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });

        return view;
    }
}
