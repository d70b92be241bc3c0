/*
 * States of a sign-in attempt: idle, success, or failure by email or error code.
 */
package com.accenture.bradeza.features.signin

sealed class SignInState {
    data class LoginEmailFailed(val token: String?, val email: String) : SignInState()
    data class LoginFailed(val errorCode: Int) : SignInState()
    class Success : SignInState()
    class Idle : SignInState()
}
