// Stand-in for the sign-in service callback binder: a sign-in response is delivered on its handler.
package auth;

import android.os.Handler;
import android.os.Looper;

import app.ipc.BinderStub;
import signin.SignInResponse;

public class AuthCallback extends BinderStub {
    public final Handler handler;
    public SignInResponse response;

    public AuthCallback(int type, String descriptor) {
        super(type);
        attachInterface(this, descriptor);
        this.handler = new Handler(Looper.getMainLooper());
    }

    public void onSignInResponse(SignInResponse response) {
        this.response = response;
    }
}
