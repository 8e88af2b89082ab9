/*
 * Adapts fragment lifecycle callbacks to a remote IMapFragmentDelegate. Each call is forwarded to
 * the delegate, and any RemoteException is rethrown as an unchecked RuntimeRemoteException. When a
 * call takes a Bundle, the incoming data is first copied into a fresh Bundle with zzbz.zzb and
 * passed to the delegate, then copied back into the caller's Bundle. This way the delegate never
 * holds the caller's object, yet its writes still reach the caller. onCreate adds the fragment's
 * "MapOptions" argument before the delegate sees the state.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.MapLifecycleDelegate;
import com.google.android.gms.maps.internal.zzbz;
import com.google.android.gms.maps.model.RuntimeRemoteException;

final class zzau implements MapLifecycleDelegate {
  /**
   * The host fragment, read only in onCreate for its "MapOptions" argument.
   */
  private final Fragment zza;

  private final IMapFragmentDelegate zzb;

  public zzau(Fragment fragment, IMapFragmentDelegate delegate) {
    // Both arguments are checked here, the delegate first, so a null fails at construction with a
    // NullPointerException rather than on a later call.
    this.zzb = Preconditions.<IMapFragmentDelegate>checkNotNull(delegate);
    this.zza = Preconditions.<Fragment>checkNotNull(fragment);
  }

  @Override
  public final void getMapAsync(OnMapReadyCallback callback) {
    try {
      // The callback is wrapped in zzat together with this adapter before it is handed to the
      // delegate.
      this.zzb.getMapAsync(new zzat(this, callback));
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    try {
      Bundle arguments = new Bundle();
      zzbz.zzb(savedInstanceState, arguments);
      Bundle bundle2 = this.zza.getArguments();
      // The options are forwarded only when the fragment has arguments and they contain the key;
      // otherwise the copied state goes to the delegate without a "MapOptions" entry.
      if (bundle2 != null && bundle2.containsKey("MapOptions"))
      {
        zzbz.zzc(arguments, "MapOptions", bundle2.getParcelable("MapOptions"));
      }

      this.zzb.onCreate(arguments);
      // Copies the delegate's state changes back into savedInstanceState.
      zzbz.zzb(arguments, savedInstanceState);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    IObjectWrapper wrapper;
    try {
      Bundle bundle = new Bundle();
      zzbz.zzb(savedInstanceState, bundle);
      // The current policy is saved so the finally block can restore it exactly.
      StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();

      // the remote view creation may touch disk, so relax the policy temporarily
      StrictMode.setThreadPolicy((new StrictMode.ThreadPolicy.Builder(policy)).permitAll().build());

      try {
        wrapper = this.zzb.onCreateView(ObjectWrapper.wrap(inflater), ObjectWrapper.wrap(container), bundle);
      } finally {
        // Runs even if the remote call throws, so the relaxed policy never stays in force for
        // later code on this thread.
        StrictMode.setThreadPolicy(policy);
      }
      zzbz.zzb(bundle, savedInstanceState);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
    // Returns the View that the delegate created, unwrapped from its IObjectWrapper.
    return ObjectWrapper.<View>unwrap(wrapper);
  }

  @Override
  public final void onDestroy() {
    try {
      this.zzb.onDestroy();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public final void onDestroyView() {
    try {
      this.zzb.onDestroyView();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public final void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState) {
    // This runs outside the try, so attrs must be non-null, and a value that is not
    // GoogleMapOptions raises ClassCastException instead of RuntimeRemoteException.
    GoogleMapOptions options = (GoogleMapOptions)attrs.getParcelable("MapOptions");

    try {
      Bundle bundle = new Bundle();
      zzbz.zzb(savedInstanceState, bundle);
      this.zzb.onInflate(ObjectWrapper.wrap(activity), options, bundle);
      zzbz.zzb(bundle, savedInstanceState);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public final void onLowMemory() {
    try {
      this.zzb.onLowMemory();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public final void onPause() {
    try {
      this.zzb.onPause();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public final void onResume() {
    try {
      this.zzb.onResume();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    try {
      Bundle bundle = new Bundle();
      zzbz.zzb(outState, bundle);
      this.zzb.onSaveInstanceState(bundle);
      // Copying back is what delivers the delegate's saved state into outState for the framework
      // to keep.
      zzbz.zzb(bundle, outState);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public final void onStart() {
    try {
      this.zzb.onStart();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  @Override
  public final void onStop() {
    try {
      this.zzb.onStop();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Forwards entering ambient mode with the same round trip: ambientDetails is copied in, passed
   * to onEnterAmbient, and then receives the delegate's changes.
   */
  public final void zza(Bundle ambientDetails) {
    try {
      Bundle bundle = new Bundle();
      zzbz.zzb(ambientDetails, bundle);
      this.zzb.onEnterAmbient(bundle);
      zzbz.zzb(bundle, ambientDetails);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * Forwards leaving ambient mode, which carries no Bundle.
   */
  public final void zzb() {
    try {
      this.zzb.onExitAmbient();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }
}
