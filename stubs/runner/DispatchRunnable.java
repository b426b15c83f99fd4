// Stand-in for a dispatch runnable: kind 24 hands a sign-in response to its AuthCallback.
package runner;

import auth.AuthCallback;
import signin.SignInResponse;

public class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;
    public final boolean flag;

    public DispatchRunnable(int kind, Object target, Object arg, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind == 24) {
            ((AuthCallback) target).onSignInResponse((SignInResponse) arg);
        }
    }
}
