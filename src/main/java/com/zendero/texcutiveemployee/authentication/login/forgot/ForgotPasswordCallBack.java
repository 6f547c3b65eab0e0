/*
 * Hands the validated forgot-password email from the dialog to its host.
 */
package com.zendero.texcutiveemployee.authentication.login.forgot;

public interface ForgotPasswordCallBack {
    void onForgotPasswordSubmitButtonClick(String email);
}
