/*
 * Shows one Doctor's name, qualifications and HTML-formatted information. newInstance stores the
 * Doctor in the argument bundle under "args_specialist", and onCreateView reads it back after
 * ButterKnife binds the four text views. The fragment therefore expects to be created through
 * newInstance, or to have that argument set some other way. The information text is parsed with
 * Html.fromHtml and a UlTagHandler on both API branches.
 */
package com.evtalor.android.presentation.screens.specialist_details;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtalor.android.R;
import com.evtalor.android.data.models.program.Doctor;
import com.evtalor.android.util.UlTagHandler;

public class FragmentSpecialist extends Fragment
{
    @BindView(R.id.tv_specialist_name)
    TextView tvSpecialistName;
    @BindView(R.id.tv_specialist_designation)
    TextView tvSpecialistDesign;
    @BindView(R.id.tv_title_about_specialist)
    TextView tvSpecialistTitle;
    @BindView(R.id.tv_about_specialist)
    TextView tvSpecialistAbout;

    /**
     * The Doctor goes into the arguments rather than a field, so it is still there when the system
     * recreates the fragment.
     */
    public static FragmentSpecialist newInstance(Doctor doctor) {
        Bundle args = new Bundle();
        args.putParcelable("args_specialist", doctor);
        FragmentSpecialist fragment = new FragmentSpecialist();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_specialist,container,false);
        // Binding has to come before the setText calls below, because the annotated TextView
        // fields are unset until then.
        ButterKnife.bind(this,view);
        Doctor doctor=getArguments().getParcelable("args_specialist");
        tvSpecialistName.setText(doctor.name);
        tvSpecialistDesign.setText(doctor.qualifications);
       String temp = doctor.information;
        // The fromHtml overload that takes a flags argument exists only from API 24, so older
        // devices use the three-argument form, and both are given the same UlTagHandler.
        if(Build.VERSION.SDK_INT >= 24){
            tvSpecialistAbout.setText(Html.fromHtml(doctor.information, Html.FROM_HTML_MODE_COMPACT, null, new UlTagHandler()));
        }else{
            tvSpecialistAbout.setText(Html.fromHtml(doctor.information, null, new UlTagHandler()));
        }
        // The title is fixed text and does not come from the Doctor.
        tvSpecialistTitle.setText("About the Doctor");
        return view;
    }

}
