/*
 * Activity that runs Google or Facebook sign-in and reports the resulting profile to a listener.
 * Callers set the listener, then call initGoogle or initFB. Both open an external sign-in screen
 * whose result returns through onActivityResult. Facebook results go to the CallbackManager, whose
 * callback makes a Graph request for the profile before reporting success. Google results are
 * matched by request code, turned into a SocialLoginResponse, and the client is signed out. Errors
 * and cancellation reach the listener as a message string.
 */
package com.evtalor.android.data.manager;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.evtalor.android.common.BaseActivity;
import com.evtalor.android.common.GenericDialog;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class SocialLoginManagerActivity extends BaseActivity {
    /**
     * Created in initFB and null until then; onActivityResult checks it before forwarding.
     */
    CallbackManager mCallbackManager;
    /**
     * Set only in initGoogle, and used in the Google result branch to sign out.
     */
    GoogleSignInClient mGoogleSignInClient;
    /**
     * Only the Graph callback checks this for null; the other reporting paths call it directly, so
     * it must be set before sign-in starts.
     */
    SocialLoginManagerListener mSocialLoginManagerListener;
    private static final String TAG = SocialLoginManagerActivity.class.getSimpleName();
    /**
     * Tags the Google sign-in screen so that onActivityResult can pick out its result.
     */
    private static final int RC_SIGN_IN = 2001;

    public void initGoogle() {
        GoogleSignInOptions mGoogleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, mGoogleSignInOptions);
        Intent mGoogleSignInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(mGoogleSignInIntent, RC_SIGN_IN);
    }

    public void initFB() {
        LoginManager mFbLoginManager = LoginManager.getInstance();
        mFbLoginManager.logInWithReadPermissions(this, Arrays.asList("email"));

        mCallbackManager = CallbackManager.Factory.create();
        mFbLoginManager.registerCallback(mCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        AccessToken accessToken = loginResult.getAccessToken();
                        Profile.getCurrentProfile();

                        GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                // Success is reported only when the Graph call returned a JSON
                                // object; a failed request reports nothing to the listener.
                                if (mSocialLoginManagerListener != null && object != null) {
                                    mSocialLoginManagerListener.onSocialLoginSuccess(new SocialLoginResponse(object));
                                }
                            }
                        });

                        Bundle parameters = new Bundle();
                        parameters.putString("fields", "id,name,email,picture.width(200)");
                        request.setParameters(parameters);
                        // The request runs asynchronously, so onCompleted fires after onSuccess
                        // has already returned.
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                        Log.d(TAG, "from cancel");
                        mSocialLoginManagerListener.onSocialLoginError("user cancelled");

                    }

                    @Override
                    public void onError(FacebookException error) {
                        Log.d(TAG, error.getMessage());
                        mSocialLoginManagerListener.onSocialLoginError(error.getMessage());

                    }
                });
    }

    public void setSocailLoginListener(SocialLoginManagerListener socialLoginManagerListener) {
        this.mSocialLoginManagerListener = socialLoginManagerListener;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded first, because the CallbackManager itself decides whether a
        // request code belongs to Facebook.
        if (mCallbackManager != null) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

            // getResult throws ApiException when sign-in failed. Any other exception from this
            // block is shown in a GenericDialog, and the listener is not told.
            try {
                // Google Sign In was successful
                GoogleSignInAccount account = task.getResult(ApiException.class);
                SocialLoginResponse socialLoginResponse;
                mSocialLoginManagerListener.onSocialLoginSuccess(socialLoginResponse = new SocialLoginResponse(
                        account.getDisplayName(),
                        account.getEmail(),
                        account.getId(),
                        SocialLoginResponse.TYPE_GOOGLE,
                        account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : null
                ));
                mGoogleSignInClient.signOut();
            } catch (ApiException e) {
                Log.d(TAG, "signInResult:failed code=" + e.getStatusCode());
                // Status 12501 is reported as "user cancelled". Any other code sends the exception
                // message followed by the code; for example, code 7 gives "<message> 7".
                if (e.getStatusCode() != 12501) {
                    mSocialLoginManagerListener.onSocialLoginError(e.getMessage() + " " + e.getStatusCode());
                } else {
                    mSocialLoginManagerListener.onSocialLoginError("user cancelled");
                }

            } catch (Exception e) {
                GenericDialog dialog = GenericDialog.newInstance(e.getMessage());
                dialog.show(getSupportFragmentManager(), "GenericDialog");
            }
        }
    }

    public interface SocialLoginManagerListener {
        void onSocialLoginSuccess(SocialLoginResponse response);

        void onSocialLoginError(String message);
    }

    /**
     * Common profile shape for both providers. The JSON constructor always sets TYPE_FB, and the
     * other takes the type from its caller. As a non-static inner class, it can only be created
     * through an activity instance.
     */
    public class SocialLoginResponse {
        public static final String TYPE_FB = "facebook";
        public static final String TYPE_GOOGLE = "google";
        private String profileAvatar;
        private String name;
        private String email;
        private String id;
        private String type;

        /**
         * Fields are filled in the order avatar, name, email, id, type. A missing key throws
         * JSONException partway through and leaves that field and all later ones null. For
         * example, a profile without email keeps its avatar and name but has null email, id and
         * type.
         */
        public SocialLoginResponse(JSONObject profileObject) {

            try {
                this.profileAvatar = profileObject.getJSONObject("picture").getJSONObject("data").getString("url");
                this.name = profileObject.getString("name");
                this.email = profileObject.getString("email");
                this.id = profileObject.getString("id");
                this.type = TYPE_FB;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Used for Google sign-in, where profileAvatar is null if the account has no photo.
         */
        public SocialLoginResponse(String name, String email, String id, String type, String profileAvatar) {

            this.name = name;
            this.email = email;
            this.id = id;
            this.type = type;
            this.profileAvatar = profileAvatar;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getProfileAvatar() {
            return profileAvatar;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }
    }

}
