/*
 * Callback contract with four actions: agree, deny, close app, view agreement.
 */
package com.ixretro.core.widget.listener;

public interface OnPrivacyPolicyListener {

    void Agree();
    void Deny();
    void CloseApp();
    void CheckTheAgreement();
}
