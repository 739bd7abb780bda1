/*
 * Routes a LiveData change to one of five handlers chosen by the int: forward the value to a
 * MutableLiveData, rerun an activity's data load or a fragment's listener setup on a login event,
 * clear a binding delegate's field when the owner becomes null, or close the VIP screen after a
 * successful payment.
 */
package androidx.camera.camera2.internal;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import viewbinding.FragmentViewBindingDelegate;
import com.solnevik.core.BaseActivity;
import com.solnevik.core.BaseFragment;
import com.solnevik.core.event.LoginStateEvent;
import com.solnevik.facialyoga.page.login.manager.AccountManager;
import com.solnevik.facialyoga.page.pay.PayStateEvent;
import com.solnevik.facialyoga.page.vip.VipActivity;
import paysdk.PayResult;
import app.util.AppHelper;

/**
 * Shared observer; {@link #a} selects what {@link #b} is and how a change is handled.
 */
public final class g0_2
        implements Observer {
    /**
     * Values 0 to 3 pick fixed branches and any other value takes the payment branch, so b and the
     * observed value must have the types that branch casts to, or a ClassCastException is thrown.
     */
    public final int a;
    public final Object b;

    public g0_2(Object b, int a) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onChanged(Object obj) {
        Object object = this.b;
        switch (this.a) {
            case 3: {
                FragmentViewBindingDelegate this$0 = (FragmentViewBindingDelegate) object;
                LifecycleOwner owner = (LifecycleOwner) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only a null owner clears the field; a non-null owner leaves it unchanged.
                if (owner == null) {
                    this$0.b = null;
                }
            }
            return;
            // Relays the new value unchanged, so the target mirrors the observed LiveData.
            case 0: {
                ((MutableLiveData) object).setValue(obj);
            }
            return;
            case 1: {
                BaseActivity this$0 = (BaseActivity) object;
                LoginStateEvent it = (LoginStateEvent) obj;
                int i = BaseActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The event's content is ignored, so any login state change reloads the activity's
                // data.
                this$0.initData();
            }
            return;
            case 2: {
                BaseFragment this$0 = (BaseFragment) object;
                LoginStateEvent it = (LoginStateEvent) obj;
                int i = BaseFragment.INITIAL_FRAGMENT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.setupListeners();
            }
            return;
            default: {
                VipActivity this$0 = (VipActivity) object;
                PayStateEvent it = (PayStateEvent) obj;
                VipActivity.Companion webLauncher = VipActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                PayResult r = it.getResult();
                // Returns early unless a result exists and its status equals "9000" exactly;
                // TextUtils.equals also accepts a null status without throwing.
                if (r == null || !TextUtils.equals(r.resultStatus, "9000")) {
                    return;
                }
                // Only on success does it refresh the account asynchronously, show a toast and
                // then close the activity.
                AccountManager.refreshAsync(null);
                AppHelper.showToast("会员开通成功");
                this$0.finish();
            }
            return;
        }
    }
}
