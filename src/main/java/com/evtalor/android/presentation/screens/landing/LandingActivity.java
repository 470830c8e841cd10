/*
 * Shows a vertical list of workout types in a RecyclerView bound with ButterKnife. The list comes
 * from getWorkouts, and the adapter is given a click listener whose body is empty.
 */
package com.evtalor.android.presentation.screens.landing;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtalor.android.R;
import com.evtalor.android.common.BaseActivity;
import com.evtalor.android.data.models.WorkoutType;

import java.util.ArrayList;
import java.util.List;

public class LandingActivity extends BaseActivity {
    @BindView(R.id.rv_workout)
    RecyclerView rvWorkout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);
        // Must follow setContentView, because the binding looks up rv_workout in the window's
        // decor view. In the other order that required lookup would throw.
        ButterKnife.bind(this);
        initRecyclerViewWorkout();
    }

    void initRecyclerViewWorkout()
    {
        WorkoutAdapter workoutAdapter = new WorkoutAdapter(this,getWorkouts());
        rvWorkout.setAdapter(workoutAdapter);
        rvWorkout.setLayoutManager(new LinearLayoutManager(this));
        workoutAdapter.setListener(new WorkoutAdapter.WorkoutClickListener() {
            @Override
            public void onWorkoutClick(WorkoutType workoutType) {

            }
        });
    }

    /**
     * Returns a new ArrayList on each call with no items added here, so the adapter starts with
     * zero rows.
     */
    List<WorkoutType> getWorkouts(){
        List<WorkoutType> list = new ArrayList<>();

        return list;
    }
}
