/*
 * A dialog that lists the user's signed-in sessions and logs out the ones the user picks. The
 * adapter displays Constants.sessionList directly. Each row tap flips the item's isSelected flag
 * and adds it to or removes it from selectedSessionList, so the two must change together. The
 * proceed button sends the selected sessions through AppRepository off the main thread. A
 * successful reply updates AuthManager, hands the original status code to SessionLogoutSuccess on
 * the target fragment or else the activity, and dismisses the dialog. Dependencies are injected in
 * onCreateView, so any use of appRepository or authManager must come after the view is created.
 */
package com.evtalor.android.common;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.data.models.LogoutSessionResponse;
import com.evtalor.android.data.models.custom.PreQuestionData;
import com.evtalor.android.data.models.session.UserSession;
import com.evtalor.android.data.source.AppRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SessionManagmentDialog extends DialogFragment implements OnItemClick {
    public static final String TAG="SessionManagmentDialog";
    /**
     * Argument keys read back through getArguments() in handleLogoutSession; the email, both
     * tokens and the status code are used there, while the device id argument is only logged.
     */
    public static final String ARGS_STATUS_CODE="ARGS_STATUS_CODE";
    public static final String ARGS_DEVICE_ID="ARGS_DEVICE_ID";
    public static final String ARGS_EMAIL="ARGS_EMAIL";
    public static final String ARGS_TOKEN1="ARGS_TOKEN1";
    public static final String ARGS_TOKEN2="ARGS_TOKEN2";
    @BindView(R.id.rv_session)
    RecyclerView rv_session;
    @BindView(R.id.btn_processed)
    Button btn_processed;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    String deviceId;
    String token1;
    String token2;
    @Inject
    AppRepository appRepository;

    @Inject
    AuthManager authManager;

    SessionAdapter sessionAdapter;
    LinearLayoutManager linearLayoutManager;
    SessionLogoutSuccess sessionLogoutSuccess;
    /**
     * Kept so onDestroyView can cancel a logout still in flight before the views it updates are
     * gone.
     */
    Subscription logoutSubscription;
    /**
     * Sessions currently ticked, in tap order; sent as the sessions entry of the logout request,
     * and it must be non-empty before the request is sent.
     */
    ArrayList<UserSession>selectedSessionList=new ArrayList<>();


    public static SessionManagmentDialog newInstance(int statusCode,String email,String deviceId,String token1,String token2){
        Bundle args=new Bundle();
        args.putInt(ARGS_STATUS_CODE,statusCode);
        args.putString(ARGS_DEVICE_ID,deviceId);
        args.putString(ARGS_TOKEN1,token1);
        args.putString(ARGS_TOKEN2,token2);
        args.putString(ARGS_EMAIL,email);
        SessionManagmentDialog fragment=new SessionManagmentDialog();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view=inflater.inflate(R.layout.dialog_session_managment,container,false);
        // Injection must run before the proceed button can fire, since handleLogoutSession uses
        // authManager and appRepository.
        NapsNibbleApp.getAppComponent().inject(this);

        ButterKnife.bind(this,view);

        // The adapter holds the shared Constants.sessionList itself, so the selection flags
        // written in onItemClick are what onBindViewHolder shows.
        sessionAdapter=new SessionAdapter(Constants.sessionList,this);
        rv_session.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_session.setAdapter(sessionAdapter);

        btn_processed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedSessionList.size()>0){
                    handleLogoutSession();
                }else {
                    Toast.makeText(getActivity(),"Please select at least one device",Toast.LENGTH_LONG).show();
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing stops onNext and onError from touching progress_bar or calling dismiss
        // after the view is destroyed.
        if (logoutSubscription != null && !logoutSubscription.isUnsubscribed()) {
            logoutSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    public void handleLogoutSession(){
        progress_bar.setVisibility(View.VISIBLE);

        // Request body: the email argument, this device's FCM token, a fixed OS string and the
        // selected UserSession objects.
        HashMap<String, Object> sessionInfo = new HashMap<>();
        sessionInfo.put("email", getArguments().getString(ARGS_EMAIL));
        sessionInfo.put("deviceToken", authManager.getFCM_TOKEN());
        sessionInfo.put("deviceOS", "android");
        sessionInfo.put("sessions", selectedSessionList);
        Log.i(TAG,"logging out sessions for device "+getArguments().getString(ARGS_DEVICE_ID));

        // The device id passed here comes from Utility.getDeviceId, not from the ARGS_DEVICE_ID
        // argument. Work runs on the io scheduler and results come back on the main thread, so the
        // callbacks can update views.
        logoutSubscription = appRepository.logOutUserSession(sessionInfo,Utility.getDeviceId(NapsNibbleApp.getContext()), getArguments().getString(ARGS_TOKEN1), getArguments().getString(ARGS_TOKEN2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LogoutSessionResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only the spinner is hidden; the dialog stays open so the user
                        // can press proceed again.
                        Log.i(TAG,"this is inside error "+e.getMessage());
                        progress_bar.setVisibility(View.GONE);

                    }

                    @Override
                    public void onNext(LogoutSessionResponse loginSessionResponseResponse) {
                        progress_bar.setVisibility(View.GONE);
                        // When success is false nothing else happens: no state change, no
                        // callback, and the dialog stays open.
                        if (loginSessionResponseResponse.success){
                            authManager.setExploreMode(false);
                            authManager.setConfiguration(loginSessionResponseResponse.user,loginSessionResponseResponse.videoURL,false);
                            PreQuestionData preQuestionData = new PreQuestionData();
                            // An expecting flag takes priority over a child's date of birth.
                            // PreQuestionData is stored only when parseISODate returns a non-null
                            // array whose first slot is not -1, and slots 0, 1 and 2 become year,
                            // month and day. An expecting user with a null due date stores
                            // nothing.
                            if (loginSessionResponseResponse.user != null && loginSessionResponseResponse.user.additionalInfo != null && loginSessionResponseResponse.user.additionalInfo.expecting) {
                                preQuestionData.lifeStage = "PREGNANT";
                                if (loginSessionResponseResponse.user.additionalInfo.dueDate != null) {
                                    int[] data = Utility.parseISODate(loginSessionResponseResponse.user.additionalInfo.dueDate);
                                    if (data != null && data[0] != -1) {
                                        preQuestionData.year = data[0];
                                        preQuestionData.month = data[1];
                                        preQuestionData.day = data[2];
                                        authManager.setPreQuestionData(preQuestionData);
                                    }
                                }
                            } else if (loginSessionResponseResponse.user != null && loginSessionResponseResponse.user.additionalInfo != null && loginSessionResponseResponse.user.additionalInfo.child != null && loginSessionResponseResponse.user.additionalInfo.child.dob != null) {
                                preQuestionData.lifeStage = "PARENTING";
                                int[] data = Utility.parseISODate(loginSessionResponseResponse.user.additionalInfo.child.dob);
                                if (data != null && data[0] != -1) {
                                    preQuestionData.year = data[0];
                                    preQuestionData.month = data[1];
                                    preQuestionData.day = data[2];
                                    authManager.setPreQuestionData(preQuestionData);
                                }
                            }
                            // The cast requires the target fragment, or the activity when there is
                            // no target, to implement SessionLogoutSuccess; otherwise a
                            // ClassCastException is thrown before dismiss runs.
                            sessionLogoutSuccess=(SessionLogoutSuccess)getTargetFragment();
                            if (sessionLogoutSuccess==null){
                                sessionLogoutSuccess=(SessionLogoutSuccess) getActivity();
                            }
                            sessionLogoutSuccess.onSessionLogoutSuccess(getArguments().getInt(ARGS_STATUS_CODE));
                            dismiss();
                        }
                    }
                });
    }
    @Override
    public void onItemClick(int position) {
        // getAdapterPosition returns NO_POSITION when the row is no longer bound to a position, so
        // such taps are ignored rather than indexing the list with -1.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Toggles the item. Clearing the flag removes the first equal entry from
        // selectedSessionList, and setting it appends the item, so repeated taps keep the list and
        // the flags in step.
        if (Constants.sessionList.get(position).isSelected){
            Constants.sessionList.get(position).isSelected=false;
            selectedSessionList.remove(Constants.sessionList.get(position));

        }else {
            Constants.sessionList.get(position).isSelected=true;
            selectedSessionList.add(Constants.sessionList.get(position));
        }

        // Refreshes every row so the checkmark of the toggled item updates.
        sessionAdapter.notifyDataSetChanged();
    }

    /**
     * Binds each UserSession to a row showing a device label, the last login text and a selection
     * checkmark; taps go to the OnItemClick given at construction.
     */
    public class SessionAdapter extends RecyclerView.Adapter<SessionAdapter.Holder>{
        private final List<UserSession>sessionList;
        private OnItemClick listener;

        public SessionAdapter(List<UserSession> sessionList,OnItemClick listener) {
            this.sessionList = sessionList;
            this.listener=listener;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view= LayoutInflater.from(NapsNibbleApp.getContext()).inflate(R.layout.layout_item_session,viewGroup,false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int i) {
            UserSession session=sessionList.get(i);
            // deviceOS is compared case-insensitively, so "Android" and "IOS" map to the friendly
            // labels and any other value is shown as is. It is used without a null check, so each
            // session needs a non-null deviceOS.
            if (session.deviceOS.equalsIgnoreCase("android")){
                holder.tv_device.setText("Android Device");
            }else if (session.deviceOS.equalsIgnoreCase("ios")){
                holder.tv_device.setText("iPhone");
            }else {
                holder.tv_device.setText(session.deviceOS);
            }

            // A null or empty lastLoggedIn shows a placeholder of three dashes.
            if (session.lastLoggedIn==null || session.lastLoggedIn.isEmpty()){
                holder.tv_last_login_time.setText("Last Login: "+"---");

            }else {
                holder.tv_last_login_time.setText("Last Login: "+session.lastLoggedIn);
            }

            if (session.isSelected){
                holder.iv_selected.setVisibility(View.VISIBLE);
            }else {
                holder.iv_selected.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return sessionList.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            TextView tv_device;
            TextView tv_last_login_time;
            ImageView iv_selected;
            Holder(@NonNull View itemView) {
                super(itemView);
                iv_selected=(ImageView)itemView.findViewById(R.id.iv_selecetd);
                tv_device=(TextView)itemView.findViewById(R.id.tv_device);
                tv_last_login_time=(TextView)itemView.findViewById(R.id.tv_last_login_time);

                // Reports the holder's adapter position at tap time, not the one from binding, so
                // a row moved since it was bound still toggles the right item.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener!=null){
                            listener.onItemClick(getAdapterPosition());
                        }
                    }
                });
            }

        }
    }

    /**
     * Implemented by whichever target fragment or activity opens this dialog; it receives the
     * status code passed to newInstance once the sessions are logged out.
     */
    public interface SessionLogoutSuccess{
        void onSessionLogoutSuccess(int statusCode);
    }



}
