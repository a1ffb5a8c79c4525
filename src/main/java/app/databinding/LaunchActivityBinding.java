/*
 * View binding for the launch layout: it looks up five child views by id and keeps them alongside
 * the ConstraintLayout root. inflate builds the view tree and hands it to bind. bind checks each
 * id in turn and either returns a fully populated instance or throws, naming the first id not
 * found. There is no data binding here, so there are no variables, dirty flags or rebind passes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LaunchActivityBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final android.widget.TextView btnMailSignUp;
    @NonNull
    public final android.widget.TextView btnSignIn;
    @NonNull
    public final android.widget.LinearLayout layoutActions;
    @NonNull
    public final android.widget.FrameLayout layoutBlur;
    @NonNull
    public final android.widget.TextView tvAgreement;
    private LaunchActivityBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView
        , @NonNull android.widget.TextView btnMailSignUp
        , @NonNull android.widget.TextView btnSignIn
        , @NonNull android.widget.LinearLayout layoutActions
        , @NonNull android.widget.FrameLayout layoutBlur
        , @NonNull android.widget.TextView tvAgreement
    ) {
        this.rootView = rootView;
        this.btnMailSignUp = btnMailSignUp;
        this.btnSignIn = btnSignIn;
        this.layoutActions = layoutActions;
        this.layoutBlur = layoutBlur;
        this.tvAgreement = tvAgreement;
    }
    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here, and attaching is left to the branch
        // below. That branch needs a non-null parent when attachToParent is true, or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.launch_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static LaunchActivityBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump straight to the error path, with id
        // still holding the id just tried. For example, if btnSignIn is absent, id equals
        // R.id.btnSignIn and the message ends with that resource name.
        missingId: {
            id = R.id.btnMailSignUp;
            android.widget.TextView btnMailSignUp = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnMailSignUp == null) {
                break missingId;
            }
            id = R.id.btnSignIn;
            android.widget.TextView btnSignIn = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnSignIn == null) {
                break missingId;
            }
            id = R.id.layoutActions;
            android.widget.LinearLayout layoutActions = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutActions == null) {
                break missingId;
            }
            id = R.id.layoutBlur;
            android.widget.FrameLayout layoutBlur = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBlur == null) {
                break missingId;
            }
            id = R.id.tvAgreement;
            android.widget.TextView tvAgreement = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }
            // Reached only when all five lookups succeeded.
            return new LaunchActivityBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnMailSignUp, btnSignIn, layoutActions, layoutBlur, tvAgreement);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
