/*
 * Handles incoming Binder transactions in one of three ways, chosen by the type fixed at
 * construction. Type 0 treats the object as a ReviewFlowCallback: for code 2 it reads an optional
 * Bundle, removes the pending task from the connected service client, posts a ServiceRunnable, and
 * completes the task source with a ReviewFlowInfo. Type 1, set by the descriptor constructor,
 * hands every transaction to onCustomTransact for subclasses to override. Any other type reads
 * sign-in and status parcelables for codes 3, 4 and 6 to 9, and for code 8 posts the response to
 * an AuthCallback's handler.
 */
package app.ipc;

import android.app.PendingIntent;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import auth.AuthCallback;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import common.ConnectionData;

import review.ReviewFlowCallback;
import review.ReviewFlowInfo;

import runner.DispatchRunnable;

import serialization.ParcelHelper;

import signin.AuthResult;
import signin.SignInData;
import signin.SignInResponse;

import tasks.TaskSource;

import text.TextUtil;

public abstract class BinderStub extends Binder implements IInterface {
    /**
     * Selects the onTransact branch; 0 and 1 have their own handling and every other value takes
     * the sign-in branch.
     */
    public final int type;

    public BinderStub(int i) {
        type = i;
    }

    /**
     * attachInterface links this object to the descriptor, so a lookup of that descriptor in the
     * same process returns this object directly.
     */
    public BinderStub(String descriptor) {
        type = 1;
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        int i = type;
        return this;
    }

    // Codes above the user transaction range go to the base Binder first;
    // unhandled ones still fall through to the code handling below.
    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        boolean handled;
        boolean result;
        switch (type) {
            case 0:
                // 16777215 is 0x00FFFFFF, the top of the user transaction range; for codes at or
                // below it, enforceInterface checks the interface token the caller wrote and
                // throws if it does not match.
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        handled = true;
                        break;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                // The cast relies on every type-0 instance being a ReviewFlowCallback.
                ReviewFlowCallback stub = (ReviewFlowCallback) this;
                if (i == 2) {
                    int flags = ParcelCodec.flags;
                    // A leading int of 0 means no Bundle was written; any other value means one
                    // follows.
                    Bundle bundle = parcel.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(parcel);
                    int dataAvail = parcel.dataAvail();
                    // Leftover bytes mean the sender wrote more than code 2 expects, so the call
                    // is rejected with the unread byte count in the message.
                    if (dataAvail > 0) {
                        throw new BadParcelableException(TextUtil.append(dataAvail,
                                "Parcel data not fully consumed, unread size: "));
                    }
                    ServiceClient reviewService =
                            stub.serviceConnector.client;
                    if (reviewService != null) {
                        TaskSource taskCompletionSource = stub.taskSource;
                        // The pending task is removed while holding the client's lock, so this
                        // removal does not overlap other code that locks on the same object.
                        synchronized (reviewService.lock) {
                            reviewService.pendingTasks.remove(taskCompletionSource);
                        }

                        ServiceRunnable task = new ServiceRunnable(reviewService, 0);
                        reviewService.getHandler().post(task);
                    }

                    stub.logger.log("onGetLaunchReviewFlowInfo");
                    ReviewFlowInfo reviewInfo = new ReviewFlowInfo(
                            (PendingIntent) bundle.get("confirmation_intent"),
                            bundle.getBoolean("is_review_no_op"));
                    // The task is completed even when no service client is connected.
                    stub.taskSource.setResult(reviewInfo);
                    result = true;
                } else {
                    // Other codes return false, which tells the Binder framework that the call was
                    // not handled.
                    result = false;
                }
                handled = result;
                break;
            case 1:
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        handled = true;
                        break;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                result = onCustomTransact(i, parcel, parcel2);
                handled = result;
                break;
            default:
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                // Each case reads its parcelables in the order the sender wrote them, then
                // confirms that the parcel is fully consumed; only code 8 passes what it reads
                // onward.
                switch (i) {
                    case 3:
                        ParcelHelper.readParcelable(parcel, ConnectionData.CREATOR);
                        ParcelHelper.readParcelable(parcel, AuthResult.CREATOR);
                        ParcelHelper.checkConsumed(parcel);
                        break;
                    case 4:
                        ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        ParcelHelper.checkConsumed(parcel);
                        break;
                    case 6:
                        ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        ParcelHelper.checkConsumed(parcel);
                        break;
                    case 7:
                        ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        ParcelHelper.readParcelable(parcel, GoogleSignInAccount.CREATOR);
                        ParcelHelper.checkConsumed(parcel);
                        break;
                    case 8:
                        SignInResponse response = ParcelHelper.readParcelable(parcel, SignInResponse.CREATOR);
                        ParcelHelper.checkConsumed(parcel);
                        AuthCallback auth = (AuthCallback) this;
                        // Posting to the handler runs the sign-in response on the handler's thread
                        // instead of the Binder thread that called onTransact.
                        auth.handler.post(new DispatchRunnable(24, auth, response, false));
                        break;
                    case 9:
                        ParcelHelper.readParcelable(parcel, SignInData.CREATOR);
                        ParcelHelper.checkConsumed(parcel);
                        break;
                    default:
                        // Unknown codes return false before any reply is written.
                        return false;
                }
                // Only this sign-in branch writes a no-exception header to the reply; types 0 and
                // 1 leave the reply parcel untouched.
                parcel2.writeNoException();
                handled = true;
                break;
        }
        return handled;
    }

    /**
     * Returning false here means a type-1 instance rejects every code unless a subclass overrides
     * this method.
     */
    public boolean onCustomTransact(int i, Parcel data, Parcel reply) {
        return false;
    }
}
