/*
 * Holds the sign-in screen's view references: two input fields, the sign-in button, a register
 * text and the root layout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xbuddyfinder.widget.signinbutton.SigninButton;

public abstract class SignInBinding
  extends ViewDataBinding
{
  public final EditText emailInput;
  public final EditText passwordInput;
  public final ConstraintLayout rootLayout;
  public final SigninButton signInButton;
  public final TextView btnRegister;
  
  /**
   * The register text comes first, and email comes before password. Both inputs are EditText, so
   * swapping them still compiles.
   */
  protected SignInBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView, ConstraintLayout paramConstraintLayout, SigninButton paramSigninButton, EditText paramEditText1, EditText paramEditText2)
  {
    super(paramObject, paramView, paramInt);
    this.btnRegister = paramTextView;
    this.rootLayout = paramConstraintLayout;
    this.signInButton = paramSigninButton;
    this.emailInput = paramEditText1;
    this.passwordInput = paramEditText2;
  }
}
